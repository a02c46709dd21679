/*
 * Drives profile and member management through HomeActivity, with a fresh backend started before
 * and stopped after every test, so no member data carries over between tests. The helpers build
 * Home, wait until userMemberList holds the account's own profile, add members through
 * AstroTestSupport and open a drawer item. memberRow and choosePlace work the member list and the
 * place dialog. Each test acts on screen, then checks the server through members and, where
 * relevant, the shared state on HomeActivity and PreferencesHelper. The gallery test also routes a
 * picked image through EIPActivity and uCrop, with GalleryProvider answering the name lookup.
 */
package com.draraZo.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.NavDrawerMenuBinding
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.MemberListAdapter
import com.draraZo.ui.easyimagepicker.EIPActivity
import com.draraZo.ui.fragments.ContentTestSupport.row
import com.google.gson.JsonObject
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** The user's profiles and members (list, add, edit, delete, switch) and the profile photo. */
@RunWith(RobolectricTestRunner::class)
class ProfileMembersTest {

    /**
     * Set per test rather than per class because these tests add, edit and delete members.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ContentTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** The account's members as the stand-in keeps them. */
    private fun members(customerId: Int?): List<JsonObject> =
        ContentTestSupport.astroCall(server, "GET", "GetAllProfiles/$customerId", null)
            .getAsJsonArray("customerHoroscope").map { it.asJsonObject }

    /** Home on the dashboard with the account and [added] members the user adds; [item] of the drawer tapped, if given. */
    private fun home(added: Int, item: (NavDrawerMenuBinding.() -> View)? = null): HomeActivity {
        val home = ContentTestSupport.home()
        // Waits until the account's own profile has loaded, so added members come after it and the
        // count starts at one.
        ContentTestSupport.waitFor("the account's profile") { HomeActivity.userMemberList.size == 1 }
        // Each call adds one member. The tests below expect a member named Ravi Kumar after any
        // addition.
        repeat(added) { AstroTestSupport.addMember(home) }
        if (item != null) ContentTestSupport.fromDrawer(home, item)
        return home
    }

    /**
     * The cast fails the test if the dashboard destination is not a HomeFragment.
     */
    private fun dashboard(home: HomeActivity) = ContentTestSupport.screen(home, R.id.nav_home) as HomeFragment

