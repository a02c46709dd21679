/*
 * Signs in, opens the dashboard's daily forecast and expects some shown text to start with
 * "Prediction No.". It then taps the next-day arrow and waits for the date label to equal
 * tomorrow's date. The server is stopped in finally whatever fails.
 */
package com.draraZo.ui.fragments

import com.draraZo.tap
import com.draraZo.utils.DateUtils
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's daily forecast lists the day's predictions; its next-day arrow moves it on a day. */
@RunWith(RobolectricTestRunner::class)
class DailyPredictionsTest {

    @Test
    fun dailyPredictionsAreListed() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000003")
            val home = AstroTestSupport.home()
            AstroTestSupport.dailyPredictions(home)
            assertTrue(ContentTestSupport.screenTexts(home).any { it.startsWith("Prediction No.") })

            val screen = AstroTestSupport.shown(home, PredictionCommonListFragment::class.java)
            // Tomorrow comes from the device clock in the label's pattern, and Calendar.add rolls
            // a month's last day over to the next month's first.
            val tomorrow = DateUtils.formatDate("dd MMMM, yyyy", Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time)
            screen.binding.nextDayButton.tap()
            ContentTestSupport.waitFor("the next day's forecast") { screen.binding.tvDate.text.toString() == tomorrow }
        } finally {
            server.stop()
        }
    }
}
