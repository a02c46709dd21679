/*
 * Shows the subscription plan passed in by the previous screen, lists the account's profile
 * members, and lets the user pick one member with no active plan before moving on to the cart
 * screen. Arguments are captured in onAttach and read in onCreateView. initView then styles the
 * plan card and fills the adapter, either from the HomeActivity.userMemberList cache or from a
 * ViewModel fetch. Row and button clicks all come back through onClick, and
 * memberListItemSelection keeps one row flagged using previousPos. Selection flags live on the
 * model objects, which are shared with HomeActivity's static fields.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.R
import com.draraZo.databinding.FragmentSelectMemberBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.MemberListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * The adapter is given this fragment as its click listener, so row taps and the continue button
 * all arrive in onClick.
 */
@AndroidEntryPoint
class SelectMemberFragment : Hilt_SelectMemberFragment(), View.OnClickListener {

    private var homeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var bundle: Bundle? = null
    private lateinit var binding: FragmentSelectMemberBinding
    private lateinit var memberAdapter: MemberListAdapter
    /**
     * After a cache read or a fetch, this is the same list object as HomeActivity.userMemberList,
     * so flag changes made here are seen there too.
     */
    private var memberList = ArrayList<CustomerModel>()
    /**
     * The member the continue button sends on; it stays null until a row is tapped or the cached
     * list holds the current customer.
     */
    private var selectedMemberModel: CustomerModel? = null
    private var selectedSubscriptionModel: ProductsModel? = null
    /**
     * Index of the last flagged row, or -1 when none; memberListItemSelection unflags this row
     * before flagging a new one.
     */
    private var previousPos = -1
    private var screenActionListener: ScreenActionListener? = null
    private var profileUpdateListener: ProfileUpdateListener? = null

    /**
     * Runs before onCreateView, so bundle and homeActivity are ready when getDataFromIntent and
     * initView read them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        bundle = arguments
        homeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    private val viewModel: UserProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle; back presses tell the host about the
        // back action and then pop this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_member, container, false)
        binding = FragmentSelectMemberBinding.bind(view)
        // Must run before initView, which reads selectedSubscriptionModel to fill the plan card.
        getDataFromIntent()
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Records this screen in HomeActivity's static field and tells the host, which then
        // switches its toolbar to the "FromTitle" layout.
        HomeActivity.currentFragment = FragmentsAvailable.SELECT_MEMBER
        screenActionListener?.currentFragment(FragmentsAvailable.SELECT_MEMBER)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    private fun getDataFromIntent() {
        bundle?.let {
            // Leaves the plan null if "ProductDetails" is absent; initView then falls through to
            // the default purple styling.
            selectedSubscriptionModel = bundle!!.getParcelable("ProductDetails")
        }
    }

    private fun getAllProfileMemberData() {
        // When offline, only the dialog is shown and the shimmer placeholder stays on screen.
        if (!CheckInternet.isConnected(homeActivity)) {
            myDialog?.showNoInternetDialog(homeActivity!!)
        } else {
            // Observed with viewLifecycleOwner, so results stop arriving once the view is
            // destroyed; only SUCCESS is handled, and other statuses leave the shimmer visible.
            viewModel.getAllProfiles(HomeActivity.currentCustomerModel?.customerId.toString())
                .observe(viewLifecycleOwner) { resource ->
                    if (resource != null && resource.status == Resource.Status.SUCCESS) {
                        // The response list is displayed and cached as HomeActivity.userMemberList,
                        // which the primary/selected flags and mobile-number fill below go to.
                        memberList = (resource.data as Response<Result>?)?.body()?.customerHoroscope!!
                        HomeActivity.userMemberList = memberList
                        // A member is flagged primary when its id matches primaryCustomerModel's
                        // id, and an empty mobile number is filled from the stored "MobileNo"
                        // preference.
                        for (obj in HomeActivity.userMemberList) {
                            if (HomeActivity.primaryCustomerModel?.id == obj.id) {
                                obj.isPrimaryUser = true
                            } else {
                                obj.isPrimaryUser = false
                            }
                            if (obj.mobilenumber.equals("")) {
                                obj.mobilenumber = preferencesHelper.getString("MobileNo")
                            }
                        }
                        // Falls back to the first entry when the current customer is not found.
                        // For example, with three members and no match, index 0 is flagged and
                        // becomes currentCustomerModel. This path sets neither selectedMemberModel
                        // nor previousPos.
                        var userIndex = UtilityMethods.indexOfCustomer(
                            HomeActivity.currentCustomerModel!!,
                            HomeActivity.userMemberList
                        )
                        if (userIndex == -1) {
                            userIndex = 0
                        }
                        val obj = HomeActivity.userMemberList[userIndex]
                        obj.isSelectedUser = true
                        HomeActivity.currentCustomerModel = obj
                        // The shimmer is hidden once data exists; an empty list shows the error
                        // view instead of the RecyclerView.
                        binding.shimmerLayout.root.visibility = View.GONE
                        if (memberList.size == 0) {
                            binding.errorViewLayout.visibility = View.VISIBLE
                            binding.addMemberRecyclerView.visibility = View.GONE
                        } else {
                            binding.errorViewLayout.visibility = View.GONE
                            binding.addMemberRecyclerView.visibility = View.VISIBLE
                        }
                        memberAdapter.setMemberList(memberList)
                    }
                }
        }
    }

    private fun initView() {
        myDialog = MyDialog(homeActivity!!)
        binding.continueBtn.setOnClickListener(this)
        binding.planeNameTxt.text = selectedSubscriptionModel?.name
        // "IN" shows the local price and any other country the USD price, with ".00" stripped, so
        // "499.00" shows as "499".
        if (HomeActivity.countryCode == "IN") {
            binding.planPriceTxt.text =
                selectedSubscriptionModel?.productPrice?.price?.replace(".00", "")
        } else {
            binding.planPriceTxt.text =
                selectedSubscriptionModel?.productPrice?.usdPrice?.replace(".00", "")
        }
        // planDuration picks the card style: 365 is purple, 181 yellow, 91 green, and any other
        // value, including null, purple. Every branch sets white text.
        when (selectedSubscriptionModel?.planDuration) {
            365 -> {
                binding.planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                binding.selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
            }

            181 -> {
                binding.planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.subscriptionLayout.setBackgroundResource(R.drawable.plan_yellow_bg)
                binding.selectSubscriptionImg.setImageResource(R.drawable.ic_plan_yellow_active)
            }

            91 -> {
                binding.planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.subscriptionLayout.setBackgroundResource(R.drawable.plan_green_bg)
                binding.selectSubscriptionImg.setImageResource(R.drawable.ic_plan_green_active)
            }
            else -> {
                binding.planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                binding.subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                binding.selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
            }
        }

        // Passes this fragment as the click listener for the rows.
        memberAdapter = MemberListAdapter(this, 3)
        binding.addMemberRecyclerView.layoutManager = LinearLayoutManager(homeActivity)
        binding.addMemberRecyclerView.adapter = memberAdapter
        // The network is called only when the shared cache is empty; otherwise the cached list is
        // reused without a fetch.
        if (CheckInternet.isConnected(homeActivity!!)) {
            if (HomeActivity.userMemberList.size == 0) {
                getAllProfileMemberData()
            } else {
                memberList = HomeActivity.userMemberList
                // Flags the row whose id matches currentCustomerModel and unflags the rest. For
                // example, a match at index 2 sets previousPos to 2, and the list scrolls there
                // below.
                for (i in memberList.indices) {
                    val obj = memberList[i]
                    if (HomeActivity.currentCustomerModel?.id == obj.id) {
                        selectedMemberModel = obj
                        obj.isSelectedUser = true
                        previousPos = i
                    } else {
                        obj.isSelectedUser = false
                    }
                }

                binding.shimmerLayout.root.visibility = View.GONE
                if (memberList.size == 0) {
                    binding.errorViewLayout.visibility = View.VISIBLE
                    binding.addMemberRecyclerView.visibility = View.GONE
                } else {
                    binding.errorViewLayout.visibility = View.GONE
                    binding.addMemberRecyclerView.visibility = View.VISIBLE
                }
                memberAdapter.setMemberList(memberList)
                binding.addMemberRecyclerView.scrollToPosition(previousPos)
            }
        } else {
            myDialog?.showNoInternetDialog(homeActivity!!)
        }
    }

    /**
     * Unflags the previous row, then toggles the tapped one. Tapping the same row again first
     * unflags it as the previous row, so the toggle sets it back to selected. A row flagged by the
     * fetch path, while previousPos is -1, is unflagged instead but still becomes
     * selectedMemberModel.
     */
    private fun memberListItemSelection(pos: Int) {
        if (previousPos != -1) {
            val previousModel = memberAdapter.members?.get(previousPos)
            previousModel?.isSelectedUser = false
            memberAdapter.updateMember(previousPos, previousModel!!)
        }
        selectedMemberModel = memberAdapter.members?.get(pos)
        if(selectedMemberModel!=null && selectedMemberModel!!.isSelectedUser == true){
            selectedMemberModel?.isSelectedUser = false
        }else{
            selectedMemberModel?.isSelectedUser = true
        }
        memberAdapter.updateMember(pos, selectedMemberModel!!)
        previousPos = pos
    }

