package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.draraZo.R
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.astroCall
import com.draraZo.ui.fragments.ShopTestSupport.open
import com.draraZo.ui.fragments.ShopTestSupport.row
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import com.draraZo.viewmodel.model.ProductsModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Plans: a plan chosen for a member without one (planId 0) lands in the cart as a subscription checkout. */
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
    fun planChosenForAMemberLandsInTheCart() {
        val account = ShopTestSupport.signedInAccount(server, "9811000008")
        assertEquals(0, account.planId)
        val plans = astroCall(server, "GET", "explore/300/${account.customerId}/?PageNumber=0&productname=", null)
            .getAsJsonObject("category_model").getAsJsonArray("products")
        val plan = plans.map { Gson().fromJson(it, ProductsModel::class.java) }.first { it.name == "Monthly Plan" }

        val home = open(R.id.selectMemberFragment, Bundle().apply { putParcelable("ProductDetails", plan) })
        val select = screen(home, SelectMemberFragment::class.java)
        assertEquals("Monthly Plan", select.find<TextView>(R.id.planeNameTxt).text.toString())
        select.onClick(row(home, R.id.profileLayout, 0))
        select.find<View>(R.id.continueBtn).performClick()

        val cart = screen(home, CartFragment::class.java)
        assertEquals(R.id.nav_cart, home.navController.currentDestination?.id)
        val view = cart.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.subscriptionCardView)!!.visibility)
        assertEquals("Monthly Plan", view.findViewById<TextView>(R.id.planeNameTxt)!!.text.toString())
        waitFor("the plan's checkout total") {
            view.findViewById<TextView>(R.id.payValueTxt)!!.text.contains("199")
        }
    }
}
