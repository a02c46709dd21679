package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.draraZo.R
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse

import dagger.hilt.android.AndroidEntryPoint

import layout.RecyclerViewHelper

import retrofit2.Response

@AndroidEntryPoint
class CartFragment : BaseFragment(),View.OnClickListener {
    private lateinit var binding: FragmentCartBinding
    private val productViewModel by lazy { ViewModelProvider(this)[ProductViewModel::class.java] }
    private var cartProductListAdapter: CartProductListAdapter? = null

    private var isLalKitab = false
    private var isSubscriptionPayment = false
    private var selectedMemberModel: CustomerModel? = null
    private var selectedSubscriptionModel: ProductsModel? = null

    private var myDialog: MyDialog? = null
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    private var currentRewardsPoint: String = "0"

    /**
     * Reads the booleans and parcelables from mBundle; when mBundle is null every field keeps its
     * default, so the fragment falls back to the plain cart layout.
     */
    private fun getDataFromIntent() {
        mBundle?.let {
            isLalKitab = it.getBoolean("isLalKitab")
            selectedMemberModel = mBundle?.getParcelable("UserDetails")
            selectedSubscriptionModel = mBundle?.getParcelable("ProductDetails")
            isSubscriptionPayment = it.getBoolean("isSubscription")

        }
    }

    private fun getRewardPointList() {
        // Returns early without a request when offline; mHomeActivity must already be set here, or
        // the forced unwrap throws.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never writes to a stale binding.
        cartViewModel.getRewardPoints(
            HomeActivity.currentCustomerModel?.customerId.toString()).observe(viewLifecycleOwner){ resource ->
            rewardPointListResult(resource)
        }
    }

    private fun rewardPointListResult(resource : Resource<Response<ResultResponse<Int>>>?){
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                // Only HTTP 200 counts as success; any other code, including other 2xx codes,
                // falls through to the generic error toast.
                if (response != null && response.code() == 200) {
                    val result = response.body()
                    // A body with status other than 1 shows the server's message; when that
                    // message is null, the toast text is "null".
                    if (result != null && result.status == 1) {
                        // Kept as text so it can be written straight into rewardsValueTxt and
                        // compared against "0" before deciding whether rewards can be used.
                        currentRewardsPoint =
                            response.body()?.result.toString()
                        binding.rewardsValueTxt.text = currentRewardsPoint
                        // Hides the rewards checkbox when the result text is "0" or empty; a null
                        // result becomes the text "null" through toString(), so that value still
                        // shows the checkbox.
                        if (currentRewardsPoint != "" && currentRewardsPoint !="0") {
                            binding.isRewardsChk.visibility = View.VISIBLE
                        } else {
                            binding.isRewardsChk.visibility = View.GONE
                        }
                    } else {
                        Toaster.showToast(response.body()?.message.toString())
                    }
                } else {
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }
            Resource.Status.ERROR -> {
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
            else -> {}
        }
    }

    private fun initView() {
        // Forces mHomeActivity to be non-null, so it must be assigned before initView runs.
        myDialog = MyDialog(mHomeActivity!!)
        binding.plusTxt.setOnClickListener(this)
        binding.shopNowBtn.setOnClickListener(this)
        binding.needHelpTxt.setOnClickListener(this)
        binding.applyCodeBtn.setOnClickListener(this)
        binding.removeCodeBtn.setOnClickListener(this)
        binding.addAddressTxt.setOnClickListener(this)
        binding.addToCartView.setOnClickListener(this)
        binding.changeAddressTxt.setOnClickListener(this)
        binding.deliveryAddLabelTxt.setOnClickListener(this)

        // Restores the customer from preferences when the shared model has no customerId, so later
        // requests do not send "null" as the id.
        if(HomeActivity.currentCustomerModel?.customerId == null){
            HomeActivity.currentCustomerModel=getPreferencesHelper().selectedCustomer
        }

        // The subscription and Lal Kitab layouts skip building the product list adapter, so
        // cartProductListAdapter stays null on those paths.
        if (isSubscriptionPayment) {
            if (!isLalKitab) {
                manageSubscriptionView()
            } else {
                manageLalKitabView()
            }
        } else {
            manageCartView()
            cartProductListAdapter = CartProductListAdapter(this)
            RecyclerViewHelper.setLayoutManager(1, binding.productRecyclerView)
            binding.productRecyclerView.setAdapter(cartProductListAdapter)

        }

        binding.isRewardsChk.setOnCheckedChangeListener { _, isChecked ->
           useRewardPointList(isChecked)
        }


    }

    /**
     * Starts with the list, shimmer and error views hidden, and shows only the address and plus
     * controls.
     */
    private fun manageCartView() {
        binding.userProfileView.visibility = View.GONE
        binding.lalKitabCardView.visibility = View.GONE
        binding.errorViewLayout.visibility = View.GONE
        binding.productRecyclerView.visibility = View.GONE
        binding.subscriptionCardView.visibility = View.GONE
        binding.productListShimmerBinding.root.visibility = View.GONE
        binding.plusTxt.visibility = View.VISIBLE
        binding.addAddressTxt.visibility = View.VISIBLE
        binding.deliveryAddLabelTxt.visibility = View.VISIBLE
    }
}
