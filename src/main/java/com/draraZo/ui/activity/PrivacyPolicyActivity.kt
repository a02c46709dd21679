/*
 * Shows the privacy policy HTML in a WebView, or an error panel with an image, a header and a
 * message in its place. onCreate sets up the window and toolbar, then either starts the load when
 * a connection exists or shows the no-internet dialog and panel at once. getPrivacyPolicy observes
 * the view model's LiveData with this activity as owner, so each status it emits reaches
 * onPrivacyPolicyLoaded. The progress dialog opened on LOADING is dismissed on both SUCCESS and
 * ERROR. When this activity is destroyed the observer is removed.
 */
package com.draraZo.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.draraZo.R
import com.draraZo.databinding.ActivityPrivacyPolicyBinding
import com.draraZo.network.Resource
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * The privacy policy page (HTML from getstaticpage/PrivacyInfo) in a WebView, for the screens
 * before login; after login PrivacyPolicyFragment shows the same page.
 */
@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    private var myDialog: MyDialog? = null
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        UtilityMethods.configureWindow(this)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myDialog = MyDialog(this)
        binding.toolbar.centerTitleTxt.text = getString(R.string.privacy_policy)
        binding.toolbar.backImg.setOnClickListener { finish() }
        if (CheckInternet.isConnected(this)) {
            getPrivacyPolicy()
        } else {
            myDialog?.showNoInternetDialog(this)
            // Offline, the panel replaces the page: the WebView is hidden so only the no-internet
            // image and texts show, and no request is made.
            setUIData(R.drawable.no_internet, getString(R.string.no_internet_connection), getString(R.string.no_internet))
            binding.errorViewLayout.errorContainer.isVisible = true
            binding.webView.isVisible = false
        }
    }

    /**
     * Fills the one error panel that serves the offline, non-200 and failed-request cases. Callers
     * set the panel's visibility themselves, before or after this call.
     */
    private fun setUIData(image: Int, headerData: String?, message: String?) {
        binding.errorViewLayout.errorImage.setImageResource(image)
        binding.errorViewLayout.headerText.text = headerData
        binding.errorViewLayout.messageText.text = message
    }

    private fun getPrivacyPolicy() {
        homeViewModel.getPrivacyPolicy().observe(this) { resource -> onPrivacyPolicyLoaded(resource as Resource<*>?) }
    }

    /**
     * A null result, or a status other than the three below, falls to the empty branch and changes
     * nothing on screen.
     */
    private fun onPrivacyPolicyLoaded(result: Resource<*>?) {
        when (result?.status) {
            Resource.Status.LOADING -> {
                myDialog?.showProgress()
                binding.errorViewLayout.errorContainer.isVisible = false
            }

            Resource.Status.SUCCESS -> {
                myDialog?.dismissProgress()
                // A null response, or any code but 200, takes the else branch. A 200 body's
                // message field holds the page HTML.
                val response = result.data as Response<*>?
                if (response?.code() == 200) {
                    val message = (response.body() as Result?)?.message
                    binding.errorViewLayout.errorContainer.isVisible = false
                    binding.webView.isVisible = true
                    // A wide viewport with overview mode lets the page zoom out to fit the screen
                    // width instead of showing at its natural width.
                    binding.webView.settings.useWideViewPort = true
                    binding.webView.settings.loadWithOverviewMode = true
                    // The HTML comes from a string, not a URL. With a null base URL, relative
                    // links have no page to resolve against.
                    binding.webView.loadDataWithBaseURL(null, message.toString(), "text/html", "UTF-8", null)
                } else {
                    binding.errorViewLayout.errorContainer.isVisible = true
                    setUIData(R.drawable.no_data, getString(R.string.oops_something_went_wrong), "")
                }
            }

            Resource.Status.ERROR -> {
                myDialog?.dismissProgress()
                Log.e("PrivacyPolicy", result.message.toString())
                // Host-resolution failures and missing messages get the generic header. Any other
                // error message is shown as the header as it stands. For example, "Unable to
                // resolve host …" becomes the generic text, while a server's own message is shown
                // verbatim.
                val header = if (result.message?.contains(getString(R.string.Unable_to_resolve_host)) == true || result.message == null)
                    getString(R.string.oops_something_went_wrong) else result.message
                setUIData(R.drawable.no_data, header, "")
                binding.errorViewLayout.errorContainer.isVisible = true
            }

            else -> {}
        }
    }
}
