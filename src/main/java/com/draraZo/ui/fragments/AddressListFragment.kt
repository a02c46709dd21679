/*
 * Shows the current customer's saved addresses, lets the user add, edit and delete them through
 * dialogs, and in select mode (addressAction 2) lets one address be chosen into
 * HomeActivity.selectedAddressModel. Each server call goes through AddressViewModel, or the
 * activity's predictionViewModel for pincode lookups. Its LiveData is observed on the view
 * lifecycle and handed to one of the *Result methods, which switch between the shimmer, the list
 * and the empty-state layout. Row views report taps to onClick with their position in tag.
 * Selection lives in the isSelected flags of the loaded list and in previousPos, which is reset to
 * -1 whenever the list is replaced.
 */
package com.draraZo.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draraZo.R
import com.draraZo.databinding.DialogDeleteAddressLayoutBinding
import com.draraZo.databinding.DialogUserAddAddressBinding
import com.draraZo.databinding.FragmentAddressListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.AddressListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.AddressViewModel
import com.draraZo.viewmodel.model.AddressModel
import com.draraZo.viewmodel.requestResponseData.PinCodeResModel
import com.draraZo.viewmodel.requestResponseData.RequestAddAddressDataModel
import com.draraZo.viewmodel.requestResponseData.RequestAddAddressModel
import com.draraZo.viewmodel.requestResponseData.RequestPinCodeModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.Locale

/**
 * The fragment is its own click listener, both for the screen's buttons and for the row views that
 * the adapter wires up.
 */
