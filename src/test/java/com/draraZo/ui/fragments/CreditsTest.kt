package com.draraZo.ui.fragments

import android.widget.TextView
import com.draraZo.R
import com.draraZo.ui.adapter.RewardsListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.adapterOf
import com.draraZo.ui.fragments.ShopTestSupport.open
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Credits: the balance of reward points and the ledger of how they came. */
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
        val home = open(R.id.creditsFragment)
        val credits = screen(home, CreditsFragment::class.java)

        var ledger: RewardsListAdapter? = null
        waitFor("the ledger") {
            ledger = adapterOf(credits, R.id.rewardsListRecyclerView) as RewardsListAdapter?
            ledger?.rewards?.isNotEmpty() == true
        }
        assertEquals("Welcome bonus", ledger!!.rewards!![0].message)
        assertEquals(50, ledger!!.rewards!![0].points)
        waitFor("the balance") {
            credits.find<TextView>(R.id.creditBalanceTxt).text.toString() == "50"
        }
    }
}
