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
            val home = ContentTestSupport.open(R.id.predictionFragment, args)
            val screen = ContentTestSupport.currentScreen(home) as PredictionFragment
            val list = screen.requireView().findViewById<RecyclerView>(R.id.predictionRecyclerView)!!
            ContentTestSupport.waitFor("the dasha's predictions") { AstroTestSupport.itemCount(list) > 0 }
            val chosen = screen.selectedMahaDashModel
            assertNotNull(chosen)
            assertTrue(chosen!!.isSelected)
        } finally {
            server.stop()
        }
    }
}
