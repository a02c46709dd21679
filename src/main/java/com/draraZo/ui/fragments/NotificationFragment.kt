/*
 * Shows the signed-in customer's notifications in a paged list, marks them all as read and sends a
 * tapped notification on to a detail screen. onAttach takes the host activity in three roles.
 * onCreateView builds the view through initView, which either shows the no-internet error view or
 * requests page 0 and sends the mark-all-read call. Both requests wrap the static
 * HomeActivity.currentCustomerModel id in a RequestNotificationItemModel and observe the view
 * model's LiveData with viewLifecycleOwner, switching between the shimmer, list and error views by
 * status. Loaded items pile up in notificationList, which lives as long as the fragment instance
 * rather than its view, and taps are gated by the companion flag oneTimeClick.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentNotificationBinding
import com.draraZo.listner.EndlessScrollListener
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.AllNotificationAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.NotificationModel
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemDataModel
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * Hilt injects this fragment; the class is also the click listener handed to the adapter, so row
 * taps arrive in onClick below.
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; onStop and every observer read it, so they rely on the view having
     * been created first.
     */
    private lateinit var binding: FragmentNotificationBinding
    /**
     * Set in onAttach; initView force-unwraps it, so onAttach must run before onCreateView, which
     * the fragment lifecycle ensures.
     */
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    private var profileUpdateListener: ProfileUpdateListener? = null
    /**
     * Scoped to this fragment through viewModels(), so it outlives a destroyed and recreated view
     * while the fragment stays alive.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private var screenActionListener: ScreenActionListener? = null

    //Notification list adapter and its dataList
    private var notificationListAdapter: AllNotificationAdapter? = null
    /**
     * Holds every page loaded so far; because it outlives the view, initView can redraw from it
     * instead of fetching page 0 again.
     */
    private var notificationList: ArrayList<NotificationModel> = arrayListOf()

    private var myDialog: MyDialog? = null

    /**
     * A host that is not a HomeActivity, or that does not implement both listener interfaces,
     * throws ClassCastException here; the nullable cast on the first line only allows a null
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as owner keeps the callback active only while the fragment is at least
        // started; it tells the host about the back action before popping this destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        // Re-enables row taps each time the view is rebuilt, since a handled tap leaves the shared
        // flag true.
        oneTimeClick = false
        // Must follow the binding assignment, as initView reads binding right away.
        initView()
        return binding.root
    }

    /**
     * Initializing view and loading necessary data
     */
    private fun initView() {
        //Initialize Custom my dialog
        myDialog = MyDialog(mHomeActivity!!)

        notificationListAdapter = AllNotificationAdapter(this)
        binding.notificationRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.notificationRecyclerView.adapter = notificationListAdapter

        // Check Internet availability
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            //Show no internet dialog
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            // Offline path: only the error view is shown, and no request is sent from here, though
            // the scroll listener below is still added.
            val headerTxt = getString(R.string.no_internet)
            setUIData(R.drawable.no_internet, headerTxt, "")
            binding.notificationRecyclerView.visibility = View.GONE
            binding.shimmerLayout?.shimmerView?.visibility = View.GONE
            binding.errorViewLayout.visibility = View.VISIBLE
        }
        else {
            // Initially getting notification list of first page
            if (notificationList.size == 0) {
                // Page indexes start at 0; the scroll listener supplies later indexes.
                getNotification(0)
            }
            else {
                binding.errorViewLayout.visibility = View.GONE
                binding.notificationRecyclerView.visibility = View.VISIBLE
                binding.shimmerLayout?.shimmerView?.visibility = View.GONE
                // The adapter gets a copy, so later additions to notificationList are not seen
                // until the copy is replaced.
                notificationListAdapter?.run {
                    items = ArrayList(notificationList)
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }
            }

            // Sent every time the view is built while online, even when the list was redrawn from
            // already loaded items.
            setNotificationAsRead()
        }
        binding.notificationRecyclerView.run {
            // Only bottom-reached callbacks fetch; getNotification checks connectivity again, so
            // the dialog can be shown twice in a row.
            addOnScrollListener(object : EndlessScrollListener() {
                override fun loadMore(current_page: Int, isBottom: Boolean) {
                    if (isBottom) {
                        Log.e("Page : $current_page", "isBottom $isBottom")
                        // Loading new notification on reaching last item of current page
                        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
                            getNotification(current_page)
                        }
                        else {
                            myDialog?.showNoInternetDialog(mHomeActivity!!)
                        }
                    }
                }
            })
        }
    }

    /**
     * Fills only the error image and header text; errorMsg is not read.
     */
    private fun setUIData(img: Int, errorHeader: String?, errorMsg: String) {
        binding.errorImg.setImageResource(img)
        binding.errorHeaderTxt.text = errorHeader
    }

    /**
     * Calling notification API for get Notification list
     */
    private fun getNotification(pageIndex: Int) {
        // Check Internet availability
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            //Show no internet dialog
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The body carries the customer id, the page index from the caller and a fixed page size
        // of 100; customerId stays null when no customer is stored on HomeActivity.
        val requestNotificationItemModel = RequestNotificationItemModel()
        val requestNotificationItemDataModel = RequestNotificationItemDataModel()
        val currentCustomerModel = HomeActivity.currentCustomerModel
        requestNotificationItemDataModel.customerId = currentCustomerModel?.customerId
        requestNotificationItemDataModel.pageindex = pageIndex
        requestNotificationItemDataModel.pagesize = 100
        requestNotificationItemDataModel.notificationId = null
        requestNotificationItemModel.CustomerNotification = requestNotificationItemDataModel
        Log.e("Request Notification Data", Gson().toJson(requestNotificationItemModel))
        // Every call observes a new LiveData; tying it to viewLifecycleOwner drops the observer
        // when the view is destroyed.
        homeViewModel.getNotification(requestNotificationItemModel).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A missing response counts as a failure too, since null?.code() yields
                        // null, which is not 200.
                        val res = resource.data as Response<*>?
                        if (res?.code() != 200) {
                            binding.notificationRecyclerView.visibility = View.GONE
                            binding.shimmerLayout?.shimmerView?.visibility = View.GONE
                            binding.errorViewLayout.visibility = View.VISIBLE
                            val error = getString(R.string.oops_something_went_wrong)
                            setUIData(R.drawable.no_data, error, "")
                        }
                        else {
                            val body = res?.body() as Result?
                            val newResponseData = body?.CustomerNotificationList
                            // New pages are appended in arrival order: page 0 with 100 items then
                            // page 1 with 40 items gives 140 rows.
                            notificationList.addAll(newResponseData!!)
                            // Empty only when every page so far came back empty, as items are
                            // never removed.
                            if (notificationList.isNotEmpty()) {
                                binding.errorViewLayout.visibility = View.GONE
                                binding.notificationRecyclerView.visibility = View.VISIBLE
                                binding.shimmerLayout?.shimmerView?.visibility = View.GONE
                                notificationListAdapter?.run {
                                    items = ArrayList(notificationList)
                                    notifyDataSetChanged()
                                    notifyDataSetChanged()
                                }
                            }
                            else {
                                val error = getString(R.string.no_data_found)
                                setUIData(R.drawable.no_data, error, "")

                                binding.errorViewLayout.visibility = View.VISIBLE
                                binding.notificationRecyclerView.visibility = View.GONE
                                binding.shimmerLayout?.shimmerView?.visibility = View.GONE
                                Log.e("Notification", "Empty notification list")
                            }
                        }
                    }

                    Status.ERROR -> {
                        // A message naming an unresolved host is replaced with the generic text;
                        // any other non-null message is shown as is, and a null message leaves the
                        // previous header in place.
                        val error_msg = resource.message
                        if (error_msg != null &&
                            error_msg.contains(getString(R.string.Unable_to_resolve_host))
                        ) {
                            val error = getString(R.string.oops_something_went_wrong)
                            setUIData(R.drawable.no_data, error, "")
                        }
                        else {
                            if (error_msg != null) {
                                setUIData(R.drawable.no_data, error_msg, "")
                            }
                        }
                        binding.errorViewLayout.visibility = View.VISIBLE
                        binding.notificationRecyclerView.visibility = View.GONE
                        binding.shimmerLayout?.shimmerView?.visibility = View.GONE
                        Log.e("Notification", "Error loading notifications: $error_msg")
                    }

                    // Shimmer appears only before the first page arrives; while later pages load,
                    // the current list stays visible.
                    Status.LOADING -> {
                        // Show loading indicator if needed
                        if (notificationList.size == 0) {
                            binding.errorViewLayout.visibility = View.GONE
                            binding.notificationRecyclerView.visibility = View.GONE
                            binding.shimmerLayout?.shimmerView?.visibility = View.VISIBLE
                        }
                        Log.e("Notification", "Loading notifications...")
                    }
                }
            }
        }
    }

    /**
     *  Calling set all notification as read API
     */
    private fun setNotificationAsRead() {
        // Check Internet availability
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            // Show no internet dialog
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Same request shape as the list call, but with paging fields null so the call covers all
        // notifications of the customer.
        val requestNotificationItemModel = RequestNotificationItemModel()
        val requestNotificationItemDataModel = RequestNotificationItemDataModel()
        val currentCustomerModel = HomeActivity.currentCustomerModel
        requestNotificationItemDataModel.customerId = currentCustomerModel?.customerId
        requestNotificationItemDataModel.pageindex = null
        requestNotificationItemDataModel.pagesize = null
        requestNotificationItemDataModel.notificationId = null
        requestNotificationItemModel.CustomerNotification = requestNotificationItemDataModel
        Log.e("Request Notification Data", Gson().toJson(requestNotificationItemModel))
        homeViewModel.setAllNotificationAsRead(requestNotificationItemModel).observe(
            viewLifecycleOwner
        ) {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        val res = it.data as Response<*>?
                        if (res?.code() != 200) {
                            val msg = getString(R.string.oops_something_went_wrong)
                            Toaster.showToast(msg)
                        }
                        else {
                            val result = res?.body() as Result?
                            if (result?.notificationStatus?.status == "true") {
                                HomeActivity.notificationCount = 0
                                profileUpdateListener?.notificationCount(HomeActivity.notificationCount.toString())
                            }
                        }
                        // Logged on every success, whatever the outcome above.
                        Log.e("setNotificationAsRead", "Empty notification list")
                    }

                    Status.ERROR -> {
                        Log.e("setNotificationAsRead", "Error loading notifications: ${it.message}")
                    }

                    Status.LOADING -> {
                        Log.e("setNotificationAsRead", "Loading notifications...")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on each resume, so it is restored after another screen changes
        // it.
        screenActionListener?.titleListener(getString(R.string.notification))
    }

    override fun onStart() {
        super.onStart()
        // Resets the tap gate and records this screen as current both in the static HomeActivity
        // field and through the host listener.
        oneTimeClick = false
        HomeActivity.currentFragment = FragmentsAvailable.NOTIFICATION
        screenActionListener?.currentFragment(FragmentsAvailable.NOTIFICATION)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    companion object {
        /**
         * Shared by every instance of this fragment; one tap is handled until onCreateView or
         * onStart clears it.
         */
        var oneTimeClick = false
    }

    override fun onStop() {
        super.onStop()
        // Stops the shimmer only when it is running, so a stop without a start is skipped.
        if (binding.shimmerLayout?.shimmerView?.isShimmerStarted == true) {
            binding.shimmerLayout?.shimmerView?.stopShimmer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.notificationLayout -> {
                if (oneTimeClick.not()) {
                    oneTimeClick = true
                    // The row view's tag holds its adapter position as an Int, looked up in the
                    // adapter's copy of the list.
                    val item = notificationListAdapter?.items?.get(view?.tag as Int)
                    // Type "L" is resolved as a dynamic link; any other type is passed on
                    // directly, and a null field becomes the text "null" through toString.
                    if (item?.notificationType == "L") {
                        parseDeepLinkUrl(item)
                    }
                    else {
                        // Navigate to that particular details screen
                        mHomeActivity?.redirectToSpecificFragment(
                            false,
                            item?.notificationType.toString(),
                            item?.orderId.toString(),
                            item?.subtitle.toString(),
                            item?.body.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Resolves the link and splits the extracted path on "/", taking the first segment as the type
     * and the second as the id, so "A/12" opens type A with id 12.
     */
    private fun parseDeepLinkUrl1(notificationModel: NotificationModel?) {
        val uri = Uri.parse(notificationModel?.deeplinkURL)
        FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
            .addOnSuccessListener { pendingDynamicLinkData ->
                val json = Gson().toJson(pendingDynamicLinkData)
                // Handle the dynamic link data
                Log.e("Notification Deep Link : ", "addOnSuccessListener")
            }.addOnCompleteListener(
                mHomeActivity!!
            ) { task ->
                val pendingDynamicLinkData = task.result
                // Handle the dynamic link data
                val deepLink = pendingDynamicLinkData.link.toString()
                // Indexing the split result needs at least two segments.
                val replaceDeepLinkUrl = UtilityMethods.extractDeepLinkData(deepLink)
                val deepLinkArray = replaceDeepLinkUrl.split("/")
                val finalId = deepLinkArray[1]
                val notificationType = deepLinkArray[0]
                // Navigate to that particular details screen
                mHomeActivity?.redirectToSpecificFragment(
                    false,
                    notificationType,
                    finalId,
                    notificationModel?.subtitle.toString(),
                    notificationModel?.body.toString()
                )
                Log.e("Notification Deep Link : ", "addOnCompleteListener")
            }.addOnFailureListener {
                Toaster.showToast("Failed to Parse Deep Link Url")
                Log.e("Notification Deep Link : ", "addOnFailureListener")
            }
    }

    private fun parseDeepLinkUrl(notificationModel: NotificationModel?) {
        val deepLinkUrl = notificationModel?.deeplinkURL

        // The local copy shadows the field and is non-null from here on; if the fragment has no
        // host it returns without feedback.
        val mHomeActivity = mHomeActivity ?: return

        // An absent link just logs and returns; no toast is shown, unlike a failed resolution.
        if (deepLinkUrl.isNullOrEmpty()) {
            Log.e("Notification Deep Link", "DeepLink URL is null or empty")
            return
        }

        val uri = Uri.parse(deepLinkUrl)

        val listener = OnSuccessListener<PendingDynamicLinkData> { pendingDynamicLinkData ->
            Log.e("Notification Deep Link", "addOnSuccessListener")

            // A resolved task can carry no data or no link, so both are read through safe calls.
            val deepLink = pendingDynamicLinkData?.link?.toString()

            if (deepLink != null) {
                val replaceDeepLinkUrl = UtilityMethods.extractDeepLinkData(deepLink)
                // Handle the dynamic link data
                val deepLinkArray = replaceDeepLinkUrl.split("/")

                // At least two segments are required: "A/12" gives type A and id 12, while "A"
                // alone is logged as malformed; segments after the second are ignored.
                if (deepLinkArray.size >= 2) {
                    val notificationType = deepLinkArray[0]
                    val finalId = deepLinkArray[1]

                    // Null subtitle or body become empty strings here, unlike the "null" text the
                    // direct path in onClick passes.
                    mHomeActivity.redirectToSpecificFragment(
                        false,
                        notificationType,
                        finalId,
                        notificationModel?.subtitle ?: "",
                        notificationModel?.body ?: ""
                    )

                    Log.e("Notification Deep Link", "Handled notificationType=$notificationType, param=$finalId")
                } else {
                    Log.e("Notification Deep Link", "Malformed link: $deepLink")
                }
            } else {
                Log.e("Notification Deep Link", "Link is null")
            }
        }

        // Registered with the activity, so the Tasks API removes this listener when that activity
        // stops.
        val onCompleteListener = OnCompleteListener<PendingDynamicLinkData> {
            Log.e("Notification Deep Link", "addOnCompleteListener")
        }

        // Shared by the task failure path and the catch block below, so both give the same toast
        // and log.
        val onFailureListener = OnFailureListener {
            Toaster.showToast("Failed to parse deep link URL")
            Log.e("Notification Deep Link", "addOnFailureListener", it)
        }

        // Firebase Dynamic Links SDK execution
        try {
            // Listeners are chained on the same task; success and failure are exclusive, while the
            // complete listener runs in both cases.
            FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
                .addOnSuccessListener(listener)
                .addOnCompleteListener(mHomeActivity, onCompleteListener)
                .addOnFailureListener(onFailureListener)
        } catch (e: IllegalStateException) {
            // Without a configured Firebase app there is no link to resolve: same as a failed parse.
            onFailureListener.onFailure(e)
        }
    }

}
