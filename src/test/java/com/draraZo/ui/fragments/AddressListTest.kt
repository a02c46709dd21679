package com.draraZo.ui.fragments

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.draraZo.R
import com.draraZo.ui.adapter.AddressListAdapter
import com.draraZo.ui.fragments.ShopTestSupport.find
import com.draraZo.ui.fragments.ShopTestSupport.adapterOf
import com.draraZo.ui.fragments.ShopTestSupport.addresses
import com.draraZo.ui.fragments.ShopTestSupport.lastDialog
import com.draraZo.ui.fragments.ShopTestSupport.lastToast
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

/** Addresses: an unknown pincode is refused; an address is added with its city looked up, then deleted. */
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
        val account = ShopTestSupport.signedInAccount(server, "9811000006")
        val customerId = account.customerId!!
        val home = open(R.id.addressListFragment)
        val list = screen(home, AddressListFragment::class.java)

        // An unknown pincode: the lookup says so, and the address is not saved.
        list.find<View>(R.id.plusTxt).performClick()
        var dialog = lastDialog()!!
        dialog.find<EditText>(R.id.addressLine1Edt).setText("12 Janpath")
        dialog.find<EditText>(R.id.addressLine2Edt).setText("Block B")
        dialog.find<RadioGroup>(R.id.addressRG).check(R.id.homeRadio)
        dialog.find<EditText>(R.id.pinCodeEdt).setText("999999")
        waitFor("the refused pincode") { lastToast() == "Invalid pincode" }
        dialog.find<View>(R.id.saveAddressBtn).performClick()
        waitFor("the save refused") { lastToast() == "Please enter a valid Pincode for City Details" }
        assertEquals(0, addresses(server, customerId).size())

        // A known pincode: the city is filled in and the address is saved and listed.
        dialog.find<EditText>(R.id.pinCodeEdt).setText("110001")
        waitFor("the city of the pincode") {
            dialog.find<TextView>(R.id.cityEdt).text.contains("Delhi")
        }
        dialog.find<View>(R.id.saveAddressBtn).performClick()
        waitFor("the address on the stand-in") { addresses(server, customerId).size() == 1 }
        var adapter: AddressListAdapter? = null
        waitFor("the address listed") {
            adapter = adapterOf(list, R.id.addressListRecyclerView) as AddressListAdapter?
            adapter?.items?.size == 1
        }
        assertEquals("110001", adapter!!.items!![0].zipPostalCode)
        assertTrue(adapter!!.items!![0].city!!.contains("Delhi"))

        // Delete: confirm in the dialog; the address is gone from the stand-in and the list.
        list.onClick(row(home, R.id.deleteAddImg, 0))
        dialog = lastDialog()!!
        dialog.find<View>(R.id.saveBtn).performClick()
        waitFor("the address deleted") { addresses(server, customerId).size() == 0 }
        waitFor("the list emptied") { adapter!!.items.isNullOrEmpty() }
    }
}
