/*
 * Edit-profile screen. It fills a form from a customer passed in the fragment arguments, collects
 * the date, time and place of birth through pop-up pickers, uploads a new profile picture, and
 * sends the edited profile to the server. onAttach captures the arguments and the host activity.
 * onViewCreated then wires the widgets, reads the customer, fills the fields, and loads the
 * language and relation lists from cached preferences or the network. Spinner listeners and dialog
 * buttons write shared fields such as genderStr, dateOfBirthStr, timeOfBirthView, languageModel
 * and searchPlaceModel, which validation and updateCustomerDetails later read. Server results
 * arrive through LiveData observers bound to the view lifecycle, and a planId of 0 leaves name and
 * gender editable while other plans lock them.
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
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogCameraViewBinding
import com.draraZo.databinding.DialogDateOfBirthBinding
import com.draraZo.databinding.DialogSearchPlaceBinding
import com.draraZo.databinding.DialogTimeOfBirthBinding
import com.draraZo.databinding.DialogUserUpdateLayoutBinding
import com.draraZo.databinding.FragmentEditProfileBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.Resource
import com.draraZo.permissions.Permission
import com.draraZo.permissions.PermissionUtils
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.adapter.SearchPlaceListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.ui.easyimagepicker.EIPConfig
import com.draraZo.ui.easyimagepicker.EIPLauncher
import com.draraZo.ui.easyimagepicker.registerEIP
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.ImageUtil
import com.draraZo.utils.KeyboardUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.LanguageModel
import com.draraZo.viewmodel.model.PredictionProfileModel
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.requestResponseData.AddProfilePicModel
import com.draraZo.viewmodel.requestResponseData.RequestAddProfilePicModel
import com.draraZo.viewmodel.requestResponseData.RequestUpdateProfileModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import com.draraZo.viewmodel.requestResponseData.UpdateProfileModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(), View.OnClickListener {

    private lateinit var binding: FragmentEditProfileBinding
    /**
     * Set in onAttach by casting the host activity. Most methods dereference it with !!, so they
     * expect the fragment to be attached to a HomeActivity.
     */
    var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    /**
     * Created in initView. Earlier null-safe calls such as myDialog?.showProgress() do nothing
     * until then.
     */
    var myDialog: MyDialog? = null
    /**
     * Snapshot of the fragment arguments taken in onAttach and read once by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    /**
     * Profile being edited, read from the "UserDetails" argument. While it is null, setUserData is
     * skipped and the relation spinner is not matched. A planId of 0 keeps name and gender
     * editable.
     */
    private var customerModel: CustomerModel? = null
    /**
     * Assigned only inside the launcherEIP callback, just before that callback reads it.
     */
    private lateinit var profileFile: File
    private var profileUpdateListener: ProfileUpdateListener? = null
    /**
     * Kept so that a second tap while the sheet is showing returns early instead of stacking
     * sheets.
     */
    private var timeOfBirthDialog: Dialog? = null
    private lateinit var dialogTimeOfBirthBinding: DialogTimeOfBirthBinding
    private lateinit var dialogDateOfBirthBinding: DialogDateOfBirthBinding
    /**
     * Kept for the same guard as the other dialogs; searchPlaceDialog replaces it with a new
     * dialog on each open.
     */
    private var placeOfBirthDialog: AlertDialog? = null
    /**
     * Recreated each time the place dialog opens, and searchPlace pushes results into whichever
     * adapter is current.
     */
    var searchPlaceAdapter: SearchPlaceListAdapter? = null

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Null while the "Select Language" placeholder at position 0 is selected, which makes
     * validation fail.
     */
    private var languageModel: LanguageModel? = null
    /**
     * Set only when the user taps a search result. While it is null, updateCustomerDetails reuses
     * the customer's stored place, coordinates and timezone.
     */
    private var searchPlaceModel: SearchPlaceModel? = null
    /**
     * Matched against the customer by comparing whoseprofileid with id_2, and sent as
     * whoseprofileid on update.
     */
    private var predictionProfileModel: PredictionProfileModel? = null
    private var dateOfBirthDialog: Dialog? = null
    /**
     * Server gender code, "M" or "F". It starts as "M" and is overwritten by setUserData and the
     * gender spinner listener.
     */
    private var genderStr = "M"
    /**
     * Date sent to the server. From setUserData it is the part of dob before "T" (for example
     * "1990-03-05"). From the picker it is unpadded "year/month/day" text (for example
     * "1990/3/5").
     */
    private var dateOfBirthStr: String = ""
    /**
     * Display text for the date; it reaches the date field only when Done is pressed in the
     * picker.
     */
    private var dateOfBirthView: String = ""
    /**
     * Time of birth, used both as the field text and as the value sent to the server.
     */
    private var timeOfBirthView: String = ""
    /**
     * After setLanguageData runs, index 0 holds the placeholder, so spinner positions index
     * straight into this list.
     */
    var languageList = ArrayList<LanguageModel>()
    var searchPlaceList = ArrayList<SearchPlaceModel>()
    var predictionProfileList = ArrayList<PredictionProfileModel>()
    private val profileViewModel: UserProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. initView creates myDialog and the gender adapter before setUserData
     * calls genderSpin.setSelection, and getDataFromIntent must run before the customerModel
     * check. When offline, neither list is loaded and the language and relation spinners keep no
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        getDataFromIntent()
        if (customerModel != null){
            setUserData()
        }
        if (CheckInternet.isOnline(mHomeActivity)) {
            // A non-empty cached list is used as is; an empty one triggers a network fetch.
            languageList = preferencesHelper.languageList
            if (languageList.size == 0) {
                getLanguageListData()
            }else{
                setLanguageData(languageList)
            }

            predictionProfileList = preferencesHelper.predictionList
            if (predictionProfileList.size == 0) {
                getPredictionProfileData()
            }else{
                setPredictionProfileData(predictionProfileList)
            }

        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }
    /**
     * The host must be a HomeActivity that also implements ScreenActionListener and
     * ProfileUpdateListener; otherwise these casts throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    /**
     * Registers click handlers and the text and spinner listeners; it does not load any data.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        binding.nextBtn.setOnClickListener(this)
        binding.dateOfBirthEdt.setOnClickListener(this)
        binding.timeOfBirthEdt.setOnClickListener(this)
        binding.placeOfBirthEdt.setOnClickListener(this)
        binding.editUserProfileImg.setOnClickListener(this)

        binding.nameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Strips leading whitespace as it is typed. For example, "  Ann" becomes "Ann"
                // with the cursor at 3. The nested onTextChanged fired by setText finds no leading
                // space, so it does not recurse further.
                if (s?.isNotEmpty() == true && s.first().isWhitespace()) {
                    binding.nameEdt.setText(s.trimStart())
                    binding.nameEdt.setSelection(binding.nameEdt.text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.languageSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder row inserted by setLanguageData, so it maps to
                // null. Other positions index languageList, which is the same list the adapter
                // shows.
                if (position > 0) {
                    languageModel = languageList[position]
                } else {
                    languageModel = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.relationSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Any selection event greys the row text and disables the spinner, so once it has
                // been populated the relation cannot be changed on this screen.
                if (view is TextView) {
                    view.setTextColor(Color.GRAY)
                }
                binding.relationSpin.isEnabled = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // The listener below maps the selected label "Male" or "Female" to a code. setUserData
        // selects position 0 for male and 1 for female, so the two only agree if the resource
        // array has Male first and Female second.
        val genderAdapter = ArrayAdapter.createFromResource(
            mHomeActivity!!,
            R.array.gender_array,
            R.layout.item_spinner_dropdown_layout
        )
        genderAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_layout)
        binding.genderSpin.adapter = genderAdapter
        binding.genderSpin.setSelection(0)
        binding.genderSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent != null) {
                    when (parent.id) {
                        R.id.genderSpin -> {
                            val selectedGender = binding.genderSpin.selectedItem.toString()
                            if (selectedGender == "Male") {
                                genderStr = "M"

                                // With planId 0, gender stays editable. Otherwise the spinner is
                                // greyed and disabled after the selection, including the selection
                                // made programmatically by setUserData.
                                if (customerModel?.planId != null && customerModel?.planId == 0){
                                }
                                else {
                                    // In this branch the lock is applied only when a row view is
                                    // passed; the Female branch locks even when view is null.
                                    view?.let {
                                        if (it is TextView) {
                                            it.setTextColor(Color.GRAY)
                                        }
                                        binding.genderSpin.isEnabled = false
                                    }
                                }
                            } else if (selectedGender == "Female") {
                                genderStr = "F"

                                if (customerModel?.planId != null && customerModel?.planId == 0){
                                }
                                else {
                                    if (view is TextView) {
                                        view.setTextColor(Color.GRAY)
                                    }
                                    binding.genderSpin.isEnabled = false
                                }
                            }
                        }
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Starts the request and then observes languageList. On success it caches the languages in
     * preferences and rebuilds the spinner; on a false status it shows the server message, or a
     * generic one if there is none.
     */
    private fun getLanguageListData() {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        try {
            loginViewModel.getLanguageList()
            loginViewModel.languageList.observe(viewLifecycleOwner) { result ->
                val handler = ApiResultHandler<Result>(
                    mHomeActivity!!,
                    onLoading = {
                    },
                    onSuccess = { response ->
                        val gson = Gson()
                        Log.e("Language List Res: ", gson.toJson(response))
                        if (response?.status == true) {
                            // Stores the list first and reads it back into a new ArrayList.
                            // setLanguageData then inserts its placeholder into this copy.
                            preferencesHelper.setLanguageList(response.languages)
                            languageList = ArrayList(preferencesHelper.languageList)
                            setLanguageData(languageList)
                        } else {
                            if (response?.message == null) {
                                Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                            } else {
                                Toaster.showToastMessage(response.message.toString())
                            }
                        }
                    },
                    onFailure = {
                    }
                )

                handler.handleResult(result)
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Same flow as getLanguageListData, but for relation profiles. A null success body shows the
     * generic error toast.
     */
    private fun getPredictionProfileData() {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        try {
            profileViewModel.getAllWhoseProfile()
            profileViewModel.allWhoseProfileLiveData.observe(viewLifecycleOwner) { result ->
                val handler = ApiResultHandler<List<PredictionProfileModel>>(
                    mHomeActivity!!,
                    onLoading = {},
                    onSuccess = { response ->
                        val gson = Gson()
                        Log.e("Prediction Res: ", gson.toJson(response))
                        if (response != null) {
                            preferencesHelper.setPredictionList(ArrayList(response))
                            predictionProfileList = ArrayList(preferencesHelper.predictionList)

                            setPredictionProfileData(predictionProfileList)
                        } else {
                            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                        }
                    },
                    onFailure = {

                    }
                )

                handler.handleResult(result)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Inserts the placeholder into the list it is given, so each call on the same list adds one
     * more placeholder row.
     */
    fun setLanguageData(languageList: ArrayList<LanguageModel>) {
        languageList.add(
            0, LanguageModel(
                name = "Select Language",
            )
        )
        val languageAdapter = ArrayAdapter(
            mHomeActivity!!,
            R.layout.item_spinner_dropdown_layout, languageList
        )
        binding.languageSpin.adapter = languageAdapter


        // Selects the row whose id equals the stored preferred language and records it. If no row
        // matches, languageModel is left as it was and the spinner stays on the placeholder.
        if (customerModel?.preferredlanguageid != null) {
            for ((index, item) in languageList.withIndex()) {
                if (customerModel?.preferredlanguageid == item.id) {
                    languageModel = item
                    binding.languageSpin.setSelection(index)
                    return
                }
            }
        }
        else {
            // With no stored preference, the placeholder row is recorded and selected. The spinner
            // listener then sets languageModel to null for position 0.
            languageModel = languageList.firstOrNull()
            binding.languageSpin.setSelection(0)
        }
    }

    /**
     * Unlike languages, this list gets no placeholder row. When a customer is present, the first
     * entry whose id_2 equals the customer's whoseprofileid is selected, and then
     * updateRelationSpinner decides whether the relation row is visible.
     */
    fun setPredictionProfileData(predictionProfileList: ArrayList<PredictionProfileModel>) {
        val predictionAdapter = ArrayAdapter(
            mHomeActivity!!,
            R.layout.item_spinner_dropdown_layout, predictionProfileList
        )
        binding.relationSpin.adapter = predictionAdapter

        if (customerModel != null) {
            for ((index, item) in predictionProfileList.withIndex()) {
                if (customerModel?.whoseprofileid == item.id_2) {
                    predictionProfileModel = item
                    binding.relationSpin.setSelection(index)
                    break
                }
            }

            updateRelationSpinner()
        }

    }

    private fun getDataFromIntent() {
        if (mBundle != null) {
            // A missing "UserDetails" entry leaves customerModel null.
            customerModel = mBundle?.getParcelable<CustomerModel>("UserDetails")
        }
    }

    /**
     * Called on every non-empty edit of the search box. Search results replace the adapter's
     * places; a false status shows the server message or a generic one.
     */
    fun searchPlace(searchValue: String) {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val searchPlaceRequest = SearchPlaceRequestModel(
            district = searchValue
        )
        val gsonZip = Gson()
        val jsonData = gsonZip.toJson(searchPlaceRequest)
        Log.e("Request OTP Data ", jsonData)

        loginViewModel.searchPlace(searchPlaceRequest)
        // Removes any earlier observer first, so that repeated searches leave one observer and
        // each result is handled once.
        loginViewModel.searchPlaceResult.removeObservers(viewLifecycleOwner)
        loginViewModel.searchPlaceResult.observe(viewLifecycleOwner) { result ->
            val handler = ApiResultHandler<Result>(
                mHomeActivity!!,
                onLoading = {
                },
                onSuccess = { response ->
                    val gson = Gson()
                    Log.e("Search Res: ", gson.toJson(response))
                    if (response?.status == true) {
                        searchPlaceList = response.searchPlaceList
                        searchPlaceAdapter?.replacePlaces(searchPlaceList)
                    } else {
                        if (response?.message == null) {
                            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                        } else {
                            Toaster.showToastMessage(response.message.toString())
                        }
                    }
                },
                onFailure = {
                }
            )

            handler.handleResult(result)
        }
    }

    /**
     * The Next button checks connectivity and then validation. With planId 0 it saves straight
     * away behind a progress dialog; for other plans it first asks for confirmation in
     * editProfileDialog.
     */
    override fun onClick(mView: View?) {
        if (mView != null && mView.id == R.id.dateOfBirthEdt) {
            dateOfBirthPicker()
        } else if (mView != null && mView.id == R.id.timeOfBirthEdt) {
            timeOfBirthPicker()
        } else if (mView != null && mView.id == R.id.placeOfBirthEdt) {
            searchPlaceDialog()
        } else if (mView != null && mView.id == R.id.nextBtn) {
            if (CheckInternet.isOnline(mHomeActivity!!)) {
                if (validation()) {
                    if (customerModel?.planId != null && customerModel?.planId == 0){
                        myDialog?.showProgress()
                        updateCustomerDetails()
                    }
                    else {
                        editProfileDialog()
                    }
                }
            } else {
                myDialog?.showNoInternetDialog(mHomeActivity!!)
            }
        }else if (mView != null && mView.id == R.id.editUserProfileImg) {
            showFilerChooserDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it handles Back only while the
        // fragment is active. It tells the host first and then pops the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onResume() {
        // Re-announces this screen, its header mode and its title to the host each time the
        // fragment resumes, for example on returning from the picture picker.
        super.onResume()
        HomeActivity.currentFragment = FragmentsAvailable.EDIT_PROFILE
        screenActionListener?.currentFragment(FragmentsAvailable.EDIT_PROFILE)
        screenActionListener?.showHideViewListener("FromTitle")
        screenActionListener?.titleListener(getString(R.string.edit_profile))
    }

    /**
     * Builds a new dialog and adapter on each open. Tapping a row stores the place, writes "place,
     * state" into the field and closes the dialog.
     */
    private fun searchPlaceDialog() {
        if (placeOfBirthDialog != null && placeOfBirthDialog!!.isShowing) return
        val alertDialog = DialogSearchPlaceBinding.inflate(layoutInflater)

        placeOfBirthDialog = AlertDialog.Builder(mHomeActivity!!).create()

        placeOfBirthDialog!!.window?.decorView?.setBackgroundResource(R.drawable.gradient_orange_bg)
        placeOfBirthDialog?.setView(alertDialog.root)


        alertDialog.run {
            // The clicked row's position is stored in the view tag
            searchPlaceAdapter =
                SearchPlaceListAdapter { view ->
                    val tag = view?.tag
                    // Reads from the adapter's current places, which a later search may already
                    // have replaced.
                    searchPlaceModel = searchPlaceAdapter?.places?.get(tag as Int)
                    TextMatcher.setPlaceText(
                        StringBuilder().append(searchPlaceModel?.placeName).append(", "),
                        searchPlaceModel?.stateName,
                        binding.placeOfBirthEdt
                    )
                    placeOfBirthDialog?.dismiss()
                }
            TextMatcher.setupRecycler(RecyclerView.VERTICAL, searchPlaceRecyclerView)
            searchPlaceRecyclerView.adapter = searchPlaceAdapter
            searchPlaceEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the box sends no request, so the previous results stay listed.
                    if (!s.isNullOrEmpty()) {
                        searchPlace(s.toString())
                    }
                }
            })
            deleteImg.setOnClickListener {
                placeOfBirthDialog?.dismiss()
            }
        }

        placeOfBirthDialog?.show()
        // The size is applied after show(). For example, a 1080 by 2400 pixel display gives a 1036
        // by 2352 dialog (96% and 98%, truncated).
        val displayMetrics = DisplayMetrics()
        mHomeActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(placeOfBirthDialog?.window?.attributes)
        layoutParams.width = (displayMetrics.widthPixels * 0.96f).toInt()
        layoutParams.height = (displayMetrics.heightPixels * 0.98f).toInt()
        placeOfBirthDialog?.window?.attributes = layoutParams
    }

    /**
     * Codes of 500 and above open MaintenanceActivity; lower codes only show a toast. For example,
     * 503 opens maintenance and 404 shows the toast.
     */
    private fun serverNotResponding(resCode: Int) {
        if (resCode >= 500) {
            val intent = Intent(requireContext(), MaintenanceActivity::class.java)
            startActivity(intent)
        } else {
            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
        }

    }

    /**
     * Copies the customer into the form. The date keeps only the part before "T", so
     * "1990-03-05T10:00:00" displays the reformatted "1990-03-05" and stores that date in
     * dateOfBirthStr. A blank dob leaves dateOfBirthStr empty, so validation will ask for a date.
     */
    private fun setUserData() {
        binding.nameEdt.setText(customerModel?.name, TextView.BufferType.EDITABLE)
        binding.emailEdt.setText(customerModel?.email, TextView.BufferType.EDITABLE)
        binding.mobileEdt.setText(customerModel?.mobilenumber, TextView.BufferType.EDITABLE)
        if (customerModel?.dob != null && customerModel?.dob != "") {
            val dateOfBirth = customerModel?.dob?.split("T")?.get(0)
            val dateFormat = DateUtils.reformatIsoDate(dateOfBirth)
            binding.dateOfBirthEdt.setText("$dateFormat")
            dateOfBirthStr = customerModel?.dob?.split("T")?.get(0).toString()
        }
        else {
            binding.dateOfBirthEdt.setText("")
        }
        if (customerModel?.birthtime != null && customerModel?.birthtime != ""){
            binding.timeOfBirthEdt.setText(customerModel?.birthtime.toString())
            timeOfBirthView = customerModel?.birthtime.toString()
        }
        else {
            binding.timeOfBirthEdt.setText("")
        }
        // A place stored as the literal text "null" is treated like an empty place.
        if (customerModel?.placeofbirth != null && customerModel?.placeofbirth != "null" && customerModel?.placeofbirth != ""){
            binding.placeOfBirthEdt.setText(customerModel?.placeofbirth.toString())
        }
        else {
            binding.placeOfBirthEdt.setText("")
        }
        // Any other gender value leaves genderStr at its current value and the spinner at its
        // current row.
        when (customerModel?.gender) {
            "M", "Male" -> {
                genderStr = "M"
                binding.genderSpin.setSelection(0)
            }

            "F", "Female" -> {
                genderStr = "F"
                binding.genderSpin.setSelection(1)
            }

        }

        if (customerModel?.pofilepic != null && customerModel?.pofilepic != "") {
            Glide.with(mHomeActivity!!)
                .load(customerModel?.pofilepic)
                .placeholder(R.drawable.ic_profile_pic_round)
                .into(binding.profileImg)
        }  else {
            binding.profileImg.setImageResource(R.drawable.ic_profile_pic_round)
        }

        // Only planId 0 leaves the name editable; any other or missing planId disables the name
        // field and greys it.
        if (customerModel?.planId != null && customerModel?.planId == 0){

        }else {
            binding.nameEdt.isEnabled = false
            binding.nameEdt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_grey_70))
        }
    }

    /**
     * A relation id_2 of 1 hides the label and spinner. Any other value, including no match, shows
     * them and keeps the spinner disabled.
     */
    private fun updateRelationSpinner() {
        if (predictionProfileModel?.id_2 != null && (predictionProfileModel?.id_2 == 1)) {
            binding.relationLabel.visibility = View.GONE
            binding.relationSpin.visibility = View.GONE
        } else {
            binding.relationLabel.visibility = View.VISIBLE
            binding.relationSpin.visibility = View.VISIBLE
            binding.relationSpin.isEnabled = false
        }
    }

    /**
     * Confirmation step for plans other than 0. Save shows progress, starts the update and closes
     * the dialog; Cancel only closes it.
     */
    private fun editProfileDialog() {
        val dialogBinding = DialogUserUpdateLayoutBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(mHomeActivity!!).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(dialogBinding.rootLayout)
        dialogBinding.cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.saveBtn.setOnClickListener {
            myDialog?.showProgress()
            updateCustomerDetails()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. The date is
     * checked through dateOfBirthStr and the time through timeOfBirthView rather than through
     * their fields. Email is optional but, when given, must match the pattern below.
     */
    private fun validation(): Boolean {

        if (TextMatcher.isTextEqual(binding.nameEdt, "")) {
            Toaster.showToast("Please enter User Name")
            return false
        } else if (genderStr == "") {
            Toaster.showToast("Please select Gender")
            return false
        } else if (languageModel == null) {
            Toaster.showToast("Please select your language")
            return false
        } else if (dateOfBirthStr == "") {
            Toaster.showToast("Please select Date of Birth")
            return false
        } else if (timeOfBirthView == "") {
            Toaster.showToast("Please select Time of Birth")
            return false
        } else if (binding.placeOfBirthEdt.text.toString() == "") {
            Toaster.showToast("Please select your Place of Birth")
            return false
        }
        if (!TextMatcher.isTextEqual(binding.emailEdt, "")) {

            val emailValue = binding.emailEdt.text.toString()
            val pattern: Pattern =
                Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
            val matcher: Matcher = pattern.matcher(emailValue)

            if (!matcher.matches()) {
                Toaster.showToast("Please enter Valid EmailId")
                return false
            }
        }
        return true
    }

    /**
     * Opens a bottom sheet date picker seeded from the date field. Only Done writes back to the
     * field and dateOfBirthStr; closing the sheet another way leaves both unchanged.
     */
    private fun dateOfBirthPicker() {
        if (dateOfBirthDialog != null && dateOfBirthDialog!!.isShowing) return
        dialogDateOfBirthBinding = DialogDateOfBirthBinding.inflate(layoutInflater)
        dateOfBirthDialog =
            BottomSheetDialog(mHomeActivity!!, R.style.TransparentBottomSheetDialog)
        dateOfBirthDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dateOfBirthDialog?.setContentView(dialogDateOfBirthBinding.root)
        val calendar = Calendar.getInstance()


        if (binding.dateOfBirthEdt.text.toString() == "") {
            // With an empty field, the picker opens in year 2000 on today's month and day.
            calendar[Calendar.YEAR] = 2000
        } else {

            val dateString =
                binding.dateOfBirthEdt.text.toString()
            // Tries "dd MMM yyyy" first (for example "05 Mar 1990") and then "MMM dd yyyy" (for
            // example "Mar 05 1990").
            val date: Date = try {
                DateUtils.parseDate(
                    dateString,
                    "dd MMM yyyy"
                )!!
            } catch (e: Exception) {
                // Fallback to "MMM dd yyyy"
                DateUtils.parseDate(dateString, "MMM dd yyyy")!!
            }


            calendar.time = date
        }

        val currentYear = calendar[Calendar.YEAR]
        val currentMonth = calendar[Calendar.MONTH]
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        // The pending date is seeded from the opening date so that pressing Done without moving the
        // picker still yields a value. Calendar months are 0-based, so +1 is needed. For example,
        // 5 March 1990 gives "1990/3/5" here and "1990-3-5" for the display text.
        var pendingDateStr = "$currentYear/${currentMonth + 1}/$currentDay"
        dateOfBirthView = DateUtils.reformatIsoDate("$currentYear-${currentMonth + 1}-$currentDay")


        // The allowed range runs from 1 January 1930 to 1 January 2100, each bound taking the
        // current time of day.
        val max = Calendar.getInstance()
        max.set(2100, 0, 1)


        val min = Calendar.getInstance()
        min.set(1930, 0, 1)


        dialogDateOfBirthBinding.datePicker.minDate = min.timeInMillis
        dialogDateOfBirthBinding.datePicker.maxDate = max.timeInMillis
        dialogDateOfBirthBinding.datePicker.calendarViewShown = false

        // Each scroll rewrites both pending strings, using the same unpadded form as the seed
        // values.
        dialogDateOfBirthBinding.datePicker.init(
            currentYear,
            currentMonth,
            currentDay
        ) { _, year, monthOfYear, dayOfMonth ->
            val iMonth = monthOfYear + 1
            pendingDateStr = "$year/$iMonth/$dayOfMonth"
            dateOfBirthView = DateUtils.reformatIsoDate("$year-$iMonth-$dayOfMonth").toString()
        }

        dialogDateOfBirthBinding.run {
            doneTxt.setOnClickListener {
                // Done commits the pending date and its display text together.
                dateOfBirthStr = pendingDateStr
                binding.dateOfBirthEdt.setText(dateOfBirthView)
                KeyboardUtils.hideKeyboard(dialogDateOfBirthBinding.doneTxt)
                dateOfBirthDialog?.dismiss()
            }
        }

        dateOfBirthDialog?.show()
    }

    /**
     * Opens a bottom sheet time picker. An empty field seeds the pending value from the current
     * time; otherwise the picker is set from the field. Only Done writes back.
     */
    private fun timeOfBirthPicker() {
        if (timeOfBirthDialog != null && timeOfBirthDialog!!.isShowing) return

        dialogTimeOfBirthBinding = DialogTimeOfBirthBinding.inflate(layoutInflater)
        timeOfBirthDialog = BottomSheetDialog(mHomeActivity!!, R.style.TransparentBottomSheetDialog)
        timeOfBirthDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timeOfBirthDialog?.setContentView(dialogTimeOfBirthBinding.root)

        val calendar = Calendar.getInstance()

        var pendingTime = ""
        if (binding.timeOfBirthEdt.text.toString() == "") {
            pendingTime = UtilityMethods.formatTime12Hour(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        } else {
            val etHoursText: String = binding.timeOfBirthEdt.text.toString()
            // Relies on to24HourTime returning "hour:minute" text. If it returns "19:30", the
            // picker gets hour 19 and minute 30, while the pending value keeps the original field
            // text.
            val convertedTime = DateUtils.to24HourTime(etHoursText);
            val timeParts = convertedTime.split(":")
            pendingTime = etHoursText
            dialogTimeOfBirthBinding.timerPicker.hour = timeParts[0].toInt()
            dialogTimeOfBirthBinding.timerPicker.minute = timeParts[1].toInt()
        }

        // Each change replaces the pending value with the 12-hour text for the new hour and
        // minute.
        dialogTimeOfBirthBinding.timerPicker.setOnTimeChangedListener { view, i, i1 ->
            pendingTime = UtilityMethods.formatTime12Hour(i, i1)
        }


        dialogTimeOfBirthBinding.run {
            doneTxt.setOnClickListener {
                timeOfBirthView = pendingTime
                binding.timeOfBirthEdt.setText(timeOfBirthView)
                KeyboardUtils.hideKeyboard(dialogTimeOfBirthBinding.doneTxt)
                timeOfBirthDialog?.dismiss()
            }
        }

        timeOfBirthDialog?.show()

    }


    /**
     * Where media permission is required, CAMERA and READ_MEDIA_IMAGES must both be granted;
     * otherwise CAMERA and both external storage permissions must be. When everything is granted,
     * the camera or gallery opens directly; otherwise permissions are requested first.
     */
    private fun filePermissionDialog(openCamera: Boolean) {
        val camera = Permission.CAMERA
        if (PermissionUtils.isMediaPermissionRequired()) {
            val cameraPermission =
                ContextCompat.checkSelfPermission(mHomeActivity!!, Manifest.permission.CAMERA)
            val gallery = ContextCompat.checkSelfPermission(
                mHomeActivity!!,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            if (gallery == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED) {
                if (openCamera) launcherEIP.launchCamera(EIPConfig()) else launcherEIP.launchGallery(
                    EIPConfig()
                )
            } else {
                val permissionArray = arrayOf(
                    camera,
                    Permission.READ_MEDIA_IMAGE
                )
                checkPermission(openCamera, permissionArray)
            }
        } else {
            val cameraPermission =
                ContextCompat.checkSelfPermission(mHomeActivity!!, Manifest.permission.CAMERA)
            val saveImage13 = ContextCompat.checkSelfPermission(
                mHomeActivity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val readImage13 = ContextCompat.checkSelfPermission(
                mHomeActivity!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // A value of 0 equals PackageManager.PERMISSION_GRANTED, so this checks the same
            // condition as the other branch.
            if (saveImage13 == PackageManager.PERMISSION_GRANTED && readImage13 == 0 && cameraPermission == 0) {
                if (openCamera) launcherEIP.launchCamera(EIPConfig()) else launcherEIP.launchGallery(
                    EIPConfig()
                )
            } else {
                val permissionArray = arrayOf(
                    camera,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
                checkPermission(openCamera, permissionArray)
            }
        }

    }

    /**
     * On grant, it opens the camera or gallery as chosen; on denial, it asks the host to show its
     * permission dialog.
     */
    private fun checkPermission(isOpenCamera: Boolean, permissions: Array<Permission>) {
        requestPermissions(permissions) { isGranted ->
            if (isGranted) {
                if (isOpenCamera) {
                    launcherEIP.launchCamera(EIPConfig())
                } else {
                    launcherEIP.launchGallery(EIPConfig())
                }
            } else {
                permissionDeniedDialog()
            }
        }
    }

    /**
     * Runs after an image is picked. It treats the uri path as a file, scales the image to 600 by
     * 600 bounds, encodes it as a base64 PNG data string and uploads it. The local image is shown
     * at once, before the server answers.
     */
    val launcherEIP: EIPLauncher = registerEIP { uri ->
        val path = uri.path
        val file = File(path!!)

        profileFile = file

        myDialog?.showProgress()
        val result = ImageUtil.bitmapToBase64(ImageUtil.decodeScaledBitmap(profileFile, 600, 600))
        Log.e("Base64 : ", result.toString())

        val model = AddProfilePicModel(
            customerId = customerModel?.id,
            image = "data:image/png;base64,$result"
        )
        val addProference = RequestAddProfilePicModel(
            customer = model
        )

        addProfilePicData(addProference)
        binding.profileImg.setImageURI(uri)
    }

    /**
     * Bottom sheet offering gallery, camera or cancel. Either choice goes through
     * filePermissionDialog before anything is launched.
     */
    private fun showFilerChooserDialog() {
        val bottomSheetLayoutBinding = DialogCameraViewBinding.inflate(layoutInflater)
        val layoutSheetDialog = BottomSheetDialog(mHomeActivity!!)
        layoutSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layoutSheetDialog.setContentView(bottomSheetLayoutBinding.root)

        bottomSheetLayoutBinding.run {
            galleryLayout.setOnClickListener {
                filePermissionDialog(false)
                layoutSheetDialog.dismiss()
            }
            cameraLayout.setOnClickListener {
                filePermissionDialog(true)
                layoutSheetDialog.dismiss()
            }
            crossImg.setOnClickListener {
                layoutSheetDialog.dismiss()
            }
        }

        layoutSheetDialog.show()
    }

    /**
     * Observes the upload result. Progress is dismissed for SUCCESS and ERROR but not for LOADING.
     * A non-200 code goes to serverNotResponding. A 200 with a true status stores the returned URL
     * on the customer.
     */
    private fun addProfilePicData(requestModel: RequestAddProfilePicModel) {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        val data = profileViewModel.addProfilePic(requestModel)

        data.observe(this@EditProfileFragment.viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val responseCode = response.data?.raw()?.code
                    if (responseCode == 200) {
                        myDialog?.dismissProgress()
                        if (response.data?.body()?.status == true) {
                            val imageUrl = response.data?.body()?.imgUrl
                            customerModel?.pofilepic = imageUrl

                            // Each pass sets the new URL on customerModel. Only the member whose
                            // id equals the customer's id triggers updateUserProfile, with that
                            // member's index.
                            for (index in HomeActivity.userMemberList.indices) {
                                val user: CustomerModel = HomeActivity.userMemberList[index]
                                if (this.customerModel?.id == user.id) {
                                    customerModel?.pofilepic = imageUrl
                                    profileUpdateListener?.updateUserProfile(index, this.customerModel!!)
                                } else {
                                    this.customerModel?.pofilepic = imageUrl
                                }
                            }
                            Toaster.showToastMessage("Profile Add Successfully")
                        } else {
                            Toaster.showToastMessage("Failed to upload Profile Image")
                        }
                    } else {
                        myDialog?.dismissProgress()
                        serverNotResponding(responseCode!!)
                    }
                }

                Resource.Status.ERROR -> myDialog?.dismissProgress()
                Resource.Status.LOADING -> {}
            }
        }
    }

    /**
     * Builds and sends the update request. An empty date or time falls back to the field text.
     * Location data comes from a newly picked place if there is one, else from the customer's
     * stored values. The address lines and pincode are always sent empty.
     */
    private fun updateCustomerDetails() {
        if (!CheckInternet.isOnline(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        if (dateOfBirthStr == "") {
            dateOfBirthStr = binding.dateOfBirthEdt.text.toString()
        }
        if (timeOfBirthView == "") {
            timeOfBirthView = binding.timeOfBirthEdt.text.toString()
        }

        var longitude: String
        var latitude: String
        var timeZone: String
        var placeName: String
        if (searchPlaceModel == null) {
            longitude = customerModel?.longitude.toString()
            latitude = customerModel?.latitude.toString()
            timeZone = customerModel?.timezone.toString()
            placeName = customerModel?.placeofbirth.toString()

        } else {
            longitude = searchPlaceModel!!.longitude.toString()
            latitude = searchPlaceModel?.latitude.toString()
            timeZone = searchPlaceModel?.timezone.toString()
            // Uses the same "place, state" text that the row tap wrote into the field.
            placeName = "${searchPlaceModel?.placeName}, ${searchPlaceModel?.stateName}"
        }
        val updateProfileModel = UpdateProfileModel(
            customerId = customerModel?.id,
            id = customerModel?.customerId,
            name = binding.nameEdt.text.toString(),
            emailId = binding.emailEdt.text.toString(),
            gender = genderStr,
            dob = dateOfBirthStr,
            birthtime = timeOfBirthView,
            placeofbirth = placeName,
            addresslineOne = "",
            addresslineTwo = "",
            pincode = "",
            whoseprofileid = predictionProfileModel?.id_2.toString(),
            preferedlanguageId = languageModel?.id.toString(),
            timezone = timeZone,
            latitude = latitude,
            longitude = longitude,
        )

        val requestModel = RequestUpdateProfileModel(
            updateProfileModel
        )

        val gsonZip = Gson()
        val jsonData = gsonZip.toJson(requestModel)
        Log.e("Request OTP Data ", jsonData)

        val data = profileViewModel.updateProfile(requestModel)
        data.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val responseCode = response.data?.raw()?.code
                    // Only HTTP 200 counts as success. The customer is then marked selected and
                    // handed to the host, with the four flags passed through unchanged.
                    if (responseCode == 200) {
                        customerModel?.isSelectedUser = true
                        screenActionListener?.currentSelectedUser(
                            customerModel!!,
                            true,
                            true,
                            true,
                            false
                        )
                        myDialog?.dismissProgress()
                    } else {
                        myDialog?.dismissProgress()
                        serverNotResponding(responseCode!!)
                    }
                }

                // A failed request also hides loadingView and shows the generic error toast.
                Resource.Status.ERROR -> {
                    myDialog?.dismissProgress()
                    binding.loadingView.visibility = View.GONE
                    Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                }

                Resource.Status.LOADING -> {
                }
            }
        }

    }

    private fun permissionDeniedDialog() {
        mHomeActivity?.appPermissionDialog()
    }

    companion object

    /**
     * The small list/text helpers this screen calls.
     */
    private object TextMatcher {
        /**
         * Compares the view's current text exactly, so a name made only of spaces is not equal to
         * "".
         */
        fun isTextEqual(view: TextView, text: String) = view.text.toString() == text

        fun setupRecycler(orientation: Int, recyclerView: RecyclerView) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        }

        /**
         * Appends the state to the prefix; a null state is appended as the text "null". For
         * example, "Leeds, " plus "England" gives "Leeds, England".
         */
        fun setPlaceText(prefix: StringBuilder, stateName: String?, view: TextView) {
            view.text = prefix.append(stateName).toString()
        }
    }
}
