package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.AgeListAdapter
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.LKDashaAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.adapter.VarshPhalAntarDashaAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.AgeRangeModel
import com.draraZo.viewmodel.model.ForecastPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeLkDashaModel
import com.draraZo.viewmodel.model.HoroscopeVarshModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PredictionFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding
    private var predictionAction = ""
    private var isPlanetPrediction: Boolean = false
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var dashForecastModel: ForecastPredictionModel? = null

    // Lalkitab Dasha click
    var selectedLkDashaModel: HoroscopeLkDashaModel? = null
    var selectedAgeRangeModel: AgeRangeModel? = null
    private var selectLkDashaPosition = -1
    private var lkDashaAdapter: LKDashaAdapter? = null
    var ageAdapter: AgeListAdapter? = null

    private var isDownArrowClicked: Boolean = false
    var mHomeActivity: HomeActivity? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var planetPredictionAdapter: PredictionAdapter? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var gharPredictionDialog: AlertDialog? = null // This will handle 12 Ghar prediction
    var varshphalAntarDashaAdapter: VarshPhalAntarDashaAdapter? = null

    var myDialog: MyDialog? = null

    // Maintain selected index
    private var selectedPosition: Int = -1
    private var isSavedState = false


    var selectedVarshphalDashaPosition: Int = -1
    var selectedVarshphalAntarDashaPosition = -1
    var selectedVarshfalModel: HoroscopeVarshModel? = null

    var varshfalChartList: ArrayList<HoroscopeKundaliModel>? = null


    // Handles clicks on the prediction screen: arrows, dasha and age selection, saving, sharing, audio and chart items.
    override fun onClick(mView: View?) {
        // Set before any branch runs, so even a click that matches no id, or the early return for
        // a repeated antar dasha tap, still marks the state as touched.
        isSavedState = true
        when {
            mView?.id == R.id.arrowPredictionLayout -> {
                // Each prediction type scrolls the content by its own vertical offset, 200 or 600;
                // an action not listed here does not scroll, but the arrow is still hidden below.
                when (predictionAction) {
                    "KundliMahaDashaPrediction" -> {
                        binding.contentScrollView.w(0, 200)
                    }

                    "KundliAntarDashaPrediction" -> {
                        binding.contentScrollView.w(0, 600)
                    }

                    "KundliPrayantarDashaPrediction" -> {
                        binding.contentScrollView.w(0, 600)
                    }

                    "KundliVarshphalPrediction" -> {
                        binding.contentScrollView.w(0, 600)
                    }

                    "KundliLKDashaPrediction" -> {
                        binding.contentScrollView.w(0, 200)
                    }

                    "Kundli12GharPrediction" -> {
                        binding.contentScrollView.w(0, 200)
                    }

                    "KundliShubhYogPrediction" -> {
                        binding.contentScrollView.w(0, 200)
                    }

                    "KundliAShubhYogPrediction" -> {
                        binding.contentScrollView.w(0, 200)
                    }
                }

                // After any arrow tap, its running animation is cancelled and cleared so it stops,
                // and the first card is hidden.
                isDownArrowClicked = true
                if (binding.arrowImg.animation != null) {
                    binding.arrowImg.animation.cancel()
                    binding.arrowImg.clearAnimation()
                }
                binding.firstCardLayout.visibility = View.GONE

            }

            mView?.id == R.id.twelveGharLayout -> {
                val tag = mView.tag
                set12GharData(tag as Int)
            }

            // The twelve ghar arrow layouts map to zero-based indexes 0 to 11, while the rashi
            // house views below pass house numbers 1 to 12.
            mView?.id == R.id.twelveGharArrowLayout1 -> {
                set12GharData(0)
            }

            mView?.id == R.id.twelveGharArrowLayout2 -> {
                set12GharData(1)
            }

            mView?.id == R.id.twelveGharArrowLayout3 -> {
                set12GharData(2)
            }

            mView?.id == R.id.twelveGharArrowLayout4 -> {
                set12GharData(3)
            }

            mView?.id == R.id.twelveGharArrowLayout5 -> {
                set12GharData(4)
            }

            mView?.id == R.id.twelveGharArrowLayout6 -> {
                set12GharData(5)
            }

            mView?.id == R.id.twelveGharArrowLayout7 -> {
                set12GharData(6)
            }

            mView?.id == R.id.twelveGharArrowLayout8 -> {
                set12GharData(7)
            }

            mView?.id == R.id.twelveGharArrowLayout9 -> {
                set12GharData(8)
            }

            mView?.id == R.id.twelveGharArrowLayout10 -> {
                set12GharData(9)
            }

            mView?.id == R.id.twelveGharArrowLayout11 -> {
                set12GharData(10)
            }

            mView?.id == R.id.twelveGharArrowLayout12 -> {
                set12GharData(11)
            }

            // Dasha Layout
            mView?.id == R.id.mahaDashaLayout -> {
                selectDashaDialog("KundliMahaDashaPrediction")
            }

            mView?.id == R.id.antarDashaLayout -> {
                selectDashaDialog("KundliAntarDashaPrediction")
            }

            mView?.id == R.id.pratyantarDashaLayout -> {
                selectDashaDialog("KundliPrayantarDashaPrediction")
            }

            mView?.id == R.id.lkDashaLayout -> {
                val tag = mView.tag
                // The tag must be an Int index into the adapter's items; a view without one throws
                // on the cast.
                val selectedModel = lkDashaAdapter?.items?.get(tag as Int)
                if (selectedModel?.isLocked == true) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    // -1 means no Lal Kitab dasha is selected yet; otherwise the old item is
                    // cleared first so only one item is ever marked selected.
                    if (selectLkDashaPosition != -1) {
                        val previouslySelectedItem =
                            lkDashaAdapter?.items?.get(selectLkDashaPosition)
                        previouslySelectedItem?.isSelected = false
                        lkDashaAdapter?.updateItem(selectLkDashaPosition, previouslySelectedItem!!)
                    }

                    val newSelectedItem = lkDashaAdapter?.items?.get(tag as Int)
                    newSelectedItem?.isSelected = true
                    lkDashaAdapter?.updateItem(tag as Int, newSelectedItem!!)

                    selectLkDashaPosition = tag as Int
                    selectedLkDashaModel = newSelectedItem

                    binding.discreteScrollView.c0(selectLkDashaPosition)
                    // The cached forecast is cleared before the request, so the next response
                    // replaces the old dasha result and is not mixed with it.
                    dashForecastModel = null
                    callDashaPredictionAPI()
                }
            }

            mView?.id == R.id.ageLayout -> {
                val tag = mView.tag
                val selectedModel = ageAdapter?.items?.get(tag as Int)
                // The age model is stored before the lock check, so a locked age still replaces
                // selectedAgeRangeModel even though the subscription dialog opens instead.
                selectedAgeRangeModel = selectedModel
                if (selectedModel?.isLocked == true) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    // selectedVarshphalDashaPosition is reused here as the selected age index,
                    // with -1 meaning nothing selected yet.
                    if (selectedVarshphalDashaPosition != -1) {
                        val previouslySelectedAgeModel =
                            ageAdapter?.items?.get(selectedVarshphalDashaPosition)
                        previouslySelectedAgeModel?.isSelected = false
                        ageAdapter?.updateItem(selectedVarshphalDashaPosition, previouslySelectedAgeModel!!)
                    }
                    selectedAgeRangeModel?.isSelected = true
                    ageAdapter?.updateItem(tag as Int, selectedAgeRangeModel!!)
                    selectedVarshphalDashaPosition = tag as Int
                    binding.discreteScrollView.c0(selectedVarshphalDashaPosition)

                    // Now Set varshphal data on theChart
                    setChartData(varshfalChartList, true)
                    binding.thirdCardLayout.visibility = View.VISIBLE
                    // A null age throws here, so the selected age model must carry an age before
                    // the varshphal request.
                    val age = selectedAgeRangeModel?.age!!
                    getVarshphalKundaliData(age, HomeActivity.horoscopeKundaliChartModel)
                    calculateVarshphalAntarDasha(selectedAgeRangeModel)
                }
            }

            mView?.id == R.id.varshphalAntarDashaLayout -> {
                val tag = mView.tag
                // Tapping the antar dasha that is already selected returns here, so no reselection
                // and no prediction request happen a second time.
                if (tag is Int && selectedVarshphalAntarDashaPosition == tag) {
                    return
                }

                predictionViewModel::varshphalAntarDashaList

                // The previous antar dasha is deselected before the new one is marked, so at most
                // one row shows as selected.
                if (selectedVarshphalAntarDashaPosition != -1) {

                    val planetModel = varshphalAntarDashaAdapter?.items?.get(selectedVarshphalAntarDashaPosition)
                    planetModel?.isSelected = false
                    varshphalAntarDashaAdapter?.updateItem(selectedVarshphalAntarDashaPosition, planetModel!!)
                }

                val selectedPlanetModel = varshphalAntarDashaAdapter?.items?.get(tag as Int)
                selectedPlanetModel?.isSelected=true
                varshphalAntarDashaAdapter?.updateItem(tag as Int, selectedPlanetModel!!)

                selectedVarshfalModel = selectedPlanetModel

                selectedVarshphalAntarDashaPosition = tag as Int
                binding.varshphalAntarDashaScrollView.c0(selectedVarshphalAntarDashaPosition)

                // The varshphal prediction is only requested when the network is up; otherwise the
                // no-internet dialog is shown and the selection change stays as it is.
                if (CheckInternet.isNetworkAvailable(mHomeActivity!!)) {
                    getVarshfalPredictionData(selectedAgeRangeModel?.age!!, selectedPlanetModel)
                } else {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                }

            }

            mView?.id == R.id.dashaLayout -> {
                val tag = mView.tag
                selectDashaItemOnClick(tag as Int)
            }

            mView?.id == R.id.consultAcharyaView -> {
                val bundle = Bundle()
                // Analytics is fetched lazily on the first consult tap and then reused for later
                // events.
                if (firebaseAnalytics == null) {
                    firebaseAnalytics =
                        com.google.firebase.ktx.Firebase.analytics
                }
                firebaseAnalytics?.logEvent(this.getString(R.string.consult_acharya), bundle)
                navController.navigate(R.id.acharyaListFragment)

                // The ghar prediction dialog is dismissed after navigation, so it does not stay
                // over the acharya list.
                gharPredictionDialog?.dismiss()
            }

            mView?.id == R.id.viewRemediesView -> {
                val currentCustomerModel = HomeActivity.currentCustomerModel
                // Remedies need a plan; a planId of 0 opens the subscription dialog, and a null
                // customer model goes on to the remedies path.
                if (currentCustomerModel?.planId == 0) {
                    mHomeActivity?.appSubscriptionDialog(0)
                } else {
                    val model = mView.tag as Int
                    selectedPosition = model
                    viewRemediesOnClick(model)
                }
            }

            mView?.id == R.id.bookMarkImg -> {
                val model = mView.tag as Int
                selectedPosition = model
                // The saved item comes from the ghar adapter only for the 12 ghar action;
                // otherwise it comes from the planet or general prediction adapter, chosen by
                // isPlanetPrediction.
                if (predictionAction == "Kundli12GharPrediction") {
                    val item = gharPredictionAdapter?.items?.get(model)
                    // An item already marked saved only shows a toast, so the save dialog never
                    // opens twice for it.
                    if (item?.isSaved == true) {
                        Toaster.showToast("Already Saved")
                    } else {
                        // Exactly one of the two model arguments is filled, depending on which
                        // adapter the item came from.
                        savePredictionDialog(mView.tag as Int, null, item)
                    }
                } else {
                    val item = if (!isPlanetPrediction)
                        predictionAdapter?.items?.get(model)
                    else
                        planetPredictionAdapter?.items?.get(model)

                    if (item?.isSaved == true) {
                        Toaster.showToast("Already Saved")
                    } else {
                        savePredictionDialog(mView?.tag as Int, item, null)
                    }
                }
            }
            // The share and audio handlers receive the tag index, and that index is also stored as
            // selectedPosition.
            mView?.id == R.id.shareImg -> {
                val tag = mView?.tag
                selectedPosition = tag as Int
                shareOnClick(selectedPosition)
            }

            mView?.id == R.id.audioImg -> {
                val tag = mView?.tag
                selectedPosition = tag as Int
                audioOnClick(selectedPosition)
            }

            mView?.id == R.id.viewChartImg -> {

            }

            // House numbers here run from 1 to 12.
            mView?.id == R.id.rashiHouse1Txt -> {
                rashiChartItemClick(1)
            }

            mView?.id == R.id.rashiHouse2Txt -> {
                rashiChartItemClick(2)
            }

            mView?.id == R.id.rashiHouse3Txt -> {
                rashiChartItemClick(3)
            }

            mView?.id == R.id.rashiHouse4Txt -> {
                rashiChartItemClick(4)
            }

            mView?.id == R.id.rashiHouse5Txt -> {
                rashiChartItemClick(5)
            }

            mView?.id == R.id.rashiHouse6Txt -> {
                rashiChartItemClick(6)
            }

            mView?.id == R.id.rashiHouse7Txt -> {
                rashiChartItemClick(7)
            }

            mView?.id == R.id.rashiHouse8Txt -> {
                rashiChartItemClick(8)
            }

            mView?.id == R.id.rashiHouse9Txt -> {
                rashiChartItemClick(9)
            }

            mView?.id == R.id.rashiHouse10Txt -> {
                rashiChartItemClick(10)
            }

            mView?.id == R.id.rashiHouse11Txt -> {
                rashiChartItemClick(11)
            }

            mView?.id == R.id.rashiHouse12Txt -> {
                rashiChartItemClick(12)
            }
        }
    }
}