    override fun onClick(v: View?) {
        // Only members without an active plan (planId 0) can be chosen
        if (v != null && v.id == R.id.continueBtn) {
            // No row chosen yet, so nothing is sent on.
            if (selectedMemberModel == null) {
                myDialog?.showAlert(homeActivity!!, "Please Select Member")
            } else if (selectedMemberModel?.planId == null || selectedMemberModel?.planId != 0) {
                myDialog?.showAlert(homeActivity!!, "Membership Plan already Activated for this user")
            } else {
                // The cart screen receives the subscription flag, the chosen member and the same
                // plan that arrived as "ProductDetails".
                val bundle = Bundle()
                bundle.putBoolean("isSubscription", true)
                bundle.putParcelable("UserDetails", selectedMemberModel)
                bundle.putParcelable("ProductDetails", selectedSubscriptionModel)
                navController.navigate(R.id.nav_cart, bundle)
            }
        } else if (v != null && v.id == R.id.profileLayout) {
            // The row's view tag holds its adapter position as an Int; the profile area and the
            // select image are handled the same way.
            val tag = v.tag
            val customerModel = memberAdapter.members?.get(tag as Int)
            // A member with a null or non-zero planId cannot be selected; the alert shows and the
            // current selection stays unchanged.
            if (customerModel == null || customerModel.planId == null || customerModel.planId != 0) {
                myDialog?.showAlert(homeActivity!!, "Membership Plan already Activated for this user")
            } else {
                memberListItemSelection(tag as Int)
            }
        } else if (v != null && v.id == R.id.selectUserImg) {
            val tag = v.tag
            val customerModel = memberAdapter.members?.get(tag as Int)
            if (customerModel == null || customerModel.planId == null || customerModel.planId != 0) {
                myDialog?.showAlert(homeActivity!!, "Membership Plan already Activated for this user")
            } else {
                memberListItemSelection(tag as Int)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the title is restored when returning to this screen from later
        // screens.
        screenActionListener?.titleListener(getString(R.string.select_member))
    }

    companion object
}
