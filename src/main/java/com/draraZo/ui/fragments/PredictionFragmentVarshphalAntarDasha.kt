/*
 * Finds the first maha dasha in the loaded horoscope whose span contains the selected age range
 * start and records it as selected. From its varsh entries it collects those ending inside the
 * selected range and sets each one's lock and selection flags. Then, on the main thread, it binds
 * a new adapter, selects the first collected entry and requests its prediction, or hides the
 * carousel when nothing was collected.
 */
package com.draraZo.ui.fragments

import android.view.View
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.VarshPhalAntarDashaAdapter
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AgeRangeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PredictionFragment.updateVarshphalAntarDasha(ageRange: AgeRangeModel?) {
    // Throws if the chart model or its dasha list is null.
    val lkDashaList = HomeActivity.horoscopeKundaliChartModel?.lkDashaList!!

    for (mahaDasha in lkDashaList) {
        val mahaEnd = DateUtils.parseDate(mahaDasha.endDate.toString(), "dd-MM-yyyy")
        val mahaStart = DateUtils.parseDate(mahaDasha.startDate.toString(), "dd-MM-yyyy")
        val selectedStart = ageRange?.startDateValue
        val selectedEnd = ageRange?.endDateValue

        // Only the first maha dasha containing the selected start date is used
        if (DateUtils.isDateInRange(mahaStart, mahaEnd, selectedStart!!)) {
            selectedLkDashaModel = mahaDasha

            for (jog in mahaDasha.varsh) {
                val antarEnd =
                    DateUtils.parseDate(jog.endDate.toString(), "dd-MM-yyyy")
                val antarStart =
                    DateUtils.parseDate(jog.startDate.toString(), "dd-MM-yyyy")


                // Only entries ending within the selected range are kept: for a range from
                // 1990-03-07 to 1991-03-07, an entry ending 1990-09-01 is kept and one ending
                // 1991-06-01 is skipped.
                if (antarEnd != null && DateUtils.isDateInRange(selectedStart, selectedEnd, antarEnd) == true) {
                    val isCurrent = DateUtils.isDateInRange(antarStart, antarEnd, selectedStart)

                    // An entry is locked only when its maha dasha starts after the selected start
                    // and the customer's planId is 0; with no customer or planId it stays
                    // unlocked.
                    if (mahaStart != null && mahaStart.after(selectedStart)) {
                        HomeActivity.currentCustomerModel?.planId?.let {
                            jog.isLocked = it == 0
                        } ?: run {
                            jog.isLocked = false
                        }
                    } else if (mahaStart != null && mahaStart.before(selectedStart)) {
                        jog.isLocked = false
                    } else {
                        jog.isLocked = false
                    }
                    jog.isSelected = isCurrent
                    // Appends to the fragment's existing list, which this function does not clear.
                    varshphalAntarList.add(jog)
                }
            }

            withContext(Dispatchers.Main) {
                if (varshphalAntarList.isNotEmpty()) {

                    // The first collected entry becomes selected and drives the prediction
                    // request, alongside any isSelected flags set in the loop.
                    selectedVarshfalModel = varshphalAntarList[0]
                    selectedVarshfalModel?.isSelected = true
                    selectedVarshphalAntarDashaPosition = 0

                    varshphalAntarDashaAdapter = VarshPhalAntarDashaAdapter(this@updateVarshphalAntarDasha)

                    binding.discreteScrollView.adapter = varshphalAntarDashaAdapter

                    varshphalAntarDashaAdapter?.updateItems(varshphalAntarList)

                    binding.discreteScrollView.smoothScrollToPosition(selectedVarshphalAntarDashaPosition)
                    binding.discreteScrollView.visibility = View.VISIBLE
                    // Throws if the age range or its age is null.
                    getVarshfalPredictionData(ageRange!!.age!!, selectedVarshfalModel)
                } else {
                    binding.discreteScrollView.visibility = View.GONE
                }
            }
            // Stops after the first matching maha dasha; if none match, neither the list nor the
            // UI changes.
            return
        }
    }
}
