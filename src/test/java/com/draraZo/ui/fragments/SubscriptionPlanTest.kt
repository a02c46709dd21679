/*
 * Signs in a new account without a plan and opens the plan dialog from the drawer, then taps
 * continue. CartFragment must then show the plan as a subscription checkout, and ticking the
 * reward-points box must lower the amount to pay.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.StandInServer

/**
 * Plans, from the drawer: the cheapest plan chosen by a member without one (planId 0) lands in the
 * cart as a subscription checkout, where reward points lower the amount to pay.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPlanTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun planChosenLandsInTheCartWhereRewardsApply() {
        assertEquals(0, ShopTestSupport.signedInAccount(server, "9811000008").planId)
        val home = ShopTestSupport.home()
        ContentTestSupport.fromDrawer(home) { planSubscriptionTxt }
        // The dialog is taken as the last shown one that holds the subscription list, rather than
        // simply the latest dialog, so it is still found if another dialog opened after it.
        val plans = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.subscriptionRecyclerView) != null }
        waitFor("the plans") { plans.find<View>(R.id.subscriptionRecyclerView).visibility == View.VISIBLE }
        plans.find<View>(R.id.continueBtn).tap()

        val cart = screen(home, CartFragment::class.java)
        assertEquals(View.VISIBLE, cart.find<View>(R.id.subscriptionCardView).visibility)
        assertEquals("Monthly Plan", cart.find<TextView>(R.id.planeNameTxt).text.toString())
        val pay = cart.find<TextView>(R.id.payValueTxt)
        // Both totals are matched as substrings of the formatted amount, so currency sign and
        // decimals do not matter. Going from 199 to 149 means the points took 50 off.
        waitFor("the plan's checkout total") { pay.text.contains("199") }

        val rewards = cart.find<CheckBox>(R.id.isRewardsChk)
        waitFor("the 50 welcome points offered") { rewards.visibility == View.VISIBLE }
        rewards.tap()
        waitFor("the amount less the points") { pay.text.contains("149") }
        // Checking isChecked after the wait confirms that the tap toggled the box itself, and not
        // only the total shown.
        assertEquals(true, rewards.isChecked)
    }
}
