/*
 * Collects the new user's profile in one form and submits it through LoginViewModel. onCreate
 * reads the extras passed by the screens before, fills the name and e-mail fields, and routes each
 * click to onClick, which opens the date, time or place picker or submits. Each picker writes its
 * choice into a field of the activity (dateOfBirthStr, timeOfBirthView, searchPlaceModel) and into
 * the text box. validation reads those fields back, and updateCustomer builds the request from
 * them. Results come back through the two LiveData observers set up in onCreate: place searches
 * refill the adapter, and the update result either re-enables the form or stores the user and
 * moves on, carrying any deep-link extras along.
 */
package com.draraZo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.ActivityCreateAccountBinding
import com.draraZo.databinding.DialogDateOfBirthBinding
import com.draraZo.databinding.DialogSearchPlaceBinding
import com.draraZo.databinding.DialogTimeOfBirthBinding
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.NetWorkResult
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.adapter.SearchPlaceListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.model.LanguageModel
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.requestResponseData.CustomerResult
import com.draraZo.viewmodel.requestResponseData.RequestUpdateCustomerModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import com.draraZo.viewmodel.requestResponseData.UpdateCustomerModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Last onboarding step of a new account: name, e-mail, gender and birth date, time and place (the
 * same pickers as AddMemberFragment). The account is updated (PUT customers/{id}), the user is
 * logged in and PrepareDataActivity loads the data for Home.
 */
