/*
 * Shows one order built from two models. orderDetailsModel, loaded by getOrderDetails, holds the
 * items, prices, address and payment state. myOrderModel is the My Orders row, passed in and then
 * refreshed by getOrderListItem; it holds the timeline, the Lal Kitab member and the PDF.
 * onCreateView reads the arguments, shows the passed row at once, then starts both requests. Their
 * LiveData results go to the companion handlers, which store a model and call setOrderDetailsData
 * or setOrderListData. Several checks fall back from one model to the other, so the row handler
 * draws the details again. Cancel, retry payment and PDF download start in onClick, and retry sets
 * HomeActivity statics that onResume checks to decide whether to reload.
 */
package com.draraZo.ui.fragments

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.razorpay.Checkout
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.DialogDeleteFolderLayoutBinding
import com.draraZo.databinding.FragmentOrderDetailsBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.OrderDetailListAdapter
import com.draraZo.ui.adapter.OrderTrackingStatusAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.AddressModel
import com.draraZo.viewmodel.model.OrderDetailsListModel
import com.draraZo.viewmodel.model.OrderListModel
import com.draraZo.viewmodel.model.OrderResponseModel
import com.draraZo.viewmodel.model.OrderStatus
import com.draraZo.viewmodel.model.TimeLineModel
import com.draraZo.viewmodel.model.TimelineAttributes
import com.draraZo.viewmodel.requestResponseData.OrderDetailResult
import com.draraZo.viewmodel.requestResponseData.OrderResult
import com.draraZo.viewmodel.requestResponseData.RequestOrderListDataModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderListModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import org.json.JSONObject
import retrofit2.Response

