package com.draraZo.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.LoginFlowSupport.astroCall
import com.draraZo.ui.activity.LoginFlowSupport.waitFor
import com.draraZo.ui.fragments.ContentTestSupport
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.viewmodel.model.CustomerModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.StandInServer

/** Home with its dashboard, drawer, subscription gate and log out, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StandInServer.start()
            // Both base URLs the app calls point at the one server before any test runs; because
            // the server lives for the whole class, each test signs in its own phone number.
            LoginFlowSupport.useBackend(server.astroBaseUrl(), server.vashistBaseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * A getter, so every use makes a new helper over the application.
     */
    private val prefs get() = PreferencesHelper(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        LoginFlowSupport.online()
        prefs.putString("firebaseToken", "test-push-token")
        // The first-run tour and the popup banner would cover the screen.
        prefs.putBoolean("HomeAppTour", true)
        AstroScienceApp.popupBannerCount = 2
    }

    /** A signed-in free account (planId 0), stored as the app keeps it after PrepareData. */
    private fun signedIn(phone: String): CustomerModel {
        val id = LoginFlowSupport.onboardedAccount(server, phone)
        val members = astroCall(server, "GET", "GetAllProfiles/$id", null).getAsJsonArray("customerHoroscope")
        // The first customerHoroscope entry is taken as the primary member; an empty list would
        // throw here.
        val primary = Gson().fromJson(members[0], CustomerModel::class.java)
        prefs.setPrimaryCustomer(primary)
        prefs.setSelectedCustomer(primary)
        // The profile is stored as primary, selected and sole member, and isLoginUser is set, so
        // Home opens without going through login.
        prefs.setMemberList(arrayListOf(primary))
        prefs.putBoolean("isLoginUser", true)
        return primary
    }

    private fun openHome(): HomeActivity {
        // The isNewUser extra of false marks a returning user; setup() drives create, start and
        // resume.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("isNewUser", false))
            .setup().get()
        // Home counts as usable once the HomeFragment in the nav host has a view.
        waitFor("the dashboard") { homeFragment(home)?.view != null }
        return home
    }

    private fun homeFragment(home: HomeActivity): HomeFragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager?.fragments?.firstOrNull { it is HomeFragment } as HomeFragment?

    private fun latestDialog(): Dialog? {
        // Idling the main looper first lets a dialog posted by the last tap be shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun homeOpensOnTheDashboardWithTheStandInData() {
        val user = signedIn("9876500101")
        val home = openHome()
        assertEquals(R.id.nav_home, home.navController.currentDestination?.id)
        val dashboard = homeFragment(home)!!

        waitFor("the horoscope categories") { dashboard.binding.categoryTitle1.text.toString() == "Career" }
        waitFor("the category list") { (dashboard.binding.categoryRecyclerView.adapter?.itemCount ?: 0) > 0 }
        waitFor("the dasha cards") { (dashboard.binding.horizontalRecyclerView.adapter?.itemCount ?: 0) > 0 }
        waitFor("the testimonials") { dashboard.binding.forecastRecyclerView.adapter?.itemCount == 2 }
        waitFor("the product categories") { (dashboard.binding.productRecyclerView.adapter?.itemCount ?: 0) > 0 }
        // The greeting must start with "Hi" followed by the first word of the profile name.
        assertTrue(dashboard.binding.greetingText.text.toString().startsWith("Hi ${user.name?.split(" ")?.get(0)}"))
        // The drawer's card shows the signed-in profile.
        assertEquals(user.name, home.binding.navDrawerMenu.userNameTxt.text.toString())
    }

    @Test
    fun aDrawerItemOpensItsScreenAndBackReturns() {
        signedIn("9876500102")
        val home = openHome()
        ContentTestSupport.fromDrawer(home) { aboutUsTxt }
        waitFor("About us") { home.navController.currentDestination?.id == R.id.aboutUsFragment }

        // Back from About us must pop to the dashboard destination.
        home.onBackPressedDispatcher.onBackPressed()
        waitFor("the dashboard again") { home.navController.currentDestination?.id == R.id.nav_home }
    }

    @Test
    fun aLockedItemForAFreeUserOpensTheSubscriptionDialog() {
        val user = signedIn("9876500103")
        // The gate checked below applies only while the new account is still on plan 0.
        assertEquals(0, user.planId)
        val home = openHome()
        ContentTestSupport.fromDrawer(home) { savedPredictionTxt }

        shadowOf(Looper.getMainLooper()).idle()
        // The locked item shows a bottom sheet instead of navigating, so the destination stays
        // nav_home.
        assertTrue("the plans are shown", ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing })
        assertEquals(R.id.nav_home, home.navController.currentDestination?.id)
    }

    @Test
    fun logOutReturnsToLogin() {
        signedIn("9876500104")
        val home = openHome()
        ContentTestSupport.fromDrawer(home) { logoutTxt }
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        // Tapping OK in the confirmation dialog performs the log out.
        dialog.findViewById<View>(R.id.okBtn)!!.tap()

        // Other started intents (the notification permission request) are passed over.
        waitFor("the login screen") {
            // Each nextStartedActivity call takes one recorded intent off the queue, so repeated
            // checks get past other intents to LoginActivity.
            shadowOf(home).nextStartedActivity?.component?.className == LoginActivity::class.java.name
        }
        // Log out clears the login flag and the primary customer's id, and finishes Home.
        assertFalse(prefs.getBoolean("isLoginUser"))
        assertEquals(null, prefs.primaryCustomer.customerId)
        assertTrue(home.isFinishing)
    }
}
