package com.draraZo.ui.fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's daily forecast lists the day's predictions. */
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
        } finally {
            server.stop()
        }
    }
}
