/*
 * Exercises the video and blog comment screens through HomeActivity, with one backend started for
 * the whole class via ContentTestSupport. Each test signs in an account on the server and opens a
 * list from the drawer. It finds a post by its title with rowTitled, taps that row's comment icon
 * and then works the comment box. Results are checked both on screen and by reading the server
 * back with astroCall, so a comment that appears only on screen would not pass.
 */
package com.draraZo.ui.fragments

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.fragments.ContentTestSupport.astroCall
import com.draraZo.ui.fragments.ContentTestSupport.fromDrawer
import com.draraZo.ui.fragments.ContentTestSupport.row
import com.draraZo.ui.fragments.ContentTestSupport.screen
import com.draraZo.ui.fragments.ContentTestSupport.screenTexts
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** A comment added shows; an empty comment is refused, and one sent offline stays in its box. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Shared by both tests; each signs in under its own phone number, so their accounts
            // stay apart.
            server = ContentTestSupport.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Before
    fun setUp() = ContentTestSupport.online()

    /** The row of [list] whose [titleId] view shows [title], as the list lays it out. */
    private fun rowTitled(list: RecyclerView, titleId: Int, title: String): View {
        // Rows arrive asynchronously, so the search waits until the adapter has at least one.
        waitFor("the list's rows") { (list.adapter?.itemCount ?: 0) > 0 }
        // Binds each position through row and compares its title text. first throws if no row
        // shows the title, which fails the test.
        val position = (0 until list.adapter!!.itemCount)
            .first { row(list, it).requireViewById<TextView>(titleId).text.toString() == title }
        return row(list, position)
    }

    @Test
    fun aVideoCommentAddedShows() {
        val user = ContentTestSupport.signedInAccount(server, "9876511002")
        // Seeds one comment on video 2 through the API before the screen opens, so the comment
        // list starts with exactly one row.
        astroCall(server, "POST", "SetVideoComments",
            """{"videocomments":{"customerId":"${user.customerId}","videoId":"2","comments":"An earlier comment"}}""")
        val home = ContentTestSupport.home()
        fromDrawer(home) { videoTxt }
        val videos = screen(home, R.id.videoListFragment).requireView().requireViewById<RecyclerView>(R.id.videoRecyclerView)
        rowTitled(videos, R.id.videoTitle, "How dashas work").requireViewById<View>(R.id.commentImage).tap()

        val screen = screen(home, R.id.videoCommentListFragment).requireView()
        val list = screen.requireViewById<RecyclerView>(R.id.videoCommentsListRecyclerView)
        waitFor("the earlier comment") { list.adapter?.itemCount == 1 }
        // Name, comment and date each in its own view.
        val earlier = row(list, 0)
        assertEquals("Content User", earlier.requireViewById<TextView>(R.id.userNameTxt).text.toString())
        assertEquals("An earlier comment", earlier.requireViewById<TextView>(R.id.userCommentTxt).text.toString())
        // The date must read as two digits, a word of three letters and four digits, separated by
        // spaces.
        assertTrue(earlier.requireViewById<TextView>(R.id.commentDateTxt).text.matches(Regex("\\d{2} \\w{3} \\d{4}")))

        screen.requireViewById<EditText>(R.id.addCommentTxt).setText("Clear and useful, thank you")
        screen.requireViewById<View>(R.id.sendBtn).tap()

        // The list grows to two rows once the send completes; the second wait checks that the new
        // text is actually laid out on screen.
        waitFor("the new comment in the list") { list.adapter?.itemCount == 2 }
        waitFor("the new comment on screen") { screenTexts(home).contains("Clear and useful, thank you") }
        // Reads video 2's comments back from the server. The test expects the new comment at index
        // 0, ahead of the seeded one.
        val stored = astroCall(server, "GET", "GetVideosComments/2/0/20", null).getAsJsonArray("videocomments")
        assertEquals("Clear and useful, thank you", stored[0].asJsonObject.get("comments").asString)
    }

    @Test
    fun anEmptyBlogCommentIsRefusedAndAnOfflineOneKept() {
        ContentTestSupport.signedInAccount(server, "9876511003")
        val home = ContentTestSupport.home()
        fromDrawer(home) { blogTxt }
        val posts = screen(home, R.id.blogFragment).requireView().requireViewById<RecyclerView>(R.id.blogRecyclerView)
        rowTitled(posts, R.id.blogTitleTxt, "What Jupiter in the tenth house means")
            .requireViewById<View>(R.id.addCommentImg).tap()
        val screen = screen(home, R.id.blogCommentListFragment).requireView()
        // The no_data_found text shows that this post's comment list has loaded and is empty, so
        // the send checks start from a known state.
        waitFor("the comment list loaded") { screenTexts(home).contains(home.getString(R.string.no_data_found)) }

        // Sending empty text must produce the refusal toast checked below.
        screen.requireViewById<EditText>(R.id.addCommentTxt).setText("")
        screen.requireViewById<View>(R.id.sendBtn).tap()

        assertEquals("Please enter a comment before sending.", ShadowToast.getTextOfLatestToast())

        val cm = home.getSystemService(ConnectivityManager::class.java)!!
        // Replacing the active network's capabilities with an empty set makes the app see no
        // usable connection, while the server keeps running.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        screen.requireViewById<EditText>(R.id.addCommentTxt).setText("Written offline")
        screen.requireViewById<View>(R.id.sendBtn).tap()
        // After an offline send the typed text is still in the box.
        assertEquals("Written offline", screen.requireViewById<EditText>(R.id.addCommentTxt).text.toString())
        // The server's comment list for this post is still empty, so nothing was sent while
        // offline.
        val stored = astroCall(server, "GET", "GetAllCommentsByPost/1/0/0/20", null).getAsJsonArray("blogPostsCommentsDtoList")
        assertEquals(0, stored.size())
    }
}
