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
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ActionTypes
import com.denzcoskun.imageslider.constants.AnimationTypes
import com.denzcoskun.imageslider.interfaces.ItemChangeListener
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.interfaces.TouchListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentProductDetailsBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.StatusType
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.ProductSliderAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.OrderDetailProductModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), View.OnClickListener {

    /**
     * Progress and no-internet dialog. initView creates it from the host activity, so it stays
     * null until onCreateView has run, and every use here goes through a safe call.
     */
    private var myDialog: MyDialog? = null
    /**
     * Holds the "ProductID" argument after toString(), so a missing argument becomes the text
     * "null". initView treats both "" and "null" as having no id.
     */
    private var productId = ""
    private var mBundle: Bundle? = null
    /**
     * All three host references are set in onAttach by casting the activity. The two listener
     * casts are non-null casts, so the host must implement ScreenActionListener and
     * ProfileUpdateListener, or attaching throws ClassCastException.
     */
    private var mHomeActivity: HomeActivity? = null
    /**
     * Current product, filled from the arguments or replaced by the product-details response. The
     * click handler, the audio logic and hideProductAudioView read this field.
     */
    private var productModel: ProductsModel? = null
    private var orderModel: OrderDetailProductModel? = null
    private var screenActionListener: ScreenActionListener? = null
    private var profileUpdateListener: ProfileUpdateListener? = null
    private var isAudio: Boolean = false
    /**
     * Created with the fragment; the init block gives it an empty item list and this fragment as
     * its click listener.
     */
    private var sliderAdapter: ProductSliderAdapter = ProductSliderAdapter()
    private val productViewModel: ProductViewModel by viewModels()
    /**
     * Set in onCreateView; onClick fetches it again if it is still null before logging.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * lateinit, so any read before onCreateView throws UninitializedPropertyAccessException. This
     * also covers both result handlers and hideProductAudioView.
     */
    private lateinit var binding: FragmentProductDetailsBinding


    companion object {
        /**
         * Overwritten in onCreate by every new instance, so it always points at the most recently
         * created fragment, not necessarily the visible one.
         */
        var productDetailsFragment: ProductDetailsFragment? = null
        /**
         * Handles each Resource emitted for the product-details request. LOADING shows progress.
         * SUCCESS hides it and renders only on HTTP 200. ERROR toasts the message. A null resource
         * or any other status does nothing.
         */
        fun onProductDetailsResult(fragment: ProductDetailsFragment, resource: Resource<*>?) {
            when (resource?.status) {
                StatusType.SUCCESS -> {
                    fragment.myDialog?.dismissProgress()

                    // Unchecked generic cast of the data to a Retrofit Response. Null data gives a
                    // null response, which fails the code check and shows the generic error toast.
                    val response = resource.data as Response<Result>?
                    if (response?.code() != null && response.code() == 200) {
                        // A 200 with a null body stores null, and setProductDetailsData then shows
                        // the layout with empty texts and the fallback image.
                        fragment.productModel = response.body()?.productDetailModel
                        fragment.setProductDetailsData(fragment.productModel)
                    } else {
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }
                StatusType.ERROR -> {
                    Toaster.showToast("${resource.message}")
                    fragment.myDialog?.dismissProgress()
                }
                StatusType.LOADING -> {
                    fragment.myDialog?.showProgress()
                }
                else -> {}
            }
        }

        /**
         * Handles the add-to-cart request. On success it swaps the add button for go-to-cart and
         * bumps the shared cart counter.
         */
        fun onAddToCartResult(fragment: ProductDetailsFragment, resource: Resource<*>?) {
            when (resource?.status) {
                StatusType.SUCCESS -> {
                    fragment.myDialog?.dismissProgress()
                    fragment.binding.goToCartBtn.visibility=View.VISIBLE
                    fragment.binding.addToCartGroup.visibility=View.GONE
                    // The count is incremented locally rather than read from the response; for
                    // example 3 becomes 4, and "4" is what cartCount receives.
                    HomeActivity.cartCount = HomeActivity.cartCount + 1
                    fragment.profileUpdateListener?.cartCount(HomeActivity.cartCount.toString())
                    fragment.profileUpdateListener?.reloadPrimaryUserData()
                    Toaster.showToastMessage("Your product has been added to the cart")
                }
                StatusType.ERROR -> {
                    Toaster.showToast("${resource.message}")
                    fragment.myDialog?.dismissProgress()
                }
                StatusType.LOADING -> {
                    fragment.myDialog?.showProgress()
                }
                else -> {}
            }
        }


    }

    /**
     * Runs at construction, before onAttach, so the adapter has a list and listener before any
     * view exists.
     */
    init {
        sliderAdapter.items = ArrayList()
        sliderAdapter.clickListener = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only stored here; getDataFromIntent reads it later, during onCreateView.
        mBundle = arguments
        // The nullable cast gives null only when there is no activity; a non-HomeActivity host
        // throws ClassCastException. A null here makes initView's !! throw.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Order matters. The binding must exist before anything touches views, and
        // getDataFromIntent must run before initView, because initView uses productId to decide
        // whether to make a request.
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        firebaseAnalytics = Firebase.analytics
        getDataFromIntent()
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productDetailsFragment = this

        // Tied to this fragment's lifecycle and replaces default back handling. It tells the host
        // about the back action, then pops the navigation stack itself.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    /**
     * Picks between the play button group and the playing view. If the product has an audio URL or
     * file, the playing view shows only when a media player exists and HomeActivity.productId
     * equals this product's id. With no player the play button shows. The playing and paused
     * branches give the same result.
     */
    private fun manageAudioView() {
        if (productModel?.audioUrl?.url != null || productModel?.audioFile?.url != null) {
            if (HomeActivity.mediaPlayer == null) {
                binding.audioPlayGroup.visibility = View.VISIBLE
                binding.audioView.visibility = View.GONE
            } else {
                if (HomeActivity.mediaPlayer?.isPlaying == true) {
                    if (productModel?.id != null && HomeActivity.productId == productModel?.id) {
                        binding.audioPlayGroup.visibility = View.GONE
                        binding.audioView.visibility = View.VISIBLE
                    } else {
                        binding.audioPlayGroup.visibility = View.VISIBLE
                        binding.audioView.visibility = View.GONE
                    }
                } else {
                    if (productModel?.id != null && HomeActivity.productId == productModel?.id) {
                        binding.audioPlayGroup.visibility = View.GONE
                        binding.audioView.visibility = View.VISIBLE
                    } else {
                        binding.audioPlayGroup.visibility = View.VISIBLE
                        binding.audioView.visibility = View.GONE
                    }
                }
            }
        } else {
            // With no audio at all, both the play button and the playing view are hidden.
            binding.audioPlayGroup.visibility = View.GONE
            binding.audioView.visibility = View.GONE
        }
    }

    /**
     * Reads the arguments captured in onAttach. With no arguments every field keeps its default,
     * so productId stays "" and the model stays null.
     */
    private fun getDataFromIntent() {
        mBundle?.let { mBundle ->
            isAudio = mBundle.getBoolean("isAudio")
            // getString returns null for a missing key, and toString turns that into "null".
            productId = mBundle.getString("ProductID").toString()
            orderModel = mBundle.getParcelable("OrderDetails")
            productModel = mBundle.getParcelable("ProductDetails")
        }
    }

    private fun initView() {
        // Requires the host activity captured in onAttach; the !! throws if it was null.
        myDialog = MyDialog(mHomeActivity!!)
        binding.audioView.setOnClickListener(this)
        binding.goToCartBtn.setOnClickListener(this)
        binding.playAudioImg.setOnClickListener(this)
        binding.addToCartView.setOnClickListener(this)


        // With no id, the model passed in the arguments is rendered directly with no request.
        // Otherwise it is fetched using the current customer id, which becomes "null" text when no
        // customer is set.
        if (productId == "" || productId == "null") {
            setProductDetailsData(productModel)
        } else {
            getProductDetails(productId, HomeActivity.currentCustomerModel?.customerId.toString())
        }
    }

    /**
     * Dispatches on view id; initView registers exactly these four views.
     */
    override fun onClick(mView: View?) {
        if (mView?.id == R.id.addToCartView) {
            // Set before the region check, so it is raised even when the region toast blocks the
            // action.
            HomeActivity.isActionPerform = true
            val params = Bundle()
            if (firebaseAnalytics == null) {
                firebaseAnalytics = Firebase.analytics
            }
            // Logged with empty params on every tap, before any region or type check.
            firebaseAnalytics?.logEvent(getString(R.string.add_to_cart_event), params)


            // Outside "IN", only order type 12 continues. For example, country "US" with type 12
            // opens the cart screen, while type 5 gets the toast. In "IN" every product continues.
            if (HomeActivity.countryCode != "IN" && !(productModel?.orderTypeId == 12)) {
                Toaster.showToast("This service is not available for your region.")
            } else {
                // Order type 12 skips the cart API and opens the cart screen with subscription
                // flags, the customer and the product.
                if (productModel?.orderTypeId == 12) {
                    val bundle = Bundle()
                    bundle.putBoolean("isLalKitab", true)
                    bundle.putBoolean("isSubscription", true)
                    bundle.putParcelable("UserDetails", HomeActivity.currentCustomerModel)
                    bundle.putParcelable("ProductDetails", productModel)
                    navController.navigate(R.id.nav_cart, bundle)
                } else {
                    // productModel must be non-null here; the !! throws otherwise.
                    addProductIntoCart(productModel!!)
                }
            }

        } else if (mView?.id == R.id.goToCartBtn) {
            // Opens the cart as a non-subscription cart and asks the host to select its Cart tab.
            val bundle = Bundle()
            bundle.putBoolean("isSubscription", false)
            navController.navigate(R.id.nav_cart, bundle)
            profileUpdateListener?.bottomTabSelected("Cart")
        } else if (mView?.id == R.id.playAudioImg) {
            // Both audio views switch to the playing view at once and hand the product to the
            // host, which runs playback.
            binding.audioPlayGroup.visibility = View.GONE
            binding.audioView.visibility = View.VISIBLE
            screenActionListener?.runningAudioProduct(productModel)
        } else if (mView?.id == R.id.audioView) {
            binding.audioPlayGroup.visibility = View.GONE
            binding.audioView.visibility = View.VISIBLE
            screenActionListener?.runningAudioProduct(productModel)
        }
    }

    /**
     * Resets to the play button only when HomeActivity.productId matches this product; for any
     * other product nothing changes. It touches binding, so it is only valid after onCreateView.
     */
    fun hideProductAudioView() {
        if (productModel != null) {
            if (productModel?.id != null && HomeActivity.productId == productModel?.id) {
                binding.audioPlayGroup.visibility = View.VISIBLE
                binding.audioView.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getProductDetails(productId: String, customerId: String) {
        // Offline, it shows the dialog and sends nothing. The observer is bound to
        // viewLifecycleOwner, so emissions after the view is destroyed are not delivered.
        if (CheckInternet.isNetworkAvailable(mHomeActivity).not()) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        productViewModel.getProductDetails(productId, customerId).observe(
                viewLifecycleOwner
        ) { resource -> onProductDetailsResult(this, resource) }
    }

    private fun addProductIntoCart(productModel: ProductsModel) {
        // Same connectivity gate as getProductDetails; no request is built while offline.
        if (CheckInternet.isNetworkAvailable(mHomeActivity).not()) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }


        // Nests a single item in the item list inside the outer request.
        val request = RequestAddCartModel()
        val requestItemList = RequestAddCartItemListModel()
        val requestItemModel = RequestAddCartItemModel()

        // Quantity is always 1 and cart type "ShoppingCart"; the two extra ids are sent as 0.
        requestItemModel.apply {
            this.productId = productModel.id
            this.quantity = 1
            this.shoppingCartType = "ShoppingCart"
            this.customerId = HomeActivity.currentCustomerModel?.customerId
            this.acharyaid = 0
            this.suggestionid = 0
        }

        requestItemList.shoppingCartItemList.add(requestItemModel)

        request.requestAddCart = requestItemList

        // Logs the full serialized request at error level.
        Log.e("Add To Cart Request ", Gson().toJson(request))

        productViewModel.addProductIntoCart(request).observe(
                viewLifecycleOwner
        ) { resource -> onAddToCartResult(this, resource) }
    }

    /**
     * manageAudioView at the end reads the field, not this parameter; both callers set the field
     * before calling.
     */
    private fun setProductDetailsData(productModel: ProductsModel?) {
        binding.contentLayout.visibility = View.VISIBLE


        setProductImageSlider(productModel)
        binding.productNameTxt.text = productModel?.name
        // This Html.fromHtml overload exists from API 24; a null short description renders as
        // empty text.
        binding.productShortDetailsTxt.text =
                Html.fromHtml(productModel?.shortDescription ?: "", Html.FROM_HTML_MODE_LEGACY)



        // The full-description view is hidden entirely when the text is null, rather than left
        // empty.
        if (productModel?.fullDescription != null) {
            binding.productDetailsTxt.visibility =View.VISIBLE
            binding.productDetailsTxt.text =
                Html.fromHtml(productModel.fullDescription, Html.FROM_HTML_MODE_LEGACY)
        }else{
            binding.productDetailsTxt.visibility =View.GONE
        }


        // An old price of exactly 1.0 hides the whole price block. Otherwise "IN" shows price and
        // every other country shows usdPrice; for example oldPriceValue 499.0 in "US" shows
        // usdPrice.
        val isIn = HomeActivity.countryCode == "IN"
        if (productModel?.productPrice?.oldPriceValue == 1.0) {
            binding.productPriceLayout.visibility = View.GONE
        } else {
            binding.productPriceLayout.visibility = View.VISIBLE

            binding.productPriceTxt.text = if (isIn) {
                productModel?.productPrice?.price
            } else {
                productModel?.productPrice?.usdPrice
            }

        }

        // A missing review model or sum leaves the rating text null, which the TextView shows as
        // empty.
        binding.ratingValueTxt.text =
                productModel?.productReviewModel?.ratingSum?.toString()


        // Already in the cart shows go-to-cart. Otherwise the label reads "buy now" for order type
        // 12 and "add to cart" for the rest, matching onClick's branches.
        if (productModel?.isCart == true) {
            binding.goToCartBtn.visibility = View.VISIBLE
            binding.addToCartGroup.visibility = View.GONE
        } else {
            binding.goToCartBtn.visibility = View.GONE
            if (productModel?.orderTypeId == 12) {
                binding.addToCartTxt.text = binding.root.context.getString(R.string.buy_now)
            } else {
                binding.addToCartTxt.text = binding.root.context.getString(R.string.add_to_cart)
            }
            binding.addToCartGroup.visibility = View.VISIBLE
        }
        manageAudioView()
    }


    /**
     * Builds the image area from the product's pictures, falling back to the default picture or a
     * bundled drawable.
     */
    private fun setProductImageSlider(productModel: ProductsModel?) {
        val pictureList = productModel?.pictureModels

        val imageList = ArrayList<SlideModel>() // Create image list
        // A null model or null picture list is treated like an empty list. With more than one picture
        // the slider is used; with exactly one or none a single image view shows either the first
        // picture or the default picture.
        if (pictureList != null && pictureList.size > 1) {
            // Each picture becomes a slide with its URL, no local resource, an empty title and
            // default scaling.
            for (i in 0 until pictureList.size) {
                val imgUrl = pictureList[i].imageUrl

                val slideModel = SlideModel()
                slideModel.imagePath = 0
                slideModel.imageUrl = imgUrl
                slideModel.title = ""
                slideModel.scaleType = null
                imageList.add(slideModel)
            }

            binding.productImg.visibility = View.GONE
            binding.imageSlider.visibility = View.VISIBLE
            binding.imageSlider.setImageList(imageList)
            binding.imageSlider.setSlideAnimation(AnimationTypes.ZOOM_OUT)
            binding.imageSlider.setItemClickListener(
                    object : ItemClickListener {}
            )

            binding.imageSlider.setItemChangeListener(
                    object : ItemChangeListener {}
            )


            binding.imageSlider.setTouchListener(
                    object : TouchListener {
                        override fun onTouched(touched: ActionTypes) {
                            if (touched == ActionTypes.DOWN) {
                                // Pause automatic sliding while the user touches the slider
                                binding.imageSlider.stopSliding()
                            } else if (touched == ActionTypes.UP) {
                                // Releasing resumes automatic sliding with a 1000 ms interval;
                                // other action types leave sliding as it is.
                                binding.imageSlider.startSliding(1000L)
                            }
                        }
                    }
            )

            // The shimmer loading view is hidden on both the slider path and the single-image
            // path.
            binding.sliderShimmerLayout.loadingView.visibility = View.GONE
        } else {
            binding.imageSlider.visibility = View.GONE
            binding.productImg.visibility = View.VISIBLE
            // A null URL becomes the text "null" through toString, and is handled like an empty
            // one.
            val url = if (pictureList != null && pictureList.size != 0) {
                pictureList[0].imageUrl.toString()
            } else {
                productModel?.defaultPictureModel?.imageUrl.toString()
            }


            // Glide shows the placeholder while loading; without a usable URL a different bundled
            // drawable is set directly.
            if (url != "null" && url != "") {
                Glide.with(binding.root)
                        .load(url)
                        .placeholder(R.drawable.ic_no_product_img)
                        .into(binding.productImg)
            } else {
                binding.productImg.setImageResource(R.drawable.ic_no_product_img_1)
            }

            binding.sliderShimmerLayout.loadingView.visibility = View.GONE

        }
    }

    /**
     * Registers this screen as current, both in the static HomeActivity field and through the
     * listener, each time it becomes visible.
     */
    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.PRODUCT_DETAILS
        screenActionListener?.currentFragment(FragmentsAvailable.PRODUCT_DETAILS)
        screenActionListener?.showHideViewListener("FromTitle")
    }


    override fun onStop() {
        super.onStop()
        // Stops the shimmer only if it is still running.
        if (binding.sliderShimmerLayout.loadingView.isShimmerStarted) {
            binding.sliderShimmerLayout.loadingView.stopShimmer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is reapplied on every resume, so it is restored after returning from another
        // screen.
        screenActionListener?.titleListener(getString(R.string.product_details))
    }

}
