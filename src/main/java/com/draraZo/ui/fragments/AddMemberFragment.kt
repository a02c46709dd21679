/*
 * Drives a form screen that either creates a new member profile or edits an existing one,
 * collecting name, email, gender, language, prediction profile, birth date, time and place, plus
 * an optional photo. initView treats a CustomerModel passed in the arguments as edit mode and
 * otherwise falls back to HomeActivity.currentCustomerModel for add mode. memberEditable then
 * steers field locking, validation and which request the Next button sends. Picker dialogs write
 * their choices into shared fields such as dateOfBirthStr, timeOfBirthView and searchPlaceModel,
 * which validation reads and addMember or updateCustomerDetails turn into request bodies observed
 * through the view models. A picked photo is uploaded at once in edit mode but waits for
 * addMember's response in add mode, and the success paths hand a customer to
 * screenActionListener.currentSelectedUser.
 */
package com.draraZo.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogCameraViewBinding
import com.draraZo.databinding.DialogDateOfBirthBinding
import com.draraZo.databinding.DialogSearchPlaceBinding
import com.draraZo.databinding.DialogTimeOfBirthBinding
import com.draraZo.databinding.DialogUserUpdateLayoutBinding
import com.draraZo.databinding.FragmentAddMemberBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.Resource
import com.draraZo.permissions.Permission
import com.draraZo.permissions.PermissionUtils
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.adapter.SearchPlaceListAdapter
import com.draraZo.ui.dialogView.DateOfBirthDialog
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.ui.easyimagepicker.EIPConfig
import com.draraZo.ui.easyimagepicker.EIPLauncher
import com.draraZo.ui.easyimagepicker.registerEIP
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.ImageUtil
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.LanguageModel
import com.draraZo.viewmodel.model.PredictionProfileModel
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.requestResponseData.AddMemberModel
import com.draraZo.viewmodel.requestResponseData.AddProfilePicModel
import com.draraZo.viewmodel.requestResponseData.RequestAddMemberModel
import com.draraZo.viewmodel.requestResponseData.RequestAddProfilePicModel
import com.draraZo.viewmodel.requestResponseData.RequestUpdateProfileModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import com.draraZo.viewmodel.requestResponseData.UpdateProfileModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import retrofit2.Response

@AndroidEntryPoint
class AddMemberFragment : Hilt_AddMemberFragment(), View.OnClickListener {

    /**
     * Host activity, cast in onAttach; many calls use it with !!, so they assume the fragment is
     * still attached.
     */
    var mHomeActivity: HomeActivity? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Arguments captured in onAttach; getDataFromIntent reads the "UserDetails" parcelable from
     * it.
     */
    private var mBundle: Bundle? = null
    lateinit var binding: FragmentAddMemberBinding
    private lateinit var dialogDateOfBirthBinding: DialogDateOfBirthBinding
    private lateinit var dialogTimeOfBirthBinding: DialogTimeOfBirthBinding

    private var dateOfBirthDialog: Dialog? = null
    private var timeOfBirthDialog: Dialog? = null
    private var placeOfBirthDialog: AlertDialog? = null
    /**
     * Starts as "M" to match the gender spinner's initial selection at index 0; the spinner
     * listener and setUserData rewrite it to "M" or "F".
     */
    private var genderStr = "M"
    /**
     * Date value sent to the server. The picker builds it as year/month/day without zero padding
     * (for example 2000/3/5); in edit mode it is the date part of the stored dob. Empty means not
     * chosen and fails validation.
     */
    private var dateOfBirthStr = ""
    /**
     * Display form of the chosen date, written into dateOfBirthEdt.
     */
    private var dateOfBirthView = ""
    /**
     * Time text that is both shown in timeOfBirthEdt and sent as the birth time; empty fails
     * validation.
     */
    private var timeOfBirthView = ""
    var myDialog: MyDialog? = null
    /**
     * Selected language, null while the hint row at index 0 is selected; validation rejects null.
     */
    private var languageModel: LanguageModel? = null
    var searchPlaceAdapter: SearchPlaceListAdapter? = null
    /**
     * After setLanguageData and setPredictionProfileData these lists hold a hint entry at index 0,
     * so spinner positions map straight to list indices.
     */
    var languageList = ArrayList<LanguageModel>()
    var searchPlaceList = ArrayList<SearchPlaceModel>()
    var predictionProfileList = ArrayList<PredictionProfileModel>()
    /**
     * Set only from the place search; in add mode validation requires it, and in edit mode
     * updateCustomerDetails falls back to the stored place while it is null.
     */
    private var searchPlaceModel: SearchPlaceModel? = null
    /**
     * Chosen prediction profile; its id_2 is sent as whoseprofileid and decides in
     * updateRelationSpinner whether the relationship row shows.
     */
    private var predictionProfileModel: PredictionProfileModel? = null
    /**
     * Member being edited, or in add mode the current customer from HomeActivity, whose customerId
     * addMember sends for the new member.
     */
    private var customerModel: CustomerModel? = null
    var screenActionListener: ScreenActionListener? = null
    var profileUpdateListener: ProfileUpdateListener? = null
    /**
     * Photo picked through launcherEIP; addMember uploads it after the member is created when this
     * is non-null.
     */
    private var profileFile: File? = null
    /**
     * Camera or gallery result callback: keeps the file and previews it. In edit mode it
     * immediately sends the file to addProfilePicData as a base64 PNG data URI for the edited
     * customer; in add mode the upload waits for addMember.
     */
    val launcherEIP: EIPLauncher = registerEIP { uri ->
        profileFile = File(uri.path!!)
        binding.userProfileImg.setImageURI(uri)
        if (memberEditable) {
            myDialog?.showProgress()
            // The file is decoded with 600, 600 passed to ImageUtil.decodeScaledBitmap, then
            // encoded and given the "data:image/png;base64," prefix below.
            val bitmap = ImageUtil.decodeScaledBitmap(profileFile!!, 600, 600)
            val base64Str = ImageUtil.bitmapToBase64(bitmap)
            Log.e("Base64 : ", "$base64Str")
            val addProfilePicModel = AddProfilePicModel(
                customerModel?.id,
                "data:image/png;base64,$base64Str"
            )

            addProfilePicData(
                RequestAddProfilePicModel(addProfilePicModel),
                customerModel!!
            )
        }
    }
    /**
     * True when editing an existing member. initView sets it from whether customerModel is null,
     * and it steers field locking, validation and which request Next sends.
     */
    var memberEditable = false

