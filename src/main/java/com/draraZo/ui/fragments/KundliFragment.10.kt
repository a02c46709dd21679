package com.draraZo.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.customView.HouseDataModel
import com.draraZo.ui.customView.KundliView
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import dagger.hilt.android.AndroidEntryPoint
import app.listeners.AppUtils

@AndroidEntryPoint
class KundliFragment : BaseFragment<FragmentKundliBinding>(), View.OnClickListener,
    KundliView.OnDiamondSelectedListener {
    lateinit var binding: FragmentKundliBinding
    private var isSouthChartEnable: Boolean = false
    /**
     * Starts on the "Vashist" tab, which is one of the keys handled in setChartValue.
     */
    private var currentTab: String = "Vashist"

    /**
     * Holds the "Varshphal" chart. Unlike the other tabs it is kept on the fragment rather than
     * read from HomeActivity, and it starts empty.
     */
    private var varshfalChartList: ArrayList<HoroscopeKundaliModel> =
        ArrayList()

    @SuppressLint("SetTextI18n")
    private fun setChartData(
        chartDataList: ArrayList<HoroscopeKundaliModel>,
        isBlankShow: Boolean,
    ) {

        val houseIndexMap = mapOf(
            1 to binding.northChart.tvHouse1, 2 to binding.northChart.tvHouse2, 3 to binding.northChart.tvHouse3,
            4 to binding.northChart.tvHouse4, 5 to binding.northChart.tvHouse5, 6 to binding.northChart.tvHouse6,
            7 to binding.northChart.tvHouse7, 8 to binding.northChart.tvHouse8, 9 to binding.northChart.tvHouse9,
            10 to binding.northChart.tvHouse10, 11 to binding.northChart.tvHouse11, 12 to binding.northChart.tvHouse12,
        )

        val houseIndexMapSouth = mapOf(
            1 to binding.southChart.tvHouse1, 2 to binding.southChart.tvHouse2, 3 to binding.southChart.tvHouse3,
            4 to binding.southChart.tvHouse4, 5 to binding.southChart.tvHouse5, 6 to binding.southChart.tvHouse6,
            7 to binding.southChart.tvHouse7, 8 to binding.southChart.tvHouse8, 9 to binding.southChart.tvHouse9,
            10 to binding.southChart.tvHouse10, 11 to binding.southChart.tvHouse11, 12 to binding.southChart.tvHouse12,
        )

        if (isSouthChartEnable) {

            if (isBlankShow) {
                // Blanking clears both the north and the south house views, not just the south
                // views that are on screen.
                houseIndexMap.values.forEach { it.text = "" }
                houseIndexMapSouth.values.forEach { it.text = "" }
            } else {

                for (houseData in chartDataList) {

                    // Only the south branch reaches this loop, so the south map is always the one
                    // picked here.
                    val diamondView = if (isSouthChartEnable) {
                        houseIndexMapSouth[houseData.house]
                    } else {
                        houseIndexMap[houseData.house]
                    }

                    // A house with blank or null content shows only its rashi. Otherwise the
                    // formatted horoscope text is shown.
                    val diamondText: CharSequence = if (!houseData.content.isNullOrBlank()) {
                        UtilityMethods.buildHoroscopeText(houseData, isSouthChartEnable)
                    } else {
                        "${houseData.rashi}"
                    }

                    // A house outside 1 to 12 finds no view and is skipped. Its text is still
                    // built first, but it is never shown.
                    if (diamondView == null) {
                        continue
                    }

                    diamondView.text = diamondText.trim()

                }
            }

        } else {

            if (isBlankShow) {
                // The blank diamond chart still needs all twelve slots with their house numbers so
                // the layout draws. The pairs here match houseMapping below, for example slot 3
                // holds house 1.
                val houseDataList = listOf(
                    HouseDataModel(content = "", houseIndex = 0, houseNumber = 2, result = ""),
                    HouseDataModel(content = "", houseIndex = 1, houseNumber = 12, result = ""),
                    HouseDataModel(content = "", houseIndex = 2, houseNumber = 3, result = ""),

                    HouseDataModel(content = "", houseIndex = 3, houseNumber = 1, result = ""),
                    HouseDataModel(content = "", houseIndex = 4, houseNumber = 11, result = ""),
                    HouseDataModel(content = "", houseIndex = 5, houseNumber = 4, result = ""),

                    HouseDataModel(content = "", houseIndex = 6, houseNumber = 10, result = ""),
                    HouseDataModel(content = "", houseIndex = 7, houseNumber = 5, result = ""),
                    HouseDataModel(content = "", houseIndex = 8, houseNumber = 7, result = ""),

                    HouseDataModel(content = "", houseIndex = 9, houseNumber = 9, result = ""),
                    HouseDataModel(content = "", houseIndex = 10, houseNumber = 6, result = ""),
                    HouseDataModel(content = "", houseIndex = 11, houseNumber = 8, result = ""),
                )

                binding.kundliView.houseData = houseDataList

            } else {

                val houseDataList = ArrayList<HouseDataModel>()

                // Maps a house number to its slot in the north Indian diamond chart
                val houseMapping = mapOf(
                    2 to 0, 12 to 1, 3 to 2,
                    1 to 3, 11 to 4, 4 to 5,
                    10 to 6, 5 to 7, 7 to 8,
                    9 to 9, 6 to 10, 8 to 11
                )

                for (houseData in chartDataList) {
                    // A house with no slot in the diamond is dropped instead of failing.
                    val index = houseMapping[houseData.house] ?: continue

                    val diamondText = UtilityMethods.buildHoroscopeText(houseData, isSouthChartEnable)

                    houseDataList.add(
                        HouseDataModel(
                            houseIndex = index,
                            houseNumber = AppUtils.getHouseOrThrow(houseData),
                            content = "${houseData.rashi}",
                            result = diamondText.toString()
                        )
                    )
                }

                // Puts the house-1 entry last and orders the other houses by ascending number, so
                // for houses 1, 2 and 12 the list comes out as 2, 12, 1.
                houseDataList.sortWith { first, second ->
                    compareValuesBy(first, second, { it.houseNumber == 1 }, { it.houseNumber })
                }


                binding.kundliView.houseData = houseDataList

            }

        }

        // The first chart layout is hidden every time a chart is set, in both the blank and the
        // filled state.
        binding.firstChartLayout.visibility = View.GONE

    }

    private fun setChartValue(actionKey: String, isBlankShow: Boolean) {
        // The tab is recorded even when its list turns out to be null and nothing is drawn.
        currentTab = actionKey
        val selectedList = when (actionKey) {
            "Vashist" -> HomeActivity.horoscopeKundaliChartModel?.newKmvLagan
            "Lagan" -> HomeActivity.horoscopeKundaliChartModel?.newShodhitKundali
            "Gochar" -> HomeActivity.horoscopeKundaliChartModel?.gocharKmvLagan?.shodhitkundali
            "Varshphal" -> varshfalChartList
            else -> null
        }

        // An unknown key, or chart data that has not loaded, leaves the current chart unchanged.
        if (selectedList != null) {
            setChartData(selectedList, isBlankShow)
        }
    }
}
