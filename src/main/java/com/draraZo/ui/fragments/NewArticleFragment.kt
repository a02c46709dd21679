/*
 * Shows HTML content fetched through HomeViewModel in a WebView, or a shared error layout when
 * offline or when the request fails. onAttach caches the arguments and the host activity, as both
 * HomeActivity and ScreenActionListener. onCreateView then binds the layout and calls initView,
 * which relies on that cached activity. initView either shows the offline state at once or
 * subscribes to the view model, and the observer switches the progress dialog, WebView and error
 * layout on each APIStatus. onStart and onResume report the current screen and title back to the
 * host through the listener.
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
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.FragmentNewArticleBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.APIStatus
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment() {
    private val homeViewModel by viewModels<HomeViewModel>()
    private lateinit var binding: FragmentNewArticleBinding
    private var mBundle: Bundle? = null
    /**
     * Set in onAttach and later dereferenced with !! in initView, so onAttach must run before the
     * view is created; a host that is not a HomeActivity throws on the cast.
     */
    private var mHomeActivity: HomeActivity? = null
    /**
     * Cast without a null check, so a host that does not implement ScreenActionListener throws
     * ClassCastException during attach.
     */
    private var screenActionListener: ScreenActionListener? = null 
    private var myDialog: MyDialog? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mBundle = arguments
        this.mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener //initilize for screen action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        /**
         * handles action on back button press so it doesn't leave the app from that fragment
         * **/
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            // On back press the listener is told first, then navController pops the back stack;
            // the callback is tied to this fragment's lifecycle, so it stops intercepting once the
            // fragment is gone.
            screenActionListener?.backActionListener(true)
            navController.popBackStack()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_new_article, container, false)
        binding = FragmentNewArticleBinding.bind(view)
        initView()
        return binding.root
    }

    private fun initView() {
        // A new MyDialog is built from the host activity each time the view is created.
        myDialog = MyDialog(mHomeActivity!!)
        binding.webViewNewsAndArtical.setBackgroundColor(getResources().getColor(R.color.bg_color))
        // With no connection, nothing is requested; the dialog is shown and the error layout
        // replaces the WebView, with the no_internet image and an empty body text.
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            getNewsAndArtical()

        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            var msg: String = getString(R.string.no_internet)
            setUIData(R.drawable.no_internet, msg, "")
            binding.webViewNewsAndArtical.visibility = View.GONE
            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
        }
    }


    // Here is used to bind the Data
    private fun getNewsAndArtical() {
        // Checked again here; when offline this branch only shows the dialog and leaves view
        // visibility as it was.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        } else {
            // The observer is bound to viewLifecycleOwner so updates stop with the view, and null
            // emissions are skipped.
            homeViewModel.getNewsAndArticle().observe(viewLifecycleOwner, { response ->
                if (response == null) return@observe

                when (response.status) {
                    // Loading hides both the WebView and the error layout, leaving only the
                    // progress dialog.
                    APIStatus.LOADING -> {
                        myDialog?.showProgress()
                        binding.webViewNewsAndArtical.visibility = View.GONE
                        binding.errorViewLayout.rootLayout.visibility = View.GONE
                        Log.d("LoadingData", "Loading...")
                    }
                    APIStatus.SUCCESS -> {
                        // Only response code 200 counts; any other code in a SUCCESS state falls
                        // through to errorView.
                        if (response.data?.code() == 200) {

                            val messageText = response.data?.body()?.message
                            var myHtmlResponse = messageText?.replace("src=\"//", "src=\"https://")
                            binding.webViewNewsAndArtical.settings.useWideViewPort = true
                            binding.webViewNewsAndArtical.settings.javaScriptEnabled = true
                            binding.webViewNewsAndArtical.settings.loadWithOverviewMode = true
                            binding.webViewNewsAndArtical.visibility = View.VISIBLE
                            binding.webViewNewsAndArtical.settings.textSize = WebSettings.TextSize.LARGEST
                            binding.webViewNewsAndArtical.settings.javaScriptEnabled = true   // Allow JavaScript for interactivity
                            binding.webViewNewsAndArtical.settings.domStorageEnabled = true  // Enable DOM storage for interactive elements like iframes
                            binding.webViewNewsAndArtical.settings.mixedContentMode =
                                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // Load insecure images, but no insecure scripts
                            // With a null message the WebView is still made visible but loads
                            // nothing, and progress is still dismissed.
                            if (myHtmlResponse != null) {
                                // The base URL resolves relative links in the HTML; the null
                                // history URL leaves the default.
                                binding.webViewNewsAndArtical.loadDataWithBaseURL(
                                    "https://app.example",
                                    myHtmlResponse,
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            }

                            Log.d("NewsAndArticalData", "$messageText")
                            // Progress is dismissed once loading is issued, not when the page
                            // finishes rendering.
                            myDialog?.dismissProgress()
                        } else {
                            errorView()
                        }
                    }
                    APIStatus.ERROR -> {
                        errorView()
                        Log.e("Error", "Failed to load data")
                    }
                }
            })
        }

    }

    /**
     * Fills the shared error layout: image, header text and body text.
     */
    private fun setUIData(resource: Int, headerTxt: String, text: String) {
        binding.errorViewLayout.errorImg.setImageResource(resource)
        binding.errorViewLayout.errorHeaderTxt.setText(headerTxt)
        binding.errorViewLayout.errorTxt.setText(text)
    }

    /**
     * Shared by the non-200 and ERROR paths; it dismisses the progress dialog opened during
     * LOADING and swaps the WebView for the error layout.
     */
    private fun errorView() {
        myDialog?.dismissProgress()
        var msg: String = getString(R.string.oops_something_went_wrong)
        setUIData(R.drawable.no_data, msg, "")
        binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
        binding.webViewNewsAndArtical.visibility = View.GONE
    }

    /**
     * every time when ever the fragment is visible to end user callback will exceute to this method
     * **/
    override fun onStart() {
        super.onStart()
        // The shared static is set before it is read back on the next line, so the listener always
        // receives this screen's value.
        HomeActivity.currentFragment = FragmentsAvailable.NEWS_ARTICLE

        screenActionListener?.currentFragment(HomeActivity.currentFragment)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    /**
     * every time when ever the fragment is visible to end user callback will exceute to this method
     * **/
    override fun onResume() {
        super.onResume()
        // The title is pushed again on every resume.
        screenActionListener?.titleListener(getString(R.string.news_articles))
    }

    companion object

}
