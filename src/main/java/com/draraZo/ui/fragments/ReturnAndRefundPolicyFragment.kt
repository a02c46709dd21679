/*
 * Shows the return and refund policy as HTML in a WebView, loaded through
 * HomeViewModel.returnRefund(), and switches to an error layout with image, title and description
 * when offline or when the request fails. onAttach keeps the arguments and casts the host
 * activity, and onCreateView inflates the binding and then runs initView, which checks
 * connectivity before loading. The observer sends LOADING to a progress dialog, ERROR to the error
 * layout and SUCCESS to handleSuccess. onStart and onResume report this screen and its title to
 * the host listener.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.FragmentReturnAndRefundPolicyBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class ReturnAndRefundPolicyFragment : Hilt_ReturnAndRefundPolicyFragment() {
    private var myDialog: MyDialog? = null
    private var mBundle: Bundle? = null
    private var mHomeActivity: HomeActivity? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private var screenActionListener: ScreenActionListener? = null
    private lateinit var binding: FragmentReturnAndRefundPolicyBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The host must be a ScreenActionListener, because the non-null cast on the next line
        // throws otherwise.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it handles back presses only while
        // the fragment is started; it notifies the host before popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReturnAndRefundPolicyBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Relies on onAttach having set mHomeActivity, which holds because onCreateView runs after
        // attach.
        myDialog = MyDialog(mHomeActivity!!)
        binding.returnAndRefund.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(), R.color.bg_color
            )
        )
        // When offline, both the dialog and the error layout appear, and the WebView is hidden.
        if (CheckInternet.isConnected(mHomeActivity)) {
            getReturnAndRefund()
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            setUIData(
                R.drawable.no_internet,
                getString(R.string.no_internet_connection),
                getString(R.string.no_internet)
            )
            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
            binding.returnAndRefund.visibility = View.GONE
        }
    }

    private fun getReturnAndRefund() {
        // Checks connectivity again so the method stands alone, but this early return shows only
        // the dialog and not the error layout.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        homeViewModel.returnRefund().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> handleSuccess(it)
                    Status.ERROR -> {
                        val message = it.message
                        myDialog?.dismissProgress()
                        // Host-resolution failures get the generic message, and other non-null
                        // messages are shown as they are. A null message keeps the previous error
                        // texts but still reveals the layout.
                        if (message != null && message.contains(getString(R.string.Unable_to_resolve_host))) {
                            setUIData(
                                R.drawable.no_data, getString(R.string.oops_something_went_wrong), ""
                            )
                        } else if (message != null) {
                            setUIData(R.drawable.no_data, message, "")
                        }
                        binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                    }
                    Status.LOADING -> {
                        binding.errorViewLayout.rootLayout.visibility = View.GONE
                        myDialog?.showProgress()
                        Log.e("LoadingData", it.message.toString())
                    }
                }
            }
        }
    }

    private fun handleSuccess(result: Resource<Response<Result>>) {
        // A null response makes code() null, which is not 200, so it takes the error branch just
        // as a 404 or 500 does.
        if (result.data?.code() != 200) {
            myDialog?.dismissProgress()
            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
            setUIData(
                R.drawable.no_data, getString(R.string.oops_something_went_wrong), ""
            )
        } else {
            myDialog?.dismissProgress()
            val resultData = result.data?.body()
            // A null message turns into the text "null", which is what the WebView then renders.
            var resultTxt: String = resultData?.message.toString()
            with(binding.returnAndRefund.settings) {
                useWideViewPort = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                textSize = WebSettings.TextSize.LARGEST
            }
            // The body's message is loaded as UTF-8 HTML with no base URL.
            binding.returnAndRefund.loadDataWithBaseURL(null, resultTxt, "text/html", "UTF-8", null)
            binding.errorViewLayout.rootLayout.visibility = View.GONE
            Log.d("AboutUsData", resultData.toString())
        }
    }

    /**
     * Only fills in the error layout's image and texts, so callers decide its visibility.
     */
    private fun setUIData(resource: Int, title: String, desc: String) {
        binding.errorViewLayout.errorImg.setImageResource(resource)
        binding.errorViewLayout.errorHeaderTxt.text = title
        binding.errorViewLayout.errorTxt.text = desc
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.return_refund))
    }

    override fun onStart() {
        super.onStart()
        // Sets the activity-wide current screen on every start, and then passes the same value to
        // the listener.
        HomeActivity.currentFragment = FragmentsAvailable.Return_Refund
        screenActionListener?.currentFragment(FragmentsAvailable.Return_Refund)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    companion object
}
