/*
 * Once the stored user record is available, runs two loads side by side. One is the members
 * request, followed by a chart request for the primary member. The other is the admin-parameters
 * fetch in a coroutine. Each branch reports to continueDataPreparation, which opens Home only
 * after both have reported, in either order. A server error of 500 or more sends the user to the
 * maintenance screen instead, and isFinished lets only the first exit act.
 */
package com.draraZo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.ActivityPrepareDataBinding
import com.draraZo.network.Resource
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.UserProfileViewModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.UserModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Shown once after login or account creation: loads the account's members (the primary one
 * becomes the selected member), the primary member's chart and the admin parameters into the
 * preferences, then opens Home with the deep-link extras it was given.
 */
@AndroidEntryPoint
class PrepareDataActivity : Hilt_PrepareDataActivity() {

    private lateinit var binding: ActivityPrepareDataBinding
    private lateinit var preferencesHelper: PreferencesHelper
    private val profileViewModel: UserProfileViewModel by viewModels()
    private val predictionViewModel: PredictionViewModel by viewModels()

    /**
     * Copied from the incoming intent and forwarded unchanged to Home. Any that are null are not
     * added.
     */
    private var isNewUser = false
    private var param: String? = null
    private var screenType: String? = null
    private var screenTitle: String? = null
    private var deepLinkUrl: String? = null
    private var screenContent: String? = null

