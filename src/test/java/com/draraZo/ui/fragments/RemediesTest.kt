package com.draraZo.ui.fragments

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.viewmodel.model.PredictionModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remedies of a prediction are shown with the products that go with them. */
@RunWith(RobolectricTestRunner::class)
class RemediesTest {

    @Test
    fun remediesAreListed() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000008")
            val prediction = PredictionModel(
                predictionId = 1,
                prediction = "Career grows steadily this year.",
                upayId = 1,
                upay = "1"
            )
            val args = Bundle().apply { putParcelable("PredictionDetails", prediction) }
            val home = ContentTestSupport.open(R.id.viewRemediesFragment, args)
            val view = ContentTestSupport.currentScreen(home)!!.requireView()
            val remedies = view.findViewById<TextView>(R.id.remedyDetailsTxt)!!
            val products = view.findViewById<RecyclerView>(R.id.relatedProductRecyclerView)!!
            ContentTestSupport.waitFor("the remedies") {
                remedies.text.isNotBlank() && AstroTestSupport.itemCount(products) > 0
            }
            assertTrue(view.findViewById<TextView>(R.id.predictionDetailsTxt)!!.text.contains("Career grows"))
        } finally {
            server.stop()
        }
    }
}
