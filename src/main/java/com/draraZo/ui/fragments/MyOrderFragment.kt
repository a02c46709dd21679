/*
 * Shows the signed-in customer's orders as a paged vertical list. A popup filter switches between
 * all, product and plan orders, and tapping a row opens its details. Each page is requested
 * through the view model with the customer id, the filter type, a limit of "20" and the page
 * number, and each successful page is appended to the fragment's orderList, which the adapter
 * shares. pageIndex and orderList live on the fragment, so they outlast a rebuilt view: onResume
 * reuses them, resets them when HomeActivity.isActionPerform is set, or fetches a page when the
 * list is empty. The scroll listener, the filter menu and onResume all go through
 * setOrderListData, which checks connectivity before calling getOrderList.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppUtils
import com.draraZo.R
import com.draraZo.databinding.FragmentMyOrderBinding
import com.draraZo.listner.EndlessScrollListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.OrderListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.OrderListModel
import com.draraZo.viewmodel.requestResponseData.OrderResult
import com.draraZo.viewmodel.requestResponseData.RequestOrderListDataModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderListModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyOrderFragment : Hilt_MyOrderFragment(), View.OnClickListener {
    /**
     * Holds the rows of every page loaded for the current filter, and is cleared on a filter
     * change or a forced reload.
     */
    private var orderList: ArrayList<OrderListModel> = ArrayList()
    private var orderListAdapter: OrderListAdapter? = null
    /**
     * Page last requested; reset to 0 on a filter change or a forced reload, and advanced by the
     * scroll listener.
     */
    private var pageIndex = 0
    private val productViewModel: ProductViewModel by viewModels()
    private lateinit var binding: FragmentMyOrderBinding
    private var mBundle: Bundle? = null
    private var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var myDialog: MyDialog? = null
    /**
     * Sent as the request's filterType: empty for all orders, "P" for products, "S" for plans.
     */
    private var filterType:String=""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The cast to HomeActivity and the cast to ScreenActionListener expect the host activity
        // to be both, otherwise the cast throws.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is active only while the
        // fragment is at least started. Back pops to nav_home when it is already on the back
        // stack, and only navigates to it anew when it is not.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)

            if (mHomeActivity != null && (mHomeActivity as HomeActivity).isFragmentInBackStack(R.id.nav_home)) {
                navController.popBackStack(R.id.nav_home, false)
            } else {
                navController.navigate(R.id.nav_home)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyOrderBinding.inflate(
            inflater,
            container,
            false
        )

        // Runs on each view creation, so a new adapter and scroll listener are built each time
        // while orderList and pageIndex carry over.
        initView()
        return binding.root
    }

    private fun initView() {
        // mHomeActivity is set in onAttach, which runs before onCreateView.
        myDialog = MyDialog(mHomeActivity!!)
        binding.infoImg.setOnClickListener(this)
        binding.filterOrderImg.setOnClickListener(this)
        // The fragment is the adapter's click listener, and onClick reads the row position from
        // the clicked view's tag.
        orderListAdapter = OrderListAdapter(this)

        binding.myOrderRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity, RecyclerView.VERTICAL, false)
        binding.myOrderRecyclerView.adapter = orderListAdapter

        binding.myOrderRecyclerView.addOnScrollListener(object : EndlessScrollListener() {
            // A view made again for kept rows goes on from the last page loaded, not from page 0.
            init { currentPage = pageIndex }

            // Calls with isBottom false are ignored, and only reaching the bottom stores the
            // reported page and requests it.
            override fun loadMore(page: Int, isBottom: Boolean) {
                if (isBottom) {
                    Log.e("Page : $page", "isBottom $isBottom")
                    pageIndex = page // Current page number
                    if (CheckInternet.isInternetAvailable(mHomeActivity)) {
                        setOrderListData(pageIndex)
                    } else {
                        myDialog?.showNoInternetDialog(mHomeActivity!!)
                    }
                }
            }
        })
    }

    private fun orderFilter() {
        val popupMenu = PopupMenu(mHomeActivity!!, binding.filterOrderImg)
        // The listener returns onOrderFilterSelected's result, which is always true, so the click
        // counts as consumed.
        SupportMenuInflater(mHomeActivity!!).inflate(R.menu.order_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem? ->
            onOrderFilterSelected(menuItem)
        }
        popupMenu.show()
    }

    /**
     * Choosing Product, for example, sets the header, sets filterType to "P" and pageIndex to 0,
     * clears the rows and fetches page "0". A null or unmatched item keeps the filter and
     * pageIndex but still clears the rows and reloads that page.
     */
    private fun onOrderFilterSelected(menuItem: MenuItem?): Boolean {
        if (menuItem!=null && menuItem.itemId == R.id.menuAllOrder) {
            binding.allOrdersTxt.text = getString(R.string.all_orders)
            filterType=""
            pageIndex=0

        } else if (menuItem!=null && menuItem.itemId == R.id.menuProduct) {
            binding.allOrdersTxt.text = getString(R.string.product)
            filterType="P"
            pageIndex=0
        } else if (menuItem!=null && menuItem.itemId == R.id.menuServices) {
            binding.allOrdersTxt.text = getString(R.string.plan)
            filterType="S"
            pageIndex=0
        }
        orderList.clear()
        setOrderListData(pageIndex)
        return true
    }

    /**
     * The parameter shadows the field, and fields this screen does not use are sent empty, with
     * orderId 0.
     */
    private fun setOrderListData(pageIndex: Int) {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val requestOrderModel = RequestOrderListModel()
            val requestOrderModelData = RequestOrderListDataModel()
            requestOrderModelData.customerId = (HomeActivity.currentCustomerModel?.customerId)
            requestOrderModelData.shippingStatus = ""
            requestOrderModelData.filterType = filterType
            requestOrderModelData.status = ""
            requestOrderModelData.limit = "20"
            requestOrderModelData.orderId = 0
            requestOrderModelData.orderType = ""
            // The page goes out as a string, so pageIndex 2 is sent as "2".
            requestOrderModelData.page = pageIndex.toString()
            requestOrderModel.orderItemModel = requestOrderModelData
            getOrderList(requestOrderModel)
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    private fun getOrderList(requestOrderModel: RequestOrderListModel) {
        // Each call observes what the view model returns for this request, bound to
        // viewLifecycleOwner so updates stop with the view.
        productViewModel.getOrderList(requestOrderModel).observe(viewLifecycleOwner)
        {
            it ?: return@observe
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val response = it.data
                    // Only an HTTP 200 counts as success, and any other code, even under SUCCESS,
                    // shows the generic error view.
                    val responseCode = response?.raw()?.code
                    if (responseCode == 200) {
                        // Clearing the forced-reload flag lets onResume reuse the loaded rows
                        // afterwards.
                        HomeActivity.isActionPerform = false
                        val responseModel: OrderResult? = response?.body()
                        val responseData: ArrayList<OrderListModel>? = responseModel?.orderList
                        // Pages accumulate: two pages of 20 give 40 rows.
                        orderList.addAll(responseData!!)
                        binding.shimmerLayout!!.shimmerView.visibility = View.GONE
                        // The whole list is checked, so an empty later page leaves the earlier
                        // rows on screen, and only an empty first result shows no-data.
                        if (orderList.size == 0) {
                            binding.myOrderRecyclerView.visibility = View.GONE
                            binding.errorViewLayout!!.container.visibility = View.VISIBLE
                            val headerTxt: String = getString(R.string.no_data_found)
                            setUIData(R.drawable.no_data, headerTxt, "")
                        } else {
                            binding.errorViewLayout!!.container.visibility = View.GONE
                            binding.myOrderRecyclerView.visibility = View.VISIBLE
                            orderListAdapter?.apply {
                                // The adapter gets this same list instance, not a copy.
                                orderList = this@MyOrderFragment.orderList
                                notifyDataSetChanged()
                                notifyDataSetChanged()
                            }
                        }
                    } else {
                        binding.myOrderRecyclerView.visibility = View.GONE
                        binding.shimmerLayout!!.shimmerView.visibility = View.GONE
                        binding.errorViewLayout!!.container.visibility = View.VISIBLE
                        val headerTxt: String = getString(R.string.oops_something_went_wrong)
                        setUIData(R.drawable.no_data, headerTxt, "")
                    }
                }

                Resource.Status.ERROR -> {

                    // A host-resolution message is replaced by the generic text and any other
                    // message is shown as it is. A null message leaves the error view with its
                    // previous text.
                    it.message?.apply {
                        if (this.contains(getString(R.string.Unable_to_resolve_host))) {
                            setUIData(
                                R.drawable.no_data,
                                getString(R.string.oops_something_went_wrong),
                                ""
                            )
                        } else {
                            setUIData(R.drawable.no_data, this, "")
                        }
                    }
                    // An error hides the list even when earlier pages are loaded.
                    binding.errorViewLayout!!.container.visibility = View.VISIBLE
                    binding.shimmerLayout!!.shimmerView.visibility = View.GONE
                    binding.myOrderRecyclerView.visibility = View.GONE
                }

                Resource.Status.LOADING -> {
                    // The shimmer shows only while nothing is loaded, so paging keeps the list
                    // visible.
                    if (orderList.size == 0) {
                        binding.errorViewLayout!!.container.visibility = View.GONE
                        binding.myOrderRecyclerView.visibility = View.GONE
                        binding.shimmerLayout!!.shimmerView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Sets only the error view's content, not its visibility, and every caller passes an empty
     * description.
     */
    private fun setUIData(image: Int, headerTxt: String, txtDescription: String) {
        binding.errorViewLayout!!.image.setImageResource(image)
        binding.errorViewLayout!!.title.text = headerTxt
        binding.errorViewLayout!!.description.text = txtDescription
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.filterOrderImg) {
            orderFilter()
        } else if (v != null && v.id == R.id.infoImg) {
            navController.navigate(R.id.faqFragment)

        } else if (v != null && v.id == R.id.orderLayout) {
            // The tag holds the row's position as an Int, looked up in the adapter's list, which
            // is the fragment's orderList.
            val position = v.tag
            val singleOrderModel: OrderListModel? = orderListAdapter?.orderList?.get(position as Int)
            val bundle: Bundle =
                AppUtils.createStringBundle("FromPage", "MyOrder")
            bundle.apply {
                putString("OrderID", "${singleOrderModel?.id}")
                putParcelable("MyOrderDetails", singleOrderModel)
            }
            navController.navigate(R.id.orderDetailsFragment, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the title on each resume, since other screens share the activity's title.
        screenActionListener?.titleListener(getString(R.string.my_orders))
        val isConnected: Boolean = CheckInternet.isInternetAvailable(mHomeActivity)
        if (isConnected) {
            // isActionPerform forces a full reload from page 0. Otherwise cached rows are shown
            // as they are, and a page is requested only when none are cached.
            if (HomeActivity.isActionPerform) {
                pageIndex = 0
                orderList.clear()
            }
            // Returning from details with 40 cached rows shows them at once with no request, and
            // pageIndex stays where it was so paging continues from there.
            if (orderList.size != 0) {
                binding.myOrderRecyclerView.visibility = View.VISIBLE
                binding.shimmerLayout!!.shimmerView.visibility = View.GONE
                binding.errorViewLayout!!.container.visibility = View.GONE
                orderListAdapter?.apply {
                    orderList = this@MyOrderFragment.orderList
                    notifyDataSetChanged()
                    notifyDataSetChanged()
                }
            } else
                setOrderListData(pageIndex)
        } else {
            // When offline, the dialog and the no-internet view are shown and the list is hidden,
            // even with rows cached.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            val headerTxt: String = getString(R.string.no_internet)
            setUIData(R.drawable.no_internet, headerTxt, "")
            binding.myOrderRecyclerView.visibility = View.GONE
            binding.shimmerLayout!!.shimmerView.visibility = View.GONE
            binding.errorViewLayout!!.container.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Records this screen as current both in the activity's static field and through the
        // listener.
        HomeActivity.currentFragment = FragmentsAvailable.MY_ORDER
        screenActionListener?.currentFragment(FragmentsAvailable.MY_ORDER)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // binding is set in onCreateView, and the shimmer is stopped only if it was started.
        if (binding.shimmerLayout!!.shimmerView.isShimmerStarted) {
            binding.shimmerLayout!!.shimmerView.stopShimmer()
        }
    }
}
