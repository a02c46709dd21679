package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import com.draraZo.R
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.adapterOf
import com.draraZo.ui.fragments.ShopTestSupport.addAddress
import com.draraZo.ui.fragments.ShopTestSupport.addToCart
import com.draraZo.ui.fragments.ShopTestSupport.cartItems
import com.draraZo.ui.fragments.ShopTestSupport.lastToast
import com.draraZo.ui.fragments.ShopTestSupport.open
import com.draraZo.ui.fragments.ShopTestSupport.orders
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import com.razorpay.Checkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/**
 * Checkout: billing answers unpaid, so the order is placed but stays unpaid and the app says the
 * payment did not go through; only with the test setting the payment paid does the order reach
 * the order-success screen, paid.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
        Checkout.setTestPaymentResult(false)
    }

    @After
    fun tearDown() {
        Checkout.setTestPaymentResult(false)
        server.stop()
    }

    @Test
    fun unpaidCheckoutStaysUnpaidAndPaidReachesOrderSuccess() {
        val account = ShopTestSupport.signedInAccount(server, "9811000004")
        val customerId = account.customerId!!
        addAddress(server, account)
        addToCart(server, customerId, 1002)
        val home = open(R.id.nav_cart, Bundle().apply { putBoolean("isSubscription", false) })
        val cart = screen(home, CartFragment::class.java)
        waitFor("the cart and its address") {
            (adapterOf(cart, R.id.productRecyclerView) as CartProductListAdapter?)?.items?.size == 1 &&
                HomeActivity.selectedAddressModel != null
        }

        // Unpaid: the order is placed, its payment is reported failed, and the app says so.
        cart.onClick(cart.find<View>(R.id.addToCartView))
        waitFor("the payment-failed message") { lastToast() == home.getString(R.string.payment_failed) }
        val unpaid = orders(server, customerId)
        assertEquals(1, unpaid.size())
        val unpaidOrder = unpaid[0].asJsonObject
        assertEquals("Pending", unpaidOrder.get("order_status").asString)
        assertEquals("Failed", unpaidOrder.get("payment_status").asString)
        assertEquals(R.id.nav_cart, home.navController.currentDestination?.id)

        // Paid: the test's own call sets the next payment paid.
        addToCart(server, customerId, 1001)
        home.navController.popBackStack()
        home.navController.navigate(R.id.nav_cart, Bundle().apply { putBoolean("isSubscription", false) })
        val cartAgain = screen(home, CartFragment::class.java)
        waitFor("the new cart") {
            (adapterOf(cartAgain, R.id.productRecyclerView) as CartProductListAdapter?)?.items?.size == 1
        }
        Checkout.setTestPaymentResult(true)
        cartAgain.onClick(cartAgain.find<View>(R.id.addToCartView))
        screen(home, OrderSuccessFragment::class.java)
        assertEquals(R.id.orderSuccessFragment, home.navController.currentDestination?.id)
        val paid = orders(server, customerId)
        assertEquals(2, paid.size())
        assertEquals("Paid", paid[0].asJsonObject.get("payment_status").asString)
        assertEquals(0, cartItems(server, customerId).size())
    }
}
