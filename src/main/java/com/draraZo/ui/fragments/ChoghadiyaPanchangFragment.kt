/*
 * Shows choghadiya and panchang timings for one selected date at one location, inside a
 * HomeActivity host. When the view is created it reuses the model cached on the activity's
 * predictionViewModel, or else asks the PredictionViewModel for it, and setPanchangData fills the
 * lists, the Rahu Kalam row and the address label. The location is the place saved by the search
 * dialog in preferences, or the current customer's coordinates when none is saved. The date arrows
 * move one day at a time inside a window of one month either side of the moment the view was
 * built. Certain token error messages from the panchang call lead to a new token being fetched and
 * stored.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogSearchPlaceBinding
import com.draraZo.databinding.FragmentChoghadiyaPanchangBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.PanchangListAdapter
import com.draraZo.ui.adapter.SearchPlaceListAdapter
import com.draraZo.ui.adapter.ShubhAshubhTimeAdapter
import com.draraZo.ui.dialogView.CalendarDialog
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.formatDate
import com.draraZo.utils.parseDate
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.ChaughadiaModel
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.requestResponseData.RequestPanchangModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import com.draraZo.viewmodel.requestResponseData.VashistResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ChoghadiyaPanchangFragment : Hilt_ChoghadiyaPanchangFragment(), View.OnClickListener {

    private lateinit var binding: FragmentChoghadiyaPanchangBinding
    private var mBundle: Bundle? = null
    /**
     * Set in onAttach from the host activity. Later code uses it with !! for dialogs, so those
     * paths need the fragment to be attached to a HomeActivity.
     */
    var mHomeActivity: HomeActivity? = null
    /**
     * Created in initView. It shows both the progress overlay and the no-internet dialog, which is
     * why the network calls use safe calls on it.
     */
    private var myDialog: MyDialog? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val predictionViewModel: PredictionViewModel by viewModels()
    private var chaughadiaModel: ChaughadiaModel?= null
    private var screenActionListener: ScreenActionListener? = null

    private var placeOfBirthDialog: AlertDialog? = null

    var searchPlaceAdapter:SearchPlaceListAdapter?=null

    /**
     * Holds the date of the current request. initView resets it to now, the arrows and the
     * calendar dialog change it, and getPanchangDetails sends it as dd/MM/yyyy.
     */
    private var selectedDate: Date = Date()
    private var currentDate: Date?= null
    /**
     * Both limits keep the time of day from when initView ran, so the arrow checks compare full
     * timestamps, not only calendar days.
     */
    private lateinit var maxDateLimit: Date
    private lateinit var minDateLimit: Date

    /**
     * Needs binding to be bound and mHomeActivity to be set, so onCreateView calls it only after
     * bind(), and always after onAttach.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)


        val calendar = Calendar.getInstance()
        selectedDate = calendar.time

        // Calculate min date (one month before)
        val minCalendar = calendar.clone() as Calendar
        minCalendar.time = selectedDate
        // Example: opened on 15 March at 10:00 gives a minimum of 15 February at 10:00 and, below,
        // a maximum of 15 April at 10:00.
        minCalendar.add(Calendar.MONTH, -1)
        minDateLimit = minCalendar.time

        // Calculate max date (one month after)
        val maxCalendar = calendar.clone() as Calendar
        maxCalendar.time = selectedDate
        maxCalendar.add(Calendar.MONTH, 1)
        maxDateLimit = maxCalendar.time

        binding.dateView.setOnClickListener(this)
        binding.forwardDateImg.setOnClickListener(this)
        binding.backwardDateImg.setOnClickListener(this)
        binding.changeAdressLayout.setOnClickListener(this)
    }

    private fun generateVashistToken(){
        // The token fetch runs on the IO dispatcher. Storing the token is switched back to Main. A
        // non-200 or null response, or a failed connection, stores nothing.
        lifecycleScope.launch(Dispatchers.IO) {
            val response =
                async { try { vashistTokenResponse() } catch (e: IOException) { null } }.await()
            if (response != null && response.code() == 200) {
                val token = (response.body() as VashistResult?)?.token
                withContext(Dispatchers.Main) {
                    // A successful response with no token stores an empty string. The request that
                    // failed is not repeated.
                    saveVashistToken(token ?: "", this@ChoghadiyaPanchangFragment)
                }

            }

        }

    }

    /**
     * isDateChange only changes the loading UI. True shows just the progress dialog. False also
     * blanks the address label and shows the inline progress bar, which is how the place-search
     * flow calls it.
     */
    fun getPanchangDetails(isDateChange: Boolean) {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)){
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestModel= RequestPanchangModel()
        // Written by onSearchPlaceChosen as "lat lon timezone" separated by single spaces. The
        // else branch splits it back by index, so "12.5 80.25 5.5" gives lat 12.5, lon 80.25 and
        // timezone 5.5.
        val addressData = preferencesHelper.getString("StoreAddressLatLong")
        if (addressData == ""){
            // With no saved place, the coordinates come from the static current customer, which is
            // first loaded from preferences if it is still null.
            if (HomeActivity.currentCustomerModel== null){
                HomeActivity.currentCustomerModel= preferencesHelper.selectedCustomer
            }
            requestModel.lat = HomeActivity.currentCustomerModel?.latitude?.toDouble()
            requestModel.lon =  HomeActivity.currentCustomerModel?.longitude?.toDouble()
            requestModel.timezone =  HomeActivity.currentCustomerModel?.timezone?.toDouble()
        }else{
            requestModel.lat =  addressData?.split(" ")?.get(0)?.toDouble()
            requestModel.lon = addressData?.split(" ")?.get(1)?.toDouble()
            requestModel.timezone = addressData?.split(" ")?.get(2)?.toDouble()
        }
        requestModel.date = formatDate("dd/MM/yyyy", selectedDate)

        Log.e("Request OTP Data ", Gson().toJson(requestModel))
        // The result is observed with viewLifecycleOwner, so updates stop once the view is
        // destroyed.
        predictionViewModel.getPanchangDetails(requestModel).observe(viewLifecycleOwner) {resource ->
            resource?.run {
                when (status) {
                    Resource.Status.LOADING -> {
                        if (isDateChange) {
                            myDialog?.showProgress()
                        }else{
                            binding.addressText.text = ""
                            binding.otpProgressBar.visibility = View.VISIBLE
                            myDialog?.showProgress()
                        }
                    }
                    // On error the label falls back to the saved place text or, if that is empty,
                    // the customer's place of birth.
                    Resource.Status.ERROR -> {
                        myDialog?.dismissProgress()
                        binding.otpProgressBar.visibility = View.GONE
                        binding.addressText.text = getString(R.string.my_address)
                        if (preferencesHelper.getString("StoreAddress") == "") {
                            binding.addressText.text = HomeActivity.currentCustomerModel?.placeofbirth
                        } else {
                            binding.addressText.text = addressData
                        }

                    }
                    Resource.Status.SUCCESS -> {
                        val response = data as Response<*>?
                        if (response?.code() == 200) {
                            // Only a body whose success field equals 1 is treated as data. The
                            // result is cast to ChaughadiaModel before it is shown.
                            if (((response.body() as ResultResponse<*>?)?.success != null) && ((response.body() as ResultResponse<*>?)?.success == 1)) {
                                val result = (response.body() as ResultResponse<*>?)?.result as ChaughadiaModel?
                                binding.otpProgressBar.visibility = View.GONE
                                if (selectedDate== currentDate && mHomeActivity!=null){
                                    mHomeActivity!!.predictionViewModel.chaughadia= result
                                }
                                setPanchangData(result)

                            } else {
                                binding.otpProgressBar.visibility = View.GONE
                                binding.addressText.text = getString(R.string.my_address)

                                // The message is lowercased on both sides with Locale.ROOT, so the
                                // three token messages match in any letter case. Each leads to
                                // generateVashistToken. Any other message is shown as a toast.
                                if ((response.body() as ResultResponse<*>?)?.message
                                        ?.lowercase(Locale.ROOT) == "Invalid token".lowercase(Locale.ROOT)
                                ) {
                                    generateVashistToken()

                                } else if ((response.body() as ResultResponse<*>?)?.message
                                        ?.lowercase(Locale.ROOT) == "Access denied".lowercase(Locale.ROOT)
                                ) {
                                    generateVashistToken()

                                } else if ((response.body() as ResultResponse<*>?)?.message
                                        ?.lowercase(Locale.ROOT) == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                                ) {
                                    generateVashistToken()
                                } else {
                                    Toaster.showToast("${(response.body() as ResultResponse<*>?)?.message}")
                                }
                            }
                        } else {
                            binding.otpProgressBar.visibility = View.GONE
                            binding.addressText.text = getString(R.string.my_address)
                        }
                        // Runs for every SUCCESS outcome, including a non-200 code or success
                        // other than 1, so the progress dialog never stays up after a response.
                        myDialog?.dismissProgress()
                    }
                }
            }
        }
    }

    /**
     * Called on every edit of the search field, including when the text becomes empty. Each call
     * sends one search request.
     */
    fun searchPlace(searchValue:String) {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)){
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val requestModel= SearchPlaceRequestModel(searchValue)

        Log.e("Request OTP Data ", Gson().toJson(requestModel))
        // searchPlaceResult is a single LiveData shared by all searches. Removing the earlier
        // observers first keeps each keystroke from adding another observer that would handle
        // every later result again.
        loginViewModel.searchPlaceResult.removeObservers(this)
        loginViewModel.searchPlace(requestModel)
        loginViewModel.searchPlaceResult.observe(this){
            ApiResultHandler<Any?>(mHomeActivity!!, {
            }, SearchPlaceResultHandler(this), {
                // This callback empties the adapter's list and redraws it, so results from an
                // older search are not left on screen.
                searchPlaceAdapter?.places?.clear()
                searchPlaceAdapter?.notifyDataSetChanged()
            }).handleResult(it)
        }

    }

    @Suppress("DEPRECATION")
    private fun searchPlaceDialog() {

        // Returns early while the dialog is open, so repeated taps on the address row do not stack
        // dialogs.
        placeOfBirthDialog?.let {
            if (it.isShowing) {
                return
            }
        }

        val alerDialogBinding = DialogSearchPlaceBinding.inflate(layoutInflater)
        placeOfBirthDialog = AlertDialog.Builder(mHomeActivity!!).create()
        placeOfBirthDialog?.window?.decorView?.setBackgroundResource(R.drawable.gradient_orange_bg)

        placeOfBirthDialog?.setView(alerDialogBinding.root)

        alerDialogBinding.labelTxt.text = "Update Your Current Location"
        alerDialogBinding.labelTxt1.text = "Enter your current location for Shubh Samay"


        // A new adapter replaces the field each time the dialog opens. searchPlace and
        // onSearchPlaceChosen always work on the one for the latest dialog.
        searchPlaceAdapter = SearchPlaceListAdapter { v -> onSearchPlaceChosen(this, v) }
        val searchPlaceRecyclerView = alerDialogBinding.searchPlaceRecyclerView
        val linearLayoutManager = LinearLayoutManager(mHomeActivity)
        searchPlaceRecyclerView.layoutManager = linearLayoutManager
        searchPlaceRecyclerView.adapter = searchPlaceAdapter


        val searchPlaceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchPlace(alerDialogBinding.searchPlaceEdt.text.toString())
            }
        }
        alerDialogBinding.searchPlaceEdt.addTextChangedListener(searchPlaceTextWatcher)


        alerDialogBinding.deleteImg.setOnClickListener { v -> dismissSearchPlaceDialog(this, v) }



        // The window size is set after show(), once the dialog window has its attributes to copy
        // from.
        placeOfBirthDialog!!.show()


        val displayMetrics = DisplayMetrics()
        mHomeActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val lp = WindowManager.LayoutParams()

        lp.copyFrom(placeOfBirthDialog?.window?.attributes)

        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels

        // Example: a 1080x2340 display gives 1080*0.96=1036.8, truncated to 1036, and
        // 2340*0.98=2293.2, truncated to 2293.
        val dialogWindowWidth = (displayWidth * 0.96f).toInt()
        val dialogWindowHeight = (displayHeight * 0.98f).toInt()

        lp.width = dialogWindowWidth
        lp.height = dialogWindowHeight

        placeOfBirthDialog?.window?.attributes = lp
    }

    /**
     * Builds new adapters and layout managers each call, so showing a new date replaces the lists
     * instead of adding to them.
     */
    private fun setPanchangData(chaughadiaModel: ChaughadiaModel?){
        binding.apply {
            shubhSamayTxt.text =formatDate("dd MMMM, yyyy", selectedDate)
            sunSetTimeTxt.text =chaughadiaModel?.sunset
            sunRiseTimeTxt.text =chaughadiaModel?.sunrise

            // Shubh Samay
            val shubSamayAdapter = ShubhAshubhTimeAdapter(this@ChoghadiyaPanchangFragment)
            shubhSamayRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
            shubhSamayRecyclerView.adapter = shubSamayAdapter
            // The !! here also lets the lines below use chaughadiaModel without safe calls. Day
            // muhurats go to the Shubh list and night muhurats to the Ashubh list.
            shubSamayAdapter.items=  chaughadiaModel?.daymuhurt!!
            shubSamayAdapter.notifyDataSetChanged()
            shubSamayAdapter.notifyDataSetChanged()

            // Ashubh Samay
            val ashubhSamayAdapter = ShubhAshubhTimeAdapter(this@ChoghadiyaPanchangFragment)
            ashubhSamayRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
            ashubhSamayRecyclerView.adapter = ashubhSamayAdapter
            ashubhSamayAdapter.items=  chaughadiaModel.nightmuhurt
            ashubhSamayAdapter.notifyDataSetChanged()
            ashubhSamayAdapter.notifyDataSetChanged()


            val rahukalamModel = chaughadiaModel.rahukalam
            rahuLabletxt.text = rahukalamModel?.name.toString()
            rahuValuetimeTxt.text = ("${rahukalamModel?.start} - ${rahukalamModel?.end}")

            val panchangListAdapter = PanchangListAdapter(this@ChoghadiyaPanchangFragment)
            // Panchang items are laid out in a grid of three columns.
            panchangRecyclerView.layoutManager = GridLayoutManager(mHomeActivity,3)
            panchangRecyclerView.adapter = panchangListAdapter
            panchangListAdapter.panchangList=  chaughadiaModel.panchangNewList
            panchangListAdapter.notifyDataSetChanged()
            panchangListAdapter.notifyDataSetChanged()

            // The label shows the saved place name, or the customer's place of birth when no place
            // has been saved.
            val addressData = preferencesHelper.getString("StoreAddress")
            if (addressData == "") {
                binding.addressText.text = HomeActivity.currentCustomerModel?.placeofbirth
            } else {
                binding.addressText.text = addressData
            }
            val shubhMsg= "* The <font><b>Shubh</b></font> & <font><b>Ashubh</b></font> Timings are based on the selected location."
                // FROM_HTML_MODE_COMPACT renders the bold tags, so Shubh and Ashubh appear in bold
                // within the plain sentence.
                shubhAshubhLabelTxt.text = Html.fromHtml(shubhMsg, Html.FROM_HTML_MODE_COMPACT)

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mBundle = arguments

        mHomeActivity = activity as HomeActivity?

        screenActionListener = activity as ScreenActionListener
    }

    /**
     * The date picker branch sets selectedDate straight from the dialog result. The arrow branches
     * move one day and check it against the limits from initView.
     */
    override fun onClick(mView: View?) {
        when {
            mView?.id == R.id.dateView -> {
                val calendar = Calendar.getInstance()
                calendar.time = selectedDate
                CalendarDialog(mHomeActivity!!, calendar) { selectedCalDate ->
                    this.selectedDate = selectedCalDate.time
                    getPanchangDetails(true)
                }.show()
            }
            mView?.id == R.id.changeAdressLayout -> {
                searchPlaceDialog()
            }
            mView?.id == R.id.forwardDateImg -> {
                val calendar = Calendar.getInstance()
                calendar.time = selectedDate
                calendar.add(Calendar.DAY_OF_MONTH, +1)
                val date = calendar.time
                // Example with a maximum of 15 April 10:00: stepping forward from 14 April 10:00
                // lands exactly on the maximum and is allowed, while stepping from 15 April is
                // refused with a toast.
                if (date > maxDateLimit) {
                    Toaster.showToast("You will see max One Month Panchang")
                } else {
                    this.selectedDate = date
                    getPanchangDetails(true)
                }

            }
            mView?.id == R.id.backwardDateImg -> {
                val calendar = Calendar.getInstance()
                calendar.time = selectedDate
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val date = calendar.time
                if (date < minDateLimit) {
                    Toaster.showToast("You will see min One Month Panchang")
                } else {
                    this.selectedDate = date
                    getPanchangDetails(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. Back first tells the host, then pops
        // this destination off the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_choghadiya_panchang, container, false)
        binding =  FragmentChoghadiyaPanchangBinding.bind(view)


        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        screenActionListener?.titleListener(getString(R.string.panchang))
    }

    override fun onStart() {
        super.onStart()
        // The static currentFragment is set on every start, so the host sees CHOGHADIYA again
        // after returning from another screen.
        HomeActivity.currentFragment = FragmentsAvailable.CHOGHADIYA
        screenActionListener?.currentFragment(HomeActivity.currentFragment)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the model cached on the activity's view model, so going back to this screen needs
        // no request. Otherwise it fetches with the progress-dialog-only loading UI.
        chaughadiaModel = mHomeActivity?.predictionViewModel?.chaughadia
        if(chaughadiaModel!=null){
            setPanchangData(chaughadiaModel)
        }else{
            getPanchangDetails(true)
        }
    }

    companion object {
        /**
         * Static helpers that take the fragment explicitly; the dialog's delete button and the
         * adapter's item click call them through lambdas.
         */
        fun dismissSearchPlaceDialog(fragment: ChoghadiyaPanchangFragment, v: View?) {
            fragment.placeOfBirthDialog?.dismiss()
        }

        fun onSearchPlaceChosen(fragment: ChoghadiyaPanchangFragment, v: View?) {
            // The clicked view's tag must be an Int index into the adapter's places list, since it
            // is cast and used with get.
            val position = v?.tag

           val searchPlaceModel: SearchPlaceModel? = fragment.searchPlaceAdapter?.places?.get(position as Int)

            fragment.preferencesHelper.apply {
                // Stores a display label and a space-separated "lat lon timezone" string.
                // getPanchangDetails splits the second one back into the request coordinates.
                putString("StoreAddress", "${searchPlaceModel?.placeName}, ${searchPlaceModel?.stateName}" )
                putString("StoreAddressLatLong", "${searchPlaceModel?.latitude} ${searchPlaceModel?.longitude} ${searchPlaceModel?.timezone}")
            }

            // Passes false so the label is cleared and the inline progress bar shows while the new
            // place loads. The dialog is dismissed right after the request starts.
            fragment.getPanchangDetails(false)

            fragment.placeOfBirthDialog?.dismiss()

        }
    }
}