    private val loginViewModel by viewModels<LoginViewModel>()
    private val profileViewModel by viewModels<UserProfileViewModel>()
    /**
     * The host activity must implement ScreenActionListener and ProfileUpdateListener, since these
     * non-null casts throw otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_member,
            container,
            false
        )
        firebaseAnalytics = Firebase.analytics
        // Marks this screen as current both in the static HomeActivity field and through the
        // listener before the title and data are set up.
        HomeActivity.currentFragment = FragmentsAvailable.ADD_MEMBER
        screenActionListener?.currentFragment(FragmentsAvailable.ADD_MEMBER)
        screenActionListener?.showHideViewListener("FromTitle")

        //set text change listener
        binding.userNameEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Only text that is non-empty yet entirely whitespace is trimmed, so the name
                // cannot start with spaces. Typing " " becomes "", and that setText fires this
                // callback again with empty text, which fails the check and stops.
                if (charSequence != null && charSequence.isNotEmpty() && charSequence.isBlank()) {
                    binding.userNameEdt.setText(charSequence.trimStart())
                    // Moves the cursor to the end, since setText otherwise resets it.
                    binding.userNameEdt.setSelection(binding.userNameEdt.text?.length ?: 0)
                }
            }
        })

        // getDataFromIntent must run before initView, because initView chooses add or edit mode
        // from the customerModel it loads.
        getDataFromIntent()
        initView()

        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // Lists cached in preferencesHelper are reused; an empty cache triggers a network
            // fetch instead.
            languageList = preferencesHelper.languageList
            if (languageList.size==0){
                getLanguageListData()
            }else{
                setLanguageData(languageList)
            }

            predictionProfileList = preferencesHelper.predictionList
            if (predictionProfileList.size==0){
                getPredictionProfileData()
            }else{
                setPredictionProfileData(predictionProfileList)
            }
        } else myDialog?.showNoInternetDialog(mHomeActivity!!)
        return binding.root
    }

    private fun getDataFromIntent() {
        if (mBundle!=null){
            // The "UserDetails" parcelable decides edit mode in initView; if it is absent,
            // customerModel stays null.
            customerModel = mBundle!!.getParcelable<CustomerModel>("UserDetails")
            memberEditable = if (mBundle!=null){
                !mBundle!!.getBoolean("MemberEditable",false)
            }else
                false
        }
    }

    private fun initView() {
        // All progress and no-internet dialogs on this screen go through this instance.
        myDialog = MyDialog(mHomeActivity!!)
        binding.nextBtn.setOnClickListener(this)
        binding.dateOfBirthEdt.setOnClickListener(this)
        binding.timeOfBirthEdt.setOnClickListener(this)
        binding.placeOfBirthEdt.setOnClickListener(this)
        binding.editUserProfileImg.setOnClickListener(this)

        binding.languageSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Index 0 is the "Select Language" hint inserted by setLanguageData, so only i > 0
                // sets a real language. The lookup reads the field languageList and relies on it
                // being the same list the adapter shows.
                languageModel = if (i > 0 && languageList.size != 0) {
                    languageList[i]
                } else {
                    null
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        binding.predictionForSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Index 0 is the "Prediction For" hint, so only real profiles set
                // predictionProfileModel. In edit mode, once a real profile is chosen, the gender
                // spinner is locked.
                if (i > 0) {
                    if (view is TextView) {
                        view.setTextColor(Color.GRAY)
                    }
                    if (memberEditable) binding.genderSpin.setEnabled(false)
                    // Reads the field list; both the cache path and getPredictionProfileData store
                    // the list that setPredictionProfileData prefixes with the hint, so index i
                    // matches the row.
                    predictionProfileModel = predictionProfileList[i]

                } else {
                    predictionProfileModel = null
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // setUserData selects by position, relying on gender_array having "Male" at index 0 and
        // "Female" at 1; setSelection(0) here matches genderStr's default "M".
        val gender = ArrayAdapter.createFromResource(
            mHomeActivity!!, R.array.gender_array,
            R.layout.item_spinner_dropdown_layout
        )
        gender.setDropDownViewResource(R.layout.item_spinner_dropdown_layout)
        binding.genderSpin.adapter = gender
        binding.genderSpin.setSelection(0)
        binding.genderSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                if (adapterView?.id == R.id.genderSpin) {
                    // Maps the displayed text to the code sent to the server. In edit mode the
                    // spinner is greyed and disabled once a value is selected, unless planId is 0.
                    // A null planId fails the first test but passes the second (null != 0), so it
                    // locks too.
                    if ((binding.genderSpin.selectedItem.toString() == "Male")) {
                        genderStr = "M"
                        if (memberEditable && (customerModel?.planId != null && customerModel?.planId != 0)) {
                            if (view is TextView) {
                                view.setTextColor(Color.GRAY)
                            }
                            binding.genderSpin.setEnabled(false)
                        } else if (memberEditable && (customerModel?.planId != 0)) {
                            if (view is TextView) {
                                view.setTextColor(Color.GRAY)
                            }
                            binding.genderSpin.setEnabled(false)
                        }
                    } else if (binding.genderSpin.selectedItem.toString() == "Female") {
                        genderStr = "F"
                        if (memberEditable && (customerModel?.planId != null && customerModel?.planId != 0)) {
                            if (view is TextView) {
                                view.setTextColor(Color.GRAY)
                            }
                            binding.genderSpin.setEnabled(false)
                        } else if (memberEditable && (customerModel?.planId != 0)) {
                            if (view is TextView) {
                                view.setTextColor(Color.GRAY)
                            }
                            binding.genderSpin.setEnabled(false)
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // With no customer passed, add mode uses the current customer from HomeActivity as the
        // owner of the new member. With a customer, edit mode fills the form from it.
        if (customerModel == null) {
            memberEditable = false
            customerModel = HomeActivity.currentCustomerModel
            screenActionListener?.titleListener(getString(R.string.add_member))
        } else {
            screenActionListener?.titleListener(getString(R.string.edit_member))

            memberEditable = true
            // setUserData runs after the spinner adapters and listeners are installed, so its
            // gender setSelection acts on a filled spinner.
            setUserData()
        }
        binding.userNameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })
    }


    private fun dateOfBirthPicker() {
        // Skips when the sheet is already visible, so repeated taps do not stack dialogs; each
        // opening inflates a fresh binding and dialog.
        if (!(dateOfBirthDialog != null && dateOfBirthDialog!!.isShowing)) {
            dialogDateOfBirthBinding = DialogDateOfBirthBinding.inflate(layoutInflater)
            dateOfBirthDialog =
                BottomSheetDialog(mHomeActivity!!, R.style.TransparentBottomSheetDialog)
            val dialogWindow: Window? = dateOfBirthDialog!!.window
            dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dateOfBirthDialog!!.setContentView(dialogDateOfBirthBinding.root)

            var tempDate = ""
            var tempDisplayDate = ""

            // Initialize calendar
            val cal = Calendar.getInstance()

            // If already selected → parse correctly
            if (binding.dateOfBirthEdt.text.toString() == "") {
                // An empty field starts the picker in the year 2000, keeping today's month and
                // day.
                cal.set(Calendar.YEAR, 2000)
            } else {
                val dobText = binding.dateOfBirthEdt.text.toString()

                // The field may hold "dd MMM yyyy" or another localized form. If the first parse
                // throws, parseLocalizedDate is tried, and a failure there is not caught here.
                val parsedDob = try {
                    // Try parsing if date is in "dd MMM yyyy" format
                    DateUtils.parseDate(dobText, "dd MMM yyyy")
                } catch (e: Exception) {
                    // Otherwise fall back to the other supported format
                    DateUtils.parseLocalizedDate(dobText)
                }

                cal.time = parsedDob
            }

            // Set default values
            tempDate = "${cal.get(Calendar.YEAR)}/${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.DAY_OF_MONTH)}"
            tempDisplayDate = DateUtils.reformatIsoDate(
                "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)}"
            )

            // Min and max date range
            val maxDate = Calendar.getInstance().apply { set(2100, 0, 1) }
            // The allowed range runs from 1 January 1930 to 1 January 2100, each keeping the
            // current time of day.
            val minDate = Calendar.getInstance().apply { set(1930, 0, 1) }

            dialogDateOfBirthBinding.datePicker.apply {
                setMinDate(minDate.timeInMillis)
                setMaxDate(maxDate.timeInMillis)
                calendarViewShown = false

                // Show picker at the initial date
                init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)) { _, year, monthOfYear, dayOfMonth ->
                    tempDate = "$year/${monthOfYear + 1}/$dayOfMonth"
                    tempDisplayDate = DateUtils.reformatIsoDate(
                        "$year-${monthOfYear + 1}-$dayOfMonth"
                    )
                }
            }

            // Done button
            dialogDateOfBirthBinding.doneTxt.setOnClickListener {
                // Only Done commits; dismissing the sheet any other way leaves the previous date
                // fields unchanged.
                dateOfBirthStr = tempDate
                dateOfBirthView = tempDisplayDate
                binding.dateOfBirthEdt.setText(dateOfBirthView)
                dateOfBirthDialog!!.dismiss()
            }

            dateOfBirthDialog!!.show()
        }
    }

    private fun timeOfBirthPicker() {
        // Same single-instance guard as the date picker.
        if (timeOfBirthDialog != null && timeOfBirthDialog!!.isShowing) {
            return
        }
        dialogTimeOfBirthBinding = DialogTimeOfBirthBinding.inflate(layoutInflater)
        timeOfBirthDialog =
            BottomSheetDialog(mHomeActivity!!, R.style.TransparentBottomSheetDialog)
        val dialogWindow: Window? = timeOfBirthDialog!!.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timeOfBirthDialog!!.setContentView(dialogTimeOfBirthBinding.root)

        var tempTime: String = ""
        val cal = Calendar.getInstance()

        if (binding.timeOfBirthEdt.text.toString() == ""){
            // An empty field defaults to the current time as 12-hour text, so Done without changes
            // stores the present time.
            tempTime = UtilityMethods.formatTime12Hour(
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE)
            )
        }
        else{
            tempTime =  binding.timeOfBirthEdt.text.toString()
            // The stored 12-hour text is converted to 24-hour form and split on ":", which needs
            // at least two parts for the indices below. If the conversion returns "14:30", the
            // picker gets hour 14 and minute 30.
            val timeSplit =  DateUtils.to24HourTime(tempTime) .split(":")

            // Hour and minute are set before the change listener is attached, so these calls do
            // not rewrite tempTime.
            dialogTimeOfBirthBinding.timerPicker.hour = timeSplit[0].toInt()
            dialogTimeOfBirthBinding.timerPicker.minute = timeSplit[1].toInt()
        }

        dialogTimeOfBirthBinding.timerPicker.setOnTimeChangedListener { view: TimePicker?, hour: Int, minute: Int ->
            tempTime = UtilityMethods.formatTime12Hour(hour, minute)
        }

        dialogTimeOfBirthBinding.doneTxt.setOnClickListener {
            // Only Done copies the temporary time into timeOfBirthView, the value that validation
            // and both requests read.
            timeOfBirthView = tempTime
            binding.timeOfBirthEdt.setText(timeOfBirthView)
            timeOfBirthDialog!!.dismiss()
        }
        timeOfBirthDialog!!.show()
    }

    private fun searchPlaceDialog() {
        if (placeOfBirthDialog != null && placeOfBirthDialog!!.isShowing) {
            return
        }
        val forgotDialogBinding = DialogSearchPlaceBinding.inflate(
            layoutInflater
        )
        val forgotPassBuilder =
            AlertDialog.Builder(
                mHomeActivity!!
            )
        placeOfBirthDialog = forgotPassBuilder.create()
        placeOfBirthDialog?.window?.decorView?.setBackgroundResource(R.drawable.gradient_orange_bg) // set your custom drawable
        placeOfBirthDialog?.setView(forgotDialogBinding.root)

        // Each row's tag holds its position in the adapter's places list. A tap stores that place,
        // writes "placeName, stateName" into the field and closes the dialog.
        searchPlaceAdapter = SearchPlaceListAdapter(mListener = View.OnClickListener { view ->
            searchPlaceModel = searchPlaceAdapter?.places?.get(view?.tag as Int)
            binding.placeOfBirthEdt.setText(
                "${searchPlaceModel?.placeName}, ${searchPlaceModel?.stateName}"
            )
            placeOfBirthDialog?.dismiss()
        })
        forgotDialogBinding.searchPlaceRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
        forgotDialogBinding.searchPlaceRecyclerView.adapter = searchPlaceAdapter
        forgotDialogBinding.searchPlaceEdt.addTextChangedListener( object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i1: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i1: Int,
                i2: Int,
                i3: Int
            ) {

            }

            // Every non-empty edit starts a new search through searchPlace; clearing the box sends
            // nothing and leaves the old results listed.
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrEmpty()) {
                    searchPlace(editable.toString())
                }
            }
        })

        forgotDialogBinding.deleteImg.setOnClickListener {
            placeOfBirthDialog?.dismiss()
        }
        // The size is applied after show(), taking 96% of the display width and 98% of its height;
        // a 1080 x 2400 display gives 1036 x 2352 pixels.
        placeOfBirthDialog!!.show()

        var displaymetrics = DisplayMetrics()
        var width = 0
        var height = 0
        if (mHomeActivity!=null &&  mHomeActivity!!.windowManager!=null && mHomeActivity!!.windowManager.defaultDisplay!=null){
            mHomeActivity!!.windowManager.defaultDisplay.getMetrics(displaymetrics)
            width = displaymetrics.widthPixels;
            height = displaymetrics.heightPixels;
        }

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(placeOfBirthDialog?.window?.attributes)
        layoutParams.width = (width * 0.96f).toInt()
        layoutParams.height = (height * 0.98f).toInt()
        placeOfBirthDialog?.window?.attributes = layoutParams
    }

    override fun onClick(mView: View?) {
        when {
            mView?.id == R.id.dateOfBirthEdt -> {
                dateOfBirthPicker()
            }

            mView?.id == R.id.timeOfBirthEdt -> {
                timeOfBirthPicker()
            }

            mView?.id == R.id.placeOfBirthEdt -> {
                searchPlaceDialog()
            }

            // Next logs an analytics event named by the add_member string. Then, if online and
            // valid, it adds in add mode, updates directly when planId is 0, and otherwise asks
            // for confirmation in editProfileDialog first.
            mView?.id == R.id.nextBtn -> {
                var bundle = Bundle()
                firebaseAnalytics.logEvent(getString(R.string.add_member), bundle)
                if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
                    if (validation()) {
                        if (!memberEditable) {
                            myDialog?.showProgress()
                            addMember()
                        } else if (customerModel?.planId == 0) {
                            myDialog?.showProgress()
                            updateCustomerDetails()
                        }else{
                            editProfileDialog()
                        }
                    }
                } else myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
            mView?.id == R.id.editUserProfileImg -> showFilerChooserDialog()

            // A view with this id uses its tag as the index into the adapter's places and writes
            // place, state and country. Unlike the dialog's row listener, this path does not close
            // the place dialog.
            mView?.id == R.id.searchLayout -> {
                searchPlaceModel = searchPlaceAdapter?.places?.get(mView?.tag as Int)
                binding.placeOfBirthEdt.setText(
                    "${searchPlaceModel?.placeName}, ${searchPlaceModel?.stateName},${searchPlaceModel?.countryName}"
                )
            }
        }
    }

    //edit member details dialog
    private fun editProfileDialog() {
        // Confirmation shown for edit mode when planId is not 0. Save starts the progress dialog
        // and calls updateCustomerDetails; Cancel only closes the dialog.
        val editUpdateDetailsDialogBinding = DialogUserUpdateLayoutBinding.inflate(
            layoutInflater
        )
        val forgotPassBuilder =
            AlertDialog.Builder(mHomeActivity!!)
        val forgotPasswordDialog = forgotPassBuilder.create()
        forgotPasswordDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg) // set your custom drawable
        forgotPasswordDialog.setView(editUpdateDetailsDialogBinding.rootLayout)

        editUpdateDetailsDialogBinding.cancelBtn.setOnClickListener {
            forgotPasswordDialog.dismiss()
        }
        editUpdateDetailsDialogBinding.saveBtn.setOnClickListener {
            myDialog?.showProgress()
            updateCustomerDetails()
            forgotPasswordDialog.dismiss()
        }
        forgotPasswordDialog.show()
    }

    /**
     * Bottom sheet offering gallery or camera; either choice goes through filePermissionDialog
     * with the camera flag, and the sheet closes right away.
     */
    private fun showFilerChooserDialog() {
        val binding: DialogCameraViewBinding = DialogCameraViewBinding.inflate(layoutInflater)
        val camerDialog =
            BottomSheetDialog(mHomeActivity!!)
        val dialogWindow: Window? = camerDialog.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        camerDialog.setContentView(binding.root)
        binding.galleryLayout.setOnClickListener {
            filePermissionDialog(false)
            camerDialog.dismiss()
        }
        binding.cameraLayout.setOnClickListener {
            filePermissionDialog(true)
            camerDialog.dismiss()
        }
        binding.crossImg.setOnClickListener {
            camerDialog.dismiss()
        }
        camerDialog.show()
    }

