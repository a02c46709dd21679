package com.draraZo.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.draraZo.R
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.LoginFlowSupport.astroCall
import com.draraZo.ui.activity.LoginFlowSupport.nextStarted
import com.draraZo.ui.activity.LoginFlowSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer

/** Known user: Login → OTP → PrepareData (members stored) → Home; a login on another device ends this one. */
@RunWith(RobolectricTestRunner::class)
class KnownUserLoginTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StandInServer.start()
            LoginFlowSupport.useBackend(server.astroBaseUrl(), server.vashistBaseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Before
    fun setUp() {
        LoginFlowSupport.online()
        PreferencesHelper(RuntimeEnvironment.getApplication()).putString("firebaseToken", "test-push-token")
    }

    /** Login → OTP → PrepareData on this device; returns the Intent PrepareData starts Home with. */
    private fun logInUpToHome(phone: String): Intent {
        val otpScreen = LoginFlowSupport.otpScreenFor(phone)
        val otp = server.otpFor(phone)!!
        // Each OTP digit goes into its own box; the code must have at least four characters or
        // otp[i] throws.
        listOf(R.id.otpEditText1, R.id.otpEditText2, R.id.otpEditText3, R.id.otpEditText4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id)!!.setText(otp[i].toString())
        }
        otpScreen.findViewById<View>(R.id.nextBtn)!!.tap()
        val toPrepare = nextStarted(otpScreen)
        assertEquals(PrepareDataActivity::class.java.name, toPrepare.component?.className)
        // Defaulting to true makes a missing extra fail the check, just as a true one would.
        assertFalse(toPrepare.getBooleanExtra("isNewUser", true))

        val prepare = Robolectric.buildActivity(PrepareDataActivity::class.java, toPrepare).setup().get()
        val toHome = nextStarted(prepare, 40000)
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        return toHome
    }

    @Test
    fun knownUserGoesFromOtpThroughPrepareDataToHome() {
        val phone = "9876500002"
        // The account must already be onboarded for OTP to lead to PrepareData instead of the
        // new-user path.
        LoginFlowSupport.onboardedAccount(server, phone)
        val toHome = logInUpToHome(phone)
        assertFalse(toHome.getBooleanExtra("isNewUser", true))
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        // Polled rather than asserted once, because the stored member may lag behind the start of
        // Home.
        waitFor("the stored primary member") { prefs.primaryCustomer.name == "Known User" }
        assertEquals(phone, prefs.getString("MobileNo"))
    }

    @Test
    fun aLoginOnAnotherDeviceLogsThisOneOut() {
        val phone = "9876500006"
        LoginFlowSupport.onboardedAccount(server, phone)
        val toHome = logInUpToHome(phone)
        // The same account logs in on a second device, with that device's push token.
        astroCall(server, "POST", "MobileOTPSend", """{"customer":{"phonecode":"+91","phone":"$phone"}}""")
        astroCall(server, "POST", "OTPValidate", """{"customer":{"phone":"$phone","otp_number":"${server.otpFor(phone)}",""" +
            """"login_type":"M","phonecode":"+91","uuid":"second-device-token"}}""")

        // Home is built only after the second login, so it starts up against the newer session.
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        waitFor("the login screen") {
            // generateSequence drains every recorded started intent until it reaches null, passing
            // over any that are not LoginActivity.
            generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        }
        // Being sent to Login must also clear the stored login flag.
        assertFalse(PreferencesHelper(RuntimeEnvironment.getApplication()).getBoolean("isLoginUser"))
    }
}
