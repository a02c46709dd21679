package com.draraZo.ui.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.NavDrawerMenuBinding
import com.draraZo.drawFrame
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import com.draraZo.viewmodel.model.CustomerModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.StandInServer
import java.time.Duration

/**
 * What the content-screen tests share: the stand-in backend, a signed-in account, HomeActivity on
 * its dashboard, the drawer, rows and dialogs the user taps, and ways to read what the screen shows.
 */
object ContentTestSupport {

    private val http = OkHttpClient()

    /** Starts the stand-in and points both API addresses at it. */
    fun startBackend(): StandInServer {
        val server = StandInServer.start()
        System.setProperty("astro.base.url", server.astroBaseUrl())
        System.setProperty("vashist.base.url", server.vashistBaseUrl())
        // The app counts its popup banners in a static; each test starts from none, as a new process does.
        AstroScienceApp.popupBannerCount = 0
        return server
    }

    /** The device has Wi-Fi, as CheckInternet asks. */
    fun online() {
        val context: Context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm!!.activeNetwork, caps)
    }

    /** The device has no network. */
    fun offline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    fun waitFor(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** One JSON call to the stand-in's Astro API, as the app makes it. */
    fun astroCall(server: StandInServer, method: String, path: String, body: String?): JsonObject {
        val request = Request.Builder()
            .url(server.astroBaseUrl() + "api/" + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }

    /**
     * An onboarded account on the stand-in (OTP login, then its details), stored as the app's
     * signed-in primary and selected profile; returns that profile.
     */
    fun signedInAccount(server: StandInServer, phone: String): CustomerModel {
        astroCall(server, "POST", "MobileOTPSend", """{"customer":{"first_name":"Test","phonecode":"+91","phone":"$phone"}}""")
        val login = astroCall(server, "POST", "OTPValidate",
            """{"customer":{"phone":"$phone","otp_number":"${server.otpFor(phone)}","login_type":"M","phonecode":"+91"}}""")
        val id = login.getAsJsonObject("CustomerLogin").get("id").asInt
        astroCall(server, "PUT", "customers/$id",
            """{"customer":{"id":$id,"name":"Content User","email":"content.user@example.com","gender":"F","dob":"1992-03-04",""" +
                """"birthtime":"06:15 AM","placeofbirth":"Pune, Maharashtra","latitude":"18.52","longitude":"73.85","timezone":"5.5",""" +
                """"languageid":"1","whoseprofileid":"1"}}""")
        val members = astroCall(server, "GET", "GetAllProfiles/$id", null).getAsJsonArray("customerHoroscope")
        val primary = Gson().fromJson(members[0], CustomerModel::class.java)
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        prefs.setPrimaryCustomer(primary)
        prefs.setSelectedCustomer(primary)
        prefs.putBoolean("isLoginUser", true)
        waitFor("the stored profile") {
            prefs.primaryCustomer.customerId == id && prefs.selectedCustomer.customerId == id
        }
        return primary
    }

    /** HomeActivity started as the signed-in user finds it: on the dashboard. */
    fun home(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("the dashboard") { currentScreen(home) is HomeFragment && currentScreen(home)?.view != null }
        return home
    }

    /** Waits for the destination's screen on HomeActivity and returns it. */
    fun screen(home: HomeActivity, destination: Int): Fragment {
        waitFor("the screen ${home.resources.getResourceEntryName(destination)}") {
            home.navController.currentDestination?.id == destination && currentScreen(home)?.view != null
        }
        return currentScreen(home)!!
    }

    /** Opens the drawer with the toolbar's menu icon and taps the drawer's item. */
    fun fromDrawer(home: HomeActivity, item: NavDrawerMenuBinding.() -> View) {
        val toolbar = home.binding.appBar.toolbarHome.root
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.tap()
        val drawer = home.binding.drawerLayout
        waitFor("the drawer open") { toolbar.drawFrame(); drawer.isDrawerOpen(GravityCompat.START) }
        home.binding.navDrawerMenu.item().tap()
        waitFor("the drawer closed") { toolbar.drawFrame(); !drawer.isDrawerVisible(GravityCompat.START) }
        // One frame more: the one after the drawer's last clears its scrim, which would take the next touch.
        toolbar.drawFrame()
    }

    /**
     * Leaves the app tour as the user does where it shows: its overlay comes over the screen 250 ms
     * after the screen has what it points at; its Exit is tapped.
     */
    fun leaveTour(home: HomeActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        fun exit(view: View): View? = when {
            view is TextView && view.text.toString() == home.getString(R.string.exit) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { exit(view.getChildAt(it)) }
            else -> null
        }
        val decor = home.window.decorView as ViewGroup
        val tour = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<DescriptionOverlayView>().lastOrNull()
        if (tour != null) exit(tour)!!.tap()
    }

    /** The back key, then the dashboard again. */
    fun backHome(home: HomeActivity) {
        home.onBackPressedDispatcher.onBackPressed()
        screen(home, R.id.nav_home)
    }

    /** The row at [position] as the list itself lays it out (scrolled to it first). */
    fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position of the list") {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The showing dialog that holds the view [id]; returns that view. */
    fun dialogView(id: Int): View {
        var view: View? = null
        waitFor("a dialog with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") {
            view = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
                ?.findViewById(id)
            view != null
        }
        return view!!
    }

    /** The fragment on top of HomeActivity's navigation host. */
    fun currentScreen(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull()

    /** Every visible text under the view, in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val out = ArrayList<String>()
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    /** The texts the current screen shows, after a layout pass. */
    fun screenTexts(home: HomeActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return currentScreen(home)?.view?.let { texts(it) } ?: emptyList()
    }

    /** The HTML a WebView was last given, whichever of the two load calls gave it. */
    fun webContent(webView: WebView): String? =
        shadowOf(webView).lastLoadDataWithBaseURL?.data ?: shadowOf(webView).lastLoadData?.data
}
