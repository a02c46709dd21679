package com.draraZo.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.draraZo.tap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.StandInServer
import java.time.Duration

/** What the login tests share: a network, waiting for the app's background work, stand-in calls. */
object LoginFlowSupport {

    /** Points both API addresses at the given server. */
    fun useBackend(astro: String, vashist: String) {
        // System properties last for the whole JVM, so each test class sets the ones it needs.
        System.setProperty("astro.base.url", astro)
        System.setProperty("vashist.base.url", vashist)
    }

    /** The device has Wi-Fi, as CheckInternet asks. */
    fun online() {
        val context: Context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are attached to the active network, which is the one the app checks.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after the timeout. */
    fun waitFor(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        // The timeout is wall-clock time. The looper's clock only moves through idleFor.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock 50 ms and runs any posted work that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // The real sleep lets background threads, such as HTTP calls, make progress between
            // rounds.
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Waits for the activity to start another one and returns that Intent. */
    fun nextStarted(activity: Activity, timeoutMs: Long = 20000): Intent {
        var next: Intent? = null
        waitFor("an activity started by ${activity.javaClass.simpleName}", timeoutMs) {
            // nextStartedActivity removes the Intent it returns, so the caller gets each started
            // activity once.
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** From the login screen: +91, the phone, "send OTP"; returns the OTP screen it opens. */
    fun otpScreenFor(phone: String): OtpVerificationActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("FromSplash", true)).setup().get()
        // Country codes arrive from the server, so selecting +91 must wait for them.
        waitFor("country codes") { login.countryCodeList.isNotEmpty() }
        // indexOfFirst returns -1 when +91 is missing from the list.
        login.binding.countryCodeSpinner.setSelection(login.countryCodeList.indexOfFirst { it.countryCode == "+91" })
        login.binding.mobileNumberEdt.setText(phone)
        login.binding.sendOtpBtn.tap()
        val toOtp = nextStarted(login)
        assertEquals(OtpVerificationActivity::class.java.name, toOtp.component?.className)
        assertEquals(phone, toOtp.getStringExtra("EnterMobile"))
        return Robolectric.buildActivity(OtpVerificationActivity::class.java, toOtp).setup().get()
    }

    private val http = OkHttpClient()

    /** One JSON call to the stand-in's Astro API, as the app would make it. */
    fun astroCall(server: StandInServer, method: String, path: String, body: String?): JsonObject {
        val request = Request.Builder()
            .url(server.astroBaseUrl() + "api/" + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response after the body is read. A body that is not a JSON object throws.
        http.newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }

    /** Makes an onboarded account for the phone (OTP login, then the account details); returns its id. */
    fun onboardedAccount(server: StandInServer, phone: String): Int {
        astroCall(server, "POST", "MobileOTPSend", """{"customer":{"first_name":"Test","phonecode":"+91","phone":"$phone"}}""")
        // The OTP is read from the server, because no message is really sent.
        val otp = server.otpFor(phone)
        val login = astroCall(server, "POST", "OTPValidate",
            """{"customer":{"phone":"$phone","otp_number":"$otp","login_type":"M","phonecode":"+91"}}""")
        val id = login.getAsJsonObject("CustomerLogin").get("id").asInt
        // The birth details make the account onboarded; "Known User" is the name the tests check.
        astroCall(server, "PUT", "customers/$id",
            """{"customer":{"id":$id,"name":"Known User","gender":"M","dob":"1990-07-15","birthtime":"10:30 AM",""" +
                """"placeofbirth":"Pune, Maharashtra","latitude":"18.52","longitude":"73.85","timezone":"5.5","languageid":"1","whoseprofileid":"1"}}""")
        return id
    }
}
