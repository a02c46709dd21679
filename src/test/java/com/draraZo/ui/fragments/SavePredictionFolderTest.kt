package com.draraZo.ui.fragments

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.SavedPredictionAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** A daily prediction saved into a folder made on the way is found in that folder afterwards, with its time of saving on a 24-hour clock, and opens from it. */
@RunWith(RobolectricTestRunner::class)
class SavePredictionFolderTest {

    @Test
    fun predictionIsSavedIntoANewFolder() {
        val server = ContentTestSupport.startBackend()
        // The device's clock reads 14:00 to 14:59, so the saved time shows whether it is on a 24-hour clock.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        try {
            AstroTestSupport.signedInWithPlan(server, "9100000007")
            val home = AstroTestSupport.home()
            val list = AstroTestSupport.dailyPredictions(home)

            // Bookmark the first prediction, then save: the folder list opens; make a new folder.
            AstroTestSupport.rowView(list, 0, R.id.bookMarkImg).tap()
            AstroTestSupport.latestDialog().findViewById<View>(R.id.saveBtn)!!.tap()
            AstroTestSupport.latestDialog().findViewById<View>(R.id.createFolderImg)!!.tap()
            val addFolder = AstroTestSupport.latestDialog()
            addFolder.findViewById<EditText>(R.id.folderNameEdt)!!.setText("Test Folder")
            addFolder.findViewById<View>(R.id.saveBtn)!!.tap()

            ContentTestSupport.waitFor("the new folder") {
                HomeActivity.savedPredictionFolderList.any { it.folderName == "Test Folder" }
            }
            val folder = HomeActivity.savedPredictionFolderList.indexOfFirst { it.folderName == "Test Folder" }
            val folderId = HomeActivity.savedPredictionFolderList[folder].id
            val folders = AstroTestSupport.latestDialog().findViewById<RecyclerView>(R.id.folderRecyclerView)!!
            AstroTestSupport.rowView(folders, folder, R.id.folderLayout).tap()

            // The saved predictions are reloaded from the stand-in after the save; the prediction is in the new folder.
            ContentTestSupport.waitFor("the prediction in the folder") {
                HomeActivity.savedPredictionList.any { it.folderId == folderId }
            }
            val savedOne = HomeActivity.savedPredictionList.first { it.folderId == folderId }
            assertTrue(!savedOne.predictionContent.isNullOrBlank())
            assertTrue(savedOne.createdDate, savedOne.createdDate!!.substring(11, 13).toInt() >= 14)

            // Back to the dashboard, drawer, saved predictions, the folder, then the prediction in it opens.
            ContentTestSupport.backHome(home)
            ContentTestSupport.fromDrawer(home) { savedPredictionTxt }
            val saved = AstroTestSupport.shown(home, SavedPredictionFragment::class.java)
                .requireView().requireViewById<RecyclerView>(R.id.predictionRecyclerView)
            val savedFolders = { (saved.adapter as SavedPredictionAdapter).items.orEmpty() }
            ContentTestSupport.waitFor("the folder in saved predictions") { savedFolders().any { it.folderId == folderId } }
            ContentTestSupport.row(saved, savedFolders().indexOfFirst { it.folderId == folderId }).tap()
            val inFolder = AstroTestSupport.shown(home, SavedPredictionDetailsListFragment::class.java)
                .requireView().requireViewById<RecyclerView>(R.id.predictionRecyclerView)
            AstroTestSupport.rowView(inFolder, 0, R.id.folderPredictionLayout).tap()
            AstroTestSupport.shown(home, SavedPredictionDetailsFragment::class.java)
        } finally {
            TimeZone.setDefault(zone)
            server.stop()
        }
    }
}
