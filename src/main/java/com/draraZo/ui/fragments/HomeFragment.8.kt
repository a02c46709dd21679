package com.draraZo.ui.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayListener
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import com.draraZo.ui.descriptionoverlay.targets.ViewTarget
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.CustomerModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener {

    // region VIEW BINDING
    lateinit var binding: FragmentHomeBinding
    private var mBundle: Bundle? = null

    // region Variable
    var mHomeActivity: HomeActivity? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var currentCustomerModel: CustomerModel? = null

    private var myDialog: MyDialog? = null
    private var screenActionListener: ScreenActionListener? = null
    private var profileUpdateListener: ProfileUpdateListener? = null

    companion object

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The casts throw ClassCastException if the host activity is not a HomeActivity that
        // implements both listener interfaces.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    fun userProfileShowCase(
        mView: View?,
        title: String,
        des: String,
        currentKey: String,
        dismissStr: String,
        exitStr: String
    ) {
        // Delayed steps can run after the fragment is detached, when getString and binding would
        // fail. A null target, such as an unfound view, also ends the tour here without showing
        // anything.
        if (isAdded && mView != null) {
            activity?.let { _activity ->
                val overlayViewBuilder = DescriptionOverlayView.Builder(_activity)
                val targetView = ViewTarget(mView)
                overlayViewBuilder.overlayView.apply {
                    setTarget(targetView)
                    DescriptionOverlayView.setDismissText(this, dismissStr)
                    DescriptionOverlayView.setExitText(this, exitStr)
                    DescriptionOverlayView.setTitle(this, title)
                    DescriptionOverlayView.setDescription(this, des)
                    DescriptionOverlayView.setCornerRadius(this, 250)
                    overlayViewBuilder.overlayViewStyle = 1
                    // Black with alpha 0xCC, so the screen behind the cut-out stays partly
                    // visible.
                    DescriptionOverlayView.setBackgroundColor(this, Color.parseColor("#CC000000"))
                    DescriptionOverlayView.prepare(this)
                    // The listener reads this key back to pick the next step. An empty key matches
                    // no branch, so that step ends the tour.
                    showCaseCurrentId = currentKey
                    DescriptionOverlayView.completeSetup(this)
                }
                // Each step registers this listener on its own overlay, so the steps form a chain.
                // Every step calls userProfileShowCase again with the next key.
                overlayViewBuilder.overlayView.overlayListeners?.add(DescriptionOverlayListener { view ->
                    if (!AstroScienceApp.isExitShowCase) {
                        // Throws if no customer is loaded. startCouchMarkView checks for one
                        // before the first step, but later steps do not check again.
                        val customerModel: CustomerModel =
                            HomeActivity.currentCustomerModel!!
                        val languageID = UtilityMethods.getLanguageId(customerModel)
                        when (view?.showCaseCurrentId) {
                            "UserProfileView" -> {
                                // A language id of 1 selects the _hi text. Any other value falls
                                // back to _en.
                                val des = if (languageID == 1) {
                                    getString(R.string.couch_mark_add_new_user_des_hi)
                                } else {
                                    getString(R.string.couch_mark_add_new_user_des_en)
                                }
                                userProfileShowCase(
                                    binding.addMemberLayout,
                                    getString(R.string.couch_mark_add_new_user_title_en),
                                    des,
                                    "AddProfileView",
                                    getString(R.string.next),
                                    getString(R.string.exit)
                                )
                            }

                            "AddProfileView" -> {
                                val des = if (languageID == 1) {
                                    getString(R.string.couch_mark_maha_dasha_des_hi)
                                } else {
                                    getString(R.string.couch_mark_maha_dasha_des_en)
                                }
                                binding.horizontalRecyclerView.scrollToPosition(1)

                                // The 400 ms delay lets the scroll and layout settle, so the
                                // overlay measures the target at its new on-screen position.
                                binding.horizontalRecyclerView.postDelayed({
                                    userProfileShowCase(
                                        binding.lalKitabParentCard,
                                        "",
                                        des,
                                        "MahaDashaKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "MahaDashaKundliView" -> {
                                // The scroll offsets here and below are fixed pixel values, so the
                                // tour depends on the current layout heights.
                                binding.secondScrollView.smoothScrollTo(0, 1000)
                                binding.secondScrollView.postDelayed({
                                    val des = if (languageID == 1) {
                                        getString(R.string.couch_mark_vashist_jyotish_des_hi)
                                    } else {
                                        getString(R.string.couch_mark_vashist_jyotish_des_en)
                                    }
                                    userProfileShowCase(
                                        binding.vashistParentCard,
                                        "",
                                        des,
                                        "VashistJyotishKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "VashistJyotishKundliView" -> {
                                binding.secondScrollView.smoothScrollTo(0, 1600)
                                binding.secondScrollView.postDelayed({
                                    val des = if (languageID == 1) {
                                        getString(R.string.couch_mark_lal_var_kitab_des_hi)
                                    } else {
                                        getString(R.string.couch_mark_lal_var_kitab_des_en)
                                    }
                                    userProfileShowCase(
                                        binding.lalParentCard,
                                        "",
                                        des,
                                        "LalKitabVarshphalKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "LalKitabVarshphalKundliView" -> {
                                binding.secondScrollView.smoothScrollTo(0, 0)
                                val des = if (languageID == 1) {
                                    getString(R.string.couch_mark_lal_kitab_des_hi)
                                } else {
                                    getString(R.string.couch_mark_lal_kitab_des_en)
                                }
                                // Scrolling back to position 0 brings lalParentCard into view
                                // again for the JanamKundliView step.
                                binding.horizontalRecyclerView.scrollToPosition(0)
                                binding.horizontalRecyclerView.postDelayed({
                                    userProfileShowCase(
                                        binding.lalParentCard,
                                        "",
                                        des,
                                        "JanamKundliView",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            "JanamKundliView" -> {
                                if (firebaseAnalytics != null) {
                                    val bundle = Bundle()
                                    firebaseAnalytics!!.logEvent(
                                        getString(R.string.home_kundli_details),
                                        bundle
                                    )
                                }
                                // Last step of the chain: it logs the event and leaves the screen
                                // instead of showing another overlay.
                                getNavController().navigate(R.id.kundaliFragment)
                            }

                            "todayForecastView" -> {
                                val startingPoint = getSpecificViewPosition(binding.productCategoryRecyclerView)
                                // The offset is the list's position plus 1300 pixels. For example,
                                // a position of 200 scrolls to 1500.
                                binding.secondScrollView.smoothScrollTo(0, startingPoint + 1300)
                                binding.productCategoryRecyclerView.scrollToPosition(2)
                                binding.productCategoryRecyclerView.postDelayed({
                                    val happyhourLayout =
                                        binding.root.findViewById<View?>(R.id.happyhourLayout)
                                    userProfileShowCase(
                                        happyhourLayout,
                                        "",
                                        getString(R.string.couch_mark_happy_hour_des),
                                        "",
                                        getString(R.string.next),
                                        getString(R.string.exit)
                                    )
                                }, 400)
                            }

                            else -> {}
                        }
                    }
                })
                // Each step overwrites the stored overlay, so this field always holds the most
                // recent step.
                HomeActivity.showCaseView = overlayViewBuilder.build()
            }
        }
    }

    // region HELPING METHOD
    private fun startCouchMarkView() {
        // Starts from the top, so the first targets are on screen before the first overlay
        // measures them.
        binding.secondScrollView.smoothScrollTo(0, 0)
        // Resets the exit flag so that a tour that was exited earlier can run again.
        AstroScienceApp.isExitShowCase = false
        val customerModel = HomeActivity.currentCustomerModel
        if (customerModel != null && isAdded) {
            val languageID =
                UtilityMethods.getLanguageId(customerModel)
            val des = if (languageID == 1) {
                getString(R.string.couch_mark_active_user_profile_des_hi)
            } else {
                getString(R.string.couch_mark_active_user_profile_des_en)
            }
            userProfileShowCase(
                binding.userProfileView,
                getString(R.string.couch_mark_active_user_profile_title_en),
                des,
                "UserProfileView",
                getString(R.string.next),
                getString(R.string.exit)
            )
        }
    }

    fun getBanner() {
        // When offline, the method returns without observing. The dialog only shows if myDialog
        // has been set.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            if (myDialog != null) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
            return
        }
        // Tied to viewLifecycleOwner, so this must be called while the view exists. The observer
        // is removed when the view is destroyed.
        mHomeActivity?.homeViewModel?.getBanner()?.observe(viewLifecycleOwner) { resource ->
            handleBannerResource(resource)
        }
    }

}
