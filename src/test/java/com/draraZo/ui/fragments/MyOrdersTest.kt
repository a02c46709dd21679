/*
 * Runs HomeActivity under Robolectric against a StandInServer that is started before each test and
 * stopped after it. The test creates twenty orders by calling the Buynow endpoint directly. It
 * places one more through the cart and a checkout whose payment fails, then reads that order's id
 * back from the server. It opens My Orders from the drawer, expects 20 + 1 = 21 rows and opens the
 * top row's details. After going back, it expects the same 21 rows again.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.adapter.OrderDetailListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.lastToast
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/**
 * My orders: an order placed through the cart and left unpaid heads the list, and its details show
 * its id, status, items and the retry of its payment; back on the list, no row is listed twice.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** The order rows My Orders shows, once its answers have come (a second and a half). */
    private fun rowsShown(myOrders: MyOrderFragment): Int {
        // The first wait only shows that the first answer has arrived. The second keeps idling the
        // main looper for 1.5 s of wall time, so that any page loaded afterwards is counted too. A
        // page listed twice would then show as a count above 21.
        val list = myOrders.find<RecyclerView>(R.id.myOrderRecyclerView)
        waitFor("the orders listed") { (list.adapter?.itemCount ?: 0) > 0 }
        val until = System.currentTimeMillis() + 1500
        waitFor("any further pages") { System.currentTimeMillis() > until }
        return list.adapter!!.itemCount
    }

    @Test
    fun unpaidOrderShowsOnceWithItsDetailsAndRetry() {
        val customerId = ShopTestSupport.signedInAccount(server, "9811000005").customerId!!
        // Twenty earlier orders fill the list's first page.
        repeat(20) {
            ShopTestSupport.astroCall(server, "POST", "Buynow",
                """{"Buynow":{"customer_id":$customerId,"order_items":[{"product_id":1001,"quantity":1}]}}""")
        }
        val home = ShopTestSupport.home()
        ShopTestSupport.addToCart(home, "Gemstones", "Yellow Sapphire")
        ShopTestSupport.tab(home, R.id.nav_cart)
        ShopTestSupport.checkoutWithANewAddress(home)
        waitFor("the payment-failed message") { lastToast() == home.getString(R.string.payment_failed) }
        // The orders helper lists the newest order first, so index 0 is the order just placed
        // through checkout, not one of the twenty made through Buynow.
        val orderId = ShopTestSupport.orders(server, customerId)[0].asJsonObject.get("id").asInt

        ShopTestSupport.tab(home, R.id.nav_home)
        ContentTestSupport.fromDrawer(home) { orderTxt }
        var myOrders = screen(home, MyOrderFragment::class.java)
        assertEquals(21, rowsShown(myOrders))
        ShopTestSupport.row(myOrders.find(R.id.myOrderRecyclerView), 0, R.id.orderLayout).tap()

        val details = screen(home, OrderDetailsFragment::class.java)
        val items = details.find<RecyclerView>(R.id.productRecyclerView)
        waitFor("the order's details") {
            details.find<TextView>(R.id.orderIdTxt).text.contains(orderId.toString()) && (items.adapter?.itemCount ?: 0) > 0
        }
        assertEquals("Pending", details.find<TextView>(R.id.orderStatusTxt).text.toString())
        assertTrue((items.adapter as OrderDetailListAdapter).items!!.any { it.productName == "Yellow Sapphire" })
        assertEquals(View.VISIBLE, details.find<View>(R.id.retryPaymentBtn).visibility)

        // Going back shows My Orders again. Counting again after the same wait checks that
        // returning does not add the loaded rows a second time.
        home.onBackPressedDispatcher.onBackPressed()
        myOrders = screen(home, MyOrderFragment::class.java)
        assertEquals(21, rowsShown(myOrders))
    }
}
