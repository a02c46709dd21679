package com.draraZo.ui.fragments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.adapter.RewardsListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Credits, from the drawer: the balance of reward points and the ledger of how they came. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun creditsShowTheBalanceAndTheLedger() {
        ShopTestSupport.signedInAccount(server, "9811000007")
        val home = ShopTestSupport.home()
        ContentTestSupport.fromDrawer(home) { creditsTxt }
        val credits = screen(home, CreditsFragment::class.java)

        val list = credits.find<RecyclerView>(R.id.rewardsListRecyclerView)
        // The nullable cast keeps the wait polling while the adapter or its rewards are still
        // missing.
        waitFor("the ledger") { (list.adapter as RewardsListAdapter?)?.rewards?.isNotEmpty() == true }
        val ledger = (list.adapter as RewardsListAdapter).rewards!!
        assertEquals("Welcome bonus", ledger[0].message)
        assertEquals(50, ledger[0].points)
        // The balance has its own wait rather than being assumed to arrive with the ledger; with a
        // single 50-point entry, the two must agree.
        waitFor("the balance") {
            credits.find<TextView>(R.id.creditBalanceTxt).text.toString() == "50"
        }
    }
}
