package com.draraZo.ui.fragments

import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.AddressListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.astroCall
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.lastDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.StandInServer

/**
 * Addresses, from the drawer: an unknown pincode is refused; an address is added with its city looked up, then deleted.
 * Outside India a 5-digit zip code is looked up, so an address saves from the cart and the list. At checkout, a row is picked after another is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ShopTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun addAndDeleteAnAddressAndRefuseAnInvalidPincode() {
        val customerId = ShopTestSupport.signedInAccount(server, "9811000006").customerId!!
        val home = ShopTestSupport.home()
        ContentTestSupport.fromDrawer(home) { addressListTxt }
        val list = screen(home, AddressListFragment::class.java)
        fun stored() = astroCall(server, "GET", "Addresses/$customerId", null).getAsJsonArray("Address").size()

        // An unknown pincode: the lookup says so, and the address is not saved.
        list.find<View>(R.id.plusTxt).tap()
        val dialog = lastDialog()!!
        dialog.find<EditText>(R.id.addressLine1Edt).setText("12 Janpath")
        dialog.find<EditText>(R.id.addressLine2Edt).setText("Block B")
        dialog.find<View>(R.id.homeRadio).tap()
        dialog.find<EditText>(R.id.pinCodeEdt).setText("999999")
        waitFor("the refused pincode") { lastToast() == "Invalid pincode" }
        dialog.find<View>(R.id.saveAddressBtn).tap()
        waitFor("the save refused") { lastToast() == "Please enter a valid Pincode for City Details" }
        assertEquals(0, stored())

        // A known pincode: the city is filled in and the address is saved and listed.
        ShopTestSupport.saveAddress()
        waitFor("the address on the stand-in") { stored() == 1 }
        val rows = list.find<RecyclerView>(R.id.addressListRecyclerView)
        waitFor("the address listed") { rows.adapter?.itemCount == 1 }
        val address = (rows.adapter as AddressListAdapter).items!![0]
        assertEquals("110001", address.zipPostalCode)
        assertTrue(address.city!!.contains("Delhi"))

        // Delete, from the icon on the listed row: confirmed in the dialog, the address is gone.
        ShopTestSupport.row(rows, 0, R.id.selectAddressImg).tap()
        lastDialog()!!.find<View>(R.id.saveBtn).tap()
        waitFor("the address deleted") { stored() == 0 }
        waitFor("the list emptied") { (rows.adapter?.itemCount ?: 0) == 0 }
    }

    @Test
    fun outsideIndiaAFiveDigitPincodeFillsTheCityAndTheAddressSaves() {
        val customerId = ShopTestSupport.signedInAccount(server, "9811000008").customerId!!
        fun stored() = astroCall(server, "GET", "Addresses/$customerId", null).getAsJsonArray("Address").size()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        try {
            val home = ShopTestSupport.home()
            // From the cart, which has no address yet.
            ShopTestSupport.tab(home, R.id.nav_cart)
            screen(home, CartFragment::class.java).find<View>(R.id.plusTxt).tap()
            ShopTestSupport.saveAddress("10001", "New York")
            waitFor("the address from the cart on the stand-in") { stored() == 1 }

            // From the address list.
            ShopTestSupport.tab(home, R.id.nav_home)
            ContentTestSupport.fromDrawer(home) { addressListTxt }
            screen(home, AddressListFragment::class.java).find<View>(R.id.plusTxt).tap()
            ShopTestSupport.saveAddress("10001", "New York")
            waitFor("the address from the list on the stand-in") { stored() == 2 }
        } finally {
            HomeActivity.countryCode = "IN"
            HomeActivity.region = "IN"
        }
    }

    @Test
    fun aRowCanBePickedAfterADeleteAtCheckout() {
        ShopTestSupport.signedInAccount(server, "9811000007")
        val home = ShopTestSupport.home()
        ShopTestSupport.addToCart(home, "Gemstones", "Yellow Sapphire")
        ShopTestSupport.tab(home, R.id.nav_cart)
        val cart = screen(home, CartFragment::class.java)
        waitFor("the product in the cart") { cart.find<RecyclerView>(R.id.productRecyclerView).adapter?.itemCount == 1 }
        cart.find<View>(R.id.addToCartView).tap()
        val picker = screen(home, AddressListFragment::class.java)
        val rows = picker.find<RecyclerView>(R.id.addressListRecyclerView)
        waitFor("the add-address dialog") { lastDialog()?.findViewById<View>(R.id.addressLine1Edt) != null }
        ShopTestSupport.saveAddress()
        waitFor("one address") { rows.adapter?.itemCount == 1 }
        picker.find<View>(R.id.addAddressTxt).tap()
        ShopTestSupport.saveAddress()
        waitFor("two addresses") { rows.adapter?.itemCount == 2 }

        // The last row picked, the first deleted: the row left can be picked.
        ShopTestSupport.row(rows, 1, R.id.deleteAddImg).tap()
        ShopTestSupport.row(rows, 0, R.id.selectAddressImg).tap()
        lastDialog()!!.find<View>(R.id.saveBtn).tap()
        waitFor("one address left") { rows.adapter?.itemCount == 1 }
        ShopTestSupport.row(rows, 0, R.id.addressLayout).tap()
        assertTrue((rows.adapter as AddressListAdapter).items!![0].isSelected)
    }
}
