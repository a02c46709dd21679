package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayListener
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import com.draraZo.ui.descriptionoverlay.targets.ViewTarget
import com.draraZo.utils.UtilityMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KundliFragment : HoroscopeBaseFragment(), KundliView.OnDiamondSelectedListener,
    View.OnClickListener {
     var isLongPressed = false
    private var showCaseView: DescriptionOverlayView? = null
    val longPressHandler = Handler(Looper.getMainLooper())
    private var firebaseAnalytics: FirebaseAnalytics? = null

    lateinit var binding: FragmentKundliBinding
     var mHomeActivity: HomeActivity? = null
    private var updateListener: ProfileUpdateListener? = null
    private var screenActionListener: ScreenActionListener? = null

    private var mBundle: Bundle? = null
    var reactionDialog: Dialog? = null

    companion object



    fun userProfileShowCase(
        targetView: View,
        title: String,
        des: String,
        currentKey: String,
        dismissStr: String,
        exitStr: String
    ) {
        // The builder and the delayed steps need the host activity; a call after the fragment is
        // detached returns early instead of crashing in requireActivity.
        if (!isAdded) return
        // The reset and refresh calls sit before the listener, with this step's key set between
        // them, so the built overlay carries the current step id that the listener reads back.
        val descriptionOverlayView = DescriptionOverlayView.Builder(requireActivity())
            .setTarget(ViewTarget(targetView))
            .setDismissText(dismissStr)
            .setExitText(exitStr)
            .setTitle(title)
            .setDescription(des)
            .setAnimationDuration(250)
            .setStyle(DescriptionOverlayView.Style.RECTANGULAR)
            .setBackgroundColor(Color.parseColor("#CC000000"))
            .reset()
            .setShowCaseCurrentId(currentKey)
            .refresh()
            .setListener(object : DescriptionOverlayListener {
                override fun onShowCaseStep(view: DescriptionOverlayView?) {
                    // The overlay can call back after the fragment has left its activity;
                    // requireContext and binding would then fail.
                    if (!isAdded) return
                    // A callback arriving before this fragment has stored an overlay is ignored,
                    // so steps only advance from an overlay this fragment built.
                    if (showCaseView == null) return
                    // Once the user has chosen to exit the walkthrough, later step callbacks do
                    // nothing, so no further scrolling or overlays follow.
                    if (!AstroScienceApp.isExitShowCase) {
                        val customerModel =
                            HomeActivity.currentCustomerModel ?: return
                        val languageID = UtilityMethods.getLanguageId(customerModel)

                        // Each branch handles the step just finished and shows the next one, so
                        // the walkthrough runs LaganKundliView, ShubhAshubhKundliView,
                        // 12GharKundliView, KundliVivranView, AllCategoryView; a new step needs
                        // its key both in the call that shows it and as a branch here.
                        when (view?.getShowCaseCurrentId()) {
                            "LaganKundliView" -> {
                                binding.chartScrollView.smoothScrollTo(0, 1000)
                                // The 400 ms delay lets the smooth scroll settle before the
                                // overlay measures its target; building it at once would frame the
                                // view at its old on-screen position.
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.shubhAshubhKundliView,
                                        requireContext().getString(R.string.shubh_aashub_ghar_title),
                                        DashaShowCaseDescription.getString(
                                            requireContext(), DashaShowCaseDescription.shubhAshubhGhar,
                                            languageID
                                        ),
                                        "ShubhAshubhKundliView",
                                        requireContext().getString(R.string.next),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)
                            }

                            "ShubhAshubhKundliView" -> {
                                // The target's position plus an extra 600 pixels scrolls far
                                // enough for the whole list to sit under the highlight rather than
                                // only its top edge.
                                binding.chartScrollView.smoothScrollTo(
                                    0,
                                    getSpecificViewPosition(binding.twelveGharRecyclerView) + 600
                                )
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.twelveGharRecyclerView,
                                        requireContext().getString(R.string.bhav_12_gharon_se_kundli),
                                        DashaShowCaseDescription.getString(
                                            requireContext(),
                                            DashaShowCaseDescription.bhav12GharKundli, languageID
                                        ),
                                        "12GharKundliView",
                                        requireContext().getString(R.string.next),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)

                            }

                            "12GharKundliView" -> {
                                // Same idea as the previous step, with a larger 1800 pixel offset
                                // for the details list further down the chart.
                                binding.chartScrollView.smoothScrollTo(
                                    0,
                                    getSpecificViewPosition(binding.kundliVivaranRecyclerView) + 1800
                                )
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.kundliVivaranRecyclerView,
                                        requireContext().getString(R.string.kundli_vivaran),
                                        DashaShowCaseDescription.getString(
                                            requireContext(),
                                            DashaShowCaseDescription.kundliVivaran,
                                            languageID
                                        ),
                                        "KundliVivranView",
                                        requireContext().getString(R.string.next),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)
                            }

                            "KundliVivranView" -> {
                                // The category view sits at the end of the scroll content, so
                                // scrolling fully down brings it into view whatever the content
                                // height.
                                binding.chartScrollView.fullScroll(View.FOCUS_DOWN)
                                binding.chartScrollView.postDelayed({
                                    userProfileShowCase(
                                        binding.allCategoryView,
                                        requireContext().getString(R.string.view_all_category),
                                        DashaShowCaseDescription.getString(
                                            requireContext(),
                                            DashaShowCaseDescription.allCategory, languageID
                                        ),
                                        "AllCategoryView",
                                        requireContext().getString(R.string.exit),
                                        requireContext().getString(R.string.ok)
                                    )
                                }, 400)
                            }

                            "AllCategoryView" -> {
                                // Analytics is fetched lazily, on the first completed walkthrough
                                // only.
                                if (firebaseAnalytics == null) {
                                    firebaseAnalytics = Firebase.analytics
                                }
                                firebaseAnalytics?.logEvent(
                                    getString(R.string.view_all_category), Bundle()
                                )
                                // Finishing the last step opens the category list after logging
                                // the event.
                                getNavController().navigate(R.id.categoryListFragment)

                            }


                        }
                    }
                }

            })
            .build()
        // Keeping the newest overlay lets the step callback tell that this fragment still owns an
        // active walkthrough.
        showCaseView = descriptionOverlayView
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mBundle = arguments
        // A host that is not a HomeActivity leaves this null, but the two casts below throw unless
        // the host implements both listener interfaces.
        mHomeActivity = activity as HomeActivity?
        updateListener = activity as ProfileUpdateListener
        screenActionListener = activity as ScreenActionListener
    }



}
