package com.draraZo.ui.fragments

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.DialogDashaHorizontalLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.PredictionAntarDashaDialogAdapter
import com.draraZo.ui.adapter.PredictionMahaDashaDialogAdapter
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class PredictionFragment : Hilt_PredictionFragment(), View.OnClickListener {
    private var antarPratyantarDashaDialogAdapter: PredictionAntarDashaDialogAdapter? = null
    private var dashForecastModel: ForecastPredictionModel? = null
    internal var mHomeActivity: HomeActivity? = null
    private var mahaDashaDialogAdapter: PredictionMahaDashaDialogAdapter? = null
    internal var selectedAntarDashModel: AntarDashaModel? = null
    internal var selectedMahaDashModel: HoroscopeMahadashaModel? = null
    internal var selectedPratyantarDashModel: AntarDashaModel? = null
    private var predictionAction: String = ""
    internal var selectedMahaDashaPosition: Int = -1
    internal var selectedAntarDashaPosition: Int = -1
    internal var selectedPratyantarDashaPosition: Int = -1
    internal var filteredAntarDashaList: ArrayList<AntarDashaModel> = ArrayList()
    internal var filteredPratyantarDashaList: ArrayList<AntarDashaModel> = ArrayList()

    companion object

    // Shows a wheel picker dialog for choosing a maha, antar or pratyantar dasha
    private fun selectDashaDialog(dashaName: String) {
        val binding: DialogDashaHorizontalLayoutBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_dasha_horizontal_layout, null, false
        )
        val dashaDialog = AlertDialog.Builder(mHomeActivity!!).create()

        // The dialog cannot be dismissed by back or outside touch, so it only closes through the
        // close icon or the select button, both of which call dismiss.
        dashaDialog.setCancelable(false)

        dashaDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

        //set views
        dashaDialog.setView(binding.root)

        var dashaList: ArrayList<HoroscopeMahadashaModel>? = null
        var dashaAntarList: ArrayList<AntarDashaModel>? = null
        var selectedPos = -1

        when (dashaName) {
            "KundliMahaDashaPrediction" -> {
                binding.labelDescText.text = getString(R.string.maha_dasha)

                // The maha list comes from the shared HomeActivity model; the non-null assertion
                // below throws if that model or its list has not been loaded.
                dashaList = HomeActivity.dashaDatesKundaliModel?.mahadashaList

                selectedPos = selectedMahaDashaPosition

                mahaDashaDialogAdapter =
                    PredictionMahaDashaDialogAdapter { view -> view?.tag }

                // The selected position is set on the wheel before the layout manager and adapter
                // are attached, then the list is scrolled so the applied item is in view when the
                // dialog appears.
                binding.wheelPicker.setSelectedPosition(selectedPos)
                binding.wheelPicker.layoutManager = LinearLayoutManager(
                    mHomeActivity, RecyclerView.VERTICAL, false
                )
                binding.wheelPicker.adapter = mahaDashaDialogAdapter
                mahaDashaDialogAdapter?.apply {
                    items = dashaList!!
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

                binding.wheelPicker.scrollToPosition(selectedMahaDashaPosition)
            }
            "KundliAntarDashaPrediction" -> {
                binding.labelDescText.text = getString(R.string.antar_dasha)

                // The antar and pratyantar pickers show the filtered lists as they are when the
                // dialog opens; later changes to those fields do not reach an open dialog's
                // adapter.
                dashaAntarList = filteredAntarDashaList

                selectedPos = selectedAntarDashaPosition

                antarPratyantarDashaDialogAdapter =
                    PredictionAntarDashaDialogAdapter { view -> view?.tag }

                binding.wheelPicker.setSelectedPosition(selectedPos)
                binding.wheelPicker.layoutManager = LinearLayoutManager(
                    mHomeActivity, RecyclerView.VERTICAL, false
                )
                binding.wheelPicker.adapter = antarPratyantarDashaDialogAdapter
                antarPratyantarDashaDialogAdapter?.apply {
                    items = dashaAntarList
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

                binding.wheelPicker.scrollToPosition(selectedAntarDashaPosition)
            }
            "KundliPrayantarDashaPrediction" -> {
                binding.labelDescText.text = getString(R.string.pratyantar_dasha)

                dashaAntarList = filteredPratyantarDashaList

                selectedPos = selectedPratyantarDashaPosition

                antarPratyantarDashaDialogAdapter =
                    PredictionAntarDashaDialogAdapter { view -> view?.tag }

                binding.wheelPicker.setSelectedPosition(selectedPos)
                binding.wheelPicker.layoutManager = LinearLayoutManager(
                    mHomeActivity, RecyclerView.VERTICAL, false
                )
                binding.wheelPicker.adapter = antarPratyantarDashaDialogAdapter
                antarPratyantarDashaDialogAdapter?.apply {
                    items = dashaAntarList
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }

                binding.wheelPicker.scrollToPosition(selectedPratyantarDashaPosition)
            }
        }

        // A mutable IntRef lets the close, position-change and apply callbacks share one running
        // position for the lifetime of this dialog; it starts at the last applied index, or -1
        // when none was applied yet.
        val selectedPosition = Ref.IntRef()
        selectedPosition.element = selectedPos

        binding.deleteImage.setOnClickListener {
            onDashaDialogClose(dashaName, selectedPosition, dashaDialog)
        }

        binding.wheelPicker.addOnSelectedPositionChangeListener { position, _ ->
            onDashaPositionChanged(selectedPosition, dashaName, position)
        }

        binding.wheelPicker.removeOnSelectedPositionChangeListener { position, _ ->
            when (dashaName) {
                "KundliMahaDashaPrediction" -> {
                    val mahaDashaModel = mahaDashaDialogAdapter?.items?.get(position)
                }
                "KundliAntarDashaPrediction" -> {
                    val antarDashaModel = antarPratyantarDashaDialogAdapter?.items?.get(position)
                }
                "KundliPrayantarDashaPrediction" -> {
                    val pratyantarDashaModel = antarPratyantarDashaDialogAdapter?.items?.get(position)
                }
            }
        }

        binding.selectDashaButton.setOnClickListener {
            onDashaDialogApply(dashaName, selectedPosition, dashaDialog)
        }

        dashaDialog.show()
    }

    private fun onDashaDialogClose(
        action: String,
        selectedbuffer: Ref.IntRef,
        dashaDialog: AlertDialog
    ) {
        when (action) {
            "KundliMahaDashaPrediction" -> {
                if (selectedMahaDashaPosition != selectedbuffer.element) {
                    // Closing reverts the wheel highlight to the last applied position, so a
                    // scroll that was never applied is not kept as the visible selection. The
                    // check skips the call when nothing moved since opening.
                    selectedbuffer.element = manageDashaDialogViewOnItemSelect(
                        selectedMahaDashaPosition, selectedbuffer.element,
                        action
                    )
                }
            }
            "KundliAntarDashaPrediction" -> {
                if (selectedAntarDashaPosition != selectedbuffer.element) {
                    selectedbuffer.element = manageDashaDialogViewOnItemSelect(
                        selectedAntarDashaPosition, selectedbuffer.element,
                        action
                    )
                }
            }
            "KundliPrayantarDashaPrediction" -> {
                if (selectedPratyantarDashaPosition != selectedbuffer.element) {
                    selectedbuffer.element = manageDashaDialogViewOnItemSelect(
                        selectedPratyantarDashaPosition, selectedbuffer.element,
                        action
                    )
                }
            }
        }
        // Dismissal always happens, whether or not the highlighted position had to be reverted.
        dashaDialog.dismiss()
    }

    private fun onDashaPositionChanged(
        selectedbuffer: Ref.IntRef,
        action: String,
        position: Int
    ) {
        // Every wheel move goes through the same select handler, which returns the position that
        // becomes the new buffered value.
        selectedbuffer.element = manageDashaDialogViewOnItemSelect(
            position, selectedbuffer.element,
            action
        )
    }

    private fun onDashaDialogApply(
        action: String,
        selectedbuffer: Ref.IntRef,
        dashaDialog: AlertDialog
    ) {
        // The cached forecast is cleared before any branch runs, so it is dropped even when the
        // pick turns out locked and nothing else changes.
        dashForecastModel = null
        when (action) {
            "KundliMahaDashaPrediction" -> {
                // The buffered position indexes the adapter's current items. If the wheel never
                // reported a position and nothing was applied before, the index is still -1 here.
                selectedMahaDashModel = mahaDashaDialogAdapter?.items?.get(selectedbuffer.element)

                // A locked item only opens the subscription dialog; the applied position and model
                // stay as they were, apart from the model field, which now holds the locked item.
                if (selectedMahaDashModel?.isLocked != null && selectedMahaDashModel!!.isLocked) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    // The position is stored only after the lock check, so the next opening of
                    // this picker starts from the last unlocked choice.
                    selectedMahaDashaPosition = selectedbuffer.element

                    // The fragment's current prediction mode, not the picker type, decides which
                    // data setter runs; with any other mode only the selection fields change.
                    if (predictionAction == "KundliAntarDashaPrediction") {
                        // Choosing a new maha dasha passes null for the lower levels, so the antar
                        // and pratyantar data are rebuilt from the new maha dasha rather than from
                        // stale picks.
                        setAntarDashaData(mahaDashaModel = selectedMahaDashModel, antarDashaModel = null)
                    } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                        setPratyantarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = null,
                            pratyantarDashaModel = null
                        )
                    }
                }
            }
            "KundliAntarDashaPrediction" -> {
                selectedAntarDashModel =
                    antarPratyantarDashaDialogAdapter?.items?.get(selectedbuffer.element)

                if (selectedAntarDashModel?.isLocked != null && selectedAntarDashModel!!.isLocked) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    selectedAntarDashaPosition = selectedbuffer.element

                    if (predictionAction == "KundliAntarDashaPrediction") {
                        setAntarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = selectedAntarDashModel
                        )
                    } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                        // An antar change keeps the chosen maha dasha but passes null for
                        // pratyantar, which depends on the antar dasha just replaced.
                        setPratyantarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = selectedAntarDashModel,
                            pratyantarDashaModel = null
                        )
                    }
                }
            }
            "KundliPrayantarDashaPrediction" -> {
                selectedPratyantarDashModel =
                    antarPratyantarDashaDialogAdapter?.items?.get(selectedbuffer.element)

                if (selectedPratyantarDashModel?.isLocked != null && selectedPratyantarDashModel!!.isLocked) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    selectedPratyantarDashaPosition = selectedbuffer.element

                    if (predictionAction == "KundliAntarDashaPrediction") {
                        // In antar-only prediction mode a pratyantar pick leaves the antar
                        // argument null, unlike the pratyantar mode below, which passes all three
                        // levels.
                        setAntarDashaData(mahaDashaModel = selectedMahaDashModel, antarDashaModel = null)
                    } else if (predictionAction == "KundliPrayantarDashaPrediction") {
                        setPratyantarDashaData(
                            mahaDashaModel = selectedMahaDashModel,
                            antarDashaModel = selectedAntarDashModel,
                            pratyantarDashaModel = selectedPratyantarDashModel
                        )
                    }
                }
            }
        }

        // Dismissal also follows a locked pick, so the user leaves the picker while the
        // subscription dialog is shown.
        dashaDialog.dismiss()
    }
}
