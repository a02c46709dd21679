package com.draraZo.ui.fragments

import android.animation.ObjectAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.dashaDatesKundaliModel
import com.draraZo.ui.activity.HomeActivity.Companion.horoscopeKundaliChartModel
import com.draraZo.ui.adapter.PredictionAntarDashaDialogAdapter
import com.draraZo.ui.adapter.PredictionMahaDashaDialogAdapter
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

// Prediction fragment for Dasha predictions and chart analysis
@AndroidEntryPoint
class PredictionFragment : Hilt_PredictionFragment(), View.OnClickListener {

    private var predictionAction: String = ""
    private var antarPratyantarDashaDialogAdapter: PredictionAntarDashaDialogAdapter? = null
    private lateinit var binding: FragmentPredictionBinding
    private var mahaDashaDialogAdapter: PredictionMahaDashaDialogAdapter? = null
    var selectedMahaDashaPosition = -1
    var selectedPratyantarDashaPosition = -1
    private var mHomeActivity: HomeActivity? = null
    var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    var selectedAntarDashModel: AntarDashaModel? = null
    var selectedPratyantarDashModel: AntarDashaModel? = null
    var filteredPratyantarDashaList: ArrayList<AntarDashaModel> = ArrayList()
    private var gharPredictionDialog: AlertDialog? = null
    private var varshfalChartList: ArrayList<HoroscopeKundaliModel> = ArrayList()
    // Marks the newly picked Dasha in the dialog and clears the previous one; returns -1 for an unknown Dasha type
    private fun manageDashaDialogViewOnItemSelect(position: Int, selectedPos: Int, dashaType: String): Int {
        return when (dashaType) {
            "KundliMahaDashaPrediction" -> {
                var mahaDashaModel = mahaDashaDialogAdapter?.items?.get(position)
                // A value of -1 means nothing was selected before, so there is no earlier item to
                // clear.
                if (selectedPos != -1) {
                    var selectedMahaDashaItem = mahaDashaDialogAdapter?.items?.get(selectedPos)
                    selectedMahaDashaItem?.selected = false
                    selectedMahaDashaItem?.highLighted = false
                    mahaDashaDialogAdapter?.updateItem(selectedPos, selectedMahaDashaItem!!)
                }
                mahaDashaModel?.selected = true
                mahaDashaModel?.highLighted = true
                mahaDashaDialogAdapter?.updateItem(position, mahaDashaModel!!)
                // The caller stores this position as the new selectedPos for the next tap.
                position
            }

            "KundliAntarDashaPrediction", "KundliPrayantarDashaPrediction" -> {
                val antarDashaModel = antarPratyantarDashaDialogAdapter?.items?.get(position)
                if (selectedPos != -1) {
                    val selectedAntarDashItem = antarPratyantarDashaDialogAdapter?.items?.get(selectedPos)
                    selectedAntarDashItem?.selected = false
                    selectedAntarDashItem?.highLighted = false
                    antarPratyantarDashaDialogAdapter?.updateItem(selectedPos, selectedAntarDashItem!!)
                }
                antarDashaModel?.selected = true
                antarDashaModel?.highLighted = true
                antarPratyantarDashaDialogAdapter?.updateItem(position, antarDashaModel!!)
                position
            }

            else -> -1
        }
    }
    // Finds and selects the running Mahadasha based on current date.
    fun manageMahaDashaData(): ArrayList<HoroscopeMahadashaModel> {
        val mahaDashaList = arrayListOf<HoroscopeMahadashaModel>()
        val date = Calendar.getInstance().time
        // A Mahadasha is locked only when it is not running and the customer has a planId equal to
        // 0. The running one is always left unlocked. If several entries cover today, the last one
        // wins.
        for (i in dashaDatesKundaliModel?.mahadashaList?.indices!!) {
            val mahaDasha = dashaDatesKundaliModel?.mahadashaList?.get(i)
            val endDateSplit = DateUtils.parseDate(mahaDasha?.endDate.toString(), "dd-MM-yyyy")
            val startDateSplit = DateUtils.parseDate(mahaDasha?.startDate.toString(), "dd-MM-yyyy")
            val isInRange = DateUtils.isDateInRange(startDateSplit, endDateSplit, date)
            if (isInRange) {
                mahaDasha?.selected = true
                mahaDasha?.highLighted = true
                mahaDasha?.locked = false
                selectedMahaDashaPosition = i
                selectedMahaDashModel = mahaDasha
            } else {
                mahaDasha?.selected = false
                mahaDasha?.highLighted = false
                mahaDasha?.locked = (currentCustomerModel?.planId != null && currentCustomerModel?.planId == 0)
            }
            mahaDashaList.add(mahaDasha!!)
        }

        // If no Mahadasha covers today, the first entry becomes the selection. The item is marked
        // both through the model list and through the returned list.
        if (selectedMahaDashModel == null) {
            var previousMahaDash = dashaDatesKundaliModel?.mahadashaList?.get(0)
            selectedMahaDashModel = previousMahaDash
            previousMahaDash?.selected = true
            selectedMahaDashModel?.highLighted = true
            selectedMahaDashModel?.locked = false
            selectedMahaDashaPosition = 0
            mahaDashaList[0]!!.selected = true
            mahaDashaList[0]!!.highLighted = true
            mahaDashaList[0]!!.locked = false
        }
        return mahaDashaList
    }
    // Filters the Pratyantardasha list for the selected Mahadasha and Antardasha and selects the running one by date.
    fun managePratyantarDashaData(): ArrayList<AntarDashaModel> {
        // Earlier selection state is cleared first, so an Antardasha from a previous pick cannot
        // carry over when none of the new entries covers today.
        selectedPratyantarDashModel = null
        filteredPratyantarDashaList.clear()
        selectedPratyantarDashaPosition = -1
        val filteredAntarDashaList = ArrayList<AntarDashaModel>()
        // The filter runs in two steps. First it keeps entries whose mahadashaplanet matches the
        // selected Mahadasha. Then, of those, it keeps entries whose antardashaplanet matches the
        // selected Antardasha.
        for (i in dashaDatesKundaliModel?.pryatardasha?.indices!!) {
            val antarDasha = dashaDatesKundaliModel?.pryatardasha?.get(i)
            antarDasha?.selected = false
            antarDasha?.highLighted = false
            if (selectedMahaDashModel?.planet == antarDasha?.mahadashaplanet) filteredAntarDashaList.add(
                antarDasha!!
            )
        }

        for (i in filteredAntarDashaList.indices) {
            val antarDasha = filteredAntarDashaList[i]
            antarDasha.selected = false
            antarDasha.highLighted = false
            if (selectedAntarDashModel?.planet == antarDasha.antardashaplanet) filteredPratyantarDashaList.add(
                antarDasha
            )
        }

        val date = Calendar.getInstance().time
        for (i in filteredPratyantarDashaList.indices) {
            val pratyantarDasha = filteredPratyantarDashaList[i]
            val endDateSplit = DateUtils.parseDate(pratyantarDasha.endDate.toString(), "dd-MM-yyyy")
            val startDateSplit = DateUtils.parseDate(pratyantarDasha.startDate.toString(), "dd-MM-yyyy")
            val isInRange = DateUtils.isDateInRange(startDateSplit, endDateSplit, date)
            if (isInRange) {
                pratyantarDasha.selected = true
                pratyantarDasha.highLighted = true
                pratyantarDasha.locked = false
                selectedPratyantarDashaPosition = i
                selectedPratyantarDashModel = pratyantarDasha
            } else {
                pratyantarDasha.selected = false
                pratyantarDasha.highLighted = false
                // The same lock rule as for the Mahadasha applies. Out-of-range entries are locked
                // only for planId 0.
                pratyantarDasha.locked = (currentCustomerModel?.planId != null && currentCustomerModel?.planId == 0)
            }
        }

        // If none of the filtered entries covers today, index 0 becomes the running
        // Pratyantardasha and is unlocked.
        if (selectedPratyantarDashModel == null) {
            selectedPratyantarDashaPosition = 0
            filteredPratyantarDashaList[0].selected = true
            filteredPratyantarDashaList[0].highLighted = true
            filteredPratyantarDashaList[0].locked = false
            selectedPratyantarDashModel = filteredPratyantarDashaList[0]
        }
        return filteredPratyantarDashaList

    }
     // Plays the down-arrow hint animation.
    private fun predictionDownArrow() {
        val animator = ObjectAnimator.ofFloat(binding.arrowImg, "alpha", 0f, 1f)
        val slideDownAnimation =
            AnimationUtils.loadAnimation(mHomeActivity, R.anim.slide_down).apply {
                setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {
                        binding.arrowImg.visibility = VISIBLE
                    }
                    // Restarting the finished animation on the arrow makes the hint repeat. The
                    // alpha animator is restarted with it, fading from 0 to 1 each time.
                    override fun onAnimationEnd(downAnimation: Animation?) {
                        animator.start()
                        binding.arrowImg.startAnimation(downAnimation)
                        binding.arrowImg.visibility = GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {
                        animation?.repeatMode
                    }
                })
            }
        // The fade runs together with the slide-down so that the first pass matches the repeated
        // ones.
        animator.start()
        binding.arrowImg.startAnimation(slideDownAnimation)
    }

    // Displays prediction functionality unavailable message
    private fun predictionErrorView() {
        binding.tabLayout.visibility = VISIBLE
        binding.firstCardLayout.visibility = GONE
        binding.predictionRecyclerView.visibility = GONE
        binding.predictionShimmerLayout.root.visibility = GONE
        // A vashishtLangId of 1 selects the Hindi message. Every other value, including null,
        // falls back to English.
        if (currentCustomerModel?.vashishtLangId == 1) binding.descriptionTxt.text =
            getString(R.string.prediction_error_hindi)
        else binding.descriptionTxt.text = getString(R.string.prediction_error_english)
    }
    // Opens Rashi/Lagan chart prediction based on selected house number
    private fun rashiChartItemClick(houseNo: Int) {
        // Varshphal predictions read from varshfalChartList. Every other action reads the
        // newKmvLagan list of the shared chart model.
        if (predictionAction == "KundliVarshphalPrediction"){
            // houseNo is 1-based, so house 1 maps to index 0 and house 12 maps to index 11.
            val selectedModel = varshfalChartList[houseNo - 1]
            // Houses with empty content open no dialog.
            if (selectedModel.content != "") gharPredictionDialog(
                null, selectedModel
            )
        }else{
            val selectedModel = horoscopeKundaliChartModel?.newKmvLagan?.get(houseNo - 1)
            if (selectedModel?.content != "") gharPredictionDialog(
                null, selectedModel
            )
        }
    }
    private fun resetScrollView() {
        // Clearing the saved scroll state, position and offset makes the next list show start from
        // the top.
        predictionViewModel.scrollState = null
        predictionViewModel.scrollPosition = 0
        predictionViewModel.scrollOffset = 0
    }
}
