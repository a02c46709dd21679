package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KundliFragment : Fragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {

    lateinit var binding: FragmentKundliBinding
    /**
     * Both stay null here because they are vals with no other assignment.
     */
    private val user: Userdata? = null
    private val profileId: ProfileData? = null
    private val kundaliDetailsData2: MutableList<KundaliDetailsData> = ArrayList()
    private val kundaliDetailsData3: MutableList<KundaliDetailsData> = ArrayList()
    var origin: CoordinateData? = null
    val bundle: Bundle? = null
    var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    var mySubAnimationOuterList2: MutableList<Int>? = null
    var mySubAnimationInnerListNew2: MutableList<Int>? = null
    private var isLongPressed = false
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var showCaseView: DescriptionOverlayView? = null
    private var isSavedState = false
    private var reactionDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        try {
            if (savedInstanceState != null) {
                val lastChartScrollPosition =
                    savedInstanceState.getIntArray("KUNDALI_SCROLL_POSITION")
                if (lastChartScrollPosition != null) {
                    binding.chartScrollView.post {
                        // Index 0 holds scrollX and index 1 holds scrollY, in the same order they
                        // are written in onSaveInstanceState.
                        binding.chartScrollView.scrollX = lastChartScrollPosition[0]
                        binding.chartScrollView.scrollY = lastChartScrollPosition[1]
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(
            this  // Bind the callback's lifecycle to the fragment
        ) {
            // The listener is told about every back press, including ones the description overlay
            // swallows below.
            screenActionListener?.backActionListener(true)

            // While the description overlay is shown, the back press is consumed without navigating
            if (showCaseView == null || !showCaseView!!.isShown) {
                // If home is already on the back stack, popping returns to it instead of pushing a
                // second copy of it.
                if (mHomeActivity != null && mHomeActivity!!.isFragmentInBackStack(R.id.nav_home)) {
                    navController.popBackStack()
                } else navController.navigate(R.id.nav_home)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKundliBinding.inflate(inflater, container, false)
        firebaseAnalytics = Firebase.analytics
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is read before the views are set up, and the overlay starts last, after the views
        // it points at exist.
        getDataFromIntent()
        initView()
        startCouchMarkView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ScreenActionListener. Otherwise this cast throws a
        // ClassCastException when the fragment attaches.
        screenActionListener = context as ScreenActionListener
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.janam_kundli))
    }

    fun printDrawable(draw: Drawable?) {
        if (draw == null) {
            println("$TAG drawable null")
            return
        }
        try {
            println(
                TAG + " drawable width = " + draw.intrinsicWidth + ", height = " + draw
                    .intrinsicHeight
            )
            println(TAG + " drawable padding = " + draw.bounds)
        } catch (ignored: Exception) {
        }
    }

    fun setLongPressed(isLongPressed: Boolean) {
        this.isLongPressed = isLongPressed
    }


    override fun onStop() {
        super.onStop()
        // Only running shimmers are stopped, so their animations do not keep going while the
        // fragment is not visible.
        if (binding.gharShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.gharShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.secondGharShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.secondGharShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.horizontalShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.horizontalShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.dashaRow2ShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.dashaRow2ShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.secondHorizontalShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.secondHorizontalShimmerBinding.shimmerLayout.stopShimmer()
        }
        if (binding.secondDashaRow2ShimmerBinding.shimmerLayout.isShimmerStarted()) {
            binding.secondDashaRow2ShimmerBinding.shimmerLayout.stopShimmer()
        }
    }


    override fun onStart() {
        super.onStart()
        // This runs in onStart rather than onCreate, so returning to this fragment from the back
        // stack marks it as current again.
        HomeActivity.Companion.currentFragment = FragmentsAvailable.KUNDALI_DETAILS
        screenActionListener?.currentFragment(FragmentsAvailable.KUNDALI_DETAILS)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    fun setReactionDialog(reactionDialog: Dialog?) {
        this.reactionDialog = reactionDialog
    }

    override fun onDiamondSelected(houseRashi: String) {
        println("Selected House Rashi : $houseRashi")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The scroll position is only written when isSavedState is true. The flag is cleared after
        // every save, so each later save needs it set to true again, or the position is left out.
        if (isSavedState) {
            outState.putIntArray(
                "KUNDALI_SCROLL_POSITION",
                intArrayOf(binding.chartScrollView.scrollX, binding.chartScrollView.scrollY)
            )
        }
        // Reset after every save, whether or not the position was written.
        isSavedState = false
    }

    companion object {
        private const val TAG = "KundliFragment"
        const val CONTENT_TYPE: String = "content"
    }
}
