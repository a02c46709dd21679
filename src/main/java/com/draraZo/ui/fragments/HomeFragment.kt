package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.permissions.MultiplePermissionCallback
import com.draraZo.permissions.Permission
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CategoryListAdapter
import com.draraZo.ui.adapter.DashboardDashaAdapter
import com.draraZo.ui.adapter.DashboardSliderAdapter
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.ui.adapter.TestimonialListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.ChaughadiaModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.PopUpBannerModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener {

    lateinit var binding: FragmentHomeBinding

    private var sliderAdapter: DashboardSliderAdapter? = DashboardSliderAdapter().apply {
        items = arrayListOf()
        onItemClickListener = this@HomeFragment
    }

    private var categoryAdapter: CategoryListAdapter? = null
    private var productCategoryAdapter: ProductCategoryListAdapter? = null
    private var testimonialListAdapter: TestimonialListAdapter? = null
    private var dashaAdapter: DashboardDashaAdapter? = null

    var categoryList = ArrayList<HoroscopeCategoryModel>()
    private var myDialog: MyDialog? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var mHomeActivity: HomeActivity? = null

    private var isPopUpOpenOneTime: Boolean = false

    private var currentCustomerModel: CustomerModel? = null

    private var profileUpdateListener: ProfileUpdateListener? = null
    private var screenActionListener: ScreenActionListener? = null

    private var mBundle: Bundle? = null

    companion object {
        var homeFragment: HomeFragment? = null
    }

    /**
     * Picks the popup banner or the app tour from the banner flag and
     * AstroScienceApp.popupBannerCount. The popup is shown only while the count is 0 or 1, and
     * with flag "1" only while it is 0.
     */
    private fun calculateBannerLogic() {
        val model: PopUpBannerModel? = HomeActivity.popupBannerModel
        // The banner description carries a flag wrapped in paragraph tags
        val bannerFlag = model?.description?.replace("<p>", "")?.replace("</p>", "")?.replace(",", "")
        // A description of "<p>1,</p>" becomes "1". Any other text, or a null model, takes the
        // else branch.
        if (bannerFlag == "1") {
            if (AstroScienceApp.popupBannerCount == 0) {
                popupBannerDialog(HomeActivity.popupBannerModel)
            } else if (AstroScienceApp.popupBannerCount == 1 && !getPreferencesHelper().getBoolean("HomeAppTour")) {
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
     * Order matters. An invalid profile opens the edit dialog and stops. The cached models are
     * then restored before the network check, so a cached model skips its fetch.
     */
    fun callDashaApis() {
        if (mHomeActivity?.isDataIsValid() == false) {
            mHomeActivity?.editUserProfileDialog()
            return
        }
        // Fall back to the cached charts when the view model has none yet
        if (mHomeActivity?.getPredictionViewModel()?.horoscopeKundaliChartModel == null) {
            val model: HoroscopeKundaliChartModel? = getPreferencesHelper().horoscopeChart
            if (model != null) {
                HomeActivity.horoscopeKundaliChartModel = model
                mHomeActivity?.getPredictionViewModel()?.horoscopeKundaliChartModel = model
            }
        }
        if (mHomeActivity?.getPredictionViewModel()?.dashaDatesKundaliModel == null) {
            val model: HoroscopeKundaliChartModel? = getPreferencesHelper().getDashaDatesKundaliModel()
            if (model != null) {
                HomeActivity.dashaDatesKundaliModel = model
                mHomeActivity?.getPredictionViewModel()?.dashaDatesKundaliModel = model
            }
        }
        // Requires mHomeActivity to be set; the !! throws otherwise.
        if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
            // Starts at most one fetch per call, dasha dates before the horoscope chart. The dasha
            // view is drawn only when both models are present.
            if (mHomeActivity?.getPredictionViewModel()?.dashaDatesKundaliModel == null) {
                getDashaDatesData()
            } else if (mHomeActivity?.getPredictionViewModel()?.horoscopeKundaliChartModel == null) {
                getHoroscopeData()
            } else {
                // The tooltip appears only when chot is exactly "Yes" and the tooltip has not been
                // closed in this app session.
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
                    mHomeActivity?.getPredictionViewModel()?.dashaDatesKundaliModel,
                    mHomeActivity?.getPredictionViewModel()?.horoscopeKundaliChartModel
                )
            }
            val chaughadiaModel: ChaughadiaModel? = mHomeActivity?.getPredictionViewModel()?.chaughadiaModel
            if (chaughadiaModel != null) {
                setPanchangData()
            } else {
                getPanchangDetails()
            }
            // A dob of "1990-05-12T00:00:00" gives "1990-05-12". A null or empty dob leaves the
            // forecast section untouched.
            val dob = HomeActivity.currentCustomerModel?.dob?.split("T")?.get(0)
            if (!dob.isNullOrEmpty()) {
                val date: Date? = DateUtils.parseDate(dob, "yyyy-MM-dd")
                if (date != null && date.after(Calendar.getInstance().time)) {
                    // Forecast is not available for a birth date in the future
                    binding.todayForecastLayout.forecastContent.visibility = View.GONE
                    // Language id 1 selects the escaped message; every other id gets the English
                    // text.
                    if (UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel) == 1) {
                        binding.forecastMessageText.text = "\u092d\u0935\u093f\u0937\u094d\u092f \u0915\u0940 \u091c\u0928\u094d\u092e \u0924\u093f\u0925\u093f \u0915\u0947 \u0932\u093f\u090f \u092f\u0939 \u0938\u0947\u0915\u094d\u0936\u0928 \u092e\u093e\u0928\u094d\u092f \u0928\u0939\u0940\u0902 \u0939\u0948\u0964"
                    } else {
                        binding.forecastMessageText.text = "This section is not applicable for future date of birth."
                    }
                    // Clearing the listeners makes the forecast card, title and read-more inert
                    // for a future birth date.
                    binding.forecastCard.setOnClickListener(null)
                    binding.forecastReadMore.setOnClickListener(null)
                    binding.forecastTitle.setOnClickListener(null)
                } else {
                    binding.forecastCard.setOnClickListener(this)
                    binding.forecastReadMore.setOnClickListener(this)
                    binding.forecastTitle.setOnClickListener(this)
                    val predictionViewModel: PredictionViewModel? = mHomeActivity?.getPredictionViewModel()
                    val forecastList = predictionViewModel?.forecastList
                    // Fetches only when the list exists and is empty. A null list goes straight to
                    // setTodayForecastData.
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
        // The header is filled both online and offline, from the fragment's own
        // currentCustomerModel.
        if (currentCustomerModel != null) {
            // Greets with the first space-separated word of the name, e.g. "Ada Lovelace" gives
            // "Hi Ada,".
            binding.greetingText.text = "Hi ${currentCustomerModel?.name?.split(" ")?.get(0)},"
            if (currentCustomerModel?.dob != null && currentCustomerModel?.dob != "") {
                val formattedDob = DateUtils.formatDate(currentCustomerModel?.dob?.split("T")?.get(0))
                binding.birthDetailsText.text = formattedDob + " | " + currentCustomerModel?.birthtime
            } else {
                binding.birthDetailsText.text = ""
            }
            if (currentCustomerModel?.placeofbirth != null && currentCustomerModel?.placeofbirth != "") {
                binding.birthPlaceText.text = currentCustomerModel?.placeofbirth.toString()
            } else {
                binding.birthPlaceText.text = ""
            }
            if (currentCustomerModel?.pofilepic != null && currentCustomerModel?.pofilepic != "") {
                Glide.with(mHomeActivity!!)
                    .load(currentCustomerModel?.pofilepic)
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_pic_round)
                    .into(binding.profileImage)
                // Returning here keeps the default image from replacing the Glide load. The
                // placeholder covers the load time.
                return
            }
            binding.profileImage.setImageResource(R.drawable.ic_profile_pic_round)
        }
    }

    private fun checkPermission(permissions: Array<Permission>) {
        requestPermissions(permissions, object : MultiplePermissionCallback {
            override fun onPermissionsResult(granted: List<Permission?>?, denied: List<Permission?>?) {
                // The permission dialog appears only when exactly one permission is denied. No
                // denials or several denials show nothing.
                if (denied != null) {
                    if (denied.size == 1) {
                        mHomeActivity?.appPermissionDialog()
                    }
                }
            }

            override fun onPermissionsRationale(permissions: List<Permission?>?, allShowRationale: Boolean) {
                ContextCompat.checkSelfPermission(mHomeActivity!!, "android.permission.POST_NOTIFICATIONS")
            }
        })
    }
}
