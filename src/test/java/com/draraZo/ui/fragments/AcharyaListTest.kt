/*
 * Signs a fresh account in on the content backend, opens HomeActivity and taps the dashboard's
 * divider view to open AcharyaListFragment. It then waits for the recycler to fill and for an
 * acharya's name among the screen's texts. The server is stopped in finally even when a wait times
 * out.
 */
package com.draraZo.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's acharya banner lists the acharyas by name. */
@RunWith(RobolectricTestRunner::class)
class AcharyaListTest {

    @Test
    fun acharyasAreListed() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000009")
            val home = AstroTestSupport.home()
            AstroTestSupport.shown(home, HomeFragment::class.java).binding.dividerView.tap()
            val list = AstroTestSupport.shown(home, AcharyaListFragment::class.java).requireView()
                .findViewById<RecyclerView>(R.id.acharyaListRecyclerView)!!
            ContentTestSupport.waitFor("the acharyas") { AstroTestSupport.itemCount(list) > 0 }
            // A non-empty adapter alone does not show a name, so this waits for the text itself to
            // be on screen.
            ContentTestSupport.waitFor("the first acharya's name") {
                ContentTestSupport.screenTexts(home).contains("Acharya Devdutt")
            }
            assertTrue(AstroTestSupport.itemCount(list) >= 1)
        } finally {
            server.stop()
        }
    }
}
