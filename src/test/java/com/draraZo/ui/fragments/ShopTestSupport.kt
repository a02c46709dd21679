package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.tap
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.ui.adapter.ProductGridListAdapter
import com.draraZo.viewmodel.model.CustomerModel
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * What the shop tests share: the stand-in backend, a signed-in account, HomeActivity reached and
 * driven by taps (bottom tabs, rows of the lists as laid out), and the stand-in's own view of the
 * cart and orders.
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
        AstroScienceApp.popupBannerCount = 0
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
        return onboardedAndSignedIn(server, login.getAsJsonObject("CustomerLogin").get("id").asInt)
    }

    /** Onboards the logged-in account (its details) and stores it as the app's signed-in profile, with its members. */
    fun onboardedAndSignedIn(server: StandInServer, id: Int): CustomerModel {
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
        waitFor("the stored profile") { prefs.selectedCustomer.customerId == id }
        return primary
    }

    /** The account's cart lines on the stand-in. */
    fun cartItems(server: StandInServer, customerId: Int): JsonArray =
        astroCall(server, "GET", "shopping_cart_items/$customerId", null).getAsJsonObject("cart").getAsJsonArray("items")

    /** The account's orders on the stand-in, newest first. */
    fun orders(server: StandInServer, customerId: Int): JsonArray =
        astroCall(server, "POST", "orders/customer",
            """{"OrderByCustomerId":{"customer_id":$customerId,"limit":"50","page":"0","order_id":0}}""").getAsJsonArray("orders")

    /** HomeActivity started for the signed-in account, on its dashboard. */
    fun home(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("the dashboard") { currentScreen(home)?.view != null }
        return home
    }

    /** Taps the bottom tab (R.id.nav_home, nav_shop or nav_cart). */
    fun tab(home: HomeActivity, item: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.findViewById<View>(item)!!.tap()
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

    /** The view with this id in the row at this position, as the list lays the row out. */
    fun row(list: RecyclerView, position: Int, id: Int): View = AstroTestSupport.rowView(list, position, id)

    /** The shop tab, then the category's tile; returns the category's product list. */
    fun openCategory(home: HomeActivity, category: String): RecyclerView {
        tab(home, R.id.nav_shop)
        val categories = screen(home, ShopFragment::class.java).find<RecyclerView>(R.id.productCategoryRecyclerView)
        waitFor("the category $category") {
            (categories.adapter as ProductCategoryListAdapter?)?.items?.any { it.name == category } == true
        }
        val c = (categories.adapter as ProductCategoryListAdapter).items!!.indexOfFirst { it.name == category }
        row(categories, c, R.id.productCategoryLayout).tap()
        return screen(home, ProductListFragment::class.java).find(R.id.productListRecyclerView)
    }

    /** Puts a product into the cart as a user does: the shop tab, its category, the product, "add to cart". */
    fun addToCart(home: HomeActivity, category: String, product: String): ProductDetailsFragment {
        val products = openCategory(home, category)
        waitFor("the product $product") {
            (products.adapter as ProductGridListAdapter?)?.products?.any { it.name == product } == true
        }
        val p = (products.adapter as ProductGridListAdapter).products!!.indexOfFirst { it.name == product }
        row(products, p, R.id.viewDetailsBtn).tap()
        val details = screen(home, ProductDetailsFragment::class.java)
        waitFor("the product's details") { details.find<TextView>(R.id.productNameTxt).text.toString() == product }
        details.find<View>(R.id.addToCartView).tap()
        waitFor("go to cart offered") { details.find<View>(R.id.goToCartBtn).visibility == View.VISIBLE }
        return details
    }

    /** Fills the address dialog on top with an address whose pincode (110001, or [pinCode] in [city]) the app looks up, and saves it. */
    fun saveAddress(pinCode: String = "110001", city: String = "Delhi") {
        val dialog = lastDialog()!!
        dialog.find<EditText>(R.id.addressLine1Edt).setText("12 Janpath")
        dialog.find<EditText>(R.id.addressLine2Edt).setText("Block B")
        dialog.find<View>(R.id.homeRadio).tap()
        dialog.find<EditText>(R.id.pinCodeEdt).setText(pinCode)
        waitFor("the city of the pincode") { dialog.find<TextView>(R.id.cityEdt).text.contains(city) }
        dialog.find<View>(R.id.saveAddressBtn).tap()
    }

    /**
     * From the cart, a first checkout: with no address yet the app opens the address picker and
     * its add dialog; the address is saved and confirmed, and back in the cart, which shows it,
     * checkout is tapped again.
     */
    fun checkoutWithANewAddress(home: HomeActivity) {
        screen(home, CartFragment::class.java).let { cart ->
            waitFor("the product in the cart") { cart.find<RecyclerView>(R.id.productRecyclerView).adapter?.itemCount == 1 }
            cart.find<View>(R.id.addToCartView).tap()
        }
        val picker = screen(home, AddressListFragment::class.java)
        waitFor("the add-address dialog") { lastDialog()?.findViewById<View>(R.id.addressLine1Edt) != null }
        saveAddress()
        waitFor("the address listed") { (picker.find<RecyclerView>(R.id.addressListRecyclerView).adapter?.itemCount ?: 0) == 1 }
        picker.find<View>(R.id.ctsBtn).tap()
        val cart = screen(home, CartFragment::class.java)
        waitFor("the cart with the confirmed address") {
            cart.find<TextView>(R.id.addressTxt).text.contains("12 Janpath") &&
                cart.find<RecyclerView>(R.id.productRecyclerView).adapter?.itemCount == 1
        }
        cart.find<View>(R.id.addToCartView).tap()
    }

    /** The view with this id in the fragment's view. */
    fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    /** The view with this id in the dialog. */
    fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!

    /** The text of the most recent toast. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The dialog shown last. */
    fun lastDialog(): Dialog? = ShadowDialog.getLatestDialog()
}
