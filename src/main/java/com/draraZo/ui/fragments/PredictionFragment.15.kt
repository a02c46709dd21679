package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.AgeListAdapter
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.adapter.VarshPhalAntarDashaAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.AgeRangeModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeVarshModel
import com.draraZo.viewmodel.model.PredictionModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class PredictionFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding
    private var mBundle: Bundle? = null
    private var dashForecastModel: ForecastPredictionModel? = null
    private var isDownArrowClicked: Boolean = false
    var ageAdapter: AgeListAdapter? = null
    var varshphalAntarDashaAdapter: VarshPhalAntarDashaAdapter? = null
    private var predictionAction: String = ""
    private var screenActionListener: ScreenActionListener? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var planetPredictionAdapter: PredictionAdapter? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var gharPredictionDialog: AlertDialog? = null
    private var isPlanetPrediction: Boolean = false
    var mHomeActivity: HomeActivity? = null
    var myDialog: MyDialog? = null
    var selectedVarshfalModel: HoroscopeVarshModel? = null
    var selectedAgeRangeModel: AgeRangeModel? = null
    var selectedVarshphalDashaPosition = -1
    var selectedVarshphalAntarDashaPosition = -1
    var ageRangeList: ArrayList<AgeRangeModel> = ArrayList()
    val varshphalAntarList: ArrayList<HoroscopeVarshModel> = ArrayList()

    var varshfalChartList: ArrayList<HoroscopeKundaliModel> = ArrayList()

    /**
     * Rebuilds the varshphal view from cached state where possible and only fetches what is still
     * missing: age ranges, then the chart, then the antar dasha list, then the forecast. Each
     * later step needs the data from the earlier ones.
     */
    private fun setVarshfalData() {
        val backImage = binding.bottomImg
        binding.twelveGharLayout.visibility = View.VISIBLE
        binding.horizontalScrollView.visibility = View.GONE
        binding.scrollBar.visibility = View.GONE
        binding.thirdCardLayout.visibility = View.VISIBLE
        binding.fourthCardLayout.visibility = View.GONE
        binding.nameTxt.visibility = View.GONE
        backImage.visibility = View.GONE
        ageAdapter = AgeListAdapter(this@PredictionFragment)
        binding.gharScrollView.adapter = ageAdapter
        // An empty age list means nothing has been computed yet, so the whole chain starts from
        // calculateAgeRange and the cached branches below are skipped.
        if (ageRangeList.size == 0) {
            calculateAgeRange()
        } else {
            ageAdapter?.let {
                it.items = ageRangeList
                it.notifyDataSetChanged()
                ageAdapter?.notifyDataSetChanged()
            }
            // The stored dasha position is one higher than the adapter index, so position 1
            // scrolls to item 0.
            binding.gharScrollView.c0(selectedVarshphalDashaPosition - 1)
            // Restore the saved chart when the view model has none yet
            if (mHomeActivity?.predictionViewModel?.lalKitabChart == null) {
                val horoscopeKundaliChartModel = preferencesHelper.horoscopeChart
                if (horoscopeKundaliChartModel != null) {
                    HomeActivity.horoscopeKundaliChartModel = horoscopeKundaliChartModel
                    mHomeActivity?.predictionViewModel?.lalKitabChart = horoscopeKundaliChartModel
                }
            }

            // Without a chart nothing below can be computed, so the chart is fetched first. With
            // no connection the user gets the no-internet dialog and the view stays partly empty.
            if (HomeActivity.horoscopeKundaliChartModel == null) {
                if (CheckInternet.isConnected(mHomeActivity!!)) {
                    getHoroscopeData()
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }
            } else {
                // An empty chart list means the varshphal kundali has not been loaded. The chart
                // is drawn empty first and then filled for the selected age, which must already be
                // set or the !! throws.
                if (varshfalChartList.size == 0) {
                    setChartData(varshfalChartList, true)
                    binding.thirdCardLayout.visibility = View.VISIBLE
                    getVarshphalKundaliData(
                        selectedAgeRangeModel?.age!!,
                        HomeActivity.horoscopeKundaliChartModel
                    )
                } else {
                    setChartData(varshfalChartList, false)
                }

                // The antar dasha list depends on the selected age range, so it is only computed
                // when no cached list exists.
                if (varshphalAntarList.size == 0) {
                    calculateVarshphalAntarDasha(selectedAgeRangeModel)
                } else {
                    // A fresh adapter is bound because the view was recreated. The cached list is
                    // reattached instead of being recomputed.
                    varshphalAntarDashaAdapter =
                        VarshPhalAntarDashaAdapter(this@PredictionFragment)
                    binding.discreteScrollView.adapter = varshphalAntarDashaAdapter
                    varshphalAntarDashaAdapter?.let {
                        it.items = varshphalAntarList
                        it.notifyDataSetChanged()
                        varshphalAntarDashaAdapter?.notifyDataSetChanged()
                    }
                    // Unlike the dasha list, the antar dasha position is used as a direct index
                    // with no offset.
                    binding.discreteScrollView.c0(selectedVarshphalAntarDashaPosition)
                    binding.discreteScrollView.visibility = View.VISIBLE
                    // With no cached forecast, the prediction is requested for the selected age
                    // and dasha. Otherwise the cached forecast is shown without a network call.
                    if (dashForecastModel == null) {
                        getVarshfalPredictionData(
                            selectedAgeRangeModel?.age!!,
                            selectedVarshfalModel
                        )
                    } else {
                        // The prediction card is only collapsed and re-expanded when the user has
                        // not already toggled it with the down arrow.
                        if (!isDownArrowClicked) {
                            binding.firstCardLayout.visibility = View.VISIBLE
                            predictionDownArrow()
                        }
                        binding.tabLayout.visibility = View.GONE
                        binding.predictionRecyclerView.visibility = View.VISIBLE
                        binding.predictionShimmerLayout.root.visibility = View.GONE
                        // Saved flags are re-applied on every restore, so predictions saved since
                        // the forecast was cached show as saved.
                        dashForecastModel?.let { resultsearch ->
                            val savelist = HomeActivity.savedPredictionList
                            val resultlist: ArrayList<PredictionModel> =
                                dashForecastModel?.dashaprediction!!
                            UtilityMethods.markSavedPredictions(savelist, resultlist)
                            resultsearch.dashaprediction = resultlist
                        }

                        predictionAdapter?.setItems(dashForecastModel?.dashaprediction!!)
                        scrollRecyclerView()
                    }
                }
            }
        }
    }

    /**
     * Share text is taken from whichever adapter matches the current screen: 12-ghar, planet, or
     * general prediction. If that adapter or its items are missing, the text contains "null" where
     * the prediction would be.
     */
    private fun shareOnClick(pos: Int) {
        val dataText: String
        when (predictionAction) {
            "Kundli12GharPrediction" -> {
                val gharModelItem =
                    if (gharPredictionAdapter != null && gharPredictionAdapter?.items != null) {
                        // pos comes from the adapter's own callback, so it is expected to be
                        // within items. An out-of-range pos throws here.
                        gharPredictionAdapter?.items!![pos]
                    } else {
                        null
                    }
                dataText = getString(R.string.prediction_bold) + "\n\n" +
                        gharModelItem?.prediction + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo"
            }
            else -> {
                val predictionModelItem =
                    if (!isPlanetPrediction) {
                        if (predictionAdapter != null && predictionAdapter?.items != null) {
                            predictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    } else {
                        if (planetPredictionAdapter != null && planetPredictionAdapter?.items != null) {
                            planetPredictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    }
                dataText = getString(R.string.prediction_bold) + "\n\n" +
                        predictionModelItem?.prediction + "\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo"
            }
        }

        mHomeActivity?.showSharingDialog(dataText)
    }

    /**
     * Toggles the playing state of one row so its audio icon can update. Any failure, including a
     * missing item hitting !!, is caught and only logged.
     */
    private fun updateListItem(pos: Int, isAudioPlaying: Boolean) {
        try {
            // Only the ghar and general prediction adapters are handled here. Planet predictions
            // fall into the else branch and update predictionAdapter.
            when (predictionAction) {
                "Kundli12GharPrediction" -> {
                    val gharModel =
                        if (gharPredictionAdapter?.items != null) {
                            gharPredictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    gharModel?.isPlaying = isAudioPlaying
                    gharPredictionAdapter?.updateItem(pos, gharModel!!)
                }

                else -> {
                    val predictionModel =
                        if ((predictionAdapter?.items != null)) {
                            predictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    predictionModel?.isPlaying = isAudioPlaying
                    predictionAdapter?.updateItem(pos, predictionModel!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the selection on every cusp in the chart. This throws if no chart or cusp list is
     * loaded.
     */
    private fun updateTwelveGharItem() {
        HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!.forEach { it.selected = false }
    }


    /**
     * The remedies screen gets either the three ids and text as strings for ghar predictions, or
     * the whole parcelable model otherwise. A missing item is passed as the string "null" or a
     * null parcelable.
     */
    private fun viewRemediesOnClick(pos: Int) {
        val predictionModel: PredictionModel?
        val gharModel: GharPredictionModel?
        val bundle = Bundle()
        when (predictionAction) {
            "Kundli12GharPrediction" -> {
                gharModel =
                    if (gharPredictionAdapter != null && gharPredictionAdapter?.items != null) {
                        gharPredictionAdapter?.items!![pos]
                    } else {
                        null
                    }
                bundle.putString("UpayId", gharModel?.upayId.toString())
                bundle.putString("PredictionId", gharModel?.predictionId.toString())
                bundle.putString("PredictionContent", gharModel?.prediction.toString())
                navController.navigate(R.id.viewRemediesFragment, bundle)
            }
            else -> {
                predictionModel =
                    if (!isPlanetPrediction) {
                        if (predictionAdapter != null && predictionAdapter?.items != null) {
                            predictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    } else {
                        if (planetPredictionAdapter != null && planetPredictionAdapter?.items != null) {
                            planetPredictionAdapter?.items!![pos]
                        } else {
                            null
                        }
                    }
                bundle.putParcelable("PredictionDetails", predictionModel)
                navController.navigate(R.id.viewRemediesFragment, bundle)
            }
        }
        // Closes the ghar prediction dialog if it is open, so it does not remain on screen after
        // moving to the remedies screen.
        gharPredictionDialog?.dismiss()
    }

    /**
     * The host must be a HomeActivity that also implements ScreenActionListener. The second cast
     * throws for any other activity, while the first yields null when there is no activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }
}
