/*
 * Shows one prediction and its remedy text, plus the products linked to that remedy, with share,
 * add-to-cart and navigation actions. Fragment arguments are read in onAttach and onViewCreated.
 * initView then starts the product request and either loads the horoscope chart first or goes
 * straight to the remedy request when HomeActivity already holds a chart. Each request returns
 * LiveData that is observed with the view lifecycle, and a static handler in the companion object
 * updates the binding for LOADING, ERROR and SUCCESS. A rejected token leads to
 * generateVashistToken, then getHoroscopeData again, whose success calls getUpayByPredictionId;
 * cart additions update the shared HomeActivity.cartCount.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentViewRemediesBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.RelatedProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.model.RelatedProductModel
import com.draraZo.viewmodel.model.UpayResponseModel
import com.draraZo.viewmodel.requestResponseData.ProductByUpayModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.RequestProductByUpayModel
import com.draraZo.viewmodel.requestResponseData.RequestUpayByPredictionModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.VashistResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import java.util.Locale

/**
 * Hilt injects this fragment. As a View.OnClickListener it gets clicks from the share icons,
 * banner and see-all link registered in initView. RelatedProductListAdapter also receives the
 * fragment, and onClick handles row ids such as addToCartView, productLayout and viewDetailsBtn,
 * which are never registered here, by reading the row position from the clicked view's tag.
 */
@AndroidEntryPoint

