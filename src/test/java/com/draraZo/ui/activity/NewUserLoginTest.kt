package com.draraZo.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.draraZo.R
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.LoginFlowSupport.nextStarted
import com.draraZo.ui.activity.LoginFlowSupport.waitFor
import com.draraZo.ui.fragments.ContentTestSupport
import com.draraZo.viewmodel.model.SearchPlaceModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.StandInServer

/** New user: Login → OTP → Language → CreateAccount → PrepareData → Home. */
@RunWith(RobolectricTestRunner::class)
class NewUserLoginTest {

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
        // Restores Wi-Fi before each test, because the phone test switches the device offline
        // partway through.
        LoginFlowSupport.online()
        // A device has its push token by now; the app only reads it.
        PreferencesHelper(RuntimeEnvironment.getApplication()).putString("firebaseToken", "test-push-token")
    }

    @Test
    fun facebookButtonStartsFacebooksLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("FromSplash", true)).setup().get()
        login.binding.facebookLoginBtn.tap()
        // Facebook's servers can't be had here: the login goes as far as the SDK's own screen.
        assertEquals("com.facebook.FacebookActivity", nextStarted(login).component?.className)
    }

    @Test
    fun newUserLogsInByPhoneAndCreatesTheAccount() {
        val phone = "9876500001"

        val otpScreen = LoginFlowSupport.otpScreenFor(phone)
        val otp = server.otpFor(phone)!!
        listOf(R.id.otpEditText1, R.id.otpEditText2, R.id.otpEditText3, R.id.otpEditText4).forEachIndexed { i, id ->
            otpScreen.findViewById<EditText>(id)!!.setText(otp[i].toString())
        }
        otpScreen.findViewById<View>(R.id.nextBtn)!!.tap()
        val toLanguage = nextStarted(otpScreen)
        assertEquals(LanguageActivity::class.java.name, toLanguage.component?.className)

        // Offline, the language screen says so in the no-internet dialog.
        ContentTestSupport.offline()
        // This LanguageActivity is built only to show the no-internet dialog. After the device is
        // back online, a second one is built from the same Intent.
        Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup()
        ContentTestSupport.dialogView(R.id.agreeBtn).tap()
        LoginFlowSupport.online()

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        waitFor("languages") { language.languageAdapter.itemCount > 0 }
        val list = language.binding.languageListView
        waitFor("the first language laid out") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.languageTxt)!!.tap()
        language.binding.nextBtn.tap()
        val toCreate = nextStarted(language)
        assertEquals(CreateAccountActivity::class.java.name, toCreate.component?.className)

        val create = Robolectric.buildActivity(CreateAccountActivity::class.java, toCreate).setup().get()
        create.binding.nameEdt.setText("New User")
        create.binding.maleRadioBtn.tap()
        create.setDateOfBirth("1992-03-04")
        create.setTimeOfBirth("06:15 AM")
        create.setPlaceOfBirth(SearchPlaceModel(placeName = "Pune", stateName = "Maharashtra", countryName = "India",
            latitude = 18.52, longitude = 73.85, timezone = "5.5"))
        create.binding.submitBtn.tap()
        val toPrepare = nextStarted(create)
        assertEquals(PrepareDataActivity::class.java.name, toPrepare.component?.className)
        // isNewUser is expected on the Intent to PrepareDataActivity and again on the one to Home.
        assertTrue(toPrepare.getBooleanExtra("isNewUser", false))

        val prepare = Robolectric.buildActivity(PrepareDataActivity::class.java, toPrepare).setup().get()
        // Waits up to 40 seconds, longer than the default, for PrepareDataActivity to start Home.
        val toHome = nextStarted(prepare, 40000)
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        assertTrue(toHome.getBooleanExtra("isNewUser", false))
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        assertTrue(prefs.getBoolean("isLoginUser"))
        // The name typed into the form is expected on the stored member marked as the primary
        // user.
        assertEquals("New User", prefs.memberList.first { it.isPrimaryUser == true }.name)
    }
}
