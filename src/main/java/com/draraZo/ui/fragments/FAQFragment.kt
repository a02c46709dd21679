/*
 * Shows two FAQ lists, fetched through the same HomeViewModel call with the types "prediction" and
 * "order", each in its own RecyclerView with its own progress bar. onCreateView binds the layout
 * and calls initView, which checks connectivity and then either starts both requests or shows the
 * no-internet dialog and the error layout. Each request's LiveData is observed with the view
 * lifecycle owner, and its LOADING, SUCCESS and ERROR states go to a handler that sets the
 * visibility of the list, the spinner, the empty text and the shared error layout filled by
 * setUIData. Both handlers write the same faqList field and the same error layout, so whichever
 * result arrives last decides their contents. The host must be a HomeActivity that implements
 * ScreenActionListener, because onAttach casts it and the lifecycle callbacks report the title,
 * the current fragment and back presses through it.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.R
import com.draraZo.databinding.FragmentFAQBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.ResponseStatus
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.FaqAdapter
import com.draraZo.ui.adapter.FaqOrderAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.FaqModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment(), View.OnClickListener {

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Assigned in onAttach; initView and the no-internet paths dereference it with !!, so it must
     * be non-null by the time onCreateView runs.
     */
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    /**
     * Assigned in onCreateView before initView runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFAQBinding
    private var screenActionListener: ScreenActionListener? = null
    private var faqAdapter: FaqAdapter? = null
    private var faqOrderadapter: FaqOrderAdapter? = null
    /**
     * Shared by both result handlers: it holds the list from the most recent successful response,
     * and each adapter is given the reference that was current when it was built.
     */
    private var faqList: ArrayList<FaqModel> = ArrayList()
    /**
     * Created in initView; the connectivity checks use it to show the no-internet dialog.
     */
    private var myDialog: MyDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // A nullable cast yields null when the fragment has no activity, but it throws
        // ClassCastException if the activity is of another type.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = this.activity as ScreenActionListener
    }

    override fun onClick(v: View?) {

    }

    /** A prediction FAQ row was tapped; FaqAdapter has already expanded or collapsed it. */
    fun onItemClick(item: FaqModel?, position: Int) {
        Log.d("FAQ", "question $position: ${item?.question}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and intercepts every back press while this
        // fragment's lifecycle is at least STARTED.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Notifies the host first, then pops this fragment off the navigation back
                    // stack.
                    screenActionListener?.backActionListener(true)
                    navController.popBackStack()
                }
            }
        // Passing the fragment as LifecycleOwner ties the callback to it, so the dispatcher
        // removes it automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFAQBinding.bind(inflater.inflate(R.layout.fragment_f_a_q, container, false))
        initView()

        return binding.root
    }

    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        // The two requests run independently, and each observer drives only its own section of the
        // screen.
        if (CheckInternet.isConnected(mHomeActivity)) {
            getAllFaqsList("prediction")
            getOrderFaqsList("order")
        } else {
            // Offline at creation: no request is made, so the error layout with the no_internet
            // image stays up until the view is recreated.
            myDialog?.showNoInternetDialog(mHomeActivity!!)

            val headerTxt = getString(R.string.no_internet)
            val msg = ""
            val resoldImg = R.drawable.no_internet
            setUIData(resoldImg, headerTxt, msg)
            binding.prediction.visibility = View.GONE
            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
            binding.order.visibility = View.GONE
            binding.faqOrder.visibility = View.GONE
            binding.textView.visibility = View.GONE
        }
    }


    /**
     * Only fills the error layout's image, header and body text; callers decide whether the layout
     * is visible.
     */
    private fun setUIData(resoldImg: Int, headerTxt: String, msg: String) {
        binding.errorViewLayout.errorImg.setImageResource(resoldImg)
        binding.errorViewLayout.errorHeaderTxt.text = headerTxt
        binding.errorViewLayout.errorTxt.text = msg
    }

    private fun getAllFaqsList(faqType: String) {
        // The connectivity check is repeated here; when offline it returns without observing, so
        // the views keep their current state.
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed, even if
        // the fragment itself survives.
        homeViewModel.getAllFaqsList(faqType).observe(viewLifecycleOwner) { handleAllFaqsResult(it) }
    }

    private fun getOrderFaqsList(faqType: String) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // Identical to getAllFaqsList except that results are routed to the order handler.
        homeViewModel.getAllFaqsList(faqType).observe(viewLifecycleOwner) { handleOrderFaqsResult(it) }
    }

    // Shows the prediction FAQs, or the empty/error state, for the loaded result.
    private fun handleAllFaqsResult(event: Resource<Response<Result>>?) {
        // A null event is ignored; run makes status, message and data of the Resource available
        // directly.
        event?.run {
            with(binding) {
                when (status) {
                    ResponseStatus.SUCCESS -> {
                        val response: Response<Result>? = event.data
                        // Only HTTP 200 counts as success; any other code, for example 404 or 500,
                        // takes the generic error branch below.
                        if (response?.code() == 200) {
                            // The !! throws NullPointerException when a 200 response has a null
                            // body or a null faqlist.
                            faqList =  response?.body()?.faqlist!!

                            if (faqList.isNotEmpty()) {
                                // A new adapter is built on every success, with this fragment as
                                // its click target, so row taps reach onItemClick.
                                faqAdapter = FaqAdapter(this@FAQFragment)
                                prediction.layoutManager = LinearLayoutManager(context)
                                prediction.adapter = faqAdapter
                                faqAdapter?.apply {
                                    items = faqList
                                    notifyDataSetChanged()
                                    notifyDataSetChanged()
                                }
                                noDataTextView.visibility = View.GONE
                                prediction.visibility = View.VISIBLE

                                errorViewLayout.rootLayout.visibility = View.GONE

                                // This fills the error layout with "No Record Found" while it is
                                // hidden; it stays hidden on this path.
                                setUIData(R.drawable.no_data, "No Record Found", "")
                            } else {
                                prediction.visibility = View.GONE
                                noDataTextView.visibility = View.VISIBLE
                                progressBarPrediction.visibility = View.GONE
                            }
                            // The spinner is hidden on both the empty and the non-empty path.
                            progressBarPrediction.visibility = View.GONE
                        } else {
                            // On a non-200 response, the prediction list and faqOrder are hidden
                            // and the error layout shows the generic header.
                            binding.prediction.visibility = View.GONE
                            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                            binding.faqOrder.visibility = View.GONE
                            binding.progressBarPrediction.visibility = View.GONE
                            val headerTxt = getString(R.string.oops_something_went_wrong)
                            val msg = ""
                            val resoldImg =  R.drawable.no_data
                            setUIData(resoldImg, headerTxt, msg)
                        }

                    }
                    ResponseStatus.ERROR -> {
                        binding.progressBarPrediction.visibility = View.GONE
                        val msg = message
                        // When the message contains the Unable_to_resolve_host text, the generic
                        // header replaces it; any other non-null message becomes the header
                        // itself. With a null message the layout is still shown, keeping whatever
                        // content it had before.
                        if (msg != null && msg.contains(getString(R.string.Unable_to_resolve_host))) {
                            val headerTxt = getString(R.string.oops_something_went_wrong)
                            val resoldImg = R.drawable.no_data

                            setUIData(resoldImg, headerTxt, "")
                        } else if (msg != null) {
                            val resoldImg = R.drawable.no_data

                            setUIData(resoldImg, msg, "")
                        }
                        errorViewLayout.rootLayout.visibility = View.VISIBLE
                        binding.prediction.visibility = View.GONE
                    }
                    // While loading, the spinner is shown and both the list and the error layout
                    // are hidden.
                    ResponseStatus.LOADING -> {
                        val msg = message
                        binding.progressBarPrediction.visibility = View.VISIBLE
                        binding.prediction.visibility = View.GONE
                        errorViewLayout.rootLayout.visibility = View.GONE
                        // Logs at error level; a null message is logged as the text "null".
                        Log.e("LoadingData", msg.toString())
                    }
                }
            }
        }
    }


    // Shows the order FAQs, or the empty/error state, for the loaded result.
    private fun handleOrderFaqsResult(event: Resource<Response<Result>>?) {
        event?.run {
            with(binding) {
                when (status) {
                    ResponseStatus.SUCCESS -> {
                        val response: Response<Result>? = event.data

                        if (response?.code() == 200) {
                            faqList =  response?.body()?.faqlist!!

                            if (faqList.isNotEmpty()) {
                                // The order adapter starts with currentIndex set to -1 and
                                // receives no click target, unlike FaqAdapter.
                                faqOrderadapter = FaqOrderAdapter().apply {
                                    currentIndex = -1
                                }
                                order.layoutManager = LinearLayoutManager(context)
                                order.adapter = faqOrderadapter
                                faqOrderadapter?.apply {
                                    items = faqList
                                    notifyDataSetChanged()
                                    notifyDataSetChanged()
                                }
                                order.visibility = View.VISIBLE
                                noDataTextView.visibility = View.GONE

                                errorViewLayout.rootLayout.visibility = View.GONE

                                setUIData(R.drawable.no_data, "No Record Found", "")
                            } else {
                                order.visibility = View.GONE
                                noDataTextView.visibility = View.VISIBLE
                                progressBarOrder.visibility = View.GONE
                            }
                            // As in the prediction handler, the order spinner is hidden whether or
                            // not the list was empty.
                            progressBarOrder.visibility = View.GONE
                        } else {
                            // On a non-200 response, the order list and textView are hidden and
                            // the shared error layout shows the generic header.
                            binding.order.visibility = View.GONE
                            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                            binding.textView.visibility = View.GONE
                            binding.progressBarOrder.visibility = View.GONE
                            val headerTxt = getString(R.string.oops_something_went_wrong)
                            val msg = ""
                            val resoldImg =  R.drawable.no_data
                            setUIData(resoldImg, headerTxt, msg)
                        }

                    }
                    ResponseStatus.ERROR -> {
                        binding.progressBarOrder.visibility = View.GONE
                        // An order error also hides the prediction spinner, even if that request
                        // is still loading.
                        binding.progressBarPrediction.visibility = View.GONE

                        val msg = message
                        if (msg != null && msg.contains(getString(R.string.Unable_to_resolve_host))) {
                            val headerTxt = getString(R.string.oops_something_went_wrong)
                            val resoldImg = R.drawable.no_data

                            setUIData(resoldImg, headerTxt, "")
                            // textView is hidden only for the host-resolution case; a plain
                            // message leaves it as it was.
                            binding.textView.visibility = View.GONE

                        } else if (msg != null) {
                            val resoldImg = R.drawable.no_data

                            setUIData(resoldImg, msg, "")
                        }
                        errorViewLayout.rootLayout.visibility = View.VISIBLE
                        binding.order.visibility = View.GONE
                    }
                    ResponseStatus.LOADING -> {
                        binding.progressBarOrder.visibility = View.VISIBLE
                        binding.order.visibility = View.GONE
                        // Loading makes faqOrder visible, which reverses the GONE set by the
                        // offline path or a prediction non-200 result.
                        binding.faqOrder.visibility = View.VISIBLE
                        errorViewLayout.rootLayout.visibility = View.GONE
                    }
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // The title is pushed on every resume, so it is restored when the user returns to this
        // screen.
        screenActionListener?.titleListener(getString(R.string.faq_s))
    }

    override fun onStart() {
        super.onStart()
        // FAQ is recorded as current both in HomeActivity's static field and through the listener,
        // on each start.
        HomeActivity.currentFragment = FragmentsAvailable.FAQ
        screenActionListener?.currentFragment(FragmentsAvailable.FAQ)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    companion object
}
