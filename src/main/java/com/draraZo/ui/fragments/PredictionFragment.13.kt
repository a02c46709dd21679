package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.LKDashaAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PredictionFragment : Fragment(), View.OnClickListener {
    private var selectLkDashaPosition = -1
    private var lkDashaList: ArrayList<HoroscopeLkDashaModel> = ArrayList()
    private var lkDashaAdapter: LKDashaAdapter? = null
    lateinit var binding: FragmentPredictionBinding
    private var screenActionListener: ScreenActionListener? = null
    var mHomeActivity: HomeActivity? = null
    private var predictionAction: String = ""
    private var predictionAdapter: PredictionAdapter? = null
    var mahaDashaList: ArrayList<HoroscopeMahadashaModel> = ArrayList()
    var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    var selectedAntarDashModel: AntarDashaModel? = null
    var selectedPratyantarDashModel: AntarDashaModel? = null
    private var dashForecastModel: ForecastPredictionModel? = null
    var myDialog: MyDialog? = null

    companion object

    /**
     * Shows the dasha and chart layouts and hides the others, then fills them for the maha, antar
     * or pratyantar level named by predictionAction.
     */
    private fun setDashaData() {
        binding.layoutDasha.visibility = View.VISIBLE
        binding.layoutYog.visibility = View.GONE
        binding.layoutGhar.visibility = View.GONE
        binding.layoutChart.visibility = View.VISIBLE
        binding.layoutVarshfal.visibility = View.GONE
        // Restore the cached dasha dates chart when the view model has none
        if (mHomeActivity?.predictionViewModel?.dashaDatesKundaliModel == null) {
            val model = preferencesHelper.dashaDates
            if (model != null) {
                HomeActivity.dashaDatesKundaliModel = model
                mHomeActivity?.predictionViewModel?.dashaDatesKundaliModel = model
            }
        }
        // Checks the HomeActivity copy rather than the view model, so a chart restored from
        // preferences above counts as present and no fetch is made.
        if (HomeActivity.dashaDatesKundaliModel == null) {
            getDashaDatesData()
        } else if (predictionAction == "KundliMahaDashaPrediction") {
            binding.layoutDashaSelection.visibility = View.GONE
            binding.tvDashaTitle.visibility = View.GONE
            lifecycleScope.launch(Dispatchers.IO) {
                // Builds the maha dasha list off the main thread and only when it is still empty,
                // so a repeat visit reuses the list already held in this fragment.
                if (mahaDashaList.size == 0) {
                    mahaDashaList = manageMahaDashaData()
                }
                // The chart is drawn back on the main thread because view updates cannot run on
                // the IO dispatcher.
                withContext(Dispatchers.Main) {
                    HomeActivity.dashaDatesKundaliModel?.newKmvLagan?.let { setChartData(it, true) }
                }
            }
        } else if (predictionAction == "KundliAntarDashaPrediction") {
            binding.layoutDashaSelection.visibility = View.VISIBLE
            binding.antarDashaLevel.visibility = View.VISIBLE
            binding.mahaDashaLevel.visibility = View.VISIBLE
            binding.pratyantarDashaLevel.visibility = View.GONE
            binding.tvDashaTitle.visibility = View.VISIBLE
            binding.tvDashaTitle.text = "Antar Dasha"
            setAntarDashaData(selectedMahaDashModel, selectedAntarDashModel)
        } else if (predictionAction == "KundliPrayantarDashaPrediction") {
            binding.layoutDashaSelection.visibility = View.VISIBLE
            binding.antarDashaLevel.visibility = View.VISIBLE
            binding.mahaDashaLevel.visibility = View.VISIBLE
            binding.pratyantarDashaLevel.visibility = View.VISIBLE
            binding.tvDashaTitle.visibility = View.VISIBLE
            binding.tvDashaTitle.text = "Pratyantar Dasha"
            setPratyantarDashaData(selectedMahaDashModel, selectedAntarDashModel, selectedPratyantarDashModel)
        }
    }

    /**
     * Sets the screen title and fills the layouts for the current predictionAction. An unmatched
     * value changes nothing.
     */
    fun setDataOfPrediction() {
        if (predictionAction == "KundliMahaDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.maha_dasha))
            setDashaData()
        } else if (predictionAction == "KundliAntarDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.antar_dasha))
            setDashaData()
        } else if (predictionAction == "KundliPrayantarDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.pratyantar_dasha))
            setDashaData()
        } else if (predictionAction == "KundliLKDashaPrediction") {
            screenActionListener?.titleListener(getString(R.string.lal_kitab))
            setLkDashaData()
        } else if (predictionAction == "Kundli12GharPrediction") {
            screenActionListener?.titleListener(getString(R.string.kundli_ke_12_ghar))
            set12GharData()
        } else if (predictionAction == "KundliVarshphalPrediction") {
            screenActionListener?.titleListener(getString(R.string.varshphal))
            setVarshfalData()
        } else if (predictionAction == "KundliShubhYogPrediction") {
            screenActionListener?.titleListener(getString(R.string.shubh_yog))
            setSubhAshubhData()
        } else if (predictionAction == "KundliAShubhYogPrediction") {
            screenActionListener?.titleListener(getString(R.string.ashubh_yog))
            setSubhAshubhData()
        }
    }

    /**
     * Lal Kitab view: draws the horoscope chart, the LK dasha list and the forecast, fetching
     * whichever is not yet held.
     */
    private fun setLkDashaData() {
        binding.layoutDasha.visibility = View.VISIBLE
        binding.layoutYog.visibility = View.GONE
        binding.layoutGhar.visibility = View.GONE
        binding.layoutChart.visibility = View.VISIBLE
        binding.layoutDashaSelection.visibility = View.GONE
        binding.tvDashaTitle.visibility = View.GONE
        binding.layoutVarshfal.visibility = View.GONE
        // Restore the cached horoscope chart when the view model has none
        if (mHomeActivity?.predictionViewModel?.horoscopeKundaliChartModel == null) {
            val model = preferencesHelper.horoscopeChart
            if (model != null) {
                HomeActivity.horoscopeKundaliChartModel = model
                mHomeActivity?.predictionViewModel?.horoscopeKundaliChartModel = model
            }
        }
        // Same order as the dasha path: the view model is filled from preferences first, then the
        // HomeActivity copy decides between drawing and fetching.
        if (HomeActivity.horoscopeKundaliChartModel != null) {
            val model = HomeActivity.horoscopeKundaliChartModel
            // Reaching this branch means the chart model is not null, but newKmvLagan itself may
            // still be null and would throw here.
            setChartData(model?.newKmvLagan!!, false)
            // An empty list means the LK dasha entries have not been built yet; otherwise the held
            // list is shown again without rebuilding it.
            if (lkDashaList.size == 0) {
                setLkDashaHorizontalList()
            } else {
                // A new adapter is attached on each return because the view binding is new, while
                // the list and selected position are kept in fields.
                lkDashaAdapter = LKDashaAdapter(this)
                binding.rvLkDasha.adapter = lkDashaAdapter
                binding.rvLkDasha.addScrollListener { _, _, _, _, _ ->
                    Log.e("LK Dasha", "addScrollListener")
                }
                binding.rvLkDasha.addOnItemChangedListener { _, _ ->
                    Log.e("LK Dasha", "addOnItemChangedListener")
                }
                lkDashaAdapter?.let {
                    it.setList(lkDashaList)
                    it.notifyDataSetChanged()
                }
                // Restores the previously selected item; selectLkDashaPosition starts at -1 until
                // a selection is recorded.
                binding.rvLkDasha.c0(selectLkDashaPosition)
            }
            // The forecast is fetched only once; a held model is shown directly without a network
            // call.
            if (dashForecastModel == null) {
                // With no network, the no-internet dialog is shown and nothing is fetched, so the
                // prediction list stays as it was.
                if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
                    getDashaPredictionData()
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            } else {
                binding.progressLayout.root.visibility = View.GONE
                // A forecast that arrived with an empty prediction list shows the error view and
                // stops before the list is made visible.
                if (dashForecastModel?.dashaprediction?.size == 0) {
                    predictionErrorView()
                    return
                }
                binding.layoutPredictionError.visibility = View.GONE
                binding.layoutNoPrediction.visibility = View.GONE
                binding.rvPrediction.visibility = View.VISIBLE
                // A null dashaprediction skips the empty check above, because the safe call yields
                // null rather than 0, and then throws here.
                predictionAdapter?.setList(dashForecastModel?.dashaprediction!!)
                scrollRecyclerView()
            }
        } else {
            if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
                getHoroscopeData()
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
    }

}
