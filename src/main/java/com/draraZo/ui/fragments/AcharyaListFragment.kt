/*
 * Shows a list of acharyas fetched through HomeViewModel, switching between a shimmer placeholder,
 * the RecyclerView and an error view according to the Resource status the LiveData emits. onAttach
 * caches the host HomeActivity and ScreenActionListener, then onCreateView inflates the binding
 * and calls initView, which wires the adapter and requests page "0" of size "20" when online. Row
 * and call-view clicks reach onClick with their position in the view tag, and itemClick resolves
 * that against the adapter's items. An available acharya is dialled with ACTION_CALL once
 * CALL_PHONE is granted, otherwise a permission request retries the call.
 */
package com.draraZo.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.databinding.DialogCallToAcharyaBinding
import com.draraZo.databinding.FragmentAcharyaListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.permissions.MultiplePermissionCallback
import com.draraZo.permissions.Permission
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.AcharyaListAdapter
import com.draraZo.ui.customView.RatingBar
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.AcharyaModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.Response

/**
 * This fragment is passed as the click listener to AcharyaListAdapter and needHelpTxt, so every
 * click routed here is dispatched by view id in onClick.
 */
@AndroidEntryPoint
class AcharyaListFragment : Hilt_AcharyaListFragment(), View.OnClickListener {

    /**
     * viewModels() scopes HomeViewModel to this fragment, so it outlives configuration changes as
     * long as the fragment does.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Assigned in onCreateView before initView runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAcharyaListBinding
    /**
     * Holds the last list received; its size decides in LOADING whether the shimmer replaces the
     * screen, so a reload over existing rows keeps them visible.
     */
    private var acharyaList: ArrayList<AcharyaModel> = ArrayList()
    /**
     * Set in onAttach; the many !! uses assume the fragment is attached to a HomeActivity.
     */
    private var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var myDialog: MyDialog? = null
    private var mBundle: Bundle? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var callAcharyaDialog: AlertDialog? = null

    private var acharyaListAdapter: AcharyaListAdapter? = null

