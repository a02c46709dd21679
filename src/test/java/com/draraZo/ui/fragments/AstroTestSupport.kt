package com.draraZo.ui.fragments

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.adapter.CategoryGridAdapter
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.DashboardDashaAdapter
import com.draraZo.viewmodel.model.CustomerModel
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.StandInServer

/**
 * What the astrology-screen tests add to ContentTestSupport: a clean HomeActivity state, a second
 * member, the dashboard and its cards, rows of a list and the dialog on top.
 */
object AstroTestSupport {

    /** HomeActivity keeps the chart, dashas and members in its companion; each test starts without them. */
    fun resetHomeState() {
        // These companion fields outlive a single activity, so without this reset a test would see
        // an earlier test's chart, dashas, members or saved predictions.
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
        // The reset comes before sign-in, so the HomeActivity started afterwards loads only this
        // account's data.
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
        // Buynow answers with an "orders" array, and the first order's id is the one marked paid
        // next.
        val order = ContentTestSupport.astroCall(server, "POST", "Buynow",
            """{"order":{"customer_id":$id,"order_items":[{"product_id":1102,"quantity":1}]}}""")
        // Marking the order's payment "success" is what gives the account its plan.
        ContentTestSupport.astroCall(server, "POST", "Order/SetPaymentStatus",
            """{"OrderId":${order.getAsJsonArray("orders")[0].asJsonObject["id"]},"PaymentStatus":"success"}""")
        // The first entry of customerHoroscope is taken as the account's own member, now with the
        // plan.
        val member = Gson().fromJson(ContentTestSupport.astroCall(server, "GET", "GetAllProfiles/$id", null)
            .getAsJsonArray("customerHoroscope")[0], CustomerModel::class.java)
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        // The member is stored as both primary and selected, so screens that read either one see
        // the plan.
        prefs.setPrimaryCustomer(member)
        prefs.setSelectedCustomer(member)
        // Returns only once the selected customer reads back with the new planId.
        ContentTestSupport.waitFor("the stored plan") { prefs.selectedCustomer.planId == member.planId }
        return member
    }

