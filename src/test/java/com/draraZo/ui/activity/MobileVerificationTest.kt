package com.draraZo.ui.activity

import android.view.View
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.activity.LoginFlowSupport.waitFor
import com.draraZo.viewmodel.model.CustomerModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.StandInServer

/** Job 2 (from checkout): a member without a mobile number verifies one; it is stored as MobileNo. */
@RunWith(RobolectricTestRunner::class)
class MobileVerificationTest {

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
    fun setUp() = LoginFlowSupport.online()

    @Test
    fun mobileNumberIsVerifiedAndStored() {
        val accountId = LoginFlowSupport.onboardedAccount(server, "9876500004")
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        prefs.setSelectedCustomer(CustomerModel(customerId = accountId, name = "Known User", mobilenumber = ""))
        waitFor("the stored member") { prefs.selectedCustomer.customerId == accountId }
        val newPhone = "9876500005"

        val screen = Robolectric.buildActivity(MobileVerificationActivity::class.java).setup().get()
        waitFor("country codes") { screen.countryCodeList.isNotEmpty() }
        screen.binding.countryCodeSpinner.setSelection(screen.countryCodeList.indexOfFirst { it.countryCode == "+91" })
        screen.binding.mobileNumberEdt.setText(newPhone)
        screen.binding.sendOtpBtn.performClick()
        waitFor("the OTP boxes") { screen.binding.otpLayout.visibility == View.VISIBLE }

        val otp = server.otpFor(newPhone)!!
        listOf(screen.binding.otpEditText1, screen.binding.otpEditText2, screen.binding.otpEditText3, screen.binding.otpEditText4)
            .forEachIndexed { i, box -> box.setText(otp[i].toString()) }
        screen.binding.verifyBtn.performClick()

        waitFor("the screen to close") { screen.isFinishing }
        assertEquals(newPhone, prefs.getString("MobileNo"))
        waitFor("the member's number") { prefs.selectedCustomer.mobilenumber == newPhone }
    }
}
