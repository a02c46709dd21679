/*
 * Shows a two-column grid of products that an acharya suggested, either products or files
 * depending on a type string passed in the arguments, and lets the user open details, add an item
 * to the cart or go to the cart. onAttach keeps the arguments and the host activity as its
 * listener interfaces. onCreateView reads the arguments before initView, so any model passed in is
 * drawn at once. initView then fetches a fresh model through HomeViewModel, and the grid is
 * rebuilt from it. Adding to the cart posts a request through ProductViewModel, marks the row as
 * in the cart and raises the shared cart count on HomeActivity.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentAcharyaSuggestionProductsBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.ProductSuggestionListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.AcharyaSuggestionModel
import com.draraZo.viewmodel.model.CustomProductModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class AcharyaSuggestionProductsFragment : Hilt_AcharyaSuggestionProductsFragment(), View.OnClickListener {

    /**
     * Both view models are scoped to this fragment through viewModels(), so they last as long as
     * the fragment and not the host activity.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val productViewModel: ProductViewModel by viewModels()




    private lateinit var binding: FragmentAcharyaSuggestionProductsBinding
    private var myDialog: MyDialog? = null
    private var screenActionListener: ScreenActionListener? = null
    private var profileUpdateListener: ProfileUpdateListener? = null
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    /**
     * Only "AcharyaSuggestionProducts" and "AcharyaSuggestionFiles" fill the grid. Any other value
     * leaves it empty, and onClick treats every value except the first as files.
     */
    private var acharyaSuggestionType: String = ""
    private var acharyaSuggestionModel: AcharyaSuggestionModel? = null
    private var productSuggestionListAdapter: ProductSuggestionListAdapter? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null


    /**
     * The adapter is given this same list as its products. Clearing and refilling it in
     * setAcharyaSuggestionData therefore changes what the adapter shows.
     */
    private val acharyaSuggestionList: ArrayList<CustomProductModel> = arrayListOf()
    private var logger: AppEventsLogger? = null


    /**
     * pos is the adapter row, so the row can be marked as in the cart on success. acharyaId and
     * suggestionId are sent with the item so the cart entry is tied to the suggestion it came
     * from.
     */
    private fun addProductIntoCart(
        pos: Int,
        acharyaId: Int,
        suggestionId: Int,
        productModel: CustomProductModel
    ) {
        // When offline, only the no-internet dialog is shown. No request is sent and no analytics
        // event is logged.
        if (CheckInternet.isOnline(mHomeActivity)) {
            val mAddToCartModel = RequestAddCartModel()
            val mCartAddItemList = RequestAddCartItemListModel()
            val mRequestAddCartItemModel = RequestAddCartItemModel()
            mRequestAddCartItemModel.productId = productModel.id
            mRequestAddCartItemModel.quantity = 1
            mRequestAddCartItemModel.shoppingCartType = "ShoppingCart"
            mRequestAddCartItemModel.customerId = HomeActivity.currentCustomerModel?.customerId
            mRequestAddCartItemModel.acharyaid = acharyaId
            mRequestAddCartItemModel.suggestionid = suggestionId

            // The request always carries exactly one item with quantity 1, wrapped in the list
            // model the cart endpoint takes.
            mCartAddItemList.shoppingCartItemList.add(mRequestAddCartItemModel)
            mAddToCartModel.requestAddCart = mCartAddItemList
            Log.e("Request OTP Data ", Gson().toJson(mAddToCartModel))
            // The observer is bound to viewLifecycleOwner, so results stop arriving once the view
            // is destroyed. Each tap registers a new observer on the LiveData that this call
            // returns.
            productViewModel.addProductIntoCart(mAddToCartModel).observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val mResponse = it.data as Response<*>?
                            val status = mResponse?.code()
                            // Only HTTP 200 counts as success. Any other code in a SUCCESS
                            // resource shows the generic error toast, and the progress dialog is
                            // dismissed in both cases.
                            if (status == 200) {
                                // The row is updated in place and redrawn with notifyItemChanged,
                                // so the add-to-cart view can switch state without rebuilding the
                                // whole grid.
                                val mProductModel = productSuggestionListAdapter?.products?.get(pos)
                                mProductModel?.isCart = true
                                productSuggestionListAdapter?.let { adapter ->
                                    adapter.products?.set(pos, mProductModel!!)
                                    adapter.notifyItemChanged(pos, adapter.products?.size)
                                }
                                // The cart count is raised by one on the client instead of being
                                // read from the response. The host gets the new value as text and
                                // is asked to reload the user data.
                                HomeActivity.cartCount = HomeActivity.cartCount.plus(1)
                                profileUpdateListener?.cartCount(HomeActivity.cartCount.toString())
                                profileUpdateListener?.reloadPrimaryUserData()
                                Toaster.showToastMessage("Your product has been added to the cart")
                            } else {
                                Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                            }
                            myDialog?.dismissProgress()
                        }
                        Resource.Status.ERROR -> {
                            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                            myDialog?.dismissProgress()
                        }
                        Resource.Status.LOADING -> {
                            myDialog?.showProgress()
                        }
                    }
                }
            }

            // The Facebook event is logged as soon as the observer is registered, before the
            // request result is known. The logger is created here only if onCreateView has not
            // made one yet.
            if (logger == null)
                logger = AppEventsLogger.newLogger(requireContext())
            logger!!.logEvent(getString(R.string.add_to_cart_event))

        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }


    private fun initView() {
        // The dialog helper is created before anything else because the network paths below call
        // showProgress and showNoInternetDialog on it.
        myDialog = MyDialog(mHomeActivity!!)
        firebaseAnalytics = Firebase.analytics
        if (CheckInternet.isOnline(mHomeActivity!!)) {
            // A model passed in the arguments is drawn at once. The network call below still runs
            // and replaces it, so the user sees stale data briefly instead of an empty grid.
            if (acharyaSuggestionModel != null)
                setAcharyaSuggestionData(acharyaSuggestionType)
            getAcharyaSuggestion(
                HomeActivity.currentCustomerModel?.customerId.toString(),
                HomeActivity.currentCustomerModel?.id.toString()
            )
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }

    }

    private fun getDataFromIntent() {
        if (mBundle != null) {
            // Bundle.getString returns null for a missing key, and toString turns that into
            // "null". That string matches neither known type, so the grid stays empty.
            acharyaSuggestionType = mBundle!!.getString("AcharyaSuggestedType").toString()
            acharyaSuggestionModel = mBundle!!.getParcelable("AcharyaSuggestedProduct")
        }
    }


    //=============== Get Acharya Suggestion=====================
    private fun getAcharyaSuggestion(customerId: String, memberId: String) {
        // Fetches the suggestion model for the current customer and member ids and redraws the
        // grid with acharyaSuggestionType. The type itself is never changed here.
        if (CheckInternet.isOnline(mHomeActivity)) {
            homeViewModel.getAcharyaSuggestionList(customerId, memberId).observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val mResponse = it.data as Response<*>?
                            val status = mResponse?.code()
                            if (status == 200) {
                                // The body is cast to Result, and its acharyaSuggestionList
                                // replaces any model that came from the arguments before the grid
                                // is rebuilt.
                                val unwrapResponse = mResponse?.body() as Result?
                                acharyaSuggestionModel = unwrapResponse?.acharyaSuggestionList
                                setAcharyaSuggestionData(acharyaSuggestionType)
                            } else {
                                Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                            }
                            myDialog?.dismissProgress()
                        }
                        Resource.Status.ERROR -> {
                            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                            myDialog?.dismissProgress()
                        }
                        Resource.Status.LOADING -> {
                            // The progress dialog is shown only when nothing is drawn yet. A grid
                            // built from the arguments stays visible without an overlay while the
                            // refresh runs.
                            if (acharyaSuggestionModel == null)
                                myDialog?.showProgress()
                        }
                    }
                }
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    companion object;

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The host is cast to HomeActivity and to both listener interfaces. The two non-null casts
        // throw if the activity does not implement ScreenActionListener and ProfileUpdateListener.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }


    /**
     * Each call makes a new adapter and layout manager, refills the shared list and hides the
     * shimmer. It is safe to call again after the network refresh.
     */
    private fun setAcharyaSuggestionData(acharyaSuggestionType: String) {
        acharyaSuggestionList.clear()
        productSuggestionListAdapter = ProductSuggestionListAdapter(this)
        binding.productListRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
        binding.productListRecyclerView.adapter = productSuggestionListAdapter
        if (acharyaSuggestionType == "AcharyaSuggestionProducts") {
            screenActionListener?.titleListener(getString(R.string.suggested_product))
            // Rows are added in the same order as suggestedProducts, so a row index also indexes
            // that list. onClick depends on this when it reads acharyaid and suggestionid. An item
            // without customproduct throws here.
            for (item in acharyaSuggestionModel?.suggestedProducts.orEmpty())
                acharyaSuggestionList.add(item.customproduct!!)
            productSuggestionListAdapter?.products = acharyaSuggestionList
            productSuggestionListAdapter?.notifyDataSetChanged()
            productSuggestionListAdapter?.notifyDataSetChanged()
        } else if (acharyaSuggestionType == "AcharyaSuggestionFiles") {
            screenActionListener?.titleListener(getString(R.string.suggested_files))
            // File suggestions follow the same rule as products: row order matches
            // suggestedFileProducts.
            for (item in acharyaSuggestionModel?.suggestedFileProducts.orEmpty())
                acharyaSuggestionList.add(item.customproduct!!)
            productSuggestionListAdapter?.products = acharyaSuggestionList
            productSuggestionListAdapter?.notifyDataSetChanged()
            productSuggestionListAdapter?.notifyDataSetChanged()
        }
        // The grid is shown and the shimmer hidden even when the type matched nothing, which
        // leaves an empty grid.
        binding.productListRecyclerView.visibility = View.VISIBLE
        binding.productGridShimmerLayout.root.visibility = View.GONE
    }

    /**
     * Copies a suggestion row into the ProductsModel shape that the cart screen takes as
     * "ProductDetails". productType becomes its string form, and audioUrl fills both audioFile and
     * audioUrl.
     */
    private fun createProductModelData(productModel: CustomProductModel): ProductsModel {
        val mProductsModel = ProductsModel().apply {
            name = productModel.name
            shortDescription = productModel.shortDescription
            productPrice = productModel.productPrice
            isCart = productModel.isCart
            orderTypeId = productModel.orderTypeId
            orderType = productModel.orderType
            defaultPictureModel = productModel.defaultPictureModel
            fullDescription = productModel.fullDescription
            benefits = productModel.benefits
            methods = productModel.methods
            productType = productModel.productType?.toString()
            sku = productModel.sku
            manufacturerPartNumber = productModel.manufacturerPartNumber
            gtin = productModel.gtin
            orderMinimumQuantity = productModel.orderMinimumQuantity
            orderMaximumQuantity = productModel.orderMaximumQuantity
            productPrice = productModel.productPrice
            productReviewModel = productModel.reviewOverviewModel
            productAttributeXmlDto = productModel.productAttributes
            audioFile = productModel.audioUrl
            askMorePayLessServiceFor = productModel.askMorePayLessServiceFor
            inAppApplicable = productModel.inAppApplicable
            planDuration  = productModel.planDuration
            memberCount  = productModel.memberCount
            isPlanApplicable  = productModel.isPlanApplicable
            isUnlimited = productModel.isUnlimited
            markAsNew  = productModel.markAsNew
            audioUrl  = productModel.audioUrl
            id  = productModel.id
        }
        return mProductsModel
    }

    /**
     * Every clickable row view carries its adapter position as an Int tag. Each branch uses the
     * tag to find the product in the adapter's list.
     */
    override fun onClick(mView: View?) {
        when {
            // The detail button and a tap on the whole row both open product details with the id
            // as text and isAudio false.
            mView?.id == R.id.viewDetailBtn -> {
                val mProductModel = productSuggestionListAdapter?.products?.get(mView.tag as Int)
                val mBundle = Bundle()
                mBundle.putBoolean("isAudio", false)
                mBundle.putString("ProductID", mProductModel?.id.toString())
                navController.navigate(R.id.productDetailsFragment, mBundle)
            }
            mView?.id == R.id.productLayout -> {
                val mProductModel = productSuggestionListAdapter?.products?.get(mView.tag as Int)
                val mBundle = Bundle()
                mBundle.putBoolean("isAudio", false)
                mBundle.putString("ProductID", mProductModel?.id.toString())
                navController.navigate(R.id.productDetailsFragment, mBundle)
            }
            mView?.id == R.id.addToCartView -> {

                val params = Bundle()


                if (firebaseAnalytics == null)
                    firebaseAnalytics = Firebase.analytics
                firebaseAnalytics!!.logEvent(
                    getString(R.string.add_to_cart_event),
                    params
                )

                val mProductModel = productSuggestionListAdapter?.products?.get(mView.tag as Int)

                // Outside the "IN" country, only products with orderTypeId 12 can move forward.
                // They go to the cart screen as a subscription with the customer and a converted
                // product. Every other product gets the region notice, and nothing is added to the
                // cart.
                if (!HomeActivity.isCountry("IN")) {
                    if(mProductModel!=null){
                        if(mProductModel.orderTypeId==12) {
                            val modify = createProductModelData(mProductModel)
                            navController.navigate(
                                R.id.nav_cart,
                                bundleOf("isLalKitab" to true, "isSubscription" to true,"UserDetails" to HomeActivity.currentCustomerModel,"ProductDetails" to modify)
                            )
                            return
                        }
                    }
                    // The region notice is shown only while the host activity is attached. Either
                    // way the method returns, so nothing is added.
                    if (mHomeActivity != null) {
                        val builder = AlertDialog.Builder(mHomeActivity!!)
                        builder.setMessage("This service is not available for your region.")
                        builder.setPositiveButton("Ok") { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                        val window = alertDialog.window
                        window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
                        val buttonPositive =
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        // The dialog is shown before its button is styled, because getButton only
                        // returns the button after show.
                        buttonPositive.setTextColor(mHomeActivity!!.resources.getColor(R.color.colorPrimaryDark))
                    }

                    return
                }
                // Inside "IN", orderTypeId 12 still goes straight to the cart screen. Other
                // products are added to the cart through addProductIntoCart with the ids of their
                // suggestion.
                if (CheckInternet.isOnline(mHomeActivity)) {
                    if(mProductModel!=null){
                        if(mProductModel.orderTypeId==12) {
                            val modify = createProductModelData(mProductModel)
                            navController.navigate(
                                R.id.nav_cart,
                                bundleOf("isLalKitab" to true, "isSubscription" to true,"UserDetails" to HomeActivity.currentCustomerModel,"ProductDetails" to modify)
                            )
                            return
                        }
                    }
                    if(acharyaSuggestionType=="AcharyaSuggestionProducts"){
                        // The suggestion entry is looked up at the same index as the row. The
                        // double-bang operators throw if the entry, its acharyaid or its
                        // suggestionid is missing.
                        val suggestedProduct = acharyaSuggestionModel?.suggestedProducts?.get(mView.tag as Int)
                        val acharyaId = suggestedProduct?.acharyaid
                        val acharyaSuggestionId = suggestedProduct?.suggestionid
                        addProductIntoCart(mView.tag as Int, acharyaId!!, acharyaSuggestionId!!, mProductModel!!)

                    }else{
                        // This branch runs for any type other than "AcharyaSuggestionProducts", so
                        // it reads the file list.
                        val suggestedFileProduct = acharyaSuggestionModel?.suggestedFileProducts?.get(mView.tag as Int)
                        val acharyaId = suggestedFileProduct?.acharyaid
                        val acharyaSuggestionId = suggestedFileProduct?.suggestionid
                        addProductIntoCart(mView.tag as Int, acharyaId!!, acharyaSuggestionId!!, mProductModel!!)

                    }


                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            }

            mView?.id == R.id.goToCartBtn -> {

                val mProductModel = productSuggestionListAdapter?.products?.get(mView.tag as Int)

                // Go to cart always opens the cart as a regular, non-subscription cart, whichever
                // row was tapped.
                navController.navigate(R.id.nav_cart, bundleOf("isSubscription" to false))

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAcharyaSuggestionProductsBinding.inflate(inflater, container, false)
        // The logger is created here so that addProductIntoCart usually finds it ready.
        logger = AppEventsLogger.newLogger(requireContext())
        // The arguments must be read before initView, because initView checks
        // acharyaSuggestionModel to decide whether to draw at once.
        getDataFromIntent()
        initView()
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Each start records this screen on HomeActivity and tells the host. The host then updates
        // its current-fragment state and header views for a titled screen.
        val available = FragmentsAvailable.ACHARYA_SUGGESTION_PRODUCT
        HomeActivity.currentFragment = available
        screenActionListener?.currentFragment(available)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
        // The shimmer is stopped only if it is running, so no animation keeps going while the
        // fragment is not visible.
        if (binding.productGridShimmerLayout.root.isShimmerStarted)
            binding.productGridShimmerLayout.root.stopShimmer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is bound to this fragment's lifecycle, so it is removed with the
        // fragment. It tells the host about the back action, then pops this screen from the
        // navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

}
