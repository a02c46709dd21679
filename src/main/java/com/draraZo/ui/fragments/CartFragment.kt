package com.draraZo.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.draraZo.R
import com.draraZo.databinding.DialogUserAddAddressBinding
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.AddressViewModel
import com.draraZo.viewmodel.CartViewModel
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.AddressModel
import com.draraZo.viewmodel.model.CartModel
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.RequestAddAddressDataModel
import com.draraZo.viewmodel.requestResponseData.RequestAddAddressModel
import com.draraZo.viewmodel.requestResponseData.RequestCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponModel
import com.draraZo.viewmodel.requestResponseData.RequestPinCodeModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class CartFragment() : Hilt_CartFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCartBinding

    // Homeactivity
    private var mHomeActivity: HomeActivity? = null

    // Custom Progress bar
    private var myDialog: MyDialog? = null

    // Cart model
    private var cartModel: CartModel? = null

    //product list
    private var cartProductList = ArrayList<CartProductModel>()

    // Product adapter
    private var cartProductListAdapter: CartProductListAdapter? = null

    private var logger: AppEventsLogger? = null

    // Use for event tracking in firebase
    private var firebaseAnalytics: FirebaseAnalytics? = null

    // Listener for reloading primary user data
    private var updateListener: ProfileUpdateListener? = null

    private var selectedSubscriptionModel: ProductsModel? = null
    private var selectedMemberModel: CustomerModel? = null
    private var isSubscriptionPayment: Boolean = false
    private var isNewAddressSave: Boolean = false
    private var isLalKitab: Boolean = false
    private var mBundle: Bundle? = null
    private var screenActionListener: ScreenActionListener? = null

    /**
     * The rewards points are held as text, starting at "0".
     */
    private var currentRewardsPoint = "0"

    private var addressList: ArrayList<AddressModel> = ArrayList()

    private fun addAddressDialog() {
        // This requires mHomeActivity to be set. Otherwise the non-null assertion throws.
        val binding = DialogUserAddAddressBinding.inflate(mHomeActivity?.layoutInflater!!)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(binding.root)
        // This stays empty until a radio button is checked. The save button rejects an empty type.
        var addressType = ""
        // Only the three listed radio IDs set a type. Any other checked ID leaves the previous
        // value unchanged.
        binding.addressTypeGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            val radio: RadioButton = group.findViewById(checkedId)
            when (radio.id) {
                R.id.homeRadio -> {
                    addressType = "Home"
                }

                R.id.workRadio -> {
                    addressType = "Work"
                }

                R.id.otherRadio -> {
                    addressType = "Other"
                }
            }
        }
        binding.pinCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // A pin code lookup runs whenever the text reaches exactly 6 characters. Editing
                // back to 6 characters sends the lookup again.
                if (s.toString().length == 6) {
                    val requestModel = RequestPinCodeModel()
                    requestModel.pincode = s.toString()
                    placePinCode(requestModel, binding)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.saveBtn.setOnClickListener {
            if (CheckInternet.isConnected(mHomeActivity!!)) {
                if (validation(binding)) {
                    // Address type is checked only after validation(binding) passes, so field
                    // errors are reported first.
                    if (addressType == "") {
                        Toaster.showToast("Please Select Address Type")
                        return@setOnClickListener
                    }
                    val request = RequestAddAddressModel()
                    val addAddress = RequestAddAddressDataModel()
                    addAddress.address1 = binding.address1Edit.text.toString()
                    addAddress.address2 = binding.address2Edit.text.toString()
                    // Customer ID and phone number come from the current customer, not from the
                    // dialog fields. Both may be null.
                    addAddress.customerId = HomeActivity.currentCustomerModel?.customerId
                    addAddress.city = binding.cityEdit.text.toString()
                    addAddress.zipPostalCode = binding.pinCodeEdit.text.toString()
                    addAddress.addressType = addressType
                    addAddress.phoneNumber = HomeActivity.currentCustomerModel?.mobilenumber
                    request.address = addAddress
                    // The flag is set before the request is sent, so it is already true while the
                    // save is loading.
                    isNewAddressSave = true
                    addAddress(dialog, request)
                }
            } else {
                // The add-address dialog is closed before the no-internet dialog is shown, so they
                // never stack.
                dialog.dismiss()
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Apply discount coupon
     * @param couponCode Coupon code as add by user
     */
    private fun applyDiscount(
        couponCode: String, requestModel: RequestCouponModel
    ) {
        // Each call registers a new observer on the LiveData returned for this request. The
        // observer is bound to the view lifecycle.
        if (CheckInternet.isConnected(mHomeActivity)) {
            cartViewModel.applyDiscount(requestModel)
                .observe(viewLifecycleOwner) { onApplyDiscountResult(this, couponCode, it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Add address to existing address
     * @param requestAddAddressModel Model class use for add address
     */
    private fun addAddress(dialog: Dialog, requestAddAddressModel: RequestAddAddressModel) {
        if (CheckInternet.isConnected(mHomeActivity)) {
            addressViewModel.addAddresses(requestAddAddressModel)
                .observe(viewLifecycleOwner) { addAddress2(dialog, this, it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Add  item in shopping cart in server it performs  to fetch product in add to cart
     * @param requestModel Shopping model  use for perform add product in cart
     * @param pos Position  for update product in adapter
     * */

    private fun addItemsInShoppingCart(
        pos: Int, cartModel: CartProductModel, requestModel: RequestCartItemModel
    ) {
        if (CheckInternet.isConnected(mHomeActivity)) {
            cartViewModel.addItemsInShoppingCart(requestModel)
                .observe(viewLifecycleOwner) { onCartItemQuantityUpdated(this, pos, it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * These handlers receive the fragment as a parameter and reach its state through it, rather
     * than capturing it as an outer instance.
     */
    companion object {
        /**
         * Handles the result of adding an address
         */
        private fun addAddress2(dialog: Dialog, fragment: CartFragment, resource: Resource?) {
            resource?.let {
                when (it.status) {
                    Status.LOADING -> {
                        fragment.myDialog?.showProgress()
                    }

                    Status.ERROR -> {
                        fragment.myDialog?.dismissProgress()
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }

                    Status.SUCCESS -> {
                        // This cast is unchecked. The observed data is assumed to be a Retrofit
                        // Response wrapping Result.
                        val data = it.data as Response<Result?>?
                        val resultCode = data?.raw()?.code()
                        // Only an HTTP 200 counts as success. Any other code gets the generic
                        // error toast, even though the status is SUCCESS.
                        if (resultCode == 200) {
                            val result = data?.body()
                            // A 200 response can still carry status false. In that case the
                            // server's message is shown, and the dialog is closed either way.
                            if (result?.status == true) {
                                dialog.dismiss()
                                // After a successful save, tapping the change-address control
                                // reopens the address flow so the new address can be picked.
                                fragment.binding.changeAddressTxt.performClick()
                            } else {
                                dialog.dismiss()
                                val resultMessage = data?.body()?.message
                                Toaster.showToast(resultMessage.toString())
                            }
                        } else {
                            dialog.dismiss()
                            val resourceMessage =
                                fragment.getString(R.string.oops_something_went_wrong)
                            Toaster.showToast(resourceMessage)
                        }
                        // The progress dialog is dismissed once, after every SUCCESS branch has
                        // run.
                        fragment.myDialog?.dismissProgress()
                    }
                }
            }
        }

        /**
         * use to update cart quantity product
         */
        private fun onCartItemQuantityUpdated(fragment: CartFragment, pos: Int, response: Resource?) {
            response?.let {
                when (it.status) {
                    Status.LOADING -> {
                        fragment.myDialog?.showProgress()
                    }

                    Status.ERROR -> {
                        fragment.myDialog?.dismissProgress()
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }

                    Status.SUCCESS -> {
                        val data = it.data as Response<Result?>?
                        val resultCode = data?.raw()?.code()
                        if (resultCode == 200) {
                            val adapterList = fragment.cartProductListAdapter
                            // pos is the adapter position captured when the request was sent. It
                            // must still point at the same item when the response arrives.
                            val cList: CartProductModel? = adapterList?.items?.get(pos)
                            val cartQty = cList?.quantity
                            val subTotal = cList?.subTotal?.replace("₹ ", "")?.replace(",", "")
                            val unitPrice = cList?.unitPrice?.replace("₹ ", "")?.replace(",", "")
                            // Calculate subtotal
                            val total = subTotal?.toDouble()?.minus(unitPrice?.toDouble()!!)
                            cList?.subTotal = "₹ $total"
                            // Update cart list with updated product data
                            fragment.cartProductListAdapter?.updateItem(pos, cList!!)
                            // The primary user data is reloaded after every successful quantity
                            // change, before the cart list is fetched again.
                            fragment.updateListener?.reloadPrimaryUserData()
                            // On a 200 response the progress dialog is not dismissed here. The
                            // cart reload that follows takes over the loading state.
                            fragment.getCartList()
                        } else {
                            fragment.myDialog?.dismissProgress()
                            Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                        }
                    }
                }
            }
        }
    }

    /**
     * These view models are scoped to this fragment, so they are recreated when the fragment is.
     */
    private val cartViewModel: CartViewModel by viewModels()
    private val productViewModel: ProductViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
}
