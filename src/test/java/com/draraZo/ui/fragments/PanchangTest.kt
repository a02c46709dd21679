/*
 * Runs HomeActivity under Robolectric against a backend started for the test and signs in. It
 * opens ChoghadiyaPanchangFragment and checks its date label and sunrise time for today. After the
 * forward arrow it checks them again for the next day.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.TextView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.utils.DateUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Panchang, from its dashboard card, shows today's timings, and the next day's after the forward arrow. */
@RunWith(RobolectricTestRunner::class)
class PanchangTest {

    @Test
    fun panchangForADayAndTheNext() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000005")
            val home = AstroTestSupport.home()
            AstroTestSupport.tapCard(home, 7)
            val view = AstroTestSupport.shown(home, ChoghadiyaPanchangFragment::class.java).requireView()
            val day = view.findViewById<TextView>(R.id.shubhSamayTxt)!!
            val sunrise = view.findViewById<TextView>(R.id.sunRiseTimeTxt)!!
            val today = Calendar.getInstance()
            ContentTestSupport.waitFor("today's panchang") {
                day.text.toString() == DateUtils.formatDate("dd MMMM, yyyy", today.time) && sunrise.text.isNotBlank()
            }
            val todaysSunrise = sunrise.text.toString()

            view.findViewById<View>(R.id.forwardDateImg)!!.tap()
            // Moving the same Calendar keeps the expected label in step with the screen. add()
            // carries over month and year ends, so 31 December becomes 1 January of the next year.
            today.add(Calendar.DAY_OF_MONTH, 1)
            ContentTestSupport.waitFor("the next day's panchang") {
                day.text.toString() == DateUtils.formatDate("dd MMMM, yyyy", today.time)
            }
            assertTrue(sunrise.text.isNotBlank())
            println("sunrise today $todaysSunrise, tomorrow ${sunrise.text}")
        } finally {
            // Stopping the server in finally frees the backend even when a wait or an assertion
            // throws.
            server.stop()
        }
    }
}
