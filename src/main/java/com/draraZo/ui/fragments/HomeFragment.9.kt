package com.draraZo.ui.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.listeners.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.permissions.Permission
import com.draraZo.permissions.PermissionUtils
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CategoryListAdapter
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.BannerModel
import com.draraZo.viewmodel.model.CustomerModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener {

    private var screenActionListener: ScreenActionListener? = null
    private var productCategoryAdapter: ProductCategoryListAdapter? = null
    private var currentCustomerModel: CustomerModel? = null

    private var categoryAdapter: CategoryListAdapter? = null
    lateinit var binding: FragmentHomeBinding
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var mHomeActivity: HomeActivity? = null

    override fun onClick(mView: View?) {
        if (mView?.id == R.id.vedicLayout) {
            // The tag must hold an Int position; any other tag type makes this cast throw
            // ClassCastException.
            val pos = mView.tag as Int
            dashboardRedirection(pos)
        } else if (mView?.id == R.id.bannerView) {
            navController.navigate(R.id.acharyaListFragment)
        } else if (mView?.id == R.id.dailyTxt || mView?.id == R.id.todayForecastView) {
            val bundle: Bundle? = Bundle()
            // Analytics is fetched lazily on first use and then reused by every later branch.
            if (firebaseAnalytics == null) firebaseAnalytics = Firebase.analytics
            firebaseAnalytics?.logEvent(this.getString(R.string.home_forecast_daily), bundle)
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
            // The model and its id must both be present; a null id throws here, before any
            // navigation.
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
            // resolveActivity checks that some app can open the link, since startActivity with no
            // handler would throw ActivityNotFoundException.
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
            // For a category named "Career", the event is "home_locked Career" when planId is 0
            // and "home_Career" otherwise.
            val lockFlag = if (HomeActivity.currentCustomerModel?.planId != null && HomeActivity.currentCustomerModel?.planId == 0) "home_locked " else "home_"
            firebaseAnalytics?.logEvent(lockFlag + model?.name, bundle)
            // The tap is logged before this check, so blocked taps are still counted. A planId of
            // 0 shows the subscription dialog and stops here.
            if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel?.planId != null && HomeActivity.currentCustomerModel?.planId == 0) {
                mHomeActivity?.appSubscriptionDialog(0)
                return
            }
            val catBundle: Bundle? = Bundle()
            // Ids 3 and 5 open dialogs, 44 opens match making, 7 and 10 open the date screen. Any
            // other id, or no model, falls through to the prediction list.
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
            // The flag lives on the application object, so the tip stays closed for the rest of
            // the process.
            AstroScienceApp.isToolTipClose = true
            binding.footerLayout.visibility = View.GONE
        } else if (mView?.id == R.id.planBannerImg) {
            // This check reads this fragment's own currentCustomerModel, not
            // HomeActivity.currentCustomerModel.
            if (currentCustomerModel?.planId != null && currentCustomerModel?.planId == 0) {
                mHomeActivity?.appSubscriptionDialog(0)
                return
            }
            // The suggestion list needs at least two entries; index 1 is the second banner.
            val model: BannerModel? = mHomeActivity?.homeViewModel?.acharyaSuggestionList?.get(1)
            val bundle: Bundle? = Bundle()
            // A missing productId puts a null string extra under "ProductID".
            bundle?.putString("ProductID", model?.productId?.toString())
            navController.navigate(R.id.productDetailsFragment, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The companion field always points to the most recently created instance. Each onCreate
        // overwrites it.
        homeFragment = this
        // The callback is tied to this fragment's lifecycle and stays enabled, so it consumes back
        // presses. The exit dialog is skipped only while a showcase view is on screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (HomeActivity.showCaseView == null || !HomeActivity.showCaseView?.isShown!!)
                mHomeActivity?.appExitDialog();
        }
        // Notification permission is requested only where the platform needs it and it has not
        // been granted yet.
        if (PermissionUtils.isNotificationPermissionNeeded()) {
            if (ContextCompat.checkSelfPermission(
                    mHomeActivity!!,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {
                checkPermission(arrayOf(Permission.POST_NOTIFICATIONS))
            }
        }
    }

    companion object {
        var homeFragment: HomeFragment? = null
    }
}
