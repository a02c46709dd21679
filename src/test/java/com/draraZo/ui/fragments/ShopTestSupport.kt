package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel
import com.google.gson.Gson
import com.google.gson.JsonArray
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
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer
import java.time.Duration

/**
 * What the shop tests share: the stand-in backend, a signed-in account with a clean shop state,
 * HomeActivity with one screen opened on its NavController, and the stand-in's own view of the
 * cart, orders and addresses.
 */
object ShopTestSupport {

    private val http = OkHttpClient()

    /** Starts the stand-in, points both API addresses at it and gives the device Wi-Fi. */
    fun startBackend(): StandInServer {
        val server = StandInServer.start()
        System.setProperty("astro.base.url", server.astroBaseUrl())
        System.setProperty("vashist.base.url", server.vashistBaseUrl())
        val context: Context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The app keeps the shop state in statics; each test starts from none.
        HomeActivity.selectedAddressModel = null
        HomeActivity.orderStatusModel = null
        HomeActivity.cartCount = 0
        HomeActivity.isActionPerform = false
        HomeActivity.isSubscriptionPayment = false
        HomeActivity.isLalKitab = false
        HomeActivity.countryCode = "IN"
        HomeActivity.region = "IN"
        AstroScienceApp.isPaymentStarted = false
        return server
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
     * signed-in primary and selected profile, with its members; returns that profile.
     */
    fun signedInAccount(server: StandInServer, phone: String): CustomerModel {
        astroCall(server, "POST", "MobileOTPSend", """{"customer":{"first_name":"Shop","phonecode":"+91","phone":"$phone"}}""")
        val login = astroCall(server, "POST", "OTPValidate",
            """{"customer":{"phone":"$phone","otp_number":"${server.otpFor(phone)}","login_type":"M","phonecode":"+91"}}""")
        val id = login.getAsJsonObject("CustomerLogin").get("id").asInt
        astroCall(server, "PUT", "customers/$id",
            """{"customer":{"id":$id,"name":"Shop User","email":"shop.user@example.com","gender":"M","dob":"1988-11-20",""" +
                """"birthtime":"08:45 AM","placeofbirth":"New Delhi, Delhi","latitude":"28.61","longitude":"77.20","timezone":"5.5",""" +
                """"languageid":"1","whoseprofileid":"1"}}""")
        val members = astroCall(server, "GET", "GetAllProfiles/$id", null).getAsJsonArray("customerHoroscope")
        val primary = Gson().fromJson(members[0], CustomerModel::class.java)
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        prefs.setPrimaryCustomer(primary)
        prefs.setSelectedCustomer(primary)
        val list = ArrayList<CustomerModel>()
        members.forEach { list.add(Gson().fromJson(it, CustomerModel::class.java)) }
        prefs.setMemberList(list)
        HomeActivity.currentCustomerModel = primary
        HomeActivity.primaryCustomerModel = primary
        HomeActivity.userMemberList = list
        waitFor("the stored profile") { prefs.selectedCustomer.customerId == id }
        return primary
    }

    /** Puts quantity of a product into the account's cart on the stand-in. */
    fun addToCart(server: StandInServer, customerId: Int, productId: Int, quantity: Int = 1) {
        astroCall(server, "POST", "shopping_cart_items",
            """{"shopping_cart_list":{"shopping_cart_item":[{"quantity":$quantity,"shopping_cart_type":"ShoppingCart",""" +
                """"product_id":$productId,"customer_id":$customerId,"suggestionid":0,"acharyaid":0}]}}""")
    }

    /** The account's cart lines on the stand-in. */
    fun cartItems(server: StandInServer, customerId: Int): JsonArray =
        astroCall(server, "GET", "shopping_cart_items/$customerId", null).getAsJsonObject("cart").getAsJsonArray("items")

    /** The account's orders on the stand-in, newest first. */
    fun orders(server: StandInServer, customerId: Int): JsonArray =
        astroCall(server, "POST", "orders/customer",
            """{"OrderByCustomerId":{"customer_id":$customerId,"limit":"50","page":"1","order_id":0}}""").getAsJsonArray("orders")

    /** The account's addresses on the stand-in. */
    fun addresses(server: StandInServer, customerId: Int): JsonArray =
        astroCall(server, "GET", "Addresses/$customerId", null).getAsJsonArray("Address")

    /** Saves an address for the account on the stand-in. */
    fun addAddress(server: StandInServer, customer: CustomerModel) {
        astroCall(server, "POST", "Address/Add",
            """{"address":{"address1":"12 Janpath","address2":"Block B","city":"New Delhi, Central Delhi, Delhi, India",""" +
                """"zip_postal_code":"110001","phone_number":"${customer.mobilenumber}","customer_id":${customer.customerId},"address_type":"Home"}}""")
    }

    /** HomeActivity, started and shown, with the given destination opened on its NavController. */
    fun open(destination: Int, args: Bundle? = null): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(destination, args)
        waitFor("the screen ${home.resources.getResourceEntryName(destination)}") {
            home.navController.currentDestination?.id == destination && currentScreen(home)?.view != null
        }
        return home
    }

    /** The fragment on top of HomeActivity's navigation host. */
    fun currentScreen(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull()

    /** Waits for the screen of the given class to be on top and shown; returns it. */
    fun <T : Fragment> screen(home: HomeActivity, type: Class<T>): T {
        waitFor("the screen ${type.simpleName}") {
            val top = currentScreen(home)
            type.isInstance(top) && top?.view != null
        }
        return type.cast(currentScreen(home))!!
    }

    /** A view that stands for a tap on a list row: the row view's id, and its position as tag. */
    fun row(home: HomeActivity, id: Int, position: Int): View =
        View(home).apply {
            this.id = id
            tag = position
        }

    /** The adapter of the RecyclerView with this id in the fragment's view. */
    fun adapterOf(fragment: Fragment, recyclerId: Int): RecyclerView.Adapter<*>? =
        fragment.requireView().findViewById<RecyclerView>(recyclerId)!!.adapter

    /** The view with this id in the fragment's view. */
    fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    /** The view with this id in the dialog. */
    fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!

    /** The text of the most recent toast. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The dialog shown last. */
    fun lastDialog(): Dialog? = ShadowDialog.getLatestDialog()
}
