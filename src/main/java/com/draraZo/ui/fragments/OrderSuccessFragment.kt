/*
 * Shows the confirmation screen after an order is placed, using the order model and the
 * subscription flag read from the fragment arguments. It fills in the order id and status, sets
 * the label of the first action button, and asks the host to reload the primary user's data.
 * onAttach casts the host activity to HomeActivity and to two listener interfaces, so the host
 * must implement both. Back press returns to the home destination. Taps on the two action views go
 * to OrderSuccessClickListener, and downloadInvoice queues the invoice PDF with the system
 * DownloadManager.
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
import androidx.activity.addCallback
import app.listeners.OrderSuccessClickListener
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.FragmentOrderSuccessBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.OrderResponseModel

class OrderSuccessFragment : BaseFragment() {
    private lateinit var binding: FragmentOrderSuccessBinding
    var orderResponse: OrderResponseModel? = null
    var homeActivity: HomeActivity? = null
    private var profileUpdateListener: ProfileUpdateListener? = null
    /**
     * Private copy of the fragment's arguments, filled in onAttach and read in onCreateView; this
     * name hides the Fragment property of the same name inside this class.
     */
    private var arguments:Bundle? = null
    var isSubscription = false
    private var screenActionListener: ScreenActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments = getArguments()
        homeActivity = activity as HomeActivity?
        profileUpdateListener = activity as ProfileUpdateListener
        screenActionListener = activity as ScreenActionListener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment's lifecycle is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            // If home is already on the back stack, popping with inclusive false leaves home on
            // top; otherwise navigating pushes a new home entry.
            if (homeActivity?.isFragmentInBackStack(R.id.nav_home) == true) {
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
    ): View? {

        val view: View =
            inflater
                .inflate(R.layout.fragment_order_success, container, false)
        binding = FragmentOrderSuccessBinding.bind(view)
        // With no arguments, orderResponse stays null and isSubscription stays false, so the
        // button gets the my_orders label.
        arguments?.let{
            orderResponse = it.getParcelable("OrderStatus")
            isSubscription = it.getBoolean("isSubscription")
        }
        // Clears the app-wide payment-in-progress flag once the success screen is built.
        AstroScienceApp.isPaymentStarted = false
        binding.orderIdTxt.text = "#${orderResponse?.id}"
        binding.orderStatusTxt.text = "${orderResponse?.orderStatus}"
        profileUpdateListener?.reloadPrimaryUserData()
        // Subscription with isLalKitab shows my_orders, subscription without it shows prediction,
        // and any non-subscription order shows my_orders.
        if(isSubscription){
            if(HomeActivity.isLalKitab) {
                binding.addToCartTxt.text = "${getString(R.string.my_orders)}"
            }else{
                binding.addToCartTxt.text = "${getString(R.string.prediction)}"
            }
        }else{
            binding.addToCartTxt.text = "${getString(R.string.my_orders)}"
        }
        // One listener class serves both views; the second argument tells it which view was
        // tapped, 0 for the orders view and 1 for the invoice view.
        binding.myOrderView.setOnClickListener(OrderSuccessClickListener(this, 0))
        binding.downloadInvoiceView.setOnClickListener(OrderSuccessClickListener(this, 1))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.success_order))
    }

    override fun onStart() {
        super.onStart()
        // The screen is recorded in both the HomeActivity static field and the listener on every
        // start, not only on first creation.
        HomeActivity.currentFragment = FragmentsAvailable.ORDER_SUCCESS
        screenActionListener?.currentFragment(FragmentsAvailable.ORDER_SUCCESS)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    // Downloads the order's invoice PDF into the public Downloads folder
    fun downloadInvoice() {
        // A null file name means there is no invoice to fetch yet, so only a toast is shown and
        // nothing is queued.
        if (orderResponse?.pdfFileName == null) {
            Toaster.showToast("Please wait, your invoice is still being generated & will be available in My Orders.")
        } else {
            val fileUrl = orderResponse?.pdfFileName.toString()
            val downloadManager = homeActivity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(fileUrl)
            val request = DownloadManager.Request(uri)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is saved under the fixed name invoice.pdf in the public Downloads
            // directory, whatever the order.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "invoice.pdf")
            try {
                // enqueue returns at once with an id; the download itself runs in the system
                // service and reports progress in the notification shade.
                val downloadId = downloadManager.enqueue(request)
                Log.d("DownloadId", "Download started with ID: $downloadId")
                Toaster.showToast("Download Started")
            } catch (e: Exception) {
                Log.e("DownloadError", "Error downloading file: ${e.message}")
                Toaster.showToast("Download Failed: ${e.message}")
            }
        }

    }
}
