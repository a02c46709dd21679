package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.databinding.FragmentPredictionBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.BaseMainActivity
import com.draraZo.ui.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PredictionFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentPredictionBinding

    private var screenActionListener: ScreenActionListener? = null
    private var predictionAction: String = ""
    private var audioPlyingPosition: Int = -1

    var mHomeActivity: HomeActivity? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a HomeActivity throws a ClassCastException here rather than giving
        // null.
        mHomeActivity = requireActivity() as HomeActivity?
        if (mHomeActivity != null) {
            (mHomeActivity)?.enableBackButton(true)
            (mHomeActivity)?.enableDrawerLayout(true)
        }
        // The safe cast leaves the listener null when the host does not implement
        // ScreenActionListener, so every call on it is skipped.
        screenActionListener = context as? ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed and only handles back while it is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            // If the kundali screen is already on the back stack, return to it without popping it;
            // otherwise go to home.
            if (mHomeActivity?.isFragmentInBackStack(R.id.kundaliFragment) == true) {
                navController.popBackStack(
                    R.id.kundaliFragment,
                    false
                )  // Pops the back stack down to the kundali fragment
            } else {
                navController.navigate(R.id.nav_home)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            FragmentPredictionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        // Only loads intent data when no action is set yet, so a value kept across view recreation
        // is not overwritten.
        if (predictionAction.isNullOrEmpty()) {
            getDataFromIntent()
        }
        initView()
        setDataOfPrediction()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        /**
         * *Used to save scrollable position and current list position.
         * */
        getPredictionViewModel().selectedDashaIndex = binding.contentScrollView.scrollX
        // Scroll offsets are stored in the view model so initView can restore them with scrollTo
        // after the view is recreated; X goes in selectedDashaIndex and Y in
        // selectedPredictionIndex.
        getPredictionViewModel().selectedPredictionIndex = binding.contentScrollView.scrollY
        getPredictionViewModel().parcelableState =
            binding.predictionRecyclerView.layoutManager?.onSaveInstanceState()
        Log.e("Prediction Common List ", "onPause")
    }

    override fun onResume() {
        super.onResume()
        setPredictionTitle()
    }

    private fun getPredictionViewModel() = (activity as HomeActivity).predictionViewModel
    override fun onStart() {
        super.onStart()
        //region Last Visited Screen
        HomeActivity.currentFragment = FragmentsAvailable.PREDICTION
        //endregion
        screenActionListener?.currentFragment(FragmentsAvailable.PREDICTION)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
        binding.apply {
            // Stops the shimmer only if it is running, so it does not keep going while the
            // fragment is not visible.
            if (gharShimmerLayout.a.i) {
                gharShimmerLayout.a.d()
            }
        }
        binding.apply {
            if (predictionShimmerLayout.a.i) {
                predictionShimmerLayout.a.d()
            }
        }
        /**
         * *Manage play and stop icon
         */
        if (audioPlyingPosition != -1) {
            updateListItem(audioPlyingPosition, false)
        }
    }

    private fun getDataFromIntent() {
    }

    private fun initView() {
        if (predictionAction.isNullOrEmpty()) {
            // Falls back to the activity's current fragment name when no action was supplied.
            predictionAction = BaseMainActivity.currentFragment
        }
        (activity as BaseMainActivity).apply {
            setToolBarTitle(toolBarTitle = getString(R.string.text_prediction))
        }
        // The title is set here only when prediction is the current screen; onResume sets it again
        // on every return.
        if (HomeActivity.currentFragment == FragmentsAvailable.PREDICTION) {
            setPredictionTitle()
        }

        binding.contentScrollView.scrollTo(
            getPredictionViewModel().selectedDashaIndex,
            getPredictionViewModel().selectedPredictionIndex
        )
    }

    private fun setPredictionTitle() {
        binding.tvPredicitonTitle?.text = buildSpannedString {
            bold {
                mHomeActivity?.let {
                    if (it.isZodiac) {
                        // In zodiac mode positions below 13 shift down by one and 13 or above by
                        // two, e.g. 5 shows 4 and 14 shows 12.
                        append((if (it.mRashiPos < 13) it.mRashiPos - 1 else it.mRashiPos.minus(2)).toString())
                    } else {
                        append(it.mRashiPos.toString())
                    }
                }
                append(
                    ". " + getString(R.string.text_your_rashi) + " " + mHomeActivity?.prediction_rashi,
                )
            }
        }
    }

    companion object
}
