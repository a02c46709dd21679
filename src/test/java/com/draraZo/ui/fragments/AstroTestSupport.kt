package com.draraZo.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.adapter.CategoryGridAdapter
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.StandInServer

/**
 * What the astrology-screen tests add to ContentTestSupport: a clean HomeActivity state, a second
 * member, rows of a list and the dialog on top.
 */
object AstroTestSupport {

    /** HomeActivity keeps the chart, dashas and members in its companion; each test starts without them. */
    fun resetHomeState() {
        HomeActivity.currentCustomerModel = null
        HomeActivity.primaryCustomerModel = null
        HomeActivity.userMemberList = ArrayList()
        HomeActivity.horoscopeKundaliChartModel = null
        HomeActivity.dashaDatesKundaliModel = null
        HomeActivity.savedPredictionList = ArrayList()
        HomeActivity.savedPredictionFolderList = ArrayList()
    }

    /** The stand-in running, the device online and a signed-in free member; returns that member. */
    fun signedIn(server: StandInServer, phone: String): CustomerModel {
        resetHomeState()
        ContentTestSupport.online()
        return ContentTestSupport.signedInAccount(server, phone)
    }

    /**
     * [signedIn], with the yearly plan bought for the account on the stand-in and its payment set
     * paid (the billing stand-in's test switch), stored as the app's profile; returns that member.
     */
    fun signedInWithPlan(server: StandInServer, phone: String): CustomerModel {
        val id = signedIn(server, phone).customerId
        val order = ContentTestSupport.astroCall(server, "POST", "Buynow",
            """{"order":{"customer_id":$id,"order_items":[{"product_id":1102,"quantity":1}]}}""")
        ContentTestSupport.astroCall(server, "POST", "Order/SetPaymentStatus",
            """{"OrderId":${order.getAsJsonArray("orders")[0].asJsonObject["id"]},"PaymentStatus":"success"}""")
        val member = Gson().fromJson(ContentTestSupport.astroCall(server, "GET", "GetAllProfiles/$id", null)
            .getAsJsonArray("customerHoroscope")[0], CustomerModel::class.java)
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        prefs.setPrimaryCustomer(member)
        prefs.setSelectedCustomer(member)
        ContentTestSupport.waitFor("the stored plan") { prefs.selectedCustomer.planId == member.planId }
        return member
    }

    /** The row at [position] as the list lays it out, scrolled to first as the user scrolls to it. */
    fun laidOutRow(list: RecyclerView, position: Int): View {
        ContentTestSupport.waitFor("row $position of the list") { itemCount(list) > position }
        list.scrollToPosition(position)
        ContentTestSupport.waitFor("row $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** From the dashboard, all categories, then the tile of the category named [name]. */
    fun tapCategoryInList(home: HomeActivity, name: String) {
        ContentTestSupport.waitFor("the dashboard") { ContentTestSupport.currentScreen(home)?.view != null }
        ContentTestSupport.currentScreen(home)!!.requireView().findViewById<View>(R.id.categoryAllLayout)!!.performClick()
        ContentTestSupport.waitFor("the categories") { ContentTestSupport.currentScreen(home) is CategoryListFragment }
        val tiles = ContentTestSupport.currentScreen(home)!!.requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)!!
        ContentTestSupport.waitFor("the tile $name") { (tiles.adapter as CategoryGridAdapter).models?.any { it.name == name } == true }
        laidOutRow(tiles, (tiles.adapter as CategoryGridAdapter).models!!.indexOfFirst { it.name == name }).performClick()
    }

    /** Adds a second member (a man born in Delhi) to the account on the stand-in. */
    fun addMember(server: StandInServer, customerId: Int?) {
        ContentTestSupport.astroCall(server, "POST", "AddProfile",
            """{"customer":{"customerId":$customerId,"name":"Ravi Kumar","gender":"M","dob":"1990-01-02",""" +
                """"birthtime":"10:30 AM","placeofbirth":"Delhi, Delhi","latitude":"28.61","longitude":"77.21",""" +
                """"timezone":"5.5","whoseprofileid":"2","languageid":"1"}}""")
    }

    /** HomeActivity once it has loaded [members] profiles, then the destination opened on it. */
    fun openWithMembers(members: Int, destination: Int, args: Bundle? = null): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ContentTestSupport.waitFor("$members members") { HomeActivity.userMemberList.size == members }
        home.navController.navigate(destination, args)
        ContentTestSupport.waitFor("the screen") {
            home.navController.currentDestination?.id == destination &&
                ContentTestSupport.currentScreen(home)?.view != null
        }
        return home
    }

    /**
     * HomeActivity with the destination opened and its screen created at once, before the looper
     * runs again (so before any answer of the stand-in reaches it); returns the activity and the screen.
     */
    fun openNow(destination: Int, args: Bundle? = null): Pair<HomeActivity, Fragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(destination, args)
        home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.executePendingTransactions()
        return home to ContentTestSupport.currentScreen(home)!!
    }

    /**
     * The view with [id] in the list's row at [position]: the row is bound by the list's own adapter
     * (so its click listeners are the screen's), whether or not the small test screen shows it.
     */
    @Suppress("UNCHECKED_CAST")
    fun rowView(list: RecyclerView, position: Int, id: Int): View {
        ContentTestSupport.waitFor("row $position of the list (${itemCount(list)} rows)") { itemCount(list) > position }
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val row = holder.itemView
        return if (row.id == id) row else row.findViewById(id)!!
    }

    /** The dialog shown last, once the looper has run. */
    fun latestDialog(): Dialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    fun itemCount(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
}
