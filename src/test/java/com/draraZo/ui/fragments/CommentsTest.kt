package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.ui.fragments.ContentTestSupport.astroCall
import com.draraZo.ui.fragments.ContentTestSupport.currentScreen
import com.draraZo.ui.fragments.ContentTestSupport.open
import com.draraZo.ui.fragments.ContentTestSupport.screenTexts
import com.draraZo.ui.fragments.ContentTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** Job 7: a comment added shows; an empty comment is refused. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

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
    fun aVideoCommentAddedShows() {
        val user = ContentTestSupport.signedInAccount(server, "9876511002")
        astroCall(server, "POST", "SetVideoComments",
            """{"videocomments":{"customerId":"${user.customerId}","videoId":"2","comments":"An earlier comment"}}""")
        val home = open(R.id.videoCommentListFragment, Bundle().apply { putString("videoId", "2") })
        val screen = currentScreen(home)!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.videoCommentsListRecyclerView)!!
        waitFor("the earlier comment") { list.adapter?.itemCount == 1 }

        screen.findViewById<EditText>(R.id.addCommentTxt)!!.setText("Clear and useful, thank you")
        screen.findViewById<View>(R.id.sendBtn)!!.performClick()

        waitFor("the new comment in the list") { list.adapter?.itemCount == 2 }
        waitFor("the new comment on screen") { screenTexts(home).contains("Clear and useful, thank you") }
        val stored = astroCall(server, "GET", "GetVideosComments/2/0/20", null).getAsJsonArray("videocomments")
        assertEquals("Clear and useful, thank you", stored[0].asJsonObject.get("comments").asString)
    }

    @Test
    fun anEmptyBlogCommentIsRefused() {
        ContentTestSupport.signedInAccount(server, "9876511003")
        val home = open(R.id.blogCommentListFragment, Bundle().apply { putString("BlogId", "1") })
        val screen = currentScreen(home)!!.requireView()
        waitFor("the comment list loaded") { screenTexts(home).contains(home.getString(R.string.no_data_found)) }

        screen.findViewById<EditText>(R.id.addCommentTxt)!!.setText("")
        screen.findViewById<View>(R.id.sendBtn)!!.performClick()

        assertEquals("Please enter a comment before sending.", ShadowToast.getTextOfLatestToast())
        val stored = astroCall(server, "GET", "GetAllCommentsByPost/1/0/0/20", null).getAsJsonArray("blogPostsCommentsDtoList")
        assertEquals(0, stored.size())
    }
}