    /** From the dashboard, all categories, then the tile of the category named [name]. */
    fun tapCategoryInList(home: HomeActivity, name: String) {
        ContentTestSupport.waitFor("the dashboard") { ContentTestSupport.currentScreen(home)?.view != null }
        // categoryAllLayout can only be found after the dashboard's view exists, which the wait
        // above ensures.
        ContentTestSupport.currentScreen(home)!!.requireView().findViewById<View>(R.id.categoryAllLayout)!!.tap()
        ContentTestSupport.waitFor("the categories") { ContentTestSupport.currentScreen(home) is CategoryListFragment }
        ContentTestSupport.leaveTour(home)
        val tiles = ContentTestSupport.currentScreen(home)!!.requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)!!
        // Until the tile is in the adapter, indexOfFirst would give -1 and the wrong row would be
        // looked up.
        ContentTestSupport.waitFor("the tile $name") { (tiles.adapter as CategoryGridAdapter).models?.any { it.name == name } == true }
        ContentTestSupport.row(tiles, (tiles.adapter as CategoryGridAdapter).models!!.indexOfFirst { it.name == name }).tap()
    }

    /** Adds a member as the user does (drawer, form, place found by search): Ravi Kumar, born in New Delhi on 2 January 1990, 10:30 AM. */
    fun addMember(home: HomeActivity) {
        // The count is taken once the members have loaded, so the "+ 1" below is measured from the
        // real number.
        ContentTestSupport.waitFor("the account's members") { HomeActivity.userMemberList.isNotEmpty() }
        val members = HomeActivity.userMemberList.size
        ContentTestSupport.fromDrawer(home) { addMemberTxt }
        val form = shown(home, AddMemberFragment::class.java).binding
        form.userNameEdt.setText("Ravi Kumar")
        // Waits for more than one language, because position 1 is selected next.
        ContentTestSupport.waitFor("the languages") { (form.languageSpin.adapter?.count ?: 0) > 1 }
        form.languageSpin.setSelection(1)
        form.dateOfBirthEdt.tap()
        latestDialog().run {
            // DatePicker months start at zero, so 0 here is January: this sets 2 January 1990.
            requireViewById<DatePicker>(R.id.datePicker).updateDate(1990, 0, 2)
            requireViewById<View>(R.id.doneTxt).tap()
        }
        form.timeOfBirthEdt.tap()
        latestDialog().run {
            // TimePicker's hour is 0 to 23, so 10 and 30 give 10:30 AM.
            requireViewById<TimePicker>(R.id.timerPicker).apply { hour = 10; minute = 30 }
            requireViewById<View>(R.id.doneTxt).tap()
        }
        form.placeOfBirthEdt.tap()
        latestDialog().run {
            requireViewById<EditText>(R.id.searchPlaceEdt).setText("Delhi")
            // Takes the first search result for "Delhi".
            ContentTestSupport.row(requireViewById(R.id.searchPlaceRecyclerView), 0).tap()
        }
        form.nextBtn.tap()
        ContentTestSupport.waitFor("the new member on the dashboard") {
            // Both conditions must hold: one more member, and the form has returned to the
            // dashboard.
            HomeActivity.userMemberList.size == members + 1 && ContentTestSupport.currentScreen(home) is HomeFragment
        }
    }

    /** HomeActivity started for the signed-in member, with its dashboard shown. */
    fun home(): HomeActivity {
        // setup() drives the activity through create, start and resume, so its fragments can be
        // built.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shown(home, HomeFragment::class.java)
        return home
    }

    /** The screen of [type] once HomeActivity shows it. */
    fun <T : Fragment> shown(home: HomeActivity, type: Class<T>): T {
        // A screen counts only if it is of the asked type and its view has been created.
        val screen = { ContentTestSupport.currentScreen(home)?.takeIf { type.isInstance(it) && it.view != null } }
        // A screen just navigated to is made at once, before any answer of the stand-in reaches it.
        home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.executePendingTransactions()
        // Waits only when the screen is not there yet, so a screen already shown returns at once.
        if (screen() == null) ContentTestSupport.waitFor("the screen ${type.simpleName}") { screen() != null }
        return type.cast(screen())!!
    }

    /** Taps the dashboard card at [position] (0 Janam Kundli, 1 Maha Dasha, … 7 Panchang) once its data is in. */
    fun tapCard(home: HomeActivity, position: Int) {
        val cards = shown(home, HomeFragment::class.java).binding.horizontalRecyclerView
        ContentTestSupport.waitFor("dashboard card $position") {
            (cards.adapter as DashboardDashaAdapter).items?.getOrNull(position)?.isClickable == true
        }
        rowView(cards, position, R.id.vedicLayout).tap()
    }

    /** Taps the dashboard's daily forecast once it is set up; returns the list of the day's predictions. */
    fun dailyPredictions(home: HomeActivity): RecyclerView {
        val daily = shown(home, HomeFragment::class.java).binding.forecastReadMore
        // The daily forecast gets its click listener only once it is set up, and a tap before that
        // would be lost.
        ContentTestSupport.waitFor("the daily forecast") { daily.hasOnClickListeners() }
        daily.tap()
        val list = shown(home, PredictionCommonListFragment::class.java).binding.commonPredictionRecyclerView!!
        ContentTestSupport.waitFor("the day's predictions") { itemCount(list) > 0 }
        return list
    }

    /**
     * The view with [id] in the list's row at [position], as the list lays it out on screen (scrolled
     * to it): the row its own adapter bound, with the screen's click listeners.
     */
    fun rowView(list: RecyclerView, position: Int, id: Int): View {
        val row = ContentTestSupport.row(list, position)
        // The row itself may carry the id, and findViewById would not search the row's own id.
        return if (row.id == id) row else row.findViewById(id)!!
    }

    /** The dialog shown last, once the looper has run. */
    fun latestDialog(): Dialog {
        // Runs the main looper first, so a dialog posted by the last tap has been shown.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * 0 while the list has no adapter yet.
     */
    fun itemCount(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
}
