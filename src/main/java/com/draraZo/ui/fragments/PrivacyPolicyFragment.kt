/*
 * Shows a privacy policy as HTML in a WebView inside HomeActivity, and falls back to an error
 * panel when the device is offline or the request fails. onAttach captures the host activity, and
 * onCreateView inflates the binding and calls initView. initView checks connectivity and then
 * observes what the view model returns for the privacy policy. Each emitted result, by its status,
 * drives the progress dialog, the WebView and the error panel. onStart and onResume report this
 * screen and its title to the listener, and a back press notifies the listener before popping the
 * back stack.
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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.FragmentPrivacyPolicyBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    private lateinit var binding: FragmentPrivacyPolicyBinding
    private var screenActionListener: ScreenActionListener? = null

    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var mBundle: Bundle? = null

    private val homeViewModel: HomeViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // Both casts throw if the host is not a HomeActivity that implements ScreenActionListener.
        // initView and getPrivacyPolicy later use mHomeActivity with !!, so they depend on this
        // having run.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    private fun initView() {
        // A new dialog is built each time the view is created, tied to the host activity.
        myDialog = MyDialog(mHomeActivity!!)
        println("datagfsfddshdshd")
        // When offline, no request is made and the error panel replaces the WebView. Nothing here
        // retries once the connection returns.
        if (CheckInternet.isConnected(mHomeActivity)) {
            getPrivacyPolicy()
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            val header = getString(R.string.no_internet_connection)
            val message = getString(R.string.no_internet)
            setUIData(R.drawable.no_internet, header, message)
            binding.errorViewLayout.errorContainer.isVisible = true
            binding.privacyPolicyWebView.isVisible = false
        }
    }

    /**
     * Only fills the error panel's image and texts. Callers set its visibility themselves.
     */
    private fun setUIData(image: Int, headerData: String?, message: String?) {
        binding.errorViewLayout.errorImage.setImageResource(image)
        binding.errorViewLayout.headerText.text = headerData
        binding.errorViewLayout.messageText.text = message
    }

    private fun getPrivacyPolicy() {
        // Repeats the connectivity check. A call made while offline only shows the dialog and
        // leaves the panels as they are.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The observer is bound to the view's lifecycle, so updates stop when the view is
        // destroyed. Each recreated view calls initView again, which registers a new observer.
        homeViewModel.getPrivacyPolicy().observe(viewLifecycleOwner) { result ->
            result?.let {
                val messageData = result.message
                when (result.status) {
                    Status.SUCCESS -> {
                        val responds = result.data as Response<Result>?
                        val responseCode = responds?.code()
                        // Only HTTP 200 loads content. Any other code, or a null response that
                        // gives a null code, takes the error branch.
                        if (responseCode == 200) {
                            val data = responds?.body()
                            val message = data?.message
                            binding.privacyPolicyWebView.settings.setUseWideViewPort(true)
                            binding.privacyPolicyWebView.getSettings()
                                .setJavaScriptEnabled(true)
                            binding.privacyPolicyWebView.settings.setLoadWithOverviewMode(true)
                            val settings = binding.privacyPolicyWebView.getSettings()
                            binding.errorViewLayout.errorContainer.isVisible = false
                            settings.setTextSize(WebSettings.TextSize.LARGEST)
                            // The body's message is loaded as HTML with no base URL, so relative
                            // links in it have nothing to resolve against.
                            binding.privacyPolicyWebView.loadDataWithBaseURL(
                                null, message.toString(), "text/html", "UTF-8", null
                            )
                            myDialog?.dismissProgress()
                        } else {
                            myDialog?.dismissProgress()
                            binding.errorViewLayout.errorContainer.isVisible = true
                            val header = getString(R.string.oops_something_went_wrong)
                            setUIData(R.drawable.no_data, header, "")
                        }
                    }

                    Status.ERROR -> {
                        myDialog?.dismissProgress()
                        val message = getString(R.string.Unable_to_resolve_host)
                        // A host-resolution failure gets the generic header. Any other non-null
                        // message is shown as the header, and a null message leaves the panel's
                        // previous texts in place.
                        if (messageData?.contains(message) == true) {
                            val text = getString(R.string.oops_something_went_wrong)
                            setUIData(R.drawable.no_data, text, "")

                        } else if (messageData != null) {

                            setUIData(R.drawable.no_data, messageData, "")
                        }
                        binding.errorViewLayout.errorContainer.isVisible = true
                    }

                    Status.LOADING -> {
                        // The progress dialog shown here is dismissed by both the SUCCESS and
                        // ERROR branches.
                        myDialog?.showProgress()
                        binding.errorViewLayout.errorContainer.isVisible = false
                        Log.e("LoadingData", messageData.toString())
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyPolicyBinding.inflate(
            inflater, container, false
        )
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is resent on every resume, for example when returning to this screen from
        // another.
        screenActionListener?.titleListener(getString(R.string.privacy_policy))
    }

    override fun onStart() {
        super.onStart()
        // Records this screen both in HomeActivity's static field and through the listener, each
        // time the fragment starts.
        HomeActivity.currentFragment = FragmentsAvailable.PRIVACY_POLICY
        screenActionListener?.currentFragment(FragmentsAvailable.PRIVACY_POLICY)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    companion object
}
