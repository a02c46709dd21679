package com.draraZo.ui.fragments

import android.view.View
import com.draraZo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Maha Dasha card opens the dasha's screen: the running dasha is selected and its predictions shown. */
@RunWith(RobolectricTestRunner::class)
class DashaPredictionTest {

    @Test
    fun predictionShowsForTheChosenDasha() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000002")
            val home = AstroTestSupport.home()
            // Card 1 of the dashboard is the Maha Dasha card.
            AstroTestSupport.tapCard(home, 1)
            val screen = AstroTestSupport.shown(home, PredictionFragment::class.java)
            // The user taps the scroll hint away before the predictions come (in this host its arrow
            // would otherwise keep animating without end).
            val hint = screen.binding.firstCardLayout
            hint.tap()
            // The hint hides at once on the tap, so no wait is needed here.
            assertEquals(View.GONE, hint.visibility)
            val list = screen.binding.predictionRecyclerView!!
            ContentTestSupport.waitFor("the dasha's predictions") { AstroTestSupport.itemCount(list) > 0 }
            // The selection is read only after predictions have arrived.
            val chosen = screen.selectedMahaDashModel
            assertNotNull(chosen)
            assertTrue(chosen!!.isSelected)
        } finally {
            server.stop()
        }
    }
}
