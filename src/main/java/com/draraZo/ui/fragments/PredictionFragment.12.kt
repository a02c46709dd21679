package com.draraZo.ui.fragments

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.listeners.AppUtils
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.adapter.PredictionAntarDashaAdapter
import com.draraZo.ui.adapter.PredictionMahaDashaAdapter
import com.draraZo.ui.customView.HouseDataModel
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PredictionFragment : Hilt_PredictionFragment(), View.OnClickListener {
    private var predictionAction: String = ""
    lateinit var binding: FragmentPredictionBinding
    private var dashForecastModel: ForecastPredictionModel? = null
    var mHomeActivity: HomeActivity? = null
    var selectedAntarDashModel: AntarDashaModel? = null
    var selectedPratyantarDashModel: AntarDashaModel? = null
    var antarDashaAdapter: PredictionAntarDashaAdapter? = null
    var mahaDashaAdapter: PredictionMahaDashaAdapter? = null
    var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    /**
     * -1 means no item is selected in that list yet, so there is no previous row to clear.
     */
    var selectedMahaDashaPosition: Int = -1
    var selectedAntarDashaPosition: Int = -1
    var selectedPratyantarDashaPosition: Int = -1

    private fun selectDashaItemOnClick(position: Int) {
        // The same click handler serves three modes, chosen by predictionAction. Any other value
        // makes a click do nothing.
        if (predictionAction == "KundliMahaDashaPrediction") {
            // Re-tapping the current item returns here, so it neither redraws nor fetches the
            // prediction again.
            if (selectedMahaDashaPosition == position) return
            val dashaItem = mahaDashaAdapter?.items?.get(position)
            // A locked item opens the subscription dialog and leaves the current selection and
            // highlight unchanged.
            if (dashaItem?.isLocked == true) {
                mHomeActivity?.appSubscriptionDialog(0)
            } else {
                // The old item is cleared before the new one is marked, so at most one Maha Dasha
                // row stays selected and highlighted.
                if (selectedMahaDashaPosition != -1) {
                    val selectedModel =
                        mahaDashaAdapter?.items?.get(selectedMahaDashaPosition)
                    selectedModel?.isSelected = false
                    selectedModel?.isHighLighted = false
                    mahaDashaAdapter?.updateItem(selectedMahaDashaPosition, selectedModel!!)
                }
                dashaItem?.isSelected = true
                dashaItem?.isHighLighted = true
                mahaDashaAdapter?.updateItem(position, dashaItem!!)
                selectedMahaDashaPosition = position
                selectedMahaDashModel = dashaItem
                binding.gharScrollView.c0(selectedMahaDashaPosition)
                // The cached forecast is dropped before the request, so the previous period's
                // prediction is not shown for the new one.
                dashForecastModel = null

                resetScrollView()
                callDashaPredictionAPI()
            }
        } else if (predictionAction == "KundliAntarDashaPrediction") {
            if (selectedAntarDashaPosition == position) return

            val dashaItem = antarDashaAdapter?.items?.get(position)
            if (dashaItem?.isLocked == true) {
                mHomeActivity?.appSubscriptionDialog(0)
            } else {

                // The Antar Dasha selection keeps its own position, separate from the Maha and
                // Pratyantar selections.
                if (selectedAntarDashaPosition != -1) {
                    val selectedModel =
                        antarDashaAdapter?.items?.get(selectedAntarDashaPosition)
                    selectedModel?.isSelected = false
                    selectedModel?.isHighLighted = false
                    antarDashaAdapter?.updateItem(selectedAntarDashaPosition, selectedModel!!)
                }
                dashaItem?.isSelected = true
                dashaItem?.isHighLighted = true
                antarDashaAdapter?.updateItem(position, dashaItem!!)
                selectedAntarDashaPosition = position
                selectedAntarDashModel = dashaItem
                binding.titleTxt.text =
                    "Antar Dasha  |  ${selectedAntarDashModel?.planetName}"
                binding.subtitleTxt.text =
                    "${DateUtils.formatDuration("${selectedAntarDashModel?.duration}")}"
                // The planet is force-unwrapped here, so an Antar Dasha item without a planet
                // throws instead of leaving the image unchanged.
                setPlanetImage(binding.antarDashaImg, selectedAntarDashModel?.planet!!)
                binding.gharScrollView.c0(selectedAntarDashaPosition)

                resetScrollView()

                // The forecast is cleared after the header, image and scroll updates but before
                // the request.
                dashForecastModel = null
                callDashaPredictionAPI()
            }
        } else if (predictionAction == "KundliPrayantarDashaPrediction") {
            if (selectedPratyantarDashaPosition == position) return

            // Pratyantar mode also reads from antarDashaAdapter, but it tracks its selection in
            // selectedPratyantarDashaPosition.
            val dashaItem = antarDashaAdapter?.items?.get(position)
            if (dashaItem?.isLocked == true) {
                mHomeActivity?.appSubscriptionDialog(0)
            } else {
                if (selectedPratyantarDashaPosition != -1) {
                    val selectedModel =
                        antarDashaAdapter?.items?.get(selectedPratyantarDashaPosition)
                    selectedModel?.isSelected = false
                    selectedModel?.isHighLighted = false
                    antarDashaAdapter?.updateItem(selectedPratyantarDashaPosition, selectedModel!!)
                }
                dashaItem?.isSelected = true
                dashaItem?.isHighLighted = true
                antarDashaAdapter?.updateItem(position, dashaItem!!)
                selectedPratyantarDashaPosition = position
                selectedPratyantarDashModel = dashaItem
                binding.shareTxt.text =
                    "Pratyantar Dasha  |  ${selectedPratyantarDashModel?.planetName}"

                binding.footerTxt.text =
                    "${DateUtils.formatDuration("${selectedPratyantarDashModel?.duration}")}"

                setPlanetImage(binding.pratyantarDashaImg, selectedPratyantarDashModel?.planet!!)

                binding.gharScrollView.c0(selectedPratyantarDashaPosition)
                resetScrollView()

                dashForecastModel = null
                callDashaPredictionAPI()
            }
        }
    }

    /**
     * Status 500 and above open the maintenance screen. Lower codes only show a toast.
     */
    private fun serverNotResponding(errCode: Int) {
        // getString and startActivity throw if the fragment is no longer attached. The exception
        // is printed and the screen stays as it is.
        try {
            if (errCode >= 500) {
                val intent = Intent(mHomeActivity, MaintenanceActivity::class.java)
                startActivity(intent)
            } else {
                Toaster.showToastMessage(
                    getString(R.string.oops_something_went_wrong)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private fun scrollGharAndShowScrollBar(chartFragment: PredictionFragment) {
            chartFragment.binding.apply {
                // This scrolls to x = 5 rather than 0, and the scroll bar is then kept visible.
                horizontalScrollView.scrollTo(5, 0)
                scrollBar.setAlwaysShown(true)
            }
        }
    }

    private fun setAntarDashaData(mahaDashaModel: HoroscopeMahadashaModel,
                                  antarDashaModel: AntarDashaModel) {
        lifecycleScope.launch(Dispatchers.b) {
            loadAntarDashaData(mahaDashaModel, this@PredictionFragment, antarDashaModel)
        }
    }

    fun setChartData(
        chartDataList: ArrayList<HoroscopeKundaliModel>,
        isBlankShow: Boolean
    ) {
        // A filled chart lists only the houses present in chartDataList. A blank chart always has
        // all twelve slots.
        val list: List<HouseDataModel> = if (!isBlankShow) {
            val houseList = ArrayList<HouseDataModel>()
            for (planet in chartDataList) {
                // Slot of each house in the chart layout; other houses are skipped
                val houseIndex = when (planet.house) {
                    2 -> 0
                    12 -> 1
                    3 -> 2
                    1 -> 3
                    11 -> 4
                    4 -> 5
                    10 -> 6
                    5 -> 7
                    7 -> 8
                    9 -> 9
                    6 -> 10
                    8 -> 11
                    else -> continue
                }
                val builder: SpannableStringBuilder = UtilityMethods.buildHoroscopeText(planet, false)
                houseList.add(
                    HouseDataModel(
                        title = "${planet.rashi}",
                        houseNumber = houseIndex,
                        AppUtils.getHouseOrThrow(planet),
                        builder.toString(),
                    )
                )
            }
            // Entries are sorted by slot, so setHouseData receives them in slot order whatever
            // order the input had.
            houseList.sortWith { first, second -> first.houseNumber.compareTo(second.houseNumber) }
            houseList
        } else {
            // The blank chart uses the same slot-to-house mapping as the filled one, with empty
            // titles and text. For example, slot 3 carries house 1.
            listOf(
                HouseDataModel(title = "", houseNumber = 0, 2, ""),
                HouseDataModel(title = "", houseNumber = 1, 12, ""),
                HouseDataModel(title = "", houseNumber = 2, 3, ""),
                HouseDataModel(title = "", houseNumber = 3, 1, ""),
                HouseDataModel(title = "", houseNumber = 4, 11, ""),
                HouseDataModel(title = "", houseNumber = 5, 4, ""),
                HouseDataModel(title = "", houseNumber = 6, 10, ""),
                HouseDataModel(title = "", houseNumber = 7, 5, ""),
                HouseDataModel(title = "", houseNumber = 8, 7, ""),
                HouseDataModel(title = "", houseNumber = 9, 9, ""),
                HouseDataModel(title = "", houseNumber = 10, 6, ""),
                HouseDataModel(title = "", houseNumber = 11, 8, ""),
            )
        }

        binding.kundliView.setHouseData(list)
        // The third card is hidden after every chart update, for both filled and blank data.
        binding.thirdCardLayout.visibility = View.GONE
    }
}
