/*
 * Shows one product category either as a vertical list of playable audio products or as a
 * two-column grid sorted by price, and sends taps to the cart, product detail, audio playback or
 * banner screens. The arguments captured in onAttach are read by getDataFromIntent, and initView
 * uses them to choose the layout and whether to load by Upay or by category id. Both loaders
 * observe a Resource and switch the list, error and shimmer views on its status. productList lives
 * on the fragment instance, so a recreated view shows the cached list unless
 * HomeActivity.isActionPerform asks for a fresh load. Cart adds and audio play state are kept in
 * step with HomeActivity.cartCount and HomeActivity.productId.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentProductListBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.ProductGridListAdapter
import com.draraZo.ui.adapter.ProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.ProductCategoryModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.model.RelatedProductModel
import com.draraZo.viewmodel.requestResponseData.ProductByUpayModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.RequestProductByUpayModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each onClick branch reads the view tag as an Int and uses it as an index into the shown
 * adapter's products, so any row view sending a click here must carry its position as the tag.
 */
@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), View.OnClickListener {

    companion object {
        /**
         * Set in onCreate to the newest instance, so code outside can reach it, for example to
         * call updateProductList; reading it before any instance is created throws because it is
         * lateinit.
         */
        lateinit var productListFragment: ProductListFragment
    }

    /**
     * Reinflated in every onCreateView, so it always points at the current view hierarchy.
     */
    private lateinit var binding: FragmentProductListBinding
    private val productViewModel: ProductViewModel by viewModels()
    private val predictionViewModel: PredictionViewModel by viewModels()
    /**
     * Taken from the host activity in onAttach; MyDialog creation and the no-internet dialogs
     * dereference it with !!, so they need the fragment to be attached.
     */
    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var productListAdapter: ProductListAdapter? = null
    private var productGridListAdapter: ProductGridListAdapter? = null
    private var screenActionListener: ScreenActionListener? = null
    /**
     * Stays "" or becomes the text "null" when the argument is missing, which is why initView
     * checks for both before choosing the Upay request.
     */
    private var upay: String = ""
    /**
     * Outlives the view, so a fragment coming back from the back stack can redraw without a
     * request; getProductList appends to it, so callers clear it first.
     */
    private var productList = ArrayList<ProductsModel>()
    private var logger: AppEventsLogger? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Picks which adapter onClick and addProductIntoCart read positions from, and which shimmer
     * getProductList shows.
     */
    private var isAudioPlay = false
    private var productCategoryId = 0
    private var productCategoryName = ""
    private var productCategoryModel: ProductCategoryModel? = null
    /**
     * Nothing in this class changes it, so every category request asks for page 0.
     */
    private var pageIndex = 0
    /**
     * Copy of arguments taken in onAttach, read later by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    private var profileUpdateListener: ProfileUpdateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductListBinding.inflate(inflater, container, false)
        logger = AppEventsLogger.newLogger(requireContext())
        firebaseAnalytics = Firebase.analytics
        // Must run before initView, because initView branches on productCategoryId,
        // productCategoryName and upay.
        getDataFromIntent()
        initView()
        return binding.root

    }

    private fun getDataFromIntent() {
        mBundle?.let {
            // getString gives null for a missing key and toString turns that into the text "null";
            // getInt gives 0 for a missing id.
            upay = it.getString("Upay").toString()
            productCategoryId = it.getInt("ProductCategoryID")
            productCategoryName = it.getString("ProductCategoryName").toString()
        }
    }

    private fun initView() {
        // The !! means the fragment must already be attached to a HomeActivity when the view is
        // created.
        myDialog = MyDialog(mHomeActivity!!)
        binding.bannerView.setOnClickListener(this)
        // Replaces the "null" text left by getDataFromIntent so the title is blank instead.
        if (productCategoryName == "null") {
            productCategoryName = ""
        }
        screenActionListener?.titleListener(productCategoryName)
        // These categories are listed as playable audio products instead of a grid
        if (productCategoryId == 275 || productCategoryId == 331 || productCategoryId == 332 || productCategoryId == 333 || productCategoryId == 334 || productCategoryId == 339) {
            isAudioPlay = true
            // Both layouts hide the header, the search icon and the search field, so the
            // description set later in getProductList is not visible.
            binding.productHeaderTxt.visibility = View.GONE
            binding.searchImg.visibility = View.GONE
            binding.searchProductEdt.visibility = View.GONE
            productListAdapter = ProductListAdapter(this)
            binding.productListRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
            binding.productListRecyclerView.adapter = productListAdapter
        } else {
            isAudioPlay = false
            binding.productHeaderTxt.visibility = View.GONE
            binding.searchImg.visibility = View.GONE
            binding.searchProductEdt.visibility = View.GONE
            // Grid of two columns for every category that is not in the audio set.
            productGridListAdapter = ProductGridListAdapter(this)
            binding.productListRecyclerView.layoutManager =
                GridLayoutManager(mHomeActivity, 2)
            binding.productListRecyclerView.adapter = productGridListAdapter

        }


        // Without internet the error view is shown; with an empty list the data is fetched; with a
        // cached list it is fetched again only when HomeActivity.isActionPerform is true, and
        // otherwise the cached list is rebound.
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            if (productList.size == 0) {
                if (upay != "" && upay != "null") {
                    getProductListByUpay()
                } else {
                    // The success handler uses addAll, so clearing here keeps products from
                    // appearing twice.
                    productList.clear()
                    getProductList(
                        productCategoryId.toString(),
                        HomeActivity.currentCustomerModel?.customerId.toString(),
                        pageIndex.toString(),
                        "",
                    )
                }
            } else {
                // A set HomeActivity.isActionPerform forces a fresh load even though productList
                // already holds data.
                if (HomeActivity.isActionPerform) {
                    if (upay != "" && upay != "null") {
                        getProductListByUpay()
                    } else {
                        productList.clear()
                        getProductList(
                            productCategoryId.toString(),
                            HomeActivity.currentCustomerModel?.customerId.toString(),
                            pageIndex.toString(),
                            "",
                        )
                    }
                } else {
                    // No request runs on this path, so the view, the current fragment and the
                    // title are restored from the cached list and productCategoryModel.
                    if (isAudioPlay) {
                        productListAdapter?.apply {
                            products =
                                productList
                            notifyDataSetChanged()
                            notifyDataSetChanged()
                        }
                    } else {
                        // Sorts ascending by price, for example prices 499, 199, 299 become 199,
                        // 299, 499; every product needs a non-null price value here because of the
                        // !! calls.
                        productList.sortWith { first, second ->
                            first.productPrice?.priceValue?.compareTo(second.productPrice?.priceValue!!)!!
                        }
                        productGridListAdapter?.setProducts(
                            productList, false
                        )
                    }
                    // Done here because getProductList, which would otherwise set the title, is
                    // not called on this path.
                    HomeActivity.currentFragment = FragmentsAvailable.PRODUCT_LIST
                    screenActionListener?.currentFragment(FragmentsAvailable.PRODUCT_LIST)
                    screenActionListener?.titleListener(productCategoryModel?.name ?: "")
                    binding.productListRecyclerView.visibility = View.VISIBLE
                    binding.errorViewLayout.root.visibility = View.GONE
                    binding.productGridShimmerLayout.root.visibility = View.GONE
                    binding.productListShimmerLayout.root.visibility = View.GONE
                }
            }
        } else {
            // setUIData below fills the error view with the no-internet image and texts;
            // visibility is set just before it.
            myDialog?.showNoInternetDialog(
                mHomeActivity!!
            )
            binding.productListRecyclerView.visibility = View.GONE
            binding.errorViewLayout.root.visibility = View.VISIBLE
            binding.productGridShimmerLayout.root.visibility = View.GONE
            binding.productListShimmerLayout.root.visibility = View.VISIBLE
            setUIData(
                R.drawable.no_internet,
                getString(R.string.no_internet_connection),
                getString(R.string.no_internet)
            )
        }


    }

    /**
     * The casts need the host activity to be a HomeActivity that also implements
     * ScreenActionListener and ProfileUpdateListener, otherwise attaching throws
     * ClassCastException.
     */
    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    /**
     * Dispatches on the clicked view's id; row views pass their adapter position in the tag, which
     * every row branch casts to Int.
     */
    override fun onClick(mView: View?) {
        // Opens the cart as a non-subscription and tells the activity to mark the Cart tab.
        if (mView != null && mView.id == R.id.goToCartBtn) {
            val bundle = Bundle()
            bundle.putBoolean("isSubscription", false)
            navController
                .navigate(R.id.nav_cart, bundle)
            profileUpdateListener?.bottomTabSelected("Cart")
        } else if (mView != null && mView.id == R.id.addToCartView) {
            val mBundle = Bundle()
            // The analytics event is logged before any check, so it is recorded even when the add
            // is later blocked by region or fails on the server.
            if (firebaseAnalytics == null) {
                firebaseAnalytics = Firebase.analytics
            }
            firebaseAnalytics?.logEvent(getString(R.string.add_to_cart_event), mBundle)
            val tag = mView.tag
            var mProductModel: ProductsModel? = null
            // The same tag indexes whichever adapter is on screen, so the position must match that
            // adapter's list.
            if (isAudioPlay) {
                mProductModel = productListAdapter?.products?.get(tag as Int)
            } else {
                mProductModel = productGridListAdapter?.products?.get(tag as Int)
            }

            // When countryCode is "IN", products with orderTypeId 12 go straight to the cart
            // screen with subscription flags and both parcels, and all others are added through
            // addProductIntoCart.
            if (HomeActivity.countryCode == "IN") {
                if (mProductModel?.orderTypeId != null && mProductModel?.orderTypeId == 12) {
                    val mBundle = Bundle()
                    mBundle.putBoolean("isLalKitab", true)
                    mBundle.putBoolean("isSubscription", true)
                    mBundle.putParcelable(
                        "UserDetails",
                        HomeActivity.currentCustomerModel
                    )
                    mBundle.putParcelable("ProductDetails", mProductModel)
                    navController.navigate(R.id.nav_cart, mBundle)
                } else {
                    // The position is passed on so the success handler can mark that same row as
                    // in the cart.
                    addProductIntoCart(tag as Int, mProductModel!!)
                }
            } else {
                // Outside "IN" only orderTypeId 12 products can go forward; every other product
                // gets the region error toast.
                if (mProductModel?.orderTypeId != null && mProductModel?.orderTypeId == 12) {
                    val mBundle = Bundle()
                    mBundle.putBoolean("isLalKitab", true)
                    mBundle.putBoolean("isSubscription", true)
                    mBundle.putParcelable(
                        "UserDetails",
                        HomeActivity.currentCustomerModel
                    )
                    mBundle.putParcelable("ProductDetails", mProductModel)
                    navController.navigate(R.id.nav_cart, mBundle)
                } else {
                    Toaster.showError("This service is not available for your region.")
                }
            }

        } else if (mView != null && (mView.id == R.id.viewDetailBtn || mView.id == R.id.viewDetailsBtn)) {
            // Both detail buttons and the whole row layout open productDetailsFragment with the
            // product and the isAudio flag.
            val tag = mView.tag
            var mProductModel: ProductsModel? = null
            if (isAudioPlay) {
                mProductModel = productListAdapter?.products?.get(tag as Int)
            } else {
                mProductModel = productGridListAdapter?.products?.get(tag as Int)
            }
            val mBundle = Bundle()
            mBundle.putBoolean("isAudio", isAudioPlay)
            mBundle.putParcelable("ProductDetails", mProductModel)
            navController
                .navigate(R.id.productDetailsFragment, mBundle)
        } else if (mView != null && mView.id == R.id.productLayout) {
            var mProductModel: ProductsModel? = null
            val tag = mView.tag
            if (isAudioPlay) {
                mProductModel = productListAdapter?.products?.get(tag as Int)
            } else {
                mProductModel = productGridListAdapter?.products?.get(tag as Int)
            }
            val mBundle = Bundle()
            mBundle.putBoolean("isAudio", isAudioPlay)
            mBundle.putParcelable("ProductDetails", mProductModel)
            navController
                .navigate(R.id.productDetailsFragment, mBundle)
        } else if (mView != null && mView.id == R.id.playAudioImg) {
            // Reads only from the audio list adapter, so this branch works only while isAudioPlay
            // is true.
            val tag = mView.tag
            val mProductModel = productListAdapter?.products?.get(tag as Int)
            // Tapping the product already tracked in HomeActivity.productId toggles it: a playing
            // product is paused with false, a stopped one is played with true.
            if (mProductModel != null && HomeActivity.productId == mProductModel.id) {
                if (mProductModel.isPlaying) {
                    screenActionListener?.playPauseAudioPlayer(mProductModel, false)
                } else {
                    screenActionListener?.playPauseAudioPlayer(mProductModel, true)
                }
            } else {
                // Tapping another product clears isPlaying on the row found by
                // getPreviousPlayPosition, marks the tapped row, and hands the product to the
                // activity; if productId matches row 2 and row 5 is tapped, row 2 goes false and
                // row 5 true.
                val previousAudioPosition = getPreviousPlayPosition()
                if (previousAudioPosition != -1) {
                    val previousProduct = productListAdapter?.products?.get(previousAudioPosition)
                    previousProduct?.isPlaying = false
                    productListAdapter?.updateProduct(previousAudioPosition, previousProduct!!)
                }
                mProductModel?.isPlaying = true
                productListAdapter?.updateProduct(tag as Int, mProductModel!!)
                screenActionListener?.runningAudioProduct(mProductModel)

            }
        } else if (mView != null && mView.id == R.id.bannerView) {
            navController.navigate(R.id.acharyaListFragment)
        }
    }

    /**
     * All values are sent as strings; both callers pass "" as pageSize. The LiveData is observed
     * with viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    private fun getProductList(
        productCategoryID: String,
        customerID: String,
        pageIndex: String,
        pageSize: String
    ) {
        // Checked again here because callers may not be coming from initView's internet check.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(
                mHomeActivity!!
            )
            return
        }
        productViewModel.getProductList(
            productCategoryID,
            customerID,
            pageIndex,
            pageSize
        ).observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    // A missing response also counts as a failure, because a null code() is not
                    // equal to 200.
                    if (it.data?.code() != 200) {
                        binding.productListRecyclerView.visibility = View.GONE
                        binding.errorViewLayout.root.visibility = View.VISIBLE
                        binding.productGridShimmerLayout.root.visibility = View.GONE
                        binding.productListShimmerLayout.root.visibility = View.GONE
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.oops_something_went_wrong),
                            ""
                        )
                    } else {
                        // Kept so initView can restore the title later from the cached data
                        // without a request.
                        productCategoryModel =
                            it.data?.body()?.productCategoryModel
                        screenActionListener?.titleListener(
                            productCategoryModel?.name ?: ""
                        )
                        // Appends to productList, which is why both callers clear it first.
                        productList.addAll(productCategoryModel?.products as ArrayList<ProductsModel>)
                        // The description is parsed as legacy HTML into the header, which initView
                        // keeps hidden.
                        if (productCategoryModel?.description != null) {
                            binding.productHeaderTxt.text =
                                Html.fromHtml(productCategoryModel?.description, Html.FROM_HTML_MODE_LEGACY)
                        }
                        // An empty result shows the "no data found" error, while the recycler is
                        // still made visible below, showing no rows.
                        if (productList.isEmpty()) {
                            binding.errorViewLayout.root.visibility = View.VISIBLE
                            setUIData(
                                R.drawable.no_data,
                                getString(R.string.no_data_found),
                                ""
                            )
                        } else {
                            // The audio adapter gets the same list object, unsorted; the grid
                            // receives it after sorting by ascending price.
                            if (isAudioPlay) {
                                productListAdapter?.apply {
                                    products =
                                        productList
                                    notifyDataSetChanged()
                                    notifyDataSetChanged()
                                }
                            } else {
                                productList.sortWith { first, second ->
                                    first.productPrice?.priceValue?.compareTo(second.productPrice?.priceValue!!)!!
                                }
                                productGridListAdapter?.setProducts(
                                    productList, false
                                )
                            }
                            binding.errorViewLayout.root.visibility = View.GONE
                        }
                        binding.productListRecyclerView.visibility = View.VISIBLE
                        binding.productGridShimmerLayout.root.visibility = View.GONE
                        binding.productListShimmerLayout.root.visibility = View.GONE

                    }
                }

                // A message containing the unable-to-resolve-host text is replaced by the generic
                // error; any other message is shown as it is, and a null message leaves the error
                // texts unchanged.
                Resource.Status.ERROR -> {
                    var isNetworkConnected = false
                    if (it.message?.contains(getString(R.string.Unable_to_resolve_host)) == true) {
                        isNetworkConnected = true
                        setUIData(
                            R.drawable.no_data, getString(R.string.oops_something_went_wrong), ""
                        )
                    }
                    if (!isNetworkConnected) {
                        it.message?.let { it1 ->
                            setUIData(
                                R.drawable.no_data, it1, ""
                            )
                        }
                    }
                    binding.productListRecyclerView.visibility = View.GONE
                    binding.errorViewLayout.root.visibility = View.VISIBLE
                    binding.productGridShimmerLayout.root.visibility = View.GONE
                    binding.productListShimmerLayout.root.visibility = View.GONE
                }

                // The shimmer matching the current layout is shown only while productList is
                // empty, so a load over cached rows keeps the current view.
                Resource.Status.LOADING -> {
                    if (productList.size == 0) {
                        binding.productListRecyclerView.visibility = View.GONE
                        if (isAudioPlay) {
                            binding.productGridShimmerLayout.root.visibility = View.GONE
                            binding.productListShimmerLayout.root.visibility = View.VISIBLE
                        } else {
                            binding.productGridShimmerLayout.root.visibility = View.VISIBLE
                            binding.productListShimmerLayout.root.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * Loads products linked to the Upay value through the prediction view model; the request is
     * serialized to JSON only for the log line.
     */
    private fun getProductListByUpay() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(
                mHomeActivity!!
            )
            return
        }
        val mLoginModel = ProductByUpayModel(
            upay
        )
        val mProductByUpayModel = RequestProductByUpayModel(mLoginModel)
        val mData = Gson().toJson(mProductByUpayModel)
        Log.e("Request OTP Data ", mData)
        predictionViewModel.productListByUpay(
            mProductByUpayModel
        ).observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A non-200 reply only shows a toast, leaving the visibility that LOADING set.
                    if (it.data?.code() != 200) {
                        Toaster.showError(
                            getString(R.string.oops_something_went_wrong)
                        )
                    } else {
                        binding.productListRecyclerView.visibility = View.VISIBLE
                        binding.productGridShimmerLayout.root.visibility = View.GONE
                        binding.productListShimmerLayout.root.visibility = View.GONE
                        // Status 1 carries a RelatedProductModel; productList is replaced rather
                        // than appended to, so no clear is needed on this path.
                        if (it.data?.body()?.status == 1) {
                            val mResult = it.data?.body()?.result as RelatedProductModel
                            productList =
                                mResult.products as ArrayList<ProductsModel>
                            if (productList.size == 0) {
                                binding.errorViewLayout.root.visibility = View.VISIBLE
                                setUIData(R.drawable.no_data, "No Record Found", "")
                            } else {
                                // Results go to the grid adapter as returned, without the price
                                // sort used for categories.
                                productGridListAdapter?.setProducts(
                                    productList, false
                                )
                                binding.errorViewLayout.root.visibility = View.GONE
                            }
                        } else {
                            // Any other status shows the server's message when there is one.
                            val message = it.data?.body()?.message
                            if (message != null) {
                                Toaster.showMessage(
                                    message
                                )
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    it.message?.let { it -> setUIData(R.drawable.no_data, it, "") }
                    binding.productListRecyclerView.visibility = View.GONE
                    binding.errorViewLayout.root.visibility = View.VISIBLE
                    binding.productGridShimmerLayout.root.visibility = View.GONE
                    binding.productListShimmerLayout.root.visibility = View.GONE
                }

                // Always shows the grid shimmer and hides the error view, whichever layout is
                // active.
                Resource.Status.LOADING -> {
                    binding.productListRecyclerView.visibility = View.GONE
                    binding.errorViewLayout.root.visibility = View.GONE
                    binding.productGridShimmerLayout.root.visibility = View.VISIBLE
                    binding.productListShimmerLayout.root.visibility = View.GONE

                }
            }
        }
    }

    /**
     * Builds a request with one item: this product, quantity 1, type "ShoppingCart", the current
     * customer id and acharyaid and suggestionid set to 0.
     */
    private fun addProductIntoCart(
        position: Int,
        productModel: ProductsModel
    ) {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(
                mHomeActivity!!
            )
            return
        }
        val productCartModel = RequestAddCartModel()
        val mShoppingCartItemListModel = RequestAddCartItemListModel()
        val mShoppingCartItemModel = RequestAddCartItemModel()
        mShoppingCartItemModel.productId = productModel.id
        mShoppingCartItemModel.quantity = 1
        mShoppingCartItemModel.shoppingCartType = "ShoppingCart"
        mShoppingCartItemModel.customerId = HomeActivity.currentCustomerModel?.customerId
        mShoppingCartItemModel.acharyaid = 0
        mShoppingCartItemModel.suggestionid = 0
        mShoppingCartItemListModel.shoppingCartItemList.add(mShoppingCartItemModel)
        productCartModel.requestAddCart = mShoppingCartItemListModel
        val mData = Gson().toJson(productCartModel)
        Log.e("Request OTP Data ", mData)
        productViewModel.addProductIntoCart(
            productCartModel
        ).observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The progress dialog opened on LOADING is closed on both SUCCESS and ERROR.
                    myDialog?.dismissProgress()
                    if (it.data?.code() != 200) {
                        Toaster.showError(
                            getString(R.string.oops_something_went_wrong)
                        )
                    } else {
                        // The position comes from the shown adapter (the audio list or the grid),
                        // and the same row is marked as added once the server confirms.
                        val mProductModel = if (isAudioPlay) productListAdapter?.products?.get(position) else productGridListAdapter?.products?.get(position)
                        // The row's object is changed in place and then refreshed through
                        // updateProduct so the cart state is drawn.
                        mProductModel?.isCart = true
                        if (mProductModel != null) {
                            if (isAudioPlay) productListAdapter?.updateProduct(position, mProductModel) else productGridListAdapter?.updateProduct(position, mProductModel)
                        }
                        // The count is raised by one locally and pushed to the activity, which is
                        // then asked to reload the user data.
                        HomeActivity.cartCount = HomeActivity.cartCount + 1
                        profileUpdateListener?.cartCount(
                            HomeActivity.cartCount.toString()
                        )
                        profileUpdateListener?.reloadPrimaryUserData()
                        Toaster.showMessage("Your product has been added to the cart")
                    }
                }

                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                    Toaster.showError(
                        getString(R.string.oops_something_went_wrong)
                    )
                }

                Resource.Status.LOADING -> {
                    myDialog?.showProgress()
                }
            }
        }
        // Logged as soon as the request is registered, before any reply, so it is recorded whether
        // or not the add succeeds.
        if (logger == null) {
            logger = AppEventsLogger.newLogger(requireContext())
        }
        logger?.logEvent(getString(R.string.add_to_cart_event))
    }

    /**
     * Only fills the image, header and detail text of the error view; callers set its visibility.
     */
    private fun setUIData(resource: Int, headerTxt: String, text: String) {
        binding.errorViewLayout.errorImg.setImageResource(resource)
        binding.errorViewLayout.headerTxt.text = headerTxt
        binding.errorViewLayout.details.text = text
    }


    /**
     * Runs each time the fragment becomes visible, for example on return from the detail screen,
     * so the activity again knows which screen is on top.
     */
    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.PRODUCT_LIST
        screenActionListener?.currentFragment(FragmentsAvailable.PRODUCT_LIST)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stops any shimmer still running while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        if (binding.productGridShimmerLayout.root.isShimmerStarted) {
            binding.productGridShimmerLayout.root.stopShimmer()
        }
        if (binding.productListShimmerLayout.root.isShimmerStarted) {
            binding.productListShimmerLayout.root.stopShimmer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productListFragment = this
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; it tells the activity first and then pops the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    /**
     * Returns -1 when HomeActivity.productId is -1 or no id matches; otherwise it loops over the
     * audio adapter's indices, reads productList at each one and returns the first matching index,
     * so productId 42 at index 3 gives 3.
     */
    private fun getPreviousPlayPosition(): Int {
        if (HomeActivity.productId != -1) {
            for (i in productListAdapter?.products?.indices!!) {
                val productModel = productList[i]
                if (HomeActivity.productId == productModel.id) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Sets isPlaying to status on the first audio row whose id equals HomeActivity.productId and
     * redraws only that row; it does nothing when the adapter is missing or empty.
     */
    fun updateProductList(status: Boolean) {
        val list = productListAdapter?.products
        if (list != null && list.size > 0) {
            for (i in productListAdapter?.products?.indices!!) {
                val productModel = list[i]
                if (HomeActivity.productId == productModel.id) {
                    productModel.isPlaying = status
                    productListAdapter?.updateProduct(i, productModel)
                    break
                }
            }
        }
    }

}
