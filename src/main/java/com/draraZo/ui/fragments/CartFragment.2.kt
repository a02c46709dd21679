package com.draraZo.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.DialogDeleteFolderLayoutBinding
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.VashistResult
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class CartFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCartBinding
    private var isSubscriptionPayment: Boolean = false
    private var updateListener: ProfileUpdateListener? = null
    private var mHomeActivity: HomeActivity? = null
    private var selectedMemberModel: CustomerModel? = null
    private var selectedSubscriptionModel: ProductsModel? = null
    private var myDialog: MyDialog? = null

    /**
     * Checks out the cart as a product order; with no connection it shows the no-internet dialog
     * and sends no request.
     */
    private fun buyProductItem(price: Int, requestModel: RequestCheckOutOrderModel) {
        if (CheckInternet.isConnected(mHomeActivity)) {
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        Log.e("Request Data ", Gson().toJson(requestModel))
        cartViewModel.checkoutOrder(requestModel).observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    myDialog?.dismissProgress()

                    val apiResponse = response.data
                    if (apiResponse?.raw()?.code == 200) {
                        val result = apiResponse.body() as Result?
                        val orderMainModel = result?.orders

                        // Only the first order in the list is used; it is stored on HomeActivity
                        // so the payment callbacks and the success screen can read the same order.
                        if (orderMainModel?.size!! > 0) {
                            val statusModel = orderMainModel[0]
                            HomeActivity.orderStatusModel = statusModel
                            /* payment start flow */
                            val orderTotal = HomeActivity.orderStatusModel?.orderTotal?.replace("₹ ","")?.replace(",","")?.trim()
                            var orderAmount = orderTotal?.toDouble()
                            // A positive total starts the payment with the order's
                            // razorPayOrderId; a total of zero or less skips payment and goes
                            // straight to the success screen.
                            if (orderAmount!! > 0) {
                                myDialog?.dismissProgress()
                                // This flag is set before startPayment and cleared on the
                                // zero-total and error paths, so it is true only while a payment
                                // is in progress.
                                AstroScienceApp.isPaymentStarted = true
                                // HomeActivity keeps this flag so that the payment result, which
                                // comes back through the activity, knows whether it was a
                                // subscription or a product order.
                                HomeActivity.isSubscriptionPayment = isSubscriptionPayment
                                orderAmount = java.lang.Double.parseDouble(orderTotal)
                                startPayment(orderAmount, HomeActivity.orderStatusModel?.razorPayOrderId.toString())
                            } else {
                                myDialog?.dismissProgress()
                                HomeActivity.isSubscriptionPayment = isSubscriptionPayment
                                AstroScienceApp.isPaymentStarted = false
                                val bundle = Bundle()
                                bundle.putParcelable("OrderStatus", HomeActivity.orderStatusModel)
                                bundle.putBoolean("isSubscription", isSubscriptionPayment)
                                navController.navigate(R.id.orderSuccessFragment, bundle)
                            }

                        } else {
                            myDialog?.dismissProgress()
                            Toaster.showToast(apiResponse.errorBody()?.string().toString())
                        }
                        // The cart count is pushed to the listener on every 200 response, whether
                        // or not an order came back, so the badge follows the server's count.
                        val cartCount = (apiResponse.body() as Result?)?.cartCount.toString()
                        updateListener?.cartCount(cartCount)
                    } else {
                        // This path does not dismiss the progress dialog opened in LOADING, so the
                        // progress can stay on screen.
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }
                }
                Resource.Status.LOADING -> {
                    // a zero price shows the order progress, anything else the plain progress
                    if (price == 0) myDialog?.showOrderProgress() else myDialog?.showProgress()
                }
                Resource.Status.ERROR -> {
                    AstroScienceApp.isPaymentStarted = false
                    myDialog?.dismissProgress()
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }
        }
    }

    /**
     * Same flow as buyProductItem but for a subscription checkout; the order and payment steps
     * match that method.
     */
    private fun buyNowSubscription(
        price: Int,
        requestModel: RequestSubscriptionCheckOutModel
    ) {
        if (CheckInternet.isConnected(mHomeActivity)) {
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        Log.e("Request Data ", Gson().toJson(requestModel))
        cartViewModel.checkoutSubscription(requestModel).observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val apiResponse = response.data
                    if (apiResponse?.raw()?.code == 200) {
                        val result = apiResponse.body() as Result?
                        val orderMainModel = result?.orders

                        if (orderMainModel?.size!! > 0) {
                            // Progress is dismissed here for both branches below; the zero-total
                            // branch does not dismiss it again.
                            myDialog?.dismissProgress()
                            val statusModel = orderMainModel[0]
                            HomeActivity.orderStatusModel = statusModel
                            /* payment start flow */
                            val orderTotal = HomeActivity.orderStatusModel?.orderTotal?.replace("₹ ","")?.replace(",","")?.trim()
                            val orderAmount = orderTotal?.toDouble()
                            if (orderAmount!! > 0) {
                                AstroScienceApp.isPaymentStarted = true
                                HomeActivity.isSubscriptionPayment = isSubscriptionPayment
                                val orderAmountDL = java.lang.Double.parseDouble(orderTotal)
                                startPayment(
                                    orderAmountDL, HomeActivity.orderStatusModel?.razorPayOrderId.toString()
                                )
                            } else {
                                // A free subscription takes effect at once, so the members list is
                                // reloaded before the success screen opens.
                                updateListener?.reloadMembersListener()
                                HomeActivity.isSubscriptionPayment = isSubscriptionPayment
                                val bundle = Bundle()
                                bundle.putParcelable("OrderStatus", HomeActivity.orderStatusModel)
                                bundle.putBoolean("isSubscription", isSubscriptionPayment)
                                navController.navigate(R.id.orderSuccessFragment, bundle)
                            }
                        } else {
                            myDialog?.dismissProgress()
                            Toaster.showToast(apiResponse.errorBody()?.string().toString())
                        }

                        val cartCount = (apiResponse.body() as Result?)?.cartCount.toString()
                        updateListener?.cartCount(cartCount)
                    } else {
                        myDialog?.dismissProgress()
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }
                }
                Resource.Status.LOADING -> {
                    // a zero price shows the order progress, anything else the plain progress
                    if (price == 0) myDialog?.showOrderProgress() else myDialog?.showProgress()
                }
                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }
        }
    }

    /**
     * Deletes one cart line by its id and then reloads whichever cart is on screen; pos is passed
     * through but not used here.
     */
    private fun deleteProductCartItem(pos: Int, cartModel: CartProductModel?) {
        if (CheckInternet.isConnected(mHomeActivity)) {
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        cartViewModel.deleteCartItem(cartModel?.id.toString())
            .observe(viewLifecycleOwner) { response ->
                response ?: return@observe
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        myDialog?.dismissProgress()
                        if (response.data?.raw()?.code == 200) {
                            Toaster.showToast(getString(R.string.message_is_deleted_successfully, "Product from Cart"))
                            // A subscription cart is rebuilt with a quick checkout for the
                            // selected member and plan at quantity "1"; an ordinary cart is
                            // fetched again.
                            if (isSubscriptionPayment) {
                                quickSubscriptionCheckoutCart(
                                    selectedMemberModel?.customerId.toString(), selectedSubscriptionModel?.id.toString(), "1")
                            } else {
                                getCartList()
                            }
                        } else {
                            Toaster.showToast(getString(R.string.oops_something_went_wrong))
                        }
                    }
                    Resource.Status.LOADING -> {
                        myDialog?.showProgress()
                    }
                    Resource.Status.ERROR -> {
                        myDialog?.dismissProgress()
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }
                }
            }
    }

    /**
     * Asks for confirmation before removing a cart item; the delete runs only from the confirm
     * button, and both buttons close the dialog.
     */
    private fun cartActionDialog(pos: Int, cartModel: CartProductModel?) {
        val binding = DialogDeleteFolderLayoutBinding.inflate(layoutInflater)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(mHomeActivity!!)
            .create()
        // The background is set on the decor view so the gradient replaces the default dialog
        // frame.
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(binding.root)
        binding.deleteImage.setImageResource(R.drawable.ic_delete)
        binding.labelText.text = "Remove Product"
        binding.labelSubText.text = "Are you sure, you want to remove this product?"
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.saveButton.setOnClickListener {
            deleteProductCartItem(pos, cartModel)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hides every cart, price and billing section and shows only the error view, used when there
     * is nothing to show in the cart.
     */
    private fun cartErrorViewData() = binding.run {
        needHelpTxt.visibility = View.GONE
        promoCodeEdt.visibility = View.GONE
        applyCodeBtn.visibility = View.GONE
        removeCodeBtn.visibility = View.GONE
        billingLayout.visibility = View.GONE
        addressLayout.visibility = View.GONE
        productPriceLayout.visibility = View.GONE
        errorViewLayout.visibility = View.VISIBLE
        productRecyclerView.visibility = View.GONE
        productListShimmerBinding.rootShimmerLayout.visibility = View.GONE
    }

    /**
     * Handles the result of applying a coupon; a status of 1 in the body means it was accepted,
     * and any other value shows the server's message.
     */
    private fun applyDiscountResult(
        couponCode: String,
        response: Resource<*>?,
    ) {
        response ?: return
        when (response.status) {
            Resource.Status.SUCCESS -> {
                myDialog?.dismissProgress()
                val apiResponse = response.data as Response<*>?
                if (apiResponse?.raw()?.code == 200) {
                    val result = apiResponse.body() as VashistResult?
                    if (result != null && result.status == 1) {
                        /* Apply Button UI */
                        binding.applyCodeBtn.visibility = View.GONE
                        binding.removeCodeBtn.visibility = View.VISIBLE
                        binding.promoCodeEdt.setText(couponCode)
                        Toaster.showToast("Promocode Applied Successfully.")
                        // The totals change once a code is applied, so the cart is loaded again in
                        // the same way as after a delete.
                        if (isSubscriptionPayment) {
                            quickSubscriptionCheckoutCart(
                                selectedMemberModel?.customerId.toString(), selectedSubscriptionModel?.id.toString(), "1")
                        } else {
                            getCartList()
                        }
                    } else {
                        Toaster.showToast(
                            ((apiResponse.body() as VashistResult?)?.message).toString()
                        )
                    }
                } else {
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }
            Resource.Status.LOADING -> {
                myDialog?.showProgress()
            }
            Resource.Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
        }
    }

    companion object
}
