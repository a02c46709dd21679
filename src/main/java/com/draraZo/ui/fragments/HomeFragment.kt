/*
 * Runs the home dashboard screen. It loads the customer's dasha dates, horoscope chart, panchang,
 * daily forecast, banners, horoscope categories, testimonials and product categories through the
 * host activity's view models, then draws each result into the bound layout. Results are cached on
 * HomeActivity's companion fields, on its view models and in preferencesHelper, and initView
 * checks those caches before it sends a request, so a recreated fragment redraws from them. Each
 * request returns LiveData that is observed with viewLifecycleOwner, and the companion handlers
 * receive the fragment as a parameter and write back into it. After setup, onViewCreated chooses
 * between a popup banner and a couch-mark tour, and the two hand control to each other through
 * startCouchMarkView and the banner dialog's dismiss listener.
 */
package com.draraZo.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.DialogChildLayoutBinding
import com.draraZo.databinding.DialogMarriageLayoutBinding
import com.draraZo.databinding.DialogPopupBannerBinding
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.permissions.MultiplePermissionCallback
import com.draraZo.permissions.Permission
import com.draraZo.permissions.PermissionUtils
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.activity.saveVashistAccessToken
import com.draraZo.ui.adapter.CategoryListAdapter
import com.draraZo.ui.adapter.DashboardDashaAdapter
import com.draraZo.ui.adapter.DashboardSliderAdapter
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.ui.adapter.TestimonialListAdapter
import com.draraZo.ui.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.draraZo.ui.autoimageslider.SliderAnimations
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayListener
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import com.draraZo.ui.descriptionoverlay.targets.ViewTarget
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.AddressDetailsModel
import com.draraZo.viewmodel.model.BannerModel
import com.draraZo.viewmodel.model.ChaughadiaModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.model.PopUpBannerModel
import com.draraZo.viewmodel.model.SliderModel
import com.draraZo.viewmodel.requestResponseData.RequestForecastModel
import com.draraZo.viewmodel.requestResponseData.RequestPanchangModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.VashistResult
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.collections.getOrNull
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Hilt-injected fragment that is also the View.OnClickListener for most bound views, so onClick
 * dispatches taps by view id. It is passed as `this` to the slider, dasha, product and testimonial
 * adapters. onAttach casts the host to HomeActivity, ScreenActionListener and
 * ProfileUpdateListener, so the host must be all three.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so every view access here belongs in onViewCreated or
     * later.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Built when the fragment object is constructed, with this fragment as its item click listener
     * and an empty item list. setupBannerView later attaches it to autoImageSlider and fills it
     * with three placeholder slides.
     */
    private var sliderAdapter: DashboardSliderAdapter? = DashboardSliderAdapter().apply {
        items = arrayListOf()
        onItemClickListener = this@HomeFragment
    }

    /**
     * onClick resolves a categoryLayout tap by reading this adapter's items at the view's tag
     * position. Nothing in this class assigns it, so while it is null the looked-up model is null.
     */
    var categoryAdapter: CategoryListAdapter? = null
    /**
     * Replaced by a new instance on every setProductCategoryData call. onClick then reads the
     * tapped product category from the latest instance.
     */
    private var productCategoryAdapter: ProductCategoryListAdapter? = null
    /**
     * Replaced on every setTestimonialData call and bound to forecastRecyclerView.
     */
    private var testimonialListAdapter: TestimonialListAdapter? = null
    /**
     * Created in initView and filled at once with the default dasha list. setDashaView sends its
     * current items to the view model, setPanchangData edits its item at index 7, and
     * dashboardRedirection reads an item by position.
     */
    private var dashaAdapter: DashboardDashaAdapter? = null

    /**
     * Working copy of the horoscope categories. It is replaced by a fetch or from homeViewModel,
     * then filtered and sorted inside setCategoryData before the slots are drawn.
     */
    var categoryList = ArrayList<HoroscopeCategoryModel>()
    /**
     * Created in initView. Every caller reaches it through ?., so before initView runs the
     * no-internet and progress calls on it silently do nothing.
     */
    private var myDialog: MyDialog? = null
    /**
     * Created lazily, only in onClick and in the slider indicator listener. dashboardRedirection
     * and the JanamKundli tour step log their events only if one of those has already run.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set in onAttach from the host activity. Most methods reach the view models, the profile
     * dialogs and the static caches through it, and many apply !! to it.
     */
    var mHomeActivity: HomeActivity? = null

    /**
     * Per-instance flag that the banner dialog's show listener sets. startCouchMarkView checks it
     * so that, after a tour, this same instance does not open the popup a second time. A new
     * fragment instance starts again at false.
     */
    private var isPopUpOpenOneTime: Boolean = false

    /**
     * Selected customer, loaded from preferencesHelper in initView. It drives request building,
     * the header text, the plan checks and the category slots. HomeActivity.currentCustomerModel
     * is a separate static reference that other methods read instead.
     */
    private var currentCustomerModel: CustomerModel? = null

    /**
     * Both listeners come from casting the host activity in onAttach. onResume uses them for the
     * title and the bottom tab, onStart for the current-screen marker, and onClick for the shop
     * tab.
     */
    private var profileUpdateListener: ProfileUpdateListener? = null
    private var screenActionListener: ScreenActionListener? = null

    private var mBundle: Bundle? = null

    /**
     * The handlers here are static and receive the fragment as an explicit argument, so they hold
     * no reference to it beyond the call.
     */
    companion object {
        /**
         * Static reference to the most recently created instance, set in onCreate. Nothing in this
         * class clears it.
         */
        var homeFragment: HomeFragment? = null

        /**
         * Maps the checked radio id to an index in the shared IntRef: child is 0, no child is 1,
         * next child is 2. An id outside those three leaves the index unchanged, so with no choice
         * the initial 0 stands.
         */
        private fun onChildSelectionChanged(
            selectedItem: Ref.IntRef,
            group: RadioGroup,
            i: Int
        ) {
            val checkedRadioButton = group.findViewById<View>(i) as RadioButton
            when (checkedRadioButton.id) {
                R.id.childRadio -> selectedItem.element = 0
                R.id.noChildRadio -> selectedItem.element = 1
                R.id.nextChildRadio -> selectedItem.element = 2
            }
        }

        /**
         * Navigates on the child dialog's save tap. Index 0 opens predictionCommonListFragment,
         * while 1 and 2 both open categoryDateFragment. Each route passes the category under
         * CategoryDetails with PredictionAction set to ProductCategory. Any other index navigates
         * nowhere, and the dialog is dismissed in every case.
         */
        private fun onMarriageDialogClick(categoryModel: HoroscopeCategoryModel, selectedItem: Ref.IntRef, fragment: HomeFragment, dialog: AlertDialog, v: View?) {
            val bundle = Bundle()
            bundle.putString("PredictionAction", "ProductCategory")
            bundle.putParcelable("CategoryDetails", categoryModel)
            when(selectedItem.element){
                0-> fragment.navController.navigate(R.id.predictionCommonListFragment,bundle)
                1->fragment.navController.navigate(R.id.categoryDateFragment,bundle)
                2->fragment.navController.navigate(R.id.categoryDateFragment,bundle)
            }
            dialog.dismiss()
        }

        /**
         * Routes the popup banner response into either the banner flow or the tour. ERROR and any
         * non-200 code start the tour directly. A 200 whose popUpBanner has neither an id nor a
         * navigationId, including a null body, also starts the tour. A banner with either field is
         * cached in HomeActivity.popupBannerModel and judged by calculateBannerLogic. LOADING and
         * a null resource do nothing.
         */
        private fun onBannerResult(fragment: HomeFragment, it: Resource<Response<*>>?) {
            it?.let {
                when (it.status.name) {
                    Status.ERROR.name -> fragment.startCouchMarkView()
                    Status.SUCCESS.name -> {
                        val responseData = it.data as Response<*>?
                        if (responseData?.code() == 200) {
                            val smsModel = (responseData.body() as Result?)?.popUpBanner
                            if (smsModel?.id == null && smsModel?.navigationId == null) {
                                fragment.startCouchMarkView()
                            }else{
                                HomeActivity.popupBannerModel = smsModel
                                fragment.calculateBannerLogic()
                            }
                        } else {
                            fragment.startCouchMarkView()
                        }
                    }
                }
            }
        }

        // Handles the dasha dates response; an expired or rejected token triggers a new one
        private fun onDashaDatesResult(
            fragment: HomeFragment,
            resource: Resource<*>?,
        ) {
            // With success == 1, the chart is written to three places: the HomeActivity static,
            // the prediction view model and preferences, so later redraws and launches can skip
            // the call. It then either fetches the horoscope chart, when the view model lacks it,
            // or renders the dasha cards. The token branches only obtain a new token; the dasha
            // request is not sent again here.
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    fragment.myDialog?.dismissProgress()
                    val response = resource.data as Response<ResultResponse<*>>?
                    if (response?.code() == 200) {
                        if (response.body()?.success == 1) {
                            HomeActivity.dashaDatesKundaliModel =
                                response.body()?.result as HoroscopeKundaliChartModel?
                            fragment.mHomeActivity?.predictionViewModel?.kundaliChart =
                                HomeActivity.dashaDatesKundaliModel
                            // The preference copy is what callDashaApis restores from when the
                            // view model has no kundaliChart.
                            fragment.preferencesHelper.setDashaDates(
                                HomeActivity.dashaDatesKundaliModel
                            )
                            if (fragment.mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
                                fragment.getHoroscopeData()
                            } else {
                                fragment.setDashaView(
                                    fragment.mHomeActivity?.predictionViewModel?.kundaliChart,
                                    fragment.mHomeActivity?.predictionViewModel?.lalKitabChart
                                )
                            }
                        } else {
                            fragment.myDialog?.dismissProgress()
                            // The comparison is case-insensitive because both sides are
                            // lower-cased with Locale.ROOT, so a message of INVALID TOKEN also
                            // triggers the token refresh.
                            if (response.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                fragment.generateVashistToken()
                            } else {
                                // A message other than the token ones is shown as it came; a body
                                // with no message falls back to the generic error text.
                                if (response?.body()?.message != null) {
                                    Toaster.showToast(response.body()?.message.toString())
                                } else {
                                    Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                                }
                            }
                        }
                    } else if (response?.code() != 200) {
                        // serverNotResponding opens MaintenanceActivity for codes of 500 and
                        // above, so 503 leads to the maintenance screen and 404 to a generic
                        // toast.
                        fragment.serverNotResponding(response!!.code())
                    }
                }

                // ERROR still reads the body of any attached response, so a token message carried
                // with a failed call also triggers a refresh; every other failure shows the
                // generic toast.
                Resource.Status.ERROR -> {
                    fragment.myDialog?.dismissProgress()
                    val response = resource.data as Response<ResultResponse<*>>?
                    if (response?.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                    ) {
                        fragment.generateVashistToken()
                    } else {
                        Toaster.showToastMessage(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                // Loading changes nothing; the progress dialog is dismissed only when a final
                // status arrives.
                Resource.Status.LOADING -> {
                }

                null -> {
                }
            }
        }

        // Handles the forecast response and toggles the forecast shimmer
        private fun onForecastResult(
            fragment: HomeFragment,
            resource: Resource<*>?,
        ) {
            // The forecast shimmer is shown while loading and hidden on both final statuses,
            // before the body is read.
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    fragment.binding.todayForecastShimmerBinding.parentLayout.visibility =
                        View.GONE
                    val response = resource.data as Response<ResultResponse<*>>?
                    if (response?.code() == 200) {
                        if (response.body()?.success == 1) {
                            // dayfal holds the daily entries, stored as chaughadiaList.
                            // setTodayForecastData shows the prediction of the first entry.
                            val predictionModel =
                                response.body()?.result as ForecastPredictionModel?
                            fragment.mHomeActivity?.predictionViewModel?.forecastPrediction =
                                predictionModel
                            fragment.mHomeActivity?.predictionViewModel?.chaughadiaList =
                                predictionModel?.dayfal!!
                            fragment.setTodayForecastData()
                        } else {
                            // A body without success == 1 either refreshes the token, using the
                            // same three case-insensitive messages, or shows its message. A body
                            // with no message shows nothing.
                            if (response.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                                || response.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                            ) {
                                fragment.generateVashistToken()
                            } else {
                                if (response.body()?.message != null) {
                                    Toaster.showToast(response.body()?.message.toString())
                                }
                            }
                        }
                    } else if (response?.code() != 200) {
                        // Codes of 500 or more open MaintenanceActivity and then still show the
                        // toast, so 503 produces both. A code such as 404 shows the toast only
                        // once.
                        if (response?.code()!! >= 500) {
                            fragment.serverNotResponding(response.code())
                        }
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                Resource.Status.ERROR -> {
                    fragment.binding.todayForecastShimmerBinding.parentLayout.visibility =
                        View.GONE
                    val response = resource.data as Response<ResultResponse<*>>?
                    if (response?.body()?.message?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                        || response?.body()?.message?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                    ) {
                        fragment.generateVashistToken()
                    } else {
                        Toaster.showToastMessage(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }

                // LOADING is the only status that makes the forecast shimmer visible.
                Resource.Status.LOADING -> {
                    fragment.binding.todayForecastShimmerBinding.parentLayout.visibility =
                        View.VISIBLE
                }

                null -> {
                }
            }
        }
    }

    /**
     * Decides between showing the popup banner and starting the tour. It reads the app-wide
     * AstroScienceApp.popupBannerCount, which the dialog's show listener increments, together with
     * the HomeAppTour preference.
     */
    private fun calculateBannerLogic() {
        val model: PopUpBannerModel? = HomeActivity.popupBannerModel
        // The banner description carries a flag wrapped in paragraph tags
        val bannerFlag = model?.description?.replace("<p>", "")?.replace("</p>", "")?.replace(",", "")
        // For example, '<p>1</p>' becomes '1', and '<p>1,</p>' also becomes '1' because commas are
        // removed. With flag 1, count 0 shows the popup; count 1 starts the tour only while
        // HomeAppTour is false; higher counts do nothing. Any other flag, including a null
        // description, shows the popup at counts 0 and 1 and starts the tour from count 2.
        if (bannerFlag == "1") {
            if (AstroScienceApp.popupBannerCount == 0) {
                popupBannerDialog(HomeActivity.popupBannerModel)
            } else if (AstroScienceApp.popupBannerCount == 1 && !preferencesHelper.getBoolean("HomeAppTour")) {
                startCouchMarkView()
            }
        } else {
            if (AstroScienceApp.popupBannerCount == 0) {
                popupBannerDialog(HomeActivity.popupBannerModel)
            } else if (AstroScienceApp.popupBannerCount == 1) {
                popupBannerDialog(HomeActivity.popupBannerModel)
            } else {
                startCouchMarkView()
            }
        }
    }

    /**
     * Entry point for the dasha, panchang and forecast sections, called from initView. Incomplete
     * profile data opens the edit-profile dialog and returns before anything else, including the
     * header text. Otherwise cached charts are restored and missing ones fetched. The header is
     * filled from currentCustomerModel even when offline, after the no-internet dialog.
     */
    fun callDashaApis() {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        // Fall back to the cached charts when the view model has none yet
        if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
            // Restoring from preferences also refills the HomeActivity static, so the chot tooltip
            // check below can read the cached chart.
            val model: HoroscopeKundaliChartModel? = preferencesHelper.horoscopeChart
            if (model != null) {
                HomeActivity.horoscopeKundaliChartModel = model
                mHomeActivity?.predictionViewModel?.lalKitabChart = model
            }
        }
        if (mHomeActivity?.predictionViewModel?.kundaliChart == null) {
            val model: HoroscopeKundaliChartModel? = preferencesHelper.dashaDates
            if (model != null) {
                HomeActivity.dashaDatesKundaliModel = model
                mHomeActivity?.predictionViewModel?.kundaliChart = model
            }
        }
        // At most one chart request starts here, dasha dates first. On success, onDashaDatesResult
        // requests the horoscope chart if it is missing, and getHoroscopeData requests dasha dates
        // if those are missing, so both charts are held before setDashaView runs.
        if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
            if (mHomeActivity?.predictionViewModel?.kundaliChart == null) {
                getDashaDatesData()
            } else if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
                getHoroscopeData()
            } else {
                // The tooltip shows chotMsg only when the chart's chot is 'Yes' and the user has
                // not closed tips through deleteTipsImg. Any other chot value hides it.
                if (HomeActivity.horoscopeKundaliChartModel?.chot == "Yes") {
                    if (!AstroScienceApp.isToolTipClose) {
                        binding.chotTooltipLayout.visibility = View.VISIBLE
                        binding.chotTooltipText.text = HomeActivity.horoscopeKundaliChartModel?.chotMsg
                    } else {
                        binding.chotTooltipLayout.visibility = View.GONE
                    }
                } else {
                    binding.chotTooltipLayout.visibility = View.GONE
                }
                setDashaView(
                    mHomeActivity?.predictionViewModel?.kundaliChart,
                    mHomeActivity?.predictionViewModel?.lalKitabChart
                )
            }
            // Panchang is fetched only when the view model holds none. A cached one is written
            // straight into dasha card 7.
            val chaughadiaModel: ChaughadiaModel? = mHomeActivity?.predictionViewModel?.chaughadia
            if (chaughadiaModel != null) {
                setPanchangData()
            } else {
                getPanchangDetails()
            }
            // The birth date is the part before 'T', so '1990-05-12T00:00:00' gives '1990-05-12'.
            // With no date, or a date that DateUtils cannot parse, the forecast listeners and text
            // are left as they were.
            val dob = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)
            if (!dob.isNullOrEmpty()) {
                val date: Date? = DateUtils.parseDate(dob, "yyyy-MM-dd")
                if (date != null && date.after(Calendar.getInstance().time)) {
                    // Forecast is not available for a birth date in the future
                    binding.bottomTitleText.visibility = View.GONE
                    // Language id 1 selects the Hindi message; every other id uses the English
                    // text.
                    if (UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel) == 1) {
                        binding.forecastMessageText.text = "\u092d\u0935\u093f\u0937\u094d\u092f \u0915\u0940 \u091c\u0928\u094d\u092e \u0924\u093f\u0925\u093f \u0915\u0947 \u0932\u093f\u090f \u092f\u0939 \u0938\u0947\u0915\u094d\u0936\u0928 \u092e\u093e\u0928\u094d\u092f \u0928\u0939\u0940\u0902 \u0939\u0948\u0964"
                    } else {
                        binding.forecastMessageText.text = "This section is not applicable for future date of birth."
                    }
                    // Clearing the three listeners means nothing in the forecast section opens for
                    // a birth date in the future.
                    binding.forecastCard.setOnClickListener(null)
                    binding.forecastReadMore.setOnClickListener(null)
                    binding.forecastTitle.setOnClickListener(null)
                } else {
                    binding.forecastCard.setOnClickListener(this)
                    binding.forecastReadMore.setOnClickListener(this)
                    binding.forecastTitle.setOnClickListener(this)
                    val predictionViewModel: PredictionViewModel? = mHomeActivity?.predictionViewModel
                    val forecastList = predictionViewModel?.chaughadiaList
                    // An empty list triggers a fetch and a non-empty one is redrawn from the
                    // cache. A null list also goes to setTodayForecastData.
                    if (forecastList != null && forecastList.size == 0) {
                        getForecastData()
                    } else {
                        setTodayForecastData()
                    }
                }
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
        if (currentCustomerModel != null) {
            // Only the first word of the name is used, so 'First Last' becomes 'Hi First,'.
            binding.greetingText.text = "Hi ${currentCustomerModel?.name?.split(" ")?.get(0)},"
            if (currentCustomerModel?.dob != null && currentCustomerModel?.dob != "") {
                val formattedDob = DateUtils.reformatIsoDate(currentCustomerModel?.dob?.split("T")?.get(0))
                // Shown as the reformatted date, a vertical bar, then birthtime. The date is the
                // text before 'T', passed through DateUtils.reformatIsoDate.
                binding.birthDetailsText.text = formattedDob + " | " + currentCustomerModel?.birthtime
            } else {
                binding.birthDetailsText.text = ""
            }
            if (currentCustomerModel?.placeofbirth != null && currentCustomerModel?.placeofbirth != "") {
                binding.birthPlaceText.text = currentCustomerModel?.placeofbirth.toString()
            } else {
                binding.birthPlaceText.text = ""
            }
            // A picture URL is loaded with Glide, with the round placeholder shown until it
            // arrives. The return skips the default image below, which is set only when there is
            // no URL.
            if (currentCustomerModel?.pofilepic != null && currentCustomerModel?.pofilepic != "") {
                Glide.with(mHomeActivity!!)
                    .load(currentCustomerModel?.pofilepic)
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_pic_round)
                    .into(binding.profileImage)
                return
            }
            binding.profileImage.setImageResource(R.drawable.ic_profile_pic_round)
        }
    }

    /**
     * Requests the given permissions and reacts only to denial. Exactly one denied permission
     * opens the host's app permission dialog. onCreate passes only POST_NOTIFICATIONS, so any
     * denial there has size 1.
     */
    private fun checkPermission(permissions: Array<Permission>) {
        requestPermissions(permissions, object : MultiplePermissionCallback {
            override fun onPermissionsDenied(denied: List<String>?, foreverDenied: List<String>?) {
                if (denied != null) {
                    if (denied.size == 1) {
                        mHomeActivity?.appPermissionDialog()
                    }
                }
            }

            override fun onPermissionsGranted(permissions: List<String>?, allGranted: Boolean) {
                ContextCompat.checkSelfPermission(mHomeActivity!!, "android.permission.POST_NOTIFICATIONS")
            }
        })
    }

    /**
     * Builds the child-status dialog. The chosen index is kept in a Ref.IntRef so that the radio
     * listener and the save listener, both companion functions, share one mutable value. It starts
     * at 0, so saving without a choice takes the child route.
     */
    private fun childDialog(categoryModel: HoroscopeCategoryModel) {
        val dialogBinding = DialogChildLayoutBinding.inflate(layoutInflater)

        val alertDialog = AlertDialog.Builder(mHomeActivity!!).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(dialogBinding.root)
        val selectedItem = Ref.IntRef()
        dialogBinding.childStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            onChildSelectionChanged(selectedItem, group, checkedId)
        }
            dialogBinding.saveButton.setOnClickListener { v ->
                onMarriageDialogClick(categoryModel, selectedItem, this@HomeFragment, alertDialog, v)
            }
            alertDialog.show()
    }

    /**
     * Opens the screen for the tapped dasha card. An out-of-range position returns silently
     * through getOrNull, and a card not yet marked clickable shows a wait toast. JanamKundli and
     * KundliChoghadiyaPanchang open their own fragments without the bundle.
     */
    private fun dashboardRedirection(pos: Int) {
        val kundliData = (dashaAdapter?.items?.getOrNull(pos)as KundliDashaModel?) ?: return
        if(!kundliData.isClickable) {
            Toaster.showToast("Please wait we are loading Data")
            return
        }
        val bundle = Bundle()
        bundle.putParcelable("kundliData", kundliData)
        when(kundliData.dashaType){
            "JanamKundli" -> {
                firebaseAnalytics?.logEvent(getString(R.string.home_kundli_details), Bundle())
                navController.navigate(R.id.kundaliFragment)}
            "KundliChoghadiyaPanchang" ->{
                navController.navigate(R.id.choghadiyaPanchangFragment)}
            else ->{
              // The six prediction types pass through unchanged as PredictionAction to
              // predictionFragment, with the card under kundliData. Any other type maps to null,
              // and the run block below then skips navigation.
              val  dashaType =  when(kundliData.dashaType){
                    "KundliMahaDashaPrediction" -> "KundliMahaDashaPrediction"
                    "KundliLKDashaPrediction" -> "KundliLKDashaPrediction"
                    "KundliAntarDashaPrediction" -> "KundliAntarDashaPrediction"
                    "KundliPrayantarDashaPrediction" ->"KundliPrayantarDashaPrediction"
                    "Kundli12GharPrediction" -> "Kundli12GharPrediction"
                    "KundliVarshphalPrediction" ->"KundliVarshphalPrediction"
                    else -> {null} }
                dashaType?.run {
                    bundle.putString("PredictionAction", dashaType)
                    navController.navigate(R.id.predictionFragment, bundle)

                }
            }
        }
    }

    private fun generateVashistToken() {
        // execute() blocks, so the request runs on IO, and only the save step switches back to
        // Main. Non-200 codes and exceptions end quietly with no token saved. A 200 with no token
        // passes "null" to saveVashistAccessToken.
        lifecycleScope.launch(Dispatchers.IO){
        try {
            // A missing activity, view model or call object ends the coroutine before any request
            // is made.
            val accessTokenViewModel = mHomeActivity?.accessTokenViewModel ?: return@launch
            val client = accessTokenViewModel.requestAccessToken() ?: return@launch
            val response = client.execute()
            // Only a 200 saves a token. The save runs on Main because saveVashistAccessToken is
            // called on the activity.
            if(response.code()==200){
                val accessToken = (response.body() as VashistResult?)?.token
                withContext(Dispatchers.Main){mHomeActivity?.saveVashistAccessToken(accessToken.toString())}
            }
        }catch (e:Exception){e.printStackTrace()}
        }
    }

    /**
     * Checks the profile and connectivity, then requests dasha dates for currentCustomerModel,
     * which must be set because of the !!. Each call adds another observer on the returned
     * LiveData, scoped to the view's lifecycle.
     */
    private fun getDashaDatesData() {
            if(mHomeActivity ?.isDataIsValid==false){
                mHomeActivity?.editUserProfileDialog()
                return
            }
            if(!CheckInternet.isInternetAvailable(mHomeActivity)){
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            }
        val requestData = UtilityMethods.createLuckMeterRequest(
            currentCustomerModel!!
        )
        Log.e("Dasha Dates Request Data ", Gson().toJson(requestData))
        mHomeActivity?.predictionViewModel?.getDashaDatesData(requestData)?.observe(viewLifecycleOwner) { resource ->
            onDashaDatesResult(this, resource)
        }
    }

    /**
     * Builds today's forecast request for the selected customer. The location comes from the
     * stored StoreAddressLatLong preference, or from the customer's coordinates when that is null
     * or empty. The time zone is fixed to Asia/Kolkata whichever source is used.
     */
    private fun getForecastData() {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val forecastRequestModel: RequestForecastModel =
            UtilityMethods.createForecastRequest(
                currentCustomerModel!!,
                DateUtils.getCurrentDate()
            )
        val addressDetailsModel = AddressDetailsModel()
        // Stored as "<lat> <lon>"; falls back to the customer's own coordinates
        val storeAddressLatLong =
            preferencesHelper.getString("StoreAddressLatLong")
        if (storeAddressLatLong.isNullOrEmpty()) {
            addressDetailsModel.lat = currentCustomerModel?.latitude
            addressDetailsModel.lon = currentCustomerModel?.longitude

        } else {
            // For example, '22.71 75.85' gives lat '22.71' and lon '75.85'. A single value leaves
            // lon null through getOrNull instead of throwing, and extra parts, such as the third
            // value getPanchangDetails reads from the same key, are ignored.
            val address = storeAddressLatLong.split(" ")
            addressDetailsModel.lat = address.getOrNull(0)
            addressDetailsModel.lon = address.getOrNull(1)

        }
        addressDetailsModel.timeZone = "Asia/Kolkata"
        forecastRequestModel.currentDetails = addressDetailsModel
        // A zero day or month is raised to 1, while other values, including null, are sent
        // unchanged. Day 0 becomes 1 and day 15 stays 15.
        if (forecastRequestModel.day != null && forecastRequestModel.day == 0) {
            forecastRequestModel.day = forecastRequestModel.day?.plus(1)
        }
        if (forecastRequestModel.month != null && forecastRequestModel.month == 0) {
            forecastRequestModel.month = forecastRequestModel.month?.plus(1)
        }
        Log.e("Forecast Data ", Gson().toJson(forecastRequestModel))
        // The view model's response goes to onForecastResult, which also controls the forecast
        // shimmer.
        mHomeActivity?.predictionViewModel?.getForecastData(forecastRequestModel)
            ?.observe(viewLifecycleOwner) {
                onForecastResult(this, it)
            }
    }

    /**
     * Fetches the category list and feeds it to the shared onHoroscopeCategoryResult observer.
     * Offline, it only shows the no-internet dialog.
     */
    private fun getHoroscopeCategoryList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        mHomeActivity?.homeViewModel?.getHoroscopeCategoryList()
            ?.observe(viewLifecycleOwner, onHoroscopeCategoryResult)
    }

    /**
     * Requests the horoscope chart. With success == 1, the chart is cached in HomeActivity, in
     * preferences and in the view model, the footer tooltip is set, and then either dasha dates
     * are fetched or the dasha cards are rendered.
     */
    private fun getHoroscopeData() {
        if (mHomeActivity?.isDataIsValid == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }

        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestHoroscopeMatchingModel = UtilityMethods.createLuckMeterRequest(currentCustomerModel!!)
        Log.e("Horoscope Request Data ", Gson().toJson(requestHoroscopeMatchingModel))

        mHomeActivity?.predictionViewModel?.getHoroscopeData(requestHoroscopeMatchingModel)
            ?.observe(viewLifecycleOwner) { resource ->
                if (resource == null) return@observe
                when (resource.status) {
                    Status.SUCCESS -> {
                        val response = resource.data as Response<*>?
                        if (response?.code() == 200) {
                            // The body is cast to ResultResponse each time it is read; success ==
                            // 1 is the only value treated as a valid chart.
                            if ((response?.body() as ResultResponse<*>?)?.success == 1) {
                                HomeActivity.horoscopeKundaliChartModel =
                                    (response?.body() as ResultResponse<*>?)?.result as HoroscopeKundaliChartModel?
                                preferencesHelper.setHoroscopeChart(HomeActivity.horoscopeKundaliChartModel)

                                // The footer shows chotMsg only for chot 'Yes' while tips are not
                                // closed; every other case hides it.
                                if (HomeActivity.horoscopeKundaliChartModel?.chot == "Yes") {
                                    if (!AstroScienceApp.isToolTipClose) {
                                        binding.footerLayout.visibility = View.VISIBLE
                                        binding.footerText.text =
                                            HomeActivity.horoscopeKundaliChartModel?.chotMsg
                                    } else
                                        binding.footerLayout.visibility = View.GONE
                                } else
                                    binding.footerLayout.visibility = View.GONE

                                mHomeActivity?.predictionViewModel?.lalKitabChart =
                                    HomeActivity.horoscopeKundaliChartModel
                                // When dasha dates are missing they are fetched, and their handler
                                // renders the cards once both charts are held.
                                if (mHomeActivity?.predictionViewModel?.kundaliChart == null)
                                    getDashaDatesData()
                                else setDashaView(
                                    mHomeActivity?.predictionViewModel?.kundaliChart,
                                    mHomeActivity?.predictionViewModel?.lalKitabChart
                                )
                            } else {
                                // Token related failures request a new token, anything else is shown to the user
                                if ((response?.body() as ResultResponse<*>?)?.message
                                        ?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT) ||
                                    (response?.body() as ResultResponse<*>?)?.message
                                        ?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT) ||
                                    (response?.body() as ResultResponse<*>?)?.message
                                        ?.lowercase(Locale.ROOT) ==
                                        "Access denied! unauthorise user".lowercase(Locale.ROOT)
                                ) {
                                    generateVashistToken()
                                } else if ((response?.body() as ResultResponse<*>?)?.message != null) {
                                    Toaster.showMessage((response?.body() as ResultResponse<*>?)?.message.toString())
                                }
                            }
                        } else {
                            // Any non-200 code goes to serverNotResponding: 500 and above opens
                            // maintenance, and lower codes show a toast.
                            serverNotResponding(response?.code()!!)
                        }
                    }

                    // This path only shows a toast; no token refresh is tried.
                    Status.ERROR -> {
                        Toaster.showError(getString(R.string.oops_something_went_wrong))
                    }

                    Status.LOADING -> {
                    }
                }
            }
    }

    /**
     * Declared as a property, so every getHoroscopeCategoryList call reuses this one Observer. A
     * 200 replaces categoryList with the server list, stores it as homeViewModel.blogList and
     * draws it. Any other code hides the list and its shimmer and shows productTitleText.
     */
    private val onHoroscopeCategoryResult = Observer<Resource<*>?> { resource ->
        resource?.also {
            when (it.status) {
                Status.SUCCESS -> {
                    (resource.data as Response<*>?)
                        .also { response ->
                            response?.code().also { code ->
                                if (code == 200) {
                                    // The server list replaces the working copy outright;
                                    // setCategoryData then drops hidden entries and sorts by id.
                                    categoryList = (response?.body() as Result?)?.horoscopeCategoryList!!
                                    mHomeActivity?.homeViewModel?.blogList = categoryList
                                    setCategoryData()
                                } else {
                                    // Server side errors open the maintenance screen
                                    if (code!! >= 500) {
                                        startActivity(
                                            Intent(
                                                mHomeActivity,
                                                MaintenanceActivity::class.java
                                            )
                                        )
                                    }
                                    // Every failure ends in the same state: list and shimmer
                                    // hidden and productTitleText shown, so the section never
                                    // keeps spinning.
                                    binding.productTitleText.visibility = View.VISIBLE
                                    binding.categoryRecyclerView.visibility = View.GONE
                                    binding.categoryShimmerBinding.root.visibility = View.GONE
                                }
                            }
                        }
                }

                Status.ERROR -> {
                    binding.productTitleText.visibility = View.VISIBLE
                    binding.categoryRecyclerView.visibility = View.GONE
                    binding.categoryShimmerBinding.root.visibility = View.GONE
                }

                Status.LOADING ->{
                    binding.categoryShimmerBinding.root.visibility = View.VISIBLE
                    binding.categoryRecyclerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Handles the promo banner list. A 200 whose body has status == 1 stores showBanner and
     * bannerList in homeViewModel and draws them through setBannerData. Every other outcome hides
     * promoLayout.
     */
    private val onMultiHomeBannerResult = Observer<Resource<*>?> { resource ->
        resource?.also { programOptionDto ->
            when (programOptionDto.status) {
                Status.SUCCESS -> {
                    (resource.data as Response<*>?)
                        .also { response ->
                            response?.code().also { code ->
                                if (code == 200) {
                                    // This handler checks the body's status field, not success.
                                    if ((response?.body() as ResultResponse<*>?)?.status == 1) {
                                        mHomeActivity?.homeViewModel?.showBanner =
                                            (response?.body() as ResultResponse<*>?)?.isBannerToShow == true
                                        mHomeActivity?.homeViewModel?.bannerList =
                                            (response?.body() as ResultResponse<*>?)?.result as ArrayList<BannerModel>

                                        setBannerData()
                                    } else {
                                        binding.promoLayout.visibility = View.GONE
                                    }
                                } else {
                                    binding.promoLayout.visibility = View.GONE
                                }
                            }
                        }
                }

                Status.ERROR -> {
                    binding.promoLayout.visibility = View.GONE
                }

                // Loading hides promoImage and shows the slider shimmer; setBannerData hides the
                // shimmer again when a banner is shown.
                Status.LOADING ->{
                    binding.promoImage.visibility = View.GONE
                    binding.sliderShimmerBinding.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Offline, it only shows the no-internet dialog, and the promo area keeps whatever state it
     * had.
     */
    private fun getMultiHomeBanner() {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        mHomeActivity?.homeViewModel?.getMultiHomeBanner()
            ?.observe(viewLifecycleOwner, onMultiHomeBannerResult)
    }

    /**
     * Builds the panchang request from a location and today's date in dd/MM/yyyy form, then sends
     * the response to onPanchangDetailsResult.
     */
    private fun getPanchangDetails() {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestPanchangModel = RequestPanchangModel()

        val storedLatLong = preferencesHelper.getString("StoreAddressLatLong")
        // Only an exact empty string falls back to the customer's coordinates and time zone. A
        // null preference takes the else branch, where the null split fails the size check and the
        // fixed fallback is used.
        if (storedLatLong == "") {
            requestPanchangModel.lat = HomeActivity.currentCustomerModel?.latitude?.toDouble()
            requestPanchangModel.lon = HomeActivity.currentCustomerModel?.longitude?.toDouble()
            requestPanchangModel.timezone = HomeActivity.currentCustomerModel?.timezone?.toDouble()
        } else {
            // Stored value holds "latitude longitude timezone"
            val addressLatLong: List<String>? = storedLatLong?.split(" ")
            if (addressLatLong?.size == 3) {
                requestPanchangModel.lat = addressLatLong[0].toDouble()
                requestPanchangModel.lon = addressLatLong[1].toDouble()
                requestPanchangModel.timezone = addressLatLong[2].toDouble()
            } else {
                // Fallback location and timezone
                requestPanchangModel.lat = 23.1824
                requestPanchangModel.lon = 75.7764
                requestPanchangModel.timezone = 5.5
            }
        }
        requestPanchangModel.date =
            DateUtils.formatDate("dd/MM/yyyy", Calendar.getInstance().time)

        Log.e("Request OTP Data ", Gson().toJson(requestPanchangModel))

        // The LiveData value is cast to the concrete Resource type that onPanchangDetailsResult
        // expects.
        mHomeActivity?.predictionViewModel?.getPanchangDetails(requestPanchangModel)
            ?.observe(viewLifecycleOwner) { onPanchangDetailsResult(it as Resource<Response<ResultResponse<ChaughadiaModel>>>?) }
    }

    /**
     * On success, success == 1 stores the panchang in the view model and writes it into dasha card
     * 7 through setPanchangData. Other bodies either refresh the token or show the server message.
     * A non-200 code shows a generic toast and, at 500 or more, also opens maintenance. ERROR only
     * logs.
     */
    private fun onPanchangDetailsResult(resource: Resource<Response<ResultResponse<ChaughadiaModel>>>?) {
        if (resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                myDialog?.dismissProgress()
                val response = resource.data
                val code = response?.code()
                if (code != 200) {
                    if (code!! >= 500) {
                        serverNotResponding(code)
                    }
                    Toaster.show(getString(R.string.oops_something_went_wrong))
                } else {
                    // The return skips the message handling below, which applies only to bodies
                    // without success == 1.
                    if (response?.body()?.success == 1) {
                        val chaughadiaModel = response.body()?.result
                        mHomeActivity?.predictionViewModel?.chaughadia = chaughadiaModel
                        setPanchangData()
                        return
                    }
                    val message = response?.body()?.message?.lowercase(Locale.ROOT)
                    // An expired or rejected token is refreshed instead of being shown to the user
                    if (message == "Invalid token".lowercase(Locale.ROOT)
                        || message == "Access denied".lowercase(Locale.ROOT)
                        || message == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                    ) {
                        // Only a new token is requested here; the panchang call is not repeated.
                        generateVashistToken()
                    } else {
                        Toaster.show(response?.body()?.message.toString())
                    }
                }
            }

            Status.ERROR -> Log.e("HomeFragment :- ", "Failed to load Panchang Data")

            Status.LOADING -> Unit
        }
    }

    /**
     * Sets up the whole screen once the view exists, and the order of steps matters. myDialog must
     * exist before any request helper shows the offline dialog. currentCustomerModel must be
     * loaded before callDashaApis builds requests. The default dasha list must be in the adapter
     * before setDashaView and setPanchangData read or edit it.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        // The greeting is shown only when the base URL points at the UAT server
        val isUatApp = "https://app.backend.example".contains("uatapp")
        if (isUatApp) {
            binding.greetingText.visibility = View.VISIBLE
        } else {
            binding.greetingText.visibility = View.GONE
        }

        // The primary customer goes to the static field. The selected customer stays on this
        // instance and is copied into HomeActivity.currentCustomerModel only when that has no
        // customerId yet.
        HomeActivity.primaryCustomerModel = preferencesHelper.primaryCustomer
        currentCustomerModel = preferencesHelper.selectedCustomer

        if (HomeActivity.currentCustomerModel?.customerId == null) HomeActivity.currentCustomerModel =
            currentCustomerModel

        binding.promoImage.setOnClickListener(this)
        binding.firstImage.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
        binding.headerImage.setOnClickListener(this)
        binding.forecastTitleText.setOnClickListener(this)
        binding.categoryContainer.setOnClickListener(this)
        binding.secondImage.setOnClickListener(this)
        binding.dividerView.setOnClickListener(this)
        binding.userProfileView.setOnClickListener(this)

        // Two-column grid of dasha cards, filled at once from the view model's default list so the
        // cards appear before any chart arrives.
        dashaAdapter = DashboardDashaAdapter(this)
        binding.horizontalRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
        binding.horizontalRecyclerView.adapter = dashaAdapter

        dashaAdapter?.apply {
            items = mHomeActivity?.predictionViewModel?.createDefaultKundliDashaList()!!
            notifyDataSetChanged()
            notifyDataSetChanged()
        }

        binding.horizontalRecyclerView.visibility = View.VISIBLE
        binding.dashaRow3ShimmerBinding.root.visibility = View.GONE

        setupBannerView()

        // A list of size 0 triggers a fetch. A cached list, and also a null list, go straight to
        // setBannerData.
        if (mHomeActivity?.homeViewModel?.bannerList?.size == 0) {
            getMultiHomeBanner()
        } else {
            setBannerData()
        }

        callDashaApis()

        if (CheckInternet.isInternetAvailable(mHomeActivity)) {

            // Cached categories are reused after HomeViewModel.deselectAllCategories clears any
            // earlier selection on them.
            if (mHomeActivity?.homeViewModel?.horoscopeCategoryList?.size == 0) {
                getHoroscopeCategoryList()
            } else {
                val horoscopeCategories = if (mHomeActivity?.homeViewModel != null) {
                    val list = mHomeActivity?.homeViewModel?.horoscopeCategoryList!!
                    HomeViewModel.deselectAllCategories(list)
                    list
                } else {
                    null
                }
                categoryList = horoscopeCategories!!
                setCategoryData()
            }

            // faqList holds the testimonials and testimonialList holds the product categories.
            // Each is fetched only when empty, and all three lists are skipped when offline.
            if (mHomeActivity?.homeViewModel?.faqList?.size == 0) {
                getTestimonialList()
            } else {
                setTestimonialData()
            }

            if (mHomeActivity?.homeViewModel?.testimonialList?.size == 0) {
                getSubCategoriesList("281", false, "0", "20")
            } else {
                setProductCategoryData()

            }
        }

        // A new listener is added on every initView call; it toggles dashaDivider as
        // categoryRecyclerView scrolls.
        binding.categoryRecyclerView.addOnScrollListener(homeScrollListener())

    }

    /**
     * Compares mainFirstContainer's height with categoryContainer's offset from the scroll view's
     * top. With height 600, an offset of 800 shows dashaDivider and an offset of 500 hides it.
     */
    private fun homeScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val itemContainer = binding.categoryContainer
            val firstItemTop = getSpecificViewPosition(itemContainer)

            val defaultProfile = binding.mainFirstContainer

            if (defaultProfile.height < firstItemTop) {
                connectProfileContainer(binding)
            } else {
                customProfileContainer(binding)
            }
        }
    }

    // Once the categories scroll under it, the profile card joins them (the divider shows)
    private fun connectProfileContainer(binding: FragmentHomeBinding) {
        binding.dashaDivider.visibility = View.VISIBLE
    }

    private fun customProfileContainer(binding: FragmentHomeBinding) {
        binding.dashaDivider.visibility = View.GONE
    }

    // Vertical offset of the view from the top of the scroll view, in screen coordinates
    private fun getSpecificViewPosition(view: View): Int {
        // Only the y values matter. A scroll view top at y 200 and a view at y 950 give 750, and a
        // view above the scroll view's top gives a negative value.
        val scrollViewLocation = IntArray(2)
        val viewLocation = IntArray(2)

        binding.secondScrollView.getLocationOnScreen(scrollViewLocation)
        view.getLocationOnScreen(viewLocation)

        return viewLocation[1] - scrollViewLocation[1]
    }

    /**
     * Fetches product categories into homeViewModel.testimonialList and draws them. A non-200
     * response shows productErrorText but leaves productRecyclerView visible; ERROR hides the list
     * as well.
     */
    private fun getSubCategoriesList(
        categoryId: String,
        showHomePage: Boolean,
        pageIndex: String,
        pageSize: String
    ) {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        mHomeActivity?.homeViewModel?.getSubCategoriesList(categoryId, showHomePage, pageIndex, pageSize)
            ?.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data
                            val code = response?.code()
                            if (code != 200) {
                                binding.productErrorText.visibility = View.VISIBLE
                                binding.productErrorText.text = getString(R.string.oops_something_went_wrong)
                                binding.productRecyclerView.visibility = View.VISIBLE
                                binding.productShimmerBinding.root.visibility = View.GONE
                            } else {
                                val homeViewModel = mHomeActivity?.homeViewModel
                                if (homeViewModel != null) {
                                    // The list is stored only when the view model exists, but
                                    // setProductCategoryData runs either way and draws whatever
                                    // the view model holds.
                                    homeViewModel.testimonialList = response?.body()?.productCategoryList!!
                                }
                                setProductCategoryData()
                            }
                        }

                        Status.ERROR -> {
                            binding.productErrorText.visibility = View.VISIBLE
                            binding.productErrorText.text = getString(R.string.oops_something_went_wrong)
                            binding.productShimmerBinding.root.visibility = View.GONE
                            binding.productRecyclerView.visibility = View.GONE
                        }

                        Status.LOADING -> {
                            binding.productShimmerBinding.root.visibility = View.VISIBLE
                            binding.productRecyclerView.visibility = View.GONE
                        }
                    }
                }
            }
    }

    /**
     * Starts the testimonial request, then observes homeViewModel.data, where the result arrives.
     * ApiResultHandler picks the loading, success or failure handler for each value. Exceptions
     * from either call are caught and dropped.
     */
    private fun getTestimonialList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        try {
            mHomeActivity?.homeViewModel?.getTestimonialList()
            mHomeActivity?.homeViewModel?.data?.observe(viewLifecycleOwner) {
                // Success caches the testimonials and redraws them; loading and failure hide the
                // list, and a failure also shows its message.
                ApiResultHandler<Result>(
                    mHomeActivity!!,
                    onLoading = TestimonialApiResultHandler1(this),
                    onSuccess = TestimonialApiResultHandler2(this),
                    onFailure = TestimonialApiResultHandler3(this)
                ).handleResult(it)
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Same flow as childDialog, but the choice is held in a captured local var. Married (0) opens
     * predictionCommonListFragment, while unmarried (1) and widower (2) open categoryDateFragment.
     * The local binding shadows the fragment's binding inside this method.
     */
    private fun marriageDialog(categoryModel: HoroscopeCategoryModel) {
        val binding = DialogMarriageLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()

        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

        dialog.setView(binding.root)
        // Starts at 0, so saving without picking a status takes the married route.
        var selectedItem = 0

        binding.marriageStatusGroup.setOnCheckedChangeListener { group, i ->
            val selected = group.findViewById<View>(i) as RadioButton
            when (selected.id) {
                R.id.marriedRadio -> {
                    selectedItem = 0
                }
                R.id.unmarriedRadio -> {
                    selectedItem = 1
                }
                R.id.widowerRadio -> {
                    selectedItem = 2
                }
            }
        }

        binding.saveButton.setOnClickListener {
            val bundle: Bundle = Bundle().apply {
                putString("PredictionAction", "ProductCategory")
                putParcelable("CategoryDetails",categoryModel)
            }
            when (selectedItem) {
                0 -> {
                    navController.navigate(R.id.predictionCommonListFragment,bundle)
                }
                1 -> {
                    navController.navigate(R.id.categoryDateFragment,bundle)
                }
                2 -> {
                    navController.navigate(R.id.categoryDateFragment,bundle)
                }
            }
            dialog.dismiss()

        }
        dialog.show()
    }

    /**
     * Shows the popup banner dialog. The image is loaded by Glide started from homeScrollView, so
     * the load follows that view's host lifecycle. Tapping the image redirects through
     * HomeActivity and dismisses the dialog. Any other dismissal, such as back or an outside tap,
     * starts the tour instead.
     */
    private fun popupBannerDialog(model: PopUpBannerModel?) {

        val binding: DialogPopupBannerBinding = DialogPopupBannerBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.setCancelable(true)

        dialog.setView(binding.root)

        Glide.with(this.binding.homeScrollView)
            .load(model?.image?.src)
            .listener(PopupBannerRequestListener(binding, dialog))
            .into(binding.bannerImage)

        // Set before dismiss() runs, so the dismiss listener can tell a redirect from a plain
        // close.
        var isBannerImgClick = false

        binding.bannerImage.setOnClickListener {
            isBannerImgClick = true
            // A null navigationType or navigationId reaches the redirect as the text 'null',
            // because toString on a null value gives that string.
            mHomeActivity?.redirectToSpecificFragment(
                false,
                model?.navigationType.toString(),
                model?.navigationId.toString(),
                "",
                ""
            )
            dialog.dismiss()
        }

        dialog.setOnShowListener {
            // The per-instance flag stops startCouchMarkView from reopening the popup. The
            // app-wide count feeds calculateBannerLogic's choice the next time it runs.
            isPopUpOpenOneTime = true
            AstroScienceApp.popupBannerCount += 1
            dialog.window?.setWindowAnimations(R.style.ZoomDialogAnimation)
        }

        dialog.setOnDismissListener {
            // Called when the dialog is dismissed by the user tapping outside, pressing back, or via .dismiss()
            Log.d("Dialog", "Dismissed by outside tap or otherwise")
            // After a redirect the tour is not started; any other close hands over to
            // startCouchMarkView.
            if (!isBannerImgClick)
                startCouchMarkView()
        }

        dialog.show()
    }

    /**
     * Restores the saved scroll position 300 ms later. A scrollPositionX of -1 scrolls to the top
     * instead. The inner post waits for the scroll view's message queue, and both saved values are
     * read with !!.
     */
    private fun scrollRecyclerView() {
        Handler(Looper.getMainLooper()).postDelayed({
            // -1 means there is no saved scroll position to restore
            if (mHomeActivity?.homeViewModel?.scrollPositionX == -1) {
                binding.secondScrollView.scrollTo(0, 0)
            } else {
                binding.secondScrollView.post {
                    binding.secondScrollView.scrollTo(
                        mHomeActivity?.homeViewModel?.scrollPositionX!!,
                        mHomeActivity?.homeViewModel?.scrollPositionY!!
                    )
                }
            }
        }, 300)
    }

    /**
     * Codes of 500 and above open MaintenanceActivity. Every lower code, including 4xx, shows the
     * generic error toast.
     */
    private fun serverNotResponding(errorCode: Int) {

        if (errorCode >= 500) {
            val intent = Intent(mHomeActivity, MaintenanceActivity::class.java)
            startActivity(intent)
        } else {
            Toaster.showToast(getString(R.string.oops_something_went_wrong))
        }

    }

    /**
     * Shows one promo image chosen by plan. planId 0 uses bannerList[0] with the premium
     * placeholder. Any other plan, or no customer, uses bannerList[1], so the list needs at least
     * two entries in that case. A missing or empty pictureUrl shows the placeholder drawable
     * itself.
     */
    private fun setBannerData() {

        if (mHomeActivity?.homeViewModel?.showBanner == true) {
            binding.promoLayout.setVisibility(View.VISIBLE)
            binding.promoImage.setVisibility(View.VISIBLE)
            binding.sliderShimmerBinding.root.setVisibility(View.GONE)
            var defaultImagePath = 0
            var model: BannerModel? = null

            if (currentCustomerModel != null && currentCustomerModel?.planId?.toInt() == 0) {
                defaultImagePath = R.drawable.premuim_plan_img
                model = mHomeActivity?.homeViewModel?.bannerList?.get(0)
            } else {
                defaultImagePath = R.drawable.banner_homee_1
                model = mHomeActivity?.homeViewModel?.bannerList?.get(1)
            }

            // Glide shows the placeholder until the URL image cross-fades in.
            if (model?.pictureUrl != null && model.pictureUrl != "") {
                Glide.with(binding.homeScrollView)
                    .load(model.pictureUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(defaultImagePath)
                    .into(binding.promoImage)
            } else {
                binding.promoImage.setImageResource(defaultImagePath)
            }

        } else {
            binding.promoLayout.setVisibility(View.GONE)
        }
    }

    // Plan 0 fills all twelve category slots; any other plan shows only slots 7 to 12
    private fun setPaidPlanVisibility() = setFirstCategorySlotsVisibility(View.VISIBLE)

    /**
     * Trial plans hide slots 1 to 6, leaving only slots 7 to 12 for categories 1 to 6.
     */
    private fun setTrialPlanVisibility() = setFirstCategorySlotsVisibility(View.GONE)

    /**
     * Applies one visibility value to the images and titles of slots 1 to 6. Slots 7 to 12 are
     * never hidden here.
     */
    private fun setFirstCategorySlotsVisibility(visibility: Int) {
        listOf(
            binding.categoryImage1, binding.categoryTitle1, binding.categoryImage2, binding.categoryTitle2,
            binding.categoryImage3, binding.categoryTitle3, binding.categoryImage4, binding.categoryTitle4,
            binding.categoryImage5, binding.categoryTitle5, binding.categoryImage6, binding.categoryTitle6
        ).forEach { it.visibility = visibility }
    }

    /**
     * Filters and sorts categoryList off the main thread, then draws on Main. For example, ids 5,
     * 2 and 9 with isDisplay 'Y', 'N' and 'Y' become 5 and 9. An entry with a null isDisplay is
     * also dropped, and the rest are sorted by id in ascending order.
     */
    private fun setCategoryData() {

        lifecycleScope.launch(Dispatchers.IO) {
            categoryList = categoryList.filter { it.isDisplay != "N" } as ArrayList<HoroscopeCategoryModel>
            categoryList = categoryList.filter { it.isDisplay != null }  as ArrayList<HoroscopeCategoryModel>
            categoryList.sortWith { first, second -> compareValues(first.id, second.id) }

            // All view updates, including Glide loads and click listeners, run on Main after the
            // filtering finishes.
            withContext(Dispatchers.Main) {
                // The horizontal list of categories is filled from the same list first.
                SetCategoryDataCoroutine(this@HomeFragment).execute()

                categoryList.forEach {
                    // The image comes from the current item; index only mirrors the slot number.
                    // Each call also reapplies the title
                    // font and the plan visibility, so these run once per shown category.
                    fun callImageView(index: Int, imageView: ShapeableImageView) {
                        Glide.with(binding.homeScrollView)
                            .load(it.image?.src)
                            .placeholder(R.drawable.ayomea_round_logo)
                            .into(imageView)

                        binding.firstText.typeface =
                            Typeface.createFromAsset(mHomeActivity?.assets, "fonts/poppins_medium.ttf")

                        // The slot visibility is decided again for every drawn category, so the
                        // last call leaves slots 1 to 6 visible for plan 0 and hidden otherwise.
                        if (currentCustomerModel != null) {
                            val planId = currentCustomerModel?.planId

                            if (planId != null && planId.toInt() == 0) {
                                setPaidPlanVisibility()
                            } else {
                                setTrialPlanVisibility()
                            }
                        }
                    }

                    // With planId 0, category n fills slot n (category 3 goes to categoryImage3).
                    // Otherwise categories 1 to 6 fill slots 7 to 12 (category 3 goes to
                    // categoryImage9), and categories 7 to 12 are not shown. With no
                    // currentCustomerModel no slot is filled.
                    when (it.id) {
                        1 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    callImageView(0, binding.categoryImage1)
                                    binding.categoryImage1.setOnClickListener { it1 -> onClick(it1) }
                                    binding.categoryTitle1.text = it.name
                                } else {
                                    binding.categoryImage7.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(6, binding.categoryImage7)
                                    binding.categoryTitle7.text = it.name
                                }
                            }

                        }

                        2 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage2.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(1, binding.categoryImage2)
                                    binding.categoryTitle2.text = it.name
                                } else {
                                    binding.categoryImage8.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(7, binding.categoryImage8)
                                    binding.categoryTitle8.text = it.name
                                }
                            }
                        }

                        3 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage3.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(2, binding.categoryImage3)
                                    binding.categoryTitle3.text = it.name
                                } else {
                                    binding.categoryImage9.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(8, binding.categoryImage9)
                                    binding.categoryTitle9.text = it.name
                                }
                            }

                        }

                        4 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage4.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(3, binding.categoryImage4)
                                    binding.categoryTitle4.text = it.name
                                } else {
                                    binding.categoryImage10.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(9, binding.categoryImage10)
                                    binding.categoryTitle10.text = it.name
                                }
                            }
                        }

                        5 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage5.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(4, binding.categoryImage5)
                                    binding.categoryTitle5.text = it.name
                                } else {
                                    binding.categoryImage11.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(10, binding.categoryImage11)
                                    binding.categoryTitle11.text = it.name
                                }
                            }
                        }

                        6 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage6.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(5, binding.categoryImage6)
                                    binding.categoryTitle6.text = it.name
                                } else {
                                    binding.categoryImage12.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(11, binding.categoryImage12)
                                    binding.categoryTitle12.text = it.name
                                }
                            }
                        }

                        7 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage7.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(6, binding.categoryImage7)
                                    binding.categoryTitle7.text = it.name
                                }
                            }
                        }

                        8 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage8.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(7, binding.categoryImage8)
                                    binding.categoryTitle8.text = it.name
                                }
                            }
                        }

                        9 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage9.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(8, binding.categoryImage9)
                                    binding.categoryTitle9.text = it.name
                                }
                            }
                        }

                        10 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage10.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(9, binding.categoryImage10)
                                    binding.categoryTitle10.text = it.name
                                }
                            }
                        }

                        11 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage11.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(10, binding.categoryImage11)
                                    binding.categoryTitle11.text = it.name
                                }
                            }
                        }

                        12 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage12.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(11, binding.categoryImage12)
                                    binding.categoryTitle12.text = it.name
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the view model to build the dashboard dasha list from the customer, both charts and the
     * adapter's current items, and passes the result to setDashaView2. dashaAdapter must already
     * hold items, which initView ensures.
     */
    private fun setDashaView(
        dashaDatesKundaliModel: HoroscopeKundaliChartModel?,
        horoscopeModel: HoroscopeKundaliChartModel?
    ) {
        this.mHomeActivity?.predictionViewModel?.getDashboardDashaList(
            this.currentCustomerModel,
            dashaDatesKundaliModel,
            horoscopeModel,
            dashaAdapter?.items!!
        )?.observe(this.viewLifecycleOwner) { setDashaView2(it) }
    }

    /**
     * Acts on the status ordinal. Ordinal 0 replaces the cards with the list carried in data.
     * Ordinal 1 restores the view model's default list and hides the shimmer. Ordinal 2 only shows
     * the list and hides the shimmer. A null status is ignored.
     */
    @SuppressLint("SetTextI18n")
    private fun setDashaView2(status: Resource<*>?) {
        if (status != null) {
            when (status.status.ordinal) {
                0 -> {
                    val dashaList =
                        status.data as java.util.ArrayList<KundliDashaModel>?

                    dashaAdapter?.updateItems(dashaList!!)
                    dashaAdapter?.notifyDataSetChanged()
                    binding.horizontalRecyclerView.visibility = View.VISIBLE
                }

                1 -> {
                    val dashaList = mHomeActivity?.predictionViewModel
                        ?.createDefaultKundliDashaList()

                    dashaAdapter?.updateItems(dashaList!!)
                    dashaAdapter?.notifyDataSetChanged()
                    binding.horizontalRecyclerView.visibility = View.VISIBLE
                    binding.dashaRow3ShimmerBinding.root.visibility = View.GONE
                }

                2 -> {
                    binding.horizontalRecyclerView.visibility = View.VISIBLE
                    binding.dashaRow3ShimmerBinding.root.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Writes today's panchang into dasha card 7. The card's value becomes sunrise and sunset
     * joined by a dash, such as '06:10-18:45', its range becomes a short address, and it is marked
     * clickable so dashboardRedirection will open it. With fewer than eight cards, it only logs.
     */
    @SuppressLint("SetTextI18n")
    private fun setPanchangData() {
        val dashaList = dashaAdapter?.items
        if (dashaList != null && dashaList.size > 7) {
            val dashaItem = dashaList[7]
            dashaItem.isClickable = true
            val timeRange = "${
                mHomeActivity?.predictionViewModel?.chaughadia?.sunrise
            }-${
                mHomeActivity?.predictionViewModel?.chaughadia?.sunset
            }"
            dashaItem.dashaValue = timeRange
            fun getAddressDetails(): List<String>? {
                // The stored StoreAddress preference takes priority over the customer's place of
                // birth.
                val preferenceAddress = preferencesHelper.getString("StoreAddress")

                if (!preferenceAddress.isNullOrBlank()) {
                    // Split the preference address string when it is not null or blank
                    return preferenceAddress.split(" ")
                } else {
                    // Otherwise split the current customer's place of birth
                    return HomeActivity.currentCustomerModel?.placeofbirth?.split(",")
                }
            }

            val addressDetails = getAddressDetails()

            // One part as is, two parts on two lines, else the first three parts
            val address = when (addressDetails?.size) {
                // For example, the birth place 'A, B, C, D' splits on commas into four parts. The
                // else branch shows 'A,' followed by a line break and ' B  C', with the leading
                // spaces kept and D dropped.
                1 -> addressDetails!![0]
                2 -> addressDetails!![0] + ",\n" + addressDetails[1]
                else -> "${addressDetails?.getOrNull(0)},\n${addressDetails?.getOrNull(1)} ${addressDetails?.getOrNull(2)}"
            }

            dashaItem.dashaRange = address
            // Only card 7 is replaced in the adapter. The same item is also kept as
            // kundliDashaItem on the view model.
            dashaAdapter?.updateItem(7, dashaItem)
            mHomeActivity?.predictionViewModel?.kundliDashaItem = dashaItem
        } else {
            // Log an error when dashaList is null or doesn't contain 8 items.
            Log.e("setPanchangData", "dashaList is null or doesn't contain 8 items")
        }
    }

    /**
     * A new adapter is built on every call, so onClick always reads the product items from the
     * latest one. The cached product categories go to updateItems together with the value 4.
     */
    private fun setProductCategoryData() {
        productCategoryAdapter = ProductCategoryListAdapter(this)
        binding.productRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.productRecyclerView.adapter = productCategoryAdapter

        mHomeActivity?.homeViewModel?.testimonialList.apply {
            if (this != null)
                productCategoryAdapter?.updateItems(4, this)
        }

        binding.productRecyclerView.visibility = View.VISIBLE
        binding.productShimmerBinding.root.visibility = View.GONE
    }

    /**
     * Public; rebuilds the adapter from homeViewModel.faqList on each call, and the !! means that
     * list must already be set.
     */
    fun setTestimonialData() {
        testimonialListAdapter = TestimonialListAdapter(this)
        binding.forecastRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.forecastRecyclerView.adapter = testimonialListAdapter
        testimonialListAdapter?.updateItems(mHomeActivity?.homeViewModel?.faqList!!)
        testimonialListAdapter?.notifyDataSetChanged()
        binding.forecastRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Shows the first daily entry's prediction, cut at 140 characters, so a 180-character text
     * shows its first 140 characters followed by '...'. A null prediction is stored back as an
     * empty string. With an empty list, nothing changes, including the shimmer.
     */
    @SuppressLint("SetTextI18n")
    private fun setTodayForecastData() {
        if (mHomeActivity?.predictionViewModel?.chaughadiaList?.size!! > 0) {
            val forecastData = mHomeActivity?.predictionViewModel?.chaughadiaList?.get(0)

            if (forecastData?.prediction == null) forecastData?.prediction = ""
            if (forecastData?.prediction!!.length > 140) {
                binding.todayForecastShimmerBinding.root.visibility = View.GONE
                val truncated = forecastData?.prediction?.substring(0, 140)
                binding.bottomTitleText.text = "$truncated..."
            } else {
                binding.todayForecastShimmerBinding.root.visibility = View.GONE
                binding.bottomTitleText.text = forecastData?.prediction
            }
        }
    }

    /**
     * Configures autoImageSlider to cycle every 4 seconds and loads three placeholder slides.
     * Placeholders are shown at once, so the slider shimmer is hidden right away.
     */
    private fun setupBannerView() {

        binding.autoImageSlider.setSliderAdapter(sliderAdapter!!)
        binding.autoImageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.autoImageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.autoImageSlider.autoCycleDirection = 2
        binding.autoImageSlider.indicatorSelectedColor = Color.WHITE
        binding.autoImageSlider.indicatorUnselectedColor = Color.GRAY
        binding.autoImageSlider.scrollTimeInSec = 4 //set scroll delay in seconds
        binding.autoImageSlider.isAutoCycle = true
        binding.autoImageSlider.startAutoCycle()

        val sliderItems: MutableList<SliderModel> = ArrayList()

        sliderItems.add(SliderModel(1, 0, "", "", 0, "", "", ""))
        sliderItems.add(SliderModel(1, 0, "", "", 0, "", "", ""))
        sliderItems.add(SliderModel(1, 0, "", "", 0, "", "", ""))

        sliderAdapter!!.updateItems(sliderItems)
        binding.autoImageSlider.visibility = View.VISIBLE
        binding.sliderShimmerBinding.root.visibility = View.GONE

        // An indicator tap logs 'home_banner_' plus the index, so index 2 logs 'home_banner_2'. It
        // then shows the slide's title, or 'Link not available' when the slide has no bannerImage,
        // and always opens acharyaListFragment afterwards.
        binding.autoImageSlider.setOnIndicatorClickListener {
            val imgModelDetail = sliderAdapter!!.items[it]

            val bannerImage = imgModelDetail.bannerImage

            if (firebaseAnalytics == null)
                firebaseAnalytics = Firebase.analytics
            val bundle = Bundle()
            firebaseAnalytics?.logEvent("home_banner_$it", bundle)

            if (bannerImage == null) {
                Toaster.showToastMessage("Link not available")
            } else {
                imgModelDetail.bannerTitle?.let { it1 ->
                    Toaster.showToastMessage(
                        it1
                    )
                }
            }
            navController.navigate(R.id.acharyaListFragment)
        }

        binding.forecastContainer.setOnClickListener {
            navController.navigate(R.id.acharyaListFragment)
        }
    }

    /**
     * Captures the host as HomeActivity and as both listener interfaces. A host that is not a
     * HomeActivity, or that lacks either interface, throws ClassCastException here. mHomeActivity
     * is therefore set before onCreate runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    /**
     * Shows one step of the couch-mark tour over mView and chains the next step from its listener.
     * Each overlay stores currentKey as showCaseCurrentId. When that overlay's listener fires and
     * the user has not exited, the key picks the next target. Nothing is shown when the fragment
     * is detached or the target is null.
     */
    fun userProfileShowCase(
        mView: View?,
        title: String,
        des: String,
        currentKey: String,
        dismissStr: String,
        exitStr: String
    ) {
        if (isAdded && mView != null) {
            activity?.let { _activity ->
                val overlayViewBuilder = DescriptionOverlayView.Builder(_activity)
                val targetView = ViewTarget(mView)
                overlayViewBuilder.overlayView.apply {
                    setTarget(targetView)
                    DescriptionOverlayView.setDismissText(this, dismissStr)
                    DescriptionOverlayView.setExitText(this, exitStr)
                    DescriptionOverlayView.setTitle(this, title)
                    DescriptionOverlayView.setDescription(this, des)
                    DescriptionOverlayView.setCornerRadius(this, 250)
                    overlayViewBuilder.overlayViewStyle = 1
                    DescriptionOverlayView.setBackgroundColor(this, Color.parseColor("#CC000000"))
                    DescriptionOverlayView.prepare(this)
                    showCaseCurrentId = currentKey
                    DescriptionOverlayView.completeSetup(this)
                }
                // The chain runs UserProfileView, then addMemberLayout, lalKitabParentCard,
                // vashistParentCard, and lalParentCard twice; the JanamKundliView step then opens
                // kundaliFragment. HomeActivity.currentCustomerModel is read with !!, so each step
                // needs a current customer.
                overlayViewBuilder.overlayView.overlayListeners?.add(DescriptionOverlayListener { view ->
                    if (!AstroScienceApp.isExitShowCase) {
                        val customerModel: CustomerModel =
                            HomeActivity.currentCustomerModel!!
                        val languageID = UtilityMethods.getLanguageId(customerModel)
                        when (view?.showCaseCurrentId) {
                            "UserProfileView" -> {
                                // Language id 1 picks the Hindi description for each step; every
                                // other id uses English.
                                val des = if (languageID == 1) {
                                    getString(R.string.couch_mark_add_new_user_des_hi)
                                } else {
                                    getString(R.string.couch_mark_add_new_user_des_en)
                                }
                                userProfileShowCase(
                                    binding.addMemberLayout,
                                    getString(R.string.couch_mark_add_new_user_title_en),
                                    des,
                                    "AddProfileView",
                                    getString(R.string.next),
                                    getString(R.string.exit)
                                )
                            }

                            "AddProfileView" -> {
                                val des = if (languageID == 1) {
                                    getString(R.string.couch_mark_maha_dasha_des_hi)
                                } else {
                                    getString(R.string.couch_mark_maha_dasha_des_en)
                                }
                                // The next overlay is posted 400 ms after the scroll, giving the
                                // list time to move before the overlay is built on its target.
                                binding.horizontalRecyclerView.scrollToPosition(1)

                                binding.horizontalRecyclerView.postDelayed({
                                    userProfileShowCase(
                                        binding.lalKitabParentCard,
                                        "",
                                        des,
                                        "MahaDashaKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "MahaDashaKundliView" -> {
                                binding.secondScrollView.smoothScrollTo(0, 1000)
                                binding.secondScrollView.postDelayed({
                                    val des = if (languageID == 1) {
                                        getString(R.string.couch_mark_vashist_jyotish_des_hi)
                                    } else {
                                        getString(R.string.couch_mark_vashist_jyotish_des_en)
                                    }
                                    userProfileShowCase(
                                        binding.vashistParentCard,
                                        "",
                                        des,
                                        "VashistJyotishKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "VashistJyotishKundliView" -> {
                                binding.secondScrollView.smoothScrollTo(0, 1600)
                                binding.secondScrollView.postDelayed({
                                    val des = if (languageID == 1) {
                                        getString(R.string.couch_mark_lal_var_kitab_des_hi)
                                    } else {
                                        getString(R.string.couch_mark_lal_var_kitab_des_en)
                                    }
                                    userProfileShowCase(
                                        binding.lalParentCard,
                                        "",
                                        des,
                                        "LalKitabVarshphalKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "LalKitabVarshphalKundliView" -> {
                                binding.secondScrollView.smoothScrollTo(0, 0)
                                val des = if (languageID == 1) {
                                    getString(R.string.couch_mark_lal_kitab_des_hi)
                                } else {
                                    getString(R.string.couch_mark_lal_kitab_des_en)
                                }
                                binding.horizontalRecyclerView.scrollToPosition(0)
                                binding.horizontalRecyclerView.postDelayed({
                                    userProfileShowCase(
                                        binding.lalParentCard,
                                        "",
                                        des,
                                        "JanamKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "JanamKundliView" -> {
                                // Analytics is logged only if firebaseAnalytics was already
                                // created by an earlier tap; the navigation happens either way.
                                if (firebaseAnalytics != null) {
                                    val bundle = Bundle()
                                    firebaseAnalytics!!.logEvent(
                                        getString(R.string.home_kundli_details),
                                        bundle
                                    )
                                }
                                navController.navigate(R.id.kundaliFragment)
                            }

                            "todayForecastView" -> {
                                // Scrolls to 1300 px below productCategoryRecyclerView's current
                                // offset and highlights happyhourLayout. The empty key makes this
                                // the final step, because the listener's else branch does nothing.
                                val startingPoint = getSpecificViewPosition(binding.productCategoryRecyclerView)
                                binding.secondScrollView.smoothScrollTo(0, startingPoint + 1300)
                                binding.productCategoryRecyclerView.scrollToPosition(2)
                                binding.productCategoryRecyclerView.postDelayed({
                                    val happyhourLayout =
                                        binding.root.findViewById<View?>(R.id.happyhourLayout)
                                    userProfileShowCase(
                                        happyhourLayout,
                                        "",
                                        getString(R.string.couch_mark_happy_hour_des),
                                        "",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            else -> {}
                        }
                    }
                })
                // The built overlay is kept in HomeActivity.showCaseView, which the back handler
                // in onCreate checks before offering to exit.
                HomeActivity.showCaseView = overlayViewBuilder.build()
            }
        }
    }

    // region HELPING METHOD
    fun runCouchMarkView() {
        // Starts the tour from the top: the scroll view returns to 0, the exit flag is cleared so
        // the chain can advance, and the first step targets userProfileView. Without a current
        // customer, or when detached, nothing is shown.
        binding.secondScrollView.smoothScrollTo(0, 0)
        AstroScienceApp.isExitShowCase = false
        val customerModel = HomeActivity.currentCustomerModel
        if (customerModel != null && isAdded) {
            val languageID =
                UtilityMethods.getLanguageId(customerModel)
            val des = if (languageID == 1) {
                getString(R.string.couch_mark_active_user_profile_des_hi)
            } else {
                getString(R.string.couch_mark_active_user_profile_des_en)
            }
            userProfileShowCase(
                binding.userProfileView,
                getString(R.string.couch_mark_active_user_profile_title_en),
                des,
                "UserProfileView",
                getString(R.string.next),
                getString(R.string.exit)
            )
        }
    }

    /**
     * Requests the popup banner and hands the result to onBannerResult. Offline, it shows the
     * no-internet dialog when myDialog exists, and neither the banner nor the tour starts.
     */
    fun getBanner() {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            if (myDialog != null) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
            return
        }
        mHomeActivity?.homeViewModel?.getBanner()?.observe(viewLifecycleOwner) { resource ->
            onBannerResult(this, resource)
        }
    }

    /**
     * Routes every tap this fragment listens for by view id. For vedicLayout,
     * productCategoryLayout and categoryLayout, the item position is read from the view's tag as
     * an Int.
     */
    override fun onClick(mView: View?) {
        if (mView?.id == R.id.vedicLayout) {
            val pos = mView.tag as Int
            dashboardRedirection(pos)
        } else if (mView?.id == R.id.bannerView) {
            navController.navigate(R.id.acharyaListFragment)
        } else if (mView?.id == R.id.dailyTxt || mView?.id == R.id.todayForecastView) {
            val bundle: Bundle? = Bundle()
            if (firebaseAnalytics == null) firebaseAnalytics = Firebase.analytics
            firebaseAnalytics?.logEvent(this.getString(R.string.home_forecast_daily), bundle)
            // Daily and weekly taps differ only in the logged event and the PredictionAction
            // passed to the common prediction list.
            val mBundle = AppUtils.createStringBundle("PredictionAction", "Daily")
            navController.navigate(R.id.predictionCommonListFragment, mBundle)
        } else if (mView?.id == R.id.weeklyTxt) {
            val bundle: Bundle? = Bundle()
            if (firebaseAnalytics == null) firebaseAnalytics = Firebase.analytics
            firebaseAnalytics?.logEvent(this.getString(R.string.home_forecast_weekly), bundle)
            val mBundle = AppUtils.createStringBundle("PredictionAction", "Weekly")
            navController.navigate(R.id.predictionCommonListFragment, mBundle)
        } else if (mView?.id == R.id.productSeeAllTxt) {
            val bundle: Bundle? = Bundle()
            if (firebaseAnalytics == null) firebaseAnalytics = Firebase.analytics
            firebaseAnalytics?.logEvent(this.getString(R.string.home_product_viewall), bundle)
            // After navigating to the shop, the host is also told to select the shop tab so the
            // bottom bar matches.
            navController.navigate(R.id.nav_shop, null)
            screenActionListener?.selectShopTab()
        } else if (mView?.id == R.id.productCategoryLayout) {
            val pos = mView.tag
            // The tag is only read as a position when the adapter has items
            val model = productCategoryAdapter?.items?.get(pos as Int)
            val bundle: Bundle? = Bundle()
            if (firebaseAnalytics == null) firebaseAnalytics = Firebase.analytics
            firebaseAnalytics?.logEvent("home_product_" + model?.name, bundle)
            val mBundle = Bundle()
            mBundle.putString("ProductCategoryName", model?.name)
            // The product category id is read with !!, so the tapped item must exist and carry an
            // id.
            mBundle.putInt("ProductCategoryID", model?.id!!)
            navController.navigate(R.id.productListFragment, mBundle)
        } else if (mView?.id == R.id.bannerLayout) {
            navController.navigate(R.id.acharyaListFragment, null)
        } else if (mView?.id == R.id.addMemberLayout) {
            navController.navigate(R.id.addMemberFragment, null)
        } else if (mView?.id == R.id.aiAstrologerImg) {
            mHomeActivity?.handleRate("com.aiastrologer")
        } else if (mView?.id == R.id.gdvAcharyaPanelImg) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://partner-portal.example/"))
            if (intent.resolveActivity(mHomeActivity?.packageManager!!) != null) {
                startActivity(intent)
            } else {
                Toaster.showToastMessage("No application found to open the link.")
            }
        } else if (mView?.id == R.id.userProfileView) {
            mHomeActivity?.userMemberDialog()
        } else if (mView?.id == R.id.categoryAllLayout) {
            val bundle: Bundle? = Bundle()
            if (firebaseAnalytics == null) firebaseAnalytics = Firebase.analytics
            firebaseAnalytics?.logEvent(this.getString(R.string.view_all_category), bundle)
            navController.navigate(R.id.categoryListFragment)
        } else if (mView?.id == R.id.categoryLayout) {
            val pos = mView.tag
            // The tag is only read as a position when the adapter has items
            val model = categoryAdapter?.items?.get(pos as Int)
            val bundle: Bundle? = Bundle()
            if (firebaseAnalytics == null) firebaseAnalytics = Firebase.analytics
            // Plan 0 logs 'home_locked ' plus the name and opens the subscription dialog without
            // navigating. Other plans log 'home_' plus the name and continue, so a category named
            // Career logs 'home_locked Career' on plan 0.
            val lockFlag = if (HomeActivity.currentCustomerModel?.planId != null && HomeActivity.currentCustomerModel?.planId == 0) "home_locked " else "home_"
            firebaseAnalytics?.logEvent(lockFlag + model?.name, bundle)
            if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel?.planId != null && HomeActivity.currentCustomerModel?.planId == 0) {
                mHomeActivity?.appSubscriptionDialog(0)
                return
            }
            val catBundle: Bundle? = Bundle()
            // The category id picks the route: 3 opens the marriage dialog, 5 the child dialog,
            // and 44 match making. Ids 7 and 10 open categoryDateFragment with their own
            // PredictionAction, and anything else opens the common prediction list.
            if (model?.id != null && model.id == 3) {
                marriageDialog(model)
            } else if (model?.id != null && model.id == 5) {
                childDialog(model)
            } else if (model?.id != null && model.id == 44) {
                catBundle?.putString("PredictionAction", "MatchMaking")
                catBundle?.putParcelable("CategoryDetails", model)
                navController.navigate(R.id.matchMakingFragment, catBundle)
            } else if (model?.id != null && model.id == 7) {
                catBundle?.putString("PredictionAction", "ForeignTrip")
                catBundle?.putParcelable("CategoryDetails", model)
                navController.navigate(R.id.categoryDateFragment, catBundle)
            } else if (model?.id != null && model.id == 10) {
                catBundle?.putString("PredictionAction", "MakaanAndVahaanYog")
                catBundle?.putParcelable("CategoryDetails", model)
                navController.navigate(R.id.categoryDateFragment, catBundle)
            } else {
                catBundle?.putString("PredictionAction", "ProductCategory")
                catBundle?.putParcelable("CategoryDetails", model)
                navController.navigate(R.id.predictionCommonListFragment, catBundle)
            }
        } else if (mView?.id == R.id.deleteTipsImg) {
            // The closed state is stored on AstroScienceApp, so callDashaApis and getHoroscopeData
            // keep the tooltip hidden afterwards.
            AstroScienceApp.isToolTipClose = true
            binding.footerLayout.visibility = View.GONE
        } else if (mView?.id == R.id.planBannerImg) {
            // Plan 0 opens the subscription dialog. Other plans open product details for
            // bannerList[1]'s productId, which needs at least two banners and passes a null string
            // when productId is missing.
            if (currentCustomerModel?.planId != null && currentCustomerModel?.planId == 0) {
                mHomeActivity?.appSubscriptionDialog(0)
                return
            }
            val model: BannerModel? = mHomeActivity?.homeViewModel?.bannerList?.get(1)
            val bundle: Bundle? = Bundle()
            bundle?.putString("ProductID", model?.productId?.toString())
            navController.navigate(R.id.productDetailsFragment, bundle)
        }
    }

    /**
     * Registers this instance as homeFragment and installs a back handler tied to this fragment's
     * lifecycle. Back opens the exit dialog only while no tour overlay is shown. During a tour the
     * press is consumed and does nothing here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeFragment = this
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (HomeActivity.showCaseView == null || !HomeActivity.showCaseView?.isShown!!)
                mHomeActivity?.appExitDialog();
        }
        // mHomeActivity is already set by onAttach here. The permission is requested only where
        // PermissionUtils says it is needed and it is not yet granted.
        if (PermissionUtils.isNotificationPermissionNeeded()) {
            if (ContextCompat.checkSelfPermission(
                    mHomeActivity!!,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {
                checkPermission(arrayOf(Permission.POST_NOTIFICATIONS))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stores the scroll view's x and y offsets into lastSelectedIndex and currentIndex on
     * homeViewModel when the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        mHomeActivity?.homeViewModel?.lastSelectedIndex = binding.secondScrollView.scrollX
        mHomeActivity?.homeViewModel?.currentIndex = binding.secondScrollView.scrollY
        Log.e("Prediction Common List ", "onPause")
    }

    /**
     * Sets the app title and selects the Dashboard bottom tab each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        screenActionListener?.titleListener(getString(R.string.app_name))
        profileUpdateListener?.bottomTabSelected("Dashboard")
    }

    /**
     * Marks this screen as DASHBOARD both in HomeActivity's static field and through the listener,
     * then tells the host that the home screen is showing.
     */
    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment=FragmentsAvailable.DASHBOARD
        screenActionListener?.currentFragment(FragmentsAvailable.DASHBOARD)
        screenActionListener?.showHideViewListener("FromHome")
    }

    /**
     * Stops any shimmer still running when the fragment leaves the screen; shimmers that were
     * never started are left alone.
     */
    override fun onStop() {
        super.onStop()
        if (binding.productShimmerBinding.shimmerView.isShimmerStarted) {
            binding.productShimmerBinding.shimmerView.stopShimmer()
        }
        if (binding.todayForecastShimmerBinding.shimmerView.isShimmerStarted) {
            binding.todayForecastShimmerBinding.shimmerView.stopShimmer()
        }
        if (binding.categoryShimmerBinding.shimmerView.isShimmerStarted) {
            binding.categoryShimmerBinding.shimmerView.stopShimmer()
        }
        if (binding.dashaRow3ShimmerBinding.shimmerView.isShimmerStarted) {
            binding.dashaRow3ShimmerBinding.shimmerView.stopShimmer()
        }
        if (binding.secondSliderShimmerBinding.shimmerView.isShimmerStarted) {
            binding.secondSliderShimmerBinding.shimmerView.stopShimmer()
        }
        if (binding.sliderShimmerBinding.shimmerView.isShimmerStarted) {
            binding.sliderShimmerBinding.shimmerView.stopShimmer()
        }
    }

    /**
     * After initView, starts the banner or tour flow. A cached popupBannerModel avoids a new
     * banner request: with neither an id nor a navigationId it goes straight to the tour, and
     * otherwise calculateBannerLogic decides.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Valid data with a plan id other than 0 goes straight to the popup banner flow
        if (mHomeActivity?.isDataIsValid == true && HomeActivity.currentCustomerModel?.planId != 0) {
            if ((HomeActivity.popupBannerModel == null)
            ) {
                getBanner()
            } else {
                if (HomeActivity.popupBannerModel?.id == null && HomeActivity.popupBannerModel?.navigationId == null) {
                    startCouchMarkView()
                } else {
                    calculateBannerLogic()
                }
            }
        } else {
            // Otherwise the flow runs only while a subscription dialog object exists and is not
            // showing. With no such dialog, neither the banner nor the tour starts here.
            if (mHomeActivity?.userSubscriptionDialog != null && mHomeActivity?.userSubscriptionDialog?.dialog?.isShowing != true) {
                if (HomeActivity.popupBannerModel == null
                ) {
                    getBanner()
                } else {
                    if (HomeActivity.popupBannerModel?.id == null && HomeActivity.popupBannerModel?.navigationId == null) {
                        startCouchMarkView()
                    } else {
                        calculateBannerLogic()
                    }
                }
            }
        }

    }

    /**
     * Runs the tour while HomeAppTour is false, posting it to horizontalRecyclerView so it runs
     * after the current work on that view's queue. Once the tour is done, it shows the cached
     * popup banner only if this instance has not yet shown it and the model has both an id and a
     * navigationId. Exceptions are printed and swallowed.
     */
    fun startCouchMarkView() {
        try {
            val b= preferencesHelper.getBoolean("HomeAppTour")

            if (!b){
                binding.horizontalRecyclerView.post { runCouchMarkView() }

            }else{
                if (!isPopUpOpenOneTime){
                    if (
                        HomeActivity.popupBannerModel?.id != null &&
                        HomeActivity.popupBannerModel?.navigationId != null
                    ) {
                        popupBannerDialog(HomeActivity.popupBannerModel)
                    }
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
