/*
 * Hosts every screen of the app in one activity: a toolbar, a side drawer and three bottom tabs
 * are wired to one navigation controller, and notification and deep-link extras are routed to
 * their screens. On creation it restores the stored profiles into the companion's process-wide
 * fields. When online it then fetches members, common data, the subscription category, saved
 * predictions, cart and notification counts, and a force-logout flag; each reply updates the
 * companion, the preferences and the toolbar or drawer. Screens call back through
 * ScreenActionListener and ProfileUpdateListener to change the selected profile, the counts, the
 * toolbar mode or the audio player. Razorpay results come back here and are reported to the server
 * before the success screen opens, and logging out clears preferences except two tokens, resets
 * the companion and restarts at the login screen.
 */
package com.draraZo.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.ActivityHomeBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.Resource
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.adapter.SavePredictionMemberListAdapter
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayListener
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import com.draraZo.ui.descriptionoverlay.targets.ViewTarget
import com.draraZo.ui.dialogView.AppExitDialog
import com.draraZo.ui.dialogView.AppPermissionDialog
import com.draraZo.ui.dialogView.DeleteProfileDialog
import com.draraZo.ui.dialogView.EditProfileDialog
import com.draraZo.ui.dialogView.SubscriptionDialog
import com.draraZo.ui.dialogView.UserLogoutDialog
import com.draraZo.ui.dialogView.UserSubscriptionPlanListDialog
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.ui.fragments.FragmentsAvailable
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.AccessTokenViewModel
import com.draraZo.viewmodel.CartViewModel
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.AddressModel
import com.draraZo.viewmodel.model.CommonDataModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.OrderResponseModel
import com.draraZo.viewmodel.model.PopUpBannerModel
import com.draraZo.viewmodel.model.ProductCategoryModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.model.SavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestAPPLogOutModel
import com.draraZo.viewmodel.requestResponseData.GetSavedPredictionReModel
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemDataModel
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderPaymentStatusModel
import com.draraZo.viewmodel.requestResponseData.RequestSavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.Locale

