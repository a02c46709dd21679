package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CategoryListAdapter
import com.draraZo.ui.adapter.GharPredictionAdapter
import com.draraZo.ui.adapter.KundaliVivaranAdapter
import com.draraZo.ui.adapter.LalKitabVidhiAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import com.draraZo.ui.adapter.VedicVidhiAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.utils.Toaster
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KundliFragment : BaseFragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {

    private var kundaliVivaranAdapter: KundaliVivaranAdapter? = null
    var categoryAdapter: CategoryListAdapter? = null
    var vedicVidhiDashaAdapter: VedicVidhiAdapter? = null
    var lalKitabDashaAdapter: LalKitabVidhiAdapter? = null
    var mHomeActivity: HomeActivity? = null
    private var gharPredictionAdapter: GharPredictionAdapter? = null
    private var predictionAdapter: PredictionAdapter? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var selectedPosition = -1
    private var gharPredictionDialog: AlertDialog? = null
    private var isGharPrediction = false
    private var isHoroscopeLoading = false
    private var isSavedState = false

    override fun onClick(mView: View?) {
        isSavedState = true
        when {
            mView?.id == R.id.laganTxt -> {
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setLaganKundaliData()
                }
            }
            mView?.id == R.id.gocharTxt -> {
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setGocharKundaliData()
                }
            }
            mView?.id == R.id.vashistTxt -> {
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setVashistKundaliData()
                }
            }
            mView?.id == R.id.varshphalTxt -> {
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setVarshphalKundaliData()
                }
            }
            // The tag set on these rows must be an Int position into the matching adapter's items;
            // a non-Int or missing tag makes the cast throw, and an out-of-range position throws
            // from get.
            mView?.id == R.id.kundaliVivranLayout -> {
                val mDeskValue = kundaliVivaranAdapter?.items?.get(mView.tag as Int)
                // Only rows whose isPrediction is exactly "Yes" react to a click; any other value,
                // or a null row, does nothing.
                if (mDeskValue?.isPrediction == "Yes") {
                    // A planId of 0 means no subscription: the paywall dialog is shown and
                    // navigation is skipped. A null customer model fails this check and lets the
                    // user through.
                    if (HomeActivity.currentCustomerModel?.planId == 0) {
                        mHomeActivity?.appSubscriptionDialog(0)
                        return
                    }
                    val mBundle = Bundle()

                    // The analytics instance is fetched lazily on first use and reused afterwards;
                    // every analytics branch below repeats this check.
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = Firebase.analytics
                    }
                    firebaseAnalytics?.logEvent("kundli_vivaran", mBundle)

                    val bundle = Bundle()
                    bundle.apply {
                        putString("PredictionAction",
                            "KundaliVivaran")
                        putParcelable("DeskValue", mDeskValue)
                    }
                    getNavController().navigate(R.id.predictionCommonListFragment, bundle)
                }
            }
            mView?.id == R.id.categorySeeAllTxt -> {
                val mBundle = Bundle()

                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                firebaseAnalytics?.logEvent(getString(R.string.view_all_category), mBundle)

                getNavController().navigate(R.id.categoryListFragment)
            }
            mView?.id == R.id.categoryLayout -> {
                val mModel = categoryAdapter?.items?.get(mView.tag as Int)

                val mBundle = Bundle()

                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                // The event name is the prefix joined directly to the category name, so a locked
                // user logs "home_locked " plus a space before the name, while a subscribed user
                // logs "home_" with none. A null model yields the text "null" after the prefix.
                var isSubscribe = ""
                // Unlike the paywall check below, this requires a non-null customer model, though
                // the outcome is the same: a null model gives the "home_" prefix and also passes
                // the paywall.
                if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel?.planId == 0) {
                    isSubscribe = "home_locked "
                }
                else{
                    isSubscribe = "home_"
                }
                firebaseAnalytics?.logEvent(isSubscribe+mModel?.name, mBundle)

                // The event is logged before the paywall check, so locked users are still counted
                // for the category they tapped.
                if (HomeActivity.currentCustomerModel?.planId == 0) {
                    mHomeActivity?.appSubscriptionDialog(0)
                    return
                }

                val bundle = Bundle()

                // Category ids 3 and 5 open a dialog instead of navigating; each check returns
                // early so the generic ProductCategory navigation at the end runs only for ids not
                // matched here.
                if (mModel?.id == 3) {
                    marriageDialog(mModel)
                    return
                }

                if (mModel?.id == 5) {
                    childDialog(mModel)
                    return
                }

                // Id 44 goes to match making, and ids 7 and 10 go to the date screen, each with
                // its own PredictionAction value; any other id falls through to the generic
                // prediction list.
                if (mModel?.id == 44) {
                    bundle.putString("PredictionAction",
                        "MatchMaking")
                    bundle.putParcelable("CategoryDetails", mModel)

                    getNavController().navigate(R.id.matchMakingFragment, bundle)

                    return
                }

                if (mModel?.id == 7) {
                    bundle.putString("PredictionAction",
                        "ForeignTrip")
                    bundle.putParcelable("CategoryDetails", mModel)

                    getNavController().navigate(R.id.categoryDateFragment, bundle)

                    return
                }

                if (mModel?.id == 10) {
                    bundle.putString("PredictionAction",
                        "MakaanAndVahaanYog")
                    bundle.putParcelable("CategoryDetails", mModel)

                    getNavController().navigate(R.id.categoryDateFragment, bundle)

                    return

                }

                bundle.putString("PredictionAction",
                    "ProductCategory")
                bundle.putParcelable("CategoryDetails", mModel)
                getNavController().navigate(R.id.predictionCommonListFragment, bundle)
            }
            mView?.id == R.id.lalKitabVidhiLayout -> {
                val dashaModel = lalKitabDashaAdapter?.items?.get(mView.tag as Int)

                val bundle = Bundle()
                // The model is attached before its type is known, so an unmatched dashaType leaves
                // the bundle unused and no navigation happens.
                bundle.putParcelable("kundliData", dashaModel)
                // The PredictionAction sent always equals the dashaType, but only these five
                // values are forwarded; any other value is ignored.
                if (dashaModel?.dashaType == "KundliLKDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliLKDashaPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "Kundli12GharPrediction") {
                    bundle.putString("PredictionAction",
                        "Kundli12GharPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "KundliVarshphalPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliVarshphalPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)

                } else if (dashaModel?.dashaType == "KundliShubhYogPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliShubhYogPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)

                } else if (dashaModel?.dashaType == "KundliAShubhYogPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliAShubhYogPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)
                }

            }
            mView?.id == R.id.vedicLayout -> {
                val dashaModel = vedicVidhiDashaAdapter?.items?.get(mView.tag as Int)
                val bundle = Bundle()
                bundle.putParcelable("kundliData", dashaModel)

                // Only the three Vedic dasha types navigate; other values, or a null model, do
                // nothing.
                if (dashaModel?.dashaType == "KundliMahaDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliMahaDashaPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "KundliAntarDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliAntarDashaPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)
                } else if (dashaModel?.dashaType == "KundliPrayantarDashaPrediction") {
                    bundle.putString("PredictionAction",
                        "KundliPrayantarDashaPrediction")
                    getNavController().navigate(R.id.predictionFragment, bundle)
                }
            }
            // Rashi houses are numbered 1 to 12 here, while the twelve-ghar arrows below use 0 to
            // 11.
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
            mView?.id == R.id.twelveGharLayout -> {
                // The row tag is passed straight on as the 0-based ghar index, on the same scale
                // as the arrow layouts.
                val mTag = mView.tag as Int
                set12GharData(mTag)
            }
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
            mView?.id == R.id.consultAcharyaView -> {
                val mBundle = Bundle()

                if (firebaseAnalytics == null) {
                    firebaseAnalytics = Firebase.analytics
                }
                firebaseAnalytics?.logEvent(getString(R.string.consult_acharya), mBundle)

                getNavController().navigate(R.id.acharyaListFragment)

                // Resetting the flag before dismissing makes later remedy, bookmark and share
                // clicks read from predictionAdapter again instead of the ghar list.
                isGharPrediction = false
                gharPredictionDialog?.dismiss()
            }
            mView?.id == R.id.viewRemediesView -> {
                // Locked users get the paywall, and the ghar dialog is closed so the paywall is
                // not hidden behind it.
                if (HomeActivity.currentCustomerModel?.planId == 0) {
                    mHomeActivity?.appSubscriptionDialog(0)
                    gharPredictionDialog?.dismiss()
                    return
                }

                val i = mView.tag as Int
                selectedPosition = i
                val bundle = Bundle()

                // isGharPrediction picks which adapter the tag indexes into. Ghar rows send their
                // ids and text as strings, so a null field becomes the text "null"; other rows
                // send the whole parcelable model.
                if (isGharPrediction) {
                    val mModel = gharPredictionAdapter?.items?.get(i)
                    bundle.putString("UpayId", mModel?.upayId.toString())
                    bundle.putString("PredictionId", mModel?.predictionId.toString())
                    bundle.putString("PredictionContent",
                        mModel?.prediction.toString())
                } else {
                    val mModel = predictionAdapter?.items?.get(i)
                    bundle.putParcelable("PredictionDetails", mModel)
                }

                getNavController().navigate(R.id.viewRemediesFragment, bundle)

                // Cleared after navigating so the next screen starts in the normal prediction
                // mode.
                isGharPrediction = false
                gharPredictionDialog?.dismiss()
            }
            mView?.id == R.id.bookMarkImg -> {
                val i = mView.tag as Int
                selectedPosition = i
                // An already-saved item only shows a toast. A null model also reaches the save
                // dialog, together with the tag position.
                if (isGharPrediction) {
                    val gharModel = gharPredictionAdapter?.items?.get(i)
                    if (gharModel != null && gharModel.isSaved) {
                        Toaster.showToast("Already Saved")
                    } else {
                        // Only one of the two models is passed and the other is null, telling the
                        // dialog which list the item came from.
                        savePredictionDialog(mView.tag as Int, gharModel, null)
                    }
                } else {
                    val predictionModel = predictionAdapter?.items?.get(i)
                    if (predictionModel != null && predictionModel.isSaved) {
                        Toaster.showToast("Already Saved")
                    } else {
                        savePredictionDialog(mView.tag as Int, null, predictionModel)
                    }
                }
            }
            mView?.id == R.id.shareImg -> {
                val i = mView.tag as Int
                selectedPosition = i
                // The shared text is the bold heading, the prediction body and the store link,
                // each separated by a blank line; a null model puts "null" where the body goes.
                val contentText = if (isGharPrediction) {
                    val gharModel = gharPredictionAdapter?.items?.get(i)
                    "${getString(R.string.prediction_bold)}\n\n${gharModel?.prediction}\n\n Android App Link: ${
                        getString(R.string.astro_science_play_store_url)
                    }"
                } else {
                    val predictionModel = predictionAdapter?.items?.get(i)
                    "${getString(R.string.prediction_bold)}\n\n${predictionModel?.prediction}\n\n Android App Link: ${
                        getString(R.string.astro_science_play_store_url)
                    }"
                }

                mHomeActivity?.showSharingDialog(contentText)
            }
            mView?.id == R.id.audioImg -> {
                val i = mView.tag as Int
                // The position is kept in selectedPosition before playback so later updates can
                // find the row that was tapped.
                selectedPosition = i
                audioOnClick(mView.tag as Int)
            }
        }
    }

}
