package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.lifecycleScope
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeVarshModel
import com.draraZo.viewmodel.model.KundliDashaModel
import com.draraZo.viewmodel.model.PredictionModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class KundliFragment : Hilt_KundliFragment(), View.OnClickListener,
    KundliView.OnDiamondSelectedListener {

    companion object

    lateinit var binding: FragmentKundliBinding
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var isGharPrediction = false
    private var isSouthChartEnable = false
    private var predictionAdapter: PredictionAdapter? = null
    private var lalKitabVidhiList = ArrayList<KundliDashaModel>()
    private var varshfalChartList = ArrayList<HoroscopeKundaliModel>()

    /**
     * Picks the dasha and varsh whose date ranges contain today, parsing dates as dd-MM-yyyy. It
     * then fills the first two Lal Kitab rows and refreshes the list on the main thread.
     */
    private fun setLkDashaData() {
        lifecycleScope.launch(Dispatchers.IO) {
            lalKitabVidhiList = getLalKitabVidhiList()
            val currentDate = Calendar.getInstance().time
            var currentDasha: HoroscopeLkDashaModel? =
                HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.firstOrNull {
                    DateUtils.isDateInRange(
                        DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy"),
                        DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy"),
                        currentDate
                    )
                }
            // Falls back to the first dasha when none covers the current date
            if (currentDasha == null) {
                val lkDashaList = HomeActivity.horoscopeKundaliChartModel?.lkDashaList
                if (!lkDashaList.isNullOrEmpty()) {
                    currentDasha = HomeActivity.horoscopeKundaliChartModel?.lkDashaList?.get(0)
                }
            }
            // When no dasha exists at all, currentDasha is null and the literal "null" is handed
            // to parseDate, so both date strings depend on how DateUtils handles an unparsable
            // value.
            val endDate = DateUtils.parseDate(currentDasha?.endDate.toString(), "dd-MM-yyyy")
            val startDate = DateUtils.parseDate(currentDasha?.startDate.toString(), "dd-MM-yyyy")
            val endDateStr = DateUtils.format("dd MMM yyyy", endDate)
            val startDateStr = DateUtils.format("dd MMM yyyy", startDate)
            // The varsh search runs only inside the chosen dasha, so a fallback dasha yields a
            // varsh from that period even if today lies outside it.
            var currentVarsh: HoroscopeVarshModel? = currentDasha?.varsh?.firstOrNull {
                DateUtils.isDateInRange(
                    DateUtils.parseDate(it.startDate.toString(), "dd-MM-yyyy"),
                    DateUtils.parseDate(it.endDate.toString(), "dd-MM-yyyy"),
                    currentDate
                )
            }
            // Falls back to the first varsh of the dasha when none covers the current date
            if (currentVarsh == null) {
                if (!currentDasha?.varsh.isNullOrEmpty()) {
                    currentVarsh = currentDasha?.varsh?.get(0)
                }
            }
            // Assumes the list from getLalKitabVidhiList holds at least two rows: index 0 is the
            // dasha row and index 1 the antar row. A shorter list throws here, inside the IO
            // coroutine.
            val dashaModel = lalKitabVidhiList[0]
            dashaModel.isClickable = true
            dashaModel.dashaValue = currentDasha?.planet
            dashaModel.dashaRange = "$startDateStr - $endDateStr"
            // The antar row is left untouched, and not clickable, when the dasha has no varsh
            // entries.
            if (currentVarsh != null) {
                val antarModel = lalKitabVidhiList[1]
                antarModel.isClickable = true
                antarModel.dashaValue = "${currentDasha?.planet} / ${currentVarsh.antar}"
                antarModel.dashaRange =
                    formatDate(currentVarsh.startDate) + " - " + formatDate(currentVarsh.endDate)
            }
            // Adapter notifications must run on the main thread, while the list fields above were
            // mutated on the IO dispatcher.
            withContext(Dispatchers.Main) {
                binding.lalKitabRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setVarshphalKundaliData() {
        // Switching tabs always resets to the north chart and unchecks the switch, so the south
        // layout never stays visible on a newly chosen tab.
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.chartLayout.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE
        selectedViewBackground(binding.varshphalTxt)
        unSelectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.vashistTxt)
        // A non-empty cached list is reused without a reload. An empty one first draws an empty
        // chart and then fetches the data.
        if (varshfalChartList.size != 0) {
            setChartValue("Varshphal", false)
        } else {
            setChartData(varshfalChartList, true)
            getVarshphalKundaliData()
        }
        setKundaliVivaranData()
    }

    private fun setVashistKundaliData() {
        isSouthChartEnable = false
        binding.chartSwitch.isChecked = false
        binding.kundliView.visibility = View.VISIBLE
        binding.southRashiChartBinding.chartLayout.visibility = View.GONE
        binding.firstChartLayout.visibility = View.VISIBLE
        selectedViewBackground(binding.vashistTxt)
        unSelectedViewBackground(binding.laganTxt)
        unSelectedViewBackground(binding.gocharTxt)
        unSelectedViewBackground(binding.varshphalTxt)
        setChartValue("Vashist", false)
        setKundaliVivaranData()
    }

    /**
     * Each call replaces the field with a new dialog, and any earlier instance is no longer
     * referenced here.
     */
    private lateinit var reactionDialog: Dialog
    private fun showReactionDialog(context: Context) {
        reactionDialog = Dialog(context)
        reactionDialog.setContentView(R.layout.dialog_chart_details)
        reactionDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // The dialog cannot be dismissed with back or an outside tap, so it has to be closed in
        // code.
        reactionDialog.setCancelable(false)
        reactionDialog.show()

    }

    private fun startCouchMarkView() {
        try {
            // The tour runs only while the "HomeAppTour" flag is false. It is posted so that the
            // views are laid out before the highlight is measured.
            if (!preferencesHelper.getBoolean("HomeAppTour")) {
                binding.planetRecyclerView.post { showLaganCouchMark(this) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showLaganCouchMark(fragment: KundliFragment) {
        fragment.binding.chartScrollView.w(0, 0)
        AstroScienceApp.isExitShowCase = false
        // Language id 1 selects the Hindi description. Every other id uses English. The title is
        // always the English string. The customer model must be non-null here or this throws.
        val strDesc =
            if (UtilityMethods.getLanguageId(HomeActivity.currentCustomerModel!!) == 1) fragment.getString(
                R.string.couch_mark_lagan_kundli_des_hi
            ) else fragment.getString(
                R.string.couch_mark_lagan_kundli_des_en
            )
        userProfileShowCase(
            fragment.binding.laganTxt,
            fragment.getString(R.string.couch_mark_lagan_kundli_title_en),
            strDesc,
            "LaganKundliView",
            fragment.getString(R.string.next),
            fragment.getString(R.string.exit)
        )
    }

    private fun unSelectedViewBackground(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        textView.setBackgroundResource(R.drawable.gradient_stroke_rectangle_white_bg)
    }

    private fun updateListItem(pos: Int, isAudioPlaying: Boolean) {
        try {
            var gharModel: GharPredictionModel? = null
            var dataModel: PredictionModel? = null
            // isGharPrediction picks which adapter owns the position, so pos must index that
            // adapter's items. An out-of-range pos or a null item is caught and only logged.
            if (isGharPrediction) {
                gharModel = gharPredictionAdapter?.items?.get(pos)
                gharModel?.isPlaying = isAudioPlaying
                gharPredictionAdapter?.updateItem(pos, gharModel!!)
            } else {
                dataModel = predictionAdapter?.items?.get(pos)
                dataModel?.isPlaying = isAudioPlaying
                predictionAdapter?.updateItem(pos, dataModel!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTwelveGharItem() {
        // Throws if the chart model or its newCuspChart list is null. Only the flags are cleared,
        // and no adapter is notified here.
        for (newCuspChartModel in HomeActivity.horoscopeKundaliChartModel?.newCuspChart!!) {
            newCuspChartModel.isSelected = false
        }
    }

}
