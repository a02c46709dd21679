/*
 * Sends a customer's feedback text to the server as a testimonial and reports the outcome with
 * toasts and dialogs. onAttach keeps the host activity, both as HomeActivity and as
 * ScreenActionListener, before onCreateView calls initView, which needs that activity for its
 * dialog and prefilled fields. A click goes through a connectivity check and validation(), then
 * addTestimonialData() builds the request and observes the view model's resource through its
 * LOADING, SUCCESS and ERROR states. The lifecycle callbacks report this screen, its title and
 * back presses to the host listener.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentFeedbackBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.requestResponseData.PredictionResult
import com.draraZo.viewmodel.requestResponseData.RequestAddTestimonialDataModel
import com.draraZo.viewmodel.requestResponseData.RequestAddTestimonialModel
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.regex.Pattern

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment(), View.OnClickListener {
    private var mBundle: Bundle? = null

    /**
     * Set in onAttach; the !! uses in initView and the no-internet paths rely on onAttach running
     * first.
     */
    private var mHomeActivity: HomeActivity? = null
    /**
     * Created in initView, so it stays null until the view exists; each use is null-checked.
     */
    private var myDialog: MyDialog? = null
    private var screenActionListener: ScreenActionListener? = null
    private lateinit var binding: FragmentFeedbackBinding
    private val homeViewModel: HomeViewModel by viewModels()

    private fun addTestimonialData() {
        // Checked again here so the request is never built while offline, even when reached
        // without going through onClick.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            if (myDialog != null) {
                myDialog!!.showNoInternetDialog(mHomeActivity!!)
            }
            return
        }
        val requestAddTestimonialModel = RequestAddTestimonialModel()
        val requestTestimonialDataModel = RequestAddTestimonialDataModel()
        // If currentCustomerModel is null, the safe call gives null and toString() turns it into
        // the text "null".
        requestTestimonialDataModel.customerId = HomeActivity.currentCustomerModel?.customerId.toString()
        requestTestimonialDataModel.customerTestimonial = binding.emailEditText.text.toString()
        requestAddTestimonialModel.addTestimonialModel = requestTestimonialDataModel
        Log.e("Add Testimonial Request ", Gson().toJson(requestAddTestimonialModel))
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and never
        // touch a stale binding or dialog.
        homeViewModel.addTestimonialData(requestAddTestimonialModel)
            .observe(viewLifecycleOwner) { mResource ->
                mResource?.let {
                    when (it.status) {
                        Status.LOADING -> {
                            if (myDialog != null) {
                                myDialog!!.showProgress()
                            }
                        }
                        Status.SUCCESS -> {
                            if (myDialog != null) {
                                myDialog!!.dismissProgress()
                            }
                            // A null data gives a null code(), which is not 200, so it falls to
                            // the generic error toast.
                            val responseModel = it.data as Response<*>?
                            if (responseModel?.code() == 200) {
                                val mPredictionResult: PredictionResult? =
                                    responseModel.body() as PredictionResult?
                                if (mPredictionResult != null && mPredictionResult.isStatus) {
                                    Toaster.showToast("Feedback Submitted Successfully")
                                    // Passing false pops everything above nav_home but keeps
                                    // nav_home itself on the stack.
                                    navController.popBackStack(
                                        R.id.nav_home,
                                        false
                                    )
                                } else {
                                    val mPredictionResultError: PredictionResult? =
                                        responseModel.body() as PredictionResult?
                                    Toaster.showToast(mPredictionResultError?.message.toString())
                                }
                            } else {
                                Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                            }
                        }
                        Status.ERROR -> {
                            if (myDialog != null) {
                                myDialog!!.dismissProgress()
                            }
                            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                        }
                    }
                }
            }
    }


    private fun initView() {
        // Needs mHomeActivity from onAttach; calling this before attach would throw on the !!.
        myDialog = MyDialog(mHomeActivity!!)
        binding.sendFeedbackButton.setOnClickListener(this)
        // Prefills name and email from the current customer; a null model or field shows as the
        // text "null".
        binding.feedbackMessageEditText.setText(HomeActivity.currentCustomerModel?.name.toString())
        binding.nameEditText.setText(HomeActivity.currentCustomerModel?.email.toString())
    }


    /**
     * Fills the shared error view; onClick uses it to swap the form for a no-internet message.
     */
    private fun setUIData(img: Int, header: String, message: String) {
        binding.errorViewBinding.errorImage.setImageResource(img)
        binding.errorViewBinding.errorTitle.setText(header)
        binding.errorViewBinding.errorMessage.setText(message)
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. The email
     * pattern is applied only when nameEditText is not empty, so an empty value passes.
     */
    private fun validation(): Boolean {
        if (binding.feedbackMessageEditText.text.toString() == "") {
            Toaster.showToast("Please enter Name")
            return false
        } else if (binding.emailEditText.text.toString() == "") {
            Toaster.showToast("Please enter feedback")
            return false
        } else if (binding.nameEditText.text.toString() != "") {
            val email = binding.nameEditText.text.toString()
            val pattern =
                Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
            val matcher = pattern.matcher(email)
            if (!matcher.matches()) {
                Toaster.showToast("Please enter Valid EmailId")
                return false
            }
        }
        return true
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }


    override fun onClick(mView: View?) {
        if (mView != null) {
            when (mView.id) {
                // Offline clicks skip validation entirely and switch to the error layout.
                R.id.sendFeedBackBtn -> {
                    if (CheckInternet.isConnected(mHomeActivity)) {
                        if (validation()) {
                            addTestimonialData()
                        }
                    } else {
                        if (myDialog != null) {
                            myDialog!!.showNoInternetDialog(mHomeActivity!!)
                        }
                        setUIData(R.drawable.no_internet, getString(R.string.no_internet), "")
                        // Shows the error view and hides loginCard, so the form is gone until the
                        // view is recreated.
                        binding.errorViewBinding.errorLayout.setVisibility(View.VISIBLE)
                        binding.loginCard.setVisibility(View.GONE)
                    }
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so it handles back presses only while this
        // fragment is at least started. It tells the listener first, then pops the back stack.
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
        binding = FragmentFeedbackBinding.inflate(
            inflater,
            container,
            false
        )
        // Runs after inflation because initView writes into the binding.
        initView()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        if (screenActionListener != null) {
            // Reset on each resume so the title is restored when returning from another screen.
            screenActionListener!!.titleListener(getString(R.string.feedback))
        }
    }

    override fun onStart() {
        super.onStart()
        // Writes the shared static HomeActivity.currentFragment as well as notifying the listener,
        // so both record this screen.
        HomeActivity.currentFragment = FragmentsAvailable.FEED_BACK
        if (screenActionListener != null) {
            screenActionListener!!.currentFragment(FragmentsAvailable.FEED_BACK)
        }
        if (screenActionListener != null) {
            screenActionListener!!.showHideViewListener("FromTitle")
        }
    }

    companion object
}