@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment(), View.OnClickListener {
    private lateinit var binding: FragmentAddressListBinding
    /**
     * Arguments captured in onAttach and read once by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    private var screenActionListener: ScreenActionListener? = null
    private var mHomeActivity: HomeActivity? = null
    // 1 shows the address list only, 2 also lets the user pick an address
    private var addressAction = 1
    private val addressViewModel: AddressViewModel by viewModels()
    private var myDialog: MyDialog? = null
    private var addressAdapter: AddressListAdapter? = null
    /**
     * The last list received from the server; getSelectedAddress and deleteAddressResult work on
     * this list by index.
     */
    private var addressList: ArrayList<AddressModel> = ArrayList()
    /**
     * Index of the row last marked selected by a tap, or -1 when not yet known; onClick then fills
     * it from getSelectedAddress.
     */
    private var previousPos = -1
    /**
     * The host activity must be a HomeActivity that implements ScreenActionListener, or the casts
     * below throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so back presses are intercepted only while it is
        // alive; the activity is told first, then the fragment leaves the back stack.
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
        // getDataFromIntent must run before initView, because initView reads addressAction to set
        // visibility and build the adapter.
        binding = FragmentAddressListBinding.inflate(inflater, container, false)
        getDataFromIntent()
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.address_list))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onStop() {
        super.onStop()
        // Stops the shimmer animation when the screen is no longer visible.
        if (binding.shimmer.shimmerLayout.isShimmerVisible)
            binding.shimmer.shimmerLayout.hideShimmer()
    }

    override fun onStart() {
        super.onStart()
        // Records this screen both in HomeActivity's static currentFragment and with the listener,
        // so the activity can adjust its chrome.
        val available = FragmentsAvailable.ADDRESS_LIST
        HomeActivity.currentFragment = available
        screenActionListener?.currentFragment(available)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    private fun getDataFromIntent() {
        if (mBundle != null) {
            // Without the key the mode stays 1, list only.
            addressAction = mBundle?.getInt("AddressAction", 1)!!
        }
    }

    private fun initView() {
        // Sets up click handling, the mode-dependent views and the adapter, then loads the list,
        // or shows the no-internet state when offline.
        myDialog = MyDialog(mHomeActivity!!)
        binding.addAddressTxt.setOnClickListener(this)
        binding.plusTxt.setOnClickListener(this)
        binding.infoImg.setOnClickListener(this)
        binding.needHelpTxt.setOnClickListener(this)
        binding.ctsBtn.setOnClickListener(this)

        // The add button and select-mode layout are hidden in list-only mode; in select mode
        // addressListResult may hide them again when loading fails.
        if (addressAction == 1) {
            binding.addAddressTxt.setVisibility(View.GONE)
            binding.selectModeLayout.setVisibility(View.GONE)
        } else {
            binding.addAddressTxt.setVisibility(View.VISIBLE)
            binding.selectModeLayout.setVisibility(View.VISIBLE)
        }

        addressAdapter = AddressListAdapter(this, addressAction)
        binding.listView.layoutManager = LinearLayoutManager(mHomeActivity)
        binding.listView.adapter = addressAdapter
        // Offline at creation, the screen shows the no-internet image in the empty layout and
        // never starts the shimmer.
        if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
            getAddressesList()
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            setUIData( R.drawable.no_internet,
                getString(R.string.no_internet),
                ""
            )
            binding.listView.setVisibility(View.GONE)
            binding.shimmer.shimmerLayout.setVisibility(View.GONE)
            binding.noItemLayout.setVisibility(View.VISIBLE)
        }
    }

    private fun getAddressesList() {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // The result LiveData is handled by addressListResult, which fills the adapter and the
            // selection.
            val result = addressViewModel.getAddressesList(HomeActivity.currentCustomerModel?.customerId.toString())

            result.observe(viewLifecycleOwner) { addressListResult(it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Fills the empty-state layout; callers decide when that layout is visible.
     */
    private fun setUIData(resource: Int, headerTxt: String, text: String) {
        binding.imageView.setImageResource(resource)
        binding.emptyTitle.text = headerTxt
        binding.emptyText.text = text
    }

    /**
     * Dispatches by view id; row views carry their adapter position as an Int tag, which the row
     * branches cast directly.
     */
    override fun onClick(mView: View?) {
        when {
            mView?.id == R.id.addAddressTxt -> {
                addAddressDialog(null)
            }

            mView?.id == R.id.plusTxt -> {
                addAddressDialog(null)
            }

            mView?.id == R.id.infoImg -> {
                navController.navigate(R.id.faqFragment)
            }
            mView?.id == R.id.needHelpTxt -> {
                navController.navigate(R.id.faqFragment)

            }
            // Opens the address dialog prefilled with the tapped row; with no adapter items it
            // opens empty, as an add.
            mView?.id == R.id.editAddImg -> {
                val tag = mView.tag
                var model: AddressModel? = null
                if (addressAdapter?.items != null) {
                    model = addressAdapter?.items?.get(tag as Int)
                }
                addAddressDialog(model)
            }

            // A tap on selectAddressImg opens the delete confirmation for that row, passing its
            // position and the ids needed by the delete call.
            mView?.id == R.id.selectAddressImg -> {
                val pos = mView.tag as Int
                val model = addressAdapter?.items?.get(pos)
                deleteAddressDialog(pos, HomeActivity.currentCustomerModel?.customerId.toString(), model?.id.toString())
            }

            // Moves the single selection to the tapped row in select mode. Example: rows 0 to 2
            // with row 0 selected and previousPos -1; a tap on row 2 reads previousPos as 0,
            // clears row 0, marks row 2 and stores previousPos 2.
            mView?.id == R.id.deleteAddImg -> {
                if (addressAction == 2) {
                    val pos = mView.tag as Int
                    // Only the first tap after a load scans the list; later taps trust
                    // previousPos.
                    if (previousPos == -1)
                        previousPos = getSelectedAddress()

                    if (previousPos != -1) {
                        // Unselect the old row before marking the new one so that only one row
                        // shows as selected.
                        val mData = addressAdapter?.items?.get(previousPos)
                        mData?.isSelected = false
                        addressAdapter?.updateItem(previousPos, mData!!)
                    }
                    val dt = addressAdapter?.items?.get(pos)
                    dt?.isSelected = true
                    addressAdapter?.updateItem(pos, dt!!)
                    previousPos= pos
                }
            }

            // Tapping anywhere on a row's layout selects it exactly as the branch above does.
            mView?.id == R.id.addressLayout -> {
                if (addressAction == 2) {
                    val pos = mView.tag as Int
                    if (previousPos == -1)
                        previousPos = getSelectedAddress()

                    if (previousPos != -1) {
                        val mData = addressAdapter?.items?.get(previousPos)
                        mData?.isSelected = false
                        addressAdapter?.updateItem(previousPos, mData!!)
                    }
                    val dt = addressAdapter?.items?.get(pos)
                    dt?.isSelected = true
                    addressAdapter?.updateItem(pos, dt!!)
                    previousPos= pos
                }
            }
            // Confirms the choice: the selected row becomes HomeActivity.selectedAddressModel and
            // the screen closes; with no row selected only a toast appears.
            mView?.id == R.id.ctsBtn -> {
                val selectedPos = getSelectedAddress()
                val model = if (selectedPos != -1) addressAdapter?.items?.get(selectedPos) else null

                if (model == null) {
                    Toaster.showToast("Please Select the Address")
                } else {
                    HomeActivity.selectedAddressModel = model

                    navController.popBackStack()
                }
            }
        }
    }
    /**
     * Returns the index of the last row whose isSelected is true, or -1 when none is or the list
     * is empty; with rows 0 and 2 both flagged it returns 2.
     */
    private fun getSelectedAddress():Int{
        var selectedPos = -1
        addressList.forEachIndexed { index, addressModel ->
            if (addressModel.isSelected)
                selectedPos = index
        }
        return selectedPos
    }

    /**
     * Builds one dialog for both adding (model null) and editing (model given). addressType is a
     * local var captured by the listeners, so the save click always passes the latest radio
     * choice.
     */
    private fun addAddressDialog(model: AddressModel?) {
        val mBinding: DialogUserAddAddressBinding = DialogUserAddAddressBinding.inflate(
            mHomeActivity?.layoutInflater!!,
            null,
            false
        )
        val mDialog: AlertDialog.Builder = AlertDialog.Builder(mHomeActivity!!)
        val dialog = mDialog.create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(mBinding.root)
        var addressType = ""
        // Prefilling happens before the pincode watcher is attached, so filling in an existing
        // pincode does not start a lookup; the city comes from the model instead.
        if (model != null) {
            mBinding.cityDetailTxt.setText(model.city)
            mBinding.pinCode.setText(model.zipPostalCode, TextView.BufferType.EDITABLE)
            mBinding.addressLine1.setText(model.address1, TextView.BufferType.EDITABLE)
            mBinding.addressLine2.setText(model.address2, TextView.BufferType.EDITABLE)

            // A stored type other than Home, Work or Other leaves no radio checked and addressType
            // empty, so saving asks for a type until one is picked.
            if (model.addressType == "Home") {
                addressType = "Home"
                mBinding.homeRadio.isChecked = true
            } else if (model.addressType == "Work") {
                addressType = "Work"
                mBinding.workRadio.isChecked = true
            } else if (model.addressType == "Other") {
                addressType = "Other"
                mBinding.otherRadio.isChecked = true
            }
        }

        // Keeps addressType in step with the checked radio button.
        mBinding.radiogroup.setOnCheckedChangeListener { radioGroup, checkedRadioButtonId ->
            val radioButton = radioGroup.findViewById<View>(checkedRadioButtonId) as RadioButton
            when (radioButton.id) {
                R.id.homeRadio -> addressType = "Home"
                R.id.workRadio -> addressType = "Work"
                R.id.otherRadio -> addressType = "Other"
            }
        }

        mBinding.pinCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lookup is sent only when the text reaches the length that validation asks of
                // the country: 6 characters in IN, 5 elsewhere. With other lengths the city keeps
                // its last value, except when the field is emptied. The city field is what
                // validation requires, so the pincode must be resolved before saving.
                if (s.toString().length == (if (HomeActivity.countryCode == "IN") 6 else 5)) {
                    val requestData = RequestPinCodeModel()
                    requestData.pincode = s.toString()
                    placePinCode(requestData, mBinding)
                } else {
                    if (s.toString() == "") {
                        mBinding.cityDetailTxt.setText("")
                        mBinding.pinCodeCheckImg.setVisibility(View.GONE)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Saving is checked and sent by onSaveAddressClick; the dialog stays open until the server
        // answers.
        mBinding.saveBtn.setOnClickListener { view ->
            onSaveAddressClick(
                mBinding,
                addressType,
                model,
                dialog,
                view
            )
        }

        mBinding.cancelBtn.setOnClickListener { dialog.dismiss() }


        dialog.show()
    }

    /**
     * Runs the checks in order: connectivity, then field validation, then address type. Only when
     * all pass is the progress shown and the request built from the dialog fields and the current
     * customer.
     */
    private fun onSaveAddressClick(
        mBinding: DialogUserAddAddressBinding,
        addressType: String,
        model: AddressModel?,
        dialog: AlertDialog,
        mView: View
    ) {
        // Offline, the address dialog is closed and the no-internet dialog shown instead, so typed
        // values are lost.
        if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
            if (validation(mBinding)) {
                if (addressType != "") {
                    myDialog?.showProgress()
                    val request = RequestAddAddressModel()
                    val data = RequestAddAddressDataModel()
                    data.address1 = mBinding.addressLine1.text.toString()
                    data.address2 = mBinding.addressLine2.text.toString()
                    data.customerId = HomeActivity.currentCustomerModel?.customerId
                    data.city = mBinding.cityDetailTxt.text.toString()
                    data.zipPostalCode = mBinding.pinCode.text.toString()
                    data.addressType = addressType
                    data.phoneNumber = HomeActivity.currentCustomerModel?.mobilenumber
                    // The id is what makes the request an update of an existing address rather
                    // than a new one.
                    if (model != null) {
                        data.id = model.id.toString()
                    }
                    request.address = data
                    // A null model means the dialog was opened for a new address.
                    if (model == null) {
                        addAddress(dialog, mBinding, request)
                    } else {
                        updateAddresses(dialog, mBinding, request)
                    }
                } else {
                    Toaster.showToast("Please Select Address Type")
                }
            }
        } else {
            dialog.dismiss()
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Returns at the first failing rule and shows only its toast, so the user fixes one field at a
     * time.
     */
    private fun validation(mBinding: DialogUserAddAddressBinding): Boolean {

        return when {
            mBinding.addressLine1.text.toString() == "" -> {
                Toaster.showToast("Please enter Address Line 1")
                false
            }
            mBinding.addressLine2.text.toString() == "" -> {
                Toaster.showToast("Please enter Address Line 2")
                false
            }
            // Because the city check comes before the pincode check, a dialog whose pincode and
            // city are both empty shows the city message.
            mBinding.cityDetailTxt.text.toString() == "" -> {
                Toaster.showToast("Please enter a valid Pincode for City Details")
                false
            }
            mBinding.pinCode.text.toString() == "" -> {
                Toaster.showToast("Please enter Pincode")
                false
            }
            else -> {
                val pinCode = mBinding.pinCode.text.toString()

                // Length rules match the lookup trigger in the pincode watcher: in IN, 6
                // characters and not all zeros; elsewhere exactly 5, e.g. "1234" fails and "12345"
                // passes.
                if (HomeActivity.countryCode == "IN") {
                    if (pinCode.length != 6 || pinCode == "000000") {
                        Toaster.showToast("Please enter a valid Pincode")
                        false
                    } else {
                        true
                    }
                } else {
                    if (pinCode.length != 5) {
                        Toaster.showToast("Please enter a valid Pincode")
                        false
                    } else {
                        true
                    }
                }
            }
        }
    }

    /**
     * Sends a new address; addressResult closes the dialog and reloads the list on success.
     */
    private fun addAddress(
        dialog: Dialog,
        mBinding: DialogUserAddAddressBinding,
        addressDataModel: RequestAddAddressModel
    ) {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val result = addressViewModel.addAddresses(addressDataModel);
            result.observe(viewLifecycleOwner) { addressResult(it, dialog) };
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Sends an edited address; updateAddressResult handles the reply and reloads.
     */
    private fun updateAddresses(
        dialog: Dialog,
        mBinding: DialogUserAddAddressBinding,
        addressDataModel: RequestAddAddressModel
    ) {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val result = addressViewModel.updateAddresses(addressDataModel);
            result.observe(viewLifecycleOwner) { updateAddressResult(it, dialog) };
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Asks the activity's predictionViewModel to resolve the pincode; results fill the dialog's
     * city field through pinCodeResult.
     */
    private fun placePinCode(requestData: RequestPinCodeModel, mBinding: DialogUserAddAddressBinding) {

        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // With no activity or view model the call yields null and nothing is observed.
            val result = mHomeActivity?.predictionViewModel?.placePinCode(requestData);
            result?.observe(viewLifecycleOwner) { pinCodeResult(mBinding, it) };
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Drives the dialog's progress bar and check mark. The city is filled only when the HTTP code
     * is 200, success is 1 and at least one place is returned; every other outcome hides the check
     * mark.
     */
    private fun pinCodeResult(mBinding: DialogUserAddAddressBinding, obj: Resource<*>?) {
        when (obj?.status) {
            null -> {}
            Status.SUCCESS -> {
                val mData = obj.data as Response<*>?
                val code = mData?.raw()?.code
                mBinding.progressBar.visibility = View.GONE

                if (code == 200) {
                    val result = mData!!.body() as ResultResponse<*>?
                    if (result?.success == 1) {

                        // Only the first returned place is used to build the city text.
                        val mResult = (mData.body() as ResultResponse<*>?)?.result as ArrayList<PinCodeResModel>?
                        if (mResult?.size!! > 0) {
                            mBinding.pinCodeCheckImg.visibility = View.VISIBLE
                            val state = mResult!![0].state?.let { UtilityMethods.toTitleCase(it) }



                            // When tehsil and district match ignoring case, the district is
                            // written once. Example: tehsil "Pune", district "PUNE" gives "PUNE,
                            // state, country"; different values give "tehsil, district, state,
                            // country".
                            mBinding.cityDetailTxt.text =
                                if (mResult[0].tehsil?.lowercase(Locale.ROOT) ==
                                    mResult[0].district?.lowercase(Locale.ROOT)
                                )
                                    "${mResult[0].district}, $state, ${mResult[0].country}"
                                else
                                    "${mResult[0].tehsil}, ${mResult[0].district}, $state, ${mResult[0].country}"
                            // Returning here keeps the check mark visible; all paths below hide
                            // it.
                            return
                        } else
                            mBinding.cityDetailTxt.text = ""

                        // An empty place list clears the city, so validation will block saving
                        // until a valid pincode is entered.
                        mBinding.pinCodeCheckImg.visibility = View.GONE


                    } else {
                        mBinding.pinCodeCheckImg.visibility = View.GONE

                        // A reply with success other than 1 shows the server's own message.
                        Toaster.showToast((mData.body() as ResultResponse<*>?)?.message.toString())
                    }

                } else {
                    mBinding.pinCodeCheckImg.visibility = View.GONE

                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
                }
            }
            Status.ERROR -> {
                mBinding.pinCodeCheckImg.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }

            // While the lookup runs, the check mark is hidden so an old result is not shown beside
            // a new pincode.
            Status.LOADING -> {
                mBinding.pinCodeCheckImg.visibility = View.GONE
                mBinding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles the add reply; the progress was shown by onSaveAddressClick, so LOADING does nothing
     * here.
     */
    private fun addressResult(obj: Resource<*>?, mDialog: Dialog) {
        when (obj?.status) {
            null -> {}

            Status.SUCCESS -> {
                val mData = obj.data as Response<*>?

                if ((mData?.body() as Result?)?.status == true) {
                    getAddressesList()
                } else
                    Toaster.showToast((mData?.body() as Result?)?.message.toString())

                // Any successful HTTP round trip closes the dialog and progress, even when the
                // server refused the address.
                mDialog.dismiss()
                myDialog?.dismissProgress()
            }

            // On error the dialog stays open with the user's input, and only the progress is
            // removed.
            Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(obj.message.toString())
            }

            Status.LOADING -> {

            }
        }
    }

    /**
     * Handles the edit reply: reads the address list from the response body into addressList,
     * restores the selection and refreshes the adapter, then reloads from the server.
     */
    private fun updateAddressResult(obj: Resource<*>?, mDialog: Dialog) {
        when (obj?.status) {
            null -> {}

            Status.SUCCESS -> {
                val mData = obj.data as Response<*>?
                val code = mData?.raw()?.code
                if (code == 200) {
                    // The body is expected to carry the full list; a missing list throws here.
                    addressList = (mData!!.body() as Result?)?.addressList!!

                    if (addressList.size > 0) {
                        binding.listView.visibility = View.VISIBLE
                        binding.shimmer.shimmerLayout.visibility = View.GONE

                        // A saved selection is matched by id; without one, select mode marks the
                        // first address.
                        if (HomeActivity.selectedAddressModel != null) {
                            addressList.forEach { model ->
                                if (model.id == HomeActivity.selectedAddressModel?.id)
                                    model.isSelected = true
                            }
                        } else if (addressAction != 1) {
                            addressList[0].isSelected = true
                        }

                        addressAdapter?.items = addressList
                        // The new list's selection is read again on the next tap.
                        previousPos = -1
                        addressAdapter?.notifyDataSetChanged()
                    } else {
                        binding.listView.visibility = View.GONE
                        binding.shimmer.shimmerLayout.visibility = View.GONE
                    }
                } else
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))

                // The dialog closes once the HTTP exchange succeeds, whatever the code; the reload
                // below then replaces the list again.
                mDialog.dismiss()
                myDialog?.dismissProgress()
                getAddressesList()
            }

            Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }

            // Shows the progress for the whole update, and SUCCESS or ERROR removes it.
            Status.LOADING -> {
                myDialog?.showProgress()
            }
        }
    }

    /**
     * Handles the list load and decides which of list, shimmer or empty layout is shown. Selection
     * is restored from HomeActivity.selectedAddressModel by id, or set to the first address when
     * none is stored.
     */
    private fun addressListResult(obj: Resource<*>?) {
        when (obj?.status) {
            null -> {}

            Status.SUCCESS -> {
                val mData = obj.data as Response<*>?
                val code = mData?.raw()?.code
                if (code == 200) {
                    addressList = (mData!!.body() as Result?)?.addressList!!


                    if (addressList.size > 0) {
                        binding.noItemLayout.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                        binding.shimmer.shimmerLayout.visibility = View.GONE

                        // Matching by id marks the stored address even though the list holds new
                        // objects from this load.
                        if (HomeActivity.selectedAddressModel != null) {
                            addressList.forEach { model ->
                                if (model.id == HomeActivity.selectedAddressModel?.id)
                                    model.isSelected = true
                            }
                        } else{
                            if (addressAction==2)
                                addressList[0].isSelected = true
                            // With no stored selection the first address becomes the selected
                            // model in both modes, but only select mode flags it in the list.
                            HomeActivity.selectedAddressModel = addressList[0]
                        }

                        if (addressAction == 2) {
                            binding.addAddressTxt.setVisibility(View.VISIBLE)
                            binding.selectModeLayout.setVisibility(View.VISIBLE)
                        }

                        addressAdapter?.items = addressList
                        // A new list invalidates the remembered tap index.
                        previousPos = -1
                        addressAdapter?.notifyDataSetChanged()
                    } else {
                        val st = getString(R.string.no_data_found)
                        setUIData(R.drawable.no_data, st, "")
                        binding.noItemLayout.visibility = View.VISIBLE
                        binding.listView.visibility = View.GONE
                        binding.shimmer.shimmerLayout.visibility = View.GONE
                        // In select mode an empty list hides the select controls and opens the add
                        // dialog straight away, as the user has nothing to choose.
                        if (addressAction==2) {
                            binding.addAddressTxt.setVisibility(View.GONE)
                            binding.selectModeLayout.setVisibility(View.GONE)
                            addAddressDialog(null)
                        }
                    }
                } else {
                    // A non-200 reply shows the generic error in the empty layout and hides the
                    // select controls.
                    if (addressAction==2) {
                        binding.addAddressTxt.setVisibility(View.GONE)
                        binding.selectModeLayout.setVisibility(View.GONE)
                    }
                    binding.listView.setVisibility(View.GONE)
                    binding.shimmer.shimmerLayout.visibility = View.GONE
                    binding.noItemLayout.visibility = View.VISIBLE
                    val st = getString(R.string.oops_something_went_wrong)
                    setUIData(R.drawable.no_data, st, "")
                }
            }

            Status.ERROR -> {
                obj.message?.let {
                    // A host resolution error is replaced by the generic message; any other error
                    // text is shown as is.
                    if (it.contains(getString(R.string.Unable_to_resolve_host)))
                        setUIData(R.drawable.no_data, getString(R.string.oops_something_went_wrong), "")
                    else
                        setUIData(R.drawable.no_data,
                            it, "")
                }
                binding.noItemLayout.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
                binding.shimmer.shimmerLayout.visibility = View.GONE

                if (addressAction==2) {
                    binding.addAddressTxt.setVisibility(View.GONE)
                    binding.selectModeLayout.setVisibility(View.GONE)
                }
            }

            // The shimmer appears only on the first load; reloads over an existing list keep the
            // rows on screen.
            Status.LOADING -> {
                if (addressList.size == 0) {
                    binding.noItemLayout.visibility = View.GONE
                    binding.listView.visibility = View.GONE
                    binding.shimmer.shimmerLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Asks for confirmation; pressing confirm starts the delete and closes this dialog at once,
     * while the reply is handled later by deleteAddressResult.
     */
    private fun deleteAddressDialog(pos: Int, cID: String, addID: String) {
        val mBinding = DialogDeleteAddressLayoutBinding.inflate(layoutInflater)
        val mDialog: AlertDialog.Builder = AlertDialog.Builder(mHomeActivity!!)
        val dialog = mDialog.create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(mBinding.root)

        mBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        mBinding.saveBtn.setOnClickListener {
            deleteAddresses(
                pos,
                cID,
                addID
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * position is the row index at the time the dialog was opened and is used later to remove that
     * row locally.
     */
    private fun deleteAddresses(position: Int, cID: String, addID: String) {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val result = addressViewModel.deleteAddresses(cID, addID);
            result.observe(viewLifecycleOwner) { deleteAddressResult(it, position) };
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * On a 200 reply removes the row locally and refreshes the adapter, then reloads the list from
     * the server.
     */
    private fun deleteAddressResult(mResult: Resource<*>?, adapterPos: Int) {
        when (mResult?.status) {
            null -> {}
            Status.SUCCESS -> {
                val mData = mResult.data as Response<*>?
                val code = mData?.raw()?.code
                if (code == 200) {
                    // Deleting the chosen address also clears HomeActivity.selectedAddressModel,
                    // so the next load picks the first address again.
                    if (addressAdapter?.items?.get(adapterPos)?.id ==
                        HomeActivity.selectedAddressModel?.id
                    )
                        HomeActivity.selectedAddressModel = null
                    // Removes by the position captured when the dialog opened, on the same
                    // addressList the adapter was given.
                    addressList.removeAt(adapterPos)
                    addressAdapter?.items = addressList
                    previousPos = -1
                    addressAdapter?.notifyDataSetChanged()
                    val mLegend = mData!!.body() as Result?
                    mLegend?.status
                    myDialog?.dismissProgress()
                    // The reload replaces the locally trimmed list with the server's version.
                    getAddressesList()
                } else
                    Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
            Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(getString(R.string.oops_something_went_wrong))
            }
            // The delete shows the shared progress dialog while the request runs.
            Status.LOADING -> {
                myDialog?.showProgress()
            }
        }
    }

    companion object
}
