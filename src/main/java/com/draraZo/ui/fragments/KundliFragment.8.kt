package com.draraZo.ui.fragments

import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.draraZo.R
import com.draraZo.databinding.DialogMarriageLayoutBinding
import com.draraZo.databinding.DialogSavePredictionBinding
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.PredictionModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

@AndroidEntryPoint
class KundliFragment : Hilt_KundliFragment(), View.OnClickListener,
    KundliView.OnDiamondSelectedListener {
    lateinit var binding: FragmentKundliBinding
    private var myDialog: MyDialog? = null
    private lateinit var savePredictionBinding: DialogSavePredictionBinding
    private var gharPredictionDialog: AlertDialog? = null

    private var isGharPrediction = false

    private fun marriageDialog(categoryModel: HoroscopeCategoryModel) {
        val marriageBinding: DialogMarriageLayoutBinding = DialogMarriageLayoutBinding.inflate(layoutInflater)
        val builder: androidx.appcompat.app.AlertDialog.Builder = AlertDialog.Builder(mHomeActivity!!)
        val dialog: AlertDialog = builder.create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(marriageBinding.root)
        // A mutable holder lets the listener lambda write the choice that the save handler reads.
        // It starts at 0, so saving without touching the radio group follows the married branch.
        val selectedItem = Ref.IntRef()
        // Radio ids are mapped to 0 married, 1 unmarried, 2 widower; any other id leaves the
        // previous value.
        marriageBinding.marriageStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            when (group.findViewById<RadioButton>(
                checkedId
            ).id) {
                R.id.marriedRadio -> {
                    selectedItem.element = 0
                }

                R.id.unmarriedRadio -> {
                    selectedItem.element = 1
                }

                R.id.widowerRadio -> {
                    selectedItem.element = 2
                }
            }
        }
        marriageBinding.saveButton.setOnClickListener {
            val bundles = Bundle()
            bundles.putString("PredictionAction", "ProductCategory")
            bundles.putParcelable("CategoryDetails", categoryModel)
            // Married goes to the prediction list; unmarried and widower both go to the category
            // date screen with the same bundle.
            if (selectedItem.element == 0) {
                /*Marry*/
                navController.navigate(
                    R.id.predictionCommonListFragment,
                    bundles
                )
            } else if (selectedItem.element == 1) {
                /*Unmarry*/
                navController.navigate(
                    R.id.categoryDateFragment,
                    bundles
                )
            } else if (selectedItem.element == 2) {
                /*Widower*/
                navController.navigate(
                    com.draraZo.R.id.categoryDateFragment,
                    bundles
                )
            }
            // The dialog closes after save for every selection value.
            dialog.dismiss()
        }
        dialog.show()
    }

    var mHomeActivity: HomeActivity? = null
    /**
     * Selects which chart list rashiChartItemClick reads from. It must match one of "Vashist",
     * "Lagan", "Gochar" or "Varshphal" exactly, or item clicks do nothing.
     */
    var currentTab = "Vashist"
    private var varshfalChartList: ArrayList<HoroscopeKundaliModel> = ArrayList()

    private fun rashiChartItemClick(pos: Int) {
        // pos is 1-based, so pos - 1 indexes the chart list; a pos outside 1..size throws instead
        // of returning null.
        if (currentTab == "Vashist") {
            val horoscopeKundali: HoroscopeKundaliModel? =
                HomeActivity.horoscopeKundaliChartModel?.newKmvLagan?.get(pos - 1)
            // A null model (missing chart or list) also passes this check, because null != "", so
            // gharPredictionDialog can receive null.
            if (horoscopeKundali?.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        } else if (currentTab == "Lagan") {
            val horoscopeKundali: HoroscopeKundaliModel? =
                HomeActivity.horoscopeKundaliChartModel?.newShodhitKundali?.get(pos - 1)
            if (horoscopeKundali?.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        } else if (currentTab == "Gochar") {
            val horoscopeKundali: HoroscopeKundaliModel? =
                HomeActivity.horoscopeKundaliChartModel?.gocharKmvLagan?.shodhitkundali?.get(pos - 1)
            if (horoscopeKundali?.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        } else if (currentTab == "Varshphal") {
            // The Varshphal list is a non-null field, so only the index can fail here.
            val horoscopeKundali: HoroscopeKundaliModel =
                varshfalChartList[pos - 1]
            if (horoscopeKundali.content != "") {
                gharPredictionDialog(null, horoscopeKundali)
            }
        }
    }

    private fun savePredictionDialog(
        pos: Int,
        model: GharPredictionModel?,
        predictionModel: PredictionModel?
    ) {
        // Needs mHomeActivity to be set before this runs; otherwise the !! throws.
        savePredictionBinding = DialogSavePredictionBinding.inflate(mHomeActivity?.layoutInflater!!)
        val builder: androidx.appcompat.app.AlertDialog.Builder = AlertDialog.Builder(mHomeActivity!!,com.draraZo.R.style.my_dialog)
        val dialog: AlertDialog = builder.create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(savePredictionBinding.root)
        savePredictionBinding.nestedScrollView.isNestedScrollingEnabled = true
        // Lets the text view keep its own touch scrolling instead of the enclosing
        // NestedScrollView taking the gesture; returning false leaves normal handling, such as
        // selection, in place.
        savePredictionBinding.predictionValueTxt.setOnTouchListener { v, event ->
            savePredictionBinding.predictionValueTxt.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        val text: String
        if (isGharPrediction) {
            // Tags are stripped with a regex before Html.fromHtml, so only entities are decoded
            // and no markup formatting survives.
            text = model?.prediction?.replace(Regex("<[^>]*>"), "") ?: ""
        } else {
            text = predictionModel?.prediction?.replace(Regex("<[^>]*>"), "") ?: ""
        }

        savePredictionBinding.predictionValueTxt.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
        savePredictionBinding.predictionValueTxt.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Cut and copy are removed from the selection menu; returning true still allows the
            // action mode to start, so text can be selected but not copied through this menu.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                if (menu != null) {
                    menu.removeItem(android.R.id.cut) // Removes Cut
                    menu.removeItem(android.R.id.copy)
                }
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                Log.d("KundliFragment", "onPrepareActionMode: ")
                return false
            }
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                Log.d("KundliFragment", "onActionItemClicked: ")
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                Log.d("KundliFragment", "onDestroyActionMode: ")
            }

        }
        savePredictionBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        savePredictionBinding.highLightImg.setOnClickListener {
            // The highlight dialog only opens when myDialog is non-null.
            if (myDialog != null) {
                MyDialog.showHighLightDialog(mHomeActivity!!)
            }
        }
        // The dialog is dismissed right after folderListPicker is called.
        savePredictionBinding.saveBtn.setOnClickListener {
            folderListPicker(pos, model, predictionModel)
            dialog.dismiss()
        }
        dialog.show()

// When the prediction text does not fit, grow the dialog up to the visible screen height
        dialog.window?.decorView?.let { view ->
            view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call so the height adjustment runs once per dialog, not
                    // on every later layout pass, which would keep growing minHeight.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val scrollView = view.findViewById<NestedScrollView>(R.id.nestedScrollView)
                    // Height of the scroll view's content area after its own padding is removed;
                    // the single child's height is compared against this.
                    val contentHeight = scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
                    val childHeight = scrollView.getChildAt(0).height
                    if (childHeight <= contentHeight) {
                        return // Fits fine
                    }
// Max height is the visible display frame minus the window and scroll view paddings
                    val displayFrame = Rect()
                    view.getWindowVisibleDisplayFrame(displayFrame)
                    // The cap leaves room for the window's and the scroll view's paddings inside
                    // the visible frame, which excludes system bars and the keyboard.
                    val maxHeight = displayFrame.height() - view.paddingTop - view.paddingBottom -
                        scrollView.paddingTop - scrollView.paddingBottom
                    // Grow the root layout by exactly the overflow. Example: root 600, content
                    // area 400, child 700 gives a desired height of 600 + 300 = 900, capped at
                    // maxHeight.
                    val desiredHeight = savePredictionBinding.rootLayout.height + (childHeight - contentHeight)
                    savePredictionBinding.rootLayout.minHeight =
                        Math.min(maxHeight, desiredHeight)
                }
                })
        }
    }

}
