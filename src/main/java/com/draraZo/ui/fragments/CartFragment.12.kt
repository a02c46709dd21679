package com.draraZo.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MobileVerificationActivity
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.KeyboardUtils
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.RequestCartItemDataModel
import com.draraZo.viewmodel.requestResponseData.RequestCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponDataModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCartBinding
    private var mHomeActivity: HomeActivity? = null
    private var cartProductList: ArrayList<CartProductModel> = arrayListOf()
    private var screenActionListener: ScreenActionListener? = null
    private var updateListener: ProfileUpdateListener? = null
    private var cartProductListAdapter: CartProductListAdapter? = null
    private var myDialog: MyDialog? = null
    private var selectedMemberModel: CustomerModel? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var isSubscriptionPayment: Boolean = false
    private var selectedSubscriptionModel: ProductsModel? = null
    private var isLalKitab: Boolean = false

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
                // The tab is selected through the listener first so the bottom bar matches the
                // shop destination.
                getNavController().navigate(R.id.nav_shop)


            }
            mView != null && mView.id == R.id.addToCartView -> {
                val bundle = Bundle()
                //send data of Firebase Analytics
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                firebaseAnalytics?.logEvent(getString(R.string.check_out), bundle)


                if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
                    if (HomeActivity.countryCode == "IN") {
                        // Customers in "IN" need a mobile number before ordering; an empty number
                        // opens verification instead of placing the order. A null model or null
                        // number is not equal to "" and goes straight to placeOrderProducts.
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
                // Runs on every checkout tap, whether or not the order was placed or the device
                // was offline, so the next onResume sees an empty list and reloads the cart from
                // the server via getCartList.
                cartProductList.clear()
            }
            mView != null && mView.id == R.id.applyCodeBtn -> {
                // An empty code is caught here without a request; whitespace-only text is not
                // empty and is still sent.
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
                    // In subscription mode the coupon is checked against the selected product with
                    // quick checkout; in cart mode productId and quickCheckout stay unset.
                    if (isSubscriptionPayment) {
                        discount.productId = selectedSubscriptionModel?.id
                        discount.quickCheckout = true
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
                    discount.couponCode = binding.promoCodeEdt.text.toString()
                    // Removal clears the product and quick checkout fields whatever the mode, so
                    // only the customer and code are sent.
                    discount.productId = null
                    discount.quickCheckout = null
                    requestModel.discount = discount
                    removeDiscount(requestModel)
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            }
            mView != null && mView.id == R.id.deliveryAddLabelTxt -> {
                val bundle = Bundle()
                // Action 2 is what addressListFragment receives when opened from the cart to
                // change the delivery address.
                bundle.putInt("AddressAction", 2)
                getNavController().navigate(R.id.addressListFragment, bundle)
            }
            mView != null && mView.id == R.id.changeAddressTxt -> {
                val bundle = Bundle()
                bundle.putInt("AddressAction", 2)
                getNavController().navigate(R.id.addressListFragment, bundle)
            }
            mView != null && mView.id == R.id.needHelpTxt -> {
                getNavController().navigate(R.id.faqFragment)
            }
            mView != null && mView.id == R.id.deleteProductTxt -> {
                // Row views carry their adapter position as an Int tag; a view without an Int tag
                // throws ClassCastException here.
                val pos: Int = mView.tag as Int
                cartActionDialog(pos, cartProductListAdapter?.items?.get(pos))
            }
            mView != null && mView.id == R.id.minusProductTxt -> {

                val pos: Int = mView.tag as Int
                val cartModel = cartProductListAdapter?.items?.get(pos)
                // Decreasing a quantity of 1 would leave 0, so the remove confirmation is shown
                // instead of an update request. Any other quantity is sent as quantity minus 1 for
                // the existing cart item id.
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
                val requestModel = RequestCartItemModel()
                val shoppingCartList = RequestCartItemListModel()
                val shoppingCartItemDataModel = RequestCartItemDataModel()
                // Adding sends a new list entry with a null id and quantity 1 rather than the
                // row's total, so the server adds one more of that product.
                shoppingCartItemDataModel.quantity = 1
                shoppingCartItemDataModel.shoppingCartType = "ShoppingCart"
                shoppingCartItemDataModel.productId = cartModel?.productId
                shoppingCartItemDataModel.customerId = HomeActivity.currentCustomerModel?.customerId
                shoppingCartItemDataModel.id = null
                shoppingCartList.shoppingCartItem.add(shoppingCartItemDataModel)
                // Only one of shoppingCartItem and shoppingCartList is filled, so that the add
                // request carries only the list.
                requestModel.shoppingCartItem = null
                requestModel.shoppingCartList = shoppingCartList
                if (CheckInternet.isInternetAvailable(mHomeActivity)) {
                    addItemsInShoppingCart(pos, cartModel, requestModel)
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            }
            // Same id as the earlier deleteProductTxt branch; when picks the first matching
            // branch, so this one never runs.
            mView != null && mView.id == R.id.deleteProductTxt -> {
                val pos: Int = mView.tag as Int
                cartActionDialog(pos, cartProductListAdapter?.items?.get(pos))
            }
            mView != null && mView.id == R.id.productLayout -> {

                val pos: Int = mView.tag as Int
                val cartModel = cartProductListAdapter?.items?.get(pos)
                val bundle = Bundle()
                bundle.putBoolean("isAudio", false)
                bundle.putString("ProductID", cartModel?.productId.toString())
                getNavController().navigate(R.id.productDetailsFragment, bundle)
            }
            mView != null && mView.id == R.id.lalKitabCardView -> {
                // Taps on this card are ignored unless the Lal Kitab flag is set, and then open
                // details for the selected subscription product.
                if (isLalKitab) {
                    val bundle = Bundle()
                    bundle.putBoolean("isAudio", false)
                    bundle.putString("ProductID", selectedSubscriptionModel?.id.toString())
                    getNavController().navigate(R.id.productDetailsFragment, bundle)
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

        binding = FragmentCartBinding.inflate(inflater, container, false)

        //Initialize Analytics
        firebaseAnalytics = Firebase.analytics

        val bundle = Bundle()
        //send data of Firebase Analytics
        if (firebaseAnalytics == null) {
            firebaseAnalytics = Firebase.analytics
        }
        // Logs the cart opening each time the view is created, including on return from the back
        // stack.
        firebaseAnalytics?.logEvent(getString(R.string.cart_button), bundle)



        // Arguments must be read before initView so that the subscription flags are set when the
        // views are configured.
        getDataFromIntent()

        initView()

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()


    }

    override fun onResume() {
        super.onResume()

        if (isSubscriptionPayment) {
            screenActionListener?.titleListener(getString(R.string.check_out))
        } else {
            screenActionListener?.titleListener(getString(R.string.menu_cart))
        }
        // The customer is re-read from preferences on each resume so that a mobile number saved by
        // MobileVerificationActivity is seen by the checkout check in onClick.
        HomeActivity.currentCustomerModel = preferencesHelper.selectedCustomer
        selectedMemberModel?.mobilenumber = preferencesHelper.getString("MobileNo")
        updateListener?.bottomTabSelected("Cart")

        // While a payment is in progress, returning to this screen must not reload or re-price the
        // cart, so every refresh below is skipped until AstroScienceApp.isPaymentStarted is false
        // again.
        if (!AstroScienceApp.isPaymentStarted) {
            if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
                if (isSubscriptionPayment) {
                    // Subscription mode skips the shopping cart and prices the one selected
                    // product with a quantity of "1". Null ids become the text "null" through
                    // toString.
                    quickSubscriptionCheckoutCart(selectedMemberModel?.customerId.toString(), selectedSubscriptionModel?.id.toString(), "1")
                } else {
                    // An empty list means no cached data, so the cart is fetched again; otherwise
                    // the list kept in this fragment is redrawn without a network call.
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
        // The static current fragment and the listener are both updated on every start so the
        // activity's toolbar state matches this screen.
        HomeActivity.currentFragment = FragmentsAvailable.CART
        screenActionListener?.currentFragment(FragmentsAvailable.CART)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
        // The shimmer is stopped whenever the fragment leaves the screen, so it does not keep
        // animating in the background.
        if (binding.productListShimmerBinding.shimmer.isShimmerStarted) {
            binding.productListShimmerBinding.shimmer.stopShimmer()
        }

    }

    companion object


}
