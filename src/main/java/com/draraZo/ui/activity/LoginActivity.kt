/*
 * Drives the login screen. onCreate sets up an edge-to-edge layout and the click listeners, then
 * after the first layout it either blocks on a forced-update dialog or, when online, requests the
 * country-code list and a push token. The phone path checks the number against the country
 * selected in countryCodeList, posts it with the app signature hash and, on HTTP 200, moves to OTP
 * entry. The Facebook path fetches the Graph profile and sends it as a social login. Both paths
 * forward the deep-link extras read from the launching intent, and non-200 codes of 500 or more
 * open MaintenanceActivity.
 */
package com.draraZo.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.autodetectionotp.AppSignatureHelper
import com.draraZo.databinding.ActivityLoginBinding
import com.draraZo.databinding.DialogCountryCodeLayoutBinding
import com.draraZo.databinding.DialogUpdateVersionBinding
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.NetWorkResult
import com.draraZo.network.Resource
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.AccessTokenViewModel
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.model.CountryCodeModel
import com.draraZo.viewmodel.requestResponseData.CustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestCustomerModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Phone login: the user picks a country code, enters a mobile number and gets an OTP, which
 * OtpVerificationActivity checks. The Facebook path logs in with the Graph "me" profile instead and
 * goes on to LanguageActivity (new user) or PrepareDataActivity (known user).
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener, insets callback or posted action can read it.
     */
    lateinit var binding: ActivityLoginBinding
    var preferencesHelper: PreferencesHelper? = null
    /**
     * Indexed by the spinner's selected position in selectedCountry, so its order must match the
     * spinner's items; while it is empty every selection reads as null and validation asks for a
     * country code.
     */
    var countryCodeList: ArrayList<CountryCodeModel> = ArrayList()
    /**
     * Set by generateVashistToken from a background coroutine and mirrored to preferences under
     * "VashistAccessToken".
     */
    var vashistToken: String = ""
    private var myDialog: MyDialog? = null
    /**
     * Created on the first Facebook click and reused afterwards; until then onActivityResult has
     * nothing to forward and only calls super.
     */
    private var callbackManager: CallbackManager? = null
    private var countryDialog: AlertDialog? = null

    private var isFromSplash = false
    private var isForceUpdate = false
    /**
     * Set when an OTP request goes out and cleared on its SUCCESS or ERROR, so button taps and IME
     * Done presses in between return early.
     */
    private var oneTimeClicked = false
    /**
     * Filled by handleFirebaseToken, then re-read from preferences in socialLogin and sent as the
     * uuid.
     */
    private var firebaseTokenId = ""
    /**
     * Filled from the Graph profile before socialLogin runs, and passed on to LanguageActivity for
     * a new account.
     */
    private var socialId = ""
    private var socialName = ""
    private var socialEmail = ""

    /**
     * Each stays null when the launching intent lacks that extra, and putDeepLinkExtras forwards
     * only the non-null ones.
     */
    private var param: String? = null
    private var screenType: String? = null
    private var screenTitle: String? = null
    private var deepLinkUrl: String? = null
    private var screenContent: String? = null

    private val viewModel: LoginViewModel by viewModels()
    internal val accessTokenViewModel: AccessTokenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        UtilityMethods.configureWindow(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDecorFitsSystemWindows(false) lets content draw behind the system bars, so the root
        // is padded by their insets; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The preferences helper and dialog must exist before getIntentData, initView and the
        // posted runOnCreateActions, which all use them.
        preferencesHelper = PreferencesHelper(this)
        myDialog = MyDialog(this)
        getIntentData()
        initView()
        // The network work starts once the first frame is laid out.
        binding.root.post { runOnCreateActions() }
    }

    private fun getIntentData() {
        isFromSplash = intent.getBooleanExtra("FromSplash", false)
        // Splash passes a nullable Boolean; a missing or null value reads as false.
        isForceUpdate = intent.getBooleanExtra("ForceUpdate", false)
        // With no extras at all, the five deep-link fields stay null; getString also yields null
        // for each key that is missing.
        intent.extras?.let {
            param = it.getString("param")
            screenType = it.getString("screenType")
            screenTitle = it.getString("screenTitle")
            deepLinkUrl = it.getString("deepLinkUrl")
            screenContent = it.getString("screenContent")
        }
    }

    private fun initView() {
        oneTimeClicked = false
        binding.sendOtpBtn.setOnClickListener(this)
        binding.facebookLoginBtn.setOnClickListener(this)
        binding.privacyPolicyTxt.setOnClickListener(this)
        // Routes the keyboard's Done action through the same sendOtp path as the button.
        binding.mobileNumberEdt.setOnEditorActionListener { view, actionId, event -> handleEditorAction(view, actionId, event) }
    }

    private fun runOnCreateActions() {
        // A forced update blocks the screen with the update dialog; login stays unreachable.
        if (isForceUpdate) {
            updateVersionDialog()
            return
        }
        if (CheckInternet.isConnected(this)) {
            getCountryCodeList()
            // A token is fetched only when the stored value equals the empty string; if
            // preferencesHelper were null, null == "" is false and nothing is fetched.
            if (preferencesHelper?.getString("firebaseToken") == "") getFirebaseToken()
        } else myDialog?.showNoInternetDialog(this)
    }

    //region Country codes
    private fun getCountryCodeList() {
        // Triggers the request first, then observes its LiveData with this activity as owner, so
        // delivery stops once the activity is destroyed. Each emission is handed to an
        // ApiResultHandler built with a no-op, a success and an error handler, each bound to this
        // activity.
        viewModel.getCountryCodeList()
        viewModel.countryCodeList.observe(this, LoginActivityObserver { result ->
            ApiResultHandler<Any>(
                this,
                LoginCountryCodeNoOpHandler.instance,
                LoginCountryCodeSuccessHandler(this),
                LoginCountryCodeErrorHandler(this)
            ).handleResult(result as NetWorkResult<*>)
        })
    }

    /**
     * getOrNull turns a position of -1 (nothing selected) or one past the list's end into null
     * instead of throwing.
     */
    private fun selectedCountry(): CountryCodeModel? =
        countryCodeList.getOrNull(binding.countryCodeSpinner.selectedItemPosition)
    //endregion

    //region Vashist token
    fun generateVashistToken() {
        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the activity. A
        // non-200 code or an exception leaves both the field and the preference untouched, and
        // exceptions are only logged.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = loginVashistTokenResponse()
                if (response.code() == 200) {
                    vashistToken = response.body()?.token.toString()
                    preferencesHelper?.putString("VashistAccessToken", response.body()?.token)
                }
            } catch (e: Exception) {
                Log.e("LoginActivity", "Vashist token request failed", e)
            }
        }
    }
    //endregion

    //region Send OTP
    private fun validation(): Boolean {
        val mobile = binding.mobileNumberEdt.text.toString().trim()
        val country = selectedCountry()
        // The null-country branch comes first so that later branches can use country as non-null
        // through the smart cast.
        return when {
            country == null -> {
                Toaster.showToast("Please select country code")
                false
            }
            mobile.isEmpty() -> {
                Toaster.showToast("Please enter mobile number")
                false
            }
            // With maxLength set, the number must have exactly that length and at least 6 digits;
            // with it null, the elvis yields mobile.length, so only the minimum applies. For
            // example, maxLength 10 rejects "98765" and accepts "9876543210", while a null
            // maxLength rejects "12345" and accepts "123456".
            mobile.length != (country.maxLength ?: mobile.length) || mobile.length < 6 -> {
                Toaster.showToast("Please enter valid mobile number")
                false
            }
            // Only an explicit false blocks; a null coAvailableApp lets the number through.
            country.coAvailableApp == false -> {
                countryNotAvailableDialog()
                false
            }
            else -> true
        }
    }

    private fun sendOtp() {
        if (!CheckInternet.isConnected(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        // The short-circuit means validation, and its toasts, are skipped while a request is
        // already in flight.
        if (oneTimeClicked || !validation()) return
        oneTimeClicked = true
        val countryCode = selectedCountry()?.countryCode.toString()
        val mobile = binding.mobileNumberEdt.text.toString().trim()
        val customerModel = CustomerModel().apply {
            firstName = "Test"
            phonecode = countryCode
            phone = mobile
            // The SMS Retriever only hands the OTP SMS to the app whose hash it ends with.
            hashCode = AppSignatureHelper(this@LoginActivity).appSignatures.firstOrNull() ?: ""
        }
        val request = RequestCustomerModel(customerModel)
        Log.e("Request OTP Data ", Gson().toJson(request))
        // Each send observes a new LiveData. The country code and number captured here are what
        // get forwarded, so edits made after tapping don't change them.
        viewModel.sendOtpToMobile(request).observe(this) { resource -> onLoginResult(countryCode, mobile, resource) }
    }

    /**
     * LOADING disables the button; SUCCESS and ERROR both re-enable it and clear oneTimeClicked. A
     * null resource or any other status matches else and does nothing.
     */
    private fun onLoginResult(countryCode: String, mobile: String, resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.LOADING -> {
                binding.sendOtpProgressBar.visibility = View.VISIBLE
                binding.sendOtpBtn.isEnabled = false
            }

            Resource.Status.SUCCESS -> {
                oneTimeClicked = false
                binding.sendOtpProgressBar.visibility = View.GONE
                binding.sendOtpBtn.isEnabled = true
                val response = resource.data as Response<*>?
                val code = response?.code() ?: 0
                if (code == 200) {
                    val intent = Intent(this, OtpVerificationActivity::class.java)
                    intent.putExtra("CountryCode", countryCode)
                    intent.putExtra("EnterMobile", mobile)
                    putDeepLinkExtras(intent)
                    // This activity stays on the back stack, so going back from OTP entry returns
                    // to the number field.
                    startActivity(intent)
                } else serverNotResponding(code)
            }

            Resource.Status.ERROR -> {
                oneTimeClicked = false
                binding.sendOtpProgressBar.visibility = View.GONE
                binding.sendOtpBtn.isEnabled = true
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }

            else -> {}
        }
    }

    private fun handleEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only for Done, which consumes the action; any other action returns false
        // and gets the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            sendOtp()
            return true
        }
        return false
    }

    private fun countryNotAvailableDialog() {
        // The showing check keeps repeated failed validations from stacking dialogs. Because the
        // dialog is non-cancelable, only its OK button closes it.
        if (countryDialog?.isShowing == true) return
        val dialogBinding = DialogCountryCodeLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).create()
        dialog.setCancelable(false)
        dialog.setView(dialogBinding.root)
        dialog.setOnShowListener { dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg) }
        dialogBinding.okButton.setOnClickListener { dialog.dismiss() }
        countryDialog = dialog
        dialog.show()
    }
    //endregion

    //region Facebook login
    fun onFacebookClicked() {
        if (!CheckInternet.isConnected(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        // The manager is reused across clicks, but a callback is registered on the shared
        // LoginManager on every click. The login result reaches onSuccess through
        // onActivityResult, and onSuccess leads to requestUserProfile.
        val manager = callbackManager ?: CallbackManager.Factory.create().also { callbackManager = it }
        LoginManager.getInstance().registerCallback(manager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                requestUserProfile(result)
            }

            override fun onCancel() {
                Log.e("FacebookLogin", "cancelled")
            }

            override fun onError(error: FacebookException) {
                Log.e("FacebookLogin", "error", error)
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
        })
        // If the user denies the email permission, the profile lacks "email" and handleUserProfile
        // ends up with an empty string.
        LoginManager.getInstance().logInWithReadPermissions(this, manager, listOf("public_profile", "email"))
    }

    private fun requestUserProfile(result: LoginResult) {
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        // Asks the Graph "me" endpoint for just id, name and email with the token from the login
        // result; executeAsync calls onCompleted when the response arrives.
        GraphRequest(result.accessToken, "me", parameters, HttpMethod.GET, object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                handleUserProfile(response)
            }
        }).executeAsync()
    }

    private fun handleUserProfile(response: GraphResponse) {
        // jsonObject is null when the request failed, in which case the error is logged and the
        // flow stops before socialLogin.
        val profile = response.jsonObject
        if (profile == null) {
            Log.e("FacebookLogin", "Graph me: ${response.error}")
            Toaster.showToast(getString(R.string.oops_something_went_wrong))
            return
        }
        // optString returns "" for a missing key, so absent fields travel on as empty strings.
        socialId = profile.optString("id")
        socialName = profile.optString("name")
        socialEmail = profile.optString("email")
        socialLogin()
    }

    private fun socialLogin() {
        if (!CheckInternet.isConnected(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        // "F" is sent as the login type and passed on to LanguageActivity, and the same value
        // reaches onSocialLoginResult.
        val loginType = "F"
        // Read from preferences rather than the field, so a token stored on an earlier launch is
        // still used.
        firebaseTokenId = preferencesHelper?.getString("firebaseToken").toString()
        val customerModel = CustomerModel().apply {
            firstName = socialName
            email = socialEmail
            phone = ""
            otpNumber = ""
            this.loginType = loginType
            phonecode = ""
            uuid = firebaseTokenId
            phoneModel = Build.MODEL
            phoneBrand = Build.MANUFACTURER
            osVersion = Build.VERSION.SDK_INT.toString()
            appVersion = "2.0.80"
            deviceOs = "android"
            callpoint = ""
            deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            SocialToken = socialId
        }
        // Sent through the OTP-validation call with an empty phone and OTP; the Facebook id goes
        // in SocialToken.
        viewModel.otpValidate(RequestCustomerModel(customerModel)).observe(this) { resource -> onSocialLoginResult(loginType, resource) }
    }

    private fun onSocialLoginResult(loginType: String, resource: Resource<*>?) {
        when (resource?.status) {
            // Progress is a modal dialog here, where the phone path uses an inline progress bar.
            Resource.Status.LOADING -> myDialog?.showProgress()

            Resource.Status.SUCCESS -> {
                myDialog?.dismissProgress()
                // Lets a later login send a new validation instead of replaying this one.
                viewModel.otpInProgress = false
                val response = resource.data as Response<*>?
                val code = response?.code() ?: 0
                if (code != 200) {
                    serverNotResponding(code)
                    return
                }
                // The body is cast to Result; a missing body or customer ends the flow with a
                // generic toast.
                val customer = (response?.body() as Result?)?.customer
                if (customer == null) {
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    return
                }
                // Only an explicit false counts as not onboarded; a null or true isonboard takes
                // the known-user branch.
                if (customer.isonboard == false) {
                    // A new account picks its language, then creates the profile.
                    val intent = Intent(this, LanguageActivity::class.java)
                    intent.putExtra("UserId", customer.id)
                    // A social account has no phone data, so empty strings fill the extras that
                    // LanguageActivity also receives on the phone path.
                    intent.putExtra("CountryCode", "")
                    intent.putExtra("EnterMobile", "")
                    intent.putExtra("Name", socialName)
                    intent.putExtra("EmailId", socialEmail)
                    intent.putExtra("LoginType", loginType)
                    intent.putExtra("SocialId", socialId)
                    intent.putExtra("isSocialLogin", true)
                    putDeepLinkExtras(intent)
                    startActivity(intent)
                } else {
                    // Saving the customer and the isLoginUser flag happens only on this branch; a
                    // new account is not stored here.
                    preferencesHelper?.setUserData(customer)
                    preferencesHelper?.putBoolean("isLoginUser", true)
                    val intent = Intent(this, PrepareDataActivity::class.java)
                    intent.putExtra("isNewUser", false)
                    putDeepLinkExtras(intent)
                    startActivity(intent)
                    // Clears this and every activity beneath it in the task, so back from
                    // PrepareDataActivity cannot return to login.
                    finishAffinity()
                }
            }

            Resource.Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }

            else -> {}
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook's logInWithReadPermissions delivers its outcome as an activity result, so it
        // must reach callbackManager for the FacebookCallback to fire.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    //endregion

    //region Firebase token
    private fun getFirebaseToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> handleFirebaseToken(task) }
        } catch (e: Exception) {
            // Firebase isn't set up in this build; the login goes on without a push token.
            Log.e("Firebase Token", "Fetching FCM registration token failed", e)
        }
    }

    private fun handleFirebaseToken(task: Task<String>) {
        // On failure nothing is stored, so the preference stays empty and the next launch's
        // runOnCreateActions tries again.
        if (!task.isSuccessful) {
            Log.e("Firebase Token", "Fetching FCM registration token failed", task.exception)
            return
        }
        firebaseTokenId = task.result
        preferencesHelper?.putString("firebaseToken", firebaseTokenId)
    }
    //endregion

    //region Update dialog
    private fun updateVersionDialog() {
        val dialogBinding = DialogUpdateVersionBinding.inflate(layoutInflater)
        // Non-cancelable with no dismiss path, so the dialog stays up even after the update button
        // is pressed and the user comes back.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setCancelable(false)
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(dialogBinding.rootLayout)
        dialogBinding.updateBtn.setOnClickListener { handleUpdateClick() }
        dialog.show()
    }

    private fun handleUpdateClick() {
        // The market scheme opens this package's store page; if no app handles it,
        // ActivityNotFoundException is caught and the dialog simply remains.
        val goToMarket = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
    //endregion

    private fun putDeepLinkExtras(intent: Intent) {
        // Called for the OTP, language and prepare-data screens, so a deep link opened before
        // login survives the whole flow.
        param?.let { intent.putExtra("param", it) }
        screenType?.let { intent.putExtra("screenType", it) }
        screenTitle?.let { intent.putExtra("screenTitle", it) }
        deepLinkUrl?.let { intent.putExtra("deepLinkUrl", it) }
        screenContent?.let { intent.putExtra("screenContent", it) }
    }

    private fun serverNotResponding(errorCode: Int) {
        // For example, 503 opens MaintenanceActivity, while 404 or the fallback 0 shows the
        // generic toast.
        if (errorCode >= 500) {
            startActivity(Intent(this, MaintenanceActivity::class.java))
        } else {
            Toaster.showToast(getString(R.string.oops_something_went_wrong))
        }
    }

    override fun onClick(mView: View?) {
        // Dispatches on the clicked view's id; any other id is ignored.
        when (mView?.id) {
            R.id.sendOtpBtn -> sendOtp()
            R.id.facebookLoginBtn -> onFacebookClicked()
            R.id.privacyPolicyTxt -> startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
    }
}