    /**
     * Counts retries while the user record is missing. The postfix increment compares the old
     * value, so values 0 to 9 retry and the eleventh check opens Home. That allows at most 10
     * retries, about 300 + 10 × 200 = 2300 ms.
     */
    private var userWaitCount = 0
    /**
     * Join flags for the two branches, set only through continueDataPreparation.
     */
    private var isMembersDone = false
    private var isCommonDataDone = false
    /**
     * Set by whichever of openHome and serverNotResponding runs first, so a branch finishing later
     * cannot start a second screen or finish twice.
     */
    private var isFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        UtilityMethods.configureWindow(this)
        binding = ActivityPrepareDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesHelper = PreferencesHelper(this)
        isNewUser = intent.getBooleanExtra("isNewUser", false)
        intent.extras?.let {
            param = it.getString("param")
            screenType = it.getString("screenType")
            screenTitle = it.getString("screenTitle")
            deepLinkUrl = it.getString("deepLinkUrl")
            screenContent = it.getString("screenContent")
        }
        startRotation()
        // The first preparation attempt runs 300 ms after the content is set, while the rotation
        // is already playing.
        binding.root.postDelayed({ performDataPreparation() }, 300)
    }

    private fun startRotation() {
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // One full turn every 18 seconds at constant speed, repeated without end.
        rotateAnimation.duration = 18000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        binding.imageView.startAnimation(rotateAnimation)
    }

    /** The logged-in account, as the login screens stored it. */
    private fun storedUser(): UserModel? = try {
        // Null when the stored value is missing or cannot be parsed as a UserModel. The caller
        // then waits or gives up.
        Gson().fromJson(preferencesHelper.getString("UserData"), UserModel::class.java)
    } catch (e: Exception) {
        null
    }

    private fun performDataPreparation() {
        // Posted retries can run after the activity has finished, and this check stops them.
        if (isFinishing || isDestroyed) return
        if (!CheckInternet.isConnected(this)) {
            // Home shows its own offline state; there is nothing to load here.
            openHome()
            return
        }
        val userId = storedUser()?.id
        if (userId == null) {
            // The user record is written in the background by the screen before; wait briefly.
            if (userWaitCount++ < 10) {
                binding.root.postDelayed({ performDataPreparation() }, 200)
            } else openHome()
            return
        }
        // Started first so the admin parameters load while the members request is in flight.
        loadCommonData()
        profileViewModel.getAllProfiles(userId.toString()).observe(this) { resource -> onDataPrepared(resource as Resource<*>?) }
    }

    private fun onDataPrepared(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data as Response<*>?
                val code = response?.code() ?: 0
                // A null response counts as code 0, so it falls through to the non-200 case rather
                // than to the maintenance screen.
                if (code >= 500) {
                    serverNotResponding()
                    return
                }
                val members = (response?.body() as Result?)?.customerHoroscope ?: ArrayList()
                // A non-200 reply or an empty list leaves the stored members as they were and
                // skips the chart.
                if (code != 200 || members.isEmpty()) {
                    continueDataPreparation(membersDone = true)
                    return
                }
                // Picks the member flagged primary, or else the first member. Example: [A(false),
                // B(true)] picks B, and [A(null), B(false)] picks A.
                val primary = members.firstOrNull { it.isPrimaryUser == true } ?: members[0]
                // Compared by identity, so exactly one member, the chosen object, is marked
                // selected.
                members.forEach { it.isSelectedUser = it === primary }
                preferencesHelper.setMemberList(members)
                preferencesHelper.setPrimaryCustomer(primary)
                preferencesHelper.setSelectedCustomer(primary)
                // The stored number is left as it was when the primary member has none.
                if (!primary.mobilenumber.isNullOrEmpty()) preferencesHelper.putString("MobileNo", primary.mobilenumber)
                loadChart(primary)
            }

            Resource.Status.ERROR -> {
                Log.e("PrepareData", "profiles: ${resource.message}")
                continueDataPreparation(membersDone = true)
            }

            else -> {}
        }
    }

    /** The chart needs complete birth details; a profile without them goes on without one. */
    private fun loadChart(customer: CustomerModel) {
        // A thrown exception and a null request are both treated as missing birth details.
        val request = try {
            UtilityMethods.createLuckMeterRequest(customer)
        } catch (e: Exception) {
            Log.e("PrepareData", "incomplete birth details, no chart", e)
            null
        }
        if (request == null) {
            continueDataPreparation(membersDone = true)
            return
        }
        predictionViewModel.getHoroscopeData(request).observe(this) { resource -> onCustomerDataResult(customer, resource as Resource<*>?) }
    }

    private fun onCustomerDataResult(customer: CustomerModel, resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data as Response<*>?
                if ((response?.code() ?: 0) >= 500) {
                    serverNotResponding()
                    return
                }
                val body = response?.body() as ResultResponse<*>?
                if (response?.code() == 200 && body?.success == 1) {
                    preferencesHelper.setHoroscopeChart(body.result as HoroscopeKundaliChartModel?)
                } else Log.e("PrepareData", "no chart for ${customer.name}: ${response?.code()}")
                continueDataPreparation(membersDone = true)
            }

            Resource.Status.ERROR -> {
                Log.e("PrepareData", "chart: ${resource.message}")
                continueDataPreparation(membersDone = true)
            }

            else -> {}
        }
    }

    private fun loadCommonData() {
        lifecycleScope.launch {
            try {
                // Calls the API service through the view model's repository inside lifecycleScope,
                // so the call is cancelled if the activity is destroyed.
                val response = profileViewModel.repository.remoteDataSource.astroApiService.getAdminParameters()
                if (response.code() == 200) {
                    // Stores the first entry of the result, or null when the body is null or the
                    // list is empty.
                    preferencesHelper.setCommonData(response.body()?.result?.firstOrNull())
                }
            } catch (e: Exception) {
                Log.e("PrepareData", "admin parameters", e)
            }
            // Runs after a success and after a caught failure alike, so a failed fetch still lets
            // Home open.
            continueDataPreparation(commonDataDone = true)
        }
    }

    private fun continueDataPreparation(membersDone: Boolean = false, commonDataDone: Boolean = false) {
        if (membersDone) isMembersDone = true
        if (commonDataDone) isCommonDataDone = true
        // Example: if members report first, only isMembersDone is set. When the admin parameters
        // report later, both flags are true and Home opens.
        if (isMembersDone && isCommonDataDone) openHome()
    }

    private fun openHome() {
        if (isFinished) return
        isFinished = true
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("isNewUser", isNewUser)
        param?.let { intent.putExtra("param", it) }
        screenType?.let { intent.putExtra("screenType", it) }
        screenTitle?.let { intent.putExtra("screenTitle", it) }
        deepLinkUrl?.let { intent.putExtra("deepLinkUrl", it) }
        screenContent?.let { intent.putExtra("screenContent", it) }
        startActivity(intent)
        finish()
    }

    /** A server error of 500 or more: the maintenance screen, whose button leads to Home. */
    private fun serverNotResponding() {
        if (isFinished) return
        isFinished = true
        startActivity(Intent(this, MaintenanceActivity::class.java))
        finish()
    }
}