    private fun showDateOfBirthPicker() {
        val existingDate = binding.dateOfBirthEdt.text.toString()
        val dateOfBirthDialog = DateOfBirthDialog(mHomeActivity!!, existingDate) { date, displayDate ->
            dateOfBirthStr = date
            dateOfBirthView = displayDate
            binding.dateOfBirthEdt.setText(dateOfBirthView)
        }
        dateOfBirthDialog.showDatePickerDialog()
    }

    private fun setUserData() {
        binding.userNameEdt.setText(customerModel?.name, TextView.BufferType.EDITABLE)
        binding.emailEdt.setText(customerModel?.email, TextView.BufferType.EDITABLE)
        // Only the part of the stored dob before "T" is kept: "1990-05-12T00:00:00" gives
        // dateOfBirthStr "1990-05-12", and reformatIsoDate produces the displayed text.
        if (customerModel?.dob != null && customerModel?.dob != "") {
            binding.dateOfBirthEdt.setText(DateUtils.reformatIsoDate(customerModel?.dob?.split("T")?.get(0)).toString())
            dateOfBirthStr = customerModel?.dob?.split("T")?.get(0).toString()
        }
        else{
            binding.dateOfBirthEdt.setText("")
        }
        if (customerModel?.birthtime!=null && customerModel?.birthtime!=""){
            // The stored birth time is reused unchanged as both the shown value and the sent
            // value.
            binding.timeOfBirthEdt.setText(customerModel?.birthtime.toString())
            timeOfBirthView = customerModel?.birthtime.toString()
        }else
        {
            binding.timeOfBirthEdt.setText("")
        }
        if (customerModel?.birthtime!=null && customerModel?.birthtime!=""){
            binding.placeOfBirthEdt.setText(customerModel?.placeofbirth.toString())
        }else
        {
            binding.placeOfBirthEdt.setText("")
        }
        when {
            // Accepts either the short or the long gender code; any other value leaves the spinner
            // and genderStr at their defaults.
            customerModel?.gender == "M" || customerModel?.gender == "Male" -> {
                genderStr = "M"
                binding.genderSpin.setSelection(0)
            }

            customerModel?.gender == "F" || customerModel?.gender == "Female" -> {
                genderStr = "F"
                binding.genderSpin.setSelection(1)
            }
        }

        // A missing picture falls back to the round placeholder drawable.
        if (customerModel?.pofilepic != null && customerModel?.pofilepic != "") {
            Glide.with(mHomeActivity!!).load(customerModel?.pofilepic)
                .placeholder(R.drawable.ic_profile_pic_round).into(binding.userProfileImg)
        } else
            binding.userProfileImg.setImageResource(R.drawable.ic_profile_pic_round)

        // In edit mode, a planId other than 0 (null included) makes the name read-only and grey.
        if (memberEditable && customerModel?.planId != 0) {
            binding.userNameEdt.setEnabled(false)
            binding.userNameEdt.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_grey_70
                )
            )
        }
    }

    //set Language data
    fun setLanguageData(languageList: ArrayList<LanguageModel>) {
        // Mutates the passed list by inserting the hint at index 0, which shifts every real
        // language down by one so that spinner positions equal list indices.
        languageList.add(0, LanguageModel("Select Language"))
        val languageAdapter: ArrayAdapter<*> = ArrayAdapter(
            mHomeActivity!!,
            R.layout.item_spinner_dropdown_layout,
            languageList
        )
        binding.languageSpin.adapter = (languageAdapter)
        // Edit mode selects the first entry whose id matches the customer's preferredlanguageid
        // and leaves the hint selected if none match. Add mode starts on the hint with no language
        // chosen.
        if (memberEditable) {
            for ((index, languageModel) in languageList.withIndex()) {
                if (customerModel?.preferredlanguageid == languageModel.id) {
                    this.languageModel = languageModel
                    binding.languageSpin.setSelection(index)
                    break
                }
            }
        } else {
            this.languageModel = null
            binding.languageSpin.setSelection(0)
        }
    }

    //get Language list data
    private fun getLanguageListData() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        try {
            loginViewModel.getLanguageList()
            // ApiResultHandler gets LanguageListSuccessHandler(this) and a callback that dismisses
            // the progress dialog. It is observed with viewLifecycleOwner, so the observer is
            // removed when the view is destroyed.
            loginViewModel.languageList
                .observe(viewLifecycleOwner) { netWorkResult ->
                    ApiResultHandler<Result>(
                        mHomeActivity!!,
                        { },
                        LanguageListSuccessHandler(this),
                        { myDialog?.dismissProgress() }
                    ).handleResult(netWorkResult!!)
                }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    //get Prediction Profile Data
    private fun getPredictionProfileData() {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            try {
                profileViewModel.getAllWhoseProfile()
                profileViewModel.allWhoseProfileLiveData
                    .observe(viewLifecycleOwner) { netWorkResult ->
                        ApiResultHandler<ArrayList<PredictionProfileModel>>(
                            mHomeActivity!!,
                            { },
                            { data -> data?.let { predictionProfileList = it; setPredictionProfileData(it) } },
                            { myDialog?.dismissProgress() }
                        ).handleResult(netWorkResult!!)
                    }
            } catch (e: Exception) {
                e.stackTrace
            }
        } else myDialog?.showNoInternetDialog(mHomeActivity!!)
    }

    //set Prediction Profile Data
    fun setPredictionProfileData(predictionProfileList: ArrayList<PredictionProfileModel>) {
        // The "Prediction For" hint row goes in at index 0, so real profiles start at index 1.
        val predictionProfile = PredictionProfileModel()
        predictionProfile.profileText = "Prediction For"
        predictionProfileList.add(0, predictionProfile)
        val predictionAdapter: ArrayAdapter<*> = ArrayAdapter(
            mHomeActivity!!,
            R.layout.item_spinner_dropdown_layout,
            predictionProfileList
        )
        binding.predictionForSpin.adapter = predictionAdapter
        // Edit mode selects the profile whose id_2 matches the customer's whoseprofileid. Add mode
        // selects index 1, the first real profile, so the list needs at least one profile from the
        // cache or the server.
        if (memberEditable) {
            for ((index, predictionProfileModelItem) in predictionProfileList.withIndex()) {
                if (customerModel?.whoseprofileid == predictionProfileModelItem.id_2) {
                    predictionProfileModel = predictionProfileModelItem
                    binding.predictionForSpin.setSelection(index)
                    break
                }
            }
        }else{
            predictionProfileModel = predictionProfileList[1]
            binding.predictionForSpin.setSelection(1)
        }
        // Runs once after the initial selection, not on later spinner changes.
        updateRelationSpinner()
    }

    private fun updateRelationSpinner() {
        // An id_2 of 1 hides the relationship label and both spinners. Any other value, including
        // null, shows them and disables the prediction spinner so it cannot be changed here.
        if (predictionProfileModel?.id_2 != null && predictionProfileModel?.id_2 == 1) {
            binding.relationshipTxt.visibility = View.GONE
            binding.predictionForSpin.visibility = View.GONE
            binding.relationshipSpin.visibility = View.GONE
        } else {
            binding.relationshipSpin.visibility = View.VISIBLE
            binding.relationshipTxt.visibility = View.VISIBLE
            binding.predictionForSpin.visibility = View.VISIBLE
            binding.predictionForSpin.setEnabled(false)
        }
    }

    /**
     * Called on each non-empty edit in the place dialog; offline it shows the no-internet dialog
     * instead of searching.
     */
    fun searchPlace(searchValue: String) {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val request = SearchPlaceRequestModel(searchValue)
        Log.e("Request OTP Data ", Gson().toJson(request))
        // The observer is tied to the fragment, not the view lifecycle; the one from the previous
        // keystroke is removed first, so each result is handled once.
        loginViewModel.searchPlaceResult.removeObservers(this)
        loginViewModel.searchPlace(request)
        loginViewModel.searchPlaceResult
            .observe(this) { netWorkResult ->
                ApiResultHandler<Result>(
                    mHomeActivity!!,
                    { },
                    { data ->
                        data?.let {
                            // Each response replaces both the field list and the adapter's rows.
                            searchPlaceList = it.searchPlaceList
                            searchPlaceAdapter?.replacePlaces(searchPlaceList)
                        }
                    },
                    { myDialog?.dismissProgress() }
                ).handleResult(netWorkResult!!)
            }
    }

    //validation
    private fun validation(): Boolean {
        // Checks run in this order and stop at the first failure, which shows a single error
        // toast; an empty name with no date reports only the name.
        return if (binding.userNameEdt.text.toString() == "") {
            Toaster.showError("Please enter User Name")
            false
        } else if (genderStr == "") {
            Toaster.showError("Please select Gender")
            false
        } else if (languageModel == null) {
            Toaster.showError("Please select Language")
            false
        } else if (dateOfBirthStr == "") {
            Toaster.showError("Please select Date of Birth")
            false
        } else if (timeOfBirthView == "") {
            Toaster.showError("Please select Time of Birth")
            false
        } else if (!memberEditable && searchPlaceModel == null) {
            Toaster.showError("Please select Place of Birth")
            false
        } else true
    }

    private fun addMember() {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // Next stays disabled while the request runs; the reply branches below turn it back
            // on, except the photo path, which leaves that to addProfilePicData.
            binding.nextBtn.isEnabled = false
            // Dob is sent in the picker's year/month/day text and the time as shown. The place is
            // sent as "placeName, stateName" with that place's timezone and coordinates. The
            // relationship and marital fields go empty, and addchart is true.
            val addMember = AddMemberModel(
                customerId = customerModel?.customerId,
                name = binding.userNameEdt.text.toString(),
                email = binding.emailEdt.text.toString(),
                gender = genderStr,
                dob = dateOfBirthStr,
                timetext = timeOfBirthView,
                placeofbirth = "${searchPlaceModel?.placeName}, ${searchPlaceModel?.stateName}",
                relationshipname = "",
                maritalstatusname = "",
                customerrelationship = "",
                whoseprofileid = predictionProfileModel?.id_2.toString(),
                languageid = languageModel?.id.toString(),
                profilepic = "",
                timezone = searchPlaceModel?.timezone,
                lat = searchPlaceModel?.latitude.toString(),
                long = searchPlaceModel?.longitude.toString(),
                addchart = true
            )
            val requestBodyLogin = RequestAddMemberModel(addMember)
            Log.e("Request OTP Data ", Gson().toJson(requestBodyLogin))
            profileViewModel.addMemberProfile(requestBodyLogin).observe(
                viewLifecycleOwner
            ) { result ->
                when (result?.status) {
                    Resource.Status.SUCCESS -> {
                        var responseApi: Response<Result>? = result.data
                        val responseCode: Int? = responseApi?.raw()?.code

                        // Any code other than 200 counts as failure: 500 and above opens
                        // MaintenanceActivity, and lower codes show a generic toast.
                        if (responseCode != 200) {
                            binding.nextBtn.isEnabled = true
                            if (responseCode!! >= 500) {
                                val intent =
                                    Intent(mHomeActivity, MaintenanceActivity::class.java)
                                startActivity(intent)
                            } else {
                                val message =
                                    getString(R.string.oops_something_went_wrong)
                                Toaster.showMessage(message)
                            }
                        } else {
                            if (memberEditable) {
                                binding.nextBtn.isEnabled = true
                                screenActionListener?.currentSelectedUser(
                                    customerModel!!, true, true, true, true
                                )
                                Toaster.showMessage("Profile created successfully")
                                myDialog?.dismissProgress()
                            } else if (profileFile != null) {
                                val customerModelTemp = responseApi?.body()?.customerHoroscope?.get(0)
                                if (customerModelTemp != null) {
                                    val bitmap =
                                        ImageUtil.decodeScaledBitmap(profileFile!!, 600, 600)
                                    val base64Str = ImageUtil.bitmapToBase64(bitmap)
                                    Log.e("Base64 : ", "$base64Str")
                                    val addProfilePicModel = AddProfilePicModel(
                                        customerModelTemp.id,
                                        "data:image/png;base64,$base64Str"
                                    )
                                    addProfilePicData(
                                        RequestAddProfilePicModel(
                                            addProfilePicModel
                                        ),
                                        customerModelTemp
                                    )
                                }
                            } else {
                                // Without a photo, success is reported with customerModel, which
                                // in add mode is the current customer taken from HomeActivity.
                                binding.nextBtn.isEnabled = true
                                screenActionListener?.currentSelectedUser(
                                     customerModel!!, true, true, true,true
                                )
                                Toaster.showMessage("Profile created successfully")
                            }
                        }
                        // Dismissed for every SUCCESS status, including the branch that has just
                        // started the photo upload.
                        myDialog?.dismissProgress()
                    }

                    Resource.Status.ERROR -> {
                        // An error status re-enables Next so the user can try again.
                        binding.nextBtn.isEnabled = true
                        myDialog?.dismissProgress()
                        Toaster.showError(getString(R.string.oops_something_went_wrong))
                    }

                    else -> {

                    }
                }
            }
        } else myDialog?.showNoInternetDialog(mHomeActivity!!)
    }

    //upload profile picture of a member
    private fun addProfilePicData(requestModel: RequestAddProfilePicModel, customerModel: CustomerModel) {
        // Used for edit-mode photos right after picking and for add mode after the member is
        // created; on success the given customer goes to currentSelectedUser.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        profileViewModel.addProfilePic(requestModel).observe(
            viewLifecycleOwner
        ) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    binding.nextBtn.isEnabled = true
                    screenActionListener?.currentSelectedUser(
                        customerModel, true, true, true, true
                    )
                    myDialog?.dismissProgress()
                }

                Resource.Status.ERROR -> {
                    binding.nextBtn.isEnabled = true
                    myDialog?.dismissProgress()
                    Toaster.showError(getString(R.string.oops_something_went_wrong))
                }

                else -> {

                }
            }
        }
    }

    //update customer Details
    private fun updateCustomerDetails() {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // Empty values fall back to the field text; setUserData already fills both when the
            // stored customer has them.
            if (dateOfBirthStr == "") {
                dateOfBirthStr = binding.dateOfBirthEdt.text.toString()
            }
            if (timeOfBirthView == "") {
                timeOfBirthView = binding.timeOfBirthEdt.text.toString()
            }
            var longitude: String? = ""
            var latitude: String? = ""
            var timezone: String? = ""
            var placeOfBirth:String? = ""
            // Without a new place pick, the stored place, coordinates and timezone are resent;
            // otherwise the picked place replaces all four together.
            if (searchPlaceModel == null) {
                longitude = customerModel?.longitude.toString()
                latitude = customerModel?.latitude.toString()
                timezone = customerModel?.timezone.toString()
                placeOfBirth = customerModel?.placeofbirth.toString()
            }else{
                longitude = searchPlaceModel?.longitude.toString()
                latitude  = searchPlaceModel?.latitude.toString()
                timezone  = searchPlaceModel?.timezone.toString()
                placeOfBirth = "${searchPlaceModel?.placeName}, ${searchPlaceModel?.stateName}"
            }
            // Positional arguments: the two ids, name, email, gender, dob, time, place, three
            // empty strings, then whoseprofileid, language id, timezone, latitude and longitude.
            // The order must match UpdateProfileModel's constructor.
            val updateProfileModel = UpdateProfileModel(
                customerModel?.id,
                customerModel?.customerId,
                binding.userNameEdt.text.toString(),
                binding.emailEdt.text.toString(),
                genderStr,
                dateOfBirthStr,
                timeOfBirthView,
                placeOfBirth,
                "",
                "",
                "",
                predictionProfileModel?.id_2.toString(),
                languageModel?.id.toString(),
                timezone,
                latitude,
                longitude
            )
            val requestBodyLogin = RequestUpdateProfileModel(updateProfileModel)
            Log.e("Request OTP Data ", Gson().toJson(requestBodyLogin))
            profileViewModel.updateProfile(requestBodyLogin)
            profileViewModel.updateProfile(requestBodyLogin).observe(
                viewLifecycleOwner
            ) { result ->
                when (result.status) {

                    Resource.Status.SUCCESS -> {
                        val responseApi = result.data
                        val responseCode = responseApi?.raw()?.code

                        // A non-200 code closes the progress dialog and goes to
                        // serverNotResponding.
                        if (responseCode != 200) {
                            myDialog?.dismissProgress()
                            serverNotResponding(responseCode!!)
                        } else {

                             // Success marks the customer as selected and hands it on with the
                             // last flag false, whereas the add and photo paths pass true.
                             customerModel?.isSelectedUser = true
                             screenActionListener?.currentSelectedUser(
                                 customerModel!!, true, true, true,false
                             )


                            myDialog?.dismissProgress()
                        }
                    }

                    Resource.Status.ERROR -> {
                        myDialog?.dismissProgress()
                        Toaster.showMessage(getString(R.string.oops_something_went_wrong))
                    }

                    else -> {

                    }
                }
            }
        } else myDialog?.showNoInternetDialog(mHomeActivity!!)
    }

    private fun serverNotResponding(errorCode: Int) {
        // Codes of 500 and up, such as 503, open MaintenanceActivity; lower codes, such as 404,
        // show the generic toast.
        if (errorCode >= 500) {
            startActivity(Intent(requireContext(), MaintenanceActivity::class.java))
        } else {
            val message = getString(R.string.oops_something_went_wrong)
            Toaster.showMessage(message)
        }
    }

    /**
     * The picker launches only when the request reports granted; a denial leaves it closed without
     * a message.
     */
    private fun checkPermission(isCameraClick: Boolean, permissions: Array<Permission>) {
        requestPermissions(
            permissions
        ) { granted ->
            if (granted) {
                if (isCameraClick) {
                    launcherEIP.launchCamera(EIPConfig())
                } else launcherEIP.launchGallery(EIPConfig())
            }
        }
    }

    private fun filePermissionDialog(isCameraClick: Boolean) {
        // Android 13 and above needs READ_MEDIA_IMAGES and CAMERA; earlier versions need both
        // external storage permissions and CAMERA. Every permission in the set is required even
        // for the gallery, and any missing one triggers a request for the whole set.
        if (PermissionUtils.isAndroid13OrAbove()) {
            if (ContextCompat.checkSelfPermission(
                    mHomeActivity!!,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    mHomeActivity!!,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isCameraClick) {
                    launcherEIP.launchCamera(EIPConfig())
                } else launcherEIP.launchGallery(EIPConfig())
            } else checkPermission(
                isCameraClick,
                arrayOf(
                    Permission.CAMERA,
                    Permission.READ_MEDIA_IMAGE
                )
            )
        } else {
            if (ContextCompat.checkSelfPermission(
                    mHomeActivity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    mHomeActivity!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    mHomeActivity!!,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isCameraClick) {
                    launcherEIP.launchCamera(EIPConfig())
                } else launcherEIP.launchGallery(EIPConfig())
            } else checkPermission(
                isCameraClick,
                arrayOf(
                    Permission.CAMERA,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press notifies the listener, then pops back to home when home is on the back stack
        // and navigates to it otherwise. Registering with this fragment as owner drops the
        // callback when its lifecycle ends.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                screenActionListener?.backActionListener(true)
                if (mHomeActivity != null && mHomeActivity!!.isFragmentInBackStack(R.id.nav_home)) {
                    navController.popBackStack()
                } else
                    navController.navigate(R.id.nav_home)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The title is reset on each resume so that returning from another screen shows add or
        // edit again.
        if (!memberEditable)
            screenActionListener?.titleListener(getString(R.string.add_member))
        else
            screenActionListener?.titleListener(getString(R.string.edit_member))
    }

    companion object
}
