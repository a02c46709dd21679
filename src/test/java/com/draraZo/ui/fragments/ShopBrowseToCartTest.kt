/*
 * Drives HomeActivity under Robolectric against a StandInServer started before each test and
 * stopped after it. Each test checks the cart both on the server, through its cart API, and on
 * screen. The first test goes through the shop helper's full add-to-cart path, then opens the
 * cart. The second adds a mantra straight from its list row and repeats the tap offline to get the
 * no-internet dialog. It then opens the row's details.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.adapter.ProductListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.cartItems
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.row
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Shop: a category, one of its products, its details, and "add to cart" puts it in the cart; an audio row does both, and says so when offline. */
@RunWith(RobolectricTestRunner::class)
class ShopBrowseToCartTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun browseCategoryToProductAndAddToCart() {
        val account = ShopTestSupport.signedInAccount(server, "9811000001")
        val home = ShopTestSupport.home()

        val details = ShopTestSupport.addToCart(home, "Gemstones", "Yellow Sapphire")

        // This reads the server's own cart, so it checks what was stored, not what the screen
        // shows.
        val lines = cartItems(server, account.customerId!!)
        assertEquals(1, lines.size())
        assertEquals(1001, lines[0].asJsonObject.get("product_id").asInt)
        details.find<View>(R.id.goToCartBtn).tap()
        val cart = screen(home, CartFragment::class.java)
        waitFor("the product in the cart") { cart.find<RecyclerView>(R.id.productRecyclerView).adapter?.itemCount == 1 }
    }

    @Test
    fun audioRowAddsToCartAndOpensItsDetails() {
        val account = ShopTestSupport.signedInAccount(server, "9811000002")
        val home = ShopTestSupport.home()

        val mantras = ShopTestSupport.openCategory(home, "Mantras")
        // The nullable cast keeps the wait false until the list has an adapter.
        waitFor("the mantra listed") { (mantras.adapter as ProductListAdapter?)?.itemCount == 1 }
        row(mantras, 0, R.id.addToCartView).tap()
        // The tap's request is only seen once the main looper has been idled, so the server cart
        // is polled through waitFor.
        waitFor("the mantra in the cart") { cartItems(server, account.customerId!!).size() == 1 }
        assertEquals(1005, cartItems(server, account.customerId!!)[0].asJsonObject.get("product_id").asInt)

        // Offline, the same tap says so in the no-internet dialog.
        ContentTestSupport.offline()
        row(mantras, 0, R.id.addToCartView).tap()
        ContentTestSupport.dialogView(R.id.agreeBtn).tap()
        // The device is back online before the details tap, so that screen loads normally.
        ContentTestSupport.online()

        row(mantras, 0, R.id.viewDetailBtn).tap()
        val details = screen(home, ProductDetailsFragment::class.java)
        waitFor("the mantra's details") { details.find<TextView>(R.id.productNameTxt).text.toString() == "Gayatri Mantra Chant" }
        assertEquals(View.VISIBLE, details.find<View>(R.id.audioPlayGroup).visibility)
    }
}
