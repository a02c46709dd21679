package com.draraZo.ui.fragments

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A date category (foreign trip) lists its favourable and unfavourable periods. */
@RunWith(RobolectricTestRunner::class)
class CategoryDatesTest {

    @Test
    fun categoryListsItsDates() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedIn(server, "9100000004")
            val category = Gson().fromJson(
                """{"id":7,"name":"Foreign Trip","goodProductId":"1001","badProductId":"1004","Index":7,"isDisplay":"true"}""",
                HoroscopeCategoryModel::class.java
            )
            val args = Bundle().apply {
                putString("PredictionAction", "ForeignTrip")
                putParcelable("CategoryDetails", category)
            }
            val home = ContentTestSupport.open(R.id.categoryDateFragment, args)
            val list = ContentTestSupport.currentScreen(home)!!.requireView()
                .findViewById<RecyclerView>(R.id.dateListRecyclerView)!!
            // The stand-in answers six periods for an occasion.
            ContentTestSupport.waitFor("the category's dates") { AstroTestSupport.itemCount(list) == 6 }
            assertEquals(6, AstroTestSupport.itemCount(list))
        } finally {
            server.stop()
        }
    }
}
