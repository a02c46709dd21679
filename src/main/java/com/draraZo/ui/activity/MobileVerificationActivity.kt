/*
 * Drives a two-step screen. Send OTP validates the chosen country code and number and requests a
 * code, and Verify submits the four OTP digits together with that number. onCreate loads the
 * country codes through the view model and passes the results to handler objects that are given
 * this activity. The number and country code are captured when the code is sent and reused at
 * verify time. isOtpSent must be set by a successful send before verifyMobile goes further, and
 * oneTimeClicked blocks a second verify while one is pending.
 */
package com.draraZo.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.autodetectionotp.AppSignatureHelper
import com.draraZo.databinding.ActivityMobileVerificationBinding
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.NetWorkResult
import com.draraZo.network.Resource
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.model.CountryCodeModel
import com.draraZo.viewmodel.requestResponseData.CustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestCustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestMobileVerificationDataModel
import com.draraZo.viewmodel.requestResponseData.RequestMobileVerificationModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * Adds a verified mobile number to an account that has none (checkout asks for one): the number
 * gets an OTP, the OTP is checked (VerifyPhoneOTP), and the number is stored as the "MobileNo"
 * preference and on the stored members, where the cart and the other screens read it.
 */
@AndroidEntryPoint
class MobileVerificationActivity : Hilt_MobileVerificationActivity(), View.OnClickListener {

    lateinit var binding: ActivityMobileVerificationBinding
    /**
     * Read by spinner position in sendOtp, so its order must match the spinner's items. While the
     * list is empty, a send stops at the country-code message.
     */
    var countryCodeList: ArrayList<CountryCodeModel> = ArrayList()
    private var preferencesHelper: PreferencesHelper? = null
    private var myDialog: MyDialog? = null
    private val viewModel: LoginViewModel by viewModels()

