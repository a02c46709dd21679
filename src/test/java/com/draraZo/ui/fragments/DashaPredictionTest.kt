package com.draraZo.ui.fragments

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Maha Dasha screen selects the running dasha and shows its predictions. */
@RunWith(RobolectricTestRunner::class)
class DashaPredictionTest {

    @Test
    fun predictionShowsForTheChosenDasha() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000002")
            val args = Bundle().apply { putString("PredictionAction", "KundliMahaDashaPrediction") }
            val (_, fragment) = AstroTestSupport.openNow(R.id.predictionFragment, args)
            val screen = fragment as PredictionFragment
            // The user taps the scroll hint away before the predictions come (its arrow would
            // otherwise keep animating).
            screen.onClick(screen.binding.firstCardLayout)
            val list = screen.binding.predictionRecyclerView!!
            ContentTestSupport.waitFor("the dasha's predictions") { AstroTestSupport.itemCount(list) > 0 }
            val chosen = screen.selectedMahaDashModel
            assertNotNull(chosen)
            assertTrue(chosen!!.isSelected)
        } finally {
            server.stop()
        }
    }
}
