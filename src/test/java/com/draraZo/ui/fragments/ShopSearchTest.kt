/*
 * Signs in an account, opens SearchFragment from the toolbar and types part of a product name. It
 * then waits for the result grid, which must hold the matching product and leave out one whose
 * name lacks the typed text.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.adapter.ProductGridListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.screen
import com.draraZo.ui.fragments.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** Search: the toolbar's search, then typing part of a product's name lists that product. */
@RunWith(RobolectricTestRunner::class)
class ShopSearchTest {
    /**
     * startBackend starts a new server for every test and also clears HomeActivity's static shop
     * state, so each test begins from none.
     */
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
        val home = ShopTestSupport.home()
        home.findViewById<View>(R.id.toolbarSearchImg)!!.tap()
        val search = screen(home, SearchFragment::class.java)

        search.find<EditText>(R.id.searchProductEdt).setText("sapphire")

        val list = search.find<RecyclerView>(R.id.productRecyclerView)
        // The adapter and its product list can both be null before results arrive, so the wait
        // treats either as not ready yet.
        waitFor("the search's products") {
            (list.adapter as ProductGridListAdapter?)?.products?.isNotEmpty() == true
        }
        val products = (list.adapter as ProductGridListAdapter).products!!
        assertTrue(products.any { it.name == "Yellow Sapphire" })
        assertTrue(products.none { it.name == "Five Mukhi Rudraksha" })
    }
}
