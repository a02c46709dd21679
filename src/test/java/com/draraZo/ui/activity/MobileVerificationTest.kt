package com.draraZo.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.LoginFlowSupport.astroCall
import com.draraZo.ui.activity.LoginFlowSupport.nextStarted
import com.draraZo.ui.activity.LoginFlowSupport.waitFor
import com.draraZo.ui.fragments.CartFragment
import com.draraZo.ui.fragments.ShopTestSupport
import com.draraZo.ui.fragments.ShopTestSupport.find
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.StandInServer

/**
 * From checkout: an account made by a social login has no mobile number, so paying opens
 * the verification; the verified number is stored as MobileNo and on the account's members.
 */
@RunWith(RobolectricTestRunner::class)
class MobileVerificationTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun socialAccountVerifiesItsNumberWhenPaying() {
        // The account LoginActivity's Facebook login makes (Facebook's answer can't be had here), then onboarded.
        val login = astroCall(server, "POST", "OTPValidate", """{"customer":{"first_name":"Social User",""" +
            """"email":"social.user@example.com","phone":"","otp_number":"","login_type":"F","phonecode":"","SocialToken":"fb-4711"}}""")
        // The new id is read from CustomerLogin; the signed-in customer's customerId is kept for
        // the server check at the end.
        val id = ShopTestSupport.onboardedAndSignedIn(server, login.getAsJsonObject("CustomerLogin").get("id").asInt).customerId!!
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())

        val home = ShopTestSupport.home()
        ShopTestSupport.addToCart(home, "Gemstones", "Yellow Sapphire").find<View>(R.id.goToCartBtn).tap()
        val cart = ShopTestSupport.screen(home, CartFragment::class.java)
        // Exactly one line must be in the cart before paying.
        waitFor("the product in the cart") { cart.find<RecyclerView>(R.id.productRecyclerView).adapter?.itemCount == 1 }
        cart.find<View>(R.id.addToCartView).tap()
        val toVerify = nextStarted(home)
        // The next activity Home starts must be the verification screen.
        assertEquals(MobileVerificationActivity::class.java.name, toVerify.component?.className)

        val newPhone = "9876500005"
        val screen = Robolectric.buildActivity(MobileVerificationActivity::class.java, toVerify).setup().get()
        // The country list is loaded asynchronously, so +91 is selected only once the list has
        // entries.
        waitFor("country codes") { screen.countryCodeList.isNotEmpty() }
        screen.binding.countryCodeSpinner.setSelection(screen.countryCodeList.indexOfFirst { it.countryCode == "+91" })
        screen.binding.mobileNumberEdt.setText(newPhone)
        screen.binding.sendOtpBtn.tap()
        // The OTP boxes become visible only after sending succeeds.
        waitFor("the OTP boxes") { screen.binding.otpLayout.visibility == View.VISIBLE }

        val otp = server.otpFor(newPhone)!!
        listOf(screen.binding.otpEditText1, screen.binding.otpEditText2, screen.binding.otpEditText3, screen.binding.otpEditText4)
            .forEachIndexed { i, box -> box.setText(otp[i].toString()) }
        screen.binding.verifyBtn.tap()

        waitFor("the screen to close") { screen.isFinishing }
        assertEquals(newPhone, prefs.getString("MobileNo"))
        // Polled, since the member's number may be written after the screen starts closing.
        waitFor("the member's number") { prefs.selectedCustomer.mobilenumber == newPhone }
        // The first profile on the server must carry the new number too.
        assertEquals(newPhone, astroCall(server, "GET", "GetAllProfiles/$id", null)
            .getAsJsonArray("customerHoroscope")[0].asJsonObject.get("mobilenumber").asString)
    }
}
