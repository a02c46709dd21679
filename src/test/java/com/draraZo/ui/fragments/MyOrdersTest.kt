package com.draraZo.ui.fragments

import android.view.View
import android.widget.TextView
import com.draraZo.R
import com.draraZo.ui.adapter.OrderDetailListAdapter
import com.draraZo.ui.adapter.OrderListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.adapterOf
import com.draraZo.ui.fragments.ShopTestSupport.addAddress
import com.draraZo.ui.fragments.ShopTestSupport.addToCart
import com.draraZo.ui.fragments.ShopTestSupport.astroCall
import com.draraZo.ui.fragments.ShopTestSupport.open
import com.draraZo.ui.fragments.ShopTestSupport.row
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

/** My orders: a placed order is listed, and its details show its id, status, items and the retry of its unpaid payment. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun orderShowsInMyOrdersAndItsDetails() {
        val account = ShopTestSupport.signedInAccount(server, "9811000005")
        val customerId = account.customerId!!
        addAddress(server, account)
        addToCart(server, customerId, 1001)
        val address = ShopTestSupport.addresses(server, customerId)[0].asJsonObject
        val placed = astroCall(server, "POST", "orders",
            """{"order":{"OrderType":"General","OrderTypeId":1,"customer_id":$customerId,"billing_address":$address,""" +
                """"shipping_address":$address,"payment_method_system_name":"PaymentMethod.RazorPay","orderSource":"android"}}""")
        val orderId = placed.getAsJsonArray("orders")[0].asJsonObject.get("id").asInt

        val home = open(R.id.myOrderFragment)
        val myOrders = screen(home, MyOrderFragment::class.java)
        var list: OrderListAdapter? = null
        waitFor("the order in My orders") {
            list = adapterOf(myOrders, R.id.myOrderRecyclerView) as OrderListAdapter?
            list?.orderList?.any { it.id == orderId } == true
        }
        myOrders.onClick(row(home, R.id.orderLayout, list!!.orderList!!.indexOfFirst { it.id == orderId }))

        val details = screen(home, OrderDetailsFragment::class.java)
        val view = details.requireView()
        waitFor("the order's details") {
            view.findViewById<TextView>(R.id.orderIdTxt)!!.text.contains(orderId.toString()) &&
                (adapterOf(details, R.id.productRecyclerView) as OrderDetailListAdapter?)?.items?.isNotEmpty() == true
        }
        assertEquals("Pending", view.findViewById<TextView>(R.id.orderStatusTxt)!!.text.toString())
        val items = (adapterOf(details, R.id.productRecyclerView) as OrderDetailListAdapter).items!!
        assertTrue(items.any { it.productName == "Yellow Sapphire" })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.retryPaymentBtn)!!.visibility)
    }
}