/**
 * One order, opened from My Orders with "OrderID" (and the list row as "MyOrderDetails"): its
 * items, tracking timeline, prices and address; cancel while the shop allows it, retry the payment
 * of an unpaid order, and download the invoice (or the Lal Kitab PDF).
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(), View.OnClickListener {

    private lateinit var binding: FragmentOrderDetailsBinding
    private var mBundle: Bundle? = null
    private var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var profileUpdateListener: ProfileUpdateListener? = null
    private var myDialog: MyDialog? = null
    private val productViewModel: ProductViewModel by viewModels()

    /**
     * Empty until getDataFromIntent runs; it can end up as the text "null" when no id is passed.
     */
    private var orderId = ""
    private var fromPage = ""

    // The row of My Orders: order type, timeline, member and PDF
    private var myOrderModel: OrderListModel? = null

    // The order itself: items, prices, address, payment status
    private var orderDetailsModel: OrderDetailsListModel? = null
    private var orderDetailListAdapter: OrderDetailListAdapter? = null
    private var orderTrackingStatusAdapter: OrderTrackingStatusAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept here and read only later, in getDataFromIntent from onCreateView.
        mBundle = arguments
        // The host must be HomeActivity with its listener interfaces, as for the other screens.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it handles back only while the
        // fragment is started. It tells the host, then pops the navigation stack instead of
        // letting the activity take back.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false)
        getDataFromIntent()
        initView()
        return binding.root
    }

    private fun getDataFromIntent() {
        mBundle?.let {
            // A missing key gives null, and toString turns that into the text "null", which the
            // check below also treats as no id.
            fromPage = it.getString("FromPage").toString()
            orderId = it.getString("OrderID").toString()
            myOrderModel = it.getParcelable("MyOrderDetails")
        }
        // An order row without an id argument still names its order.
        if ((orderId == "" || orderId == "null") && myOrderModel?.id != null) {
            // For example, with no OrderID and a row whose id is 57, orderId becomes "57".
            orderId = myOrderModel?.id.toString()
        }
    }

    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        binding.cancelOrderBtn.setOnClickListener(this)
        binding.retryPaymentBtn.setOnClickListener(this)
        binding.downloadInvoiceTxt.setOnClickListener(this)
        binding.pdfImg.setOnClickListener(this)
        binding.downloadLalKitabPdfBtn.setOnClickListener(this)
        binding.faqTxt.setOnClickListener(this)
        binding.returnRefundTxt.setOnClickListener(this)

        // Row taps come back to onClick as orderLayout1, which reads the row position from the
        // view's tag.
        orderDetailListAdapter = OrderDetailListAdapter(this)
        binding.productRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
        binding.productRecyclerView.adapter = orderDetailListAdapter
        binding.productRecyclerView.addOnScrollListener(OrderDetailsFragmentInitView1())

        // The timeline starts empty; setOrderListData fills it from the row.
        orderTrackingStatusAdapter = OrderTrackingStatusAdapter(ArrayList<TimeLineModel>(), TimelineAttributes())
        binding.orderTrackingStatusRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
        binding.orderTrackingStatusRecyclerView.adapter = orderTrackingStatusAdapter

        // Details, cancel and retry stay hidden until orders/{id} answers and setOrderDetailsData
        // shows them.
        binding.orderDetailLayout.visibility = View.GONE
        binding.cancelOrderBtn.visibility = View.GONE
        binding.retryPaymentBtn.visibility = View.GONE
        binding.progress.visibility = View.GONE
        // The row passed in is shown at once; the requests below bring it up to date.
        setOrderListData()

        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            getOrderDetails()
            getOrderListItem()
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Each call observes a fresh LiveData bound to the view lifecycle. It is called from initView,
     * onResume and onCancelOrderResult.
     */
    private fun getOrderDetails() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        productViewModel.getOrderDetails(orderId)
            .observe(viewLifecycleOwner) { onOrderLoaded(this, it) }
    }

    /**
     * The My Orders row of this order (timeline, PDF, member), read again through the order list
     * filtered by its id.
     */
    private fun getOrderListItem() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestOrderModel = RequestOrderListModel()
        val requestOrderModelData = RequestOrderListDataModel()
        requestOrderModelData.customerId = HomeActivity.currentCustomerModel?.customerId
        requestOrderModelData.shippingStatus = ""
        requestOrderModelData.filterType = ""
        requestOrderModelData.status = ""
        // Asks for a single row filtered by this order id, with the other filters sent empty. A
        // non-numeric orderId is sent as 0; for example, "null" becomes 0, and onOrderListResult
        // then finds no row whose id matches "null".
        requestOrderModelData.limit = "1"
        requestOrderModelData.orderId = orderId.toIntOrNull() ?: 0
        requestOrderModelData.orderType = ""
        requestOrderModelData.page = "0"
        requestOrderModel.orderItemModel = requestOrderModelData
        productViewModel.getOrderList(requestOrderModel)
            .observe(viewLifecycleOwner) { onOrderListResult(this, it) }
    }

    private fun cancelOrder() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Reached only from the confirm button of cancelOrderDialog.
        productViewModel.cancelOrder(orderId)
            .observe(viewLifecycleOwner) { onCancelOrderResult(this, it) }
    }

    private fun cancelOrderDialog() {
        // Reuses the delete-folder dialog layout, with cancel texts in place of its own.
        val mBinding = DialogDeleteFolderLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(mBinding.root)
        mBinding.deleteImage.setImageResource(R.drawable.ic_delete)
        mBinding.labelText.text = "Cancel Order"
        mBinding.labelSubText.text = "Are you sure, you want to cancel this order?"
        mBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        // The request starts before the dialog closes; its result goes to onCancelOrderResult
        // either way.
        mBinding.saveButton.setOnClickListener {
            cancelOrder()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Fills the screen from the order: ids, status, items, prices, address, and which actions it
     * allows (cancel while the shop allows it, retry while its payment is pending).
     */
    private fun setOrderDetailsData(model: OrderDetailsListModel) {
        binding.orderDetailLayout.visibility = View.VISIBLE
        // Uses the argument id when the model carries none.
        binding.orderIdTxt.text = "Order Id : #${model.id ?: orderId}"
        binding.orderStatusTxt.text = model.orderStatus
        val created = model.createdOn
        // Keeps the date before "T" of an ISO date-time and reformats it; a null or empty date
        // shows blank.
        binding.orderDateTimeValueTxt.text =
            if (created.isNullOrEmpty()) "" else DateUtils.reformatIsoDate(created.split("T")[0])

        orderDetailListAdapter?.apply {
            items = model.items
            notifyDataSetChanged()
        }

        // In India, or when no custom currency is set, the base amounts are shown; otherwise the
        // custom-currency fields are. The discount prefers the subtotal discount, then the total
        // discount, then "0".
        if (HomeActivity.countryCode == "IN" || model.customCurrency.isNullOrEmpty()) {
            binding.subPriceValueTxt.text = model.orderSubtotal
            binding.discountValueTxt.text = model.orderSubTotalDiscount ?: model.orderTotalDiscount ?: "0"
            binding.payValueTxt.text = model.orderTotal
        } else {
            binding.subPriceValueTxt.text = model.subTotalCustomPrice
            binding.discountValueTxt.text = model.totalCustomDiscount ?: "0"
            binding.payValueTxt.text = model.totalCustomPrice
        }
        binding.rewardsValueTxt.text = model.redeemedRewardPointsAmount ?: "0"

        // The shipping address is shown, or the billing address when shipping is null.
        setAddressData(model.shippingAddress ?: model.billingAddress)

        // Cancelling is offered only while the shop allows it.
        binding.cancelOrderBtn.visibility = if (model.isCancelAllowed == true) View.VISIBLE else View.GONE
        // An order whose payment did not go through keeps its Razorpay order and can be paid again.
        binding.retryPaymentBtn.visibility =
            if (isPaymentPending(model)) View.VISIBLE else View.GONE

        // The PDF is taken from the details first, else from the row. The invoice text and its
        // icon always share one visibility.
        val pdf = model.PdfFileName ?: myOrderModel?.PdfFileName
        binding.downloadInvoiceTxt.visibility = if (pdf.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.pdfImg.visibility = binding.downloadInvoiceTxt.visibility
    }

    /**
     * All three must hold: the status is "Pending" in any case (from the details, else the row);
     * the order is not "Cancelled"; and a Razorpay order id exists. For example, Pending with no
     * id hides retry. A null status compares unequal, so it is not pending.
     */
    private fun isPaymentPending(model: OrderDetailsListModel): Boolean {
        val status = model.paymentMethodStatus ?: myOrderModel?.paymentStatus
        return status.equals("Pending", true) && !model.orderStatus.equals("Cancelled", true) &&
                !(model.RazorPayOrderId ?: myOrderModel?.RazorPayOrderId).isNullOrEmpty()
    }

    private fun setAddressData(address: AddressModel?) {
        // A null address also counts as empty here, so the whole block is hidden.
        if (address?.address1.isNullOrEmpty()) {
            binding.addressDetailLayout.visibility = View.GONE
        } else {
            binding.addressDetailLayout.visibility = View.VISIBLE
            binding.userNameTxt.text = address?.firstName
            binding.shippingAddressValueTxt.text =
                "${address?.address1}, ${address?.address2} - ${address?.city} ${address?.zipPostalCode}"
            binding.phoneNumberValueTxt.text = address?.phoneNumber
        }
    }

    /**
     * From the My Orders row: the tracking timeline, and for a Lal Kitab order its member and PDF.
     */
    private fun setOrderListData() {
        val model = myOrderModel
        if (model == null) {
            binding.userProfileView.visibility = View.GONE
            binding.downloadLalKitabPdfBtn.visibility = View.GONE
            return
        }
        // A null timeline becomes an empty list, which hides the timeline view.
        val timeline = model.OrderStatusTimeLine?.orderTimeline ?: ArrayList()
        val list = ArrayList<TimeLineModel>()
        timeline.forEachIndexed { index, item ->
            val status = when {
                // The last entry is always COMPLETED; earlier ones are INACTIVE without a date and
                // ACTIVE with one. For example, four entries with dates on the first two give
                // ACTIVE, ACTIVE, INACTIVE, COMPLETED.
                index == timeline.size - 1 -> OrderStatus.COMPLETED
                item.statusdate.isNullOrEmpty() -> OrderStatus.INACTIVE
                else -> OrderStatus.ACTIVE
            }
            list.add(TimeLineModel(item.statusdate, item.Title, status))
        }
        orderTrackingStatusAdapter?.apply {
            timelineList = list
            notifyDataSetChanged()
        }
        binding.orderTrackingStatusRecyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        // Order type 12 is the Lal Kitab Kundli, made for one member.
        if (model.OrderTypeId == 12) {
            val customer = model.customer
            binding.userProfileView.visibility = View.VISIBLE
            binding.lalUserNameTxt.text = customer?.name
            val dob = customer?.dob
            binding.dateOfBirthTimeTxt.text =
                if (dob.isNullOrEmpty()) "" else "${DateUtils.reformatIsoDate(dob.split("T")[0])} | ${customer.birthtime}"
            binding.placeTxt.text = customer?.placeofbirth ?: ""
            if (!customer?.pofilepic.isNullOrEmpty()) {
                // The round placeholder shows while Glide loads the picture, and also when no
                // picture URL exists.
                Glide.with(binding.root).load(customer?.pofilepic).centerCrop()
                    .placeholder(R.drawable.ic_profile_pic_round).into(binding.profileImg)
            } else {
                binding.profileImg.setImageResource(R.drawable.ic_profile_pic_round)
            }
            binding.lalKitabNotesTxt.text = model.OrderPrediction ?: ""
            // This button depends only on the row's PDF, not on the details.
            binding.downloadLalKitabPdfBtn.visibility =
                if (model.PdfFileName.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.userProfileView.visibility = View.GONE
            binding.downloadLalKitabPdfBtn.visibility = View.GONE
        }
    }

    /**
     * Opens Razorpay again for the order's Razorpay order; the result comes back to HomeActivity,
     * which reports it for HomeActivity.orderStatusModel, set here to this order.
     */
    private fun retryPayment() {
        // Does nothing until the details have loaded once.
        val model = orderDetailsModel ?: return
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // India uses orderTotal; elsewhere the custom price is used, falling back to orderTotal.
        // Currency signs and commas are stripped, so "₹1,299.50" gives 1299.5. Unparseable text or
        // an amount below 1 is rejected before any state changes.
        val total = (if (HomeActivity.countryCode == "IN") model.orderTotal else model.totalCustomPrice ?: model.orderTotal)
            ?.replace("₹", "")?.replace("$", "")?.replace(",", "")?.trim()?.toDoubleOrNull()
        if (total == null || total < 1) {
            Toaster.showToast("Invalid order amount. Please try again.")
            return
        }
        val statusModel = OrderResponseModel()
        statusModel.id = model.id
        statusModel.orderStatus = model.orderStatus
        statusModel.orderTotal = model.orderTotal
        statusModel.razorPayOrderId = model.RazorPayOrderId ?: myOrderModel?.RazorPayOrderId
        statusModel.pdfFileName = model.PdfFileName
        HomeActivity.orderStatusModel = statusModel
        HomeActivity.isSubscriptionPayment = model.IsSubscriptionOrder == true
        // With isPaymentStarted true, onResume will not reload until it is cleared; the catch
        // below clears it when checkout fails to open.
        AstroScienceApp.isPaymentStarted = true
        // The order screen is read again when the payment result has come back.
        HomeActivity.isActionPerform = true

        val checkout = Checkout()
        try {
            checkout.setKeyID(HomeActivity.commonDataModel?.razorKey)
            val options = JSONObject()
            // INR in India and USD elsewhere, matching the amount chosen above.
            options.put("currency", if (HomeActivity.countryCode == "IN") "INR" else "USD")
            // The amount goes in the smallest unit: 1299.5 gives 129950. roundToInt avoids
            // truncating values such as 19.99×100, which is 1998.9999… in floating point, down to
            // 1998.
            options.put("amount", (total * 100).roundToInt())
            options.put("theme.color", R.color.colorPrimary)
            options.put("allow_rotation", true)
            options.put("send_sms_hash", true)
            // Passing the stored Razorpay order id makes this payment settle the existing order
            // rather than a new one.
            options.put("order_id", statusModel.razorPayOrderId)
            val prefill = JSONObject()
            prefill.put("email", HomeActivity.currentCustomerModel?.email ?: "")
            prefill.put("contact", HomeActivity.currentCustomerModel?.mobilenumber ?: "")
            options.put("prefill", prefill)
            checkout.open(requireActivity(), options)
        } catch (e: Exception) {
            AstroScienceApp.isPaymentStarted = false
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
        }
    }

    // Downloads a PDF (invoice or Lal Kitab Kundli) into the public Downloads folder
    private fun downloadPdf(fileUrl: String?, fileName: String) {
        // With no URL there is nothing to fetch, so only a toast shows.
        if (fileUrl.isNullOrEmpty()) {
            Toaster.showToast("Please wait, your invoice is still being generated & will be available in My Orders.")
            return
        }
        try {
            // A null host makes this cast throw, and the catch reports it like any other failure.
            val downloadManager = mHomeActivity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(fileUrl))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is saved under Downloads with the given fixed name, and a notification
            // shows when the download completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadId = downloadManager.enqueue(request)
            Log.d("DownloadId", "Download started with ID: $downloadId")
            Toaster.showToast("Download Started")
        } catch (e: Exception) {
            Log.e("DownloadError", "Error downloading file: ${e.message}")
            Toaster.showToast("Download Failed: ${e.message}")
        }
    }

    override fun onClick(mView: View?) {
        when (mView?.id) {
            R.id.cancelOrderBtn -> cancelOrderDialog()
            R.id.retryPaymentBtn -> retryPayment()
            R.id.downloadInvoiceTxt, R.id.pdfImg ->
                downloadPdf(orderDetailsModel?.PdfFileName ?: myOrderModel?.PdfFileName, "invoice.pdf")
            R.id.downloadLalKitabPdfBtn -> downloadPdf(myOrderModel?.PdfFileName, "lal_kitab_kundli.pdf")
            R.id.faqTxt -> navController.navigate(R.id.faqFragment)
            R.id.returnRefundTxt -> navController.navigate(R.id.returnAndRefundPolicyFragment)
            R.id.orderLayout1 -> {
                // A product row opens its product.
                val item = orderDetailListAdapter?.items?.get(mView.tag as Int)
                val bundle = Bundle()
                bundle.putBoolean("isAudio", false)
                bundle.putString("ProductID", item?.productId.toString())
                navController.navigate(R.id.productDetailsFragment, bundle)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks this screen as current for the host; the title is set in onResume.
        HomeActivity.currentFragment = FragmentsAvailable.ORDER_DETAILS
        screenActionListener?.currentFragment(FragmentsAvailable.ORDER_DETAILS)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.order_details))
        // Back from a payment retry: the order is read again for its new payment status.
        if (HomeActivity.isActionPerform && !AstroScienceApp.isPaymentStarted && orderDetailsModel != null) {
            // Runs only when retryPayment or a cancel has set isActionPerform, isPaymentStarted
            // has been cleared, and the details have loaded once before.
            getOrderDetails()
            getOrderListItem()
        }
    }

    companion object {

        /**
         * The order from orders/{id}; only HTTP 200 with an order fills the screen.
         */
        @JvmStatic
        fun onOrderLoaded(fragment: OrderDetailsFragment, resource: Resource<*>?) {
            // A null resource, or any other status, is ignored.
            when (resource?.status) {
                Status.LOADING -> fragment.myDialog?.showProgress()
                Status.ERROR -> {
                    fragment.myDialog?.dismissProgress()
                    Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                }
                Status.SUCCESS -> {
                    fragment.myDialog?.dismissProgress()
                    val response = resource.data as Response<*>?
                    val result = response?.body() as OrderDetailResult?
                    val model = result?.orderList?.firstOrNull()
                    // Needs both HTTP 200 and at least one order; otherwise the server's message,
                    // or the generic text, is shown as a toast.
                    if (response?.code() == 200 && model != null) {
                        fragment.orderDetailsModel = model
                        fragment.setOrderDetailsData(model)
                    } else {
                        Toaster.showToast(result?.message ?: fragment.getString(R.string.oops_something_went_wrong))
                    }
                }
                else -> {}
            }
        }

        /**
         * The My Orders row of this order; it replaces the one passed in.
         */
        @JvmStatic
        fun onOrderListResult(fragment: OrderDetailsFragment, resource: Resource<*>?) {
            // Loading, errors and non-200 answers are ignored quietly, leaving the row passed in
            // on screen.
            if (resource?.status != Status.SUCCESS) return
            val response = resource.data as Response<*>?
            if (response?.code() != 200) return
            val list = (response.body() as OrderResult?)?.orderList
            // The row is matched by its id as text; if no row matches, nothing changes.
            val model = list?.firstOrNull { it.id.toString() == fragment.orderId } ?: return
            fragment.myOrderModel = model
            fragment.setOrderListData()
            // The details are drawn again because the pending-payment and invoice checks fall back
            // to the row's fields.
            fragment.orderDetailsModel?.let { fragment.setOrderDetailsData(it) }
        }

        /**
         * A cancelled order is read again, and My Orders reloads when it shows next.
         */
        @JvmStatic
        fun onCancelOrderResult(fragment: OrderDetailsFragment, resource: Resource<*>?) {
            when (resource?.status) {
                Status.LOADING -> fragment.myDialog?.showProgress()
                Status.ERROR -> {
                    fragment.myDialog?.dismissProgress()
                    Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                }
                Status.SUCCESS -> {
                    fragment.myDialog?.dismissProgress()
                    val response = resource.data as Response<*>?
                    val result = response?.body() as OrderDetailResult?
                    if (response?.code() == 200) {
                        // This also allows onResume's reload, once no payment is in progress.
                        HomeActivity.isActionPerform = true
                        Toaster.showToast(result?.message ?: "Order Cancelled Successfully")
                        // Any order returned is shown at once; both requests then read the order
                        // and its row again.
                        val model = result?.orderList?.firstOrNull()
                        if (model != null) {
                            fragment.orderDetailsModel = model
                            fragment.setOrderDetailsData(model)
                        }
                        fragment.getOrderDetails()
                        fragment.getOrderListItem()
                    } else {
                        Toaster.showToast(result?.message ?: fragment.getString(R.string.oops_something_went_wrong))
                    }
                }
                else -> {}
            }
        }
    }
}
