package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.draraZo.R
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.adapterOf
import com.draraZo.ui.fragments.ShopTestSupport.addToCart
import com.draraZo.ui.fragments.ShopTestSupport.astroCall
import com.draraZo.ui.fragments.ShopTestSupport.lastToast
import com.draraZo.ui.fragments.ShopTestSupport.open
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Cart: an unknown coupon is refused with the server's message; a valid one is applied. */
@RunWith(RobolectricTestRunner::class)
class CartCouponTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun applyACouponAndRefuseABadOne() {
        val account = ShopTestSupport.signedInAccount(server, "9811000003")
        addToCart(server, account.customerId!!, 1002, 2)
        val home = open(R.id.nav_cart, Bundle().apply { putBoolean("isSubscription", false) })
        val cart = screen(home, CartFragment::class.java)
        waitFor("the cart's product") {
            (adapterOf(cart, R.id.productRecyclerView) as CartProductListAdapter?)?.items?.size == 1
        }
        val view = cart.requireView()
        val code = view.findViewById<EditText>(R.id.promoCodeEdt)!!

        code.setText("NOSUCHCODE")
        view.findViewById<View>(R.id.applyCodeBtn)!!.performClick()
        waitFor("the refusal") { lastToast() == "The coupon code isn't valid" }
        assertNotEquals(View.VISIBLE, view.findViewById<View>(R.id.removeCodeBtn)!!.visibility)
        val refused = astroCall(server, "GET", "shopping_cart_items/${account.customerId}", null).getAsJsonObject("cart")
        assertEquals(0, refused.getAsJsonObject("discount_box").getAsJsonArray("applied_discounts_with_codes").size())

        code.setText("WELCOME10")
        view.findViewById<View>(R.id.applyCodeBtn)!!.performClick()
        waitFor("the coupon applied") { lastToast() == "Promocode Applied Successfully." }
        waitFor("the discount shown") {
            view.findViewById<View>(R.id.discountValueTxt)!!.visibility == View.VISIBLE &&
                view.findViewById<TextView>(R.id.discountValueTxt)!!.text.isNotBlank()
        }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.removeCodeBtn)!!.visibility)
        val applied = astroCall(server, "GET", "shopping_cart_items/${account.customerId}", null).getAsJsonObject("cart")
        assertEquals("WELCOME10", applied.getAsJsonObject("discount_box").getAsJsonArray("applied_discounts_with_codes")
            .get(0).asJsonObject.get("coupon_code").asString)
    }
}