    private fun initView() {
        // MyDialog needs the activity, which is why initView must run after onAttach has set
        // mHomeActivity.
        myDialog = MyDialog(mHomeActivity!!)
        binding.needHelpTxt.setOnClickListener(this)
        // The adapter receives this fragment, so clicks on its item views arrive in onClick.
        acharyaListAdapter = AcharyaListAdapter(this)
        binding.acharyaListRecyclerView.layoutManager = LinearLayoutManager(binding.acharyaListRecyclerView.context, RecyclerView.VERTICAL, false)
        binding.acharyaListRecyclerView.adapter = acharyaListAdapter

        // When offline at creation, the no-internet dialog and error view replace the list, and
        // the shimmer is hidden so it cannot cover the error.
        if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
            // The nullable ids are converted with toString, so a missing model or id is sent as
            // the text "null"; paging is fixed at index "0" and size "20".
            getAcharyaList(
                HomeActivity.commonDataModel?.defaultProductId.toString(),
                HomeActivity.currentCustomerModel?.preferredlanguageid.toString(),
                "0", "20"
            )
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            setUIData(R.drawable.no_internet, getString(R.string.no_internet))
            binding.acharyaListRecyclerView.setVisibility(View.GONE)
            binding.shimmer.shimmerLayout.setVisibility(View.GONE)
            binding.errorViewLayout.setVisibility(View.VISIBLE)
        }
    }

    // ---------------------- API ------------------------
    private fun getAcharyaList(
        productId: String,
        langId: String,
        pageIndex: String,
        pageSize: String
    ) {
        // Observation is tied to viewLifecycleOwner, so results stop being delivered once the
        // fragment's view is destroyed.
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            homeViewModel.getAcharyaList(productId, langId, pageIndex, pageSize).observe(
                viewLifecycleOwner
            ) { handleAcharyaListResult(it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun handleAcharyaListResult(resource: Resource<*>?) {
        // A null emission is ignored and the current screen state is left as is.
        if (resource == null) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A 200 response whose body or acharyaList is null is treated as an empty list,
                // so the no-data error view is shown.
                val responseObj = resource.data as Response<Result>?
                if (responseObj?.code() == 200) {
                    // Every 200 response first reveals the list and help text; the empty-list
                    // branch below then overlays the error view.
                    binding.shimmer.shimmerLayout.setVisibility(View.GONE)
                    binding.acharyaListRecyclerView.setVisibility(View.VISIBLE)
                    binding.errorViewLayout.setVisibility(View.GONE)
                    binding.needHelpTxt.setVisibility(View.VISIBLE)
                    acharyaList = responseObj.body()?.acharyaList ?: ArrayList()
                    if (acharyaList.size == 0) {
                        setUIData(R.drawable.no_data, getString(R.string.no_data_found))
                        binding.errorViewLayout.setVisibility(View.VISIBLE)
                        binding.shimmer.shimmerLayout.setVisibility(View.GONE)
                    } else {
                        binding.errorViewLayout.setVisibility(View.GONE)
                        // The adapter's items are replaced wholesale and the whole list is
                        // redrawn.
                        acharyaListAdapter?.let { it.items = acharyaList; it.notifyDataSetChanged(); it.notifyDataSetChanged() }
                        binding.shimmer.shimmerLayout.setVisibility(View.GONE)
                    }
                } else {
                    // Any non-200 code, for example a 500, lands here and shows the generic
                    // "something went wrong" heading with the list and help text hidden.
                    binding.needHelpTxt.visibility = View.GONE
                    binding.acharyaListRecyclerView.setVisibility(View.GONE)
                    binding.shimmer.shimmerLayout.setVisibility(View.GONE)
                    binding.errorViewLayout.setVisibility(View.VISIBLE)
                    setUIData(R.drawable.no_data, getString(R.string.oops_something_went_wrong))
                }
            }

            Resource.Status.ERROR -> {
                val message = resource.message
                // Messages containing the host-resolution text get the generic heading instead of
                // the raw text; a null message leaves the previous image and heading untouched.
                if (message?.contains(getString(R.string.Unable_to_resolve_host)) == true) {
                    setUIData(R.drawable.no_data, getString(R.string.oops_something_went_wrong))
                } else if (message != null) {
                    setUIData(R.drawable.no_data, message)
                }
                binding.errorViewLayout.setVisibility(View.VISIBLE)
                binding.shimmer.shimmerLayout.setVisibility(View.GONE)
                binding.acharyaListRecyclerView.setVisibility(View.GONE)
                binding.needHelpTxt.setVisibility(View.GONE)

            }

            Resource.Status.LOADING -> {
                // The shimmer only appears when nothing has been loaded yet; with rows already
                // shown, a reload leaves them on screen.
                if (acharyaList.size == 0) {
                    binding.shimmer.shimmerLayout.setVisibility(View.VISIBLE)
                    binding.acharyaListRecyclerView.setVisibility(View.GONE)
                    binding.errorViewLayout.setVisibility(View.GONE)
                    binding.needHelpTxt.setVisibility(View.GONE)
                }
            }
        }
    }

    //-----------------Data------------------------
    @SuppressLint("SetTextI18n")
    private fun callAcharyaDialog(model: AcharyaModel?, displayMsg: String?) {
        // A new binding and AlertDialog are built on each call, and the field is overwritten with
        // the newest dialog.
        val dialogBinding = DialogCallToAcharyaBinding.inflate(layoutInflater)
        callAcharyaDialog = AlertDialog.Builder(
            mHomeActivity!!
        ).create()
        val window = callAcharyaDialog?.window
        window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        callAcharyaDialog?.setView(dialogBinding.root)
        dialogBinding.acharyaNameTxt.setText(model?.displayName)
        val url = model?.acharyaProfilePic
        // A null or empty URL skips Glide and sets the placeholder image directly.
        if (url != null && url != "") {
            Glide.with(binding.root).load(model?.acharyaProfilePic)
                .placeholder(R.drawable.ic_profile_pic_rectangle)
                .into(dialogBinding.acharyaImg)
        } else {
            dialogBinding.acharyaImg.setImageResource(R.drawable.ic_profile_pic_rectangle)
        }
        if (model?.available == true) {
            dialogBinding.acharyaStatus.setBackgroundResource(R.drawable.gradient_oval_green_bg)
        } else {
            dialogBinding.acharyaStatus.setBackgroundResource(R.drawable.gradient_oval_red_bg)
        }
        // Requires a non-null model with a non-null rating; otherwise the !! throws before the
        // dialog is shown.
        val rating = model?.rating!!.toFloat()
        val rateBar: RatingBar = dialogBinding.acharyaRatingBar
        rateBar.rating = rating
        // These calls make the bar display-only: tap selection, the change listener and the touch
        // and click handlers are cleared, and indicator mode is set.
        rateBar.setShouldSelectTheTappedRating(false)
        rateBar.onRatingBarChangeListener = null
        rateBar.setOnTouchListener(null)
        rateBar.setOnClickListener(null)
        rateBar.setIsIndicator(true)
        dialogBinding.acharyaResponseMsgTxt.setText(displayMsg)
        dialogBinding.deleteImg.setOnClickListener {
            callAcharyaDialog?.dismiss()
        }
        callAcharyaDialog?.show()
    }

    //----------------- Click Listener---------------
    private fun itemClick(pos: Int) {
        // pos comes from the clicked view's tag; an index outside the items range makes get throw.
        val acharyaModel = acharyaListAdapter?.items?.get(pos)
        // For an unavailable acharya the message dialog is shown only if initView has created
        // myDialog, even though the call itself is static.
        if (acharyaModel?.available == true) makeCall(acharyaModel.acharyaPhone.toString()) else if (myDialog != null) MyDialog.showMessageDialog(
            mHomeActivity!!,
            "Acharya Call",
            "Acharya Not Available Right Now"
        )
    }

    private fun makeCall(outgoingNumber: String) {
        // Permission is checked on every call; when granted, ACTION_CALL dials straight away
        // without the dialer's confirmation screen.
        if (ContextCompat.checkSelfPermission(
                mHomeActivity!!,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:$outgoingNumber")
            startActivity(callIntent)
        } else {
            // Without the permission, CALL_PHONE is requested and the callback re-enters makeCall
            // with the same number.
            checkPermission(outgoingNumber, arrayOf(Permission.CALL_PHONE))
        }
    }

    private fun checkPermission(outgoingNumber: String, permissions: Array<Permission>) {
        requestPermissions(
            permissions,
            object : MultiplePermissionCallback {
                override fun onPermissionsGranted(deniedPermissions: List<String>?, never: Boolean) {
                    // Re-checked before retrying, so makeCall is not re-entered unless the grant
                    // is really present.
                    if (ContextCompat.checkSelfPermission(
                            mHomeActivity!!,
                            Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        makeCall(outgoingNumber)
                    }
                }

                override fun onPermissionsDenied(
                    grantedPermissions: List<String>?,
                    deniedPermissions: List<String>?
                ) {
                    // Only when exactly one permission is denied, which is the single CALL_PHONE
                    // requested here, does the host show its permission dialog.
                    if (deniedPermissions?.size == 1) {
                        mHomeActivity?.appPermissionDialog()
                    }
                }
            }
        )
    }

    //--------------------- UI ----------------------------
    private fun setUIData(resID: Int, headingTxt: String) {
        // Only the image and heading are set; showing or hiding the error view is left to the
        // caller.
        binding.errorImg.setImageResource(resID)
        binding.errorHeaderTxt.text = headingTxt
    }

    //------------Override Methods------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The nullable cast tolerates a null activity, while the ScreenActionListener cast throws
        // if the host does not implement it.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onStart() {
        super.onStart()
        // onStart records this screen in HomeActivity's shared state and notifies the listener
        // each time the fragment becomes visible again.
        HomeActivity.currentFragment = FragmentsAvailable.ACHARYA_LIST
        screenActionListener?.currentFragment(FragmentsAvailable.ACHARYA_LIST)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAcharyaListBinding.inflate(inflater, container, false)
        // Analytics is fetched here, and onClick fetches it again if it is still null.
        firebaseAnalytics = Firebase.analytics
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and replaces default back handling:
        // it notifies the listener, then pops the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onClick(mView: View?) {
        // A whole-row tap logs the call_button event with empty params before taking the same
        // itemClick path as callView.
        if ((mView?.id == R.id.acharyaLayout)) {
            val eventParams = Bundle()
            if (firebaseAnalytics == null) firebaseAnalytics =
                Firebase.analytics
            firebaseAnalytics?.logEvent(
                getString(R.string.call_button),
                eventParams
            )
            itemClick(mView.tag as Int)
        } else if (mView?.id == R.id.callView) {
            itemClick(mView.tag as Int)
        } else if (mView?.id == R.id.needHelpTxt) {
            // The help text opens the FAQ destination in the navigation graph.
            navController.navigate(R.id.faqFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set in onResume, so it is restored whenever the user comes back to this
        // screen.
        screenActionListener?.titleListener(getString(R.string.acharya_list))
    }

    override fun onStop() {
        super.onStop()
        // The shimmer is stopped only if its animation is running.
        if (binding.shimmer.shimmerLayout.isAnimationStarted) binding.shimmer.shimmerLayout.stopShimmerAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object
}
