/*
 * Drives the cart screen and its single-product quick checkout. It loads either the customer's
 * cart or a one-item subscription cart, then shows the items, totals, coupon state, reward-point
 * state and delivery address, and finally turns the totals into an order and a Razorpay checkout.
 * Every server action first checks connectivity, then observes a view-model LiveData of Resource
 * with viewLifecycleOwner, and a handler writes the result into binding. Coupon, reward and delete
 * changes reload the cart through getCartList or quickSubscriptionCheckoutCart, chosen by
 * isSubscriptionPayment; quantity changes reload through getCartList. State is shared through
 * cartModel, cartProductList and static HomeActivity fields such as selectedAddressModel and
 * orderStatusModel.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager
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
import android.util.Log
import com.google.gson.Gson
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.DialogDeleteFolderLayoutBinding
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutModel
import com.draraZo.viewmodel.requestResponseData.VashistResult
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import com.bumptech.glide.Glide
import com.draraZo.utils.DateUtils
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import androidx.core.content.ContextCompat
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.requestResponseData.MemberModel
import com.draraZo.viewmodel.requestResponseData.OrderItemModel
import com.draraZo.viewmodel.requestResponseData.PinCodeResModel
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutDataModel
import java.util.ArrayList
import com.draraZo.viewmodel.model.DiscountCodeModel
import android.widget.TextView
import android.content.Context
import android.widget.Toast
import com.razorpay.Checkout
import org.json.JSONObject
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.ui.activity.MobileVerificationActivity
import com.draraZo.utils.KeyboardUtils
import com.draraZo.viewmodel.requestResponseData.RequestCartItemDataModel
import com.draraZo.viewmodel.requestResponseData.RequestCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponDataModel

/**
 * Hilt injects this fragment through the generated Hilt_CartFragment base. The fragment is its own
 * View.OnClickListener, and the adapter is constructed with this fragment. onClick also handles
 * ids that initView never registers, such as minusProductTxt, addProductTxt, deleteProductTxt and
 * productLayout, and reads a row position from their tag.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), View.OnClickListener {

    /**
     * Inflated in onCreateView and read by every result handler, including the companion ones, so
     * handlers may only run while the view exists. Observing with viewLifecycleOwner stops
     * delivery once the view is destroyed.
     */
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

    /**
     * Comes from the ProductDetails argument. In subscription mode it is the single product being
     * checked out: its id goes to quickSubscriptionCheckoutCart, the coupon request and the order
     * item. Its name, price and planDuration fill and style the summary cards.
     */
    private var selectedSubscriptionModel: ProductsModel? = null
    /**
     * Comes from the UserDetails argument. In subscription mode its customerId identifies the
     * quick-checkout cart and the reward request, and its fields fill the subscription order.
     * onResume overwrites its mobile number from preferences.
     */
    private var selectedMemberModel: CustomerModel? = null
    /**
     * Comes from the isSubscription argument and is false when absent. It chooses between the
     * quick-checkout path and the regular cart in initView, onResume, each reload after a coupon,
     * reward or delete change, placeOrderProducts and the Razorpay prefill.
     */
    private var isSubscriptionPayment: Boolean = false
    private var isNewAddressSave: Boolean = false
    /**
     * Comes from the isLalKitab argument and is only consulted when isSubscriptionPayment is true.
     * It switches the layout to manageLalKitabView, makes a delivery address mandatory before
     * ordering, and loads the address list after each quick-checkout result.
     */
    private var isLalKitab: Boolean = false
    /**
     * Fragment arguments captured in onAttach and read once by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    /**
     * Host activity cast in onAttach. It sets the toolbar title, selects the shop tab and tracks
     * the current fragment.
     */
    private var screenActionListener: ScreenActionListener? = null

    /**
     * Reward balance as text from the last reward response. The rewards checkbox is shown only
     * when this is neither empty nor "0".
     */
    private var currentRewardsPoint = "0"

    /**
     * Addresses for the current customer, replaced by handleAddressesList on each successful load.
     */
    private var addressList: ArrayList<AddressModel> = ArrayList()

    /**
     * Shows a dialog for entering a new address, with its own binding that shadows the fragment's
     * binding inside this method. The pin code watcher fills the location line as the user types.
     * Save builds a RequestAddAddressModel only after connectivity, field validation and an
     * address type have all passed.
     */
    private fun addAddressDialog() {
        val binding = DialogUserAddAddressBinding.inflate(mHomeActivity?.layoutInflater!!)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(binding.root)
        // Captured by the radio listener and by the Save handler. An empty string means no type
        // was picked, and it blocks the save.
        var addressType = ""
        binding.addressTypeGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            val radio: RadioButton? = group.findViewById(checkedId)
            // If the group is cleared, checkedId is -1, the lookup returns null and addressType
            // keeps its last value.
            when (radio?.id) {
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
        // Only onTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        binding.pinCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // A pin code lookup runs whenever the text reaches the country's length: 6
                // characters in IN, 5 elsewhere. Editing back to that length sends it again.
                if (s.toString().length == (if (HomeActivity.countryCode == "IN") 6 else 5)) {
                    val requestModel = RequestPinCodeModel()
                    requestModel.pincode = s.toString()
                    // The dialog binding is passed along so that the pin code result updates this
                    // dialog's progress bar, icon and location text rather than the fragment's
                    // views.
                    placePinCode(requestModel, binding)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.saveBtn.setOnClickListener {
            // When offline, the dialog is dismissed before the no-internet dialog is shown, so
            // anything typed is discarded.
            if (CheckInternet.isConnected(mHomeActivity!!)) {
                // validation toasts the first empty field and returns false, which leaves the
                // dialog open for correction.
                if (validation(binding)) {
                    if (addressType == "") {
                        Toaster.showToast("Please Select Address Type")
                        return@setOnClickListener
                    }
                    val request = RequestAddAddressModel()
                    val addAddress = RequestAddAddressDataModel()
                    addAddress.address1 = binding.address1Edit.text.toString()
                    addAddress.address2 = binding.address2Edit.text.toString()
                    // Customer id and phone number come from HomeActivity.currentCustomerModel,
                    // not from the form, so the address is always attached to the signed-in
                    // customer.
                    addAddress.customerId = HomeActivity.currentCustomerModel?.customerId
                    addAddress.city = binding.cityEdit.text.toString()
                    addAddress.zipPostalCode = binding.pinCodeEdit.text.toString()
                    addAddress.addressType = addressType
                    addAddress.phoneNumber = HomeActivity.currentCustomerModel?.mobilenumber
                    request.address = addAddress
                    isNewAddressSave = true
                    // The dialog is handed on so that addAddress2 can dismiss it when the server
                    // answers.
                    addAddress(dialog, request)
                }
            } else {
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
        // The coupon text is passed alongside the request so that applyDiscountResult can write
        // the accepted code back into promoCodeEdt.
        if (CheckInternet.isConnected(mHomeActivity)) {
            cartViewModel.applyDiscount(requestModel)
                .observe(viewLifecycleOwner) { applyDiscountResult(couponCode, it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Add address to existing address
     * @param requestAddAddressModel Model class use for add address
     */
    private fun addAddress(dialog: Dialog, requestAddAddressModel: RequestAddAddressModel) {
        // The result goes to addAddress2. On success it closes the dialog and clicks
        // changeAddressTxt, which opens the address list fragment with AddressAction 2.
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
        pos: Int, cartModel: CartProductModel?, requestModel: RequestCartItemModel
    ) {
        // The response goes to onCartItemQuantityUpdated together with the row position. That
        // handler adjusts the row and then reloads the whole cart.
        if (CheckInternet.isConnected(mHomeActivity)) {
            cartViewModel.addItemsInShoppingCart(requestModel)
                .observe(viewLifecycleOwner) { onCartItemQuantityUpdated(this, pos, it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Places a regular cart order; price only chooses which progress dialog LOADING shows. On
     * success the first returned order becomes HomeActivity.orderStatusModel. A positive total
     * starts Razorpay; otherwise no payment is needed and the success screen opens directly.
     */
    private fun buyProductItem(price: Int, requestModel: RequestCheckOutOrderModel) {
        if (CheckInternet.isConnected(mHomeActivity)) {
        } else {
            // When offline, no request is sent, and the return skips the rest of the method.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        Log.e("Request Data ", Gson().toJson(requestModel))
        cartViewModel.buyProductItem(requestModel).observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // Progress from LOADING is dismissed as soon as any response arrives, before
                    // the code is checked.
                    myDialog?.dismissProgress()

                    val apiResponse = response.data
                    // Only an HTTP 200 on the raw OkHttp response counts. Any other code falls to
                    // the generic error toast below.
                    if (apiResponse?.raw()?.code == 200) {
                        val result = apiResponse.body() as Result?
                        val orderMainModel = result?.orders

                        if (orderMainModel?.size!! > 0) {
                            val statusModel = orderMainModel[0]
                            // Stored in HomeActivity's companion so that it is shared beyond this
                            // fragment. It is also passed to orderSuccessFragment under the
                            // OrderStatus key.
                            HomeActivity.orderStatusModel = statusModel
                            /* payment start flow */
                            val orderTotal = HomeActivity.orderStatusModel?.orderTotal?.replace("₹ ","")?.replace(",","")?.trim()
                            // The server total is stripped of the "₹ " prefix and commas before
                            // parsing, for example "₹ 1,249.00" → "1249.00" → 1249.0.
                            var orderAmount = orderTotal?.toDouble()
                            // A total of zero or below skips payment and goes straight to the
                            // success screen.
                            if (orderAmount!! > 0) {
                                myDialog?.dismissProgress()
                                // Set before opening checkout. onResume skips all reloads while it
                                // is true, so returning from the payment sheet does not refetch
                                // the cart.
                                AstroScienceApp.isPaymentStarted = true
                                HomeActivity.isSubscriptionPayment = isSubscriptionPayment
                                orderAmount = java.lang.Double.parseDouble(orderTotal)
                                // The server's razorPayOrderId links the checkout to this order.
                                // startPayment converts the parsed total to the smallest currency
                                // unit.
                                startPayment(orderAmount, HomeActivity.orderStatusModel?.razorPayOrderId.toString())
                            } else {
                                myDialog?.dismissProgress()
                                HomeActivity.isSubscriptionPayment = isSubscriptionPayment
                                AstroScienceApp.isPaymentStarted = false
                                val bundle = Bundle()
                                bundle.putParcelable("OrderStatus", HomeActivity.orderStatusModel)
                                bundle.putBoolean("isSubscription", isSubscriptionPayment)
                                // The bundle carries the order status and the subscription flag to
                                // the success screen.
                                navController.navigate(R.id.orderSuccessFragment, bundle)
                            }

                        } else {
                            myDialog?.dismissProgress()
                            Toaster.showToast(apiResponse.errorBody()?.string().toString())
                        }
                        // The cart count from the same body is pushed to the host after any 200
                        // response, whether or not an order came back.
                        val cartCount = (apiResponse.body() as Result?)?.cartCount.toString()
                        updateListener?.cartCount(cartCount)
                    } else {
                        // This path dismisses the progress dialog opened in LOADING before the
                        // error toast.
                        myDialog?.dismissProgress()
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }
                }
                Resource.Status.LOADING -> {
                    // a zero price shows the order progress, anything else the plain progress
                    if (price == 0) myDialog?.showOrderProgress() else myDialog?.showProgress()
                }
                // Clearing the payment flag lets the next onResume reload the cart.
                Resource.Status.ERROR -> {
                    AstroScienceApp.isPaymentStarted = false
                    myDialog?.dismissProgress()
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }
        }
    }

    /**
     * Subscription counterpart of buyProductItem, with the same order and payment flow. It differs
     * in three ways. The progress dialog is dismissed only once orders are found. A zero total
     * also asks the host to reload its members before opening the success screen. ERROR leaves the
     * payment-started flag unchanged.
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
        cartViewModel.buyNowSubscription(requestModel).observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val apiResponse = response.data
                    if (apiResponse?.raw()?.code == 200) {
                        val result = apiResponse.body() as Result?
                        val orderMainModel = result?.orders

                        if (orderMainModel?.size!! > 0) {
                            myDialog?.dismissProgress()
                            val statusModel = orderMainModel[0]
                            HomeActivity.orderStatusModel = statusModel
                            /* payment start flow */
                            val orderTotal = HomeActivity.orderStatusModel?.orderTotal?.replace("₹ ","")?.replace(",","")?.trim()
                            // The total is parsed the same way as in buyProductItem; for example
                            // "₹ 499.00" becomes 499.0.
                            val orderAmount = orderTotal?.toDouble()
                            if (orderAmount!! > 0) {
                                AstroScienceApp.isPaymentStarted = true
                                HomeActivity.isSubscriptionPayment = isSubscriptionPayment
                                val orderAmountDL = java.lang.Double.parseDouble(orderTotal)
                                startPayment(
                                    orderAmountDL, HomeActivity.orderStatusModel?.razorPayOrderId.toString()
                                )
                            } else {
                                // A zero-total subscription completes without payment, so the host
                                // refreshes its member list before navigation.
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

                        // As in buyProductItem, the cart count is pushed after any 200 response.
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
     * Deletes one cart line by its id. On a 200 response it reloads the cart of the current mode
     * instead of editing the list in place.
     */
    private fun deleteProductCartItem(pos: Int, cartModel: CartProductModel?) {
        if (CheckInternet.isConnected(mHomeActivity)) {
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        cartViewModel.deleteProductCartItem(cartModel?.id.toString())
            .observe(viewLifecycleOwner) { response ->
                response ?: return@observe
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        // Progress is dismissed on any response before the code is checked.
                        myDialog?.dismissProgress()
                        if (response.data?.raw()?.code == 200) {
                            Toaster.showToast(getString(R.string.message_is_deleted_successfully, "Product from Cart"))
                            if (isSubscriptionPayment) {
                                // In subscription mode the cart is rebuilt as the selected product
                                // for the selected member, with quantity "1".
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
     * Asks for confirmation before removing a row. Confirming starts the delete request and closes
     * this dialog straight away; progress and the outcome then come from deleteProductCartItem's
     * observer.
     */
    private fun cartActionDialog(pos: Int, cartModel: CartProductModel?) {
        val binding = DialogDeleteFolderLayoutBinding.inflate(layoutInflater)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(mHomeActivity!!)
            .create()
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
     * Hides every cart section and shows errorViewLayout. The empty-cart and error paths call it
     * and then fill the texts with setUIData.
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
     * Handles the coupon response. A 200 whose VashistResult status is 1 swaps Apply for Remove,
     * shows the code and reloads the cart, since the discounted totals only arrive with that
     * reload. Any other status toasts the server's message.
     */
    private fun applyDiscountResult(
        couponCode: String,
        response: Resource<*>?,
    ) {
        response ?: return
        when (response.status) {
            Resource.Status.SUCCESS -> {
                myDialog?.dismissProgress()
                // The Resource is untyped, so data is cast to a Retrofit Response before its code
                // and body are read.
                val apiResponse = response.data as Response<*>?
                if (apiResponse?.raw()?.code == 200) {
                    val result = apiResponse.body() as VashistResult?
                    if (result != null && result.status == 1) {
                        /* Apply Button UI */
                        binding.applyCodeBtn.visibility = View.GONE
                        binding.removeCodeBtn.visibility = View.VISIBLE
                        binding.promoCodeEdt.setText(couponCode)
                        Toaster.showToast("Promocode Applied Successfully.")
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

    /**
     * Loads the current customer's addresses into handleAddressesList. It runs after each
     * successful cart load that has items, and in isLalKitab mode after each quick-checkout
     * result.
     */
    private fun getAddressesList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)


            return;
        }
        addressViewModel.getAddressesList(HomeActivity.currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { handleAddressesList(this, it) }


    }
    /**
     * Fetches the signed-in customer's cart. handleCartListResult shows a shimmer on LOADING while
     * the list is empty, then redraws everything on SUCCESS. Every regular-cart change ends by
     * calling this.
     */
    private fun getCartList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)


            return;
        }
        productViewModel.getCartList(HomeActivity.currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { handleCartListResult(this, it) }


    }

    // Shows the text of a string resource as a toast
    private fun showToastFromResource(fragment: CartFragment, resId: Int) =
        Toaster.showToast(fragment.getString(resId))

    /**
     * Copies the arguments into the mode flags and the selected member and product. With no
     * arguments everything keeps its defaults: regular cart mode and null selections. onCreateView
     * calls this before initView because initView branches on these flags.
     */
    private fun getDataFromIntent() {
        mBundle?.let {
            isLalKitab = it.getBoolean("isLalKitab")
            selectedMemberModel = mBundle?.getParcelable("UserDetails")
            selectedSubscriptionModel = mBundle?.getParcelable("ProductDetails")
            isSubscriptionPayment = it.getBoolean("isSubscription")

        }
    }

    /**
     * Fetches the customer's reward balance independently of the cart. The result only updates
     * rewardsValueTxt and the checkbox visibility.
     */
    private fun getRewardPointList() {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        cartViewModel.getRewardPoints(
            HomeActivity.currentCustomerModel?.customerId.toString()).observe(viewLifecycleOwner){ resource ->
            rewardPointListResult(resource)
        }
    }

    /**
     * A 200 with status 1 stores the Int result as text. For example, 150 becomes "150" and shows
     * the checkbox, while 0 becomes "0" and hides it. LOADING and a null resource fall into else
     * and change nothing.
     */
    private fun rewardPointListResult(resource : Resource<Response<ResultResponse<Int>>>?){
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                if (response != null && response.code() == 200) {
                    val result = response.body()
                    if (result != null && result.status == 1) {
                        currentRewardsPoint =
                            response.body()?.result.toString()
                        binding.rewardsValueTxt.text = currentRewardsPoint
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

    /**
     * Creates the progress dialog first, since every later call uses it. It then wires the click
     * listeners, restores the customer if needed, and sets up the views for the current mode.
     */
    private fun initView() {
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

        // Without a customer id in the shared model, the customer saved in preferences is used
        // instead.
        if(HomeActivity.currentCustomerModel?.customerId == null){
            HomeActivity.currentCustomerModel=preferencesHelper.selectedCustomer
        }

        // Subscription mode shows either the plan card or the isLalKitab card. Only the regular
        // cart gets an adapter and a layout manager.
        if (isSubscriptionPayment) {
            if (!isLalKitab) {
                manageSubscriptionView()
            } else {
                manageLalKitabView()
            }
        } else {
            manageCartView()
            cartProductListAdapter = CartProductListAdapter(this)
            binding.productRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
            binding.productRecyclerView.setAdapter(cartProductListAdapter)

        }

        // CompoundButton calls this listener whenever its checked state changes, including when
        // the load handlers set isChecked from cartModel.useRewardPoint. A loaded cart whose flag
        // differs from the box therefore sends a reward request, and a successful answer reloads
        // the cart.
        binding.isRewardsChk.setOnCheckedChangeListener { _, isChecked ->
           useRewardPointList(isChecked)
        }


    }

    /**
     * Regular-cart layout: the subscription and profile cards are hidden, the list stays hidden
     * until the first load, and the add-address and delivery-address links are visible.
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

    /**
     * Fills the isLalKitab card from selectedSubscriptionModel and the profile block from
     * HomeActivity.currentCustomerModel. It also sets HomeActivity.isLalKitab to true; nothing in
     * this fragment sets it back.
     */
    private fun manageLalKitabView() {
        HomeActivity.isLalKitab = true
        binding.errorViewLayout.visibility = View.GONE
        binding.userProfileView.visibility = View.VISIBLE
        binding.lalKitabCardView.visibility = View.VISIBLE
        binding.productRecyclerView.visibility = View.GONE
        binding.subscriptionCardView.visibility = View.GONE
        binding.productListShimmerBinding.root.visibility = View.GONE

        // The card becomes clickable, and onClick opens the product page in isLalKitab mode.
        binding.lalKitabCardView.setOnClickListener(this)

        binding.lalKitabNameTxt.text = selectedSubscriptionModel?.name

        binding.productTitleTxt.text = selectedSubscriptionModel?.shortDescription

        // Indian-locale number format for the rupee price; for example, a whole-number price of
        // 1299 is shown as "₹ 1,299.00".
        val formatter: Format = NumberFormat.getNumberInstance(Locale("en", "IN"))
        if (HomeActivity.countryCode == "IN") {
            // MRP View Strike Through
            val mrpPriceString = "\u20B9 ${selectedSubscriptionModel?.productPrice?.oldPriceValue}"
            binding.lalKitabPriceTxt.text = buildString {
                append("\u20B9 ")
                append(formatter.format(selectedSubscriptionModel?.productPrice?.priceValue))
                append(".00")
            }

            // The struck-through MRP is hidden when it equals the selling price, so both prices
            // appear only when they differ.
            if(selectedSubscriptionModel?.productPrice?.oldPriceValue==selectedSubscriptionModel?.productPrice?.priceValue) {
                // MRP
                binding.productMrpPriceTxt.visibility = View.GONE
            }else{
                // MRP
                binding.productMrpPriceTxt.visibility = View.VISIBLE
            }
            val spannable = SpannableString(mrpPriceString)
            // The strike covers the whole string, currency symbol included.
            spannable.setSpan(StrikethroughSpan(), 0, mrpPriceString.length, 0)
            binding.productMrpPriceTxt.text = spannable

        } else {
            selectedSubscriptionModel?.productPrice?.usdPrice
            // Outside India the USD price text is shown as received, and no MRP is displayed.
            binding.lalKitabPriceTxt.text = "${selectedSubscriptionModel?.productPrice?.usdPrice}"
            // MRP
            binding.productMrpPriceTxt.visibility = View.GONE
        }
        // Image sources are tried in this order: the default picture URL, then the first image's
        // src, then the local placeholder. Null and empty both count as missing.
        if(selectedSubscriptionModel?.defaultPictureModel?.imageUrl!=null && selectedSubscriptionModel?.defaultPictureModel?.imageUrl != ""){
            Glide.with(binding.root).load(selectedSubscriptionModel?.defaultPictureModel?.imageUrl).placeholder(R.drawable.ic_no_product_img).into(binding.productImg)
        }else{
            val imageModel = selectedSubscriptionModel?.images?.firstOrNull()
            if(imageModel?.src!=null && imageModel.src != ""){
                Glide.with(binding.root)
                    .load(imageModel.src)
                    .placeholder(R.drawable.ic_no_product_img)
                    .into(binding.productImg)
            }else{
                binding.productImg.setImageResource(R.drawable.ic_no_product_img)
            }
        }
        val customerModel = HomeActivity.currentCustomerModel
        if (customerModel != null) {
            // Only the first word of the customer's name is used; for example, "First Last"
            // becomes "First".
            binding.userNameTxt.text = "This Lal Kitab Kundli is for ${
                customerModel.name?.split(" ")?.get(
                    0
                )
            },"
            // Missing birth data clears the text rather than leaving an earlier value on screen.
            if (customerModel.dob!=null&&customerModel.dob!="") {
                // The date of birth is cut at the T of an ISO timestamp and reformatted by
                // DateUtils, then joined with the birth time using " | ".
                val inputDate = DateUtils.reformatIsoDate(customerModel.dob?.split("T")?.get(0))
                binding.dateOfBirthTimeTxt.text = "$inputDate | ${customerModel.birthtime}"
            }else{
                binding.dateOfBirthTimeTxt.text = ""
            }
            if (customerModel.placeofbirth!=null&&customerModel.placeofbirth!="") {
               binding.placeTxt.text = customerModel.placeofbirth.toString()
            }else{
                binding.placeTxt.text = ""
            }
            // A present picture is loaded center-cropped; a missing one shows the round profile
            // placeholder.
            if (customerModel.pofilepic!=null&&customerModel.pofilepic!="") {
                Glide.with(mHomeActivity!!)
                    .load(customerModel.pofilepic)
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_pic_round)
                    .into(binding.profileImg)
            }else{
                binding.profileImg.setImageResource(R.drawable.ic_profile_pic_round)
            }
        }

    }

    // Shows the subscription section and styles it for the selected plan's duration.
    private fun manageSubscriptionView() {
        binding.apply {
            errorViewLayout.visibility = View.GONE
            userProfileView.visibility = View.GONE
            lalKitabCardView.visibility = View.GONE
            productRecyclerView.visibility = View.GONE
            subscriptionCardView.visibility = View.VISIBLE
            productListShimmerBinding.shimmerLayout.visibility = View.GONE
            plusTxt.visibility = View.GONE
            addAddressTxt.visibility = View.GONE
            deliveryAddLabelTxt.visibility = View.GONE
            planeNameTxt.text = selectedSubscriptionModel?.name
            // Every ".00" is removed from the price text, so "499.00" shows as "499". Here the
            // currency comes from getUserCurrency compared case-insensitively with "IN", not from
            // countryCode.
            if(HomeActivity.getUserCurrency().equals("IN", true))planPriceTxt.text =
                selectedSubscriptionModel?.productPrice?.price?.replace(".00", "")
            else planPriceTxt.text = selectedSubscriptionModel?.productPrice?.usdPrice?.replace(".00", "")
        }
        // planDuration picks the card style: 365 and any unlisted duration use purple, 181 uses
        // yellow and 91 uses green. Every branch sets white text.
        when(selectedSubscriptionModel?.planDuration){
            365 -> {
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }

            181 -> {
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_yellow_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_yellow_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }

            91 ->{
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_green_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_green_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }

            else -> {
                binding.apply {
                    planeNameTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    subscriptionLayout.setBackgroundResource(R.drawable.plan_purple_bg)
                    selectSubscriptionImg.setImageResource(R.drawable.ic_plan_purple_active)
                    planPriceTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            }
        }
    }

    /**
     * Builds the checkout request from the current mode and cartModel. A delivery address is
     * required for every regular order and for isLalKitab subscriptions. Without one, it opens the
     * address list with AddressAction 2 and returns without ordering.
     */
    private fun placeOrderProducts() {

        if (isSubscriptionPayment) {
            if (isLalKitab && HomeActivity.selectedAddressModel == null) {
                val bundle = Bundle()
                bundle.putInt("AddressAction", 2)
                navController.navigate(R.id.addressListFragment, bundle)
                return
            }

            val subscriptionRequest = RequestSubscriptionCheckOutModel()
            val requestSubscriptionCheckOutDataModel = RequestSubscriptionCheckOutDataModel()

            // The member id list holds zero or one entry: the selected member's id when it is
            // present.
            val memId: MutableList<Int> = ArrayList()
            if (selectedMemberModel?.id != null) {
                memId.add(selectedMemberModel?.id!!.toInt())
            }
            // A subscription order always has exactly one item: the selected product with quantity
            // 1.
            val productList: ArrayList<OrderItemModel> = ArrayList<OrderItemModel>()
            val orderItem = OrderItemModel()
            orderItem.productId = selectedSubscriptionModel?.id
            orderItem.quantity = 1
            productList.add(orderItem)
            val ammpalMembers = MemberModel()
            ammpalMembers.memberId = ArrayList(memId)
            requestSubscriptionCheckOutDataModel.amplMembers = ammpalMembers
            requestSubscriptionCheckOutDataModel.orderItems = productList
            requestSubscriptionCheckOutDataModel.memberId = selectedMemberModel?.id
            requestSubscriptionCheckOutDataModel.customerId = selectedMemberModel?.customerId
            // Shipping and payment method names are fixed strings, identical for subscription and
            // regular orders.
            requestSubscriptionCheckOutDataModel.shippingRateComputationMethodSystemName ="Shipping.FixedByWeightByTotal"
            requestSubscriptionCheckOutDataModel.shippingMethod = "Ground"
            requestSubscriptionCheckOutDataModel.paymentMethodSystemName = "PaymentMethod.RazorPay"
            requestSubscriptionCheckOutDataModel.orderServiceType = ""
            requestSubscriptionCheckOutDataModel.entityId =0
            requestSubscriptionCheckOutDataModel.orderTypeId = selectedSubscriptionModel?.orderTypeId
            requestSubscriptionCheckOutDataModel.orderType = selectedSubscriptionModel?.orderType
            // The reward choice comes from the last loaded cart rather than directly from the
            // checkbox.
            requestSubscriptionCheckOutDataModel.userewardpoints =cartModel?.useRewardPoint
            requestSubscriptionCheckOutDataModel.orderSource = "android"

            // isLalKitab orders use the selected delivery address plus the signed-in customer's
            // contact details. Other subscriptions send only the member's email, name and phone.
            // In both cases the single name field fills both first and last name.
            val billingAddress = AddressModel()
            if (isLalKitab) {
                billingAddress.address1 = HomeActivity.selectedAddressModel?.address1
                billingAddress.address2 = HomeActivity.selectedAddressModel?.address2
                billingAddress.city = HomeActivity.selectedAddressModel?.city
                billingAddress.email = HomeActivity.currentCustomerModel?.email
                billingAddress.firstName = HomeActivity.currentCustomerModel?.name
                billingAddress.lastName = HomeActivity.currentCustomerModel?.name
                billingAddress.phoneNumber = HomeActivity.currentCustomerModel?.mobilenumber
                billingAddress.zipPostalCode = HomeActivity.selectedAddressModel?.zipPostalCode
            } else {
                billingAddress.email = selectedMemberModel?.email
                billingAddress.firstName = selectedMemberModel?.name
                billingAddress.lastName = selectedMemberModel?.name
                // Fall back to the logged-in customer's number when the member has none
                billingAddress.phoneNumber = selectedMemberModel?.mobilenumber?.takeIf { it.isNotEmpty() }
                    ?: HomeActivity.currentCustomerModel?.mobilenumber
            }

            // The same AddressModel instance is sent as both billing and shipping address.
            requestSubscriptionCheckOutDataModel.billingAddress = billingAddress
            requestSubscriptionCheckOutDataModel.shippingAddress = billingAddress

            // Strip currency symbol and thousands separators before parsing the amount
            val price = if (HomeActivity.countryCode == "IN") {
                // India charges in INR from orderTotal, for example "₹ 2,499.00" → "2499.00".
                // Other countries use USD from usdPriceWithDiscount, for example "$1,029.99" →
                // "1029.99". customCurrency is set inside each branch.
                requestSubscriptionCheckOutDataModel.customCurrency = "INR"
                cartModel?.orderTotal
                    ?.replace("₹", "")
                    ?.replace(",", "")
                    ?.trim()
            }else{
                requestSubscriptionCheckOutDataModel.customCurrency = "USD"
                cartModel?.usdPriceWithDiscount
                    ?.replace("$", "")
                    ?.replace(",", "")
                    ?.trim()
            }
            // Null when cartModel is missing or the text is not a number; the order is then
            // abandoned with a toast.
            val priceSubscription= price?.toDoubleOrNull()
            if (priceSubscription == null) {
                Toaster.showToast("Invalid order amount. Please try again.")
                return
            }
            // The subscription request carries the amount as text, for example 2499.0 → "2499.0".
            // The Int passed on is truncated and only picks the progress style, so a total below 1
            // gets the order progress.
            requestSubscriptionCheckOutDataModel.customPrice = priceSubscription.toString()
            subscriptionRequest.requestOrder = requestSubscriptionCheckOutDataModel
            buyNowSubscription(priceSubscription.toInt(), subscriptionRequest)
        } else {
            // A regular order cannot proceed without a chosen delivery address.
            if (HomeActivity.selectedAddressModel==null) {

                val bundle = Bundle()
                bundle.putInt("AddressAction", 2)
                navController.navigate(R.id.addressListFragment, bundle)
                return
            }
            val orderRequest = RequestCheckOutOrderModel()
            val requestCheckOutOrderDataModel = RequestCheckOutOrderDataModel()
            // Member and customer ids both come from the signed-in customer, and regular orders
            // always use order type 1, "General".
            requestCheckOutOrderDataModel.memberId = HomeActivity.currentCustomerModel?.id
            requestCheckOutOrderDataModel.customerId = HomeActivity.currentCustomerModel?.customerId
            requestCheckOutOrderDataModel.shippingRateComputationMethodSystemName = "Shipping.FixedByWeightByTotal"
            requestCheckOutOrderDataModel.shippingMethod = "Ground"
            requestCheckOutOrderDataModel.paymentMethodSystemName = "PaymentMethod.RazorPay"
            requestCheckOutOrderDataModel.orderTypeId = 1
            requestCheckOutOrderDataModel.orderType ="General"
            requestCheckOutOrderDataModel.userewardpoints =cartModel?.useRewardPoint
            requestCheckOutOrderDataModel.orderSource = "android"
            // Address lines come from the selected address and contact fields from the signed-in
            // customer, with the name used for both first and last name.
            val addressModel = AddressModel()
            addressModel.address1 = HomeActivity.selectedAddressModel?.address1
            addressModel.address2 = HomeActivity.selectedAddressModel?.address2
            addressModel.city = HomeActivity.selectedAddressModel?.city
            addressModel.email = HomeActivity.currentCustomerModel?.email
            addressModel.firstName = HomeActivity.currentCustomerModel?.name
            addressModel.lastName = HomeActivity.currentCustomerModel?.name
            addressModel.phoneNumber = HomeActivity.currentCustomerModel?.mobilenumber
            addressModel.zipPostalCode = HomeActivity.selectedAddressModel?.zipPostalCode

            requestCheckOutOrderDataModel.billingAddress = addressModel
            requestCheckOutOrderDataModel.shippingAddress = addressModel

            val price = if (HomeActivity.countryCode=="IN"){
                requestCheckOutOrderDataModel.customCurrency = "INR"
                cartModel?.orderTotal
                    ?.replace("₹", "")
                    ?.replace(",", "")
                    ?.trim()
            }else{
                requestCheckOutOrderDataModel.customCurrency = "USD"
                cartModel?.usdPriceWithDiscount
                    ?.replace("$", "")
                    ?.replace(",", "")
                    ?.trim()
            }

            val priceOrder = price?.toDoubleOrNull()
            if (priceOrder == null) {
                Toaster.showToast("Invalid order amount. Please try again.")
                return
            }
            // customPrice is an Int here, so fractions are truncated; for example, 29.99 becomes
            // 29.
            requestCheckOutOrderDataModel.customPrice = priceOrder.toInt()

            orderRequest.requestOrder = requestCheckOutOrderDataModel
            // The same truncated amount decides the progress dialog style in buyProductItem.
            buyProductItem((priceOrder).toInt(), orderRequest)
        }
    }

    /**
     * Looks up a pin code through the host activity's predictionViewModel and writes the result
     * into the address dialog. LOADING shows the dialog's progress bar and hides the icon; SUCCESS
     * and ERROR hide the bar again.
     */
    private fun placePinCode(requestPinCodeModel: RequestPinCodeModel, dialogBinding:DialogUserAddAddressBinding){
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        mHomeActivity?.predictionViewModel?.placePinCode(requestPinCodeModel)
            ?.observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val responseCode = resource.data?.raw()?.code
                        dialogBinding.progressBar.visibility = View.GONE
                        if (responseCode == 200) {
                            val resultResponse = resource.data?.body()
                            // The lookup counts only when success is 1. Otherwise the icon is
                            // hidden and the server's message is toasted.
                            if (resultResponse?.success != null && resultResponse.success == 1) {
                                val pinCodeList: ArrayList<PinCodeResModel>? =
                                    resultResponse.result as ArrayList<PinCodeResModel>?
                                pinCodeList?.size!!.let { pinCodeListsize ->
                                    if (pinCodeListsize > 0) {
                                        dialogBinding.pinCodeIcon.visibility = View.VISIBLE
                                        // The state is title-cased through UtilityMethods; the
                                        // other parts are shown as received.
                                        val state: String? =
                                            pinCodeList[0].state?.let { UtilityMethods.toTitleCase(it) }
                                        var pinCodeName: String
                                        // When tehsil and district match ignoring case, the tehsil
                                        // is left out. For example, tehsil "Alpha" and district
                                        // "ALPHA" give "ALPHA, State, Country". Otherwise the
                                        // tehsil comes first.
                                        val isSame: Boolean =
                                            pinCodeList[0].tehsil?.lowercase() ==
                                                pinCodeList[0].district?.lowercase()

                                        pinCodeName = if (isSame) {
                                            pinCodeList[0].district + ", " + state + ", " + pinCodeList[0].country
                                        } else {
                                            pinCodeList[0].tehsil + ", " + pinCodeList[0].district + ", " + state + ", " + pinCodeList[0].country
                                        }
                                        dialogBinding.locationTxt.text = pinCodeName
                                    } else {
                                        // An empty result list clears the location line and hides
                                        // the icon.
                                        dialogBinding.locationTxt.text = ""
                                        dialogBinding.pinCodeIcon.visibility = View.GONE
                                    }

                                }

                            } else {
                                dialogBinding.pinCodeIcon.visibility = View.GONE
                                val msg: String =
                                    resource.data?.body()?.message.toString()
                                Toaster.showToast(msg)
                            }
                        } else {
                            dialogBinding.pinCodeIcon.visibility = View.GONE
                            Toaster.showToast(getString(R.string.oops_something_went_wrong))
                        }

                    }

                    Status.ERROR -> {
                        dialogBinding.pinCodeIcon.visibility = View.GONE

                        dialogBinding.progressBar.visibility = View.GONE
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }

                    Status.LOADING -> {
                        dialogBinding.pinCodeIcon.visibility = View.GONE
                        dialogBinding.progressBar.visibility = View.VISIBLE
                    }

                    else -> {}
                }

            }

    }

    /**
     * Subscription-mode counterpart of getCartList. It asks the server for a cart holding just the
     * given product for the given customer, and every shown caller passes quantity "1". The
     * nullable ids are turned into text before the call.
     */
    private fun quickSubscriptionCheckoutCart(customerId : String?, productId : String?, quantity: String?){
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        cartViewModel.quickSubscriptionCheckoutCart(customerId.toString(), productId.toString(), quantity.toString()).observe(viewLifecycleOwner) { resource ->
            handleQuickSubscriptionCartResult(this, resource)
        }
    }

    /**
     * Removes the applied coupon from the cart.
     *
     * Shows the no-internet dialog when offline; otherwise calls `removeCoupon()` on the
     * `cartViewModel` and observes the result.
     *
     * @param requestModel - The `RequestCouponModel` containing the coupon details.
     */
    private fun removeDiscount(requestModel: RequestCouponModel) {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // onRemoveDiscountResult restores the Apply button and reloads the cart of the current
        // mode.
        cartViewModel.removeDiscount(requestModel)
            .observe(viewLifecycleOwner) { onRemoveDiscountResult(this, it) }
    }

    /**
     * Updates the cart UI from the current cart product list and cart model.
     *
     * This function updates the UI elements with the following information:
     * - The product list shown by the adapter
     * - Total prices (including discounts)
     * - Applied discounts and coupon codes
     * - Reward points usage
     *
     * It also handles visibility of different UI sections based on cart data and displays
     * appropriate messages for empty carts.
     */
    private fun setCartData() {

        // Redraws from the cached list without a request; onResume uses it when the list is
        // already filled. It reads HomeActivity.region, while handleSuccess reads countryCode.
        if (cartProductList.isNotEmpty()) {
            binding.removeCodeBtn.visibility = View.GONE
            binding.needHelpTxt.visibility = View.VISIBLE
            binding.promoCodeEdt.visibility = View.VISIBLE
            binding.applyCodeBtn.visibility = View.VISIBLE
            binding.errorViewLayout.visibility = View.GONE
            binding.billingLayout.visibility = View.VISIBLE
            binding.productPriceLayout.visibility = View.VISIBLE
            cartProductListAdapter?.apply {
                items = cartProductList
                notifyDataSetChanged()
                notifyDataSetChanged()
            }
            binding.productRecyclerView.visibility = View.VISIBLE
            binding.productListShimmerBinding.root.visibility = View.GONE

            // This check only looks at orderTotalDiscount. The applied-code check below runs after
            // it and decides the final discount visibility and whether the coupon field is locked.
            if (cartModel?.orderTotalDiscount == null) {
                binding.discountLabelTxt.visibility = View.GONE
                binding.discountValueTxt.visibility = View.GONE
            } else {
                binding.discountLabelTxt.visibility = View.VISIBLE
                binding.discountValueTxt.visibility = View.VISIBLE
                binding.discountValueTxt.text = cartModel?.orderTotalDiscount
                val model = cartModel?.discountBox?.appliedDiscountsCodeList?.get(0)
                binding.applyCodeBtn.visibility = View.GONE
                binding.removeCodeBtn.visibility = View.VISIBLE
                binding.promoCodeEdt.setText(model?.couponCode)
            }

            // With at least one applied code, India shows the order-level discount, or the
            // subtotal discount when that is null; other regions show usdDiscount. The field is
            // disabled, so the applied code can only be removed, not edited.
            if (cartModel?.discountBox?.appliedDiscountsCodeList?.size!! > 0) {
                binding.discountLabelTxt.visibility = View.VISIBLE
                binding.discountValueTxt.visibility = View.VISIBLE
                if (HomeActivity.region.equals("IN")) {
                    if (cartModel?.orderTotalDiscount == null) {
                        binding.discountValueTxt.text = cartModel?.subTotalDiscount
                    } else {
                        binding.discountValueTxt.text = cartModel?.orderTotalDiscount
                    }
                } else {
                    binding.discountValueTxt.text = cartModel?.usdDiscount
                }
                val model = cartModel?.discountBox?.appliedDiscountsCodeList?.get(0)
                binding.applyCodeBtn.visibility = View.GONE
                binding.removeCodeBtn.visibility = View.VISIBLE
                binding.promoCodeEdt.isEnabled = false
                binding.promoCodeEdt.setText(model?.couponCode)
            } else {
                binding.promoCodeEdt.isEnabled = true
                binding.discountLabelTxt.visibility = View.GONE
                binding.discountValueTxt.visibility = View.GONE
            }
            // India shows rupee totals and other regions show USD totals. Payable and product
            // price both show the discounted total, while item price shows the undiscounted one.
            if (HomeActivity.region.equals("IN")) {
                binding.payValueTxt.text = "${cartModel?.orderTotal?.trim()}"
                binding.itemPriceValueTxt.text = "${cartModel?.subTotal?.trim()}"
                binding.productPriceTxt.text = "${cartModel?.orderTotal?.trim()}"
            } else {
                binding.payValueTxt.text = "${cartModel?.usdPriceWithDiscount?.trim()}"
                binding.itemPriceValueTxt.text = "${cartModel?.totalUsdPrice?.trim()}"
                binding.productPriceTxt.text = "${cartModel?.usdPriceWithDiscount?.trim()}"
            }

            // Assigning a different value here fires the reward listener set in initView.
            if (cartModel?.useRewardPoint == true) {
                binding.isRewardsChk.isChecked = true
            } else {
                binding.isRewardsChk.isChecked = false
            }
            // Addresses are loaded only when the cart has items.
            getAddressesList()
        } else {
            binding.needHelpTxt.visibility = View.GONE
            binding.promoCodeEdt.visibility = View.GONE
            binding.applyCodeBtn.visibility = View.GONE
            binding.removeCodeBtn.visibility = View.GONE
            binding.billingLayout.visibility = View.GONE
            binding.addressLayout.visibility = View.GONE

            binding.productPriceLayout.visibility = View.GONE
            binding.errorViewLayout.visibility = View.VISIBLE
            binding.productRecyclerView.visibility = View.GONE
            binding.productListShimmerBinding.root.visibility = View.GONE
            // An empty cart resets the badge count both in HomeActivity and in the host.
            HomeActivity.cartCount = 0
            updateListener?.cartCount("0")
            setUIData(
                R.drawable.ic_empty_cart, "Your Cart is", "Empty", "Add items get started"
            )
        }
    }

    /**
     * Fills the error or empty view. An empty second header hides emptyHeaderTxt; this method has
     * no branch that makes it visible again.
     */
    private fun setUIData(resource: Int, headerTxt: String, headerTxt1: String, text: String) {
        binding.errorImg.setImageResource(resource)
        binding.errorHeaderTxt.text = headerTxt
        binding.emptyHeaderTxt.text = headerTxt1
        binding.errorTxt.text = text
        if (headerTxt1 == "")
            binding.emptyHeaderTxt.visibility = View.GONE
    }
    /**
     * Opens Razorpay checkout for a server order, stopping with a toast for amounts below 1 in
     * either currency. The key comes from HomeActivity.commonDataModel. Currency, amount in the
     * smallest unit, order id, and prefilled email and phone go into the options JSON. Any
     * exception while building or opening checkout dismisses progress and shows its message in a
     * long toast.
     */
    private fun startPayment(orderAmount: Double, razorOrderId: String) {

        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
            // Both currencies use the same threshold; only the symbol in the message differs. For
            // example, 0.5 is refused while 1.0 is accepted.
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

        // Converts to the smallest currency unit, for example 249.5 becomes 24950, rounding to
        // the nearest unit so floating-point error does not drop a unit.
        val amount2 = Math.round(orderAmount * 100).toInt()
        val checkout = Checkout()
        try {
            checkout.setKeyID(razorKEY)
            val options = JSONObject()
            // The currency follows countryCode, the same field placeOrderProducts used to pick
            // which total it parsed.
            if (HomeActivity.countryCode == "IN"){
                options.put("currency", "INR")
            }else {
                options.put("currency", "USD")
            }
            options.put("amount", amount2)
            options.put("theme.color", R.color.colorPrimary)
            options.put("allow_rotation", true)
            options.put("send_sms_hash", true)
            // Passing the server's order id ties this checkout to the order created by
            // buyProductItem or buyNowSubscription.
            options.put("order_id", razorOrderId)

            val prefill = JSONObject()
            // Subscription checkouts prefill the member's email, others the signed-in customer's;
            // a missing email becomes an empty string.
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
            checkout.open(getActivity(), options)
            Log.e("Razor Pay Load", options.toString())
        } catch (e: Exception) {
            myDialog?.dismissProgress()
            Toast.makeText(getActivity(), "Error in payment: " + e.message, Toast.LENGTH_LONG)
                .show()
            e.printStackTrace()
        }
    }

    /**
     * Sends a quantity change for an existing line, addressed by its id.
     * updateItemsInShoppingCartCallback adjusts the row and reloads the cart.
     */
    private fun updateItemsInShoppingCart(pos: Int, cartModel: CartProductModel?, requestModel: RequestCartItemModel) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        cartViewModel.updateItemsInShoppingCart(
            cartModel?.id.toString(), requestModel
        ).observe(viewLifecycleOwner) { updateItemsInShoppingCartCallback(this, pos, it) }
    }

    /**
     * Toggles reward use on the server for the cart's owner: the selected member's customer id in
     * subscription mode, otherwise the signed-in customer's. A successful answer reloads the
     * matching cart.
     */
    private fun useRewardPointList(isRewardsUse: Boolean) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val customerId = if (isSubscriptionPayment)
            selectedMemberModel?.customerId.toString()
        else
            HomeActivity.Companion.currentCustomerModel?.customerId.toString()

        cartViewModel.useRewardPointList(
            customerId, isRewardsUse
        ).observe(viewLifecycleOwner) { useRewardPointListCallback(this, it) }
    }

    /**
     * Checks the four dialog inputs in order and stops at the first empty one with a toast. Only
     * completely empty text fails; whitespace passes.
     */
    private fun validation(addressDialogBinding: DialogUserAddAddressBinding): Boolean {
        when {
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

    /**
     * Captures the arguments and the host before any view work. The listener casts use as, which
     * throws ClassCastException if the host does not implement ProfileUpdateListener and
     * ScreenActionListener. A non-null host other than HomeActivity already throws on the first
     * cast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        updateListener = activity as ProfileUpdateListener
        screenActionListener = activity as ScreenActionListener
    }

    /**
     * Routes all clicks by view id; a null view matches no branch.
     */
    override fun onClick(mView: View?) {
        when {
            mView != null && mView.id == R.id.addAddressTxt -> {

                addAddressDialog()
            }
            mView != null && mView.id == R.id.plusTxt -> {

                addAddressDialog()
            }
            mView != null && mView.id == R.id.shopNowBtn -> {
                // Navigate to the shop tab
                screenActionListener?.selectShopTab()
                // The host selects its shop tab first, then navigation moves to the shop
                // destination.
                navController.navigate(R.id.nav_shop)


            }
            // Checkout logs the check_out event first. In India it then requires a mobile number:
            // a user whose number equals "" is sent to MobileVerificationActivity instead of
            // ordering. A null number is not equal to "" and goes on to placeOrderProducts.
            mView != null && mView.id == R.id.addToCartView -> {
                val bundle = Bundle()
                //send data of Firebase Analytics
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                firebaseAnalytics?.logEvent(getString(R.string.check_out), bundle)


                // Connectivity is checked here, and the ordering methods check it again before
                // sending.
                if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
                    if (HomeActivity.countryCode == "IN") {
                        if (HomeActivity.currentCustomerModel?.mobilenumber == "") {
                            startActivity(Intent(mHomeActivity, MobileVerificationActivity::class.java))
                        } else {
                            placeOrderProducts()
                        }
                    } else {
                        placeOrderProducts()
                    }

                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
                // The list is cleared whatever happened above, so the next onResume fetches the
                // cart again unless a payment has started.
                cartProductList = ArrayList()
            }
            mView != null && mView.id == R.id.applyCodeBtn -> {
                // Only completely empty text is rejected.
                if (binding.promoCodeEdt.text.toString() == "") {
                    Toaster.showToast("Please enter Coupon Code")
                } else {
                    val bundle = Bundle()
                    //send data of Firebase Analytics
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = Firebase.analytics
                    }
                    firebaseAnalytics?.logEvent(getString(R.string.coupon_code), bundle)


                    KeyboardUtils.hideKeyboard(binding.promoCodeEdt)
                    val requestModel = RequestCouponModel()
                    val discount = RequestCouponDataModel()
                    discount.customerId = HomeActivity.currentCustomerModel?.customerId
                    discount.couponCode = binding.promoCodeEdt.text.toString()
                    // Quick-checkout coupons also name the product and set isQuickCheckout;
                    // regular cart coupons leave both unset.
                    if (isSubscriptionPayment) {
                        discount.productId = selectedSubscriptionModel?.id
                        discount.isQuickCheckout = true
                    }
                    requestModel.discount = discount
                    if (CheckInternet.isInternetAvailable(mHomeActivity)) {
                        applyDiscount(binding.promoCodeEdt.text.toString(), requestModel)
                    } else {
                        myDialog?.showNoInternetDialog(mHomeActivity!!)
                    }
                }
            }
            mView != null && mView.id == R.id.removeCodeBtn -> {
                if (CheckInternet.isInternetAvailable(mHomeActivity)) {
                    val requestModel = RequestCouponModel()
                    val discount = RequestCouponDataModel()
                    discount.customerId = HomeActivity.currentCustomerModel?.customerId
                    // The code sent is whatever the field shows, which the load handlers fill with
                    // the applied code.
                    discount.couponCode = binding.promoCodeEdt.text.toString()
                    discount.productId = null
                    discount.isQuickCheckout = null
                    requestModel.discount = discount
                    removeDiscount(requestModel)
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            }
            // Both address links open the address list with AddressAction 2, the same action
            // placeOrderProducts uses.
            mView != null && mView.id == R.id.deliveryAddLabelTxt -> {
                val bundle = Bundle()
                bundle.putInt("AddressAction", 2)
                navController.navigate(R.id.addressListFragment, bundle)
            }
            mView != null && mView.id == R.id.changeAddressTxt -> {
                val bundle = Bundle()
                bundle.putInt("AddressAction", 2)
                navController.navigate(R.id.addressListFragment, bundle)
            }
            mView != null && mView.id == R.id.needHelpTxt -> {
                navController.navigate(R.id.faqFragment)
            }
            mView != null && mView.id == R.id.deleteProductTxt -> {
                // The row position travels in the view's tag, and the row model is looked up in
                // the adapter's current items.
                val pos: Int = mView.tag as Int
                cartActionDialog(pos, cartProductListAdapter?.items?.get(pos))
            }
            mView != null && mView.id == R.id.minusProductTxt -> {

                val pos: Int = mView.tag as Int
                val cartModel = cartProductListAdapter?.items?.get(pos)
                // At quantity 1 a minus tap asks to remove the line instead of sending zero.
                // Otherwise the new quantity is one less; for example, 3 becomes 2.
                if (cartModel?.quantity == 1) {
                    cartActionDialog(pos, cartModel)
                } else {
                    val requestModel = RequestCartItemModel()
                    val shoppingCartItemDataModel = RequestCartItemDataModel()
                    shoppingCartItemDataModel.customerId = HomeActivity.currentCustomerModel?.customerId
                    shoppingCartItemDataModel.id = cartModel?.id.toString()
                    shoppingCartItemDataModel.productId = cartModel?.productId
                    shoppingCartItemDataModel.quantity = cartModel?.quantity?.minus(1)
                    shoppingCartItemDataModel.shoppingCartType = "ShoppingCart"
                    requestModel.shoppingCartItem = shoppingCartItemDataModel
                    if (CheckInternet.isInternetAvailable(mHomeActivity)) {
                        updateItemsInShoppingCart(pos, cartModel, requestModel)
                    } else {
                        myDialog?.showNoInternetDialog(mHomeActivity!!)
                    }

                }
            }
            mView != null && mView.id == R.id.addProductTxt -> {

                val pos: Int = mView.tag as Int
                val cartModel = cartProductListAdapter?.items?.get(pos)
                // The add request puts one entry of quantity 1 for the row's product, with no line
                // id, into shoppingCartList, and leaves shoppingCartItem null.
                val requestModel = RequestCartItemModel()
                val shoppingCartList = RequestCartItemListModel()
                val shoppingCartItemDataModel = RequestCartItemDataModel()
                shoppingCartItemDataModel.quantity = 1
                shoppingCartItemDataModel.shoppingCartType = "ShoppingCart"
                shoppingCartItemDataModel.productId = cartModel?.productId
                shoppingCartItemDataModel.customerId = HomeActivity.currentCustomerModel?.customerId
                shoppingCartItemDataModel.id = null
                shoppingCartList.shoppingCartItem.add(shoppingCartItemDataModel)
                requestModel.shoppingCartItem = null
                requestModel.shoppingCartList = shoppingCartList
                if (CheckInternet.isInternetAvailable(mHomeActivity)) {
                    addItemsInShoppingCart(pos, cartModel, requestModel)
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            }
            mView != null && mView.id == R.id.deleteProductTxt -> {
                val pos: Int = mView.tag as Int
                cartActionDialog(pos, cartProductListAdapter?.items?.get(pos))
            }
            mView != null && mView.id == R.id.productLayout -> {

                // Opens the product page for the row's product, with isAudio false.
                val pos: Int = mView.tag as Int
                val cartModel = cartProductListAdapter?.items?.get(pos)
                val bundle = Bundle()
                bundle.putBoolean("isAudio", false)
                bundle.putString("ProductID", cartModel?.productId.toString())
                navController.navigate(R.id.productDetailsFragment, bundle)
            }
            mView != null && mView.id == R.id.lalKitabCardView -> {
                // Only isLalKitab checkouts make this card open the product page.
                if (isLalKitab) {
                    val bundle = Bundle()
                    bundle.putBoolean("isAudio", false)
                    bundle.putString("ProductID", selectedSubscriptionModel?.id.toString())
                    navController.navigate(R.id.productDetailsFragment, bundle)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // binding must exist before getDataFromIntent and initView run, because initView writes to
        // it.
        binding = FragmentCartBinding.inflate(inflater, container, false)

        //Initialize Analytics
        firebaseAnalytics = Firebase.analytics

        val bundle = Bundle()
        //send data of Firebase Analytics
        if (firebaseAnalytics == null) {
            firebaseAnalytics = Firebase.analytics
        }
        // Logs the cart_button event each time the view is created.
        firebaseAnalytics?.logEvent(getString(R.string.cart_button), bundle)



        // The mode flags are read before initView, which branches on them.
        getDataFromIntent()

        initView()

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * Refreshes the title and the customer from preferences on every resume, then loads data
     * unless a payment has started. The reward balance is fetched in both modes.
     */
    override fun onResume() {
        super.onResume()

        if (isSubscriptionPayment) {
            // The title reads check_out in subscription mode and menu_cart for the regular cart.
            screenActionListener?.titleListener(getString(R.string.check_out))
        } else {
            screenActionListener?.titleListener(getString(R.string.menu_cart))
        }
        // The customer saved in preferences replaces the shared model each time the screen
        // resumes.
        HomeActivity.currentCustomerModel = preferencesHelper.selectedCustomer
        // The member's mobile number is replaced by the stored MobileNo value, which then feeds
        // the billing phone and the Razorpay prefill.
        selectedMemberModel?.mobilenumber = preferencesHelper.getString("MobileNo")
        updateListener?.bottomTabSelected("Cart")

        if (!AstroScienceApp.isPaymentStarted) {
            if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
                if (isSubscriptionPayment) {
                    quickSubscriptionCheckoutCart(selectedMemberModel?.customerId.toString(), selectedSubscriptionModel?.id.toString(), "1")
                } else {
                    // An empty list means nothing is cached, for example on first entry or after
                    // checkout cleared it.
                    if (cartProductList.size == 0) {
                        getCartList()
                    } else {

                        setCartData()
                    }
                }
                getRewardPointList()

            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }


    }


    override fun onStart() {
        super.onStart()
        // Marks the cart as the current fragment both in HomeActivity and through the host
        // listener.
        HomeActivity.currentFragment = FragmentsAvailable.CART
        screenActionListener?.currentFragment(FragmentsAvailable.CART)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
        // The shimmer is stopped only if it is running.
        if (binding.productListShimmerBinding.shimmer.isShimmerStarted) {
            binding.productListShimmerBinding.shimmer.stopShimmer()
        }

    }

    /**
     * Result handlers that take the fragment as a parameter. Because they live in the companion,
     * they can still reach its private fields and methods.
     */
    companion object {
        /**
         * Handles the result of adding an address
         */
        private fun addAddress2(dialog: Dialog, fragment: CartFragment, resource: Resource<*>?) {
            // A 200 whose Result status is true closes the dialog and clicks changeAddressTxt,
            // which opens the address list. Any other answer closes the dialog and toasts a
            // message. Progress is dismissed last in SUCCESS.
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
                        val data = it.data as Response<Result?>?
                        val resultCode = data?.raw()?.code
                        if (resultCode == 200) {
                            val result = data?.body()
                            if (result?.status == true) {
                                dialog.dismiss()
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
                        fragment.myDialog?.dismissProgress()
                    }
                }
            }
        }

        /**
         * use to update cart quantity product
         */
        private fun onCartItemQuantityUpdated(fragment: CartFragment, pos: Int, response: Resource<*>?) {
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
                        val resultCode = data?.raw()?.code
                        // On a 200 the row's subtotal is set locally to subtotal minus unit price,
                        // before getCartList replaces the list. For example, "₹ 1,000" and "₹ 250"
                        // give "₹ 750.0". On success the progress dialog is left for the reload's
                        // handler to dismiss.
                        if (resultCode == 200) {
                            val adapterList = fragment.cartProductListAdapter
                            val cList: CartProductModel? = adapterList?.items?.get(pos)
                            val cartQty = cList?.quantity
                            val subTotal = cList?.subTotal?.replace("₹ ", "")?.replace(",", "")
                            val unitPrice = cList?.unitPrice?.replace("₹ ", "")?.replace(",", "")
                            // Calculate subtotal
                            val total = subTotal?.toDouble()?.minus(unitPrice?.toDouble()!!)
                            cList?.subTotal = "₹ $total"
                            // Update cart list with updated product data
                            fragment.cartProductListAdapter?.updateItem(pos, cList!!)
                            // The host also reloads the primary user's data after the change.
                            fragment.updateListener?.reloadPrimaryUserData()
                            fragment.getCartList()
                        } else {
                            fragment.myDialog?.dismissProgress()
                            Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                        }
                    }
                }
            }
        }


        // Handles the result of removing the product at the given position from the cart
        private fun handleDeleteProductCartItem(
            cartProductFragment: CartFragment,
            position: Int,
            it: Resource<Response<Result>>?
        ) {
            when (it?.status) {
                Status.SUCCESS -> {
                    cartProductFragment.myDialog?.dismissProgress()
                    val helperResponse = it.data as Response<Result>?


                    when (helperResponse?.code()) {
                        200 -> {
                            val responseModel = helperResponse?.body() as Result?
                            if (responseModel?.shoppingCart==true){
                                // The row is removed locally and the badge decremented before the
                                // reload, so the count drops at once.
                                cartProductFragment.cartProductList.removeAt(position)
                                cartProductFragment.cartProductListAdapter?.run {
                                    items = cartProductFragment.cartProductList
                                    notifyDataSetChanged()
                                    notifyDataSetChanged()
                                }
                                HomeActivity.cartCount--
                                cartProductFragment.updateListener?.cartCount(HomeActivity.cartCount.toString())
                                Toaster.showToast("Item Removed Successfully")

                                cartProductFragment.getCartList()



                            }else{
                                Toaster.showToast(responseModel?.message.toString())
                            }



                        }

                        else ->
                            cartProductFragment.showToastFromResource(
                                cartProductFragment,
                                R.string.oops_something_went_wrong
                            )

                    }


                }

                Status.ERROR -> {
                    cartProductFragment.myDialog?.dismissProgress()
                    cartProductFragment.showToastFromResource(
                        cartProductFragment,
                        R.string.oops_something_went_wrong
                    )
                }

                Status.LOADING -> {
                    cartProductFragment.myDialog?.showProgress()
                }

                else -> {

                }
            }
        }

        // Shows the selected (or first) saved address, or hides the address layout when there is none
        private fun handleAddressesList(
            cartFragment: CartFragment,
            resource: Resource<Response<Result>>?
        ) {
            when (resource?.status) {
                Status.SUCCESS -> {
                    val helperResponse = resource.data as Response<Result>?


                    when (helperResponse?.code()) {
                        200 -> {
                            val responseModel = helperResponse?.body() as Result?
                            cartFragment.addressList= (responseModel?.addressList!!)

                            // With no selected address, the first one becomes the selection.
                            // Otherwise the entry with the same id replaces it, so
                            // HomeActivity.selectedAddressModel holds the server's current copy.
                            // If the selected id is not in the list, the address texts are left
                            // unchanged.
                            if (cartFragment.addressList.size>0){
                                cartFragment.binding.addressLayout.visibility=View.VISIBLE
                                if (HomeActivity.selectedAddressModel==null){
                                    HomeActivity.selectedAddressModel=cartFragment.addressList[0]

                                    cartFragment.binding.nameTxt.text=HomeActivity.selectedAddressModel!!.addressType
                                    cartFragment.binding.mobileNoTxt.text=HomeActivity.selectedAddressModel!!.phoneNumber
                                    // The address line reads "address1, address2 - city zip".
                                    cartFragment.binding.addressTxt.text=HomeActivity.selectedAddressModel!!.address1+", "+HomeActivity.selectedAddressModel!!.address2+" - "+HomeActivity.selectedAddressModel!!.city+" "+HomeActivity.selectedAddressModel!!.zipPostalCode
                                }else{
                                    for (i in cartFragment.addressList) {
                                        if (HomeActivity.selectedAddressModel?.id == i.id) {
                                            HomeActivity.selectedAddressModel=i
                                            cartFragment.binding.nameTxt.text=HomeActivity.selectedAddressModel!!.addressType
                                            cartFragment.binding.mobileNoTxt.text=HomeActivity.selectedAddressModel!!.phoneNumber
                                            cartFragment.binding.addressTxt.text=HomeActivity.selectedAddressModel!!.address1+", "+HomeActivity.selectedAddressModel!!.address2+" - "+HomeActivity.selectedAddressModel!!.city+" "+HomeActivity.selectedAddressModel!!.zipPostalCode
                                        }
                                    }

                                }
                            }else{
                                // An empty list, like a non-200 code, hides the whole address
                                // block.
                                cartFragment.binding.addressLayout.visibility=View.GONE
                            }


                        }

                        else -> {
                            cartFragment.binding.addressLayout.visibility=View.GONE
                        }

                    }


                }

                Status.ERROR -> {
                    cartFragment.showToastFromResource(
                        cartFragment,
                        R.string.oops_something_went_wrong
                    )
                }

                else -> {

                }

            }
        }



        /**
         * Dispatches a cart load by status; a null resource is ignored.
         */
        private fun handleCartListResult(
            fragment: CartFragment,
            resource: Resource<Response<Result>>?
        ) {
            if (resource == null) return
            when (resource.status) {
                Status.SUCCESS -> handleSuccess(fragment, resource)
                Status.ERROR -> handleError(fragment, resource)
                Status.LOADING -> handleLoading(fragment)
                else -> {}
            }
        }

        /**
         * Draws a freshly loaded cart the same way setCartData does, but with four differences. It
         * stores the response first. It dismisses progress left open by the quantity flows. It
         * picks the currency by countryCode. On an empty cart it also calls showHideViewListener.
         * A non-200 shows the generic error in the empty view.
         */
        private fun handleSuccess(
            fragment: CartFragment,
            resource: Resource<Response<Result>>
        ) {
            val responsecode = resource.data?.raw()?.code
            if (responsecode == 200) {
                val resultData = resource.data?.body()

                // cartModel is replaced before anything is drawn, so placeOrderProducts later
                // reads the same totals that are on screen.
                fragment.cartModel =
                    resultData?.cartModel
                // The list is the cart model's items, and the adapter receives this same list.
                fragment.cartProductList =
                    fragment.cartModel?.items!!

                fragment.myDialog?.dismissProgress()

                // Product size check if > 0 then show cart product view
                if (fragment.cartProductList.size > 0) {
                    fragment.binding.removeCodeBtn.visibility = View.GONE
                    fragment.binding.needHelpTxt.visibility = View.VISIBLE
                    fragment.binding.promoCodeEdt.visibility = View.VISIBLE
                    fragment.binding.applyCodeBtn.visibility = View.VISIBLE
                    fragment.binding.errorViewLayout.visibility = View.GONE
                    fragment.binding.billingLayout.visibility = View.VISIBLE
                    fragment.binding.productPriceLayout.visibility = View.VISIBLE

                    fragment.cartProductListAdapter?.apply {
                        items=fragment.cartProductList
                        notifyDataSetChanged()
                        notifyDataSetChanged()
                    }

                    fragment.binding.productRecyclerView.visibility = View.VISIBLE
                    fragment.binding.productListShimmerBinding.root.visibility = View.GONE

                    if (fragment.cartModel?.orderTotalDiscount == null) {
                        fragment.binding.discountLabelTxt.visibility = View.GONE
                        fragment.binding.discountValueTxt.visibility = View.GONE
                    } else {
                        fragment.binding.discountLabelTxt.visibility = View.VISIBLE
                        fragment.binding.discountValueTxt.visibility = View.VISIBLE
                        fragment.binding.discountValueTxt.text =
                            fragment.cartModel?.orderTotalDiscount

                        val discountModel =
                            fragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                0
                            )

                        fragment.binding.applyCodeBtn.visibility = View.GONE
                        fragment.binding.removeCodeBtn.visibility = View.VISIBLE
                        fragment.binding.promoCodeEdt.setText(discountModel?.couponCode)
                    }

                    // The applied-code check runs after the orderTotalDiscount check and decides
                    // the final state. With codes, the field is locked and a discount is shown;
                    // without them, the discount is hidden and the field is editable.
                    if (fragment.cartModel?.discountBox?.appliedDiscountsCodeList?.size!! > 0
                    ) {
                        fragment.binding.discountLabelTxt.visibility = View.VISIBLE
                        fragment.binding.discountValueTxt.visibility = View.VISIBLE

                        if (HomeActivity.countryCode == "IN") {
                            if (fragment.cartModel?.orderTotalDiscount == null) {
                                fragment.binding.discountValueTxt.text =
                                    fragment.cartModel?.subTotalDiscount
                            } else {
                                fragment.binding.discountValueTxt.text =
                                    fragment.cartModel?.orderTotalDiscount
                            }
                        } else {
                            fragment.binding.discountValueTxt.text =
                                fragment.cartModel?.usdDiscount
                        }

                        val discountModel =
                            fragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                0
                            )

                        fragment.binding.applyCodeBtn.visibility = View.GONE
                        fragment.binding.removeCodeBtn.visibility = View.VISIBLE
                        fragment.binding.promoCodeEdt.isEnabled = false
                        fragment.binding.promoCodeEdt.setText(discountModel?.couponCode)

                    } else {
                        fragment.binding.promoCodeEdt.isEnabled = true
                        fragment.binding.discountLabelTxt.visibility = View.GONE
                        fragment.binding.discountValueTxt.visibility = View.GONE
                    }


                    // India shows rupee totals and other countries USD; item price is the
                    // undiscounted total.
                    if (HomeActivity.countryCode == "IN") {
                        fragment.binding.payValueTxt.text =
                            fragment.cartModel?.orderTotal?.trim()
                                .toString()
                        fragment.binding.itemPriceValueTxt.text =
                            fragment.cartModel?.subTotal?.trim()
                                .toString()
                        fragment.binding.productPriceTxt.text =
                            fragment.cartModel?.orderTotal?.trim()
                                .toString()

                    } else {
                        fragment.binding.payValueTxt.text =
                            fragment.cartModel?.usdPriceWithDiscount?.trim()
                                .toString()
                        fragment.binding.itemPriceValueTxt.text =
                            fragment.cartModel?.totalUsdPrice?.trim()
                                .toString()
                        fragment.binding.productPriceTxt.text =
                            fragment.cartModel?.usdPriceWithDiscount?.trim()
                                .toString()
                    }

                    if (fragment.cartModel?.useRewardPoint == true) {
                        fragment.binding.isRewardsChk.isChecked = true

                    } else {
                        fragment.binding.isRewardsChk.isChecked = false
                    }


                    //Call list
                    fragment.getAddressesList()

                } else {
                    fragment.cartErrorViewData()
                    HomeActivity.cartCount = 0
                    fragment.updateListener?.cartCount("0")

                    fragment.setUIData(
                        R.drawable.ic_empty_cart,
                        "Your Cart is",
                        "Empty",
                        "Add items get started"
                    )
                    fragment.screenActionListener?.showHideViewListener("FromTitle")
                }

            } else {
                fragment.myDialog?.dismissProgress()
                fragment.cartErrorViewData()
                fragment.setUIData(
                    R.drawable.ic_empty_cart,
                    fragment.getString(R.string.oops_something_went_wrong),
                    "",
                    ""
                )
            }
        }

        /**
         * A message containing the text of R.string.Unable_to_resolve_host is replaced by the
         * generic error, and any other message is shown as is. A null message leaves the texts
         * unchanged. The error layout is shown in every case.
         */
        private fun handleError(
            fragment: CartFragment,
            resource: Resource<Response<Result>>
        ) {
            val errorMessage = resource.message

            if (errorMessage != null && errorMessage.contains(fragment.getString(R.string.Unable_to_resolve_host))) {
                fragment.setUIData(
                    R.drawable.ic_empty_cart,
                    fragment.getString(R.string.oops_something_went_wrong),
                    "",
                    ""
                )
            }else if (errorMessage != null) {
                fragment.setUIData(
                    R.drawable.ic_empty_cart,
                    errorMessage,
                    "",
                    ""
                )
            }
            fragment.cartErrorViewData()
        }

        private fun handleLoading(fragment: CartFragment) {
            // The shimmer takes over only when nothing is shown yet, so reloads after a change
            // keep the current list on screen.
            if (fragment.cartProductList.size == 0) {

                fragment.binding.promoCodeEdt.visibility = View.GONE
                fragment.binding.applyCodeBtn.visibility = View.GONE
                fragment.binding.addressLayout.visibility = View.GONE
                fragment.binding.billingLayout.visibility = View.GONE
                fragment.binding.errorViewLayout.visibility = View.GONE
                fragment.binding.productRecyclerView.visibility = View.GONE
                fragment.binding.productListShimmerBinding.root.visibility = View.VISIBLE
            }
        }


        /**
         * Draws a quick-checkout cart. Prices and coupon state are written as in handleSuccess,
         * but there is no adapter to fill, and the address block is made visible while items
         * exist. On an empty cart it shows the coupon and billing sections instead of the empty
         * view.
         */
        private fun handleQuickSubscriptionCartResult(
            cartFragment: CartFragment,
            it: Resource<*>?
        ) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val cartCount = ((it?.data as Response<*>?)?.body() as Result?)?.cartCount
                    val model = ((it?.data as Response<*>?)?.body() as Result?)?.cartModel
                    cartFragment.cartModel = model
                    // items must be present. The list size decides between the filled branch and
                    // the empty branch.
                    cartFragment.cartProductList = cartFragment.cartModel!!.items!!
                    if (cartFragment.cartProductList.size > 0) {
                        cartFragment.binding.productPriceLayout.visibility = View.VISIBLE
                        cartFragment.binding.billingLayout.visibility = View.VISIBLE
                        cartFragment.binding.addressLayout.visibility = View.VISIBLE
                        cartFragment.binding.productListShimmerBinding.root.visibility = View.GONE
                        cartFragment.binding.promoCodeEdt.visibility = View.VISIBLE

                        // is any discount applied then show applied discounts
                        if (cartFragment.cartModel?.orderTotalDiscount == null) {
                            cartFragment.binding.discountLabelTxt.visibility = View.GONE
                            cartFragment.binding.discountValueTxt.visibility = View.GONE
                        } else {
                            cartFragment.binding.discountLabelTxt.visibility = View.VISIBLE
                            cartFragment.binding.discountValueTxt.visibility = View.VISIBLE
                            cartFragment.binding.discountValueTxt.text =
                                cartFragment.cartModel?.orderTotalDiscount
                            val model: DiscountCodeModel? =
                                cartFragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                    0
                                )

                            // coupon applied: hide the add button and show the applied code
                            cartFragment.binding.applyCodeBtn.visibility = View.GONE
                            cartFragment.binding.removeCodeBtn.visibility = View.VISIBLE
                            cartFragment.binding.promoCodeEdt.setText(model?.couponCode)

                        }

                        // showing the discounts box if more than 0 applied codes in the list
                        if (cartFragment.cartModel?.discountBox?.appliedDiscountsCodeList?.size!! > 0) {
                            cartFragment.binding.discountLabelTxt.visibility = View.VISIBLE
                            cartFragment.binding.discountValueTxt.visibility = View.VISIBLE
                            if (HomeActivity.countryCode == "IN") {
                                if (cartFragment.cartModel?.orderTotalDiscount == null)
                                    cartFragment.binding.discountValueTxt.text =
                                        cartFragment.cartModel?.subTotalDiscount
                                else cartFragment.binding.discountValueTxt.text =
                                    cartFragment.cartModel?.orderTotalDiscount
                            } else {
                                cartFragment.binding.discountValueTxt.text =
                                    cartFragment.cartModel?.usdDiscount
                            }
                            val model: DiscountCodeModel? =
                                cartFragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                    0
                                )

                            // coupon applied: hide the add button and lock the applied code
                            cartFragment.binding.applyCodeBtn.visibility = View.GONE
                            cartFragment.binding.removeCodeBtn.visibility = View.VISIBLE
                            cartFragment.binding.promoCodeEdt.isEnabled = false
                            cartFragment.binding.promoCodeEdt.setText(model?.couponCode)

                        } else {
                            // no coupon applied
                            cartFragment.binding.promoCodeEdt.isEnabled = true
                            cartFragment.binding.removeCodeBtn.visibility = View.GONE
                            cartFragment.binding.applyCodeBtn.visibility = View.VISIBLE
                            cartFragment.binding.discountLabelTxt.visibility = View.GONE
                            cartFragment.binding.discountValueTxt.visibility = View.GONE
                            cartFragment.binding.promoCodeEdt.visibility = View.VISIBLE
                        }

                        if (HomeActivity.countryCode == "IN") {
                            cartFragment.binding.payValueTxt.text =
                                cartFragment.cartModel?.orderTotal?.trim()
                                    .toString()
                            cartFragment.binding.itemPriceValueTxt.text =
                                cartFragment.cartModel?.subTotal?.trim()
                                    .toString()
                            cartFragment.binding.productPriceTxt.text =
                                cartFragment.cartModel?.orderTotal?.trim()
                                    .toString()
                        } else {
                            cartFragment.binding.payValueTxt.text =
                                cartFragment.cartModel?.usdPriceWithDiscount?.trim()
                                    .toString()
                            cartFragment.binding.itemPriceValueTxt.text =
                                cartFragment.cartModel?.totalUsdPrice?.trim()
                                    .toString()
                            cartFragment.binding.productPriceTxt.text =
                                cartFragment.cartModel?.usdPriceWithDiscount?.trim()
                                    .toString()
                        }

                        if (cartFragment.cartModel?.useRewardPoint == true) {
                            cartFragment.binding.isRewardsChk.isChecked = true
                        } else {
                            cartFragment.binding.isRewardsChk.isChecked = false
                        }

                        // Every shown caller runs only in subscription mode, so addresses are
                        // loaded here through the isLalKitab check below.
                        if (!cartFragment.isSubscriptionPayment) cartFragment.getAddressesList()
                    } else {
                        // With no items, Apply and Remove are both shown together with the billing
                        // and address blocks, and the host updates its title area.
                        cartFragment.binding.promoCodeEdt.visibility = View.VISIBLE
                        cartFragment.binding.applyCodeBtn.visibility = View.VISIBLE
                        cartFragment.binding.removeCodeBtn.visibility = View.VISIBLE
                        cartFragment.binding.billingLayout.visibility = View.VISIBLE
                        cartFragment.binding.addressLayout.visibility = View.VISIBLE
                        cartFragment.binding.productListShimmerBinding.root.visibility = View.GONE
                        cartFragment.screenActionListener?.showHideViewListener("FromTitle")
                    }

                    // isLalKitab orders need an address, so the list is loaded after every
                    // successful result, with or without items.
                    if (cartFragment.isLalKitab) cartFragment.getAddressesList()
                }
                // On error the sections come back without a toast, and the shimmer is hidden.
                Status.ERROR -> {
                    cartFragment.binding.promoCodeEdt.visibility = View.VISIBLE
                    cartFragment.binding.applyCodeBtn.visibility = View.VISIBLE
                    cartFragment.binding.removeCodeBtn.visibility = View.VISIBLE
                    cartFragment.binding.needHelpTxt.visibility = View.VISIBLE
                    cartFragment.binding.billingLayout.visibility = View.VISIBLE
                    cartFragment.binding.addressLayout.visibility = View.VISIBLE
                    cartFragment.binding.productListShimmerBinding.root.visibility = View.GONE

                }
                // Loading hides the coupon, billing and address sections behind the shimmer, even
                // when a cart is already shown.
                Status.LOADING -> {
                    cartFragment.binding.promoCodeEdt.visibility = View.GONE
                    cartFragment.binding.applyCodeBtn.visibility = View.GONE
                    cartFragment.binding.removeCodeBtn.visibility = View.GONE
                    cartFragment.binding.needHelpTxt.visibility = View.GONE
                    cartFragment.binding.billingLayout.visibility = View.GONE
                    cartFragment.binding.addressLayout.visibility = View.GONE
                    cartFragment.binding.productListShimmerBinding.root.visibility = View.VISIBLE
                }
                else -> {}
            }
        }


        /**
         * Handles the coupon removal response. Progress is dismissed on both SUCCESS and ERROR,
         * and success reloads the cart of the current mode.
         */
        private fun onRemoveDiscountResult(cartFragment: CartFragment, it: Resource<Response<Result>>?) {
            when (it?.status) {
                Status.ERROR -> {
                    cartFragment.myDialog?.dismissProgress()
                    Toaster.showToast(cartFragment.getString(R.string.oops_something_went_wrong))
                }
                Status.SUCCESS -> {
                    cartFragment.myDialog?.dismissProgress()
                    val response = it.data
                    if (response?.raw()
                            ?.code == 200
                    ) {
                        val result = response.body()

                        // Removal counts only when the body's discount text is exactly "Removed
                        // coupon". Other 200 bodies change nothing and show nothing.
                        if (result?.discount == "Removed coupon") {
                            cartFragment.binding.applyCodeBtn.visibility = View.VISIBLE
                            cartFragment.binding.removeCodeBtn.visibility = View.GONE
                            // The field is emptied with an editable buffer so a new code can be
                            // typed.
                            cartFragment.binding.promoCodeEdt.setText(
                                "",
                                TextView.BufferType.EDITABLE
                            )
                            Toaster.showToast("Coupon Removed Successfully")
                            if (cartFragment.isSubscriptionPayment) {
                                cartFragment.quickSubscriptionCheckoutCart(
                                    "${cartFragment.selectedMemberModel?.customerId}",
                                    "${cartFragment.selectedSubscriptionModel?.id}",
                                    "1"
                                )
                            } else {
                                cartFragment.getCartList()
                            }
                        }

                    } else {
                        Toaster.showToast(cartFragment.getString(R.string.oops_something_went_wrong))
                    }
                }
                Status.LOADING -> {
                    cartFragment.myDialog?.showProgress()
                }

                else -> {}
            }
        }

        /**
         * Handles a quantity decrease. On a 200 it lowers the row's subtotal locally by one unit
         * price, then getCartList replaces the list with the server's values. Progress stays open
         * on success until the reload dismisses it.
         */
        private fun updateItemsInShoppingCartCallback(
            cartFragment: CartFragment,
            pos: Int,
            response: Resource<*>?
        ) {
            response?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // finalAmount stays null when the row has no subtotal.
                        var finalAmount: Double? = null
                        val retrofitResponse = it.data as Response<Any>?
                        val code = retrofitResponse?.code()
                        // Worked example: a subtotal of "₹ 750.00" with a unit price of "₹ 250.00"
                        // strips to 750.0 and 250.0, leaving "₹ 500.0" on the row until the reload
                        // arrives.
                        if (code == 200) {
                            val cartModel = cartFragment.cartProductListAdapter?.items?.get(pos)
                            val a = cartModel?.quantity
                            val b = cartModel?.subTotal?.replace("₹ ", "")?.replace(",", "")
                            val c = cartModel?.unitPrice?.replace("₹ ", "")?.replace(",", "")
                            if (b != null) {
                                finalAmount = b.toDouble() - c?.toDouble()!!
                            }
                            cartModel?.subTotal = "₹ $finalAmount"
                            cartFragment.cartProductListAdapter?.updateItem(pos, cartModel!!)
                            cartFragment.updateListener?.reloadPrimaryUserData()
                            cartFragment.getCartList()
                        } else {
                            cartFragment.myDialog?.dismissProgress()
                            Toaster.showToast(
                                cartFragment.getString(R.string.oops_something_went_wrong)
                            )
                        }
                    }
                    Resource.Status.ERROR -> {
                        cartFragment.myDialog?.dismissProgress()
                        Toaster.showToast(
                            cartFragment.getString(R.string.oops_something_went_wrong)
                        )
                    }
                    Resource.Status.LOADING -> cartFragment.myDialog?.showProgress()
                }
            }
        }
        /**
         * Handles the reward toggle response; progress is dismissed on SUCCESS and ERROR.
         */
        private fun useRewardPointListCallback(cartFragment: CartFragment, response: Resource<*>?) {
            response?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        cartFragment.myDialog?.dismissProgress()
                        val retrofitResponse = it.data as Response<Result>?
                        val code = retrofitResponse?.code()
                        if (code == 200) {
                            val result = retrofitResponse.body()
                            // Result.Status of 1 reloads the cart of the current mode, so the
                            // totals include or drop the rewards. Other statuses toast the
                            // server's message.
                            if (result != null && result.Status == 1) {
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
                    Resource.Status.ERROR -> {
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

    /**
     * by viewModels() scopes each view model to this fragment and creates it on first access.
     */
    private val cartViewModel: CartViewModel by viewModels()
    private val productViewModel: ProductViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
}
