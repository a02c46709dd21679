package com.draraZo.ui.fragments

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today's forecast lists the day's predictions. */
@RunWith(RobolectricTestRunner::class)
class DailyPredictionsTest {

    @Test
    fun dailyPredictionsAreListed() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000003")
            val args = Bundle().apply { putString("PredictionAction", "Daily") }
            val home = ContentTestSupport.open(R.id.predictionCommonListFragment, args)
            val list = (ContentTestSupport.currentScreen(home) as PredictionCommonListFragment)
                .binding.commonPredictionRecyclerView!!
            ContentTestSupport.waitFor("the day's predictions") { AstroTestSupport.itemCount(list) > 0 }
            assertTrue(ContentTestSupport.screenTexts(home).any { it.startsWith("Prediction No.") })
        } finally {
            server.stop()
        }
    }
}
