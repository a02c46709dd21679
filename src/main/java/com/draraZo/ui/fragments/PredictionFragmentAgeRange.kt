/*
 * Refreshes the age range carousel on the main thread, restores the last selected position and
 * loads the varshphal chart when horoscope data is present. If no age range is selected yet, it
 * rebuilds the first entry as the age 1 range from the birth date parts and selects it; either way
 * it then requests kundali data and antar dashas for the selected range. Without horoscope data it
 * requests it, or shows a no internet dialog when offline.
 */
package com.draraZo.ui.fragments

import android.view.View
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import java.util.Calendar
import kotlinx.coroutines.withContext

internal suspend fun PredictionFragment.applyAgeRange(dateParts: List<String>?) =
    withContext(kotlinx.coroutines.Dispatchers.Main) {
        ageAdapter?.updateItems(ageRangeList)

        // indexOfLast gives -1 when nothing is selected, which takeIf turns into 0; with entries 2
        // and 5 selected, the position is 5.
        selectedVarshphalDashaPosition = ageRangeList.indexOfLast {
            it.isSelected
        }.takeIf { it >= 0 } ?: 0

        binding.gharScrollView.smoothScrollToPosition(selectedVarshphalDashaPosition)

        HomeActivity.horoscopeKundaliChartModel?.let {
            setChartData(varshfalChartList, true)
            binding.thirdCardLayout.visibility = View.VISIBLE

            if (selectedAgeRangeModel == null) {
                // dateParts is read as year, month, day; get throws if the list has fewer than
                // three items. For example ["1990","3","7"] is formatted as "1990-03-07".
                val year = dateParts?.get(0)?.toIntOrNull()
                val month = dateParts?.get(1)?.toIntOrNull()
                val day = dateParts?.get(2)?.toIntOrNull()

                val formattedDate =
                    DateUtils.parseDate("$year-${String.format("%02d", month)}-${String.format("%02d", day)}", "yyyy-MM-dd")


                // Overwrites the first list entry in place. For a start of 1990-03-07,
                // endDateValue is 1991-03-07, and the displayed end comes from formatDateMinusDays
                // with 1.
                selectedAgeRangeModel = ageRangeList[0].apply {
                    age = 1
                    ageValue = "Age : 1-2"

                    val calendar = Calendar.getInstance().apply {
                        // Throws if the birth date could not be parsed.
                        time = formattedDate!!
                        add(Calendar.YEAR, 0)
                    }
                    val start = calendar.time
                    val startDate = DateUtils.formatDateMinusDays(start, 0)

                    val calendar2 = Calendar.getInstance().apply {
                        time = start
                        add(Calendar.YEAR, 1)
                    }
                    val endDate = calendar2.time
                    val endDateMinus1 = DateUtils.formatDateMinusDays(endDate, 1)

                    ageRangeValue = "$startDate - $endDateMinus1"

                    isSelected = currentAge == age
                    isLocked = false

                    this.endDate = endDateMinus1
                    this.endDateValue = endDate

                    this.startDate = startDate
                    this.startDateValue = start
                }

                // The first entry ends up selected and unlocked, whatever currentAge is.
                selectedAgeRangeModel = ageRangeList[0]
                ageRangeList[0].isSelected = true
                ageRangeList[0].isLocked = false

                getVarshphalKundaliData(
                    selectedAgeRangeModel?.age ?: 0, HomeActivity.horoscopeKundaliChartModel
                )
                calculateVarshphalAntarDasha(selectedAgeRangeModel)
            } else {
                selectedAgeRangeModel?.let {
                    getVarshphalKundaliData(
                        selectedAgeRangeModel?.age ?: 0, HomeActivity.horoscopeKundaliChartModel
                    )
                    calculateVarshphalAntarDasha(selectedAgeRangeModel)
                }
            }
        } ?: run {
            // Throws if mHomeActivity is null.
            if (CheckInternet.isConnected(mHomeActivity!!)) {
                getHoroscopeData()
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }
    }
