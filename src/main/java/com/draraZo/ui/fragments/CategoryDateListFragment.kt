/*
 * Shows a scrollable list of dates for one horoscope category. The category and an action string
 * come from the fragment arguments. Each resume first makes sure a kundali chart is held in the
 * shared HomeActivity companion state, fetching it if needed, then posts the chart, cusp data,
 * reformatted birth date and an occasion code to the date-finding endpoint. A shimmer, the list or
 * an error layout is shown depending on the response. Token-rejection messages from either call
 * trigger a token refresh that stores the new token and retries whichever call is still due.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.draraZo.databinding.FragmentCategoryDateListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.currentFragment
import com.draraZo.ui.activity.HomeActivity.Companion.horoscopeKundaliChartModel
import com.draraZo.ui.adapter.CategoryDateFindAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.CategoryDateFindModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.requestResponseData.RequestCategoryDateModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.VashistResult
import com.draraZo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Hilt injects this fragment, which also serves as the click listener for its own views and is
 * handed to the list adapter.
 */
@AndroidEntryPoint
class CategoryDateListFragment : Hilt_CategoryDateListFragment(), View.OnClickListener {

    /**
     * Set in onAttach and force-unwrapped in initView and onResume, so the host must be a
     * HomeActivity by then.
     */
    var mHomeActivity: HomeActivity? =null
    private var screenActionListener: ScreenActionListener? = null
    private lateinit var binding: FragmentCategoryDateListBinding
    private var mBundle : Bundle? = null
    private var dateFindAdapter: CategoryDateFindAdapter? = null
    private val predictionViewModel: PredictionViewModel by viewModels()
    private var myDialog: MyDialog? = null
    private var categoryModel: HoroscopeCategoryModel? = null
    private var predictionType = ""
    /**
     * Replaced wholesale on each successful date response, never appended to.
     */
    private var categoryDateFindList : ArrayList<CategoryDateFindModel> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments are captured here so that getDataFromIntent, called from onCreateView,
        // reads the same bundle.
        mBundle = arguments
        // Both casts require the host to be a HomeActivity that also implements
        // ScreenActionListener; a plain cast to ScreenActionListener throws ClassCastException
        // otherwise.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner keeps this back handler active only
        // while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The listener is told about the back action before the navigation stack is popped.
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryDateListBinding.inflate(inflater, container, false)

        getDataFromIntent()

        initView()

