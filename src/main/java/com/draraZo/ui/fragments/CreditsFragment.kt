/*
 * Shows the current customer's reward credit balance and a ledger list of reward entries. initView
 * sets up the list adapter and, when online, starts two CartViewModel requests whose LiveData
 * results go to companion handlers; the handlers toggle between the list, a shimmer placeholder
 * and an error view. The host activity is cast to HomeActivity and ScreenActionListener in
 * onAttach. It hosts the no-internet dialog and receives title, current-screen and back-press
 * callbacks, while the customer id is read from HomeActivity.currentCustomerModel. The lifecycle
 * hooks report the screen and title to the listener, and onStop stops the shimmer if it is
 * running.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.R
import com.draraZo.databinding.FragmentCreditsBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Resource.Status.ERROR
import com.draraZo.network.Resource.Status.LOADING
import com.draraZo.network.Resource.Status.SUCCESS
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.RewardsListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.CartViewModel
import com.draraZo.viewmodel.model.RewardsModel
import com.draraZo.viewmodel.requestResponseData.RequestRewardsDataModel
import com.draraZo.viewmodel.requestResponseData.RequestRewardsModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class CreditsFragment : Hilt_CreditsFragment(), View.OnClickListener {
    private lateinit var binding: FragmentCreditsBinding
    private var mBundle: Bundle? = null
    /**
     * Set in onAttach; initView dereferences it with !!, which works because onAttach always runs
     * before onCreateView.
     */
    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    /**
     * Scoped to this fragment, so the ViewModel lives as long as the fragment, not the view.
     */
    private val cartViewModel: CartViewModel by viewModels()
    private var rewardsListAdapter: RewardsListAdapter? = null
    /**
     * String form of the balance; holds "null" when the response carried no Int result, and the
     * points handler maps that to "0".
     */
    private var currentRewardsPoint = ""


    /**
     * Replaced as a whole by each successful ledger response and then handed to the adapter.
     */
    private var rewardList: ArrayList<RewardsModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before initView, because initView writes to the RecyclerView and
        // the error views through it.
        binding = FragmentCreditsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onClick(v: View?) {

    }


    /**
     * Assigned in onAttach by casting the activity, so a host that does not implement
     * ScreenActionListener throws there.
     */
    private var screenActionListener: ScreenActionListener? = null

    /**
     * The handlers take the fragment as a parameter and write its fields and views directly.
     */
    companion object {

        /**
         * Only SUCCESS with HTTP 200 updates the balance: the body is cast to ResultResponse and
         * its result to Int. For example, a result of 150 shows "150", while a missing result
         * becomes "null" through toString and is shown as "0". A non-200 code or ERROR shows a
         * toast, and LOADING leaves the balance unchanged.
         */
        private fun handleRewardPointsResource(fragment: CreditsFragment, resource: Resource<*>?) {
            when (resource?.status) {
                SUCCESS -> {
                    val isSuccess = resource.data as Response<*>?
                    val code: Int? = isSuccess?.code()
                    // A null Response gives a null code, which fails this test and falls into the
                    // toast branch.
                    if (code == 200) {
                        val data = isSuccess?.body() as ResultResponse<*>?
                        val point = data?.result as Int?
                        fragment.currentRewardsPoint = point.toString()
                        if (fragment.currentRewardsPoint == "null") {
                            fragment.binding.creditBalanceText.setText("0")
                        } else {
                            fragment.binding.creditBalanceText.setText(fragment.currentRewardsPoint)
                        }
                    } else {
                        val msg: String? =
                            fragment.getString(R.string.oops_something_went_wrong)
                        if (msg != null) {
                            Toaster.showToast(msg)
                        }
                    }
                }

                ERROR -> {
                    val err: String? =
                        fragment.getString(R.string.oops_something_went_wrong)
                    if (err != null) {
                        Toaster.showToast(err)
                    }
                }

                else -> {}
            }
        }

        /**
         * Every branch except the trailing else leaves exactly one of the list, shimmer or error
         * layout visible, so the states never overlap on screen.
         */
        private fun handleRewardLedgerResource(
            fragment: CreditsFragment,
            resource: Resource<*>?
        ) {
            when (resource?.status) {
                SUCCESS -> {
                    val isSuccess = resource.data as Response<*>?
                    val code: Int? = isSuccess?.code()
                    if (code == 200) {
                        val response = isSuccess?.body() as ResultResponse<*>?
                        when (response?.status) {
                            // The body's own status value 1 marks a usable result; any other
                            // status, including a null body, is shown as the empty state.
                            1 -> {
                                fragment.rewardList =
                                    (isSuccess?.body() as ResultResponse<*>).result as ArrayList<RewardsModel>

                                // A non-empty list is pushed into the existing adapter; an empty
                                // one reuses the error layout as a "No Record Found" message.
                                if (fragment.rewardList.size > 0) {
                                    fragment.binding.rewardsRecyclerView.visibility =
                                        View.VISIBLE
                                    fragment.binding.addressShimmerBinding.shimmerView.visibility =
                                        View.GONE
                                    fragment.binding.errorViewBinding.errorLayout.visibility =
                                        View.GONE

                                    // The adapter is created in initView before any request is
                                    // observed, so this check passes once the view exists.
                                    if (fragment.rewardsListAdapter != null) {
                                        fragment.rewardsListAdapter?.rewards =
                                            fragment.rewardList
                                        fragment.rewardsListAdapter!!.notifyDataSetChanged()

                                        fragment.rewardsListAdapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    fragment.binding.rewardsRecyclerView.visibility =
                                        View.GONE
                                    fragment.binding.addressShimmerBinding.shimmerView.visibility =
                                        View.GONE
                                    fragment.binding.errorViewBinding.errorLayout.visibility =
                                        View.VISIBLE

                                    fragment.setUIData(
                                        R.drawable.no_data,
                                        "No Record Found",
                                        ""
                                    )
                                }
                            }

                            else -> {
                                fragment.binding.rewardsRecyclerView.visibility =
                                    View.GONE
                                fragment.binding.addressShimmerBinding.shimmerView.visibility =
                                    View.GONE
                                fragment.binding.errorViewBinding.errorLayout.visibility =
                                    View.VISIBLE
                                fragment.setUIData(R.drawable.no_data, "No Record Found", "")
                            }
                        }
                    } else {
                        // HTTP codes other than 200 land here and show the generic error text in
                        // the error layout rather than as a toast.
                        fragment.binding.rewardsRecyclerView.visibility = View.GONE
                        fragment.binding.addressShimmerBinding.shimmerView.visibility = View.GONE
                        fragment.binding.errorViewBinding.errorLayout.visibility = View.VISIBLE

                        val msg: String? =
                            fragment.getString(R.string.oops_something_went_wrong)
                        if (msg != null) {
                            fragment.setUIData(R.drawable.no_data, msg, "")
                        }

                    }
                }


                // Covers failures reported by the Resource itself, as opposed to a non-200 HTTP
                // response.
                ERROR -> {
                    fragment.binding.rewardsRecyclerView.visibility = View.GONE
                    fragment.binding.addressShimmerBinding.shimmerView.visibility = View.GONE
                    fragment.binding.errorViewBinding.errorLayout.visibility = View.VISIBLE
                    val err: String? =
                        fragment.getString(R.string.oops_something_went_wrong)
                    if (err != null) {
                        fragment.setUIData(R.drawable.no_data, err, "")
                    }
                }

                // While loading, only the shimmer is visible; onStop stops it if it was started.
                LOADING -> {
                    fragment.binding.rewardsRecyclerView.visibility = View.GONE
                    fragment.binding.addressShimmerBinding.shimmerView.visibility = View.VISIBLE
                    fragment.binding.errorViewBinding.errorLayout.visibility = View.GONE

                }

                else -> {}
            }
        }
    }

    /**
     * If currentCustomerModel is null, toString sends the string "null" as the customer id. The
     * observer is tied to viewLifecycleOwner, so results arriving after the view is destroyed are
     * not delivered.
     */
    private fun getRewardPoints() {
        if (CheckInternet.isNetworkAvailable(mHomeActivity)) {
            cartViewModel.getRewardPoints(HomeActivity.currentCustomerModel?.customerId.toString())
                .observe(
                    viewLifecycleOwner,
                    Observer { resource ->
                        handleRewardPointsResource(this, resource)
                    })
        } else {
            // When the network check fails, the no-internet dialog is shown and no request is
            // made.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    private fun getRewardLedgerList() {
        if (CheckInternet.isNetworkAvailable(mHomeActivity)) {

            // The customer id and flag are set on a nested RequestRewardsDataModel, which is then
            // attached to the outer request under rewardPoints.
            val requestModel = RequestRewardsModel()
            val rewardsData = RequestRewardsDataModel()
            rewardsData.customerId = HomeActivity.currentCustomerModel?.customerId
            rewardsData.showNotActivated = true
            requestModel.rewardPoints = rewardsData

            cartViewModel.getRewardLedgerList(requestModel)
                .observe(viewLifecycleOwner, Observer { resource ->
                    handleRewardLedgerResource(this, resource)
                })
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Creates the dialog and the adapter before any request, because both handlers and the offline
     * branch depend on them.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)

        rewardsListAdapter = RewardsListAdapter(
            this,
        )
        // A vertical, non-reversed linear layout, so ledger entries appear top to bottom in list
        // order.
        binding.rewardsRecyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rewardsRecyclerView.adapter = rewardsListAdapter

        // Both requests start together and update independent views: the balance text and the
        // ledger list.
        if (CheckInternet.isNetworkAvailable(mHomeActivity!!) == true) {
            getRewardPoints()
            getRewardLedgerList()
        } else {
            // Offline startup shows the dialog and the no-internet error state, and hides the list
            // and shimmer. Nothing here retries the requests later.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            setUIData(
                R.drawable.no_internet,
                getString(R.string.no_internet),
                ""
            )
            binding.rewardsRecyclerView.visibility = View.GONE
            binding.addressShimmerBinding.shimmerView.visibility = View.GONE
            binding.errorViewBinding.errorLayout.visibility = View.VISIBLE

        }
    }

    /**
     * Fills only the error view's image and texts; callers set the visibility themselves.
     */
    private fun setUIData(image: Int, headerTxt: String?, msgTxt: String?) {
        binding.errorViewBinding.image.setImageResource(image)
        binding.errorViewBinding.headerText.text = headerTxt
        binding.errorViewBinding.messageText.text = msgTxt
    }

    /**
     * The arguments are captured and the activity is cast here; the casts throw if the host is a
     * different activity type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity =
            activity
                    as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed. Back first notifies the listener, then pops the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    /**
     * Records CREDITS both in HomeActivity's static field and through the listener each time the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.CREDITS
        screenActionListener?.currentFragment(FragmentsAvailable.CREDITS)
        screenActionListener?.showHideViewListener("FromTitle")
    }


    /**
     * Sets the title on every resume, so returning from another screen restores it.
     */
    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(
            getString(R.string.credits)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onStop() {
        super.onStop()
        // Checks isShimmerStarted first, so a shimmer that never started is not stopped.
        if (binding.addressShimmerBinding.shimmerView.isShimmerStarted) {
            binding.addressShimmerBinding.shimmerView.stopShimmer()
        }
    }
}