    /** Types [query] in the place dialog the field opens and picks the first place found. */
    private fun choosePlace(field: View, query: String) {
        // Tapping the field opens a search dialog whose results load asynchronously.
        field.tap()
        val dialog = AstroTestSupport.latestDialog()
        dialog.requireViewById<EditText>(R.id.searchPlaceEdt).setText(query)
        val places = dialog.requireViewById<RecyclerView>(R.id.searchPlaceRecyclerView)
        ContentTestSupport.waitFor("places for $query") { AstroTestSupport.itemCount(places) > 0 }
        row(places, 0).tap()
        // Idling the main looper lets the pick reach the form and the dialog close before the
        // caller reads the field.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of the member named [name] in the profile screen's list. */
    private fun memberRow(home: HomeActivity, name: String): View {
        val list = ContentTestSupport.screen(home, R.id.userProfileFragment).requireView()
            .requireViewById<RecyclerView>(R.id.addMemberRecyclerView)
        // Read through a lambda, so each poll sees the adapter's current members rather than an
        // earlier snapshot.
        val members = { (list.adapter as MemberListAdapter).members.orEmpty() }
        ContentTestSupport.waitFor("$name in the list") { members().any { it.name == name } }
        // The wait above ensures indexOfFirst finds the name instead of returning -1. The text
        // check then confirms the laid-out row matches the adapter entry.
        val row = row(list, members().indexOfFirst { it.name == name })
        assertEquals(name, row.requireViewById<TextView>(R.id.nameTxt).text.toString())
        return row
    }

    @Test
    fun aMemberAddedWithAllFieldsIsListed() {
        val primary = AstroTestSupport.signedIn(server, "9100001001")
        val home = home(0) { addMemberTxt }
        val form = (ContentTestSupport.screen(home, R.id.addMemberFragment) as AddMemberFragment).binding
        form.userNameEdt.setText("Asha Verma")
        form.emailEdt.setText("asha.verma@example.com")
        // A new member's first profile is chosen for it; its gender stays the user's to choose.
        ContentTestSupport.waitFor("the profiles") { (form.predictionForSpin.adapter?.count ?: 0) > 1 }
        assertTrue(form.genderSpin.isEnabled)
        // Position 1 is expected to be saved as gender F, as asserted below.
        form.genderSpin.setSelection(1)
        ContentTestSupport.waitFor("the languages") { (form.languageSpin.adapter?.count ?: 0) > 2 }
        // Position 2 is expected to be saved as preferredlanguageid 2.
        form.languageSpin.setSelection(2)
        form.dateOfBirthEdt.tap()
        AstroTestSupport.latestDialog().run {
            // DatePicker months count from zero, so month 4 is May, matching the 20 May 1995 text
            // checked below.
            requireViewById<DatePicker>(R.id.datePicker).updateDate(1995, 4, 20)
            requireViewById<View>(R.id.doneTxt).tap()
        }
        form.timeOfBirthEdt.tap()
        AstroTestSupport.latestDialog().run {
            // 14:30 on the picker is expected back from the server as 02:30 PM.
            requireViewById<TimePicker>(R.id.timerPicker).apply { hour = 14; minute = 30 }
            requireViewById<View>(R.id.doneTxt).tap()
        }
        choosePlace(form.placeOfBirthEdt, "Mumbai")
        assertEquals("20 May 1995", form.dateOfBirthEdt.text.toString())
        assertEquals("Mumbai, Maharashtra", form.placeOfBirthEdt.text.toString())

        form.nextBtn.tap()
        // Reaching the dashboard shows that the form closed after the save.
        dashboard(home)
        // single fails if the name is missing or was saved twice.
        val added = members(primary.customerId).single { it["name"].asString == "Asha Verma" }
        assertEquals("F", added["gender"].asString)
        assertEquals("02:30 PM", added["birthtime"].asString)
        assertEquals("Mumbai, Maharashtra", added["placeofbirth"].asString)
        assertEquals(2, added["preferredlanguageid"].asInt)
        assertTrue(added["dob"].asString.startsWith("1995"))

        ContentTestSupport.fromDrawer(home) { viewTxt }
        memberRow(home, "Asha Verma")
    }

    @Test
    fun aMemberWithoutANameIsRefused() {
        val primary = AstroTestSupport.signedIn(server, "9100001002")
        val home = home(0) { addMemberTxt }
        val form = (ContentTestSupport.screen(home, R.id.addMemberFragment) as AddMemberFragment).binding
        form.emailEdt.setText("no.name@example.com")

        form.nextBtn.tap()
        // The refusal toast is posted on the main looper, so the looper is idled before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter User Name", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addMemberFragment, home.navController.currentDestination?.id)
        // The server still holds only the account's own profile, so nothing was saved.
        assertEquals(1, members(primary.customerId).size)
    }

    @Test
    fun aMembersBirthPlaceIsEdited() {
        val primary = AstroTestSupport.signedIn(server, "9100001003")
        val home = home(1) { viewTxt }
        // The pen opens the add form in edit mode, prefilled with the member's data.
        memberRow(home, "Ravi Kumar").requireViewById<View>(R.id.editAddImg).tap()
        val form = (ContentTestSupport.screen(home, R.id.addMemberFragment) as AddMemberFragment).binding
        assertEquals("Ravi Kumar", form.userNameEdt.text.toString())
        ContentTestSupport.waitFor("the languages") { (form.languageSpin.adapter?.count ?: 0) > 1 }

        choosePlace(form.placeOfBirthEdt, "Varanasi")
        form.nextBtn.tap()
        dashboard(home)
        val edited = members(primary.customerId).single { it["name"].asString == "Ravi Kumar" }
        assertEquals("Varanasi, Uttar Pradesh", edited["placeofbirth"].asString)
        // Latitude comes back as a string and is compared within 0.001, so the place's coordinates
        // were saved along with its name.
        assertEquals(25.3176, edited["latitude"].asString.toDouble(), 0.001)
        // The birth time set when the member was added is unchanged by the place edit.
        assertEquals("10:30 AM", edited["birthtime"].asString)
    }

    @Test
    fun theProfilesOwnPenEditsItAndTheDashboardShowsTheEdit() {
        AstroTestSupport.signedIn(server, "9100001008")
        val home = home(0) { viewTxt }
        ContentTestSupport.screen(home, R.id.userProfileFragment).requireView()
            .requireViewById<View>(R.id.editUserProfileImg).tap()
        val form = ContentTestSupport.screen(home, R.id.editProfileFragment).requireView()
        assertEquals("Content User", form.requireViewById<EditText>(R.id.nameEdt).text.toString())

        choosePlace(form.requireViewById(R.id.placeOfBirthEdt), "Varanasi")
        form.requireViewById<View>(R.id.nextBtn).tap()
        val dashboard = dashboard(home)
        // The dashboard's place text is polled until the edit shows.
        ContentTestSupport.waitFor("the new place on the dashboard") {
            dashboard.binding.birthPlaceText.text.toString() == "Varanasi, Uttar Pradesh"
        }
    }

    @Test
    fun twoMembersAreDeletedInOneVisit() {
        val primary = AstroTestSupport.signedIn(server, "9100001004")
        val home = home(2) { viewTxt }
        // A delete cancelled leaves the row's delete to be used again.
        memberRow(home, "Ravi Kumar").requireViewById<View>(R.id.deleteAddImg).tap()
        ContentTestSupport.dialogView(R.id.cancelBtn).tap()
        repeat(2) {
            // Counts before each delete so the wait can expect one fewer. With two added members
            // plus the account, the count goes 3 to 2 to 1.
            val left = members(primary.customerId).size
            // Each pass looks up a row named Ravi Kumar again, since both added members carry that
            // name.
            memberRow(home, "Ravi Kumar").requireViewById<View>(R.id.deleteAddImg).tap()
            ContentTestSupport.dialogView(R.id.saveBtn).tap()
            ContentTestSupport.waitFor("the member deleted") { members(primary.customerId).size == left - 1 }
        }

        // The list keeps what the stand-in keeps: the account alone.
        val list = ContentTestSupport.currentScreen(home)!!.requireView().requireViewById<RecyclerView>(R.id.addMemberRecyclerView)
        // The list must drop to the single row the server keeps.
        ContentTestSupport.waitFor("one row in the list") { AstroTestSupport.itemCount(list) == 1 }
    }

    @Test
    fun theChosenMemberBecomesCurrentAcrossHome() {
        AstroTestSupport.signedIn(server, "9100001005")
        val home = home(1) { viewTxt }
        // Tapping the row itself, not its icons, selects the member.
        memberRow(home, "Ravi Kumar").tap()

        dashboard(home)
        // The choice must reach three places: the static currentCustomerModel, the
        // selectedCustomer preference and the drawer header.
        assertEquals("Ravi Kumar", HomeActivity.currentCustomerModel?.name)
        assertEquals(HomeActivity.currentCustomerModel?.id, PreferencesHelper(home).selectedCustomer.id)
        assertEquals("Ravi Kumar", home.binding.navDrawerMenu.userNameTxt.text.toString())
    }

    @Test
    fun theDashboardsHeaderOpensTheMemberPicker() {
        AstroTestSupport.signedIn(server, "9100001007")
        val home = home(1)
        dashboard(home).binding.userProfileView.tap()
        val picker = ContentTestSupport.dialogView(R.id.memberListRecyclerView) as RecyclerView
        // Picker rows follow the order of userMemberList, so the index found there is the row to
        // tap.
        row(picker, HomeActivity.userMemberList.indexOfFirst { it.name == "Ravi Kumar" }).tap()

        // Looks up the current HomeFragment on each poll rather than holding one. toString on a
        // null text gives the string null, which never matches.
        ContentTestSupport.waitFor("Ravi's birth place on the dashboard") {
            (ContentTestSupport.currentScreen(home) as? HomeFragment)?.view
                ?.findViewById<TextView>(R.id.birthPlaceText)?.text.toString() == "New Delhi, Delhi"
        }
    }

    @Test
    fun aGalleryPhotoGoesThroughThePickerIntoTheProfile() {
        val primary = AstroTestSupport.signedIn(server, "9100001006")
        // Both permissions are granted up front, so no permission prompt stands between the taps
        // and the picker.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Registers GalleryProvider under the test.gallery authority, which the picked URI below
        // points at.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "test.gallery")
        val home = home(0) { viewTxt }
        ContentTestSupport.screen(home, R.id.userProfileFragment).requireView()
            .requireViewById<View>(R.id.editUserProfileImg).tap()
        ContentTestSupport.screen(home, R.id.editProfileFragment).requireView()
            .requireViewById<View>(R.id.editUserProfileImg).tap()
        ContentTestSupport.dialogView(R.id.galleryLayout).tap()

        // The picker opens the gallery, and crops what it picked with uCrop.
        val toPicker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(EIPActivity::class.java.name, toPicker.component?.className)
        // The started activity is not run on its own, so the picker is built from the intent Home
        // sent.
        val picker = Robolectric.buildActivity(EIPActivity::class.java, toPicker).setup().get()
        val toGallery = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, toGallery.action)
        // Answers the gallery request with a content URI that GalleryProvider serves.
        shadowOf(picker).receiveResult(toGallery, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.gallery/images/beach.png")))
        val toCrop = shadowOf(picker).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, toCrop.intent.component?.className)
        // uCrop would write its output to this URI. No crop runs here, so the test writes a small
        // PNG there itself.
        val cropped = toCrop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        writePng(File(cropped.path!!))
        shadowOf(picker).receiveResult(toCrop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // A good crop makes the picker finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)

        // Feeding the picker's result back to Home completes the round trip that
        // nextStartedActivityForResult began.
        shadowOf(home).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        ContentTestSupport.waitFor("the photo saved on the profile") {
            // The upload finishes asynchronously; index 0 is the account's own profile.
            members(primary.customerId)[0]["pofilepic"].asString.isNotEmpty()
        }
        val photoUrl = members(primary.customerId)[0]["pofilepic"].asString
        // The app's current profile must carry the same URL the server saved.
        ContentTestSupport.waitFor("the app's profile with the photo") { HomeActivity.currentCustomerModel?.pofilepic == photoUrl }
    }

    private fun writePng(file: File) {
        file.parentFile?.mkdirs()
        // A blank 48 by 32 RGB image, which is enough for a readable PNG file.
        ImageIO.write(BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", file)
    }
}

/** The gallery's side of a picked photo: its display name, which the picker reads. */
class GalleryProvider : ContentProvider() {
    /**
     * Returning true reports the provider as ready.
     */
    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor = MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

    override fun getType(uri: Uri) = "image/png"

    /**
     * Writes are not supported: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
