package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.LKDashaAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.ui.discretescrollview.DiscreteScrollView
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PredictionFragment : BaseFragment(), View.OnClickListener {

    var myDialog: MyDialog? = null

    lateinit var binding: FragmentPredictionBinding
    private var predictionAction = ""
    private var screenActionListener: ScreenActionListener? = null
    var mHomeActivity: HomeActivity? = null

    private var predictionAdapter: PredictionAdapter? = null
    private var lkDashaAdapter: LKDashaAdapter? = null
    private var selectLkDashaPosition: Int = -1
    var selectedLkDashaModel: HoroscopeLkDashaModel? = null
    private var lkDashaList: ArrayList<HoroscopeLkDashaModel>? = null
    private var subhAshubForecastModel: ForecastPredictionModel? = null


    private fun setLkDashaHorizontalList() {
        val currentDate = Calendar.getInstance().time
        // The double-bang makes this throw when the chart model or its lkDashaList is null, so the
        // chart must be loaded before this runs. The loop also keeps going after a match, so if
        // ranges overlap the last matching entry wins.
        for (position in HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.indices!!) {
            val model = HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(position)

            // The model dates are expected as "dd-MM-yyyy". A null date turns into the text "null"
            // before it is parsed.
            val endDate = DateUtils.parseDate(model?.endDate.toString(), "dd-MM-yyyy")
            val startDate = DateUtils.parseDate(model?.startDate.toString(), "dd-MM-yyyy")

            // The dasha that holds today is always unlocked, whatever the customer's plan.
            if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                model?.selected = true
                model?.locked = false
                selectLkDashaPosition = position
                selectedLkDashaModel = model
            } else {
                model?.selected = false

                // Dashas other than the running one stay locked for customers on plan 0
                model?.locked = HomeActivity.currentCustomerModel?.planId == 0

            }
        }

        // No entry's date range holds today, so the first dasha becomes the selected, unlocked one
        // and the list opens at position 0. An empty lkDashaList makes get(0) throw here.
        if (selectedLkDashaModel == null) {
            selectedLkDashaModel = HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)
            selectedLkDashaModel?.selected = true
            selectedLkDashaModel?.locked = false
            selectLkDashaPosition = 0
            // This sets the same flags a second time on the shared list entry that
            // selectedLkDashaModel already points to.
            HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)?.selected = true
            HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)?.locked = false
        }
        lkDashaAdapter = LKDashaAdapter(this)
        binding.gharScrollView.setAdapter(lkDashaAdapter)
        binding.gharScrollView.addScrollListener(
            DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder> { _, _, _, _, _ ->
                Log.e("LK Dasha", "addScrollListener")
            })
        binding.gharScrollView.addOnItemChangedListener(
            DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> { _, _ ->
                Log.e("LK Dasha", "addOnItemChangedListener")
            })
        // Reassigning the adapter's items after the loop is safe because the loop edited these
        // same list entries in place, so the selected and locked flags set above are already in
        // them.
        lkDashaList = HomeActivity.horoscopeKundaliChartModel?.lkDashaList!!
        lkDashaAdapter?.items = lkDashaList!!
        lkDashaAdapter?.notifyDataSetChanged()
        // selectLkDashaPosition is either the matched index or 0 at this point, so the scroll
        // target is always a valid position.
        binding.gharScrollView.scrollToPosition(selectLkDashaPosition)
    }


    /**
     * planeName is a planet code from 1 to 9, in the order sun, moon, mars, mercury, jupiter,
     * venus, saturn, rahu, ketu. Any other value leaves the image as it was.
     */
    fun setPlanetImage(imageView: ImageView, planeName: Int) {

        when (planeName) {
            1 -> {
                imageView.setImageResource(R.drawable.ic_planet_sun)
            }

            2 -> {
                imageView.setImageResource(R.drawable.ic_planet_moon)
            }

            3 -> {
                imageView.setImageResource(R.drawable.ic_planet_mars)
            }

            4 -> {
                imageView.setImageResource(R.drawable.ic_planet_mercury)
            }

            5 -> {
                imageView.setImageResource(R.drawable.ic_planet_jupiter)
            }

            6 -> {
                imageView.setImageResource(R.drawable.ic_planet_venus)
            }

            7 -> {
                imageView.setImageResource(R.drawable.ic_planet_saturn)
            }

            8 -> {
                imageView.setImageResource(R.drawable.ic_planet_rahu)
            }

            9 -> {
                imageView.setImageResource(R.drawable.ic_planet_ketu)
            }
        }

    }


    private fun setPratyantarDashaData(
        mahaDashaModel: HoroscopeMahadashaModel,
        antarDashaModel: AntarDashaModel,
        pratyantarDashaModel: AntarDashaModel


    ) {
        // The dasha data is worked out on the Default dispatcher so it stays off the main thread.
        // The job belongs to the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            pratyantarDashaData(
                mahaDashaModel,
                this@PredictionFragment,
                antarDashaModel,
                pratyantarDashaModel
            )
        }
    }


    /**
     * currentFragment is recorded both on HomeActivity and through the listener before the title
     * is set. If predictionAction matches none of the keys, the title is left unchanged.
     */
    private fun setPredictionTitle() {
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION
        screenActionListener?.currentFragment(FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")
        when (predictionAction) {
            "KundliMahaDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.maha_dasha))
            }

            "KundliAntarDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.antar_dasha))
            }

            "KundliPrayantarDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.pratyantar_dasha))
            }

            "KundliLKDashaPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.lal_kitab_dasha))
            }

            "Kundli12GharPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.kundli_ke_12_ghar))
            }

            "KundliVarshphalPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.varshphal_dasha))
            }

            "KundliShubhYogPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.shubh_yog))
            }

            "KundliAShubhYogPrediction" -> {
                screenActionListener?.titleListener(getString(R.string.ashubh_yog))
            }
        }


    }


    private fun setSubhAshubhData() {
        binding.twelveGharLayout.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.GONE
        binding.thirdCardLayout.visibility = View.VISIBLE
        binding.bottomImg.visibility = View.GONE

        // When the view model has no chart, the saved chart from preferences fills both the view
        // model and the HomeActivity static copy, so the check below can succeed without a network
        // call.
        if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
            val chartData = preferencesHelper.horoscopeChart
            if (chartData != null) {
                HomeActivity.horoscopeKundaliChartModel = chartData
                mHomeActivity?.predictionViewModel?.lalKitabChart = chartData
            }
        }

        if (HomeActivity.horoscopeKundaliChartModel != null) {
            // The double-bang throws if the chart exists but has no newKmvLagan.
            setChartData(HomeActivity.horoscopeKundaliChartModel?.newKmvLagan!!, false)
        } else {
            // The chart is fetched only when there is a connection; otherwise the no-internet
            // dialog is shown, and nothing is shown if myDialog is null.
            if (CheckInternet.isConnected(mHomeActivity!!)) {
                getHoroscopeData()
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }

        // A cached forecast is shown with no request. An empty dashaprediction list shows the
        // error view instead of the list, and a null list skips this branch and fails at the
        // double-bang.
        if (subhAshubForecastModel != null) {
            binding.predictionShimmerLayout.shimmerView.visibility = View.GONE
            if (subhAshubForecastModel?.dashaprediction?.size == 0) {
                predictionErrorView()
            } else {
                binding.tabLayout.visibility = View.GONE
                binding.firstCardLayout.visibility = View.GONE
                binding.predictionRecyclerView.visibility = View.VISIBLE
                predictionAdapter?.setItems(subhAshubForecastModel?.dashaprediction!!)
                scrollRecyclerView()
            }
        } else {
            if (CheckInternet.isConnected(mHomeActivity!!)) {
                getSubhAshubhPrediction()
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
    }

}
