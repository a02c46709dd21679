/*
 * Signs in an account that has a plan, starts HomeActivity and follows the Career tile to its
 * prediction list. The first row's text is checked against its adapter item. That row's remedies
 * link then leads to ViewRemediesFragment, which must show the prediction, its remedy text and at
 * least one related product. Each screen change is waited on by asking which fragment sits on top
 * of the navigation host before any of its views are read.
 */
package com.draraZo.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CategoryListAdapter
import com.draraZo.ui.adapter.PredictionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A category's predictions, opened from its tile on the dashboard, show their own text; a
 * prediction's remedies are shown with the products that go with them.
 */
@RunWith(RobolectricTestRunner::class)
class RemediesTest {

    @Test
    fun remediesAreListed() {
        val server = ContentTestSupport.startBackend()
        try {
            AstroTestSupport.signedInWithPlan(server, "9100000008")
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            // Both static chart models on HomeActivity must be loaded before the dashboard's
            // category tiles are used.
            ContentTestSupport.waitFor("the chart") {
                HomeActivity.horoscopeKundaliChartModel != null && HomeActivity.dashaDatesKundaliModel != null
            }
            val tiles = (ContentTestSupport.currentScreen(home) as HomeFragment).binding.categoryRecyclerView
            ContentTestSupport.waitFor("the category tiles") { (tiles.adapter as? CategoryListAdapter)?.items?.isNotEmpty() == true }
            // The tile is looked up by its name rather than a fixed position, so the order of
            // categories from the backend does not change which one is tapped.
            val career = (tiles.adapter as CategoryListAdapter).items!!.indexOfFirst { it.name == "Career" }
            ContentTestSupport.row(tiles, career).tap()

            ContentTestSupport.waitFor("the category's predictions") { ContentTestSupport.currentScreen(home) is PredictionCommonListFragment }
            val list = (ContentTestSupport.currentScreen(home) as PredictionCommonListFragment).binding.predictionRecyclerView
            val row = ContentTestSupport.row(list, 0)
            // The expected text comes from the adapter's first item, the same data the row was
            // bound from, so the check holds whatever predictions the backend returns.
            val prediction = (list.adapter as PredictionAdapter).items!![0]
            assertEquals(prediction.prediction, row.requireViewById<TextView>(R.id.predictionDetailsTxt).text.toString())
            row.requireViewById<View>(R.id.viewRemediesView).tap()

            ContentTestSupport.waitFor("the remedies screen") { ContentTestSupport.currentScreen(home) is ViewRemediesFragment }
            val view = ContentTestSupport.currentScreen(home)!!.requireView()
            val remedies = view.findViewById<TextView>(R.id.remedyDetailsTxt)!!
            val products = view.findViewById<RecyclerView>(R.id.relatedProductRecyclerView)!!
            ContentTestSupport.waitFor("the remedies and their products") {
                // upay is that prediction's remedy text. The wait ends only when it appears in the
                // remedies view and the product list has at least one row.
                remedies.text.contains(prediction.upay!!) && AstroTestSupport.itemCount(products) > 0
            }
            assertTrue(view.findViewById<TextView>(R.id.predictionDetailsTxt)!!.text.contains(prediction.prediction!!))
        } finally {
            server.stop()
        }
    }
}
