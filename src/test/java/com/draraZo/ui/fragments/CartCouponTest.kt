package com.draraZo.ui.fragments

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.fragments.ShopTestSupport.astroCall
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.lastToast
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import com.draraZo.ui.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Cart: an unknown coupon is refused with the server's message, a valid one is applied; reward points lower the amount to pay. */
@RunWith(RobolectricTestRunner::class)
class CartCouponTest {
    /**
     * Set in setUp and stopped in tearDown, so every test talks to a backend of its own.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** The cart tab, once it lists the product put in it from the shop. */
    private fun cartWithAProduct(home: HomeActivity): CartFragment {
        ShopTestSupport.addToCart(home, "Gemstones", "Five Mukhi Rudraksha")
        ShopTestSupport.tab(home, R.id.nav_cart)
        val cart = screen(home, CartFragment::class.java)
        // A null adapter makes the comparison false, so the wait keeps polling until exactly one
        // row is listed instead of throwing.
        waitFor("the cart's product") { cart.find<RecyclerView>(R.id.productRecyclerView).adapter?.itemCount == 1 }
        return cart
    }

    @Test
    fun applyACouponAndRefuseABadOne() {
        // The account is kept only for its customerId, which the server-side cart read at the end
        // needs.
        val account = ShopTestSupport.signedInAccount(server, "9811000003")
        val cart = cartWithAProduct(ShopTestSupport.home())
        val code = cart.find<EditText>(R.id.promoCodeEdt)

        code.setText("NOSUCHCODE")
        cart.find<View>(R.id.applyCodeBtn).tap()
        waitFor("the refusal") { lastToast() == "The coupon code isn't valid" }
        // This only rules out VISIBLE, so a refused code passes whether the remove button is
        // hidden or gone.
        assertNotEquals(View.VISIBLE, cart.find<View>(R.id.removeCodeBtn).visibility)

        code.setText("WELCOME10")
        cart.find<View>(R.id.applyCodeBtn).tap()
        waitFor("the coupon applied") { lastToast() == "Promocode Applied Successfully." }
        // Both conditions are needed, because the discount view can be visible before its text is
        // filled.
        waitFor("the discount shown") {
            cart.find<View>(R.id.discountValueTxt).visibility == View.VISIBLE &&
                cart.find<TextView>(R.id.discountValueTxt).text.isNotBlank()
        }
        assertEquals(View.VISIBLE, cart.find<View>(R.id.removeCodeBtn).visibility)
        val applied = astroCall(server, "GET", "shopping_cart_items/${account.customerId}", null).getAsJsonObject("cart")
        // Only the first applied discount is checked, and an empty array would throw at get(0)
        // instead of failing the assertion.
        assertEquals("WELCOME10", applied.getAsJsonObject("discount_box").getAsJsonArray("applied_discounts_with_codes")
            .get(0).asJsonObject.get("coupon_code").asString)
    }

    @Test
    fun rewardPointsLowerTheAmountToPay() {
        ShopTestSupport.signedInAccount(server, "9811000009")
        val cart = cartWithAProduct(ShopTestSupport.home())
        val pay = cart.find<TextView>(R.id.payValueTxt)
        // Waiting for the full price first makes sure the later 749 is the reduced amount and not
        // a value seen before the cart loaded.
        waitFor("the amount to pay") { pay.text.contains("799") }
        val rewards = cart.find<CheckBox>(R.id.isRewardsChk)
        waitFor("the 50 welcome points offered") { rewards.visibility == View.VISIBLE }

        rewards.tap()

        // 799 less the 50 welcome points gives 749.
        waitFor("the amount less the points") { pay.text.contains("749") }
        assertEquals(true, rewards.isChecked)
        // The points must not show up as a discount line.
        assertNotEquals(View.VISIBLE, cart.find<View>(R.id.discountValueTxt).visibility)
    }
}
