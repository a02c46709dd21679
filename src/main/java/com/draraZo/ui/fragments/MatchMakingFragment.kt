/*
 * Selection state lives in four fields: boyModel, girlModel, boyPlace and girlPlace. Member-row
 * clicks open matchDialog, and notifyMemberAdapter and setSelectedViews redraw from those fields.
 * The place dialog searches as the user types and loginViewModel.searchPlaceResult fills its list;
 * a tap stores the place for the side named by isBoyPlaceSearch. matchMaking turns both members
 * into request parts with matchUserDetails and observes the prediction call. onMatchMakingLoaded
 * then navigates, opens MaintenanceActivity or shows a toast. onAttach must run before
 * onViewCreated because initView and the dialogs use mHomeActivity with !!.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogSearchPlaceBinding
import com.draraZo.databinding.FragmentMatchMakingBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.ui.adapter.MemberListAdapter
import com.draraZo.ui.adapter.SearchPlaceListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.DateUtils
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.MatchMakingResponseModel
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.requestResponseData.BirthDateModel
import com.draraZo.viewmodel.requestResponseData.BirthTimeModel
import com.draraZo.viewmodel.requestResponseData.RequestMatchMakingModel
import com.draraZo.viewmodel.requestResponseData.RequestMatchUserDetailModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.Locale

/**
 * Kundli match making: the user picks two members, one as the boy and one as the girl (the place
 * of birth of each can be changed through the place search), and the match of their charts is
 * asked from the Vashist API; the result opens in MatchMakingDetailsFragment.
 */
@AndroidEntryPoint
class MatchMakingFragment : Hilt_MatchMakingFragment(), View.OnClickListener {

    private lateinit var binding: FragmentMatchMakingBinding
    /**
     * Arguments captured in onAttach and read by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    var mHomeActivity: HomeActivity? = null
    var myDialog: MyDialog? = null
    var screenActionListener: ScreenActionListener? = null
    var profileUpdateListener: ProfileUpdateListener? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val predictionViewModel: PredictionViewModel by viewModels()

    /**
     * Read from the "CategoryDetails" argument; its goodProductId becomes the request's product,
     * and a missing category leaves product null.
     */
    private var categoryModel: HoroscopeCategoryModel? = null
    /**
     * A new list holding the same CustomerModel objects as HomeActivity.userMemberList, so
     * removals stay local but isSelectedUser flags show on the shared objects.
     */
    var memberList: ArrayList<CustomerModel> = ArrayList()
    private var memberAdapter: MemberListAdapter? = null
    /**
     * One member holds at most one role: matchDialog clears the other role when the same member
     * (by ==) is assigned.
     */
    private var boyModel: CustomerModel? = null
    private var girlModel: CustomerModel? = null
    /** A place picked in the place search, which replaces that person's place of birth. */
    private var boyPlace: SearchPlaceModel? = null
    private var girlPlace: SearchPlaceModel? = null
    /**
     * Set when the place dialog opens and read when a place is tapped, to decide whether boyPlace
     * or girlPlace is written.
     */
    private var isBoyPlaceSearch = true

    var searchPlaceList: ArrayList<SearchPlaceModel> = ArrayList()
    var searchPlaceAdapter: SearchPlaceListAdapter? = null
    /**
     * Only one place dialog is shown at a time; searchPlaceDialog returns early while it is
     * showing.
     */
    private var placeDialog: AlertDialog? = null

    private fun getDataFromIntent() {
        mBundle?.let {
            categoryModel = it.getParcelable("CategoryDetails")
        }
    }

    private fun initView() {
        // Relies on onAttach having set mHomeActivity.
        myDialog = MyDialog(mHomeActivity!!)
        binding.boyPlaceTxt.setOnClickListener(this)
        binding.girlPlaceTxt.setOnClickListener(this)
        binding.matchBtn.setOnClickListener(this)
        binding.matchBtn.text = getString(R.string.match_making_button)
        binding.memberLabelTxt.text = getString(R.string.match_making_choose)

        // Starts every visit with no row flagged, even if the shared models carry flags from an
        // earlier screen.
        memberList = ArrayList(HomeActivity.userMemberList)
        memberList.forEach { it.isSelectedUser = false }
        memberAdapter = MemberListAdapter(this, 3)
        binding.memberRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
        binding.memberRecyclerView.adapter = memberAdapter
        memberAdapter?.setMemberList(memberList)
        setSelectedViews()
    }