@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity(), View.OnClickListener {

    /**
     * Set in onCreate before any listener can use it; reading it earlier throws.
     */
    lateinit var binding: ActivityCreateAccountBinding
    private var preferencesHelper: PreferencesHelper? = null
    private var myDialog: MyDialog? = null
    /**
     * Created on first access by the factory that Hilt_CreateAccountActivity supplies; it lives in
     * the activity's ViewModelStore, not in the activity instance.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Stays 0 when no UserId extra was passed; it is used both as the path id and as the id in the
     * request body.
     */
    private var userId = 0
    private var name = ""
    private var emailId = ""
    private var countryCode = ""
    private var enteredMobile = ""
    private var selectedLanguage: LanguageModel? = null
    /**
     * These deep-link fields stay null when absent and are forwarded to PrepareDataActivity only
     * when set.
     */
    private var param: String? = null
    private var screenType: String? = null
    private var screenTitle: String? = null
    private var deepLinkUrl: String? = null
    private var screenContent: String? = null

    /**
     * Holds "M", "F" or ""; an empty value means no gender was chosen, and validation fails on it.
     */
    private var genderStr = ""
    // Sent as yyyy-MM-dd; shown in the field in the form DateUtils gives.
    private var dateOfBirthStr = ""
    /**
     * Kept and sent in the 12-hour text that formatTime12Hour gives; empty until a time is picked.
     */
    private var timeOfBirthView = ""

    /**
     * The dialogs are kept so that a tap while one is showing does not open a second copy.
     */
    private var dateOfBirthDialog: BottomSheetDialog? = null
    private var timeOfBirthDialog: BottomSheetDialog? = null
    private var placeOfBirthDialog: AlertDialog? = null
    /**
     * Replaced by each search result; a row tap looks its place up here by position, so this list
     * must match what the adapter shows.
     */
    var searchPlaceList: ArrayList<SearchPlaceModel> = ArrayList()
    var searchPlaceAdapter: SearchPlaceListAdapter? = null
    private var searchPlaceModel: SearchPlaceModel? = null
    /**
     * Set when a request is sent and cleared by either final result, so repeated taps on submit
     * send only one request.
     */
    private var isSubmitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        // Lets the layout draw under the system bars; the insets listener below then pads the root
        // by the bars' size so nothing sits behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        UtilityMethods.configureWindow(this)
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returns the insets unconsumed so child views still receive them.
            insets
        }
        preferencesHelper = PreferencesHelper(this)
        myDialog = MyDialog(this)
        // The extras are read before initView, which shows name and emailId in the form.
        getUserData()
        initView()
        // Both observers are registered once, with the activity as owner, so they stop when it is
        // destroyed.
        observeSearchPlace()
        observeUpdateCustomer()
    }

    private fun getUserData() {
        userId = intent.getIntExtra("UserId", 0)
        // Absent extras arrive as the text "null" from the screens before; they count as empty.
        name = intent.getStringExtra("Name").orEmptyText()
        emailId = intent.getStringExtra("EmailId").orEmptyText()
        countryCode = intent.getStringExtra("CountryCode").orEmptyText()
        enteredMobile = intent.getStringExtra("EnterMobile").orEmptyText()
        // From Android 13 the typed overload is used; older platforms have only the deprecated
        // untyped one.
        selectedLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("SelectedLanguage", LanguageModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("SelectedLanguage")
        }
        // getString returns null for a missing key, so each absent deep-link field stays null.
        intent.extras?.let {
            param = it.getString("param")
            screenType = it.getString("screenType")
            screenTitle = it.getString("screenTitle")
            deepLinkUrl = it.getString("deepLinkUrl")
            screenContent = it.getString("screenContent")
        }
    }

    /**
     * Both null and the text "null" give ""; any other text is kept, e.g. "abc" stays "abc".
     */
    private fun String?.orEmptyText(): String = if (this == null || this == "null") "" else this

    private fun initView() {
        binding.nameEdt.setText(name)
        binding.emailEdt.setText(emailId)
        // Runs on each change of the checked button; any id other than the two known buttons
        // clears the gender.
        binding.genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            genderStr = when (checkedId) {
                R.id.maleRadioBtn -> "M"
                R.id.femaleRadioBtn -> "F"
                else -> ""
            }
        }
        binding.dateOfBirthEdt.setOnClickListener(this)
        binding.timeOfBirthEdt.setOnClickListener(this)
        binding.placeOfBirthEdt.setOnClickListener(this)
        binding.submitBtn.setOnClickListener(this)
    }

    //region Date of birth
    private fun dateOfBirthPicker() {
        // A tap while the sheet is open is ignored; after it is dismissed, the next tap builds a
        // new sheet.
        if (dateOfBirthDialog?.isShowing == true) return
        val dialogBinding = DialogDateOfBirthBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogBinding.root)

        // With no date chosen yet, the wheel starts at today's month and day in the year 2000;
        // otherwise it starts at the stored date.
        val cal = Calendar.getInstance()
        if (dateOfBirthStr == "") {
            cal.set(Calendar.YEAR, 2000)
        } else {
            val parts = dateOfBirthStr.split("-")
            // The stored text always comes from isoDate, so it splits into three numbers; Calendar
            // months count from 0, so "1995-07-14" sets 1995, 6, 14.
            cal.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
        }
        // tempDate follows the wheel and is stored only on Done, so closing the sheet any other
        // way keeps the previous date; Done without moving the wheel stores the starting date.
        var tempDate = isoDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))

        // Dates can be picked from 1 January 1930 up to the present moment.
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance().apply { set(1930, 0, 1) }
        dialogBinding.datePicker.apply {
            setMinDate(minDate.timeInMillis)
            setMaxDate(maxDate.timeInMillis)
            calendarViewShown = false
            init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)) { _, year, monthOfYear, dayOfMonth ->
                tempDate = isoDate(year, monthOfYear, dayOfMonth)
            }
        }
        dialogBinding.doneTxt.setOnClickListener {
            setDateOfBirth(tempDate)
            dialog.dismiss()
        }
        dateOfBirthDialog = dialog
        dialog.show()
    }

    /**
     * Turns a 0-based month into the 1-based, zero-padded form: (2000, 0, 5) gives "2000-01-05".
     * Locale.ENGLISH keeps the digits ASCII whatever the device language.
     */
    private fun isoDate(year: Int, month: Int, day: Int) =
        String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)

    /** Takes the date as yyyy-MM-dd. */
    fun setDateOfBirth(date: String) {
        // The ISO form is kept for the request, while the field shows the form that DateUtils
        // gives.
        dateOfBirthStr = date
        binding.dateOfBirthEdt.setText(DateUtils.reformatIsoDate(date))
    }
    //endregion

    //region Time of birth
    private fun timeOfBirthPicker() {
        // As with the date sheet, a second tap while the sheet is open does nothing.
        if (timeOfBirthDialog?.isShowing == true) return
        val dialogBinding = DialogTimeOfBirthBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogBinding.root)

        val cal = Calendar.getInstance()
        // With no time chosen, tempTime starts at the current hour and minute, so Done without
        // moving the wheel stores the current time.
        var tempTime = if (timeOfBirthView == "") {
            UtilityMethods.formatTime12Hour(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
        } else {
            // The stored 12-hour text goes through DateUtils.to24HourTime because the wheel takes
            // a 0–23 hour; the first two parts of the split are read as hour and minute.
            val timeSplit = DateUtils.to24HourTime(timeOfBirthView).split(":")
            dialogBinding.timerPicker.hour = timeSplit[0].toInt()
            dialogBinding.timerPicker.minute = timeSplit[1].toInt()
            timeOfBirthView
        }
        // Each wheel change rewrites tempTime in the 12-hour form that setTimeOfBirth stores.
        dialogBinding.timerPicker.setOnTimeChangedListener { _, hour, minute ->
            tempTime = UtilityMethods.formatTime12Hour(hour, minute)
        }
        dialogBinding.doneTxt.setOnClickListener {
            setTimeOfBirth(tempTime)
            dialog.dismiss()
        }
        timeOfBirthDialog = dialog
        dialog.show()
    }

    /** Takes the time in 12-hour form, e.g. "02:30 PM". */
    fun setTimeOfBirth(time: String) {
        timeOfBirthView = time
        binding.timeOfBirthEdt.setText(time)
    }
    //endregion

    //region Place of birth
    private fun searchPlaceDialog() {
        // Only one place dialog at a time; a dismissed one is rebuilt with a fresh adapter on the
        // next tap.
        if (placeOfBirthDialog?.isShowing == true) return
        val dialogBinding = DialogSearchPlaceBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_orange_bg)
        dialog.setView(dialogBinding.root)

        // Each row carries its index in the adapter's list as its tag.
        searchPlaceAdapter = SearchPlaceListAdapter(View.OnClickListener { view ->
            searchPlaceList.getOrNull(view?.tag as Int)?.let { setPlaceOfBirth(it) }
            // The dialog closes on any row tap, whether or not the index was found in
            // searchPlaceList.
            dialog.dismiss()
        })
        dialogBinding.searchPlaceRecyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.searchPlaceRecyclerView.adapter = searchPlaceAdapter
        dialogBinding.searchPlaceEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Each non-empty edit sends a new search, one per keystroke; clearing the box
                // sends nothing and leaves the last results in place.
                if (!editable.isNullOrEmpty()) searchPlace(editable.toString())
            }
        })
        dialogBinding.deleteImg.setOnClickListener { dialog.dismiss() }
        placeOfBirthDialog = dialog
        dialog.show()
    }

    fun searchPlace(searchValue: String) {
        // When offline, the no-internet dialog is shown and the search is not sent.
        if (!CheckInternet.isConnected(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        viewModel.searchPlace(SearchPlaceRequestModel(searchValue))
    }

    private fun observeSearchPlace() {
        // Of the three lambdas, the first does nothing here, the second swaps in the found places
        // (an empty list when none come back), and the third only logs.
        viewModel.searchPlaceResult.observe(this) { result ->
            ApiResultHandler<Result>(this, {}, { data ->
                searchPlaceList = data?.searchPlaceList ?: ArrayList()
                // The list and the adapter are replaced together so that a tapped row's index
                // finds the same place.
                searchPlaceAdapter?.replacePlaces(searchPlaceList)
            }, {
                Log.e("CreateAccount", "place search failed: ${result?.message}")
            }).handleResult(result as NetWorkResult<*>)
        }
    }

    fun setPlaceOfBirth(place: SearchPlaceModel) {
        searchPlaceModel = place
        // The field shows "place, state", the same text that updateCustomer sends as placeofbirth.
        binding.placeOfBirthEdt.setText("${place.placeName}, ${place.stateName}")
    }
    //endregion

    //region Create the account
    private fun validation(): Boolean {
        // Checks run in form order and only the first failure is shown, e.g. an empty name hides a
        // missing gender. E-mail is optional, but when given it must match Patterns.EMAIL_ADDRESS.
        val message = when {
            binding.nameEdt.text.toString().trim().isEmpty() -> "Please enter name"
            binding.emailEdt.text.toString().trim().isNotEmpty() &&
                !Patterns.EMAIL_ADDRESS.matcher(binding.emailEdt.text.toString().trim()).matches() -> "Please enter valid email"
            genderStr == "" -> "Please select gender"
            dateOfBirthStr == "" -> "Please select date of birth"
            timeOfBirthView == "" -> "Please select time of birth"
            searchPlaceModel == null -> "Please select place of birth"
            else -> return true
        }
        Toaster.showToast(message)
        return false
    }

    private fun updateCustomer() {
        // Connectivity is checked before the pending-request guard, so an offline tap shows the
        // dialog even while a submit is pending.
        if (!CheckInternet.isConnected(this)) {
            myDialog?.showNoInternetDialog(this)
            return
        }
        // validation runs only when no request is pending, so a tap during sending shows no toast.
        if (isSubmitting || !validation()) return
        isSubmitting = true
        // The place fields come from searchPlaceModel, which validation has required to be
        // non-null. Latitude, longitude and timezone go as their toString text, and languageid is
        // null when no language extra came in.
        val updateCustomerModel = UpdateCustomerModel(
            id = userId,
            name = binding.nameEdt.text.toString().trim(),
            email = binding.emailEdt.text.toString().trim(),
            phone = enteredMobile,
            phonecode = countryCode,
            gender = genderStr,
            dob = dateOfBirthStr,
            birthtime = timeOfBirthView,
            placeofbirth = "${searchPlaceModel?.placeName}, ${searchPlaceModel?.stateName}",
            latitude = searchPlaceModel?.latitude.toString(),
            longitude = searchPlaceModel?.longitude.toString(),
            timezone = searchPlaceModel?.timezone.toString(),
            languageid = selectedLanguage?.id?.toString(),
            // The account holder's own profile ("Self").
            whoseprofileid = "1"
        )
        val request = RequestUpdateCustomerModel(updateCustomerModel)
        Log.e("Request Update Customer", Gson().toJson(request))
        // userId goes into the path here and into the body above.
        viewModel.updateCustomer(userId.toString(), request)
    }

    private fun observeUpdateCustomer() {
        // The first lambda runs while the request is in flight: the spinner shows and the button
        // is disabled. Each outcome hides the spinner, re-enables the button and clears
        // isSubmitting, so a failure allows another try.
        viewModel.updateCustomerResult.observe(this) { result ->
            ApiResultHandler<CustomerResult>(this, {
                binding.submitProgressBar.visibility = View.VISIBLE
                binding.submitBtn.isEnabled = false
            }, { data ->
                binding.submitProgressBar.visibility = View.GONE
                binding.submitBtn.isEnabled = true
                isSubmitting = false
                onAccountCreated(data)
            }, {
                binding.submitProgressBar.visibility = View.GONE
                binding.submitBtn.isEnabled = true
                isSubmitting = false
                Toaster.showToast(it?.message ?: getString(R.string.oops_something_went_wrong))
            }).handleResult(result as NetWorkResult<*>)
        }
    }

    private fun onAccountCreated(data: CustomerResult?) {
        // Success still needs a customer in customerList; without one, the server's message is
        // shown and the user stays here to submit again.
        val user = data?.customerList?.firstOrNull()
        if (user == null) {
            Toaster.showToast(data?.message ?: getString(R.string.oops_something_went_wrong))
            return
        }
        // The first customer is stored as the user and the login flag is set before leaving this
        // screen.
        preferencesHelper?.setUserData(user)
        // MobileNo is stored only when a number came in the extras.
        if (enteredMobile != "") preferencesHelper?.putString("MobileNo", enteredMobile)
        preferencesHelper?.putBoolean("isLoginUser", true)
        val intent = Intent(this, PrepareDataActivity::class.java)
        // PrepareDataActivity gets isNewUser as true, plus each deep-link extra that was set.
        intent.putExtra("isNewUser", true)
        param?.let { intent.putExtra("param", it) }
        screenType?.let { intent.putExtra("screenType", it) }
        screenTitle?.let { intent.putExtra("screenTitle", it) }
        deepLinkUrl?.let { intent.putExtra("deepLinkUrl", it) }
        screenContent?.let { intent.putExtra("screenContent", it) }
        startActivity(intent)
        // Login, OTP and language screens are left behind; Back can't return to them.
        finishAffinity()
    }
    //endregion

    override fun onClick(mView: View?) {
        // Routes the four clickable views; any other id does nothing.
        when (mView?.id) {
            R.id.dateOfBirthEdt -> dateOfBirthPicker()
            R.id.timeOfBirthEdt -> timeOfBirthPicker()
            R.id.placeOfBirthEdt -> searchPlaceDialog()
            R.id.submitBtn -> updateCustomer()
        }
    }
}
