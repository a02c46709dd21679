package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.razorpay.Checkout
import com.draraZo.R
import com.draraZo.databinding.DialogUserAddAddressBinding
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.RequestCartItemModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import retrofit2.Response

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), View.OnClickListener {
    private var isSubscriptionPayment = false
    private var selectedSubscriptionModel: ProductsModel? = null
    private var myDialog: MyDialog? = null
    private var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var updateListener: ProfileUpdateListener? = null
    private var mBundle: Bundle? = null
    private var cartProductListAdapter: CartProductListAdapter? = null
    private lateinit var binding: FragmentCartBinding
    private var selectedMemberModel: CustomerModel? = null

    private fun setUIData(resource: Int, headerTxt: String, headerTxt1: String, text: String) {
        binding.errorImg.setImageResource(resource)
        binding.errorHeaderTxt.text = headerTxt
        binding.emptyHeaderTxt.text = headerTxt1
        binding.errorTxt.text = text
        // The empty-header line is hidden only when its text is empty and is never made visible
        // again here, so reuse after hiding keeps it gone.
        if (headerTxt1 == "")
            binding.emptyHeaderTxt.visibility = View.GONE
    }
    private fun startPayment(orderAmount: Double, razorOrderId: String) {

        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
            // Both branches use the same threshold of 1; only the currency symbol in the message
            // differs, and this runs before any Checkout object is created.
            if (HomeActivity.countryCode == "IN"){
                if (orderAmount < 1) {
                    Toaster.showToast("Order amount must be at least ₹1")
                    return
                }
            } else{
                if (orderAmount < 1) {
                    Toaster.showToast("Order amount must be at least $1")
                    return
                }
            }
        val commonDataModel = HomeActivity.Companion.commonDataModel
        val razorKEY = commonDataModel?.razorKey

        // Converts to the smallest currency unit, for example 249.5 becomes 24950, and toInt
        // truncates any fraction left over by floating-point error, so 0.29 * 100 can give 28.
        val amount2 = (orderAmount * 100).toInt()
        val checkout = Checkout()
        try {
            checkout.setKeyID(razorKEY)
            val options = JSONObject()
            // The currency is chosen from the same country code as the minimum-amount check above,
            // so the "IN" test must stay the same in both places.
            if (HomeActivity.countryCode == "IN"){
                options.put("currency", "INR")
            }else {
                options.put("currency", "USD")
            }
            options.put("amount", amount2)
            options.put("theme.color", R.color.colorPrimary)
            options.put("allow_rotation", true)
            options.put("send_sms_hash", true)
            options.put("order_id", razorOrderId)

            val prefill = JSONObject()
            // A subscription payment prefills the selected member's email, and an ordinary cart
            // payment prefills the signed-in customer's, with an empty string when none is known.
            val email = if (isSubscriptionPayment)
                selectedMemberModel?.email ?: ""
            else
                HomeActivity.Companion.currentCustomerModel?.email ?: ""

            // A member without a mobile number falls back to the signed-in customer's number
            val phone = (if (isSubscriptionPayment)
                selectedMemberModel?.mobilenumber.takeIf { !it.isNullOrEmpty() }
            else
                null)
                ?: HomeActivity.Companion.currentCustomerModel?.mobilenumber ?: ""
            prefill.put("email", email)
            prefill.put("contact", phone)
            options.put("prefill", prefill)
            // Checkout is opened on the host activity, so the payment result is delivered to that
            // activity rather than to this fragment.
            checkout.open(getActivity(), options)
            Log.e("Razor Pay Load", options.toString())
        } catch (e: Exception) {
            // Any failure while building options or opening Checkout dismisses the progress dialog
            // so the screen is not left blocked.
            myDialog?.dismissProgress()
            Toast.makeText(getActivity(), "Error in payment: " + e.message, Toast.LENGTH_LONG)
                .show()
            e.printStackTrace()
        }
    }

    private fun updateItemsInShoppingCart(pos: Int, cartModel: CartProductModel?, requestModel: RequestCartItemModel) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        getCartViewModel().updateCartItem(
            cartModel?.id.toString(), requestModel
        ).observe(viewLifecycleOwner) { updateItemsInShoppingCartCallback(this, pos, it) }
    }

    private fun useRewardPointList(isRewardsUse: Boolean) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        // The reward points are applied to whichever account is paying, which is the member for a
        // subscription and the signed-in customer otherwise; a null id becomes the text "null".
        val customerId = if (isSubscriptionPayment)
            selectedMemberModel?.customerId.toString()
        else
            HomeActivity.Companion.currentCustomerModel?.customerId.toString()

        getCartViewModel().useRewardPoints(
            customerId, isRewardsUse
        ).observe(viewLifecycleOwner) { useRewardPointListCallback(this, it) }
    }

    private fun validation(addressDialogBinding: DialogUserAddAddressBinding): Boolean {
        when {
            // The checks run in order and stop at the first empty field, so only one message is
            // shown; text of only spaces passes.
            addressDialogBinding.addressLine1Input.text.toString() == "" -> {
                Toaster.showToast("Please enter Address Line 1")
                return false
            }
            addressDialogBinding.addressLine2Input.text.toString() == "" -> {
                Toaster.showToast("Please enter Address Line 2")
                return false
            }
            addressDialogBinding.cityPincodeInput.text.toString() == "" -> {
                Toaster.showToast("Please enter a valid Pincode for City Details")
                return false
            }
            addressDialogBinding.pincodeInput.text.toString() == "" -> {
                Toaster.showToast("Please enter Pincode")
                return false
            }
            else -> return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The host must be a HomeActivity, a ProfileUpdateListener and a ScreenActionListener; the
        // unsafe casts throw ClassCastException on attach otherwise.
        mHomeActivity = activity as HomeActivity?
        updateListener = activity as ProfileUpdateListener
        screenActionListener = activity as ScreenActionListener
    }


    companion object {
        /**
         * Kept in the companion object and given the fragment explicitly, so the observer lambda
         * passes this instead of capturing members.
         */
        private fun updateItemsInShoppingCartCallback(
            cartFragment: CartFragment,
            pos: Int,
            response: Resource?
        ) {
            response?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        var finalAmount: Double? = null
                        val retrofitResponse = it.data as Response<Any>?
                        val code = retrofitResponse?.code()
                        if (code == 200) {
                            // The item is read by position after the request returns, so pos must
                            // still point at the same item in the adapter.
                            val cartModel = cartFragment.cartProductListAdapter?.items?.get(pos)
                            val a = cartModel?.quantity
                            // The currency prefix and thousands separators are removed before
                            // parsing, for example "₹ 1,250" becomes 1250.
                            val b = cartModel?.subTotal?.replace("₹ ", "")?.replace(",", "")
                            val c = cartModel?.unitPrice?.replace("₹ ", "")?.replace(",", "")
                            if (b != null) {
                                // The new subtotal is the old subtotal minus one unit price, for
                                // example 1250 - 250 = 1000, so this assumes the update removed a
                                // single unit.
                                finalAmount = b.toDouble() - c?.toDouble()!!
                            }
                            // If the subtotal was missing this writes "₹ null".
                            cartModel?.subTotal = "₹ $finalAmount"
                            cartFragment.cartProductListAdapter?.updateItem(pos, cartModel!!)
                            // After a successful update the profile data and the cart are both
                            // reloaded from the server, so the local subtotal is only shown until
                            // the list refreshes.
                            cartFragment.updateListener?.reloadPrimaryUserData()
                            cartFragment.getCartList()
                        } else {
                            cartFragment.myDialog?.dismissProgress()
                            Toaster.showToast(
                                cartFragment.getString(R.string.oops_something_went_wrong)
                            )
                        }
                    }
                    Resource.Status.FAILURE -> {
                        cartFragment.myDialog?.dismissProgress()
                        Toaster.showToast(
                            cartFragment.getString(R.string.oops_something_went_wrong)
                        )
                    }
                    Resource.Status.LOADING -> cartFragment.myDialog?.showProgress()
                }
            }
        }
        private fun useRewardPointListCallback(cartFragment: CartFragment, response: Resource?) {
            response?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The progress dialog is dismissed before the code check, so a successful
                        // follow-up load can show its own progress.
                        cartFragment.myDialog?.dismissProgress()
                        val retrofitResponse = it.data as Response<Result>?
                        val code = retrofitResponse?.code()
                        if (code == 200) {
                            val result = retrofitResponse.body()
                            // A 200 response is only treated as success when the body status is 1;
                            // otherwise the server message is shown.
                            if (result != null && result.status == 1) {
                                // Once points are applied, a subscription goes on to a quick
                                // checkout for the member and product with quantity "1", and an
                                // ordinary cart simply reloads.
                                if (cartFragment.isSubscriptionPayment) {
                                    cartFragment.quickSubscriptionCheckoutCart(
                                        cartFragment.selectedMemberModel?.customerId.toString(),
                                        cartFragment.selectedSubscriptionModel?.id.toString(),
                                        "1"
                                    )
                                } else
                                    cartFragment.getCartList()
                            } else Toaster.showToast(retrofitResponse.body()?.message.toString())
                        } else {
                            Toaster.showToast(
                                cartFragment.getString(R.string.oops_something_went_wrong)
                            )
                        }
                    }
                    Resource.Status.FAILURE -> {
                        cartFragment.myDialog?.dismissProgress()
                        Toaster.showToast(
                            cartFragment.getString(R.string.oops_something_went_wrong)
                        )
                    }
                    Resource.Status.LOADING -> cartFragment.myDialog?.showProgress()
                }
            }
        }
    }
}
