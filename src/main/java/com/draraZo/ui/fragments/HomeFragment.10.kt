package com.draraZo.ui.fragments

import app.listeners.HomeRunnable
import android.os.Bundle
import android.util.Log
import android.view.View
import com.draraZo.R
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener{
    lateinit var binding: FragmentHomeBinding
    private var isPopUpOpenOneTime: Boolean = false

    var mHomeActivity:HomeActivity? = null

    private var profileUpdateListener: ProfileUpdateListener? = null

    private var screenActionListener: ScreenActionListener? = null

    companion object



    override fun onPause() {
        super.onPause()
        // Saves secondScrollView's horizontal and vertical offsets into the view model before the
        // fragment leaves the foreground.
        mHomeActivity?.homeViewModel?.lastSelectedIndex = binding.secondScrollView.scrollX
        mHomeActivity?.homeViewModel?.currentIndex = binding.secondScrollView.scrollY
        Log.e("Prediction Common List ", "onPause")
    }

    override fun onResume() {
        super.onResume()

        screenActionListener?.titleListener(getString(R.string.app_name))
        profileUpdateListener?.bottomTabSelected("Dashboard")
    }

    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment=FragmentsAvailable.DASHBOARD
        screenActionListener?.currentFragment(FragmentsAvailable.DASHBOARD)
        screenActionListener?.showHideViewListener("FromHome")
    }

    override fun onStop() {
        super.onStop()
        // Only running shimmers are stopped; each view is checked on its own.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Valid data with a plan id other than 0 goes straight to the popup banner flow
        if (mHomeActivity?.isDataIsValid() == true && HomeActivity.currentCustomerModel?.planId != 0) {
            // A saved banner model leads to either the coach mark or banner logic; with none
            // saved, the banner is fetched first.
            if ((HomeActivity.popupBannerModel == null)
            ) {
                getBanner()
            } else {
                // A banner with neither id nor navigationId counts as no banner, so the coach mark
                // view starts instead.
                if (HomeActivity.popupBannerModel?.id == null && HomeActivity.popupBannerModel?.navigationId == null) {
                    startCouchMarkView()
                } else {
                    calculateBannerLogic()
                }
            }
        } else {
            // In this branch, the banner flow runs only when a subscription dialog exists and is
            // not showing; if the dialog is null, nothing runs.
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

    fun startCouchMarkView() {
        try {
            val b= getPreferencesHelper().getBoolean("HomeAppTour")

            // A false "HomeAppTour" flag starts the tour; posting defers it until onViewCreated
            // has returned.
            if (!b){
                binding.horizontalRecyclerView.post(HomeRunnable(this, 2))

            }else{
                // The popup needs both id and navigationId, and only opens while
                // isPopUpOpenOneTime is false.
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