    /** Shows the boy and the girl chosen so far. */
    private fun setSelectedViews() {
        // With nobody chosen, each name reads "-" and the details and place lines are empty.
        binding.boyNameTxt.text = "${getString(R.string.match_making_boy)}: ${boyModel?.name ?: "-"}"
        binding.boyDetailsTxt.text = personDetails(boyModel)
        binding.boyPlaceTxt.text = placeName(boyModel, boyPlace)
        binding.girlNameTxt.text = "${getString(R.string.match_making_girl)}: ${girlModel?.name ?: "-"}"
        binding.girlDetailsTxt.text = personDetails(girlModel)
        binding.girlPlaceTxt.text = placeName(girlModel, girlPlace)
    }

    private fun personDetails(model: CustomerModel?): String =
        if (model == null) "" else "${DateUtils.reformatIsoDate(model.dob?.split("T")?.get(0))} | ${model.birthtime}"

    /**
     * Order of precedence: no member gives empty text, then a place picked in the search as
     * "placeName, stateName", then the member's own placeofbirth, then the change-place label.
     */
    private fun placeName(model: CustomerModel?, place: SearchPlaceModel?): String = when {
        model == null -> ""
        place != null -> "${place.placeName}, ${place.stateName}"
        else -> model.placeofbirth ?: getString(R.string.match_making_change_place)
    }

    /** Asks whether the member at [position] is the boy or the girl of the match. */
    private fun matchDialog(position: Int) {
        // A position outside memberList is ignored.
        val model = memberList.getOrNull(position) ?: return
        val dialog = AlertDialog.Builder(mHomeActivity!!)
            .setTitle(getString(R.string.match_making_as, model.name))
            .setPositiveButton(R.string.match_making_boy) { _, _ ->
                if (girlModel == model) girlModel = null
                // A place picked earlier belonged to the previous boy, so it is dropped.
                boyModel = model
                boyPlace = null
                notifyMemberAdapter()
            }
            .setNegativeButton(R.string.match_making_girl) { _, _ ->
                if (boyModel == model) boyModel = null
                girlModel = model
                // As for the boy, a place picked for an earlier girl is cleared.
                girlPlace = null
                notifyMemberAdapter()
            }
            .create()
        dialog.show()
    }

    /** Marks the chosen members in the list and on the two cards. */
    fun notifyMemberAdapter() {
        // Recomputes every row's flag, so at most the two chosen members are marked.
        memberList.forEach { it.isSelectedUser = it == boyModel || it == girlModel }
        memberAdapter?.setMemberList(memberList)
        setSelectedViews()
    }

    /** Drops a deleted member from the list (and from the match when it was chosen). */
    fun updateUserList(memberId: Int) {
        // Removes by id, so every entry with that id goes, and a chosen boy or girl with that id
        // is cleared too.
        memberList.removeAll { it.id == memberId }
        if (boyModel?.id == memberId) boyModel = null
        if (girlModel?.id == memberId) girlModel = null
        notifyMemberAdapter()
    }

    fun searchPlace(text: String) {
        // Without a connection only the dialog appears and nothing is requested.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestModel = SearchPlaceRequestModel(text)
        Log.e("Request OTP Data ", Gson().toJson(requestModel))
        // The answer arrives through searchPlaceResult, observed in onViewCreated.
        loginViewModel.searchPlace(requestModel)
    }