/**
 * Host of every screen: toolbar, drawer menu, bottom tabs (home, shop, cart) and the navigation
 * host of mobile_navigation. Screens reach it through ScreenActionListener and
 * ProfileUpdateListener, and share the selected profile and its charts through the companion.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), ScreenActionListener, ProfileUpdateListener,
    PaymentResultWithDataListener {

    /**
     * Inflated first in onCreate; every view lookup in this class goes through it, so nothing may
     * touch it earlier.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * Created in onCreate; holds the stored profiles, charts, tokens and flags, and
     * logoutAndOpenLogin clears it except for two tokens.
     */
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Taken from the NavHostFragment in onCreate before the toolbar, tabs and drawer are wired;
     * tabs, drawer items, dialogs and deep links all navigate through it.
     */
    lateinit var navController: NavController
    /**
     * Shared progress and no-internet dialogs; null until onCreate, hence the safe calls
     * everywhere.
     */
    var myDialog: MyDialog? = null

    //region View Models (shared with the screens)
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * onDashaDatesLoaded stores the dasha chart on it, and currentSelectedUser calls reset on it
     * when the profile changes.
     */
    val predictionViewModel: PredictionViewModel by viewModels()
    val accessTokenViewModel: AccessTokenViewModel by viewModels()
    val productViewModel: ProductViewModel by viewModels()
    val profileViewModel: UserProfileViewModel by viewModels()
    /**
     * Used only to report a Razorpay result in setPaymentStatus.
     */
    private val cartViewModel: CartViewModel by viewModels()
    //endregion

    //region Dialogs
    var memberAdapter: SavePredictionMemberListAdapter? = null
    /**
     * Handed to SubscriptionDialog; set through setProductCategoryModel by both category loads and
     * by the dialog's own callback.
     */
    var productCategoryModel: ProductCategoryModel? = null
    /**
     * Created on the first appSubscriptionDialog call and reused by every later one.
     */
    var userSubscriptionDialog: UserSubscriptionPlanListDialog? = null
    /**
     * Kept so userMemberDialog can refuse to open a second list while one is showing.
     */
    private var memberDialog: AlertDialog? = null
    /**
     * This and the dialogs below are built on first use and reused afterwards.
     */
    private var appExitDialog: AppExitDialog? = null
    private var appPermissionDialog: AppPermissionDialog? = null
    private var editProfileDialog: EditProfileDialog? = null
    private var userLogoutDialog: UserLogoutDialog? = null
    //endregion

    //region Toolbar and tabs
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarArrow: DrawerArrowDrawable
    private lateinit var toolbarTitleTxt: TextView
    private lateinit var toolbarDateTxt: TextView
    private lateinit var toolbarCartCountTxt: TextView
    private lateinit var toolbarNotificationCountTxt: TextView
    private lateinit var bottomNavigationView: BottomNavigationView
    /**
     * True when the navigation icon acts as back; set by updateHeaderUI and showHideViewListener
     * and read by the icon's click listener.
     */
    private var isTitleMode = false
    /**
     * Present only while the drawer is open; initDrawer adds it on opening and removes it on
     * closing.
     */
    private var drawerBackCallback: OnBackPressedCallback? = null
    //endregion

    /**
     * The selected profile has the birth details every chart and prediction needs.
     */
    val isDataIsValid: Boolean
        get() {
            // No selected profile means invalid. Otherwise all five fields must be non-empty: a
            // profile with an empty longitude fails, and getDashaDatesData then returns without a
            // request.
            val model = currentCustomerModel ?: return false
            return !model.dob.isNullOrEmpty() && !model.birthtime.isNullOrEmpty() &&
                    !model.placeofbirth.isNullOrEmpty() && !model.latitude.isNullOrEmpty() &&
                    !model.longitude.isNullOrEmpty()
        }

    /**
     * Process-wide state that screens read and write directly. It outlives this activity, so a
     * recreated HomeActivity finds it still set, and clearSessionState resets the account-related
     * part on logout.
     */
    companion object {
        /**
         * The profile whose charts and predictions are shown; it differs from primaryCustomerModel
         * when a member is selected.
         */
        var currentCustomerModel: CustomerModel? = null
        var primaryCustomerModel: CustomerModel? = null
        var userMemberList: ArrayList<CustomerModel> = ArrayList()
        var horoscopeKundaliChartModel: HoroscopeKundaliChartModel? = null
        var dashaDatesKundaliModel: HoroscopeKundaliChartModel? = null
        var savedPredictionList: ArrayList<SavedPredictionModel> = ArrayList()
        var savedPredictionFolderList: ArrayList<SavedPredictionFolderModel> = ArrayList()
        /**
         * The screen last reported through currentFragment(); reset to DASHBOARD on logout.
         */
        var currentFragment: FragmentsAvailable = FragmentsAvailable.DASHBOARD
        var selectedAddressModel: AddressModel? = null
        /**
         * Mirrors the toolbar badges; written only by cartCount() and notificationCount(), which
         * parse the text they are given.
         */
        var cartCount: Int = 0
        var notificationCount: Int = 0
        var popupBannerModel: PopUpBannerModel? = null
        /**
         * Both start at the home country and change only when setUpCountryCode finds a SIM
         * country.
         */
        var countryCode: String = "IN"
        var region: String = "IN"

        /** Id of the audio product loaded in the player; -1 when none is. */
        var productId: Int = -1
        /**
         * The order being paid: setPaymentStatus sends its id, and on a paid reply replaces it
         * with the server's copy before the success screen opens.
         */
        var orderStatusModel: OrderResponseModel? = null
        var isActionPerform = false
        /**
         * Read after a payment: when true the cart count is left alone and the success screen is
         * told it was a subscription.
         */
        var isSubscriptionPayment = false
        var isLalKitab = false
        var isSavePredictionUserChange = false
        var commonDataModel: CommonDataModel? = null
        /**
         * The coach mark built last by appTourShowCase.
         */
        var showCaseView: DescriptionOverlayView? = null
        /**
         * At most one player exists: setUpAudioPlayer releases the old one first, and
         * releaseAudioPlayer sets the field back to null.
         */
        var mediaPlayer: MediaPlayer? = null

        /**
         * Case-insensitive compare with the stored code, so isCountry("in") is true when
         * countryCode is "IN".
         */
        @JvmStatic
        fun isCountry(code: String): Boolean = countryCode.equals(code, true)

        /**
         * Same comparison as isCountry against the code the caller passes.
         */
        @JvmStatic
        fun checkCountryCodeIsIndia(code: String): Boolean = countryCode.equals(code, true)

        /** The user's country code, which decides the currency ("IN" pays in rupees). */
        @JvmStatic
        fun getUserCurrency(): String = countryCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesHelper = PreferencesHelper(this)
        myDialog = MyDialog(this)

        // The navigation controller has to exist before initBottomTabs adds its destination
        // listener and before any click can navigate.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // Runs first so the header and every fetch below have a customer id; each fetch returns
        // early when none is stored.
        loadStoredProfile()
        setUpCountryCode()
        initToolbar()
        initBottomTabs()
        initDrawer()
        updateNavigationHeader()

        // Offline, nothing is fetched and the screens start from what preferences and the
        // companion already hold.
        if (CheckInternet.isInternetAvailable(this)) {
            loadProfileMembers()
            loadSubscriptionCategory()
            loadCommonData()
            getSavedPredictionFolder()
            getCartCount()
            getNotificationCount()
            checkForceLogout()
        }

        //region Deep link extras from Splash / PrepareData
        // A type "L" push names its screen in its link, read as the notification list reads one.
        val deepLinkUrl = intent.getStringExtra("deepLinkUrl")
        // Example: if the extracted link text were product/25, link becomes [product, 25], so the
        // screen type is product and the id passed on is 25; split always yields at least one
        // part, so get(0) can't fail.
        val link = if (intent.getStringExtra("screenType") == "L" && !deepLinkUrl.isNullOrEmpty())
            UtilityMethods.extractDeepLinkData(deepLinkUrl).split("/") else null
        // Without an L link the extras' own screenType and param are used; an absent param becomes
        // the text null, which the id-based branches read as no id.
        val screenType = link?.get(0) ?: intent.getStringExtra("screenType")
        if (!screenType.isNullOrEmpty()) {
            // Posted so the start destination is in place before the link's screen opens on it.
            binding.root.post {
                // Title and content default to empty text when the extras lack them.
                redirectToSpecificFragment(
                    true, screenType, link?.getOrNull(1) ?: intent.getStringExtra("param").toString(),
                    intent.getStringExtra("screenTitle") ?: "", intent.getStringExtra("screenContent") ?: ""
                )
            }
        }
        //endregion
    }

    override fun onDestroy() {
        // The player is held in the companion, so it's released when this host is destroyed;
        // releasing before super keeps the order of teardown the same as on logout.
        releaseAudioPlayer()
        super.onDestroy()
    }

    //region Profile data
    private fun loadStoredProfile() {
        primaryCustomerModel = preferencesHelper.primaryCustomer
        val selected = preferencesHelper.selectedCustomer
        // An empty stored selection falls back to the primary profile.
        currentCustomerModel = if (selected.customerId != null) selected else primaryCustomerModel
        userMemberList = preferencesHelper.memberList
        // Charts already in the companion, from an earlier instance in this process, win over the
        // stored copies; only missing ones are read back from preferences.
        if (horoscopeKundaliChartModel == null) horoscopeKundaliChartModel = preferencesHelper.horoscopeChart
        if (dashaDatesKundaliModel == null) dashaDatesKundaliModel = preferencesHelper.dashaDates
    }

    private fun setUpCountryCode() {
        // The SIM's country when there is one; otherwise the app's home country stays.
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val simCountry = telephonyManager?.simCountryIso
        if (!simCountry.isNullOrEmpty()) {
            // simCountryIso is lowercase, so in becomes IN, matching the case of the default and
            // of the codes compared in isCountry.
            countryCode = simCountry.uppercase(Locale.ROOT)
            region = countryCode
        }
    }

    private fun loadProfileMembers(onLoaded: () -> Unit = {}) {
        // The primary profile's account id is preferred; with neither profile stored nothing is
        // requested and onLoaded never runs.
        val customerId = primaryCustomerModel?.customerId ?: currentCustomerModel?.customerId ?: return
        profileViewModel.getAllProfiles(customerId.toString()).observe(this) { resource ->
            onProfileMembersLoaded(resource as Resource<*>?)
            // onLoaded runs for every non-loading emission, error included, so currentSelectedUser
            // opens the dashboard even when the reload failed.
            if (resource?.status != Resource.Status.LOADING) onLoaded()
        }
    }

    private fun onProfileMembersLoaded(resource: Resource<*>?) {
        // Loading and error emissions are ignored, and a non-200 reply, a missing body or an empty
        // list leaves the stored members untouched.
        if (resource?.status != Resource.Status.SUCCESS) return
        val response = resource.data as Response<*>?
        if (response?.code() != 200) return
        val members = (response.body() as Result?)?.customerHoroscope ?: return
        if (members.isEmpty()) return
        members.forEach {
            // Selection flags are rebuilt from the current profile's id so only that row shows as
            // selected.
            it.isSelectedUser = it.id == currentCustomerModel?.id
            // The primary profile is refreshed from the server's copy.
            if (it.isPrimaryUser == true) {
                primaryCustomerModel = it
                preferencesHelper.setPrimaryCustomer(it)
            }
            // The current profile is swapped for the server's copy too, so its edits reach the
            // header and preferences.
            if (it.id == currentCustomerModel?.id) {
                currentCustomerModel = it
                preferencesHelper.setSelectedCustomer(it)
            }
        }
        userMemberList = members
        preferencesHelper.setMemberList(members)
        // Updates the member dialog's list when it is open; memberAdapter is null otherwise.
        memberAdapter?.setMembers(userMemberList)
        updateNavigationHeader()
    }

    private fun loadCommonData() {
        // The requests run on IO; companion and preference writes are switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = requestCommonResponse()
                if (response.code() == 200) {
                    val model = response.body()?.result?.firstOrNull()
                    withContext(Dispatchers.Main) {
                        commonDataModel = model
                        preferencesHelper.setCommonData(model)
                    }
                    // The category is fetched only when the common data names a subscription
                    // category id, and only after the common data has arrived, in the same
                    // coroutine.
                    if (model?.subscriptionCatId != null) {
                        val category = requestAdminSubscriptionResponse()
                        if (category.code() == 200) {
                            val categoryModel = category.body()?.productCategoryModel
                            withContext(Dispatchers.Main) { setProductCategoryModel(categoryModel) }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, network or parsing, is only printed; the companion keeps whatever
                // common data it had.
                e.printStackTrace()
            }
        }
    }

    /**
     * The subscription plans' category, ready for the plans dialog; the common data of an earlier
     * start already name it.
     */
    private fun loadSubscriptionCategory() {
        // On the first start in a process commonDataModel is still null here, since
        // loadCommonData's reply arrives later, so this request is skipped and loadCommonData
        // fetches the category instead.
        if (commonDataModel?.subscriptionCatId == null) return
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val category = requestOnCreateSubscriptionResponse()
                if (category.code() == 200) {
                    val categoryModel = category.body()?.productCategoryModel
                    withContext(Dispatchers.Main) { setProductCategoryModel(categoryModel) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getSavedPredictionFolder() {
        // Without a selected profile neither the folders nor the list below are requested.
        val customerId = currentCustomerModel?.customerId ?: return
        predictionViewModel.getSavedPredictionFolder(customerId.toString()).observe(this) { resource ->
            val res = resource as Resource<*>?
            if (res?.status == Resource.Status.SUCCESS) {
                val response = res.data as Response<*>?
                if (response?.code() == 200) {
                    // Only a 200 reply replaces the folder list; a reply without a list makes it
                    // empty.
                    savedPredictionFolderList =
                        (response.body() as Result?)?.savedPredictionFolderList ?: ArrayList()
                }
            }
        }
        // Requested right away rather than after the folders arrive, so the two replies can come
        // back in either order.
        getSavedPredictionList()
    }

    /**
     * Every saved prediction of the selected profile, so screens can mark them as saved.
     */
    private fun getSavedPredictionList() {
        val customerModel = currentCustomerModel ?: return
        // The request nests GetSavedPredictionReModel inside RequestSavedPredictionModel;
        // prediction and folder ids go as 0, with the selected profile's id and its account id.
        val requestModel = RequestSavedPredictionModel()
        val savedPredictionModel = GetSavedPredictionReModel()
        savedPredictionModel.predictionId = 0
        savedPredictionModel.folderId = 0
        savedPredictionModel.memberId = customerModel.id
        savedPredictionModel.customerId = customerModel.customerId
        requestModel.getSavedPrediction = savedPredictionModel
        predictionViewModel.getSavedPredictionList(requestModel).observe(this) { resource ->
            val res = resource as Resource<*>?
            if (res?.status == Resource.Status.SUCCESS) {
                val response = res.data as Response<*>?
                val body = response?.body() as ResultResponse<*>?
                if (response?.code() == 200 && body?.status == 1) {
                    @Suppress("UNCHECKED_CAST")
                    savedPredictionList = body.result as ArrayList<SavedPredictionModel>? ?: ArrayList()
                }
            }
        }
    }

    private fun getCartCount() {
        val customerId = currentCustomerModel?.customerId ?: return
        productViewModel.getCartList(customerId.toString()).observe(this) { resource ->
            val res = resource as Resource<*>?
            if (res?.status == Resource.Status.SUCCESS) {
                val response = res.data as Response<*>?
                if (response?.code() == 200) {
                    // The count is the number of entries in the cart's items; a missing cart or
                    // list gives 0, which cartCount() hides.
                    val count = (response.body() as Result?)?.cartModel?.items?.size ?: 0
                    cartCount(count.toString())
                }
            }
        }
    }

    /** The unread notifications of the list's first page, on the toolbar's bell. */
    private fun getNotificationCount() {
        val customerId = currentCustomerModel?.customerId ?: return
        val request = RequestNotificationItemModel(RequestNotificationItemDataModel(customerId, 100, 0))
        homeViewModel.getNotification(request).observe(this) { resource ->
            val res = resource as Resource<*>?
            if (res?.status == Resource.Status.SUCCESS) {
                val response = res.data as Response<*>?
                if (response?.code() == 200) {
                    // Only items whose isRead isn't true count, so a null isRead counts as unread:
                    // three items with isRead true, false and null give 2.
                    val count = (response.body() as Result?)?.CustomerNotificationList?.count { it.isRead != true } ?: 0
                    notificationCount(count.toString())
                }
            }
        }
    }

    /**
     * Dasha dates of the selected profile; an expired token is renewed and the request made
     * again (saveVashistAccessToken).
     */
    fun getDashaDatesData(isReload: Boolean) {
        val customerModel = currentCustomerModel ?: return
        // Returns without a request when the birth details are incomplete or the device is
        // offline.
        if (!isDataIsValid || !CheckInternet.isInternetAvailable(this)) return
        predictionViewModel.getDashaDatesData(UtilityMethods.createLuckMeterRequest(customerModel))
            .observe(this) { resource -> onDashaDatesLoaded(isReload, resource as Resource<*>?) }
    }

    private fun onDashaDatesLoaded(isReload: Boolean, resource: Resource<*>?) {
        if (resource?.status != Resource.Status.SUCCESS) return
        val response = resource.data as Response<*>?
        val body = response?.body() as ResultResponse<*>?
        if (response?.code() == 200 && body?.success == 1) {
            // Stored in the companion, the prediction view model and preferences, so screens and a
            // later start all see the same dates.
            dashaDatesKundaliModel = body.result as HoroscopeKundaliChartModel?
            predictionViewModel.kundaliChart = dashaDatesKundaliModel
            preferencesHelper.setDashaDates(dashaDatesKundaliModel)
            // With isReload the dashboard, if it is attached, reloads its dasha data from the new
            // dates.
            if (isReload) HomeFragment.homeFragment?.takeIf { it.isAdded }?.callDashaApis()
        } else if (isTokenMessage(body?.message)) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val tokenResponse = requestVashistTokenResponse()
                    if (tokenResponse.code() == 200) {
                        val token = tokenResponse.body()?.token
                        withContext(Dispatchers.Main) { saveVashistAccessToken(token.toString()) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun isTokenMessage(message: String?): Boolean {
        val text = message?.lowercase(Locale.ROOT) ?: return false
        // Whole-message match after lowercasing: "Invalid Token" matches, but any extra text, such
        // as a trailing period, doesn't.
        return text == "invalid token" || text == "access denied" || text == "access denied! unauthorise user"
    }

    /**
     * The server may end this session (a log in elsewhere); the app then logs out.
     */
    private fun checkForceLogout() {
        val uuid = preferencesHelper.getString("firebaseToken").toString()
        homeViewModel.getForceLogout(uuid).observe(this) { resource ->
            val res = resource as Resource<*>?
            if (res?.status == Resource.Status.SUCCESS) {
                val response = res.data as Response<*>?
                if (response?.code() == 200 && (response.body() as Result?)?.forceLogout == true) {
                    logoutAndOpenLogin()
                }
            }
        }
    }
    //endregion

    //region Toolbar
    private fun initToolbar() {
        toolbar = binding.appBar.toolbarHome.root
        // requireViewById throws when the layout lacks the id, so a missing toolbar view fails
        // here at start.
        toolbarTitleTxt = ViewCompat.requireViewById(toolbar, R.id.toolbarTitleTxt)
        toolbarDateTxt = ViewCompat.requireViewById(toolbar, R.id.toolbarDateTxt)
        toolbarCartCountTxt = ViewCompat.requireViewById(toolbar, R.id.toolbarCartCountTxt)
        toolbarNotificationCountTxt = ViewCompat.requireViewById(toolbar, R.id.toolbarNotificationCountTxt)
        toolbarArrow = DrawerArrowDrawable(toolbar.context)
        // Progress 0 draws the hamburger and 1 the back arrow; updateHeaderUI and
        // showHideViewListener switch between them.
        toolbarArrow.color = Color.BLACK
        toolbar.navigationIcon = toolbarArrow
        // The menu icon opens the drawer; in a child screen the same icon is a back arrow.
        toolbar.setNavigationOnClickListener {
            // In title mode the icon goes through the back dispatcher, so the screens' own back
            // callbacks run as they do for the system back key.
            if (isTitleMode) onBackPressedDispatcher.onBackPressed()
            else binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarSearchImg).setOnClickListener {
            openScreen(R.id.searchFragment)
        }
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarNotificationLayout).setOnClickListener {
            openScreen(R.id.notificationFragment)
        }
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarCartLayout).setOnClickListener {
            // The cart icon goes through openTab, so it follows the same back-stack rule as
            // tapping the cart tab.
            openTab(R.id.nav_cart)
        }
        toolbarTitleTxt.text = getString(R.string.app_name)
    }

    /**
     * Which toolbar items show; the screens that use it pass all eleven flags.
     */
    fun updateHeaderUI(
        isMenu: Boolean, isTitle: Boolean, isBack: Boolean, isCart: Boolean, isNotification: Boolean,
        isSearch: Boolean, isLeftDate: Boolean, isShare: Boolean, isFilter: Boolean, isInfo: Boolean,
        isSaved: Boolean
    ) {
        // Back mode whenever a back arrow is asked for or the menu isn't: isMenu true with isBack
        // false is the only case that keeps the drawer icon.
        isTitleMode = isBack || !isMenu
        toolbarArrow.progress = if (isTitleMode) 1f else 0f
        toolbarTitleTxt.visibility = if (isTitle) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarCartLayout).visibility = if (isCart) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarNotificationLayout).visibility =
            if (isNotification) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarSearchImg).visibility = if (isSearch) View.VISIBLE else View.GONE
        toolbarDateTxt.visibility = if (isLeftDate) View.VISIBLE else View.GONE
        Log.d("HomeActivity", "header share=$isShare filter=$isFilter info=$isInfo saved=$isSaved")
    }

    fun updateLeftTvDate(date: String) {
        toolbarDateTxt.text = date
        // Forces the date view visible even when updateHeaderUI hid it.
        toolbarDateTxt.visibility = View.VISIBLE
    }

    fun updateToolbarText(text: String) {
        toolbarDateTxt.text = text
        // Unlike updateLeftTvDate, an empty text hides the view.
        toolbarDateTxt.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
    //endregion

    //region Bottom tabs
    private fun initBottomTabs() {
        bottomNavigationView = ViewCompat.requireViewById(binding.appBar.root, R.id.bottomNavigationView)
        bottomNavigationView.setOnItemSelectedListener { item ->
            openTab(item.itemId)
            // Returning true marks the tapped item as selected; openTab ignores a tap on the tab
            // already shown.
            true
        }
        // Keeps the checked tab in step when back navigation or a deep link lands on a tab
        // destination; other destinations leave the last tab checked.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.nav_home, R.id.nav_shop, R.id.nav_cart ->
                    bottomNavigationView.menu.findItem(destination.id)?.isChecked = true
            }
        }
    }

    private fun openTab(destinationId: Int) {
        // Tapping the tab already shown does nothing, so its screen isn't rebuilt.
        if (navController.currentDestination?.id == destinationId) return
        if (destinationId == R.id.nav_home) {
            // Home is reached by popping to its existing entry, which keeps its state; only when
            // no home entry is on the stack is a new one pushed.
            if (isFragmentInBackStack(R.id.nav_home)) navController.popBackStack(R.id.nav_home, false)
            else navController.navigate(R.id.nav_home)
        } else {
            // Shop and cart replace each other above home: from home then shop, opening cart pops
            // shop first, leaving home then cart, and single-top stops a second copy of the same
            // tab.
            navController.navigate(
                destinationId, null,
                NavOptions.Builder().setPopUpTo(R.id.nav_home, false).setLaunchSingleTop(true).build()
            )
        }
    }

    /**
     * getBackStackEntry throws IllegalArgumentException when the destination isn't on the back
     * stack, so that exception is the false answer.
     */
    fun isFragmentInBackStack(destinationId: Int): Boolean = try {
        navController.getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
    //endregion

    //region Drawer
    private fun initDrawer() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Added on each opening, so it comes before the screens' own back handlers.
                drawerBackCallback?.remove()
                // The dispatcher asks the most recently added enabled callback first, which is why
                // it's added fresh on each opening; it is tied to this activity's lifecycle.
                drawerBackCallback = onBackPressedDispatcher.addCallback(this@HomeActivity) { closeDrawer() }
            }

            override fun onDrawerClosed(drawerView: View) {
                // Removed on closing so back reaches the screens' handlers again.
                drawerBackCallback?.remove()
                drawerBackCallback = null
            }
        })
        val menu = binding.navDrawerMenu
        // The drawer shows the installed package's versionName, read from the package manager.
        menu.appVersionTxt.text = "Version ${packageManager.getPackageInfo(packageName, 0).versionName}"
        menu.editUserProfileImg.setOnClickListener {
            closeDrawer()
            // Nothing opens without a selected profile.
            currentCustomerModel?.let { openProfileEditor(it) }
        }
        menu.userProfileImg.setOnClickListener { openScreen(R.id.userProfileFragment) }
        menu.viewTxt.setOnClickListener { openScreen(R.id.userProfileFragment) }
        menu.addMemberTxt.setOnClickListener { openScreen(R.id.addMemberFragment) }

        // Each drawer row has a text and an icon with the same action, so both are paired with one
        // lambda and wired in one loop; a new row needs both pairs here.
        listOf<Pair<View, () -> Unit>>(
            menu.aboutUsTxt to { openScreen(R.id.aboutUsFragment) },
            menu.aboutUsImg to { openScreen(R.id.aboutUsFragment) },
            menu.productServicesTxt to { openScreen(R.id.productServiceFragment) },
            menu.productServicesImg to { openScreen(R.id.productServiceFragment) },
            menu.orderTxt to { openScreen(R.id.myOrderFragment) },
            menu.myOrderImg to { openScreen(R.id.myOrderFragment) },
            menu.planSubscriptionTxt to { closeDrawer(); appSubscriptionDialog(0) },
            menu.planSubsImg to { closeDrawer(); appSubscriptionDialog(0) },
            menu.addressListTxt to { openScreen(R.id.addressListFragment) },
            menu.addressImg to { openScreen(R.id.addressListFragment) },
            menu.savedPredictionTxt to { openLockedScreen(R.id.savedPredictionFragment) },
            menu.savedPredictionImg to { openLockedScreen(R.id.savedPredictionFragment) },
            menu.newsArticlesTxt to { openScreen(R.id.newArticleFragment) },
            menu.newsArticleImg to { openScreen(R.id.newArticleFragment) },
            menu.acharyaSuggestionTxt to { openScreen(R.id.acharyaSuggestionFragment) },
            menu.acharyaSuggestionImg to { openScreen(R.id.acharyaSuggestionFragment) },
            menu.notificationTxt to { openScreen(R.id.notificationFragment) },
            menu.notificationImg to { openScreen(R.id.notificationFragment) },
            menu.creditsTxt to { openScreen(R.id.creditsFragment) },
            menu.creditsImg to { openScreen(R.id.creditsFragment) },
            menu.blogTxt to { openScreen(R.id.blogFragment) },
            menu.blogImg to { openScreen(R.id.blogFragment) },
            menu.guruJiLiveTxt to { closeDrawer(); openGuruJiLive() },
            menu.gurujiLiveImg to { closeDrawer(); openGuruJiLive() },
            menu.videoTxt to { openScreen(R.id.videoListFragment) },
            menu.videoImg to { openScreen(R.id.videoListFragment) },
            menu.faqTxt to { openScreen(R.id.faqFragment) },
            menu.faqImg to { openScreen(R.id.faqFragment) },
            menu.contactUsTxt to { openScreen(R.id.contactUsFragment) },
            menu.contactUsImg to { openScreen(R.id.contactUsFragment) },
            menu.privacyPolicyTxt to { openScreen(R.id.privacyPolicyFragment) },
            menu.privacyPolicyImg to { openScreen(R.id.privacyPolicyFragment) },
            menu.termAndConditionTxt to { openScreen(R.id.termAndConditionFragment) },
            menu.termAndConditionImg to { openScreen(R.id.termAndConditionFragment) },
            menu.returnAndRefundTxt to { openScreen(R.id.returnAndRefundPolicyFragment) },
            menu.returnAndRefundImg to { openScreen(R.id.returnAndRefundPolicyFragment) },
            menu.shippingPolicyTxt to { openScreen(R.id.shippingPolicyFragment) },
            menu.shippingPolicyImg to { openScreen(R.id.shippingPolicyFragment) },
            menu.feedBackTxt to { openScreen(R.id.feedbackFragment) },
            menu.feedBackImg to { openScreen(R.id.feedbackFragment) },
            menu.rateUsTxt to { openScreen(R.id.rateUsFragment) },
            menu.rateUsImg to { openScreen(R.id.rateUsFragment) },
            menu.appTourTxt to { closeDrawer(); restartAppTour() },
            menu.appTourImg to { closeDrawer(); restartAppTour() },
            menu.logoutTxt to { closeDrawer(); userLogoutDialog() },
            menu.logoutImg to { closeDrawer(); userLogoutDialog() },
        ).forEach { (view, action) -> view.setOnClickListener { action() } }
    }

    private fun closeDrawer() {
        // Checked first, so it only closes a drawer that is open; many callers use it whether or
        // not the drawer is open.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /** Opens a screen from the drawer or the toolbar; the drawer closes. */
    private fun openScreen(destinationId: Int, args: Bundle? = null) {
        closeDrawer()
        // A second tap on the screen already shown doesn't push a duplicate.
        if (navController.currentDestination?.id == destinationId) return
        navController.navigate(destinationId, args)
    }

    /** A screen for subscribers only: a free profile (planId 0) gets the plans instead. */
    private fun openLockedScreen(destinationId: Int) {
        // Only a planId of exactly 0 is sent to the plans; a null planId opens the screen.
        if (currentCustomerModel?.planId == 0) {
            closeDrawer()
            appSubscriptionDialog(0)
        } else {
            openScreen(destinationId)
        }
    }

    /** The drawer's profile card shows the selected profile. */
    private fun updateNavigationHeader() {
        // Without a selected profile the header keeps its previous values.
        val model = currentCustomerModel ?: return
        val menu = binding.navDrawerMenu
        menu.userNameTxt.text = model.name
        // dob holds a date and time joined by T; the part before T is reformatted by DateUtils,
        // and an empty or missing dob blanks the whole line.
        val dob = model.dob?.split("T")?.get(0)
        menu.dateOfBirthTimeTxt.text =
            if (dob.isNullOrEmpty()) "" else "${DateUtils.reformatIsoDate(dob)} | ${model.birthtime}"
        menu.placeTxt.text = model.placeofbirth ?: ""
        menu.hindiAndIdTxt.text = "${model.languagename ?: ""} | ID ${model.customerId ?: ""}"
        if (!model.pofilepic.isNullOrEmpty()) {
            // Glide shows the round placeholder until the picture loads; with no picture the
            // placeholder is set directly, so a previous profile's photo doesn't remain.
            Glide.with(this).load(model.pofilepic).placeholder(R.drawable.ic_profile_pic_round)
                .into(menu.userProfileImg)
        } else {
            menu.userProfileImg.setImageResource(R.drawable.ic_profile_pic_round)
        }
    }

    /** The menu item of the screen on top is highlighted. */
    private fun highlightDrawerItem(fragment: FragmentsAvailable) {
        val menu = binding.navDrawerMenu
        // Each screen maps to the label UtilityMethods.highlightMenuItem matches plus its text and
        // icon; screens without a drawer row pass an empty label and no views.
        val (action, views) = when (fragment) {
            FragmentsAvailable.ABOUT_US -> "AboutUs" to (menu.aboutUsTxt to menu.aboutUsImg)
            FragmentsAvailable.PRODUCT_SERVICES -> "Shop" to (menu.productServicesTxt to menu.productServicesImg)
            FragmentsAvailable.MY_ORDER -> "My Order" to (menu.orderTxt to menu.myOrderImg)
            FragmentsAvailable.ADDRESS_LIST -> "My Address" to (menu.addressListTxt to menu.addressImg)
            FragmentsAvailable.SAVED_PREDICTION -> "Saved Prediction" to (menu.savedPredictionTxt to menu.savedPredictionImg)
            FragmentsAvailable.NEWS_ARTICLE -> "News And Articles" to (menu.newsArticlesTxt to menu.newsArticleImg)
            FragmentsAvailable.ACHARYA_SUGGESTION -> "Acharya Suggestions" to (menu.acharyaSuggestionTxt to menu.acharyaSuggestionImg)
            FragmentsAvailable.NOTIFICATION -> "Notification" to (menu.notificationTxt to menu.notificationImg)
            FragmentsAvailable.CREDITS -> "Credits" to (menu.creditsTxt to menu.creditsImg)
            FragmentsAvailable.BLOG -> "Blog" to (menu.blogTxt to menu.blogImg)
            FragmentsAvailable.VIDEO_LIST -> "Vidos" to (menu.videoTxt to menu.videoImg)
            FragmentsAvailable.FAQ -> "FAQ's" to (menu.faqTxt to menu.faqImg)
            FragmentsAvailable.CONTACT_US -> "ContactUs" to (menu.contactUsTxt to menu.contactUsImg)
            FragmentsAvailable.PRIVACY_POLICY -> "Privacy Policy" to (menu.privacyPolicyTxt to menu.privacyPolicyImg)
            FragmentsAvailable.Term_And_Condition -> "Terms And Condition" to (menu.termAndConditionTxt to menu.termAndConditionImg)
            FragmentsAvailable.Return_Refund -> "ReturnPolicy" to (menu.returnAndRefundTxt to menu.returnAndRefundImg)
            FragmentsAvailable.SHIPPING_POLICY -> "ShippingPolicy" to (menu.shippingPolicyTxt to menu.shippingPolicyImg)
            FragmentsAvailable.FEED_BACK -> "Feedback" to (menu.feedBackTxt to menu.feedBackImg)
            FragmentsAvailable.RATE_US -> "RateUs" to (menu.rateUsTxt to menu.rateUsImg)
            else -> "" to (null to null)
        }
        UtilityMethods.highlightMenuItem(this, action, views.first as TextView?, views.second as ImageView?, binding)
    }

    private fun openGuruJiLive() {
        // Offline, the dialog explains why and nothing is requested.
        if (!CheckInternet.isInternetAvailable(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        homeViewModel.getGuruJiLiveVideos().observe(this) { resource ->
            val res = resource as Resource<*>?
            when (res?.status) {
                // Progress shows while loading and is dismissed on both outcomes.
                Resource.Status.LOADING -> myDialog?.showProgress()
                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                    // A failed request falls back to the recorded videos, as a reply without a
                    // live link does.
                    openScreen(R.id.videoListFragment)
                }
                Resource.Status.SUCCESS -> {
                    myDialog?.dismissProgress()
                    val response = res.data as Response<*>?
                    val url = (response?.body() as Result?)?.guruJiVideoList?.firstOrNull()?.url
                    // With no live session the recorded videos open instead.
                    if (url.isNullOrEmpty()) openScreen(R.id.videoListFragment)
                    else openUrl(url)
                }
                null -> {}
            }
        }
    }

    private fun openUrl(url: String) {
        try {
            // With no app to handle the link a toast appears instead of a crash.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toaster.showToastMessage("No application found to open the link.")
        }
    }
    //endregion

    //region Dialogs
    /**
     * The selected profile lacks birth details: the dialog offers to complete them.
     */
    fun editUserProfileDialog() {
        val model = currentCustomerModel ?: return
        // Prevents a second copy while the dialog is showing.
        if (editProfileDialog?.dialog?.isShowing == true) return
        // The dialog gets the selected profile and the primary profile's id; its callback
        // navigates to the destination and bundle it chooses.
        editProfileDialog = EditProfileDialog(this, model, primaryCustomerModel?.id) { data, destinationId ->
            navController.navigate(destinationId, data)
        }
        editProfileDialog?.show()
    }

    private fun openProfileEditor(model: CustomerModel) {
        val data = Bundle()
        data.putParcelable("UserDetails", model)
        // The primary profile opens the account editor; a member opens the add-member screen in
        // edit mode through the MemberEditable flag.
        if (primaryCustomerModel?.id == model.id) {
            navController.navigate(R.id.editProfileFragment, data)
        } else {
            data.putBoolean("MemberEditable", true)
            navController.navigate(R.id.addMemberFragment, data)
        }
    }

    /**
     * Subscription plans; productId 0 preselects the default plan.
     */
    fun appSubscriptionDialog(productId: Int) {
        // Subscribed means a planId that is present and non-zero: planId 3 gives true, null or 0
        // gives false.
        val hasSubscription = currentCustomerModel?.planId != null && currentCustomerModel?.planId != 0
        // The plan list dialog is built once and handed to every SubscriptionDialog.
        if (userSubscriptionDialog == null) userSubscriptionDialog = UserSubscriptionPlanListDialog(this)
        // A category the dialog picks or loads comes back through the callback and is stored for
        // the next opening.
        SubscriptionDialog(
            this, hasSubscription, this, productViewModel, commonDataModel, currentCustomerModel,
            navController, userMemberList, productCategoryModel, userSubscriptionDialog
        ).showSubscriptionDialog(productId) { setProductCategoryModel(it) }
    }

    /**
     * The profiles of this account: tap one to select it, add one, or remove one.
     */
    fun userMemberDialog() {
        // A second tap while the list is open does nothing.
        if (memberDialog?.isShowing == true) return
        val view = layoutInflater.inflate(R.layout.dialog_member_list, null)
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(view)
        ViewCompat.requireViewById<TextView>(view, R.id.memberCountTxt).text = getString(R.string.members, userMemberList.size)
        // One listener serves both the add text and its icon.
        val addMember = View.OnClickListener {
            alertDialog.dismiss()
            navController.navigate(R.id.addMemberFragment)
        }
        ViewCompat.requireViewById<View>(view, R.id.addMemberTxt).setOnClickListener(addMember)
        ViewCompat.requireViewById<View>(view, R.id.addMemberImg).setOnClickListener(addMember)
        memberAdapter = SavePredictionMemberListAdapter(View.OnClickListener { clicked ->
            val position = clicked.tag as Int
            // Adapter rows carry their position in the view tag; a position past the end of the
            // list is ignored.
            val model = userMemberList.getOrNull(position) ?: return@OnClickListener
            when (clicked.id) {
                R.id.imgUpgrade -> {
                    alertDialog.dismiss()
                    appSubscriptionDialog(0)
                }
                // The row's imgPrimary control starts a delete; deleteProfileMember refuses the
                // primary profile itself.
                R.id.imgPrimary -> deleteProfileMember(position, model)
                else -> {
                    alertDialog.dismiss()
                    // Tapping the selected profile only closes the list; another one becomes
                    // selected and the dashboard reopens for it.
                    if (model.id != currentCustomerModel?.id) currentSelectedUser(model, true, false, false, false)
                }
            }
        }, false)
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.memberListRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = memberAdapter
        memberAdapter?.setMembers(userMemberList)
        // The empty view shows only when there are no members.
        ViewCompat.requireViewById<View>(view, R.id.errorViewLayout).visibility =
            if (userMemberList.isEmpty()) View.VISIBLE else View.GONE
        // Cleared on dismiss so member reloads don't update a list that is gone.
        alertDialog.setOnDismissListener { memberAdapter = null }
        memberDialog = alertDialog
        alertDialog.show()
    }

    private fun deleteProfileMember(position: Int, model: CustomerModel) {
        // The primary profile is the account itself and can't be removed.
        if (model.isPrimaryUser == true) return
        DeleteProfileDialog(this, model.id ?: 0, model.id.toString()) { _, userId ->
            val previousResult = profileViewModel.deleteProfileLiveData.value
            // Old observers go first, so each delete reply is handled once.
            profileViewModel.deleteProfileLiveData.removeObservers(this)
            profileViewModel.deleteProfile(userId)
            profileViewModel.deleteProfileLiveData.observe(this) { result ->
                if (result === previousResult) return@observe
                // ApiResultHandler drives the progress, success and error handlers; the success
                // handler gets the row position and the deleted id.
                ApiResultHandler<Result>(
                    this, DeleteProfileMemberShowProgress(this),
                    DeleteProfileMemberSuccessHandler(position, userId, this), DeleteProfileMemberErrorHandler(this)
                ).handleResult(result)
            }
        }.show()
    }

    fun appExitDialog() {
        // Built once; confirming the exit finishes this activity.
        if (appExitDialog == null) {
            appExitDialog = AppExitDialog(this, object : AppExitListener {
                override fun onExitApp() {
                    finish()
                }
            })
        }
        appExitDialog?.show()
    }

    /**
     * A permission was denied for good: the dialog leads to the app's settings.
     */
    fun appPermissionDialog() {
        // Built once; its action opens this app's details page in system settings, where the
        // permission can be granted.
        if (appPermissionDialog == null) {
            appPermissionDialog = AppPermissionDialog(this) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A device without that settings screen only logs the failure.
                    e.printStackTrace()
                }
            }
        }
        appPermissionDialog?.show()
    }

    fun showSharingDialog(content: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, content)
        // The chooser lets the user pick the sharing app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    fun showSharingDialog(title: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // EXTRA_TEXT carries the title and the url on two lines, while EXTRA_SUBJECT carries the
        // title alone.
        intent.putExtra(Intent.EXTRA_TEXT, "$title\n$url")
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    fun handleRate(packageName: String) {
        // The market scheme opens the store app; without one the web store page opens, and openUrl
        // shows a toast if even that has no handler.
        val goToMarket = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            openUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }
    //endregion

    //region Log out
    private fun userLogoutDialog() {
        if (userLogoutDialog == null) {
            // The dialog builds the logout request and hands it back with itself; it is dismissed
            // before the server call starts.
            userLogoutDialog = UserLogoutDialog(this) { request, dialog ->
                (dialog as AlertDialog?)?.dismiss()
                appLogout(request as RequestAPPLogOutModel)
            }
        }
        // The dialog gets the selected profile and preferences to build that request.
        userLogoutDialog?.show(currentCustomerModel, preferencesHelper)
    }

    /**
     * Tells the server (AppLogout) and logs out whatever it answers.
     */
    private fun appLogout(request: RequestAPPLogOutModel) {
        // Progress shows on Main before the IO work starts.
        myDialog?.showProgress()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The reply is ignored and failures are only printed, so the local logout below
                // runs in every case.
                profileViewModel.repository.remoteDataSource.astroApiService.logoutApp(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                myDialog?.dismissProgress()
                logoutAndOpenLogin()
            }
        }
    }

    /**
     * Clears the stored session (the tokens stay, as on a forced update) and opens the login.
     */
    private fun logoutAndOpenLogin() {
        // Both tokens are read before clear() so they can be written back right after it.
        val accessToken = preferencesHelper.accessToken
        val vashistToken = preferencesHelper.getVashistAccessToken()
        // commit() writes synchronously, so the clear is done before the writes below.
        preferencesHelper.prefs.edit().clear().commit()
        preferencesHelper.setUserData(null)
        preferencesHelper.setCommonData(null)
        preferencesHelper.setPrimaryCustomer(null)
        preferencesHelper.setSelectedCustomer(null)
        preferencesHelper.setMemberList(ArrayList())
        preferencesHelper.setAccessTokenData(accessToken)
        preferencesHelper.putString("VashistAccessToken", vashistToken)
        preferencesHelper.putBoolean("isLoginUser", false)
        // Ends the Facebook login as well and drops its current token.
        LoginManager.getInstance().logOut()
        AccessToken.setCurrentAccessToken(null)
        clearSessionState()
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity of the task, so back from the login screen
        // can't return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun clearSessionState() {
        // Resets the companion fields tied to the account; flags such as the payment ones and the
        // audio productId keep their values, and the player is released.
        currentCustomerModel = null
        primaryCustomerModel = null
        userMemberList = ArrayList()
        horoscopeKundaliChartModel = null
        dashaDatesKundaliModel = null
        savedPredictionList = ArrayList()
        savedPredictionFolderList = ArrayList()
        selectedAddressModel = null
        cartCount = 0
        notificationCount = 0
        popupBannerModel = null
        commonDataModel = null
        currentFragment = FragmentsAvailable.DASHBOARD
        releaseAudioPlayer()
    }
    //endregion

    //region App tour
    /**
     * Shows one coach mark over the given view.
     */
    fun appTourShowCase(mView: View?, title: String, des: String, currentKey: String, dismissStr: String, exitStr: String) {
        // No overlay for a missing view or a finishing activity.
        if (mView == null || isFinishing) return
        val overlayViewBuilder = DescriptionOverlayView.Builder(this)
        overlayViewBuilder.overlayView.apply {
            setTarget(ViewTarget(mView))
            DescriptionOverlayView.setDismissText(this, dismissStr)
            DescriptionOverlayView.setExitText(this, exitStr)
            DescriptionOverlayView.setTitle(this, title)
            DescriptionOverlayView.setDescription(this, des)
            DescriptionOverlayView.setBackgroundColor(this, Color.parseColor("#CC000000"))
            // The key names the step and is read back in the listener below.
            showCaseCurrentId = currentKey
        }
        overlayViewBuilder.overlayView.addDescriptionOverlayListener(DescriptionOverlayListener { view ->
            // The drawer hint is the tour's last step.
            if (view?.showCaseCurrentId == "AppTourView") closeDrawer()
        })
        // The built overlay replaces any earlier one in the companion's showCaseView.
        showCaseView = overlayViewBuilder.build()
    }

    /**
     * The drawer's item takes the tour again from the dashboard.
     */
    private fun restartAppTour() {
        preferencesHelper.putBoolean("HomeAppTour", false)
        if (navController.currentDestination?.id != R.id.nav_home) openTab(R.id.nav_home)
        // Posted so the navigation to home has run; if the dashboard isn't attached, nothing
        // starts.
        binding.root.post { HomeFragment.homeFragment?.takeIf { it.isAdded }?.startCouchMarkView() }
    }
    //endregion

    //region Deep links
    /**
     * Opens the screen a notification, a banner or a deep link names; type is the kind of target
     * (case ignored) and id its id.
     */
    fun redirectToSpecificFragment(isFromIntent: Boolean, type: String, id: String, title: String, content: String) {
        Log.d("HomeActivity", "redirect type=$type id=$id fromIntent=$isFromIntent")
        // Only the order, product and category targets carry arguments; shop and cart go through
        // openTab, subscription opens the plans with the id as its preselected product (0 when not
        // numeric), and an unknown type is only logged.
        val bundle = Bundle()
        // Types are lowercased first, so Order, ORDER and o all reach the same branch.
        when (type.lowercase(Locale.ROOT)) {
            "order", "o" -> {
                // Example: id 42 opens that order's details; an empty, non-numeric or zero id
                // opens the order list.
                if (id.toIntOrNull() ?: 0 > 0) {
                    bundle.putString("OrderID", id)
                    navController.navigate(R.id.orderDetailsFragment, bundle)
                } else navController.navigate(R.id.myOrderFragment)
            }
            "product", "p" -> {
                bundle.putString("ProductID", id)
                navController.navigate(R.id.productDetailsFragment, bundle)
            }
            "category", "productcategory", "c" -> {
                // A non-numeric id sends category 0; the title names the list.
                bundle.putInt("ProductCategoryID", id.toIntOrNull() ?: 0)
                bundle.putString("ProductCategoryName", title)
                navController.navigate(R.id.productListFragment, bundle)
            }
            "prediction", "daily", "d" -> {
                // Daily and weekly predictions share one list screen, told apart by
                // PredictionAction.
                bundle.putString("PredictionAction", "Daily")
                navController.navigate(R.id.predictionCommonListFragment, bundle)
            }
            "weekly", "w" -> {
                bundle.putString("PredictionAction", "Weekly")
                navController.navigate(R.id.predictionCommonListFragment, bundle)
            }
            "kundli", "k" -> navController.navigate(R.id.kundaliFragment)
            "panchang" -> navController.navigate(R.id.choghadiyaPanchangFragment)
            "blog", "b" -> navController.navigate(R.id.blogFragment)
            "video", "v" -> navController.navigate(R.id.videoListFragment)
            "news", "article" -> navController.navigate(R.id.newArticleFragment)
            "acharya", "a" -> navController.navigate(R.id.acharyaListFragment)
            "notification", "n" -> navController.navigate(R.id.notificationFragment)
            "faq" -> navController.navigate(R.id.faqFragment)
            "shop" -> openTab(R.id.nav_shop)
            "cart" -> openTab(R.id.nav_cart)
            "subscription", "plan", "s" -> appSubscriptionDialog(id.toIntOrNull() ?: 0)
            else -> Log.e("HomeActivity", "No screen for link type $type ($content)")
        }
    }
    //endregion

    //region Audio player
    fun setUpAudioPlayer(url: String) {
        // Any earlier player is released first so two never play at once.
        releaseAudioPlayer()
        try {
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA).build()
                )
                setDataSource(url)
                // Playback starts once the asynchronous preparation finishes; prepareAsync keeps
                // the stream's setup off the main thread.
                setOnPreparedListener { it.start() }
                setOnCompletionListener {
                    // When the track ends the product id resets to -1, so the next play of the
                    // same product builds a new player.
                    productId = -1
                    releaseAudioPlayer()
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A bad url or player state resets the same way as a finished track.
            productId = -1
            releaseAudioPlayer()
        }
    }

    private fun releaseAudioPlayer() {
        try {
            // release() failures are only printed; the field is cleared either way.
            mediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }
    //endregion

    //region ScreenActionListener
    override fun currentFragment(fragment: FragmentsAvailable) {
        currentFragment = fragment
        // Each screen reports itself when shown, which moves the drawer highlight to its row.
        highlightDrawerItem(fragment)
    }

    override fun selectShopTab() {
        // Only the checked item changes; nothing navigates here.
        bottomNavigationView.menu.findItem(R.id.nav_shop)?.isChecked = true
    }

    override fun backActionListener(flag: Boolean?) {
        // Only a true flag closes the drawer; null or false does nothing.
        if (flag == true) closeDrawer()
    }

    override fun titleListener(title: String) {
        toolbarTitleTxt.text = title
    }

    /**
     * Another profile is selected: its charts are loaded afresh and, when asked, the dashboard
     * opens again for it.
     */
    override fun currentSelectedUser(
        userModel: CustomerModel?, isFragmentChanges: Boolean, isEdit: Boolean,
        isMedicalDetailsAdded: Boolean, isRemoveCustomer: Boolean
    ) {
        // The profile list's one-tap gate opens again once the choice is handled.
        AstroScienceApp.isSingleClickAllowed = true
        // A null profile changes nothing else.
        if (userModel == null) return
        // Compared before currentCustomerModel is replaced below; re-selecting the same profile
        // without isEdit keeps its charts.
        val isOtherUser = userModel.id != currentCustomerModel?.id
        // Every row's flag is rebuilt so only rows with the chosen id are marked.
        userMemberList.forEach { it.isSelectedUser = it.id == userModel.id }
        userModel.isSelectedUser = true
        currentCustomerModel = userModel
        preferencesHelper.setSelectedCustomer(userModel)
        if (isOtherUser || isEdit) {
            // The previous profile's charts must not show for the new one, so they are cleared in
            // memory, preferences and the view model, and the saved predictions are fetched for
            // the new profile.
            horoscopeKundaliChartModel = null
            dashaDatesKundaliModel = null
            preferencesHelper.setHoroscopeChart(null)
            preferencesHelper.setDashaDates(null)
            predictionViewModel.reset()
            isSavePredictionUserChange = true
            getSavedPredictionFolder()
        }
        updateNavigationHeader()
        memberAdapter?.setMembers(userMemberList)
        // A member added, edited or removed changes the list: it is fetched again, and the
        // dashboard opens once the selected profile is taken from it.
        if (isEdit || isRemoveCustomer) loadProfileMembers { if (isFragmentChanges) openDashboard() }
        else if (isFragmentChanges) openDashboard()
    }

    private fun openDashboard() {
        // Home is popped inclusive and pushed again, so the dashboard is rebuilt for the new
        // profile rather than restored.
        if (isFragmentInBackStack(R.id.nav_home)) navController.popBackStack(R.id.nav_home, true)
        navController.navigate(R.id.nav_home)
    }

    override fun savePredictionDataReload() {
        // Folders and the list are both fetched again.
        getSavedPredictionFolder()
    }

    override fun playPauseAudioPlayer(productModel: ProductsModel, isPlay: Boolean) {
        // Same product with a live player: play resumes or pause pauses without rebuilding. A
        // different product starts only on play, and a pause for it is ignored.
        if (productId == productModel.id && mediaPlayer != null) {
            try {
                // start or pause in the wrong player state throws IllegalStateException, which is
                // caught and printed.
                if (isPlay) mediaPlayer?.start() else mediaPlayer?.pause()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } else if (isPlay) {
            runningAudioProduct(productModel)
        }
    }

    override fun runningAudioProduct(productModel: ProductsModel?) {
        // null stops whatever plays and forgets the product.
        if (productModel == null) {
            productId = -1
            releaseAudioPlayer()
            return
        }
        // A new product, or the same one after its player was released, records the id and starts
        // playback; the same product with a live player is left alone, and a product without an id
        // is stored as -1.
        if (productId != productModel.id || mediaPlayer == null) {
            productId = productModel.id ?: -1
            playRunningAudioProduct(productModel)
        }
    }

    override fun showHideViewListener(event: String) {
        // The dashboard has the drawer; every other screen shows its title and a back arrow.
        isTitleMode = event != "FromHome"
        toolbarArrow.progress = if (isTitleMode) 1f else 0f
        // Locking the drawer closed in title mode also stops an edge swipe from opening it.
        binding.drawerLayout.setDrawerLockMode(
            if (isTitleMode) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
        )
        // The title, cart, bell and search always show here, and the date hides, whatever
        // updateHeaderUI set before.
        toolbarTitleTxt.visibility = View.VISIBLE
        toolbarDateTxt.visibility = View.GONE
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarCartLayout).visibility = View.VISIBLE
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarNotificationLayout).visibility = View.VISIBLE
        ViewCompat.requireViewById<View>(toolbar, R.id.toolbarSearchImg).visibility = View.VISIBLE
    }
    //endregion

    //region ProfileUpdateListener
    override fun cartCount(count: String) {
        // Text that isn't a number counts as 0: cartCount("3") shows 3 on the toolbar and the cart
        // tab, cartCount("x") hides both.
        cartCount = count.toIntOrNull() ?: 0
        toolbarCartCountTxt.text = cartCount.toString()
        toolbarCartCountTxt.visibility = if (cartCount > 0) View.VISIBLE else View.GONE
        // getOrCreateBadge reuses the tab's existing badge.
        val badge = bottomNavigationView.getOrCreateBadge(R.id.nav_cart)
        badge.number = cartCount
        badge.isVisible = cartCount > 0
    }

    override fun notificationCount(count: String) {
        // Same parsing as cartCount; only the toolbar shows this count.
        notificationCount = count.toIntOrNull() ?: 0
        toolbarNotificationCountTxt.text = notificationCount.toString()
        toolbarNotificationCountTxt.visibility = if (notificationCount > 0) View.VISIBLE else View.GONE
    }

    override fun updateUserProfile(position: Int, userModel: CustomerModel) {
        // An out-of-range position leaves the list as it is, but the list is still saved and the
        // primary and current profiles are still matched by id.
        if (position >= 0 && position < userMemberList.size) userMemberList[position] = userModel
        preferencesHelper.setMemberList(userMemberList)
        if (userModel.id == primaryCustomerModel?.id) {
            primaryCustomerModel = userModel
            preferencesHelper.setPrimaryCustomer(userModel)
        }
        if (userModel.id == currentCustomerModel?.id) {
            currentCustomerModel = userModel
            preferencesHelper.setSelectedCustomer(userModel)
            // Only the current profile appears in the drawer header.
            updateNavigationHeader()
        }
    }

    override fun reloadMembersListener() {
        // Reloads with the ids held now; the member dialog updates if it is open.
        loadProfileMembers()
    }

    override fun bottomTabSelected(tab: String) {
        // Any other tab name returns without a change.
        val itemId = when (tab) {
            "Dashboard" -> R.id.nav_home
            "Shop" -> R.id.nav_shop
            "Cart" -> R.id.nav_cart
            else -> return
        }
        // Only the checked state changes; nothing navigates here.
        bottomNavigationView.menu.findItem(itemId)?.isChecked = true
    }

    override fun reloadPrimaryUserData() {
        // Read back from preferences first, so its id drives the reload.
        primaryCustomerModel = preferencesHelper.primaryCustomer
        loadProfileMembers()
    }
    //endregion

    //region Razorpay result (Checkout is opened on this activity by the cart)
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // The whole PaymentData goes to the server as text alongside the payment id.
        setPaymentStatus("Success", razorpayPaymentId, paymentData, paymentData?.data?.toString())
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        // On error the payment id comes from PaymentData and the error text is sent as the payment
        // response.
        setPaymentStatus("Failed", paymentData?.paymentId, paymentData, response)
    }

    private fun setPaymentStatus(status: String, paymentId: String?, paymentData: PaymentData?, paymentResponse: String?) {
        val requestModel = RequestOrderPaymentStatusModel()
        requestModel.orderPaymentStatus?.apply {
            orderId = orderStatusModel?.id
            paymentStatus = status
            razorPayOrderId = paymentData?.orderId
            razorPayPaymentId = paymentId
            this.paymentResponse = paymentResponse
        }
        // Fixed from the Razorpay result; the server's reply decides only whether to continue, not
        // whether the payment succeeded.
        val isPaid = status == "Success"
        cartViewModel.setPaymentStatus(requestModel).observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> myDialog?.showOrderProgress()
                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                    // The payment-in-progress flag is cleared on both reply outcomes.
                    AstroScienceApp.isPaymentStarted = false
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
                Resource.Status.SUCCESS -> {
                    myDialog?.dismissProgress()
                    AstroScienceApp.isPaymentStarted = false
                    if (isPaid) {
                        // A paid cart order empties the cart badge; a subscription payment leaves
                        // it.
                        if (!isSubscriptionPayment) cartCount("0")
                        // The reply holds the order as it is now, paid.
                        resource.data?.body()?.result?.orders?.firstOrNull()?.let { orderStatusModel = it }
                        val bundle = Bundle()
                        // The success screen gets the order and whether it was a subscription.
                        bundle.putParcelable("OrderStatus", orderStatusModel)
                        bundle.putBoolean("isSubscription", isSubscriptionPayment)
                        navController.navigate(R.id.orderSuccessFragment, bundle)
                    } else {
                        // A failed payment, once reported to the server, stays on the current
                        // screen with a toast.
                        Toaster.showToast(getString(R.string.payment_failed))
                    }
                }
                null -> {}
            }
        }
    }
    //endregion
}
