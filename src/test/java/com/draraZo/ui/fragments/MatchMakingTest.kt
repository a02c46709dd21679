/*
 * Signs in with a plan, adds a member and opens the Match Making category. The first male and the
 * first female in HomeActivity.userMemberList are picked as boy and girl, and the dialog after
 * each pick is answered with its positive button for the boy and its negative button for the girl.
 * After the shown names are confirmed, Match is tapped and the MatchMakingResponseModel handed to
 * the details destination must carry a prediction and the boy's lagan kundali.
 */
package com.draraZo.ui.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.MatchMakingResponseModel
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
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
            val home = AstroTestSupport.home()
            AstroTestSupport.addMember(home)

            AstroTestSupport.tapCategoryInList(home, "Match Making")
            ContentTestSupport.waitFor("match making") { ContentTestSupport.currentScreen(home) is MatchMakingFragment }
            val view = ContentTestSupport.currentScreen(home)!!.requireView()
            val members = view.findViewById<RecyclerView>(R.id.memberRecyclerView)!!
            // These indexes in the static list are also used as adapter positions, so the test
            // relies on the screen listing members in that same order and on one member of each
            // gender existing.
            val boy = HomeActivity.userMemberList.indexOfFirst { it.gender == "M" }
            val girl = HomeActivity.userMemberList.indexOfFirst { it.gender == "F" }

            // row scrolls until the holder at that position is laid out, so members below the fold
            // can be reached.
            ContentTestSupport.row(members, boy).requireViewById<View>(R.id.selectUserImg).tap()
            (AstroTestSupport.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
            ContentTestSupport.row(members, girl).requireViewById<View>(R.id.selectUserImg).tap()
            (AstroTestSupport.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()
            // endsWith allows a label ahead of the name in each text view.
            ContentTestSupport.waitFor("the boy and the girl chosen") {
                view.findViewById<TextView>(R.id.boyNameTxt)!!.text.endsWith(HomeActivity.userMemberList[boy].name!!) &&
                    view.findViewById<TextView>(R.id.girlNameTxt)!!.text.endsWith(HomeActivity.userMemberList[girl].name!!)
            }
            view.findViewById<View>(R.id.matchBtn)!!.tap()

            ContentTestSupport.waitFor("the match making details") {
                // Only the destination id is awaited, because the result is read from navigation
                // arguments and not from the details view.
                home.navController.currentDestination?.id == R.id.matchMakingDetailsFragment
            }
            // The model arrives under the key "MatchMakingDetails" in the back stack entry's
            // arguments.
            val details = home.navController.currentBackStackEntry?.arguments
                ?.getParcelable<MatchMakingResponseModel>("MatchMakingDetails")
            // A null model makes isNullOrBlank true, so this fails before the !! on the next line
            // could throw.
            assertFalse(details?.prediction.isNullOrBlank())
            assertFalse(details!!.boylagankundali.isEmpty())
        } finally {
            server.stop()
        }
    }
}
