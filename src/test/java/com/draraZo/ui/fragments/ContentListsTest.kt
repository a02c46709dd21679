package com.draraZo.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.databinding.NavDrawerMenuBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.ContentTestSupport.backHome
import com.draraZo.ui.fragments.ContentTestSupport.currentScreen
import com.draraZo.ui.fragments.ContentTestSupport.dialogView
import com.draraZo.ui.fragments.ContentTestSupport.fromDrawer
import com.draraZo.ui.fragments.ContentTestSupport.screen
import com.draraZo.ui.fragments.ContentTestSupport.screenTexts
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

/** The blog, video, FAQ and notification lists, opened from the drawer, show the stand-in's entries. */
@RunWith(RobolectricTestRunner::class)
class ContentListsTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = ContentTestSupport.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Before
    fun setUp() = ContentTestSupport.online()

    @Test
    fun eachListShowsTheStandInsEntries() {
        ContentTestSupport.signedInAccount(server, "9876511001")
        val home = ContentTestSupport.home()

        // The blog list is expected to have three rows, with this title among the texts on screen.
        shows(home, { blogTxt }, R.id.blogFragment, R.id.blogRecyclerView, 3, "What Jupiter in the tenth house means")
        // The excerpt is the post's text after its picture and heading paragraphs.
        assertTrue(screenTexts(home).any { it.contains("brings respect at work and wise superiors.") })
        backHome(home)
        shows(home, { videoTxt }, R.id.videoListFragment, R.id.videoRecyclerView, 3, "Lal Kitab in ten minutes")
        backHome(home)
        // Two questions of each type, "prediction" and "order".
        shows(home, { faqTxt }, R.id.faqFragment, R.id.prediction, 2, "How are predictions made?")
        // The FAQ screen has a second list, which has its own id, so it is awaited apart from the
        // prediction list.
        waitFor("the order questions") { list(home, R.id.order)?.adapter?.itemCount == 2 }
        assertTrue(screenTexts(home).contains("When will my report arrive?"))
        backHome(home)
        // Offline, the FAQ says so in the no-internet dialog.
        ContentTestSupport.offline()
        // Opening the FAQ while offline is expected to show the dialog that holds agreeBtn, which
        // the test taps before going back online.
        fromDrawer(home) { faqTxt }
        dialogView(R.id.agreeBtn).tap()
        ContentTestSupport.online()
        backHome(home)
        shows(home, { notificationTxt }, R.id.notificationFragment, R.id.notificationRecyclerView, 2, "Your week ahead")
    }

    /** Taps the drawer's item; its list gets the expected number of rows and shows the first one's text. */
    private fun shows(home: HomeActivity, item: NavDrawerMenuBinding.() -> View, destination: Int, listId: Int, rows: Int, firstText: String) {
        fromDrawer(home, item)
        screen(home, destination)
        // The destination's resource entry name appears in the timeout message, so a failure shows
        // which screen's list was short.
        waitFor("$rows rows on ${home.resources.getResourceEntryName(destination)}") {
            list(home, listId)?.adapter?.itemCount == rows
        }
        waitFor("\"$firstText\" on screen") { screenTexts(home).contains(firstText) }
    }

    private fun list(home: HomeActivity, id: Int): RecyclerView? =
        currentScreen(home)?.view?.findViewById<View>(id)!! as? RecyclerView
}
