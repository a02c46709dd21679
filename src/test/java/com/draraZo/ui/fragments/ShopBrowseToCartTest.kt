package com.draraZo.ui.fragments

import android.view.View
import com.draraZo.R
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.ui.adapter.ProductGridListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.adapterOf
import com.draraZo.ui.fragments.ShopTestSupport.cartItems
import com.draraZo.ui.fragments.ShopTestSupport.open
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

/** Shop: a category, one of its products, its details, and "add to cart" puts it in the cart. */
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
        val home = open(R.id.nav_shop)

        val shop = screen(home, ShopFragment::class.java)
        var categories: ProductCategoryListAdapter? = null
        waitFor("the shop's categories") {
            categories = adapterOf(shop, R.id.productCategoryRecyclerView) as ProductCategoryListAdapter?
            categories?.items?.any { it.name == "Gemstones" } == true
        }
        shop.onClick(row(home, R.id.productCategoryLayout, categories!!.items!!.indexOfFirst { it.name == "Gemstones" }))

        val list = screen(home, ProductListFragment::class.java)
        var products: ProductGridListAdapter? = null
        waitFor("the category's products") {
            products = adapterOf(list, R.id.productListRecyclerView) as ProductGridListAdapter?
            products?.products?.any { it.name == "Yellow Sapphire" } == true
        }
        list.onClick(row(home, R.id.viewDetailBtn, products!!.products!!.indexOfFirst { it.name == "Yellow Sapphire" }))

        val details = screen(home, ProductDetailsFragment::class.java)
        waitFor("the product's details") {
            details.find<android.widget.TextView>(R.id.productNameTxt).text.toString() == "Yellow Sapphire"
        }
        details.onClick(details.find<View>(R.id.addToCartView))

        waitFor("the product in the stand-in's cart") {
            cartItems(server, account.customerId!!).any { it.asJsonObject.get("product_id").asInt == 1001 }
        }
        waitFor("go to cart offered") {
            details.find<View>(R.id.goToCartBtn).visibility == View.VISIBLE
        }
        assertEquals(1, cartItems(server, account.customerId!!).size())
    }
}
