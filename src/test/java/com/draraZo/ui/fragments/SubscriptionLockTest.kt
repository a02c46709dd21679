/*
 * Signs in a member whose planId is 0, opens the daily predictions and taps the first row's
 * remedies link. The latest dialog must be showing with the subscription list, and navigation must
 * stay on predictionCommonListFragment.
 */
package com.draraZo.ui.fragments

import android.view.View
import com.draraZo.R
import com.draraZo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** For a free member (planId 0) the remedies of a prediction are locked: the subscription dialog opens instead. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionLockTest {

    @Test
    fun lockedEntryOpensTheSubscriptionDialog() {
        val server = ContentTestSupport.startBackend()
        try {
            val member = AstroTestSupport.signedIn(server, "9100000010")
            assertEquals(0, member.planId)
            val home = AstroTestSupport.home()
            val list = AstroTestSupport.dailyPredictions(home)

            AstroTestSupport.rowView(list, 0, R.id.viewRemediesView).tap()

            val dialog = AstroTestSupport.latestDialog()
            assertTrue(dialog.isShowing)
            assertNotNull(dialog.findViewById<View>(R.id.subscriptionRecyclerView)!!)
            // The unchanged destination shows that the tap only opened the dialog and did not
            // navigate on to the remedies screen.
            assertEquals(R.id.predictionCommonListFragment, home.navController.currentDestination?.id)
        } finally {
            server.stop()
        }
    }
}
