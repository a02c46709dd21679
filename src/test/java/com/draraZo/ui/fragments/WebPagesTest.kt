package com.draraZo.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.draraZo.R
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.ContentTestSupport.currentScreen
import com.draraZo.ui.fragments.ContentTestSupport.open
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import com.draraZo.ui.fragments.ContentTestSupport.webContent
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Job 7: each web-content page (and both About us tabs) shows the stand-in's text. */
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

    @Before
    fun setUp() = ContentTestSupport.online()

    @Test
    fun aWebPageShowsItsText() {
        ContentTestSupport.signedInAccount(server, "9876511004")
        showsText(open(R.id.termAndConditionFragment), "Predictions are guidance, not a guarantee.")
        showsText(open(R.id.privacyPolicyFragment), "used only to make your predictions")
        showsText(open(R.id.returnAndRefundPolicyFragment), "returned within 7 days")
        showsText(open(R.id.contactUsFragment), "support@standin.invalid")
        showsText(open(R.id.newArticleFragment), "Read our latest articles")

        val about = open(R.id.aboutUsFragment)
        showsText(about, "Forty years of Lal Kitab practice.")
        currentScreen(about)!!.requireView().findViewById<View>(R.id.aboutUsTxt)!!.performClick()
        showsText(about, "A team of astrologers and engineers.")
    }

    private fun showsText(home: HomeActivity, text: String) {
        waitFor("a page with \"$text\"") {
            webViews(currentScreen(home)?.view).any { it.visibility == View.VISIBLE && webContent(it)?.contains(text) == true }
        }
    }

    private fun webViews(view: View?): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
