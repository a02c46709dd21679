package com.draraZo.ui.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.draraZo.R
import com.draraZo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Kundli, from the dashboard's Janam Kundli card, shows the chart of the selected member, computed by the stand-in from her birth data. */
@RunWith(RobolectricTestRunner::class)
class KundliChartTest {

    @Test
    fun kundliShowsTheMembersChart() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000001")
            val home = AstroTestSupport.home()
            // Card 0 of the dashboard is the Janam Kundli card.
            AstroTestSupport.tapCard(home, 0)
            val screen = AstroTestSupport.shown(home, KundliFragment::class.java)
            // The tour is left first so its overlay cannot take the taps made on the screen.
            ContentTestSupport.leaveTour(home)
            val notes = screen.binding.dashaTitleText!!
            // The member is born on 4 March 1992 at Pune (18.52, 73.85).
            ContentTestSupport.waitFor("the member's chart") {
                // The date is dd-MM-yyyy, followed by the latitude and longitude exactly as
                // stored.
                notes.text.toString() == "Chart computed for 04-03-1992 at 18.52, 73.85."
            }
            assertEquals(View.VISIBLE, screen.binding.kundliView.visibility)
            // One row per planet in the "Grahon ke halat" list; the Lal Kitab list has its four cards.
            assertEquals(9, AstroTestSupport.itemCount(screen.binding.dashaRecyclerView))
            ContentTestSupport.waitFor("the Lal Kitab cards") { AstroTestSupport.itemCount(screen.binding.secondRecyclerView) == 4 }

            // The Lagan tab keeps its label and is selected when tapped.
            val lagan = screen.binding.laganTxt
            assertEquals("Lagan", lagan.text.toString())
            lagan.tap()
            // The selected tab shows its label in white.
            assertEquals(ContextCompat.getColor(home, R.color.white), lagan.currentTextColor)
        } finally {
            server.stop()
        }
    }

    @Test
    fun kundliVivaranRowShowsItsPlanetYogPredictions() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedInWithPlan(server, "9100000010")
            val home = AstroTestSupport.home()
            AstroTestSupport.tapCard(home, 0)
            val rows = AstroTestSupport.shown(home, KundliFragment::class.java).binding.houseRecyclerView
            ContentTestSupport.leaveTour(home)
            ContentTestSupport.waitFor("the Kundli vivaran rows") { AstroTestSupport.itemCount(rows) > 0 }
            // The first row's vivaran layout opens the shared prediction list screen.
            AstroTestSupport.rowView(rows, 0, R.id.kundaliVivranLayout).tap()
            val list = AstroTestSupport.shown(home, PredictionCommonListFragment::class.java).binding.rvPredictions
            ContentTestSupport.waitFor("the row's planet-yog predictions") { AstroTestSupport.itemCount(list) > 0 }
        } finally {
            server.stop()
        }
    }
}
