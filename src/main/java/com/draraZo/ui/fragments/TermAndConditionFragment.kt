/*
 * Shows terms-and-conditions HTML, fetched through HomeViewModel, in a WebView, and swaps to a
 * shared error layout when offline or when the request fails. onAttach first captures the host
 * activity and listener. onCreateView then inflates the binding and runs initView, which either
 * starts the fetch or fills the error layout with no-internet content. The LiveData observer in
 * getTermAndCondition drives the progress dialog and switches between WebView and error layout by
 * resource status, while onStart and onResume report this screen and its title to the host.
 */
package com.draraZo.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.FragmentTermAndConditionBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermAndConditionFragment : Hilt_TermAndConditionFragment() {
    /**
     * Assigned in onCreateView, so initView, setUIData and the observer must only run after
     * inflation.
     */
    private lateinit var binding: FragmentTermAndConditionBinding
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Created in initView from the host activity and shared by the progress and no-internet paths.
     */
    private var myDialog: MyDialog? = null
    private var mBundle: Bundle? = null
    private var screenActionListener: ScreenActionListener? = null
    private var mHomeActivity: HomeActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermAndConditionBinding.inflate(
            inflater, container, false
        )
        initView()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = this.arguments
        // Both casts require the host to be a HomeActivity that implements ScreenActionListener;
        // any other non-null host throws ClassCastException here.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed; the listener is told about the back action before the stack is popped.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        binding.termAndCondition.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(), R.color.bg_color
            )
        )

        // Check if there is internet
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // Fetch data only if there is internet
            getTermAndCondition()
        } else {
            // Show no internet dialog
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            // Offline start reuses the error layout and hides the WebView, so nothing is fetched
            // until the fragment view is recreated.
            setUIData(
                R.drawable.no_internet,
                getString(R.string.no_internet_connection),
                getString(R.string.no_internet)
            )
            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
            binding.termAndCondition.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun getTermAndCondition() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // binding is never touched after that.
        homeViewModel.getTermandCondition().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {

                Resource.Status.SUCCESS -> {

                    // A SUCCESS status alone is not enough; any HTTP code other than 200 falls to
                    // the generic "something went wrong" error view.
                    if (resource.data?.code() == 200) {
                        myDialog?.dismissProgress()
                        val mData: Result? = resource.data?.body()
                        val mContent: String? = mData?.message
                        binding.termAndCondition.settings.useWideViewPort = true
                        binding.termAndCondition.settings.javaScriptEnabled = true
                        binding.termAndCondition.settings.loadWithOverviewMode = true

                        val headerString = mContent?.toString()

                        val webSettings: WebSettings =
                            binding.termAndCondition.settings
                        binding.errorViewLayout.rootLayout.visibility = View.GONE
                        webSettings.textSize = WebSettings.TextSize.LARGEST

                        // If the body or its message is null, headerString is null and toString()
                        // turns it into the literal text "null", which the WebView then renders.
                        binding.termAndCondition.loadDataWithBaseURL(
                            null, headerString.toString(), "text/html", "UTF-8", null
                        )

                        Log.d("AboutUsData", "$mData")

                    } else {
                        myDialog?.dismissProgress()
                        binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                        val mMessage = getString(R.string.oops_something_went_wrong)
                        setUIData(R.drawable.no_data, mMessage, "")
                    }
                }

                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                    val mErrorMessage: String? = resource.message
                    // Host-resolution failures get the generic message instead of the raw
                    // exception text; a null message leaves whatever error text was set before.
                    if (mErrorMessage?.contains(getString(R.string.Unable_to_resolve_host)) == true) {
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.oops_something_went_wrong),
                            ""
                        )
                    } else if (mErrorMessage != null) {
                        setUIData(R.drawable.no_data, mErrorMessage, "")
                    }
                    binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                }

                // Hiding the error layout here clears any earlier error while the request is in
                // flight.
                Resource.Status.LOADING -> {
                    // status - loading
                    myDialog?.showProgress()
                    binding.errorViewLayout.rootLayout.visibility = View.GONE
                    Log.e("LoadingData", "${resource.message}")
                }

                else -> {}
            }
        }
    }

    companion object

    /**
     * Only fills the error image and texts; each caller decides the layout's visibility itself.
     */
    private fun setUIData(mErrorImg: Int, mErrorHeader: String, mErrorMessage: String) {
        binding.errorViewLayout.errorImg.setImageResource(mErrorImg)
        binding.errorViewLayout.errorHeaderTxt.setText(mErrorHeader)
        binding.errorViewLayout.errorTxt.setText(mErrorMessage)
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.term_and_condition))
    }

    override fun onStart() {
        super.onStart()
        // The screen is recorded both in HomeActivity's shared currentFragment and through the
        // listener on every start, so returning to this fragment restores it as current.
        HomeActivity.currentFragment = FragmentsAvailable.Term_And_Condition
        screenActionListener?.currentFragment(FragmentsAvailable.Term_And_Condition)
        screenActionListener?.showHideViewListener("FromTitle")

    }
}
