package com.draraZo.ui.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.MatchMakingResponseModel
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A member added from the drawer and the account's own profile, chosen as the boy and the girl on
 * the match making category, are matched, and the details screen shows the result.
 */
@RunWith(RobolectricTestRunner::class)
class MatchMakingTest {

    @Test
    fun twoMembersAreMatched() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedInWithPlan(server, "9100000006")
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.binding.navDrawerMenu.addMemberTxt.performClick()
            ContentTestSupport.waitFor("the member form") { ContentTestSupport.currentScreen(home) is AddMemberFragment }
            val form = (ContentTestSupport.currentScreen(home) as AddMemberFragment).binding
            form.userNameEdt.setText("Ravi Kumar")
            ContentTestSupport.waitFor("the languages") { (form.languageSpin.adapter?.count ?: 0) > 1 }
            form.languageSpin.setSelection(1)
            form.dateOfBirthEdt.performClick()
            AstroTestSupport.latestDialog().run {
                requireViewById<DatePicker>(R.id.datePicker).updateDate(1990, 0, 2)
                requireViewById<View>(R.id.doneTxt).performClick()
            }
            form.timeOfBirthEdt.performClick()
            AstroTestSupport.latestDialog().run {
                requireViewById<TimePicker>(R.id.timerPicker).apply { hour = 10; minute = 30 }
                requireViewById<View>(R.id.doneTxt).performClick()
            }
            form.placeOfBirthEdt.performClick()
            AstroTestSupport.latestDialog().run {
                requireViewById<EditText>(R.id.searchPlaceEdt).setText("Delhi")
                AstroTestSupport.laidOutRow(requireViewById(R.id.searchPlaceRecyclerView), 0).performClick()
            }
            form.nextBtn.performClick()
            ContentTestSupport.waitFor("the two members on the dashboard") {
                HomeActivity.userMemberList.size == 2 && ContentTestSupport.currentScreen(home) is HomeFragment
            }

            AstroTestSupport.tapCategoryInList(home, "Match Making")
            ContentTestSupport.waitFor("match making") { ContentTestSupport.currentScreen(home) is MatchMakingFragment }
            val view = ContentTestSupport.currentScreen(home)!!.requireView()
            val members = view.findViewById<RecyclerView>(R.id.memberRecyclerView)!!
            val boy = HomeActivity.userMemberList.indexOfFirst { it.gender == "M" }
            val girl = HomeActivity.userMemberList.indexOfFirst { it.gender == "F" }

            AstroTestSupport.laidOutRow(members, boy).requireViewById<View>(R.id.selectUserImg).performClick()
            (AstroTestSupport.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AstroTestSupport.laidOutRow(members, girl).requireViewById<View>(R.id.selectUserImg).performClick()
            (AstroTestSupport.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            ContentTestSupport.waitFor("the boy and the girl chosen") {
                view.findViewById<TextView>(R.id.boyNameTxt)!!.text.endsWith(HomeActivity.userMemberList[boy].name!!) &&
                    view.findViewById<TextView>(R.id.girlNameTxt)!!.text.endsWith(HomeActivity.userMemberList[girl].name!!)
            }
            view.findViewById<View>(R.id.matchBtn)!!.performClick()

            ContentTestSupport.waitFor("the match making details") {
                home.navController.currentDestination?.id == R.id.matchMakingDetailsFragment
            }
            val details = home.navController.currentBackStackEntry?.arguments
                ?.getParcelable<MatchMakingResponseModel>("MatchMakingDetails")
            assertFalse(details?.prediction.isNullOrBlank())
            assertFalse(details!!.boylagankundali.isEmpty())
        } finally {
            server.stop()
        }
    }
}