class ViewRemediesFragment : Hilt_ViewRemediesFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. The companion handlers and onStop read it, so they must only run
     * after the view exists.
     */
    private lateinit var binding: FragmentViewRemediesBinding
    private val productViewModel: ProductViewModel by viewModels()
    private val predictionViewModel: PredictionViewModel by viewModels()
    /**
     * Created in initView. Until then every myDialog?.showProgress or showNoInternetDialog call
     * does nothing.
     */
    private var myDialog: MyDialog? = null
    private var profileUpdateListener: ProfileUpdateListener? = null
    internal var mHomeActivity: HomeActivity? = null
    /**
     * Captured from arguments in onAttach and unpacked later by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    private var screenActionListener: ScreenActionListener? = null
    /**
     * These four strings come from arguments and are used only when no PredictionDetails
     * parcelable was passed. A missing key becomes the text "null" because of toString.
     */
    private var upay = ""
    private var upayId = ""
    private var predictionId = ""
    private var predictionContent = ""
    /**
     * When present, this model takes priority over the string fields in every request, share text
     * and navigation bundle.
     */
    private var predictionModel: PredictionModel? = null
    private var upayModel: UpayResponseModel? = null
    private var productListAdapter: RelatedProductListAdapter? = null
    /**
     * Replaced by the product handler with the server list, and the adapter is given the same list
     * instance.
     */
    private var productList: ArrayList<ProductsModel> = ArrayList()
    /**
     * Both are created in onViewCreated; the null checks elsewhere create them again only if they
     * are still null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var logger: AppEventsLogger? = null

    /**
     * The handlers receive the fragment as a parameter instead of capturing it. Each one ignores a
     * null Resource and switches on its status.
     */
    companion object {

        /**
         * Drives the related-products section. LOADING shows the shimmer and hides the list and
         * caption. ERROR hides the whole section. SUCCESS needs HTTP 200 and a body whose status
         * is 1, then fills the adapter or hides the section when the list is empty.
         */
        private fun onProductListByUpayResult(
            mFragment: ViewRemediesFragment, it: Resource<*>?
        ) {
            if (it != null) {
                val binding = mFragment.binding
                when (it.status) {
                    Status.LOADING -> {
                        binding.shimmerLayout.root.visibility = View.VISIBLE
                        binding.relatedProductRecyclerView.visibility = View.GONE
                        binding.productTxt.visibility = View.GONE
                    }

                    Status.ERROR -> {
                        binding.productLayout.visibility = View.GONE
                        binding.shimmerLayout.root.visibility = View.GONE
                        binding.relatedProductRecyclerView.visibility = View.GONE
                        binding.productTxt.visibility = View.GONE
                    }

                    Status.SUCCESS -> {
                        binding.shimmerLayout.root.visibility = View.GONE
                        binding.relatedProductRecyclerView.visibility = View.VISIBLE
                        val response = it.data as? Response<*>

                        // A non-200 code, or data that is not a Retrofit Response, ends in the
                        // generic error toast in the final else.
                        if (response?.code() == 200) {

                            val resultResponse = response.body() as? ResultResponse<*>

                            // This endpoint reports success through the status field, while the
                            // remedy and horoscope handlers check success.
                            if (resultResponse?.status != null && resultResponse.status == 1) {

                                val resultResponse = response.body() as? ResultResponse<*>

                                val data = resultResponse?.result as? RelatedProductModel

                                // Assumes the result is a RelatedProductModel; any other result
                                // throws at data!!.
                                mFragment.productList = data!!.products
                                if (mFragment.productList.size == 0) {
                                    binding.productLayout.visibility = View.GONE
                                    binding.productTxt.visibility = View.GONE
                                } else {
                                    // Chooses the caption by count: exactly 1 product uses
                                    // remedy_product, while 2 or more, for example 4, use
                                    // remedy_products.
                                    if (mFragment.productList.size == 1) {
                                        binding.productTxt.text =
                                            mFragment.getString(R.string.remedy_product)
                                    } else {
                                        binding.productTxt.text =
                                            mFragment.getString(R.string.remedy_products)
                                    }
                                    binding.productLayout.visibility = View.VISIBLE
                                    // The adapter is null only before initView has run, and then
                                    // nothing is redrawn.
                                    mFragment.productListAdapter?.apply {
                                        products = mFragment.productList
                                        notifyDataSetChanged()
                                        notifyDataSetChanged()
                                    }
                                    binding.productTxt.visibility = View.VISIBLE
                                }
                                // For every count the arrow and see-all link end up hidden and the
                                // caption visible.
                                if (mFragment.productList.size > 2) {
                                    binding.productArrowImg.visibility = View.GONE
                                    binding.productSeeAllTxt.visibility = View.GONE
                                    binding.productTxt.visibility = View.VISIBLE
                                } else {
                                    binding.productArrowImg.visibility = View.GONE
                                    binding.productSeeAllTxt.visibility = View.GONE
                                    binding.productTxt.visibility = View.VISIBLE
                                }

                            } else {
                                // When status is not 1, the section is hidden and the server
                                // message is shown, or failed_to_load_data if the body has no
                                // message.
                                binding.productLayout.visibility = View.GONE
                                val data = response.body() as? ResultResponse<*>
                                if (data?.message == null) {
                                    Toaster.showToast(mFragment.getString(R.string.failed_to_load_data))
                                } else {
                                    val resultResponse = response.body() as? ResultResponse<*>
                                    Toaster.showToast(resultResponse?.message.toString())
                                }
                            }
                        } else {
                            binding.productLayout.visibility = View.GONE
                            Toaster.showToast(mFragment.getString(R.string.oops_something_went_wrong))
                        }


                    }
                }

            }
        }

        /**
         * Fills the remedy text. LOADING shows the chart loading layout only while the remedy text
         * is still empty, and SUCCESS with HTTP 200 and success 1 renders the first
         * UpayResponseModel of the result list as HTML.
         */
        private fun onUpayByPredictionIdResult(
            mFragment: ViewRemediesFragment, it: Resource<*>?
        ) {
            if (it != null) {
                val binding = mFragment.binding
                when (it.status) {
                    Status.LOADING -> {
                        // initView clears remedyDetailsTxt, so the first load shows the indicator,
                        // while a later reload after content is on screen does not cover it.
                        if (binding.remedyDetailsTxt.text.toString() == "") {
                            binding.chartLoadingLayout.visibility = View.VISIBLE
                        }
                    }

                    Status.ERROR -> {
                        binding.chartLoadingLayout.visibility = View.GONE
                    }

                    Status.SUCCESS -> {
                        val response = it.data as? Response<*>

                        if (response?.code() == 200) {
                            binding.chartLoadingLayout.visibility = View.GONE
                            val resultResponse = response.body() as? ResultResponse<*>

                            if (resultResponse != null && resultResponse.success != null && resultResponse.success == 1) {

                                val resultResponse = response.body() as? ResultResponse<*>

                                val data = resultResponse?.result as? ArrayList<*>

                                // Only the first list element is used. An empty list, or an
                                // element of another type, leaves upayModel null.
                                mFragment.upayModel = data?.firstOrNull() as? UpayResponseModel

                                var remedyContent = ""

                                // listOfNotNull yields zero or one element, so remedyContent
                                // becomes that single upay text or stays empty. The <br/><br/>
                                // separator would only join several entries.
                                listOfNotNull(mFragment.upayModel).let {
                                    it.forEach {
                                        remedyContent = if (remedyContent == "") {
                                            remedyContent.plus(it.upay)
                                        } else {
                                            "$remedyContent<br/><br/>" + it.upay
                                        }
                                    }
                                }
                                // The trimmed string is parsed as HTML, so tags in the upay text
                                // are rendered rather than shown literally.
                                binding.remedyDetailsTxt.text =
                                    Html.fromHtml(remedyContent.trim(), Html.FROM_HTML_MODE_LEGACY)

                            } else {

                                // When success is not 1, the server message is toasted only if one
                                // is present; otherwise the failure shows no message.
                                val resultResponse = response.body() as? ResultResponse<*>

                                if (resultResponse != null) {
                                    val message = resultResponse.message

                                    message?.let {
                                        Toaster.showToastMessage(it)
                                    }
                                }
                            }
                        } else {
                            // A non-200 code shows only the generic error toast.
                            Toaster.showErrorToast()

                        }
                    }
                }

            }
        }

        /**
         * pos is the adapter position captured when the request was sent. On SUCCESS the item at
         * that position is marked isCart and redrawn. The shared HomeActivity.cartCount is then
         * raised by one and pushed to the activity. pos must still index the adapter list when the
         * response arrives.
         */
        private fun onAddProductIntoCartResult(
            mFragment: ViewRemediesFragment, pos: Int, it: Resource<*>?
        ) {

            if (it != null) {
                when (it.status) {
                    Status.LOADING -> {
                        mFragment.myDialog?.showProgress()
                    }
                    Status.ERROR -> {
                        mFragment.myDialog?.dismissProgress()

                    }
                    Status.SUCCESS -> {
                        mFragment.myDialog?.dismissProgress()

                        val productsModel = mFragment.productListAdapter?.products?.get(pos)
                        productsModel?.isCart = true

                        mFragment.productListAdapter?.apply {
                            // Throws if the adapter list holds no product at pos.
                            val cartProduct = productsModel!!
                            products?.set(pos, cartProduct)
                            // The second argument is a payload for a partial rebind; here it is
                            // the current list size.
                            notifyItemChanged(pos, products?.size)
                        }

                        // The count lives in a static HomeActivity field, so every screen reading
                        // it sees the increment. For example, 2 becomes 3, and "3" is then sent to
                        // cartCount.
                        HomeActivity.cartCount = HomeActivity.cartCount + 1
                        mFragment.profileUpdateListener?.cartCount(
                            HomeActivity.cartCount.toString()
                        )
                        mFragment.profileUpdateListener?.reloadPrimaryUserData()

                        Toaster.showToastMessage("Your product has been added to the cart")

                    }
                }
            }
        }

        /**
         * Loads the horoscope chart that the remedy request needs. LOADING does nothing and ERROR
         * shows the generic toast. SUCCESS with success 1 stores the chart and then requests the
         * remedy.
         */
        private fun onHoroscopeDataResult(
            mFragment: ViewRemediesFragment, it: Resource<*>?
        ) {

            if (it != null) {
                when (it.status) {
                    Status.LOADING -> {
                    }
                    Status.ERROR -> {
                        Toaster.showToast(mFragment.getString(R.string.oops_something_went_wrong))
                    }
                    Status.SUCCESS -> {
                        val response = it.data as? Response<*>

                        val resultResponse = response?.body() as? ResultResponse<*>

                        if (resultResponse != null && resultResponse.success != null && resultResponse.success == 1) {

                            val resultResponse = response?.body() as? ResultResponse<*>

                            // The chart is kept in three places: the static HomeActivity field,
                            // the activity's prediction view model and preferences.
                            HomeActivity.horoscopeKundaliChartModel = resultResponse?.result as? HoroscopeKundaliChartModel

                            mFragment.mHomeActivity?.predictionViewModel?.lalKitabChart = HomeActivity.horoscopeKundaliChartModel

                            mFragment.preferencesHelper.setHoroscopeChart(HomeActivity.horoscopeKundaliChartModel)

                            // Runs only after the chart is stored, because getUpayByPredictionId
                            // reads newKpChart from HomeActivity.horoscopeKundaliChartModel.
                            mFragment.getUpayByPredictionId()

                        } else {
                            // An expired or rejected token is refreshed and the request retried
                            if ((response?.body() as? ResultResponse<*>)?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Invalid token".lowercase(Locale.ROOT) || (response?.body() as? ResultResponse<*>)?.message?.lowercase(
                                    Locale.ROOT
                                ) == "Access denied".lowercase(Locale.ROOT)
                            ) {

                                // Matching ignores case, so "ACCESS DENIED" also triggers the
                                // refresh. The refresh runs in a coroutine, and this handler
                                // returns at once.
                                mFragment.generateVashistToken()

                            } else {
                                // Any other failure shows the server message as text.
                                val resultResponse = response?.body() as? ResultResponse<*>
                                Toaster.showToast(resultResponse?.message.toString())
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Adds one unit of the product to the cart. It checks connectivity, builds the nested request,
     * observes the result together with the row position, and logs an app event when the request
     * is sent rather than when it succeeds.
     */
    private fun addProductIntoCart(pos: Int, productsModel: ProductsModel) {
        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestAddCartModel = RequestAddCartModel()

        val requestAddCartItemListModel = RequestAddCartItemListModel()
        val requestAddCartItemModel = RequestAddCartItemModel()

        requestAddCartItemModel.productId = productsModel.id
        requestAddCartItemModel.quantity = 1
        requestAddCartItemModel.shoppingCartType = "ShoppingCart"
        requestAddCartItemModel.customerId = HomeActivity.currentCustomerModel?.customerId
        // The acharyaid and suggestionid are fixed at 0 for cart additions from this screen.
        requestAddCartItemModel.acharyaid = 0
        requestAddCartItemModel.suggestionid = 0

        requestAddCartItemListModel.shoppingCartItemList.add(requestAddCartItemModel)

        requestAddCartModel.requestAddCart = requestAddCartItemListModel

        Log.e("Request OTP Data ", Gson().toJson(requestAddCartModel))

        productViewModel.addProductIntoCart(requestAddCartModel)
            .observe(viewLifecycleOwner, Observer { it ->
                onAddProductIntoCartResult(this, pos, it)
            })

        // logger is normally set in onViewCreated, and this check only creates it if it is still
        // null.
        if (logger == null) {
            logger = AppEventsLogger.newLogger(requireContext())
        }
        logger?.logEvent(getString(R.string.add_to_cart_event))
    }

    // Fetches a new access token, stores it and then reloads the horoscope data
    private fun generateVashistToken() {
        // Runs on the IO dispatcher because execute() is a blocking Retrofit call. An IOException
        // yields null and a non-200 code skips the block, so either way nothing further happens
        // and no message is shown.
        lifecycleScope.launch(Dispatchers.IO) {

            val taskA = async {

                val response = try {
                    mHomeActivity?.accessTokenViewModel?.requestAccessToken()?.execute()
                } catch (e: IOException) {
                    null
                }
                response

            }
            taskA.await()?.let { response ->

                if (response.code() == 200) {

                    val resultResponse = response.body() as? VashistResult

                    val token = resultResponse?.token
                    // Switches to Main because getHoroscopeData observes LiveData, and
                    // LiveData.observe must be called on the main thread.
                    withContext(Dispatchers.Main) {

                        // The token is stored as received; if the body is not a VashistResult it
                        // is null.
                        preferencesHelper.putString(
                            "VashistAccessToken", token
                        )

                        getHoroscopeData()
                    }


                }
            }
        }
    }

    /**
     * Does nothing when there were no arguments, so every field keeps its empty default.
     */
    private fun getDataFromIntent() {
        mBundle?.apply {
            upayId = getString("UpayId").toString()
            upay = getString("Upay").toString()

            predictionId = getString("PredictionId").toString()
            predictionContent = getString("PredictionContent").toString()

            predictionModel = getParcelable("PredictionDetails")

        }

    }

    /**
     * Entry point for chart loading, called from initView and after a token refresh. It stops and
     * opens the profile editor when the activity reports invalid profile data.
     * currentCustomerModel must be set, or the !! throws.
     */
    internal fun getHoroscopeData() {

        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }

        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestMyOrders =
            UtilityMethods.createLuckMeterRequest(HomeActivity.currentCustomerModel!!)


        Log.e("Request OTP Data ", Gson().toJson(requestMyOrders))

        predictionViewModel.getHoroscopeData(requestMyOrders)
            .observe(viewLifecycleOwner, Observer { it ->
                onHoroscopeDataResult(this, it)
            })
    }


    private fun getProductListByUpay() {

        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        // Uses the same upay source as the see-all link: the model's upay when a model was passed,
        // otherwise the argument string.
        val productByUpayModel = if (predictionModel == null) {
            ProductByUpayModel(upay)
        } else {
            ProductByUpayModel(predictionModel?.upay)
        }
        val requestProductByUpayModel = RequestProductByUpayModel(productByUpayModel)

        Log.e("Request OTP Data ", Gson().toJson(requestProductByUpayModel))

        predictionViewModel.productListByUpay(requestProductByUpayModel)
            .observe(viewLifecycleOwner, Observer { it ->
                onProductListByUpayResult(this, it)
            })

    }

    /**
     * Requests the remedy for the current prediction. It needs a valid profile, a network
     * connection and a loaded horoscope chart, whose newKpChart is sent with the request.
     */
    private fun getUpayByPredictionId() {

        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }

        if (!CheckInternet.isNetworkAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestUpayByPredictionModel =
            RequestUpayByPredictionModel()

        if (predictionModel != null) {
            requestUpayByPredictionModel.upayId = predictionModel?.upayId
            // The model's predictionId is sent unless it is null or 0, in which case ruleId is
            // used. For example, predictionId 0 with ruleId 17 sends 17, while predictionId 5
            // sends 5.
            requestUpayByPredictionModel.predictionId = if (predictionModel?.predictionId != null) {
                if (predictionModel?.predictionId == 0) {
                    predictionModel?.ruleId
                } else {
                    predictionModel?.predictionId
                }
            } else {
                predictionModel?.ruleId

            }
        } else {
            // Without a model, both argument strings must hold integer text, because toInt throws
            // on a value such as "null".
            requestUpayByPredictionModel.upayId = upayId.toInt()
            requestUpayByPredictionModel.predictionId = predictionId.toInt()
        }

        // If no customer is loaded, toString produces the text "null" here.
        requestUpayByPredictionModel.language =
            HomeActivity.currentCustomerModel?.vashishtLangId.toString()
        // The chart must already be loaded, which initView and the horoscope handler ensure before
        // calling this method.
        requestUpayByPredictionModel.newKpChart =
            HomeActivity.horoscopeKundaliChartModel?.newKpChart!!


        Log.e("Request OTP Data ", Gson().toJson(requestUpayByPredictionModel))

        predictionViewModel.getUpayByPredictionId(requestUpayByPredictionModel)
            .observe(viewLifecycleOwner, Observer { it ->
                onUpayByPredictionIdResult(this, it)
            })
    }

    /**
     * Builds the screen. It shows the prediction text, clears the remedy text, attaches the
     * product adapter, and starts the product request together with either the chart request or
     * the remedy request.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)

        binding.bannerView.setOnClickListener(this)

        binding.shareRemedyImg.setOnClickListener(this)

        binding.productSeeAllTxt.setOnClickListener(this)

        binding.sharePredictionImg.setOnClickListener(this)

        // A passed model supplies the prediction HTML, with null treated as empty; otherwise the
        // PredictionContent argument is rendered.
        predictionModel?.let {
            binding.predictionDetailsTxt.text =
                Html.fromHtml(it.prediction ?: "", Html.FROM_HTML_MODE_LEGACY)
            // Clearing the remedy text is what lets the remedy LOADING state show its indicator.
            binding.remedyDetailsTxt.text = ""
        } ?: run {
            binding.predictionDetailsTxt.text =
                Html.fromHtml(predictionContent, Html.FROM_HTML_MODE_LEGACY)
            binding.remedyDetailsTxt.text = ""
        }

        productListAdapter = RelatedProductListAdapter(this)
        binding.relatedProductRecyclerView.setHasFixedSize(true)
        binding.relatedProductRecyclerView.setItemViewCacheSize(0)
        binding.relatedProductRecyclerView.adapter = productListAdapter
        if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
            getProductListByUpay()
            // A chart cached statically in HomeActivity lets the screen skip straight to the
            // remedy request.
            if (HomeActivity.horoscopeKundaliChartModel == null) {
                getHoroscopeData()
            } else {
                getUpayByPredictionId()
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * The host activity must be a HomeActivity that also implements ScreenActionListener and
     * ProfileUpdateListener, or these casts throw ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    /**
     * Dispatches on the clicked view's id. The adapter's row views carry their list position in
     * tag, and that position indexes productListAdapter.products.
     */
    override fun onClick(mView: View?) {

        var listModel: ProductsModel? = null

        if (mView?.id == R.id.shareRemedyImg) {

            // The prediction part comes from predictionContent when there is no model, then from
            // extraPrediction when it is non-null, and otherwise from prediction. Remedy text and
            // an app store link follow.
            val remedyContent: String = predictionModel.let {
                if (it == null) {
                    // Concatenating the remedy TextView's Spanned text yields its plain string, so
                    // the shared remedy has no markup and is empty if the remedy has not loaded
                    // yet.
                    getString(R.string.prediction_bold) + "\n\n" + predictionContent + " \n\n" + getString(
                        R.string.remedies_bold
                    ) + '\n' + binding.remedyDetailsTxt.text + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo"
                } else {
                    if (predictionModel?.extraPrediction == null) {
                        getString(R.string.prediction_bold) + "\n\n" + predictionModel?.prediction + "\n\n " + getString(
                            R.string.remedies_bold
                        ) + '\n' + binding.remedyDetailsTxt.text + "\n\nAndroid App Link: https://play.google.com/store/apps/details?id=com.draraZo"
                    } else {
                        getString(R.string.prediction_bold) + "\n\n" + predictionModel?.extraPrediction + "\n\n" + getString(
                            R.string.remedies_bold
                        ) + '\n' + binding.remedyDetailsTxt.text + "\n\nAndroid App Link: https://play.google.com/store/apps/details?id=com.draraZo"
                    }
                }
            }

            mHomeActivity?.showSharingDialog(remedyContent)

        } else if (mView?.id == R.id.sharePredictionImg) {

            val predictionText: String = predictionModel.let {
                if (it == null) {
                    // predictionContent is shared as its raw string, while the screen shows its
                    // HTML-rendered form.
                    getString(R.string.prediction_bold) + "\n\n" + predictionContent + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo"
                } else {
                    if (predictionModel?.extraPrediction == null) {
                        getString(R.string.prediction_bold) + "\n\n" + predictionModel?.prediction + "\n\nAndroid App Link: https://play.google.com/store/apps/details?id=com.draraZo"
                    } else {
                        getString(R.string.prediction_bold) + "\n\n" + predictionModel?.extraPrediction + "\n\nAndroid App Link: https://play.google.com/store/apps/details?id=com.draraZo"
                    }
                }
            }

            mHomeActivity?.showSharingDialog(predictionText)
        } else if (mView?.id == R.id.bannerView) {

            navController.navigate(R.id.acharyaListFragment)
        } else if (mView?.id == R.id.goToCartBtn) {
            val amount = mView.tag

            val bundle = Bundle()
            bundle.putBoolean("isSubscription", false)
            navController.navigate(R.id.nav_cart, bundle)

            profileUpdateListener?.bottomTabSelected("Cart")
        } else if (mView?.id == R.id.addToCartView) {
            val bundle = Bundle()
            if (firebaseAnalytics == null) {
                firebaseAnalytics = Firebase.analytics
            }
            firebaseAnalytics?.logEvent(getString(R.string.add_to_cart_event), bundle)
            val tag = mView.tag

            listModel = productListAdapter?.products?.get(tag as Int)
            if (CheckInternet.isNetworkAvailable(mHomeActivity)) {

                // The request is sent only when the stored country code is exactly "IN"; every
                // other code gets the region toast.
                if (HomeActivity.countryCode != "IN") {
                    Toaster.showToast("This service is not available for your region.")
                } else {

                    addProductIntoCart(tag as Int, listModel!!)
                }

            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }

        } else if (mView?.id == R.id.productLayout) {
            val tag = mView.tag

            listModel = productListAdapter?.products?.get(tag as Int)

            val bundle = Bundle()
            bundle.putBoolean("isAudio", false)
            bundle.putParcelable("ProductDetails", listModel)

            navController.navigate(
                R.id.productDetailsFragment,
                bundle
            )
        } else if (mView?.id == R.id.viewDetailsBtn) {
            val tag = mView.tag

            listModel = productListAdapter?.products?.get(tag as Int)

            val bundle = Bundle()
            bundle.putBoolean("isAudio", false)
            bundle.putParcelable("ProductDetails", listModel)

            navController.navigate(
                R.id.productDetailsFragment,
                bundle
            )
        } else if (mView?.id == R.id.productSeeAllTxt) {

            // Passes no category and an empty category name, with the same upay source as
            // getProductListByUpay, so the list screen is filtered by upay.
            val bundle = Bundle()

            bundle.putParcelable(
                "ProductCategory",
                null
            )
            if (predictionModel == null) {
                bundle.putString(
                    "Upay",
                    upay
                )
            } else {
                bundle.putString("Upay", predictionModel?.upay)
            }
            bundle.putString("ProductCategoryName", "")
            navController.navigate(R.id.productListFragment, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it handles back presses only while
        // the fragment is started. It notifies the activity before popping the back stack.
        this.requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)

            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentViewRemediesBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * The toolbar title is set again on each resume, so it is correct when returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.view_remedies))
    }

    override fun onStart() {
        super.onStart()
        // The current screen is recorded both in a static HomeActivity field and through the
        // listener.
        HomeActivity.currentFragment = FragmentsAvailable.VIEW_REMEDIES
        screenActionListener?.currentFragment(FragmentsAvailable.VIEW_REMEDIES)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
        // Stops the product shimmer animation if it is still running when the fragment stops.
        if (binding.shimmerLayout.root.isShimmerStarted) {
            binding.shimmerLayout.root.stopShimmer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        logger = AppEventsLogger.newLogger(requireContext())
        // Arguments must be read before initView, which uses predictionModel, upay and the other
        // argument fields.
        getDataFromIntent()

        initView()

    }
}
