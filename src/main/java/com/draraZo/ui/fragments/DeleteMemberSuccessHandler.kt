package com.draraZo.ui.fragments

import com.draraZo.ui.activity.HomeActivity
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.requestResponseData.Result

internal class DeleteMemberSuccessHandler(
    private val position: Int,
    private val fragment: MatchMakingFragment,
    private val memberId: String
) : (Any?) -> Unit {
    /**
     * Handles a successful member delete, keeping the fragment's list and the selected member
     * consistent.
     */
    override fun invoke(data: Any?) {
        val response = data as Result?

        // Only update state if the member is still in the list
        if (position >= 0 && position < fragment.memberList.size &&
            UtilityMethods.findCustomerById(memberId.toInt(), fragment.memberList) != null) {
            // Read before updateUserList runs, since that call may remove this entry and shift
            // positions.
            val model = fragment.memberList[position]
            if (HomeActivity.currentCustomerModel?.id == model.id) {
                // Active member deleted — switch selection to the first remaining member
                fragment.screenActionListener?.currentSelectedUser(
                    fragment.memberList.firstOrNull { it.id != model.id } ?: fragment.memberList[0], true,
                    true, true, false
                )
            } else {
                // Non-active member deleted — refresh the member list
                fragment.profileUpdateListener?.reloadMembersListener()
            }
            fragment.updateUserList(memberId.toInt())
        }
        // Progress is dismissed and the toast shown even when the member was already gone from the
        // list.
        fragment.myDialog?.dismissProgress()
        // A null response or message becomes the text "null" through toString.
        Toaster.showToast(response?.message.toString())
    }
}
