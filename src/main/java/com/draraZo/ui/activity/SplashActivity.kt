/*
 * Shows the splash animations and, in parallel, decides where the app goes next: when online it
 * fetches app version details, which can force a logout, show a blocking update dialog or refresh
 * the stored Vashist JWT, and when offline it skips straight to redirection. Two shared flags,
 * isAnimationCompleted and isApiCompleted, meet in the middle: the animation timer and most API
 * paths each set their own flag and call pageRedirection only if the other side has already
 * finished. handleDeepLink fills screenType, param, deepLinkUrl, screenTitle and screenContent
 * from the intent data, notification extras or an Airbridge link. homeScreen and loginScreen
 * forward those fields as extras to the next activity.
 */
package com.draraZo.ui.activity

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import co.ab180.airbridge.Airbridge
import com.auth0.jwt.JWT
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.draraZo.R
import com.draraZo.databinding.ActivitySplashActivityBinding
import com.draraZo.databinding.DialogUpdateVersionBinding
import com.draraZo.network.Status
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.AccessTokenViewModel
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.requestResponseData.RequestUpdateVersionDetailModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date

/**
 * Marked as a Hilt entry point so the view models obtained through viewModels() below can be
 * supplied with their injected dependencies.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashActivityBinding
    /**
     * Created in onCreate before any version or token callback reads it; nullable, so every use
     * goes through a safe call.
     */
    var preferencesHelper: PreferencesHelper? = null
    /**
     * Set only by onSplashAnimationEnd after the fixed 2500 ms timer.
     */
    var isAnimationCompleted = false
    /**
     * Set by the API-side paths once the version check and token refresh are done;
     * handleForceUpdate keeps it false while the update dialog is shown.
     */
    var isApiCompleted = false

    /**
     * Title and content are forwarded to the next screen; they come from notification extras or
     * are copied from screenType for Airbridge links.
     */
    private var screenTitle: String? = null
    private var screenContent: String? = null
    private var myDialog: MyDialog? = null

    //region Deep Link Flow
    private var screenType = ""
    /**
     * Deep-link id segment; forwarded only when not null.
     */
    private var param: String? = null
    /**
     * Full deep-link URL forwarded as the "deepLinkUrl" extra.
     */
    private var deepLinkUrl: String? = null
    //endregion

    //region Get View Model
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Supplies the blocking Retrofit call used by generateVashistToken to fetch a fresh Vashist
     * token.
     */
    internal val accessTokenViewModel : AccessTokenViewModel by viewModels()
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status and navigation bars get the splash background colour, and the status bar uses
        // light icons (light appearance off) so they stay visible on that background.
        window.statusBarColor = ContextCompat.getColor(this, R.color.splash_bg_color)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.splash_bg_color)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        binding = ActivitySplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myDialog = MyDialog(this)
        // Must exist before appUpdateVersion or manageAppData run, because both read stored tokens
        // through it.
        preferencesHelper = PreferencesHelper(this)

        // Online, the version observer later calls manageAppData with real data; offline,
        // manageAppData only marks the API side done, so redirection waits for the animation
        // alone.
        if(CheckInternet.isInternetAvailable(this)){
            appUpdateVersion()
        }else {
            manageAppData(null,false)
        }

        //region Intent
        val intent = intent

          // Fills the deep-link fields that homeScreen or loginScreen later copy into the next
          // intent.
          handleDeepLink(intent)
        //endregion

        splashScreen()


        // Log the signing key hash and the device id
        var keyHash = ""
        // Takes a SHA digest of each signing certificate and Base64-encodes it for the log;
        // keyHash keeps the last one and stays empty if the package lookup or digest fails.
        try {
            @SuppressLint("PackageManagerGetSignatures")
            val packageInfo =
                packageManager.getPackageInfo("com.draraZo", PackageManager.GET_SIGNATURES)
            // orEmpty() turns a null signatures array into an empty loop.
            for (signature in packageInfo.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                Log.d("KeyHash:", keyHash)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        Log.e("KeyHash : ", keyHash)
        Log.e(
            "Device Id  : ",
            "Device Id  :- " + Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        )
    }

    //region Splash Animations
    private fun startSplashAnimations(
        firstImageAlpha: ObjectAnimator,
        firstImageScaleX: ObjectAnimator,
        firstImageScaleY: ObjectAnimator,
        splashActivity: SplashActivity
    ){
        // All three animators share 1500 ms so fade and scale finish together; started at 250 ms,
        // they end at 1750 ms, before the 2500 ms completion timer.
        firstImageAlpha.duration = 1500
        firstImageScaleX.duration = 1500
        firstImageScaleY.duration = 1500
        firstImageAlpha.start()
        firstImageScaleX.start()
        firstImageScaleY.start()
        // The logo becomes visible as its alpha animation starts from 0, so it fades in rather
        // than popping in.
        splashActivity.binding.logo.visibility = View.VISIBLE
    }

    /**
     * Completion is taken from the timer, not animator listeners; if the API side is still
     * running, that side redirects when it sees this flag.
     */
    private fun onSplashAnimationEnd(splashActivity: SplashActivity) {
        splashActivity.isAnimationCompleted = true
        if (splashActivity.isApiCompleted ){
            splashActivity.pageRedirection()
        }
    }

    private fun splashScreen(){

        // Rotates the outer image around its own centre; 10000 ms with repeatCount 1 plays it
        // twice, 20 s in total, which does not affect when redirection happens.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 10000
        rotate.repeatCount = 1
        rotate.interpolator = LinearInterpolator()
        binding.outerSplashImg.startAnimation(rotate)

        // The logo fades from 0 to 1 alpha and grows from half size to full size.
        val firstImageAlpha = ObjectAnimator.ofFloat(binding.logo, "alpha", 0f, 1f)
        val firstImageScaleX = ObjectAnimator.ofFloat(binding.logo, "scaleX", 0.5f, 1f)
        val firstImageScaleY = ObjectAnimator.ofFloat(binding.logo, "scaleY", 0.5f, 1f)


        binding.rippleLayout.startRippleAnimation()
        // The logo animation starts 250 ms after the ripple so the two are staggered.
        Handler(Looper.getMainLooper()).postDelayed({
            startSplashAnimations(firstImageAlpha, firstImageScaleX, firstImageScaleY, this@SplashActivity)
        }, 250)
        // 2500 ms is the minimum time the splash stays up before it may redirect.
        Handler(Looper.getMainLooper()).postDelayed({
            onSplashAnimationEnd(this@SplashActivity)
        }, 2500)
    }
    //endregion

    //region Handle Deep Linking
    private fun handleDeepLink(intent: Intent) {
        // Deep link handling from intent data

        val data: Uri? = intent.data
        // The query string goes through UtilityMethods.extractDeepLinkData and the result is split
        // on "/": for a result of "offer/42", screenType becomes "offer" and param "42".
        data?.let {

            data.query?.let { query ->

                val deepLink = UtilityMethods.extractDeepLinkData(query)

                var parts = deepLink.split("/")
                param = parts[1]
                screenType = parts[0]
            }
        }

        // Notification deep link handling
        val notificationIntent = intent.extras
        // Notification extras are read after the URI data, so for a notification launch they
        // overwrite screenType and param.
        if (notificationIntent != null && notificationIntent.getBoolean("IsNotification", false)) {
            // toString() turns a missing extra into the text "null", so after this branch these
            // fields are non-null and are always forwarded.
            deepLinkUrl = notificationIntent.getString("DeepLinkUrl").toString()
            screenType = notificationIntent.getString("NotificationType").toString()
            param = notificationIntent.getString("NotificationParam").toString()
            screenTitle = notificationIntent.getString("NotificationTitle").toString()
            screenContent = notificationIntent.getString("NotificationContent").toString()
        }



        // Handle Airbridge deferred deep link
        Airbridge.handleDeferredDeeplink { uri: Uri? ->
            logDeepLink(uri)
        }

        // Handle Airbridge deep link
        Airbridge.handleDeeplink(
            intent,
            { uri: Uri ->
                handleDeepLinkUri(this@SplashActivity, uri)
            }
        ) { throwable: Throwable ->
            logDeepLinkError(
                throwable
            )
        }
    }

    //region Airbridge Deep Link Handling

    private fun logDeepLink(uri: Uri?) {
        Log.e("", "")
        if (uri != null) {
            Log.e("", "")
        }
    }

    private fun logDeepLinkError(throwable: Throwable) {
        Log.e("", "")
    }

    /**
     * Called by Airbridge with the link URI: the whole URI is decoded, re-parsed, and its
     * "redirection" and "id" query parameters become screenType and param; for
     * ?redirection=profile&id=7 that gives "profile" and "7".
     */
    private fun handleDeepLinkUri(splashActivity: SplashActivity, uri: Uri) {

        Log.d("AirbridgeDeeplink", "Raw URI: " + uri)

        // Decoding first lets parameters that were percent-encoded inside the outer URI be read as
        // ordinary query parameters by the re-parse.
        val decodedUri: String = Uri.decode(uri.toString())

        Log.d("AirbridgeDeeplink", "Decoded URI: " + decodedUri)

        val parsedUri = Uri.parse(decodedUri)

        // A missing "redirection" parameter becomes the text "null" through toString().
        splashActivity.screenType = parsedUri.getQueryParameter("redirection").toString()

        splashActivity.param = parsedUri.getQueryParameter("id")
        // A missing id is stored as an empty string, so param is still forwarded, just empty.
        if(splashActivity.param == null){
            splashActivity.param = ""
        }

        // Keeps the raw URI, not the decoded one, as the forwarded URL.
        splashActivity.deepLinkUrl = uri.toString()
        // Airbridge links carry no separate title or content, so both reuse screenType.
        splashActivity.screenTitle = splashActivity.screenType
        splashActivity.screenContent = splashActivity.screenType


        Log.d("DeeplinkData", "Redirection: " + splashActivity.screenType)
        Log.d("DeeplinkData", "ID: " + splashActivity.param)

    }

    //endregion
    //endregion

    //region App Update Version API
    private fun appUpdateVersion() {

        // The observer is tied to this activity's lifecycle and may fire once per status change;
        // LOADING is ignored and only SUCCESS or ERROR move the flow on.
        homeViewModel
            .getAppVersion()
            .observe(this) { response ->
                response?.let { apiResponse ->
                    val status = apiResponse.status

                    // The resource payload is cast to a Retrofit Response so its HTTP code and
                    // body can be checked.
                    val data = apiResponse.data as Response<*>?

                    when (status) {
                        Status.SUCCESS -> {
                            // Only an HTTP 200 passes its versionDetail on; any other code is
                            // treated like an empty version list while online.
                            if( data != null && data.code() == 200) {
                                val resultResponse
                                        = data.body() as Result?

                                manageAppData( resultResponse?.versionDetail ,true)
                            }else{
                                manageAppData(null,true)
                            }
                        }

                        Status.LOADING -> {
                        }

                        Status.ERROR -> {
                            // A failed request is treated the same as a successful one with no
                            // version data.
                            manageAppData(null,true)
                        }
                    }
                }
            }
    }

    /**
     * Runs on the IO dispatcher. With no version data it goes to the token step when online and
     * the user has a stored access token, otherwise it redirects; with data, only the first entry
     * decides between force logout and force update.
     */
    private fun manageAppData(versionList: ArrayList<RequestUpdateVersionDetailModel>? , isInternet:Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {

            if (versionList == null || versionList.isEmpty()) {
                if (isInternet) {
                    val accessToken =
                       preferencesHelper?.accessToken
                    if (accessToken?.accessToken == null) {
                        pageRedirection()
                    } else {
                        generateVashistToken()
                    }
                } else {
                    // Offline there is nothing to wait for, so only the animation gate remains.
                    isApiCompleted = true
                    if (isAnimationCompleted) {
                        pageRedirection()
                    }
                }

            } else {
                var versionInfo = versionList[0]
                val version = versionInfo.version
                val isForceLogOut = versionInfo.forceLogOut
                val isForceUpdate = versionInfo.forceUpdate
                if (isForceLogOut == true) {
                    // Both handlers compare the server version with "2.0.80" as this app's version
                    // name; when server is "2.0.81" and forceUpdate is true, this branch wipes the
                    // session and opens login with ForceUpdate set.
                    handleForceLogout(isForceUpdate, version.toString(), "2.0.80")
                } else {
                    // With the same numbers and no force logout, the update dialog is shown
                    // instead; equal versions or forceUpdate not true go to the token step.
                    handleForceUpdate(isForceUpdate , version.toString() , "2.0.80")
                }
            }
        }
    }

    //endregion

    //region Generate Access Token
    fun pageRedirection(){
        // A missing "isLoginUser" flag counts as logged out and opens the login screen.
        if (preferencesHelper?.getBoolean("isLoginUser") == true) {
            homeScreen()
        } else {
            loginScreen(false)
        }
    }

    /**
     * The stored token is kept only if it decodes as a JWT whose expiry is after now. A token
     * without an exp claim yields a null expiresAt, the before() call throws, and the catch treats
     * it as expired.
     */
    private fun generateVashistToken() {
        lifecycleScope.launch(Dispatchers.IO) {
            val token: String? = preferencesHelper?.getVashistAccessToken()
            var isTokenExpired = false

            if (token.isNullOrEmpty()) {
                isTokenExpired = true
            } else {
                try {
                    // Decode the token to check expiry
                    val decoded = JWT.decode(token)
                    val expiresAt = decoded.expiresAt
                    isTokenExpired = expiresAt.before(Date())
                } catch (e: Exception) {
                    isTokenExpired = true
                }
            }


            if (isTokenExpired) {
                // Cleared before the request, so a failed refresh leaves an empty token instead of
                // the expired one.
                preferencesHelper?.putString("VashistAccessToken", "")
                // async is awaited immediately, so this is a blocking execute() on the IO thread;
                // a network IOException yields null.
                val vashistAccessTokenResponse = async {
                    try {
                        accessTokenViewModel.requestAccessToken().execute()
                    } catch (e: IOException) {
                        null
                    }
                }.await()

                // Only an HTTP 200 stores the new token; any other result leaves the cleared
                // value.
                if (vashistAccessTokenResponse?.code() == 200) {
                    val response = vashistAccessTokenResponse.body()
                    preferencesHelper?.putString("VashistAccessToken", response?.token)
                }
            }

            // The API side counts as done whether or not the refresh succeeded.
            isApiCompleted = true
            if (isAnimationCompleted) {
                pageRedirection()
            }
        }
    }
    //endregion


    //region Reset Data
    private fun resetData(isForceUpdate: Boolean?) {
        // Both tokens are read before the wipe so they survive it and can be written back
        // afterwards.
        val accessToken =
            preferencesHelper?.accessToken
        val vashistToken = preferencesHelper?.getVashistAccessToken()

        preferencesHelper?.prefs?.edit()?.apply {
            clear()
            // commit() writes synchronously, so the clear is finished before the restoring writes
            // below.
            commit()
        }

        // Cached user, customer and member data are reset explicitly in addition to clearing the
        // preference file.
        preferencesHelper?.setUserData(null)
        preferencesHelper?.setCommonData(null)
        preferencesHelper?.setPrimaryCustomer(null)
        preferencesHelper?.setSelectedCustomer(null)
        preferencesHelper?.setMemberList(ArrayList())

        // Only the access token and Vashist token are restored; the login flag is set false and
        // the Firebase token is blanked.
        preferencesHelper?.setAccessTokenData(accessToken)

        preferencesHelper?.putString("firebaseToken", "")

        preferencesHelper?.putBoolean("isLoginUser", false)

        preferencesHelper?.putString("VashistAccessToken", vashistToken)

        // Also ends the Facebook session so the login screen starts without a reused Facebook
        // login.
        LoginManager.getInstance().logOut()
        FacebookSdk.clearLoggingBehaviors()
        AccessToken.setCurrentAccessToken(null)


        // The user is always sent to login here, carrying the force-update flag.
        loginScreen(isForceUpdate)


    }
    //endregion

    //region Handling Force Update and Force Logout
    fun handleForceLogout(forceUpdate:Boolean? ,serverVersion:String? , appVersionName:String){
        // Logout happens only when force update is also on and the versions differ; otherwise this
        // follows the same token flow as handleForceUpdate.
        if (forceUpdate == true && appVersionName != serverVersion) {
            resetData(forceUpdate)
        } else {
            val accessToken =
                preferencesHelper?.accessToken
            if (accessToken?.accessToken == null) {
                isApiCompleted = true
                if (isAnimationCompleted) {
                    pageRedirection()
                }
            } else {
                generateVashistToken()
            }
        }
    }

    /**
     * Suspending because the dialog branch switches to the main dispatcher from the IO coroutine
     * in manageAppData.
     */
    suspend fun handleForceUpdate(forceUpdate:Boolean? ,serverVersion:String? , appVersionName:String){
        if (forceUpdate == true && appVersionName != serverVersion) {
            // Stays unset so the animation timer does not redirect while the update dialog shows.
            isApiCompleted = false
            // Dialogs must be built on the main thread, while this function is reached from an IO
            // coroutine.
            withContext(Dispatchers.Main) {
                updateVersionDialog()
            }
        } else {
            val accessToken =
                preferencesHelper?.accessToken
            if (accessToken?.accessToken == null) {
                isApiCompleted = true
                if (isAnimationCompleted) {
                    pageRedirection()
                }
            } else {
                generateVashistToken()
            }
        }
    }

    //region Play Store Redirection

    private fun updateVersionDialog() {
        val inflater = layoutInflater
        val binding = DialogUpdateVersionBinding.inflate(inflater)

        // Not cancelable, and with isApiCompleted kept false the splash never redirects, so the
        // update button is the only way forward.
        val alertDialogBuilder = AlertDialog.Builder(this).create()
        alertDialogBuilder.setCancelable(false)

        alertDialogBuilder.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialogBuilder.setView(binding.rootLayout)

        binding.updateBtn.setOnClickListener{onUpdateVersionClicked(this, it)}

        alertDialogBuilder.show()
    }

    internal fun onUpdateVersionClicked(splashActivity: SplashActivity, view: View) {
        val packageName = splashActivity.packageName
        splashActivity.handleRate(packageName)
    }

    private fun handleRate(packageName: String?) {
        val uri = "market://details?id=$packageName".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
    //endregion
    //endregion

    //region Home Screen Redirection
    private fun homeScreen() {
        // Each deep-link field is added only when set: null values and an empty screenType are
        // left out of the intent.
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("isNewUser", false)
        //region Intent passed Data
        if (param != null) {
            intent.putExtra("param", param)
        }
        if (screenType != "") {
            intent.putExtra("screenType", screenType)
        }
        if (screenTitle != null) {
            intent.putExtra("screenTitle", screenTitle)
        }
        if (deepLinkUrl != null) {
            intent.putExtra("deepLinkUrl", deepLinkUrl)
        }
        if (screenContent != null) {
            intent.putExtra("screenContent", screenContent)
        }
        //endregion
        startActivity(intent)
        // This activity's own intent data and extras are cleared before finishing.
        this.intent.data = null
        this.intent.extras?.clear()
        finish()
    }
    //endregion

    //region Login Screen Redirection
    private fun loginScreen(isForceUpdate:Boolean?) {
        // FromSplash tells the login screen where it came from; ForceUpdate may be null, true or
        // false depending on the caller.
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("FromSplash", true)
        intent.putExtra("ForceUpdate",isForceUpdate)
        //region Intent passed Data
        if (param != null) {
            intent.putExtra("param", param)
        }
        if (screenType != "") {
            intent.putExtra("screenType", screenType)
        }
        if (screenTitle != null) {
            intent.putExtra("screenTitle", screenTitle)
        }
        if (deepLinkUrl != null) {
            intent.putExtra("deepLinkUrl", deepLinkUrl)
        }
        if (screenContent != null) {
            intent.putExtra("screenContent", screenContent)
        }
        //endregion
        startActivity(intent)
        finish()
    }
    //endregion
}
