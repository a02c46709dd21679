/*
 * Verifies the mobile number entered on the previous screen with a four-digit OTP, typed into four
 * single-digit boxes or filled from an incoming SMS. The number and country code arrive as intent
 * extras, and each box's watcher calls otpFill, which enables the next button once all four boxes
 * hold a character and submits at once when given the SMS code. Submission goes through
 * LoginViewModel.otpValidate, with oneTimeClicked blocking a second request while one is running.
 * A customer whose isonboard is false goes to LanguageActivity; any other result is saved and
 * opens PrepareDataActivity. A 35-second countdown gates the resend button, which calls
 * sendOtpToMobile again.
 */
package com.draraZo.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.autodetectionotp.AppSignatureHelper
import com.draraZo.autodetectionotp.OTPBroadcastReceiver
import com.draraZo.autodetectionotp.OTPManager
import com.draraZo.databinding.ActivityOtpVerificationBinding
import com.draraZo.network.Resource
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.requestResponseData.CustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestCustomerModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import retrofit2.Response

@AndroidEntryPoint
class OtpVerificationActivity : Hilt_OtpVerificationActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOtpVerificationBinding
    /**
     * Holds the joined four-character code; it stays null until otpFill or fillOtpEditTexts
     * assigns it.
     */
    private var enteredOtp: String? = null
    private var enteredMobile = ""
    private var countryCode = ""
    private var firebaseTokenId = ""
    /**
     * Set only after a 200 validation response, so that a later failed response for the same
     * screen shows no error toast.
     */
    private var isOtpValidated = false
    /**
     * Set to true just before a validation request and back to false on failure or error, so that
     * auto-fill, the next button and the keyboard done action cannot send duplicate requests.
     */
    private var oneTimeClicked = false
    private var myDialog: MyDialog? = null
    private var preferencesHelper: PreferencesHelper? = null
    /**
     * These five extras are read in initView and forwarded unchanged, when non-null, to whichever
     * screen follows a successful validation.
     */
    private var param: String? = null
    private var screenType: String? = null
    private var screenTitle:String? = null
    private var deepLinkUrl: String? = null
    private var screenContent:String? = null

    private val viewModel: LoginViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is colored and the window is made edge-to-edge, so the inset listener
        // below has to pad the root by the system-bar insets to keep content out from under the
        // bars.
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        UtilityMethods.configureWindow(this)
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, OnApplyWindowInsetsListener { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returns the insets unconsumed, so child views still receive them.
            insets
        })
        // Order matters here: getUserData fills enteredMobile before initView shows it, and
        // initView creates preferencesHelper before the token check below reads it.
        rashiChartRotation()
        getAppSignatures()
        getUserData()
        resendOtpTimer()
        initView()
        initOTPView()

        // Fetches a push token only when the stored one equals "" and the device is online;
        // otherwise observeValidateOtpData sends whatever is stored.
        if (preferencesHelper?.getString("firebaseToken") == "") {if (CheckInternet.isConnected(this)) {getFirebaseToken()}}

    }

    private fun initView() {
        oneTimeClicked = false
        myDialog = MyDialog(this)
        preferencesHelper = PreferencesHelper(this)
        // Every extra is optional; a missing key leaves its field null, and null fields are
        // skipped when extras are forwarded.
        intent.extras?.apply {
            param = getString("param")
            screenType = getString("screenType")
            screenTitle = getString("screenTitle")
            deepLinkUrl = getString("deepLinkUrl")
            screenContent = getString("screenContent")
        }
        binding.editMobileImg.setOnClickListener(this)
        binding.enteredMobileTxt.setOnClickListener(this)
        // The label always uses the fixed "+91" prefix; countryCode is not used for display.
        val lableStr = "+91"
        binding.enteredMobileTxt.text = lableStr + enteredMobile
        // The resend button is visible but has no click listener until the countdown's onFinish
        // attaches one.
        binding.resentOtpBtn.visibility = View.VISIBLE
    }

    /**
     * Spins the chart image forever about its centre, one full turn every 18000 ms at constant
     * speed, which is 20 degrees per second.
     */
    private fun rashiChartRotation(){
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 18000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        binding.rashiChartImg.startAnimation(rotateAnimation)
    }

    /**
     * Writes each app signature hash to the log at error level, one line per signature.
     */
    private fun getAppSignatures(){
        val appSignature = AppSignatureHelper(this)
        for (signature in appSignature.getAppSignatures()) {
            Log.e("APPSignature", "$signature\n")
        }
    }

    private fun getUserData(){
        // A missing extra becomes the literal text "null", because Kotlin's toString on a null
        // String? returns "null".
        countryCode = intent.getStringExtra("CountryCode").toString()
        enteredMobile = intent.getStringExtra("EnterMobile").toString()
    }

    private fun getFirebaseToken(){
        try {
            FirebaseMessaging.getInstance().
            token.addOnCompleteListener(OnCompleteListener { task -> storeFirebaseToken(task) })
        } catch (e: Exception) {
            // Without a configured Firebase app there is no push token; validation sends "".
            Log.e("Firebase Token", "Fetching FCM registration token failed", e)
        }
    }
    /**
     * Runs on completion of the token task; on failure it logs the exception and leaves both the
     * field and the stored token unchanged.
     */
    private fun storeFirebaseToken(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.e("Firebase Token", "Fetching FCM registration token failed", task.exception)
            return
        }
        firebaseTokenId = task.result
        Log.e("Firebase Token :- ", firebaseTokenId)
        // Persisting the token means the check in onCreate skips fetching on later visits, and
        // observeValidateOtpData reads it from here.
        preferencesHelper?.putString("firebaseToken",firebaseTokenId)
    }

    /**
     * Chains the four boxes: box 1 has no previous box and box 4 has no next one, so focus stops
     * at both ends.
     */
    private fun initOTPView(){
        addTextWatcher(binding.otpEditText1, binding.otpEditText2, null)
        addTextWatcher(binding.otpEditText2, binding.otpEditText3, binding.otpEditText1)
        addTextWatcher(binding.otpEditText3, binding.otpEditText4, binding.otpEditText2)
        addTextWatcher(binding.otpEditText4, null, binding.otpEditText3)
    }
    private fun addTextWatcher(one: EditText, next: EditText?, prev: EditText?){
        one.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                when {
                    // A box holding one character passes focus forward, and an emptied box passes
                    // it back; any other length moves nothing.
                    s?.length == 1 -> {
                        next?.requestFocus()
                    }

                    s == null || s.isEmpty() -> {
                        prev?.requestFocus()
                    }
                }
                // After every edit the keyboard is asked to show for box 4, which keeps it open
                // while focus moves between boxes.
                val imm = AstroScienceApp.getInstance()?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.otpEditText4, InputMethodManager.SHOW_IMPLICIT)
                // The empty argument only refreshes the next button's state; the auto-submit
                // branch in otpFill needs a non-empty argument, so typing by hand never submits by
                // itself.
                otpFill("")
            }

        })
        // Focus and key listeners are added per box here, so every box gets the highlight and the
        // delete-on-empty back step.
        one.setOnFocusChangeListener { view, hasFocus -> handleOtpFocusChange(one, view, hasFocus) }
        one.setOnKeyListener { view, keyCode, event -> handleOtpKeyEvent(one, prev, view, keyCode, event) }
    }

    /**
     * Checks boxes 1 to 4 in order; the first empty one disables the button, restores its disabled
     * look and removes its listener. With all four filled, the button is enabled, its listener is
     * attached and enteredOtp is built, for example "5","8","2","1" into "5821".
     */
    fun otpFill(otps:String?){
        if (binding.otpEditText1.text.toString().isNotEmpty()){
            if (binding.otpEditText2.text.toString().isNotEmpty()){
                if (binding.otpEditText3.text.toString().isNotEmpty()){
                    if (binding.otpEditText4.text.toString().isNotEmpty()){
                        binding.nextBtn.isEnabled = true
                        binding.nextBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
                        binding.nextBtn.setBackgroundResource(R.drawable.gradient_btn_bg)
                        binding.nextBtn.setOnClickListener(this)
                        enteredOtp = binding.otpEditText1.text.toString()+binding.otpEditText2.text.toString()+binding.otpEditText3.text.toString()+binding.otpEditText4.text.toString()
                        // Only fillOtpEditTexts passes a non-empty code, so only SMS auto-fill
                        // reaches validation here, and only while no request is in flight.
                        if (otps != "" && !oneTimeClicked) {
                            if (CheckInternet.isConnected(this)) {
                                if (validation()) {validateOtp()}
                            } else myDialog?.showNoInternetDialog(this)
                        }
                    }
                    else{
                        binding.nextBtn.isEnabled = false
                        binding.nextBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
                        binding.nextBtn.setBackgroundResource(R.drawable.gradient_disable_btn_bg_1)
                        binding.nextBtn.setOnClickListener(null)
                    }
                }
                else{
                    binding.nextBtn.isEnabled = false
                    binding.nextBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.nextBtn.setBackgroundResource(R.drawable.gradient_disable_btn_bg_1)
                    binding.nextBtn.setOnClickListener(null)
                }
            }
            else{
                binding.nextBtn.isEnabled = false
                binding.nextBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.nextBtn.setBackgroundResource(R.drawable.gradient_disable_btn_bg_1)
                binding.nextBtn.setOnClickListener(null)
            }
        }
        else{
            binding.nextBtn.isEnabled = false
            binding.nextBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.nextBtn.setBackgroundResource(R.drawable.gradient_disable_btn_bg_1)
            binding.nextBtn.setOnClickListener(null)
        }
    }

    /**
     * Called from onStart; it attaches the done-action handler to box 4 and starts SMS retrieval,
     * whose listener pulls the code out of the message.
     */
    private fun startSmsRetriever() {
        binding.otpEditText4.setOnEditorActionListener { view, actionId, event -> handleEditorAction(view, actionId, event) }
        val otpManager = OTPManager.OTPManagerBuilder(this)
            .setListener(object : OTPBroadcastReceiver.OTPReceiverListener {
                override fun onSmsReceived(message: String) {
                    // Finds the first run of four digits, so "Your code is 5821" yields "5821",
                    // and a longer run such as "123456" yields its first four digits, "1234".
                    val pattern = Pattern.compile("(\\d{4})")
                    val matcher = pattern.matcher(message.toString())
                    if (matcher.find()) {
                        val otp = matcher.group(0)
                        fillOtpEditTexts(otp)
                        Log.e("OTPManagerBuilder", "onOTPReceived")
                    }
                    Log.e("OTPManagerBuilder", "onOTPReceived")
                }

                override fun onTimeout() {
                    Log.e("OTPManagerBuilder", "onOTPTimeout")
                }
            })
            .build()
        otpManager.startSmsRetrieval()
    }

    /**
     * Each setText fires that box's watcher, which calls otpFill(""), so the boxes and button
     * update first; the final otpFill(enteredOtp) call then submits.
     */
    private fun fillOtpEditTexts(otp: String?) {
        enteredOtp = otp
        if (!enteredOtp.isNullOrEmpty()) {
            // Anything other than exactly four characters is ignored; the matcher above always
            // yields four digits.
            if (enteredOtp!!.length == 4) {
                binding.otpEditText1.setText(enteredOtp!![0].toString())
                binding.otpEditText2.setText(enteredOtp!![1].toString())
                binding.otpEditText3.setText(enteredOtp!![2].toString())
                binding.otpEditText4.setText(enteredOtp!![3].toString())
                // Focus ends on the last box, matching the position it has after manual entry.
                binding.otpEditText4.requestFocus()
                // Skips the call while a validation request is already in flight.
                if (!oneTimeClicked) otpFill(enteredOtp)
            }
        }
    }

    /**
     * Counts down 35 s in 1 s ticks; onFinish enables the resend button and attaches its click
     * listener.
     */
    private fun resendOtpTimer(){
        object : CountDownTimer(35000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are shown by integer division, so 34 999 ms remaining displays
                // "34s".
                binding.otpCounterTxt.text = (millisUntilFinished / 1000).toString() + "s"
            }
            override fun onFinish() {
                with(binding){
                    resentOtpBtn.isEnabled = true
                    otpCounterTxt.text = "00"
                    otpCounterLabelTxt.visibility =View.VISIBLE
                    otpCounterTxt.visibility = View.VISIBLE
                    resentOtpBtn.setTextColor(ContextCompat.getColor(this@OtpVerificationActivity, R.color.white))
                    resentOtpBtn.setOnClickListener(this@OtpVerificationActivity)
                    resentOtpBtn.setBackgroundResource(R.drawable.gradient_btn_bg)
                }
            }
        }.start()
    }

    /**
     * Requests a new OTP for the same number and country code; the result arrives through
     * onSendOtpResult, which may be called once per status change.
     */
    private fun observeSendOtpToMobileData(){
        if (CheckInternet.isConnected(this)){
            try {
                // The button text is cleared while the progress bar runs, and onSendOtpResult
                // restores it.
                binding.resentOtpBtn.text = ""
                val cusomerModel = CustomerModel().apply {
                    firstName =  "Test"
                    phonecode = countryCode
                    phone = enteredMobile
                    // The app signature hash is sent along with the request, the same kind of
                    // value that getAppSignatures logs.
                    hashCode = UtilityMethods.getAppSignature(this@OtpVerificationActivity)
                }
                val request = RequestCustomerModel(cusomerModel)
                Log.e("Request OTP Data ", Gson().toJson(request))
                // Each resend observes the LiveData returned for that call, tied to this
                // activity's lifecycle.
                viewModel.sendOtpToMobile(request).observe(this) { resource -> onSendOtpResult(resource) }

            } catch (e: Exception) {
                e.stackTrace
            }
        }
        else myDialog?.showNoInternetDialog(this)
    }

    /**
     * Loading disables the resend button and shows progress. Success hides the progress and toasts
     * the server message, but leaves the button disabled until the restarted countdown finishes;
     * only an error enables it again at once.
     */
    private fun onSendOtpResult(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.LOADING -> {
                binding.resendOtpProgressBar.visibility = View.VISIBLE
                binding.resentOtpBtn.isEnabled = false
                binding.resentOtpBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.resentOtpBtn.setBackgroundResource(R.drawable.gradient_disable_btn_bg_1)
            }

            Resource.Status.SUCCESS -> {
                // Success here means the call completed; the HTTP status still decides the
                // outcome, and any code other than 200, including other 2xx codes, is treated as
                // failure.
                val response = resource.data as Response<*>?
                if (response?.raw()?.code  != 200) {
                    binding.resendOtpProgressBar.visibility = View.GONE
                    binding.resentOtpBtn.text = getString(R.string.resend_otp)
                    Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                } else {
                    binding.resendOtpProgressBar.visibility = View.GONE
                    binding.resentOtpBtn.text = getString(R.string.resend_otp)
                    binding.resentOtpBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
                    val otpTokenModel = response.body() as Result?
                    Toaster.showToast(otpTokenModel?.message+"")
                }
            }

            Resource.Status.ERROR -> {
                binding.resentOtpBtn.isEnabled = true
                binding.resendOtpProgressBar.visibility = View.GONE
                binding.resentOtpBtn.text = getString(R.string.resend_otp)
                binding.resentOtpBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
                Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
            }
            else -> {}
        }
    }

    /**
     * Builds the validation request from the entered number, code, stored push token and device
     * details; the result is handled by handleValidateOtpResult.
     */
    private fun observeValidateOtpData(){
        if (CheckInternet.isConnected(this)){
            // Set before anything is sent, so any submit path that checks it is blocked until the
            // result handler clears it.
            oneTimeClicked = true
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val osVersion: String = Build.VERSION.SDK_INT.toString()
            // ANDROID_ID identifies the device to the server as deviceId.
            val deviceID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            firebaseTokenId = preferencesHelper?.getString("firebaseToken").toString()
            // "M" is also passed to the result handler, which forwards it to LanguageActivity as
            // LoginType.
            val loginType = "M"
            val cusomerModel = CustomerModel().apply {
                firstName =  ""
                email =  ""
                phone = enteredMobile
                otpNumber = enteredOtp
                this.loginType = loginType
                phonecode = countryCode
                uuid = firebaseTokenId
                phoneModel = model
                phoneBrand = manufacturer
                this.osVersion = osVersion
                appVersion = "2.0.80"
                deviceOs = "android"
                callpoint = ""
                this.deviceId = deviceID
                SocialToken = ""
            }
            val request = RequestCustomerModel(cusomerModel)
            viewModel.otpValidate(request).observe(this) { resource -> handleValidateOtpResult(loginType, resource) }
        }
        else myDialog?.showNoInternetDialog(this)
    }

    /**
     * Loading shows progress in place of the next button text; the other branches hide it again
     * and restore the text.
     */
    private fun handleValidateOtpResult(loginType: String, resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.LOADING -> {
                binding.validateOtpProgressBar.visibility = View.VISIBLE
                binding.nextBtn.text = ""
            }

            Resource.Status.SUCCESS -> {
                val responseBody = resource.data as Response<*>?
                if (responseBody?.raw()?.code != 200) {
                    viewModel.otpInProgress = false
                    oneTimeClicked = false
                    if (!isOtpValidated) {
                        // The OkHttp error body can be read only once, so it is read into a local
                        // value before it is checked.
                        val errorMessage = responseBody?.errorBody()?.string()
                        if (errorMessage != null && errorMessage.contains("OTP Not Matched")) Toaster.showToast("Invalid OTP") else Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }
                    binding.validateOtpProgressBar.visibility = View.GONE
                    binding.nextBtn.text = getString(R.string.next)

                } else {
                    binding.resentOtpBtn.text = getString(R.string.resend_otp)
                    binding.validateOtpProgressBar.visibility = View.GONE
                    binding.nextBtn.text = getString(R.string.next)
                    val userModel = responseBody.body() as Result?
                    val customer = userModel?.customer
                    // Only an explicit isonboard of false opens LanguageActivity; a null customer
                    // or any other value falls through to the saved-user branch.
                    if (customer != null && customer.isonboard == false) {
                        isOtpValidated = true
                        viewModel.otpInProgress = false
                        val intent = Intent(this, LanguageActivity::class.java)
                        intent.putExtra("UserId",customer.id)
                        intent.putExtra("CountryCode",countryCode)
                        intent.putExtra("EnterMobile",enteredMobile)
                        intent.putExtra("Name","")
                        intent.putExtra("EmailId","")
                        intent.putExtra("LoginType",loginType)
                        intent.putExtra("isSocialLogin", "")
                        // This second putExtra under the same key replaces the earlier string with
                        // the Boolean false.
                        intent.putExtra("isSocialLogin", false)
                        param?.let { intent.putExtra("param", it) }
                        screenType?.let { intent.putExtra("screenType", it) }
                        screenTitle?.let { intent.putExtra("screenTitle", it) }
                        deepLinkUrl?.let { intent.putExtra("deepLinkUrl", it) }
                        screenContent?.let { intent.putExtra("screenContent", it) }
                        // This activity is not finished here, so back from LanguageActivity
                        // returns to the OTP screen.
                        startActivity(intent)
                    } else {
                        isOtpValidated = true
                        viewModel.otpInProgress = false
                        // Saves the customer and the logged-in flag before navigating, so the next
                        // screen can read them.
                        preferencesHelper?.setUserData(customer)
                        preferencesHelper?.putBoolean("isLoginUser", true)
                        val intent = Intent(this, PrepareDataActivity::class.java)
                        intent.putExtra("isNewUser", false)
                        param?.let { intent.putExtra("param", it) }
                        screenType?.let { intent.putExtra("screenType", it) }
                        screenTitle?.let { intent.putExtra("screenTitle", it) }
                        deepLinkUrl?.let { intent.putExtra("deepLinkUrl", it) }
                        screenContent?.let { intent.putExtra("screenContent", it) }
                        startActivity(intent)
                        // finishAffinity clears this activity and those beneath it in the task,
                        // leaving only PrepareDataActivity.
                        finishAffinity()
                    }
                }
            }

            // A transport error resets the same flags as a non-200 response, so the next button or
            // auto-fill can submit again.
            Resource.Status.ERROR -> {
                viewModel.otpInProgress = false
                oneTimeClicked = false
                binding.validateOtpProgressBar.visibility = View.GONE
                binding.nextBtn.text = getString(R.string.next)
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
            else -> {}
        }
    }

    /**
     * Returns false only when enteredOtp equals ""; null or any non-empty value passes.
     */
    private fun validation(): Boolean {
        val toast: String
        return if (enteredOtp == "") {
            toast = "Please enter OTP"
            Toaster.showToast(toast)
            false
        } else {
            true
        }
    }

    override fun onClick(mView: View?) {
        when{
            // The next button has this listener only while all four boxes are filled, as set by
            // otpFill.
            mView?.id == R.id.nextBtn -> {
                if (CheckInternet.isConnected(this)){
                    if (validation() && !oneTimeClicked) { validateOtp() }
                } else myDialog?.showNoInternetDialog(this)
            }
            // Both the edit icon and the number text close this screen and return to the number
            // entry.
            mView?.id == R.id.editMobileImg -> {finish()}
            mView?.id == R.id.enteredMobileTxt -> {finish()}
            // Resend restarts the 35-second countdown and sends the OTP request together; with no
            // connection neither happens.
            mView?.id == R.id.resentOtpBtn -> {if (CheckInternet.isConnected(this)){resendOtpTimer();observeSendOtpToMobileData()}else myDialog?.showNoInternetDialog(this)}
        }
    }

    private fun validateOtp() {observeValidateOtpData()}

    // Highlights the OTP box that has focus
    private fun handleOtpFocusChange(one: EditText, view: View, hasFocus: Boolean) {
        if (hasFocus) one.setBackgroundResource(R.drawable.bg_otp_item_highlighted) else one.setBackgroundResource(R.drawable.bg_otp_item)
    }

    // Moves focus back to the previous box when delete is pressed on an empty box
    private fun handleOtpKeyEvent(one: EditText, prev: EditText?, view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Covers delete on a box that is already empty, where the text watcher sees no change;
        // deleting the last character is handled by the watcher's empty branch.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            val text = one.text
            if (text.isEmpty()) prev?.requestFocus()
        }
        return false // return false to allow the system to handle other key events
    }

    // Submits the OTP when the keyboard's done action is pressed
    private fun handleEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true for done consumes the action even when a request is already in flight and
        // nothing is sent.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!oneTimeClicked) {
                if (CheckInternet.isConnected(this)){
                    if (validation()) { validateOtp() }
                } else myDialog?.showNoInternetDialog(this)
            }
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal is called on a new builder created for this activity, not on the instance built
        // in startSmsRetriever.
        OTPManager.OTPManagerBuilder(this).removeListener()
    }

    override fun onStart() {
        super.onStart()
        // Retrieval starts again on every start, so the listener and the done-action handler are
        // set up again each time the screen becomes visible.
        startSmsRetriever()
    }

}
