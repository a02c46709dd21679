/*
 * Drives the OTP screen against a StandInServer that is started once for the class. Its URLs are
 * handed to LoginFlowSupport before any test runs, and each test goes online and stores a push
 * token. The test then types a four-digit code that differs from the one the server issued and
 * taps next. It checks that the failure toast appears, that no activity is started, that the
 * button keeps its label and that the login flag stays false.
 */
package com.draraZo.ui.activity

import android.widget.Button
import android.widget.EditText
import com.draraZo.R
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.LoginFlowSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** A wrong OTP: the error is shown and the screen stays. */
@RunWith(RobolectricTestRunner::class)
class WrongOtpTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once per class and stopped in stopBackend, so every test in the class shares
            // the server's state.
            server = StandInServer.start()
            // Runs before any screen is built, so the login screens send their calls to this
            // server's addresses.
            LoginFlowSupport.useBackend(server.astroBaseUrl(), server.vashistBaseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Before
    fun setUp() {
        LoginFlowSupport.online()
        // Seeds the firebaseToken preference before each test, so the login flow finds a value
        // there.
        PreferencesHelper(RuntimeEnvironment.getApplication()).putString("firebaseToken", "test-push-token")
    }

    @Test
    fun wrongOtpShowsTheErrorAndDoesNotMoveOn() {
        val phone = "9876500003"
        val otpScreen = LoginFlowSupport.otpScreenFor(phone)
        // Picks a code that can never match the server's. If the server issued 1111 the test types
        // 2222, and otherwise it types 1111.
        val wrong = if (server.otpFor(phone) == "1111") "2222" else "1111"
        // Each of the four boxes gets one character of the code, wrong[0] in the first box through
        // wrong[3] in the last.
        listOf(R.id.otpEditText1, R.id.otpEditText2, R.id.otpEditText3, R.id.otpEditText4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id)!!.setText(wrong[i].toString())
        }
        val next = otpScreen.findViewById<Button>(R.id.nextBtn)!!
        next.tap()

        // The OTP check finishes after the tap returns, so the toast text is polled rather than
        // read once.
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        // No started activity means the app stayed on the OTP screen.
        assertNull(shadowOf(otpScreen).nextStartedActivity)
        assertEquals(otpScreen.getString(R.string.next), next.text.toString())
        // A failed attempt must leave isLoginUser false.
        assertEquals(false, PreferencesHelper(RuntimeEnvironment.getApplication()).getBoolean("isLoginUser"))
    }
}
