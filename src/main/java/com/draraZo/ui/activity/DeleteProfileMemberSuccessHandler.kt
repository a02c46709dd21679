/*
 * Applies a successful member deletion to the shared member list, then updates the adapter and
 * shows the result message as a toast. If the deleted member was the selected one, another member
 * is selected first; otherwise the members listener is reloaded.
 */
package com.draraZo.ui.activity

import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.requestResponseData.Result

class DeleteProfileMemberSuccessHandler(
	private val position: Int, private val memberId: String, private val activity: HomeActivity
) : (Result?) -> Unit {

	override fun invoke(result: Result?) {
		// Guards against a stale position: an out-of-range index skips every list change, but the
		// progress dialog is still dismissed.
		if (position >= 0 && position < HomeActivity.userMemberList.size) {
			if (UtilityMethods.findCustomerById(
					memberId.toInt(), HomeActivity.userMemberList
				) != null
			) {
				val model = HomeActivity.userMemberList[position]
				if (HomeActivity.currentCustomerModel?.id == model.id) {
					// the deleted member was the selected one: fall back to the first remaining member
					activity.currentSelectedUser(
						HomeActivity.userMemberList.firstOrNull { it.id != model.id } ?: HomeActivity.userMemberList[0],
						true, true, true, false
					)
				} else {
					activity.reloadMembersListener()
				}
				// The entry is removed only after reselection, so the lookup above still runs on
				// the full list.
				HomeActivity.userMemberList.removeAt(position)
				activity.memberAdapter?.setMembers(HomeActivity.userMemberList)
				Toaster.showToast(result?.message.toString())
			}
		}
		activity.myDialog?.dismissProgress()
	}
}
