/*
 * Shows how many products, remedies, files and services have been suggested for the selected
 * profile member, and lets the user act on them. Suggestions come from HomeViewModel and profiles
 * from UserProfileViewModel, each as LiveData observed with viewLifecycleOwner and handled by a
 * matching result method. The member being shown is held in HomeActivity's companion fields
 * currentCustomerModel, userMemberList and primaryCustomerModel, which this class both reads and
 * overwrites. onAttach must capture the host activity before onCreateView runs initView, because
 * initView builds the dialog helper and starts the first load. A successful add-to-cart fetches
 * the suggestions again, so the counts and the buy-all button stay current.
 */
package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentAcharyaSuggestionBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.SavePredictionMemberListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.AcharyaSuggestionModel
import com.draraZo.viewmodel.model.SuggestedProductModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * A single onClick serves every view registered in initView and picks its branch by view id.
 */
@AndroidEntryPoint
class AcharyaSuggestionFragment : Hilt_AcharyaSuggestionFragment(),
    View.OnClickListener {

    /**
     * Set in onCreateView; any use before that throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentAcharyaSuggestionBinding
    /**
     * Set in onAttach by casting the activity; many calls apply !! to it, so the fragment must sit
     * in a HomeActivity.
     */
    private var mHomeActivity: HomeActivity? = null
    /**
     * Cast without a null check in onAttach, so the host activity must implement
     * ScreenActionListener.
     */
    private var screenActionListener: ScreenActionListener? = null
    /**
     * Last suggestion payload. It is null until the first successful fetch, and while it is null
     * LOADING shows the progress dialog.
     */
    private var acharyaSuggestionModel: AcharyaSuggestionModel? = null
    private var mBundle: Bundle? = null
    /**
     * Built in initView; until then every myDialog?. call does nothing.
     */
    private var myDialog: MyDialog? = null
    /**
     * viewModels() scopes all three view models to this fragment, not to the activity.
     */
    private val productViewModel: ProductViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val profileViewModel: UserProfileViewModel by viewModels()

    private var memberAdapter: SavePredictionMemberListAdapter? = null
    /**
     * Called after a successful cart add so the activity reloads primary user data.
     */
    private var profileUpdateListener: ProfileUpdateListener? = null

    /**
     * Read only by the profileLayout branch of onClick, which dismisses it after a member is
     * picked.
     */
    private var memberListDialog: Dialog? = null

    /**
     * Points at the instance that ran onCreate most recently, so code holding this companion can
     * call setAcharyaSuggestionData.
     */
    companion object {
        lateinit var acharyaSuggestion: AcharyaSuggestionFragment
    }

    /**
     * Sends one cart request with one item per suggested product, each with quantity 1, type
     * "ShoppingCart", the current customer id and the suggestion's acharyaid and suggestionid.
     * With 3 suggested products, shoppingCartItemList gets 3 items, including products whose
     * isCart is already true. suggestedProducts must be non-null, or the !! in the loop throws.
     */
    private fun addProductIntoCart() {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val model = RequestAddCartModel()
        val itemListModel: RequestAddCartItemListModel = RequestAddCartItemListModel()

        for (item: SuggestedProductModel in acharyaSuggestionModel?.suggestedProducts!!) {
            val itemModel = RequestAddCartItemModel()
            itemModel.productId = item.customproduct?.id
            itemModel.quantity = 1
            itemModel.shoppingCartType = "ShoppingCart"
            itemModel.customerId = HomeActivity.currentCustomerModel?.customerId
            itemModel.acharyaid = item.acharyaid
            itemModel.suggestionid = item.suggestionid
            itemListModel.shoppingCartItemList.add(itemModel)
        }
        model.requestAddCart = itemListModel

        Log.e("Request OTP Data ", Gson().toJson(model))
        // Each call gets new LiveData and a new observer; tying it to viewLifecycleOwner stops
        // callbacks once the view is destroyed.
        productViewModel.addProductIntoCart(model)
            .observe(viewLifecycleOwner) { addProductIntoCartResult(it) }
    }

    /**
     * On HTTP 200 the product count reads 0 and buy-all is hidden straight away, then suggestions
     * are fetched again and the activity is asked to reload user data. A non-200 reply shows a
     * generic toast, and ERROR only dismisses progress.
     */
    private fun addProductIntoCartResult(resultResponse: Resource<*>?) {
        if (resultResponse != null) {
            when (resultResponse.status) {
                Resource.Status.SUCCESS -> {
                    val mResponse = resultResponse.data as Response<*>?
                    if (mResponse?.code() == 200) {
                        myDialog?.dismissProgress()
                        binding.totalProduct.text = "Total Product : 0"

                        binding.buyAllBtn.visibility = View.GONE

                        getAcharyaSuggestion(
                            HomeActivity.currentCustomerModel?.customerId.toString(),
                            HomeActivity.currentCustomerModel?.id.toString()
                        )
                        profileUpdateListener?.reloadPrimaryUserData()
                    } else {
                        myDialog?.dismissProgress()
                        Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                    }
                }

                Resource.Status.LOADING -> {
                    myDialog?.showProgress()
                }

                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                }
            }
        }
    }

    /**
     * Returns true if at least one product has customproduct.isCart exactly false; a null
     * customproduct or a null isCart does not count. For example, [true, false] gives true and
     * [true, null] gives false.
     */
    private fun checkProductInCartOrNot(): Boolean {
        var count = false
        for (i in acharyaSuggestionModel?.suggestedProducts!!) {
            if (i.customproduct?.isCart == false) {
                count = true
            }
        }
        return count
    }

    /**
     * Runs before onCreateView, so the activity and listener references are ready when initView
     * uses mHomeActivity!!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = this.arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    /**
     * When offline it shows the dialog and returns without sending a request.
     */
    private fun getAcharyaSuggestion(customerId: String, memberId: String) {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        homeViewModel.getAcharyaSuggestionList(customerId, memberId)
            .observe(viewLifecycleOwner) { acharyaSuggestionResult(it) }
    }

    /**
     * On HTTP 200 the payload replaces acharyaSuggestionModel and the four titles and counts are
     * filled in. Progress is dismissed whether or not the code was 200.
     */
    private fun acharyaSuggestionResult(resultResponse: Resource<*>?) {
        if (resultResponse != null) {
            when (resultResponse.status) {
                Resource.Status.SUCCESS -> {
                    val mResponse = resultResponse.data as Response<*>?
                    val code = mResponse?.code()
                    if (code == 200) {
                        acharyaSuggestionModel =
                            (mResponse?.body() as Result?)?.acharyaSuggestionList

                        // The ?: 0 turns a missing list into a count of 0, so the !! on
                        // productMember below cannot throw.
                        val productMember: Int? = acharyaSuggestionModel?.suggestedProducts?.size ?: 0
                        val remedieMember: Int? = acharyaSuggestionModel?.suggestedRemedies?.size ?: 0
                        val fileMember: Int? = acharyaSuggestionModel?.suggestedFileProducts?.size ?: 0
                        val serviceMember: Int? = acharyaSuggestionModel?.suggestedServices?.size ?: 0

                        binding.title1.text = "Suggested Product"
                        binding.totalProduct.text = "Total Product : $productMember"

                        // Buy-all shows only when products exist and at least one is not in the
                        // cart. For example, 2 products with one isCart false shows it, while 2
                        // products both in the cart hides it.
                        if (productMember!! > 0) {
                            if (checkProductInCartOrNot()) binding.buyAllBtn.visibility =
                                View.VISIBLE else binding.buyAllBtn.visibility = View.GONE
                        } else {
                            binding.buyAllBtn.visibility = View.GONE
                        }

                        binding.title2.text = "Suggested Remedies"
                        binding.totalRemedies.text = "Total Remedies : $remedieMember"

                        binding.title3.text = "Suggested File"
                        binding.totalFiles.text = "Total Files : $fileMember"

                        binding.title4.text = "Suggested Service"
                        binding.totalService.text = "Total Service : $serviceMember"
                    } else {
                        Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                    }
                    myDialog?.dismissProgress()
                }

                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                }

                Resource.Status.LOADING -> {
                    // The spinner shows only on the first load; a refresh after a model exists
                    // runs without a spinner.
                    if (acharyaSuggestionModel == null) myDialog?.showProgress()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        acharyaSuggestion = this

        // The callback is tied to this fragment's lifecycle. It replaces the default back action:
        // it tells the listener, then pops the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentAcharyaSuggestionBinding.inflate(inflater, container, false)

        // Runs after inflation because initView sets click listeners on binding views and starts
        // loading.
        initView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title comes back after returning from another screen.
        screenActionListener?.titleListener(getString(R.string.acharya_s_suggestions))
    }


    override fun onStart() {
        super.onStart()
        // Records this screen both in the activity's static field and through the listener each
        // time the fragment becomes visible.
        HomeActivity.currentFragment = FragmentsAvailable.ACHARYA_SUGGESTION
        screenActionListener?.currentFragment(FragmentsAvailable.ACHARYA_SUGGESTION)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    private fun initView() {
        // Built before setAcharyaSuggestionData so its offline path has a dialog to show. view2
        // and profileLayout get no listener here.
        myDialog = MyDialog(mHomeActivity!!)


        binding.view1.setOnClickListener(this)
        binding.view3.setOnClickListener(this)
        binding.view4.setOnClickListener(this)
        binding.buyAllBtn.setOnClickListener(this)
        binding.userListView.setOnClickListener(this)


        setAcharyaSuggestionData()
    }

    /**
     * Public entry point: it fetches suggestions for the current member and fills the header. If
     * the static member list is empty, profiles are loaded first and profileMembersLoaded fills
     * the header; otherwise currentCustomerModel is used directly.
     */
    fun setAcharyaSuggestionData() {
        if (CheckInternet.isOnline(mHomeActivity!!)) {
            getAcharyaSuggestion(
                HomeActivity.currentCustomerModel?.customerId.toString(),
                HomeActivity.currentCustomerModel?.id.toString()
            )

            if (HomeActivity.userMemberList.isEmpty()) {
                getAllProfileMemberData()
            } else {
                // dob is cut at "T" and only the date part is reformatted; for example,
                // "1990-05-01T00:00:00" passes "1990-05-01". The header reads "date |
                // placeofbirth".
                val date = DateUtils.reformatIsoDate(
                    HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)
                )
                binding.textName.text = HomeActivity.currentCustomerModel?.name
                binding.textDetail.text =
                    "$date | ${HomeActivity.currentCustomerModel?.placeofbirth}"
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    override fun onClick(mView: View?) {
        if (mView != null && mView.id == R.id.buyAllBtn) {
            if (!CheckInternet.isOnline(mHomeActivity)) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            } else {
                addProductIntoCart()
            }
        } else if (mView != null && mView.id == R.id.view1) {
            // Only an existing empty list blocks navigation; a null list or a non-empty one
            // navigates with the whole model as a parcelable.
            if (acharyaSuggestionModel?.suggestedProducts != null && acharyaSuggestionModel?.suggestedProducts!!.size == 0) {

            } else {
                val productBundle = Bundle()
                productBundle.putString("AcharyaSuggestedType", "AcharyaSuggestionProducts")
                productBundle.putParcelable("AcharyaSuggestedProduct", acharyaSuggestionModel)
                navController.navigate(
                    R.id.acharyaSuggestionProductFragment,
                    productBundle
                )
            }
        } else if (mView != null && mView.id == R.id.view2) {

        } else if (mView != null && mView.id == R.id.view3) {

            // Same screen as products, with the type key telling it to show file products instead.
            if (acharyaSuggestionModel?.suggestedFileProducts != null && acharyaSuggestionModel?.suggestedFileProducts!!.size == 0) {

            } else {
                val productBundle = Bundle()
                productBundle.putString("AcharyaSuggestedType", "AcharyaSuggestionFiles")
                productBundle.putParcelable("AcharyaSuggestedProduct", acharyaSuggestionModel)
                navController.navigate(
                    R.id.acharyaSuggestionProductFragment,
                    productBundle
                )
            }
        } else if (mView != null && mView.id == R.id.view4) {
            // The subscription dialog opens only when the current customer exists and planId is
            // exactly 0; a null customer or any other planId, null included, shows the toast.
            if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel!!.planId != null && HomeActivity.currentCustomerModel!!.planId == 0) {
                val suggestedServices = acharyaSuggestionModel?.suggestedServices
                if (suggestedServices == null || suggestedServices.size == 0) return
                // Only the first suggested service is used; its product id is passed to the
                // activity's subscription dialog.
                val ServiceModel = suggestedServices[0]
                if (mHomeActivity != null) {
                    ServiceModel?.customproduct?.id?.let { mHomeActivity!!.appSubscriptionDialog(it) }
                }
            } else Toaster.showToast("You already having active plan")

        } else if (mView != null && mView.id == R.id.userListView) {
            mHomeActivity?.userMemberDialog()
        } else if (mView != null && mView.id == R.id.profileLayout) {
            // The view tag holds the member's position in the adapter list as an Int. Choosing the
            // member already shown just closes the dialog.
            val dialogSelectedMemberModel = memberAdapter?.members?.get(mView.tag as Int)
            if (HomeActivity.currentCustomerModel?.id == dialogSelectedMemberModel?.id) {
                memberListDialog?.dismiss()
                return
            } else {
                dialogSelectedMemberModel?.isSelectedUser = true

                // The old selection flag is cleared in the adapter list first; when
                // indexOfCustomer returns -1 there, the code falls back to the static
                // userMemberList.
                val indexPrimaryUser: Int =
                    UtilityMethods.indexOfCustomer(HomeActivity.currentCustomerModel!!, memberAdapter?.members!!)
                if (indexPrimaryUser == -1) {
                    val index: Int = UtilityMethods.indexOfCustomer(
                        HomeActivity.currentCustomerModel!!, HomeActivity.userMemberList
                    )
                    HomeActivity.userMemberList[index].isSelectedUser = false
                } else {
                    memberAdapter?.members?.get(indexPrimaryUser)?.isSelectedUser = false
                }

                // The new member goes to the listener. The fetch below reads
                // HomeActivity.currentCustomerModel, not dialogSelectedMemberModel.
                screenActionListener?.currentSelectedUser(
                    dialogSelectedMemberModel!!, true, true, false, false
                )

                val spltDate = dialogSelectedMemberModel?.dob?.split("T")
                val date = DateUtils.reformatIsoDate(spltDate?.get(0))
                binding.textName.text = dialogSelectedMemberModel?.name
                binding.textDetail.text = "$date | ${dialogSelectedMemberModel?.placeofbirth}"

                if (CheckInternet.isOnline(mHomeActivity!!)) {
                    getAcharyaSuggestion(
                        HomeActivity.currentCustomerModel?.customerId.toString(),
                        HomeActivity.currentCustomerModel?.id.toString()
                    )
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
                memberListDialog?.dismiss()
            }

        }
    }

    /**
     * Loads every profile under the current customerId; the reply is handled in
     * profileMembersLoaded.
     */
    private fun getAllProfileMemberData() {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        profileViewModel.getAllProfiles(HomeActivity.currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { profileMembersLoaded(it) }
    }

    /**
     * On HTTP 200 with a non-empty list, it replaces the static member list, flags the primary
     * user and chooses the current member. Any other reply leaves the static list and header as
     * they were.
     */
    private fun profileMembersLoaded(resultResponse: Resource<*>?) {
        if (resultResponse != null) {
            when (resultResponse.status) {
                Resource.Status.SUCCESS -> {
                    val mResponse = resultResponse.data as Response<*>?
                    if (mResponse?.code() != 200) return
                    // takeIf yields null for an empty list, so the method returns before the
                    // assignment and an empty reply never replaces the list.
                    HomeActivity.userMemberList = (mResponse?.body() as Result?)?.customerHoroscope
                        ?.takeIf { it.isNotEmpty() } ?: return

                    // isPrimaryUser is true only for the entry whose id matches
                    // primaryCustomerModel; every other entry is reset to false.
                    for (i in 0 until HomeActivity.userMemberList.size) {
                        if (HomeActivity.primaryCustomerModel?.id == HomeActivity.userMemberList[i].id) {
                            HomeActivity.userMemberList[i].isPrimaryUser = true
                        } else HomeActivity.userMemberList[i].isPrimaryUser = false
                        //get Primary no from pref if no is not available
                        if (HomeActivity.userMemberList[i].mobilenumber == "")
                            // Only an exactly empty mobile number is replaced; null or
                            // blank-with-spaces values stay.
                            HomeActivity.userMemberList[i].mobilenumber =
                                preferencesHelper.getString("MobileNo")
                    }
                    var currentIndex =
                        UtilityMethods.indexOfCustomer(HomeActivity.currentCustomerModel!!, HomeActivity.userMemberList)
                    // When the current customer is not in the list, the first member becomes
                    // current; for example, with an index of -1, entry 0 is selected.
                    if (currentIndex == -1) currentIndex = 0
                    HomeActivity.userMemberList[currentIndex].isSelectedUser = true
                    // Replaces the static current customer with the list's own instance, so later
                    // selection-flag changes act on the same object.
                    HomeActivity.currentCustomerModel = HomeActivity.userMemberList[currentIndex]
                    val date = DateUtils.reformatIsoDate(
                        HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)
                    )
                    binding.textName.text = HomeActivity.currentCustomerModel?.name
                    binding.textDetail.text =
                        "$date | ${HomeActivity.currentCustomerModel?.placeofbirth}"
                }

                Resource.Status.ERROR -> {
                }

                Resource.Status.LOADING -> {
                }
            }
        }
    }
}