        return binding.root
    }

    override fun onClick(mView: View?) {
        when {
            mView?.id == R.id.acharyaLayout -> {
                mView.tag
            }

            mView?.id == R.id.callView -> {
                mView.tag
            }

            // Only the help text navigates; it opens the FAQ destination.
            mView?.id == R.id.needHelpTxt -> {
                navController.navigate(R.id.faqFragment)
            }
        }
    }

    private fun getDataFromIntent() {
        if (mBundle != null) {
            // A missing key gives the string "null" here, because toString on a null String?
            // returns that text.
            predictionType = mBundle?.getString("PredictionAction").toString()
            categoryModel = mBundle?.getParcelable("CategoryDetails")
        }
    }

    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        // The adapter is created once per view and gets its data later through its models
        // property.
        dateFindAdapter = CategoryDateFindAdapter(this@CategoryDateListFragment)
        binding.dateListRecyclerView.layoutManager = LinearLayoutManager(
            binding.dateListRecyclerView.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.dateListRecyclerView.adapter = dateFindAdapter
    }

    override fun onResume() {
        super.onResume()

        // A null category or name sets an empty title rather than leaving the previous one.
        screenActionListener?.titleListener(categoryModel?.name.orEmpty())

        // Data is requested on every resume, not just the first. A missing chart goes through
        // getHoroscopeData, which calls getDateFindingData itself on success.
        if (CheckInternet.isConnected(mHomeActivity!!)) {
            if (horoscopeKundaliChartModel == null) {
                getHoroscopeData()
            } else {
                getDateFindingData()
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }



    override fun onStart() {
        super.onStart()
        // Publishes this screen as the current one in the shared HomeActivity state and to the
        // listener, so the host can adapt its chrome.
        currentFragment = FragmentsAvailable.CATEGORY_DATE_LIST
        screenActionListener?.currentFragment(currentFragment)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getHoroscopeData() {
        // Skips the request when the fragment is detached or has no view, for example when a token
        // retry finishes after the user has left.
        if (isAdded && view != null){
            // An explicit false means the profile is incomplete, so the user is sent to edit it
            // and no request is made; a null activity falls through.
            if (mHomeActivity?.isDataIsValid == false) {
                mHomeActivity?.editUserProfileDialog()
                return
            }
            // currentCustomerModel must be non-null here or the force-unwrap throws.
            val requestLuckMeterModel = UtilityMethods.createLuckMeterRequest(currentCustomerModel!!)
            Log.e("Horoscope Request Data ", Gson().toJson(requestLuckMeterModel))
            // Observed with the fragment, not its view, as lifecycle owner, so the observer lives
            // until the fragment is destroyed.
            predictionViewModel.getHoroscopeData(requestLuckMeterModel)
                .observe(this) { resource -> onHoroscopeResource(resource) }
        }
    }

    /**
     * Handles only SUCCESS and ERROR; other statuses such as loading are ignored because the date
     * request drives the shimmer.
     */
    private fun onHoroscopeResource(resource: Resource<*>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    // A 200 status alone is not success. The body's success flag must also be 1.
                    val response = it.data as Response<*>?

                    if (response?.code() == 200) {

                        with(response) {
                            if ((body() as ResultResponse<*>?)?.success == 1) {
                                //if the result is null, save this value also as null
                                horoscopeKundaliChartModel =
                                    if ((body() as ResultResponse<*>?)?.result != null)
                                        (body() as ResultResponse<*>?)?.result as HoroscopeKundaliChartModel?
                                    else
                                        null

                                // The chart is written to three places: the companion field, the
                                // view model and preferences. getDateFindingData then reads it
                                // from the companion field.
                                predictionViewModel.lalKitabChart = horoscopeKundaliChartModel
                                preferencesHelper.setHoroscopeChart(horoscopeKundaliChartModel)
                                // A success whose result is null stores a null chart.
                                // getDateFindingData then returns at its null check without a
                                // request.
                                getDateFindingData()
                            } else if ((body() as ResultResponse<*>?)?.message?.lowercase(Locale.ROOT) ==
                                    "Invalid token".lowercase(Locale.ROOT) ||
                                (body() as ResultResponse<*>?)?.message?.lowercase(Locale.ROOT) ==
                                    "Access denied".lowercase(Locale.ROOT) ||
                                (body() as ResultResponse<*>?)?.message?.lowercase(Locale.ROOT) ==
                                    "Access denied! unauthorise user".lowercase(Locale.ROOT)){
                                // The three token messages are matched case-insensitively by
                                // lowercasing both sides, and any of them triggers a refresh and
                                // retry instead of a toast.
                                generateVashistToken()
                            } else {
                                Toaster.showToast((body() as ResultResponse<*>?)?.message.toString())
                            }
                        }

                    }else{
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }
                }
                Status.ERROR -> {
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
                else -> {

                }
            }
        }
    }

    /**
     * Public so other code can trigger a reload. Each guard returns quietly or with a dialog or
     * toast, so no request starts unless the chart, customer, all three chart parts and a
     * parseable birth date are present.
     */
    fun getDateFindingData() {
        if (isAdded && view != null) {
            if (mHomeActivity?.isDataIsValid == false) {
                mHomeActivity?.editUserProfileDialog()
                return
            }
            // Checked again here because this method is also reached from the token retry and from
            // the horoscope callback, not only from onResume.
            if (!CheckInternet.isConnected(mHomeActivity)) {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
                return
            }
            if (horoscopeKundaliChartModel == null || currentCustomerModel == null) return
            val kpChart = horoscopeKundaliChartModel?.newKpChart
            val kundaliModel = horoscopeKundaliChartModel?.newKmvLagan
            val cuspHouse = horoscopeKundaliChartModel?.newCuspChart

            // All three chart sections are required by the request; if any is null the user sees
            // an incomplete-data toast.
            if (kpChart != null &&
                kundaliModel != null &&
                cuspHouse != null
            ) {
                val dateOfBirth = currentCustomerModel!!.dob
                // dob is yyyy-MM-dd followed by "T" and the time
                val inputCalendar = dateOfBirth
                // Only the part before the first T is kept. For example, "yyyy-MM-ddThh:mm"
                // becomes "yyyy-MM-dd", splits into three parts and is rebuilt below as
                // "dd/MM/yyyy".
                val td = inputCalendar?.split("T")?.firstOrNull()
                val date = td?.split("-")

                // Fewer than three parts, or a null dob, ends in the invalid-format toast.
                if (date != null && date.size >= 3) {
                    val day = date[2]
                    val month = date[1]
                    val year = date[0]
                    val outputDate = ("$day/$month/$year")
                    val requestModel = RequestCategoryDateModel()
                    requestModel.kpChart = kpChart
                    requestModel.kundali = kundaliModel
                    requestModel.cuspHouse = cuspHouse
                    requestModel.dob = outputDate
                    // category id to occasion code
                    requestModel.occassion = when (categoryModel?.id) {
                        3 -> 62
                        5 -> 60
                        7 -> 58
                        10 -> 59
                        else -> 0
                    }
                    // These four flags are fixed for every request from this screen.
                    requestModel.maha = false
                    requestModel.showref = false
                    requestModel.prantar = true
                    requestModel.antar = true
                    requestModel.language = currentCustomerModel?.vashishtLangId
                    Log.e("Request OTP Data", Gson().toJson(requestModel))
                    // Observed with the view lifecycle, so updates stop when the view is destroyed
                    // and a late response cannot touch a dead binding.
                    predictionViewModel.getDateFindingData(requestModel).observe(viewLifecycleOwner) { resource ->

                        if (resource != null) {
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    // The shimmer is hidden for every SUCCESS, whatever the HTTP
                                    // code.
                                    val response = resource.data as Response<*>?

                                    binding.shimmerLayout.root.visibility = View.GONE

                                    if (response?.code() == 200) {
                                        binding.dateListRecyclerView.visibility = View.VISIBLE

                                        if ((response.body() as ResultResponse<*>?)?.success == 1) {

                                            // A null result becomes an empty list, which shows the
                                            // error layout instead of the adapter.
                                            categoryDateFindList = if ((response.body() as ResultResponse<*>?)?.result != null)
                                                (response.body() as ResultResponse<*>?)?.result as ArrayList<CategoryDateFindModel>
                                            else ArrayList()

                                            if (categoryDateFindList.isEmpty()){
                                                binding.errorViewLayout.visibility = View.VISIBLE
                                            }else{
                                                binding.errorViewLayout.visibility = View.GONE

                                                // The adapter receives the same list instance held
                                                // in categoryDateFindList and is told to redraw
                                                // everything.
                                                dateFindAdapter?.apply {
                                                    models = categoryDateFindList;
                                                    notifyDataSetChanged()
                                                };

                                                // Picks the first item whose end date falls in the
                                                // current year so the list opens there.
                                                val currentyear = Calendar.getInstance().get(Calendar.YEAR);

                                               var selectedPosition : Int = 0

                                                for (i in categoryDateFindList.indices) {
                                                    val dateFindItem = categoryDateFindList[i]
                                                    // DateUtils reformats the end date to its year text.
                                                    // A null result never matches, so that item is
                                                    // skipped.
                                                    val endDateYear = DateUtils.convertDateFormat(dateFindItem.endDate,
                                                        "yyyy"
                                                    )?.toInt()

                                                    if (currentyear == endDateYear) {
                                                        // For example, if items 0 to 2 end in earlier years
                                                        // and item 3 ends this year, the search stops at 3
                                                        // and the list scrolls there; with no match it stays
                                                        // at 0.
                                                        selectedPosition = i
                                                        break
                                                    }

                                                }
                                                binding.dateListRecyclerView.scrollToPosition(selectedPosition)
                                            }
                                        }else if((response.body() as ResultResponse<*>?)?.message?.lowercase(Locale.ROOT) ==
                                                "Invalid token".lowercase(Locale.ROOT) ||
                                            (response.body() as ResultResponse<*>?)?.message?.lowercase(Locale.ROOT) ==
                                                "Access denied".lowercase(Locale.ROOT) ||
                                            (response.body() as ResultResponse<*>?)?.message?.lowercase(Locale.ROOT) ==
                                                "Access denied! unauthorise user".lowercase(Locale.ROOT)){
                                            generateVashistToken()
                                        } else {
                                            // A failed business response shows the error layout
                                            // and the server message, but the list stays visible
                                            // from the 200 branch above.
                                            binding.errorViewLayout.visibility = View.VISIBLE
                                            Toaster.showToast((response.body() as ResultResponse<*>?)?.message.toString())
                                        }
                                    }else{
                                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                                        binding.errorViewLayout.visibility = View.VISIBLE
                                        binding.dateListRecyclerView.visibility = View.GONE
                                    }
                                }
                                // Loading hides both list and error layout and shows the shimmer,
                                // which SUCCESS or ERROR hide again.
                                Status.LOADING -> {
                                    binding.errorViewLayout.visibility = View.GONE
                                    binding.dateListRecyclerView.visibility = View.GONE
                                    binding.shimmerLayout.root.visibility = View.VISIBLE
                                }
                                Status.ERROR -> {
                                    binding.errorViewLayout.visibility = View.VISIBLE
                                    binding.dateListRecyclerView.visibility = View.GONE
                                    binding.shimmerLayout.root.visibility = View.GONE
                                }
                                else -> {

                                }
                            }
                        }
                    }
                } else {
                    Toaster.showToast("Invalid birth date format")
                }
            } else {
                Toaster.showToast("Kundali data is incomplete.")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The shimmer animation is stopped only if it is running, so stopping twice is avoided
        // when the view goes off screen.
        if (binding.shimmerLayout.root.isShimmerStarted)
            binding.shimmerLayout.root.stopShimmerAnimation()
    }

    private fun generateVashistToken() {
        // Runs on the IO dispatcher in the fragment's lifecycle scope, so the blocking execute
        // call stays off the main thread and the work is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val vashistTokenResult = async {
                // Only IOException is turned into null here, and a null response makes the refresh
                // do nothing further.
                try {
                    mHomeActivity?.accessTokenViewModel?.requestAccessToken()
                        ?.execute()
                } catch (e: IOException) {
                    null
                }
            }
            // The await result is cast to a Retrofit Response. A non-200 code leaves the stored
            // token unchanged and skips the retry.
            val vashistResponse = vashistTokenResult.await() as Response<*>?
            vashistResponse?.let { response ->
                if (response.code() == 200) {
                    val token = (response.body() as VashistResult?)?.token
                    // Storage and the retry run on the main thread because the retry touches views
                    // and LiveData observers.
                    withContext(Dispatchers.Main) {
                        preferencesHelper.putString("VashistAccessToken", token)
                        // The retry fetches the horoscope again when the chart is still null,
                        // and otherwise goes to getDateFindingData.
                        if (horoscopeKundaliChartModel == null) getHoroscopeData() else getDateFindingData()
                    }
                }
            }
        }
    }

    /**
     * Declared without members.
     */
    companion object
}
