package com.draraZo.ui.fragments

import android.widget.EditText
import com.draraZo.R
import com.draraZo.ui.adapter.ProductGridListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.adapterOf
import com.draraZo.ui.fragments.ShopTestSupport.open
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Search: typing part of a product's name lists that product. */
@RunWith(RobolectricTestRunner::class)
class ShopSearchTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun searchFindsAProduct() {
        ShopTestSupport.signedInAccount(server, "9811000002")
        val home = open(R.id.searchFragment)
        val search = screen(home, SearchFragment::class.java)

        search.find<EditText>(R.id.searchProductEdt).setText("sapphire")

        var products: ProductGridListAdapter? = null
        waitFor("the search's products") {
            products = adapterOf(search, R.id.productRecyclerView) as ProductGridListAdapter?
            products?.products?.isNotEmpty() == true
        }
        assertTrue(products!!.products!!.any { it.name == "Yellow Sapphire" })
        assertTrue(products!!.products!!.none { it.name == "Five Mukhi Rudraksha" })
    }
}
