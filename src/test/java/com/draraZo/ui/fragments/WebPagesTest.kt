/*
 * One StandInServer serves the whole class, and each test starts with the device online. The test
 * signs in once. For each drawer page it returns to the dashboard, taps the drawer item and waits
 * for that navigation destination. It then waits for a visible WebView in the shown screen whose
 * content holds the expected text. The shipping policy is only tried offline, where the
 * no-internet dialog is dismissed. The About us check ends with a tap on its second tab, checked
 * without navigating.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.databinding.NavDrawerMenuBinding
import com.draraZo.ui.fragments.ContentTestSupport.backHome
import com.draraZo.ui.fragments.ContentTestSupport.currentScreen
import com.draraZo.ui.fragments.ContentTestSupport.dialogView
import com.draraZo.ui.fragments.ContentTestSupport.fromDrawer
import com.draraZo.ui.fragments.ContentTestSupport.screen
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import com.draraZo.ui.fragments.ContentTestSupport.webContent
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Each web-content page of the drawer (and both About us tabs) shows the stand-in's text. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = ContentTestSupport.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Each test starts online, since a test can leave the device offline.
     */
    @Before
    fun setUp() = ContentTestSupport.online()

    @Test
    fun aWebPageShowsItsText() {
        ContentTestSupport.signedInAccount(server, "9876511004")
        val home = ContentTestSupport.home()
        showsText(home, { termAndConditionTxt }, R.id.termAndConditionFragment, "Predictions are guidance, not a guarantee.")
        showsText(home, { privacyPolicyTxt }, R.id.privacyPolicyFragment, "used only to make your predictions")
        showsText(home, { returnAndRefundTxt }, R.id.returnAndRefundPolicyFragment, "returned within 7 days")
        showsText(home, { contactUsTxt }, R.id.contactUsFragment, "support@standin.invalid")
        showsText(home, { newsArticlesTxt }, R.id.newArticleFragment, "Read our latest articles")

        // Offline, the shipping policy says so in the no-internet dialog.
        backHome(home)
        ContentTestSupport.offline()
        fromDrawer(home) { shippingPolicyTxt }
        dialogView(R.id.agreeBtn).tap()
        ContentTestSupport.online()

        showsText(home, { aboutUsTxt }, R.id.aboutUsFragment, "Forty years of Lal Kitab practice.")
        currentScreen(home)!!.requireView().findViewById<View>(R.id.aboutUsTxt)!!.tap()
        showsText(home, "A team of astrologers and engineers.")
    }

    /** From the dashboard (back to it first), taps the drawer's item and sees the page's text. */
    private fun showsText(home: HomeActivity, item: NavDrawerMenuBinding.() -> View, destination: Int, text: String) {
        // The drawer is always opened from the dashboard, so any page opened before is left first.
        if (currentScreen(home) !is HomeFragment) backHome(home)
        fromDrawer(home, item)
        screen(home, destination)
        showsText(home, text)
    }

    private fun showsText(home: HomeActivity, text: String) {
        waitFor("a page with \"$text\"") {
            webViews(currentScreen(home)?.view).any { it.visibility == View.VISIBLE && webContent(it)?.contains(text) == true }
        }
    }

    /**
     * The WebView case comes first because a WebView is itself a ViewGroup; matching it first
     * stops the search from descending into its children. Views of any other type add nothing to
     * the list.
     */
    private fun webViews(view: View?): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
