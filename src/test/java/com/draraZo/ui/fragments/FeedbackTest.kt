/*
 * Signs an account in on a shared backend, opens the Feedback screen from the drawer, fills in
 * name, email and message, and taps send. It then waits for the success toast and reads the
 * server's testimonial list. The newest entry must hold the typed message and the signed-in
 * customer's id, so the request has to carry both.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.EditText
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.fragments.ContentTestSupport.astroCall
import com.draraZo.ui.fragments.ContentTestSupport.fromDrawer
import com.draraZo.ui.fragments.ContentTestSupport.screen
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** Feedback written on the Feedback screen (from the drawer) is sent and kept as a testimonial. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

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
    fun feedbackIsSent() {
        val user = ContentTestSupport.signedInAccount(server, "9876511005")
        val home = ContentTestSupport.home()
        fromDrawer(home) { feedBackTxt }
        val screen = screen(home, R.id.feedbackFragment).requireView()
        screen.findViewById<EditText>(R.id.nameEdt)!!.setText("Content User")
        screen.findViewById<EditText>(R.id.emailIdEdt)!!.setText("content.user@example.com")
        screen.findViewById<EditText>(R.id.feedBackMsgEdt)!!.setText("The daily predictions are spot on.")
        screen.findViewById<View>(R.id.sendFeedBackBtn)!!.tap()

        // The send completes asynchronously, so the toast is polled rather than read once.
        waitFor("the confirmation") { ShadowToast.getTextOfLatestToast() == "Feedback Submitted Successfully" }
        // Index 0 is taken as the newest testimonial; the test relies on the server listing it
        // first.
        val latest = astroCall(server, "GET", "getTestimonials", null).getAsJsonArray("Testimonials")[0].asJsonObject
        assertEquals("The daily predictions are spot on.", latest.get("customerTestimonial").asString)
        // The customer id must match the signed-in account, even though the form asks only for
        // name, email and message.
        assertEquals(user.customerId, latest.get("customerId").asInt)
    }
}
