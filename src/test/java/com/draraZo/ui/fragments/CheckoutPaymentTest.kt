package com.draraZo.ui.fragments

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.fragments.ShopTestSupport.cartItems
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.lastToast
import com.draraZo.ui.fragments.ShopTestSupport.orders
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import com.razorpay.Checkout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer

/**
 * Checkout: the first one asks for an address, which is added and confirmed in the picker; billing
 * answers unpaid, so the order is placed but stays pending payment and the app says the payment did
 * not go through. Only with the test setting the payment paid does the order reach the
 * order-success screen, which shows it paid and downloads its invoice.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
        // Every test starts with billing answering unpaid.
        Checkout.setTestPaymentResult(false)
    }

    @After
    fun tearDown() {
        // The switch is set through a static call, so it is put back here so that no later test
        // inherits a paid result.
        Checkout.setTestPaymentResult(false)
        server.stop()
    }

    @Test
    fun unpaidCheckoutStaysPendingAndPaidReachesOrderSuccess() {
        val customerId = ShopTestSupport.signedInAccount(server, "9811000004").customerId!!
        val home = ShopTestSupport.home()
        ShopTestSupport.addToCart(home, "Gemstones", "Five Mukhi Rudraksha")
        ShopTestSupport.tab(home, R.id.nav_cart)

        // Unpaid: the order is placed for the confirmed address, stays pending payment, and the app says so.
        ShopTestSupport.checkoutWithANewAddress(home)
        // The unpaid answer is reported to the user as a failed payment.
        waitFor("the payment-failed message") { lastToast() == home.getString(R.string.payment_failed) }
        val unpaid = orders(server, customerId)
        // The order is placed anyway, exactly one, and its payment stays pending.
        assertEquals(1, unpaid.size())
        assertEquals("Pending", unpaid[0].asJsonObject.get("payment_status").asString)
        // It ships to the address added and confirmed at checkout, the one with pincode 110001.
        assertEquals("110001", unpaid[0].asJsonObject.getAsJsonObject("shipping_address").get("zip_postal_code").asString)

        // Paid: the test's own call sets the next payment paid.
        ShopTestSupport.addToCart(home, "Gemstones", "Yellow Sapphire")
        ShopTestSupport.tab(home, R.id.nav_cart)
        val cart = screen(home, CartFragment::class.java)
        // The cart lists only the second product, so the unpaid order's product is not in it.
        waitFor("the new cart") { cart.find<RecyclerView>(R.id.productRecyclerView).adapter?.itemCount == 1 }
        // Set before the tap, so the payment taken by this checkout comes back paid.
        Checkout.setTestPaymentResult(true)
        cart.find<View>(R.id.addToCartView).tap()
        val success = screen(home, OrderSuccessFragment::class.java)
        val paid = orders(server, customerId)[0].asJsonObject
        assertEquals("Paid", paid.get("payment_status").asString)
        assertEquals(paid.get("order_status").asString, success.find<TextView>(R.id.orderStatusTxt).text.toString())
        assertEquals(0, cartItems(server, customerId).size())

        // The invoice: the download asks for the order's PDF, which the shop serves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        success.find<View>(R.id.downloadInvoiceView).tap()
        val downloads = shadowOf(home.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val url = shadowOf(downloads.getRequest(0)).uri.toString()
        // The download asks for the order's PdfFileName exactly as the shop gives it.
        assertEquals(paid.get("PdfFileName").asString, url)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            // "%PDF" is how every PDF file begins, so the shop served a real PDF.
            assertTrue(it.body!!.string().startsWith("%PDF"))
        }
    }
}
