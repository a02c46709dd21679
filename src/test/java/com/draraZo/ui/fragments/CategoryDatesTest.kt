package com.draraZo.ui.fragments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A date category (foreign trip), tapped among all categories, lists its favourable and unfavourable periods. */
@RunWith(RobolectricTestRunner::class)
class CategoryDatesTest {

    @Test
    fun categoryListsItsDates() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedInWithPlan(server, "9100000004")
            // Unlike ContentTestSupport.home, this build does not wait for the dashboard before
            // the category is tapped.
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            AstroTestSupport.tapCategoryInList(home, "Foreign Trip")

            ContentTestSupport.waitFor("the date screen") { ContentTestSupport.currentScreen(home) is CategoryDateListFragment }
            val list = ContentTestSupport.currentScreen(home)!!.requireView()
                .findViewById<RecyclerView>(R.id.dateListRecyclerView)!!
            // The stand-in answers six periods for an occasion.
            ContentTestSupport.waitFor("the category's dates") { AstroTestSupport.itemCount(list) == 6 }
            // The title is read from the activity's shared toolbar, so the date screen must set it
            // there.
            assertEquals("Foreign Trip", home.requireViewById<TextView>(R.id.toolbarTitleTxt).text.toString())
        } finally {
            server.stop()
        }
    }
}
