/*
 * Shows a contact page as HTML in a WebView, loaded through HomeViewModel, and switches to a
 * shared error panel when there is no connection or the request fails. onAttach keeps the host
 * activity as both HomeActivity and ScreenActionListener. onCreateView binds the layout and then
 * runs initView, which creates the dialog helper and starts the load. getContactUs observes the
 * view model's result and moves the UI between progress, content and error states. onStart and
 * onResume report this screen and its title back to the host.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.FragmentContactUsBinding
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
class ContactUsFragment : Hilt_ContactUsFragment() {

    /**
     * Assigned in onCreateView before initView runs; any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentContactUsBinding
    private var mBundle: Bundle? = null
    /**
     * Set in onAttach; initView and getContactUs dereference it with !!, so they need the fragment
     * attached to a HomeActivity.
     */
    private var mHomeActivity: HomeActivity? = null
    /**
     * Null until initView, so the safe calls skip progress and dialog work before then.
     */
    private var myDialog: MyDialog? = null
    private var screenActionListener: ScreenActionListener? = null
    private val homeViewModel: HomeViewModel by viewModels()

    private fun getContactUs() {
        // With no connection this shows the dialog and returns without subscribing, leaving the
        // error panel as it is.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Observation is bound to the view lifecycle. LOADING hides the panel and shows progress,
        // SUCCESS with code 200 renders the message, and any other outcome shows the generic error
        // panel.
        homeViewModel.getContactUs().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A null response gives a null code, which is not 200, so it falls to the
                        // error branch.
                        val response = resource.data as Response<*>?

                        if (response?.code() == 200) {
                            val result = response?.body() as Result?
                            val message = result?.message
                            // On a 200 with a null body or message, nothing is loaded, yet the
                            // panel is still hidden and progress dismissed.
                            if (message != null) {
                                binding.webViewContactUs.settings.apply {
                                    javaScriptEnabled = true
                                    domStorageEnabled = true
                                }
                                // The message string is rendered directly as UTF-8 HTML with no
                                // base or history URL.
                                binding.webViewContactUs.loadDataWithBaseURL(
                                    null, message, "text/html", "UTF-8", null
                                )
                            }
                            binding.errorViewLayout.rootLayout.visibility = View.GONE
                            myDialog?.dismissProgress()
                            Log.d("NewsAndArticalData", message.toString())
                        } else {
                            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                            val string = getString(R.string.oops_something_went_wrong)
                            // Passing an empty detail text clears any earlier errorTxt.
                            setUIData(R.drawable.no_data, string, "")
                            myDialog?.dismissProgress()
                        }
                    }

                    Status.ERROR -> {
                        binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                        val string = getString(R.string.oops_something_went_wrong)
                        setUIData(R.drawable.no_data, string, "")
                        myDialog?.dismissProgress()
                        Log.e("Error", "Failed to load data") // Handle error
                    }

                    Status.LOADING -> {
                        binding.errorViewLayout.rootLayout.visibility = View.GONE
                        myDialog?.showProgress()
                        Log.d("LoadingData", "Loading...")
                    }
                }
            }
        }

    }

    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        binding.webViewContactUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_color))
        if (CheckInternet.isConnected(mHomeActivity)) {
            getContactUs()
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            val string: String = getString(R.string.no_internet)
            setUIData(R.drawable.no_internet, string, "")
            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
        }

    }


    /**
     * Only fills the panel's image, header and detail; callers decide its visibility.
     */
    private fun setUIData(resource: Int, headerTxt: String, text: String) {
        binding.errorViewLayout.errorImg.setImageResource(resource)
        binding.errorViewLayout.errorHeaderTxt.text = headerTxt
        binding.errorViewLayout.errorTxt.text = text
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // A non-null activity of another type throws ClassCastException, and the next cast is
        // non-null, so the host must also implement ScreenActionListener.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it only handles back while this
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, then bound; initView must come after
        // because it reads binding.
        binding = FragmentContactUsBinding.bind(
            inflater.inflate(R.layout.fragment_contact_us, container, false)
        )
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title comes back when the user returns from another screen.
        screenActionListener?.titleListener(getString(R.string.contact_us))

    }

    override fun onStart() {
        super.onStart()
        // Recorded both in the static field and through the listener on every start.
        HomeActivity.currentFragment = FragmentsAvailable.CONTACT_US
        screenActionListener?.currentFragment(FragmentsAvailable.CONTACT_US)
        screenActionListener?.showHideViewListener(
            "FromTitle"
        )
    }

    companion object

}
