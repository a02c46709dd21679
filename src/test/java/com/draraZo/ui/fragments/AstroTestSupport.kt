package com.draraZo.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel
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

    /** The view with [id] in the list's row at [position], once the row is laid out. */
    fun rowView(list: RecyclerView, position: Int, id: Int): View {
        var view: View? = null
        ContentTestSupport.waitFor("row $position of the list") {
            view = list.findViewHolderForAdapterPosition(position)?.itemView?.let {
                if (it.id == id) it else it.findViewById(id)
            }
            view != null
        }
        return view!!
    }

    /** The dialog shown last, once the looper has run. */
    fun latestDialog(): Dialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    fun itemCount(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
}