    /**
     * countryCode and enteredMobile are copied from the inputs only when a send passes validation.
     * Verify uses these copies, so editing the number after sending does not change what is
     * verified.
     */
    private var countryCode = ""
    private var enteredMobile = ""
    private var enteredOtp = ""
    /**
     * Set only by a 200 reply to a send and never cleared. After one successful send, a later
     * failed resend still allows verifying.
     */
    private var isOtpSent = false
    /**
     * True from the start of a verify request until its SUCCESS or ERROR arrives. Both the Verify
     * button and otpFill check it, which prevents a duplicate request.
     */
    private var oneTimeClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        UtilityMethods.configureWindow(this)
        binding = ActivityMobileVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Because the decor no longer fits system windows, the root is padded by the system bar
        // insets so content is not drawn under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        preferencesHelper = PreferencesHelper(this)
        myDialog = MyDialog(this)
        initView()
        if (CheckInternet.isConnected(this)) getCountryCodeList() else myDialog?.showNoInternetDialog(this)
    }

    private fun initView() {
        binding.backImg.setOnClickListener(this)
        binding.sendOtpBtn.setOnClickListener(this)
        binding.verifyBtn.setOnClickListener(this)
        // Stays disabled until otpFill finds all four boxes filled.
        binding.verifyBtn.isEnabled = false
        // Chains the boxes: each watcher knows the next and previous box, with no previous box for
        // the first and no next box for the last.
        addOtpWatcher(binding.otpEditText1, binding.otpEditText2, null)
        addOtpWatcher(binding.otpEditText2, binding.otpEditText3, binding.otpEditText1)
        addOtpWatcher(binding.otpEditText3, binding.otpEditText4, binding.otpEditText2)
        addOtpWatcher(binding.otpEditText4, null, binding.otpEditText3)
    }

    private fun addOtpWatcher(one: EditText, next: EditText?, prev: EditText?) {
        one.addTextChangedListener(OtpTextWatcher(next, prev, this))
        one.setOnFocusChangeListener { _, hasFocus -> onOtpFocusChanged(one, hasFocus) }
        one.setOnKeyListener { _, keyCode, event -> handleOtpKeyEvent(one, prev, keyCode, event) }
    }

    private fun getCountryCodeList() {
        viewModel.getCountryCodeList()
        viewModel.countryCodeList.observe(this, MobileVerificationObserver { result ->
            ApiResultHandler<Any>(
                this,
                MobileVerificationNoOpHandler.instance,
                MobileVerificationCountryCodeSuccessHandler(this),
                MobileVerificationCountryCodeErrorHandler(this)
            ).handleResult(result as NetWorkResult<*>)
        })
    }

    //region Send OTP
    private fun sendOtp() {
        if (!CheckInternet.isConnected(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        // getOrNull covers both an empty list and a spinner with no selection (position -1), and
        // both give null.
        val country = countryCodeList.getOrNull(binding.countryCodeSpinner.selectedItemPosition)
        val mobile = binding.mobileNumberEdt.text.toString().trim()
        val message = when {
            country == null -> "Please select country code"
            mobile.isEmpty() -> "Please enter mobile number"
            // When maxLength is set, the number must have exactly that length and at least 6
            // characters. Without maxLength, any length of 6 or more passes. Example: maxLength 10
            // rejects "98765" and accepts "9876543210".
            mobile.length != (country.maxLength ?: mobile.length) || mobile.length < 6 -> "Please enter valid mobile number"
            else -> null
        }
        if (message != null) {
            Toaster.showToast(message)
            return
        }
        countryCode = country?.countryCode.toString()
        enteredMobile = mobile
        val customerModel = CustomerModel().apply {
            firstName = "Test"
            phonecode = countryCode
            phone = enteredMobile
            // The app's first signature hash from AppSignatureHelper is sent with the request, or
            // an empty string when the helper yields none.
            hashCode = AppSignatureHelper(this@MobileVerificationActivity).appSignatures.firstOrNull() ?: ""
        }
        viewModel.sendOtpToMobile(RequestCustomerModel(customerModel)).observe(this) { resource -> onSendOtpResult(resource) }
    }

    private fun onSendOtpResult(resource: Resource<*>?) {
        when (resource?.status) {
            // The button stays disabled while the request runs, so a second send cannot start
            // until a result arrives.
            Resource.Status.LOADING -> {
                binding.sendOtpProgressBar.visibility = View.VISIBLE
                binding.sendOtpBtn.isEnabled = false
            }

            Resource.Status.SUCCESS -> {
                binding.sendOtpProgressBar.visibility = View.GONE
                binding.sendOtpBtn.isEnabled = true
                val response = resource.data as Response<*>?
                if (response?.code() == 200) {
                    isOtpSent = true
                    binding.sendOtpBtn.text = getString(R.string.resend_otp)
                    binding.otpLayout.visibility = View.VISIBLE
                    binding.otpEditText1.requestFocus()
                    (response.body() as Result?)?.message?.let { Toaster.showToast(it) }
                } else {
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }

            Resource.Status.ERROR -> {
                binding.sendOtpProgressBar.visibility = View.GONE
                binding.sendOtpBtn.isEnabled = true
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }

            else -> {}
        }
    }
    //endregion

    //region OTP boxes
    /** Enables Verify once all four boxes hold a digit; a non-empty argument also submits. */
    fun otpFill(otp: String?) {
        val boxes = listOf(binding.otpEditText1, binding.otpEditText2, binding.otpEditText3, binding.otpEditText4)
        val complete = boxes.all { it.text.toString().isNotEmpty() }
        binding.verifyBtn.isEnabled = complete
        if (complete) {
            binding.verifyBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.verifyBtn.setBackgroundResource(R.drawable.gradient_btn_bg)
            // The boxes' texts are joined in order. verifyMobile later requires the joined value
            // to be exactly 4 characters.
            enteredOtp = boxes.joinToString("") { it.text.toString() }
            // Any argument other than an empty string triggers a submit, null included, but only
            // when no verify is pending. An empty argument only updates the button.
            if (otp != "" && !oneTimeClicked) verifyMobile()
        } else {
            binding.verifyBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.verifyBtn.setBackgroundResource(R.drawable.gradient_disable_btn_bg_1)
        }
    }

    private fun onOtpFocusChanged(one: EditText, hasFocus: Boolean) {
        if (hasFocus) one.setBackgroundResource(R.drawable.bg_otp_item_highlighted) else one.setBackgroundResource(R.drawable.bg_otp_item)
    }

    // Delete on an empty box moves back to the previous one.
    private fun handleOtpKeyEvent(one: EditText, prev: EditText?, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on ACTION_DOWN, so one press moves focus once. Returning false leaves the key
        // for the EditText to handle as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && one.text.isNullOrEmpty()) {
            prev?.requestFocus()
        }
        return false
    }
    //endregion

    //region Verify
    private fun verifyMobile() {
        if (!CheckInternet.isConnected(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        // Checked before oneTimeClicked is set, so a rejected attempt does not block the next one.
        if (!isOtpSent || enteredOtp.length != 4) {
            Toaster.showToast("Please enter OTP")
            return
        }
        oneTimeClicked = true
        val user = preferencesHelper?.selectedCustomer
        // Uses the selected member's id, or the primary member's id when the selected member has
        // none. The value is null if neither has one.
        val accountId = user?.customerId ?: preferencesHelper?.primaryCustomer?.customerId
        val request = RequestMobileVerificationModel(
            RequestMobileVerificationDataModel(accountId, countryCode, enteredMobile, enteredOtp)
        )
        Log.e("Request Mobile Verification", Gson().toJson(request))
        viewModel.mobileVerificationAndUpdate(request).observe(this) { resource -> onMobileVerificationResult(resource) }
    }

    private fun onMobileVerificationResult(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.LOADING -> {
                binding.verifyProgressBar.visibility = View.VISIBLE
                binding.verifyBtn.isEnabled = false
            }

            Resource.Status.SUCCESS -> {
                // Cleared on both SUCCESS and ERROR so that a wrong OTP can be corrected and
                // submitted again.
                oneTimeClicked = false
                binding.verifyProgressBar.visibility = View.GONE
                binding.verifyBtn.isEnabled = true
                val response = resource.data as Response<*>?
                if (response?.code() == 200) {
                    onMobileVerified((response.body() as Result?)?.message)
                } else {
                    // The error body is read once here. A body containing "OTP Not Matched" is
                    // reported as an invalid OTP, and anything else as the generic error.
                    val errorMessage = response?.errorBody()?.string()
                    if (errorMessage != null && errorMessage.contains("OTP Not Matched")) Toaster.showToast("Invalid OTP")
                    else Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }

            Resource.Status.ERROR -> {
                oneTimeClicked = false
                binding.verifyProgressBar.visibility = View.GONE
                binding.verifyBtn.isEnabled = true
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }

            else -> {}
        }
    }

    /** Stores the verified number where the other screens read it, then returns to the cart. */
    private fun onMobileVerified(message: String?) {
        preferencesHelper?.putString("MobileNo", enteredMobile)
        preferencesHelper?.let { prefs ->
            val selected = prefs.selectedCustomer
            // The selected and primary members are saved back only when their number was empty.
            if (selected.mobilenumber.isNullOrEmpty()) {
                selected.mobilenumber = enteredMobile
                prefs.setSelectedCustomer(selected)
            }
            val primary = prefs.primaryCustomer
            if (primary.mobilenumber.isNullOrEmpty()) {
                primary.mobilenumber = enteredMobile
                prefs.setPrimaryCustomer(primary)
            }
            val members = prefs.memberList
            // Only members whose number is empty get the new one, and existing numbers stay.
            // Example: with member A having no number and member B having one, B keeps its own and
            // A gets the verified number.
            members.filter { it.mobilenumber.isNullOrEmpty() }.forEach { it.mobilenumber = enteredMobile }
            prefs.setMemberList(members)
        }
        Toaster.showToast(message ?: "Mobile number verified")
        finish()
    }
    //endregion

    override fun onClick(mView: View?) {
        when (mView?.id) {
            R.id.backImg -> finish()
            R.id.sendOtpBtn -> sendOtp()
            // Ignored while a verify request is pending.
            R.id.verifyBtn -> if (!oneTimeClicked) verifyMobile()
        }
    }
}