    private fun searchPlaceDialog(isBoy: Boolean) {
        if (placeDialog?.isShowing == true) return
        // Must be set before any place is tapped, since onSearchPlaceItemClick reads it.
        isBoyPlaceSearch = isBoy
        val dialogBinding = DialogSearchPlaceBinding.inflate(layoutInflater)
        placeDialog = AlertDialog.Builder(mHomeActivity!!).create()
        placeDialog?.window?.decorView?.setBackgroundResource(R.drawable.gradient_orange_bg)
        placeDialog?.setView(dialogBinding.root)
        dialogBinding.labelTxt.text = getString(R.string.match_making_change_place)
        dialogBinding.labelTxt1.text =
            (if (isBoy) boyModel?.name else girlModel?.name) ?: ""

        // A new adapter for every dialog; the searchPlaceResult observer writes into whichever
        // adapter is current.
        searchPlaceAdapter = SearchPlaceListAdapter { v -> onSearchPlaceItemClick(v) }
        dialogBinding.searchPlaceRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
        dialogBinding.searchPlaceRecyclerView.adapter = searchPlaceAdapter
        dialogBinding.searchPlaceEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Searches start at three characters; text set by choosing a completion never
                // searches.
                if (dialogBinding.searchPlaceEdt.isPerformingCompletion || (s?.length ?: 0) <= 2) {
                    // Clears the list in place, so the stale results the adapter showed disappear.
                    searchPlaceList.clear()
                    searchPlaceAdapter?.replacePlaces(searchPlaceList)
                    dialogBinding.labelTxt2.visibility = View.VISIBLE
                    dialogBinding.searchPlaceRecyclerView.visibility = View.GONE
                } else {
                    dialogBinding.labelTxt2.visibility = View.GONE
                    dialogBinding.searchPlaceRecyclerView.visibility = View.VISIBLE
                    // Every keystroke from the third character sends a request; typing "Delhi"
                    // sends "Del", "Delh" and "Delhi".
                    searchPlace(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        dialogBinding.deleteImg.setOnClickListener { placeDialog?.dismiss() }
        placeDialog?.show()

        val displayMetrics = DisplayMetrics()
        mHomeActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(placeDialog?.window?.attributes)
        // Sizes the window to 96% by 98% of the display; on 1080 by 2340 pixels that is 1036 by
        // 2293.
        lp.width = (displayMetrics.widthPixels * 0.96f).toInt()
        lp.height = (displayMetrics.heightPixels * 0.98f).toInt()
        placeDialog?.window?.attributes = lp
    }

    private fun onSearchPlaceItemClick(v: View?) {
        // Expects the tag to be the row's Int index into searchPlaceList; a missing or non-Int tag
        // becomes -1, and the tap is ignored.
        val place = searchPlaceList.getOrNull(v?.tag as? Int ?: -1) ?: return
        if (isBoyPlaceSearch) boyPlace = place else girlPlace = place
        placeDialog?.dismiss()
        setSelectedViews()
    }

    private fun matchUserDetails(model: CustomerModel, place: SearchPlaceModel?): RequestMatchUserDetailModel {
        // The part before the first colon becomes the hour and the next part the minute; missing
        // parts stay null.
        val time = DateUtils.to24HourTime(model.birthtime.toString()).split(":")
        // "1990-05-21T00:00:00" splits to ["1990","05","21"], which BirthDateModel receives as
        // "21", "05", "1990".
        val date = model.dob?.split("T")?.get(0)?.split("-")
        return RequestMatchUserDetailModel(
            name = model.name,
            birthDate = BirthDateModel(date?.getOrNull(2), date?.getOrNull(1), date?.getOrNull(0)),
            birthTime = BirthTimeModel(time.getOrNull(0), time.getOrNull(1)),
            timeZone = (place?.timezone ?: model.timezone)?.toDoubleOrNull(),
            gender = UtilityMethods.getGenderName(model),
            kundaliType = "kp",
            rotateKundali = model.whoseprofileid?.toString(),
            placeOfBirth = place?.placeName ?: model.placeofbirth,
            longitude = place?.longitude ?: model.longitude?.toDoubleOrNull(),
            latitude = place?.latitude ?: model.latitude?.toDoubleOrNull(),
            lagan = "",
        )
    }

    private fun matchMaking() {
        // Copied into vals so the null check below smart-casts them.
        val boy = boyModel
        val girl = girlModel
        if (boy == null || girl == null) {
            Toaster.showToast(getString(R.string.match_making_select_both))
            return
        }
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // goodProductId passes through toString and toIntOrNull, so a non-numeric value sends a
        // null product.
        val request = RequestMatchMakingModel(
            product = categoryModel?.goodProductId?.toString()?.toIntOrNull(),
            showRef = false,
            userName = HomeActivity.currentCustomerModel?.name,
            language = HomeActivity.currentCustomerModel?.vashishtLangId?.toString(),
            boydetails = matchUserDetails(boy, boyPlace),
            girldetails = matchUserDetails(girl, girlPlace),
        )
        Log.e("Request Match Making ", Gson().toJson(request))
        // Each tap starts a new request and observer; the observers end with the fragment's view.
        predictionViewModel.matchMaking(request).observe(viewLifecycleOwner) { onMatchMakingLoaded(it) }
    }

    private fun onMatchMakingLoaded(resource: Resource<*>?) {
        when (resource?.status) {
            // Progress shows on LOADING and is dismissed on both ERROR and SUCCESS.
            Resource.Status.LOADING -> myDialog?.showProgress()
            Resource.Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
            Resource.Status.SUCCESS -> {
                myDialog?.dismissProgress()
                // SUCCESS data is expected to be a Retrofit Response whose body is a
                // ResultResponse.
                val response = resource.data as Response<*>?
                val body = response?.body() as ResultResponse<*>?
                if (response?.code() == 200 && body?.success == 1) {
                    // Only HTTP 200 together with success 1 opens the details, carrying the result
                    // under "MatchMakingDetails".
                    val bundle = Bundle()
                    bundle.putParcelable("MatchMakingDetails", body.result as MatchMakingResponseModel?)
                    navController.navigate(R.id.matchMakingDetailsFragment, bundle)
                } else if ((response?.code() ?: 0) >= 500) {
                    // Any code of 500 or more, e.g. 503, opens MaintenanceActivity; a 404 or a 200
                    // with another success value falls to the toast below.
                    startActivity(Intent(mHomeActivity, MaintenanceActivity::class.java))
                } else {
                    // Lowercased only to test for emptiness; the toast shows the message
                    // unchanged.
                    val message = body?.message?.lowercase(Locale.ROOT)
                    Toaster.showToast(
                        if (message.isNullOrEmpty()) getString(R.string.oops_something_went_wrong)
                        else body.message.toString()
                    )
                }
            }
            null -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The host must be a HomeActivity and a ScreenActionListener, since both casts are hard;
        // ProfileUpdateListener is optional and stays null when the host does not implement it.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as? ProfileUpdateListener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These member-row clicks carry the row position as an Int tag.
            R.id.selectUserImg, R.id.dividerView -> matchDialog(v.tag as Int)
            // A place can be changed only once a member holds that role.
            R.id.boyPlaceTxt -> if (boyModel != null) searchPlaceDialog(true)
            R.id.girlPlaceTxt -> if (girlModel != null) searchPlaceDialog(false)
            R.id.matchBtn -> matchMaking()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the back handler only applies while it exists; it
        // informs the activity before popping the back stack.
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
        binding = FragmentMatchMakingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initView, and the views exist before the search observer can
        // fill an adapter.
        getDataFromIntent()
        initView()
        loginViewModel.searchPlaceResult.observe(viewLifecycleOwner) {
            ApiResultHandler<Result>(mHomeActivity!!, {}, { result ->
                searchPlaceList = result?.searchPlaceList ?: ArrayList()
                // searchPlaceList is replaced, not refilled, so onSearchPlaceItemClick indexes the
                // same list the adapter shows.
                searchPlaceAdapter?.replacePlaces(searchPlaceList)
            }, { result ->
                Toaster.showToast(result?.message?.toString() ?: getString(R.string.oops_something_went_wrong))
            }).handleResult(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on resume, so the title is restored whenever this screen returns to the front.
        screenActionListener?.titleListener(getString(R.string.match_making))
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so HomeActivity's static marker tracks this screen when it comes
        // back from the back stack.
        HomeActivity.currentFragment = FragmentsAvailable.MATCH_MAKING
        screenActionListener?.currentFragment(FragmentsAvailable.MATCH_MAKING)
        screenActionListener?.showHideViewListener("FromTitle")
    }
}
