/*
 * Shows two HTML texts, one per tab, in a single WebView, with a shared error layout for offline
 * or failed loads. initView runs on each view creation and shows the guru tab, while onClick swaps
 * tab styling and shows the chosen tab's text. Missing text is requested through
 * homeViewModel.getWebContentData with a content key, and the companion handlers turn each
 * LOADING, SUCCESS or ERROR emission into a progress dialog, WebView content or the error layout.
 * Fetched texts are kept in fields, so reselecting a tab while this fragment instance lives skips
 * the network. onAttach must run before initView, because initView dereferences mHomeActivity with
 * !!.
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
import com.draraZo.databinding.FragmentAboutUsBinding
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
class AboutUsFragment : Hilt_AboutUsFragment(), View.OnClickListener {
    /**
     * Set in onAttach by casting the host, which throws if the host is not a HomeActivity;
     * initView and every connectivity check depend on it.
     */
    private var mHomeActivity: HomeActivity? = null
    private val homeViewModel    : HomeViewModel by    viewModels()
    private var mBundle           : Bundle? = null
    private var isAboutGuruJiTab  : Boolean  = true
    /**
     * Holds the fetched HTML for the about-us tab; null means not fetched yet, so the next
     * selection of that tab requests it. A response with a null message leaves it null and causes
     * a refetch.
     */
    private var aboutUsTxt        : String?  = null
    /**
     * Same caching rule as aboutUsTxt, for the guru tab, which is also the tab initView shows
     * first.
     */
    private var aboutGuruJiTxt    : String?  = null
    private lateinit var binding        : FragmentAboutUsBinding
    private var myDialog          : MyDialog? = null
    private var screenActionListener: ScreenActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ScreenActionListener as well, or the second cast throws.
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner means the callback only runs while the
        // fragment is at least started and is removed when it is destroyed. The listener is told
        // before the pop so the host can update its views first.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is rebuilt on every view creation, for example when returning from the back
        // stack, and initView then reuses any cached text instead of fetching again.
        binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        initView()
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // A new dialog is made for each created view.
        myDialog = MyDialog(mHomeActivity!!)
        binding.aboutUsTxt.setOnClickListener(this)
        binding.aboutGuruJiTxt.setOnClickListener(this)
        binding.webViewAboutUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_color))
        // The guru tab is loaded at start, which matches the default tab styling and the initial
        // isAboutGuruJiTab value of true.
        if (CheckInternet.isInternetConnected(mHomeActivity)) {
            if (aboutGuruJiTxt==null){
                getAboutGuruDev()
            }else{
                setWebViewGurujiData(aboutGuruJiTxt!!)
            }
        }else{
            // Only this startup path shows the no-internet dialog; onClick offline shows just the
            // error layout.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            setUIData(R.drawable.no_internet,getString(R.string.no_internet_connection),getString(R.string.no_internet))
            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
            binding.webViewAboutUs.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.ABOUT_US
        screenActionListener?.currentFragment(FragmentsAvailable.ABOUT_US)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.about_us))
    }

    override fun onClick(mView: View?) {
        // Connectivity is checked before the cache, so even an already fetched text is replaced by
        // the offline error layout when there is no connection.
        if (mView!=null && mView.id ==R.id.aboutUsTxt) {
            isAboutGuruJiTab = false
            binding.aboutUsTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.aboutUsTxt.setBackgroundResource(R.drawable.gradient_top_dark_bg_6dp)
            binding.aboutGuruJiTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            binding.aboutGuruJiTxt.setBackgroundResource(R.drawable.gradient_stroke_rectangle_white_bg)
            if (CheckInternet.isInternetConnected(mHomeActivity)) {
                if (aboutUsTxt==null){
                    getAboutUs()
                }else{
                    setWebViewAboutData(aboutUsTxt!!)
                }
            }else{
                setUIData(R.drawable.no_internet,getString(R.string.no_internet_connection),getString(R.string.no_internet))
                binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                binding.webViewAboutUs.visibility = View.GONE
            }
        }else if (mView!=null && mView.id ==R.id.aboutGuruJiTxt){
            isAboutGuruJiTab = true
            binding.aboutGuruJiTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.aboutGuruJiTxt.setBackgroundResource(R.drawable.gradient_top_dark_bg_6dp)
            binding.aboutUsTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            binding.aboutUsTxt.setBackgroundResource(R.drawable.gradient_stroke_rectangle_white_bg)
            if (CheckInternet.isInternetConnected(mHomeActivity)) {
                if (aboutGuruJiTxt==null){
                    getAboutGuruDev()
                }else{
                    setWebViewGurujiData(aboutGuruJiTxt!!)
                }
            }else{
                setUIData(R.drawable.no_internet,getString(R.string.no_internet_connection),getString(R.string.no_internet))
                binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                binding.webViewAboutUs.visibility = View.GONE
            }
        }
    }

    private fun getAboutUs() {
        if (!CheckInternet.isInternetConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The result is observed with viewLifecycleOwner so updates stop when the view is
        // destroyed; each call registers another observer on whatever getWebContentData returns
        // for the key "AboutUs".
        homeViewModel.getWebContentData("AboutUs").observe(viewLifecycleOwner) { onAboutUsResult(this, it) }
    }

    private fun getAboutGuruDev() {
        if (!CheckInternet.isInternetConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Same flow as getAboutUs, but with the key "aboutgurudev" and the guru handler, which
        // fills aboutGuruJiTxt.
        homeViewModel.getWebContentData("aboutgurudev").observe(viewLifecycleOwner) { onAboutGuruDevResult(this, it) }
    }

    /**
     * Shows the WebView, hides the error layout, and loads the string as UTF-8 HTML with a null
     * base URL, so no page address is fetched; the text size is set to the largest preset.
     */
    private fun setWebViewGurujiData(webData: String) {
        binding.webViewAboutUs.settings?.useWideViewPort = true
        binding.webViewAboutUs.settings?.javaScriptEnabled = true
        binding.webViewAboutUs.settings?.loadWithOverviewMode = true
        binding.errorViewLayout.rootLayout.visibility = View.GONE
        binding.webViewAboutUs.visibility = View.VISIBLE
        val settings: WebSettings = binding.webViewAboutUs.settings
        settings.textSize = WebSettings.TextSize.LARGEST
        binding.webViewAboutUs.loadDataWithBaseURL(
            null,
            webData.toString(),
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Same settings and loading steps as setWebViewGurujiData, used for the about-us tab.
     */
    private fun setWebViewAboutData(webData: String) {
        binding.webViewAboutUs.settings?.useWideViewPort = true
        binding.webViewAboutUs.settings?.javaScriptEnabled = true
        binding.webViewAboutUs.settings?.loadWithOverviewMode = true
        binding.errorViewLayout.rootLayout.visibility = View.GONE
        binding.webViewAboutUs.visibility = View.VISIBLE
        val settings: WebSettings = binding.webViewAboutUs.settings
        settings.textSize = WebSettings.TextSize.LARGEST
        binding.webViewAboutUs.loadDataWithBaseURL(
            null,
            webData.toString(),
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * These handlers live in the companion, so they take the fragment as a parameter; as members
     * of the same class they can still reach its private fields and methods.
     */
    companion object {
        fun onAboutUsResult(
            mAboutUsFragment: AboutUsFragment,
            resource: Resource<Any>?
        ) {
            mAboutUsFragment.let { Fragment ->
                resource?.let {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // The payload is expected to be a Retrofit Response; only HTTP status
                            // 200 counts as success, and the body's message is taken as the HTML
                            // to show.
                            val data = resource.data as Response<*>?

                            if (data?.raw()?.code == 200) {
                                val result = data.body() as Result?

                                val mAboutUsTxt = result?.message
                                mAboutUsFragment.aboutUsTxt = mAboutUsTxt
                                mAboutUsFragment.setWebViewAboutData(mAboutUsTxt.toString())
                                mAboutUsFragment.myDialog?.dismissProgress()

                            } else {
                                // errorView dismisses the progress dialog itself, so this branch
                                // needs no separate dismiss.
                                mAboutUsFragment.errorView()
                            }
                        }
                        Status.ERROR -> {
                            mAboutUsFragment.myDialog?.dismissProgress()
                            mAboutUsFragment.errorView()
                        }
                        // While loading, both the WebView and the error layout are hidden, so only
                        // the progress dialog is visible.
                        Status.LOADING -> {
                            mAboutUsFragment.myDialog?.showProgress()
                            mAboutUsFragment.binding.errorViewLayout.rootLayout.visibility = View.GONE
                            mAboutUsFragment.binding.webViewAboutUs.visibility = View.GONE
                            Log.e("LoadingData", resource.message.toString())
                        }
                        else -> {}
                    }

                }

            }
        }

        fun onAboutGuruDevResult(
            mAboutUsFragment: AboutUsFragment,
            resource: Resource<Any>?
        ) {
            mAboutUsFragment.let { Fragment ->
                resource?.let {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Same parsing as onAboutUsResult, but the text is stored in
                            // aboutGuruJiTxt and shown through setWebViewGurujiData.
                            val data = resource.data as Response<*>?

                            if (data?.raw()?.code == 200) {
                                val result = data.body() as Result?

                                val mAboutGuruJiTxt = result?.message
                                mAboutUsFragment.aboutGuruJiTxt = mAboutGuruJiTxt
                                mAboutUsFragment.setWebViewGurujiData(mAboutGuruJiTxt.toString())
                                mAboutUsFragment.myDialog?.dismissProgress()

                            } else {
                                mAboutUsFragment.myDialog?.dismissProgress()
                                mAboutUsFragment.errorView()
                            }

                        }
                        Status.ERROR -> {
                            mAboutUsFragment.myDialog?.dismissProgress()
                            mAboutUsFragment.errorView()
                        }
                        Status.LOADING -> {
                            mAboutUsFragment.myDialog?.showProgress()
                            mAboutUsFragment.binding.errorViewLayout.rootLayout.visibility = View.GONE
                            mAboutUsFragment.binding.webViewAboutUs.visibility = View.GONE
                            Log.e("LoadingData", resource.message.toString())
                        }
                        else -> {}
                    }

                }

            }
        }
    }

    /**
     * Used for server failures and non-200 replies: it shows the no-data image with an empty body
     * text, unlike the offline layout.
     */
    private fun errorView() {
        myDialog?.dismissProgress()
        setUIData(R.drawable.no_data,getString(R.string.oops_something_went_wrong),"")
        binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
        binding.webViewAboutUs.visibility = View.GONE
    }

    /**
     * Fills the one error layout shared by the offline and failure cases; callers set its
     * visibility themselves.
     */
    private fun setUIData(img: Int, header: String, text: String) {
        binding.errorViewLayout.errorImg.setImageResource(img)
        binding.errorViewLayout.errorHeaderTxt.text = header
        binding.errorViewLayout.errorTxt.text = text
    }

}
