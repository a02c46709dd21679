/*
 * Shows the current customer's profile header and a searchable list of member profiles, with edit,
 * delete and select actions for each row. onAttach takes the host activity as HomeActivity,
 * ScreenActionListener and ProfileUpdateListener, and onCreateView builds the adapter and the
 * search watcher. onResume fills the header, then either reuses HomeActivity.userMemberList or
 * fetches the list through the view model. Clicks on row views reach onClick with the row index in
 * the view's tag. memberList, HomeActivity.userMemberList and currentCustomerModel are shared
 * state that the fetch and delete handlers update together.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.DialogDeleteUserLayoutBinding
import com.draraZo.databinding.DialogUserUpdateLayoutBinding
import com.draraZo.databinding.FragmentUserProfileBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.NetWorkResult
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.userMemberList
import com.draraZo.ui.adapter.MemberListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.LinearLayoutManager
import retrofit2.Response
import java.util.Locale

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(), View.OnClickListener {
    /**
     * Scoped to this fragment through viewModels(), so the delete LiveData and its single observer
     * live as long as the fragment.
     */
    private val viewModel: UserProfileViewModel by viewModels()
    private lateinit var binding: FragmentUserProfileBinding
    private var mBundle: Bundle? = null
    lateinit var memberAdapter: MemberListAdapter
    /**
     * Full, unfiltered member list. Search filters from it and delete removes from it by index.
     * After onResume or a fetch it is the same ArrayList object as HomeActivity.userMemberList, so
     * removals show in both.
     */
    var memberList = arrayListOf<CustomerModel>()
    var myDialog: MyDialog? = null
    var mHomeActivity: HomeActivity? = null
    var profileUpdateListener: ProfileUpdateListener? = null
    var screenActionListener: ScreenActionListener? = null
    /**
     * Index into memberList of the member whose delete is in flight, or -1 before any delete. The
     * one delete observer reads it when the reply arrives.
     */
    private var deletePos = -1
    /**
     * Row button that onClick disables when it opens a dialog. The dialogs' dismiss listeners
     * enable it again and clear this field.
     */
    private var rowActionButton: View? = null

    /**
     * The cancel button only dismisses. The save button goes through onDeleteConfirmClick, which
     * starts the delete and then dismisses.
     */
    private fun deleteProfileDialog(pos: Int, userId: String) {
        val view = DialogDeleteUserLayoutBinding.inflate(layoutInflater)
        val deleteDialog = AlertDialog.Builder(mHomeActivity!!).create()
        deleteDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        deleteDialog.setView(view.root)
        view.cancelButton.setOnClickListener { dismissDialogClick(deleteDialog, it) }
        // Runs however the dialog closes, whether by cancel, save or cancelling from outside, so
        // the row button is always re-enabled.
        deleteDialog.setOnDismissListener {
            rowActionButton?.isEnabled = true
            rowActionButton = null
        }

        view.saveButton.setOnClickListener {
            onDeleteConfirmClick(this, pos, userId, deleteDialog, it)
        }
        deleteDialog.show()
    }

    private fun deleteProfileMember(pos: Int, userId: String) {
        // When offline, shows the no-internet dialog and sends no request.
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        try {
            // pos indexes the adapter's list, which may be a filtered search result, so the same
            // object is looked up in memberList. Example: memberList is [A, B, C] and the search
            // shows [C]; pos 0 gives indexOf(C) = 2. If the adapter has no item at pos, pos itself
            // is used.
            deletePos = memberAdapter.members?.getOrNull(pos)?.let { memberList.indexOf(it) } ?: pos
            // The request starts before the observer check, so every call sends a delete even when
            // the observer already exists.
            viewModel.deleteProfile(userId)
            // Observed once; each delete's reply finds its row through deletePos.
            if (viewModel.deleteProfileLiveData.hasObservers()) return
            viewModel.deleteProfileLiveData.observe(viewLifecycleOwner) { result ->
                ApiResultHandler<Result>(
                    mHomeActivity!!, onLoading = {
                        myDialog?.showProgress()
                    }, onSuccess = { res ->
                        if (deletePos >= 0 && deletePos < memberList.size) {
                            // The bounds check above skips the list update when deletePos is -1 or
                            // past the end, for example when the member was not found. The
                            // progress dialog is still dismissed and the toast still shown.
                            val deletedModel = memberList[deletePos]
                            val currentUser = currentCustomerModel
                            // When the deleted member is the current user, the selection moves to
                            // the first other entry of the list. This happens before the removal
                            // below, so that entry still points at a member that exists.
                            if (currentUser?.id == deletedModel.id) {
                                screenActionListener?.currentSelectedUser(
                                    memberList.firstOrNull { it.id != deletedModel.id } ?: memberList[0],
                                    true, true, true, false
                                )
                            } else {
                                // A member other than the current user was removed, so the
                                // activity is asked to reload its member data.
                                profileUpdateListener?.reloadMembersListener()
                            }
                            // Removal and the adapter refresh come after the listener calls. The
                            // adapter gets the full memberList, so any active search filter is
                            // replaced by the whole list.
                            memberList.removeAt(deletePos)
                            memberAdapter.updateMembers(memberList)
                        }
                        myDialog?.dismissProgress()
                        Toaster.showToast(res?.message.toString())
                    }, onFailure = { res ->
                        myDialog?.dismissProgress()
                        Toaster.showToast(res?.message.toString())
                    }).handleResult(result)
            }
        } catch (e: Exception) {
            // Any exception thrown while starting the delete or registering the observer is
            // printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * Same dialog pattern as the delete dialog, using the update layout. Save goes through
     * onEditProfileClick, which navigates and then dismisses.
     */
    private fun editProfileDialog(customerModel: CustomerModel) {
        val view = DialogUserUpdateLayoutBinding.inflate(layoutInflater)
        val deleteDialog = AlertDialog.Builder(mHomeActivity!!).create()
        deleteDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        deleteDialog.setView(view.rootLayout)
        view.cancelBtn.setOnClickListener { dismissDialogClick(deleteDialog, it) }
        deleteDialog.setOnDismissListener {
            rowActionButton?.isEnabled = true
            rowActionButton = null
        }

        view.saveBtn.setOnClickListener {
            onEditProfileClick(customerModel, this, deleteDialog, it)
        }
        deleteDialog.show()
    }

    /**
     * Fetches all member profiles for the current customer's customerId. If the customer or its id
     * is null, the argument is the string "null", because that is what toString gives for null in
     * Kotlin.
     */
    private fun getAllProfileMemberData() {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val mData = currentCustomerModel
        viewModel.getAllProfiles(
            mData?.customerId.toString()
        ).observe(viewLifecycleOwner) {
            // Every emission goes to handleMemberListResult, which acts only on success.
            handleMemberListResult(this, it)
        }
    }


    /**
     * Needs mHomeActivity, which onAttach sets. When the current customer has no customerId, the
     * primary and current customers are restored from preferencesHelper.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        binding.editUserProfileImg.setOnClickListener(this)
        binding.addMemberImg.setOnClickListener(this)

        if (HomeActivity.currentCustomerModel?.customerId == null) {
            HomeActivity.primaryCustomerModel = preferencesHelper.primaryCustomer
            HomeActivity.currentCustomerModel = preferencesHelper.selectedCustomer
        }
        // The adapter is given this fragment; row clicks with the ids handled in onClick arrive
        // there.
        memberAdapter = MemberListAdapter(this, 1)
        binding.memberProfileList.layoutManager = LinearLayoutManager(mHomeActivity)
        binding.memberProfileList.adapter = memberAdapter
    }

    /**
     * Case-insensitive substring match on name over the full memberList. Example: "Ra" becomes
     * "ra" and matches "Rahul". A null name becomes the text "null" through toString, so a search
     * for "nul" matches members with no name.
     */
    private fun searchCaseList(searchTxt: String): ArrayList<CustomerModel> {
        val search = searchTxt.lowercase()
        val searchData =
            memberList.filter { it.name?.lowercase(Locale.ROOT).toString().contains(search) }

        // Returns a new list, so a later change to memberList does not change the filtered list
        // the adapter is showing.
        return arrayListOf<CustomerModel>().apply {
            addAll(searchData)
        }
    }

    private fun searchProfileFilter() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            // Filtering starts at two characters. With "a" the full list shows; with "ab" only
            // matching names show. An empty result swaps the list for emptyViewLayout.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= 2) {
                    val searchList = searchCaseList(s.toString())
                    memberAdapter.updateMembers(searchList)
                    if (searchList.size == 0) {
                        binding.emptyViewLayout.visibility = View.VISIBLE
                        binding.memberProfileList.visibility = View.GONE
                    } else {
                        binding.emptyViewLayout.visibility = View.GONE
                        binding.memberProfileList.visibility = View.VISIBLE
                    }
                } else {
                    // Fewer than two characters, including a cleared box, restores the full list
                    // and hides the empty view.
                    memberAdapter.updateMembers(memberList)

                    binding.emptyViewLayout.visibility = View.GONE
                    binding.memberProfileList.visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Fills the header from currentCustomerModel. Null fields render as "null" in the template,
     * for example "null | ACN - #null".
     */
    private fun setUserData() {

        binding.userNameTv.text = currentCustomerModel?.name
        binding.languageAndACNTxt.text =
            "${currentCustomerModel?.languagename} | ACN - #${currentCustomerModel?.customerId}"
        // Glide loads the picture only when pofilepic is neither null nor empty, and shows the
        // round placeholder while it loads. Otherwise the placeholder is set directly.
        if (currentCustomerModel?.pofilepic != null && currentCustomerModel?.pofilepic != "") {
            Glide.with(mHomeActivity!!).load(currentCustomerModel?.pofilepic)
                .placeholder(R.drawable.ic_profile_pic_round)
                .into(binding.profileImg)
        } else {
            binding.profileImg.setImageResource(R.drawable.ic_profile_pic_round)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mBundle = arguments
        mHomeActivity = (activity as HomeActivity?)
        // These casts are not nullable, so a host activity that does not implement both listener
        // interfaces throws ClassCastException at attach time.
        screenActionListener = (activity as ScreenActionListener)
        profileUpdateListener = (activity as ProfileUpdateListener)
    }

    override fun onClick(mView: View?) {
        if (mView?.id == R.id.editUserProfileImg) {
            navController.navigate(R.id.editProfileFragment, bundleOf("UserDetails" to currentCustomerModel))
        } else if (mView?.id == R.id.addMemberImg) {
            navController.navigate(R.id.addMemberFragment, bundleOf("MemberEditable" to false))
        } else if (mView?.id == R.id.editAddImg) {
            // Disabled until the opened dialog is dismissed, which blocks a second tap on the same
            // row from opening another dialog.
            mView.isEnabled = false
            rowActionButton = mView
            val tag = mView.tag

            val selectMemberData = if (memberAdapter.members != null) {
                // The tag is the row index in the adapter's current list, which may be a filtered
                // search result.
                memberAdapter.members!![tag as Int]
            } else {
                null
            }

            // Members with a nonzero planId get the update dialog. A planId of 0 navigates at
            // once: the primary user goes to editProfileFragment, and other members go to
            // addMemberFragment with MemberEditable set to true.
            if (selectMemberData?.planId != 0) {
                editProfileDialog(selectMemberData!!)
                return
            }

            val bundle = Bundle()
            bundle.putParcelable("UserDetails", selectMemberData)
            if (selectMemberData?.isPrimaryUser == true) {
                navController.navigate(R.id.editProfileFragment, bundle)
            } else {
                bundle.putBoolean("MemberEditable", true)
                navController.navigate(R.id.addMemberFragment, bundle)
            }
        } else if (mView?.id == R.id.deleteAddImg) {
            mView.isEnabled = false
            rowActionButton = mView
            val tag = mView.tag

            val selectMemberData = if (memberAdapter.members != null) {
                memberAdapter.members!![tag as Int]
            } else {
                null
            }
            // Passes the adapter position. deleteProfileMember maps it to the matching index in
            // memberList.
            deleteProfileDialog(tag as Int, selectMemberData?.id.toString())
        } else if (mView?.id == R.id.profileLayout) {
            // Taps are ignored while the app-wide isSingleClickAllowed flag is false. The flag is
            // cleared before the selection is handled.
            if (!AstroScienceApp.isSingleClickAllowed) return
            AstroScienceApp.isSingleClickAllowed = false
            val tag = mView.tag
            val mData = if (memberAdapter.members != null) {
                memberAdapter.members!![tag as Int]
            } else {
                null
            }
            // Tapping the current user reports it with all flags false. Tapping another member
            // clears isSelectedUser on the current user's entry in userMemberList, marks the
            // tapped member, and reports it.
            if (HomeActivity.currentCustomerModel?.id == mData?.id) {
                screenActionListener?.currentSelectedUser(mData!!, false, false, false, false)
            } else {
                val userIndex = UtilityMethods.indexOfCustomer(currentCustomerModel!!, userMemberList)
                HomeActivity.userMemberList[userIndex].isSelectedUser = false
                mData?.isSelectedUser = true
                screenActionListener?.currentSelectedUser(
                    mData!!, true, true, false, false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. Back pops to nav_home if it is in the
        // back stack and otherwise navigates there.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            if (mHomeActivity?.isFragmentInBackStack(R.id.nav_home) == true) {
                navController.popBackStack(R.id.nav_home, false)
            } else {
                navController.navigate(R.id.nav_home)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initView and searchProfileFilter, which both use it.
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        initView()
        searchProfileFilter()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setUserData()

        screenActionListener?.titleListener("")
        if (CheckInternet.isOnline(mHomeActivity!!)) {
            // An empty cache triggers a fetch. The shimmer stays visible until the success handler
            // hides it.
            if (userMemberList.isEmpty()) {
                getAllProfileMemberData()
            } else {
                // memberList and userMemberList now refer to the same ArrayList object.
                memberList = userMemberList
                binding.shimmerLayout.root.visibility = View.GONE

                if (memberList.isEmpty()) {
                    binding.emptyViewLayout.visibility = View.VISIBLE
                    binding.memberProfileList.visibility = View.GONE
                } else {
                    binding.emptyViewLayout.visibility = View.GONE
                    binding.memberProfileList.visibility = View.VISIBLE
                }
                memberAdapter.updateMembers(memberList)
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // Records PROFILE as the current screen both in HomeActivity and with the listener.
        HomeActivity.currentFragment = FragmentsAvailable.PROFILE
        screenActionListener?.currentFragment(FragmentsAvailable.PROFILE)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
        // Stops the shimmer only if it is running.
        if (binding.shimmerLayout.root.isShimmerStarted) {
            binding.shimmerLayout.root.stopShimmer()
        }
    }

    companion object {
        /**
         * Routes by isPrimaryUser, in the same way as the planId 0 branch in onClick. Dismissing
         * after navigation runs the dialog's dismiss listener, which re-enables the row button.
         */
        fun onEditProfileClick(
            customerModel: CustomerModel,
            fragment: UserProfileFragment,
            dialog: AlertDialog,
            it: View
        ) {
            val bundle = Bundle()
            bundle.putParcelable("UserDetails", customerModel)
            if (customerModel.isPrimaryUser == true) {
                fragment.navController.navigate(R.id.editProfileFragment, bundle)
            } else {
                bundle.putBoolean("MemberEditable", true)
                fragment.navController.navigate(R.id.addMemberFragment, bundle)
            }
            dialog.dismiss()
        }

        private fun onDeleteConfirmClick(
            fragment: UserProfileFragment,
            pos: Int,
            userId: String,
            deleteDialog: AlertDialog,
            it: View
        ) {
            // Starts the delete before dismissing. The dismiss listener then re-enables the row
            // button.
            fragment.deleteProfileMember(pos, userId)
            deleteDialog.dismiss()
        }

        private fun dismissDialogClick(deleteDialog: AlertDialog, it: View) {
            deleteDialog.dismiss()
        }

        private fun handleMemberListResult(
            fragment: UserProfileFragment, resource: Resource<*>?
        ) {
            // Only SUCCESS is handled. On loading or error nothing changes, so the shimmer stays
            // visible.
            when (resource?.status) {
                com.draraZo.network.Status.SUCCESS -> {
                    val mResponse = resource.data as Response<*>?
                    val myData = mResponse?.body() as Result?
                    fragment.memberList = myData?.customerHoroscope!!
                    userMemberList = fragment.memberList
                    if (fragment.memberList.size == 0) {
                        // An empty response gets the current customer added, so the list shows at
                        // least that user; userMemberList holds it too.
                        fragment.memberList.add(currentCustomerModel!!)
                    }
                    // isPrimaryUser is recomputed for every entry by comparing its id with
                    // primaryCustomerModel's id.
                    for (data in userMemberList) {
                        if (HomeActivity.primaryCustomerModel?.id == data.id) {
                            data.isPrimaryUser = true
                        } else {
                            data.isPrimaryUser = false
                        }
                    }
                    val currentUser = currentCustomerModel!!
                    val userIndex = UtilityMethods.indexOfCustomer(currentUser, userMemberList)
                    // If the current user is not in the list, the first entry is used. Example: an
                    // index of -1 gives 0. That entry is marked selected and becomes
                    // currentCustomerModel, and then the adapter and the header are refreshed.
                    val updateUserIndex = if (userIndex == -1) 0 else userIndex
                    val mData = userMemberList[updateUserIndex]
                    mData.isSelectedUser = true
                    currentCustomerModel = mData
                    fragment.memberAdapter.updateMembers(fragment.memberList)
                    fragment.setUserData()
                    fragment.binding.emptyViewLayout.visibility = View.GONE
                    fragment.binding.memberProfileList.visibility = View.VISIBLE
                    fragment.binding.shimmerLayout.root.visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
