package com.draraZo.ui.fragments

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.R
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint
class PredictionFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding

    lateinit var myDialog: MyDialog

    var mHomeActivity: HomeActivity? = null

    private var isPlanetPrediction = false

    private var gharPredictionDialog: AlertDialog? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var planetPredictionAdapter: PredictionAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null

    var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    var selectedAntarDashModel: AntarDashaModel? = null

    var selectedAntarDashaPosition = -1
    var filteredAntarDashaList: ArrayList<AntarDashaModel> = ArrayList()

    private fun gharPredictionDialog(model: HoroscopeCuspChartModel?, horoscopeKundali: HoroscopeKundaliModel?) {

        val predictionBinding =
            DialogPredictionLayoutBinding.inflate(layoutInflater, null, false)

        // Throws if the fragment has no HomeActivity reference yet.
        gharPredictionDialog = AlertDialog.Builder(mHomeActivity!!).create()

        gharPredictionDialog?.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

        gharPredictionDialog?.setView(predictionBinding.root)

        // A null kundali selects house mode; any non-null kundali switches the same dialog to
        // planet mode with a different adapter.
        if (horoscopeKundali == null) {
            isPlanetPrediction = false
            predictionBinding.labelTxt.text = "${model?.house} Ghar"
            gharPredictionAdapter = GharPredictionAdapter(this)
            val linearLayoutManager = LinearLayoutManager(mHomeActivity)
            predictionBinding.dialogPredictionRecyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = gharPredictionAdapter
            }
            getHousePredictionData(model, predictionBinding)
        } else {
            isPlanetPrediction = true
            predictionBinding.labelTxt.text = "Planet Prediction"
            planetPredictionAdapter = PredictionAdapter(this)
            val linearLayoutManager = LinearLayoutManager(mHomeActivity)
            predictionBinding.dialogPredictionRecyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = planetPredictionAdapter
            }
            getPlanetPrediction(horoscopeKundali, predictionBinding)
        }

        predictionBinding.deleteImg.setOnClickListener {
            // The flag is cleared both here and in the dismiss listener, so it stays false however
            // the dialog closes.
            isPlanetPrediction = false
            gharPredictionDialog?.dismiss()
        }

        // Runs for every kind of dismissal, including the delete button and a back press.
        gharPredictionDialog?.setOnDismissListener {
            isPlanetPrediction = false
            predictionBinding.dialogShimmerLayout.a.d()
        }

        gharPredictionDialog?.show()

        // Limit the dialog to 70% of the screen height
        val displayMetrics = DisplayMetrics()
        mHomeActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val lp = WindowManager.LayoutParams()
        // Copies the shown window's current attributes so that only the height changes and width,
        // gravity and other flags are kept.
        lp.copyFrom(gharPredictionDialog?.window?.attributes)
        // For example, a 2000 px tall display gives a 1400 px dialog.
        lp.height = (displayMetrics.heightPixels * .70F).toInt()

        // This runs after show() so that it works on the window state the dialog has once it is
        // displayed.
        gharPredictionDialog?.window?.attributes = lp
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Must run after mHomeActivity is set, or this throws.
        myDialog = MyDialog(mHomeActivity!!)

        binding.bottomImg.setOnClickListener(this)
        binding.kundliLayout.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.titleTxt.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow1.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow5.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow6.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow7.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow8.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow9.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow10.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow11.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow12.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow2.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow3.setOnClickListener(this)
        binding.twelveGharArrowLayout.gharArrow4.setOnClickListener(this)

        predictionAdapter = PredictionAdapter(this)
        val linearLayoutManager = LinearLayoutManager(mHomeActivity)

        binding.predictionRecyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = predictionAdapter
        }

        // Hide the title once the content is scrolled down
        binding.contentScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    // The title is only ever hidden here; scrolling back up does not show it
                    // again.
                    binding.titleTxt.visibility = View.GONE
                }
            }
        )

        // The main list and the dialog lists each get their own LinearLayoutManager, because a
        // layout manager can be attached to only one RecyclerView.
        binding.predictionRecyclerView.addOnScrollListener(PredictionScrollListener(linearLayoutManager))
    }

    fun manageAntarDashaData(): ArrayList<AntarDashaModel> {
        selectedAntarDashModel = null
        selectedAntarDashaPosition = -1
        // The same list instance is cleared and refilled on every call, so any caller still
        // holding an earlier result sees its contents replaced.
        filteredAntarDashaList.clear()

        // Guard against null dashaDatesKundaliModel
        val dashaModel = HomeActivity.dashaDatesKundaliModel ?: return filteredAntarDashaList
        // With no dasha data, the returned list is empty and both selection fields stay cleared.
        val antardashaList = dashaModel.antardasha ?: return filteredAntarDashaList

        for (item in antardashaList) {
            // When no mahadasha is selected, only entries whose mahadashaplanet is also null
            // match.
            if (selectedMahaDashModel?.planet == item.mahadashaplanet) {
                filteredAntarDashaList.add(item)
            }
        }
        if (filteredAntarDashaList.isEmpty()) return filteredAntarDashaList
        val currentDate = Calendar.getInstance().time
        // If the current date falls inside more than one range, the last matching entry in list
        // order becomes the selection, and every earlier match stays flagged selected and
        // highlighted.
        for ((index, item) in filteredAntarDashaList.withIndex()) {
            val endDate = DateUtils.parseDate(item.endDate.toString(), "dd-MM-yyyy")
            val startDate = DateUtils.parseDate(item.startDate.toString(), "dd-MM-yyyy")
            if (DateUtils.isDateInRange(startDate, endDate, currentDate)) {
                item.selected = true
                item.highLighted = true
                item.locked = false

                selectedAntarDashaPosition = index
                selectedAntarDashModel = item
            } else {
                item.selected = false
                item.highLighted = false
                // Other antar dashas stay locked for customers on plan 0
                val customer = HomeActivity.currentCustomerModel
                // Entries are locked only when a customer is loaded and its planId is 0; with no
                // customer loaded, nothing is locked.
                item.locked = customer != null && customer.planId == 0
            }
        }
        // When no range contains today, the first entry is selected and unlocked, so a non-empty
        // result always carries exactly one selected position.
        if (selectedAntarDashModel == null) {
            if (filteredAntarDashaList.isNotEmpty()) {
                filteredAntarDashaList[0].selected = true
                filteredAntarDashaList[0].highLighted = true
                filteredAntarDashaList[0].locked = false

                selectedAntarDashaPosition = 0
                selectedAntarDashModel = filteredAntarDashaList[0]
            }
        }
        return filteredAntarDashaList
    }

}
