/*
 * Shows one saved prediction passed in the fragment arguments under the "SavedPredictionDetails"
 * key: its HTML content, its number, a severity icon and, when it has a nonzero upaayId, an entry
 * to view remedies. onAttach captures the arguments and the host HomeActivity, and onCreateView
 * inflates the layout, reads the model and then calls initView, which needs both. Taps go through
 * onClick, which builds share text for the host's sharing dialog, opens the consultant list, or
 * opens either remedies or the subscription dialog depending on the static current customer's
 * planId. Lifecycle callbacks keep the host's title, current-fragment marker and back handling in
 * step with this screen.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback

import com.draraZo.R
import com.draraZo.databinding.FragmentSavedPredictionDetailsBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.viewmodel.model.SavedPredictionModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedPredictionDetailsFragment : Hilt_SavedPredictionDetailsFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSavedPredictionDetailsBinding
    private var myDialog: MyDialog? = null
    /**
     * Null until getDataFromIntent runs, and stays null if the arguments lack the parcelable;
     * every reader uses safe calls, so a missing model just yields empty or hidden views.
     */
    private var predictionModel: SavedPredictionModel? = null
    private var mBundle: Bundle? = null
    private var screenActionListener: ScreenActionListener? = null
    private var mHomeActivity: HomeActivity? = null

    /**
     * Must run before initView, since initView reads predictionModel; with no arguments bundle the
     * model is left unchanged.
     */
    private fun getDataFromIntent() {
        mBundle?.let {
            predictionModel = it.getParcelable("SavedPredictionDetails")
        }
    }

    private fun initView() {
        // Relies on onAttach having stored a HomeActivity host; any other host makes this !!
        // throw.
        myDialog = MyDialog(mHomeActivity!!)
        binding.audioImg.setOnClickListener(this)
        binding.shareImg.setOnClickListener(this)
        binding.viewRemediesView.setOnClickListener(this)
        binding.consultAcharyaView.setOnClickListener(this)

        // A null model or null content renders as empty text instead of failing; legacy mode
        // separates block elements with blank lines.
        binding.predictionDetailsTxt.text = Html.fromHtml(
            predictionModel?.predictionContent ?: "", Html.FROM_HTML_MODE_LEGACY
        )

        // Both checks are needed: a null model gives a null upaayId, which is not 0. For example,
        // upaayId 5 shows the remedy views, while 0 or null hides them along with the icon.
        if (predictionModel?.upaayId != 0 && predictionModel?.upaayId != null) {
            binding.viewRemediesView.visibility = View.VISIBLE
            binding.viewRemedieTxt.visibility = View.VISIBLE

            // A customer with planId 0 sees the premium icon, matching the subscription prompt
            // onClick shows for that plan; a null customer falls to the else branch and gets the
            // open-books icon.
            if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel!!.planId == 0) {
                binding.imageView.setImageResource(R.drawable.ic_premium)
            } else {
                binding.imageView.setImageResource(R.drawable.ic_open_books)
            }
        } else {
            binding.viewRemediesView.visibility = View.GONE
            binding.viewRemedieTxt.visibility = View.GONE
            binding.imageView.visibility = View.GONE
        }

        // Setting severity to the severity Indicator.
        when (predictionModel?.severityId) {
            3 -> binding.severityIndicatorImg.setImageResource(R.drawable.ic_haal_green_3)
            7 -> binding.severityIndicatorImg.setImageResource(R.drawable.ic_haal_green_2)
            11 -> binding.severityIndicatorImg.setImageResource(R.drawable.ic_haal_green_1)
            4 -> binding.severityIndicatorImg.setImageResource(R.drawable.ic_haal_red_1)
            10 -> binding.severityIndicatorImg.setImageResource(R.drawable.ic_haal_red_2)
            14 -> binding.severityIndicatorImg.setImageResource(R.drawable.ic_haal_red_3)
        }

        if (predictionModel?.predictionId == null) {
            binding.predictionIdTxt.visibility = View.GONE
        } else {
            binding.predictionIdTxt.visibility = View.VISIBLE
            // With predictionId 42 the label reads "Prediction No. - 42".
            binding.predictionIdTxt.text =
                StringBuilder().append("Prediction No. - ").append(predictionModel?.predictionId)
                    .toString()
        }
    }

    /**
     * Branches are matched by view id; an id not listed here does nothing.
     */
    override fun onClick(mView: View?) {
        if (mView?.id == R.id.shareRemedyImg) {
            val shareBuilder = StringBuilder().append(getString(R.string.prediction_bold))
                .append("\n\n")
                .append(predictionModel?.predictionContent)
                .append("\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo")
                .toString()
            mHomeActivity?.showSharingDialog(shareBuilder)
        } else if (mView?.id == R.id.sharePredictionImg) {
            // Unlike the plain prediction share, this text appends the remedies heading and the
            // upayCategoryId after the content.
            val shareBuilder = StringBuilder().append(getString(R.string.prediction_bold))
                .append("\n\n")
                .append(predictionModel?.predictionContent)
                .append("\n\n").append(getString(R.string.remedies_bold))
                .append('\n')
                .append(predictionModel?.upayCategoryId)
                .append(" Android App Link: https://play.google.com/store/apps/details?id=com.draraZo")
                .toString()
            mHomeActivity?.showSharingDialog(shareBuilder)
        } else if (mView?.id == R.id.consultAcharyaView) {
            navController.navigate(R.id.acharyaListFragment)
        } else if (mView?.id == R.id.viewRemediesView) {
            // Customers on planId 0 get the subscription dialog instead of the remedies screen; a
            // null customer is let through.
            if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel!!.planId == 0) {
                mHomeActivity?.appSubscriptionDialog(0)
            } else {
                val bundle = Bundle()
                // Values are passed as strings, so a null id or content arrives as the text "null"
                // through toString.
                bundle.putString("UpayId", predictionModel?.upaayId.toString())
                bundle.putString("PredictionId", predictionModel?.predictionId.toString())
                bundle.putString("PredictionContent", predictionModel?.predictionContent.toString())
                navController.navigate(R.id.viewRemediesFragment, bundle)
            }
        } else if (mView?.id == R.id.shareImg) {
            val shareBuilder = StringBuilder().append(getString(R.string.prediction_bold))
                .append("\n\n")
                .append(predictionModel?.predictionContent)
                .append("\n\n Android App Link: https://play.google.com/store/apps/details?id=com.draraZo")
                .toString()
            mHomeActivity?.showSharingDialog(shareBuilder)
        } else if (mView?.id == R.id.audioImg) {
            predictionModel?.predictionContent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here so the arguments and host are ready before onCreateView calls
        // getDataFromIntent and initView.
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enabled callback is tied to this fragment's lifecycle, so it stops intercepting back
        // once the fragment is destroyed; it informs the host of the back action before popping
        // the back stack.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                screenActionListener?.backActionListener(true)
                navController.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, leaving the framework to add the root view.
        binding = FragmentSavedPredictionDetailsBinding.bind(
            inflater.inflate(
                R.layout.fragment_saved_prediction_details,
                container, false
            )
        )
        getDataFromIntent()
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so returning from another screen restores it.
        screenActionListener?.titleListener(getString(R.string.view_prediction))
    }

    override fun onStart() {
        super.onStart()
        // The static marker is set first because the listener is handed the value read back from
        // it; the !! cannot fail right after this assignment.
        HomeActivity.currentFragment = FragmentsAvailable.SAVED_PREDICTION_DETAILS
        screenActionListener?.currentFragment(HomeActivity.currentFragment!!)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    companion object {}
}
