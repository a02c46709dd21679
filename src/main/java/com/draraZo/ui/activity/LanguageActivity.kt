/*
 * Shows a slowly rotating chart image and a wrapping list of languages fetched through
 * LoginViewModel. The user picks at most one, and the pick is forwarded to CreateAccountActivity
 * with the user details and optional screen extras read from the launching intent. onCreate reads
 * the intent, builds the dialog and adapter, then requests the list only when online. The LiveData
 * result is routed through ApiResultHandler's loading, success and failure callbacks. Clicks carry
 * adapter positions in view tags into languageSelection, which keeps previousItemSelected and
 * selectedLanguageModel in step, and checkSubmitBtnEnable restyles and rewires the next button
 * from that state.
 */
package com.draraZo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.draraZo.R
import com.draraZo.databinding.ActivityLanguageBinding
import com.draraZo.network.ApiResultHandler
import com.draraZo.ui.adapter.LanguageListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.LoginViewModel
import com.draraZo.viewmodel.model.LanguageModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity(), View.OnClickListener{
    lateinit var binding: ActivityLanguageBinding
    private var isSocialLogin = false
    private var userId = 0
    private var name = ""
    private var emailId = ""
    private var loginType = ""
    private var countryCode = ""
    private var socialLoginId = ""
    private var enteredMobile = ""
    private var screenType: String? = null
    private var screenTitle: String? = null
    private var deepLinkUrl: String? = null
    private var screenContent: String? = null
    private var param: String? = null

    /**
     * Index in the adapter's items of the one selected language, or -1 when nothing is selected.
     */
    private var previousItemSelected = -1

    private val viewModel: LoginViewModel by viewModels()
    private var myDialog: MyDialog? = null


    /**
     * Non-null exactly when previousItemSelected is not -1; languageSelection updates both
     * together.
     */
    private var selectedLanguageModel: LanguageModel? = null
    lateinit var languageAdapter: LanguageListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.colorPrimaryDark
        )
        UtilityMethods.configureWindow(this)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After enableEdgeToEdge the content would draw under the system bars, so the root is
        // padded by their insets; the insets are returned unconsumed so children still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.main
        ) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // initView must run before getLanguageListData and the offline dialog, because it creates
        // myDialog and languageAdapter, which both of those use.
        rashiChartRotation()
        getUserData()
        initView()
        if (CheckInternet.isOnline(this)) {
            getLanguageListData()
        } else {
            // myDialog was created by initView just above, so the dialog is shown here rather than
            // skipped by the safe call.
            myDialog?.showNoInternetDialog(this@LanguageActivity)
        }
    }

    private fun getUserData() {
        isSocialLogin = intent.getBooleanExtra("isSocialLogin", false)

        userId = intent.getIntExtra("UserId", 0)
        // Calling toString on a missing String extra yields the text "null", not an empty string,
        // and that text is what gets forwarded later.
        countryCode = intent.getStringExtra("CountryCode").toString()
        enteredMobile = intent.getStringExtra("EnterMobile").toString()
        name = intent.getStringExtra("Name").toString()
        emailId = intent.getStringExtra("EmailId").toString()
        loginType = intent.getStringExtra("LoginType").toString()
        socialLoginId = intent.getStringExtra("SocialId").toString()

        // Retrieve the additional data
        val intent = intent
        // getString returns null for absent keys, so these fields stay null and are forwarded only
        // when present.
        intent?.extras?.let {
            param = it.getString("param")
            screenType = it.getString("screenType")
            screenTitle = it.getString("screenTitle")
            deepLinkUrl = it.getString("deepLinkUrl")
            screenContent = it.getString("screenContent")
        }
    }


    private fun initView() {
        myDialog = MyDialog(this)

        // A row-direction flexbox with start alignment wraps language chips onto new lines like
        // words in a paragraph instead of a single column.
        val flexboxLayoutManager = FlexboxLayoutManager(this@LanguageActivity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.languageListView.layoutManager = flexboxLayoutManager
        languageAdapter = LanguageListAdapter(this)
        binding.languageListView.adapter = languageAdapter

    }


    override fun onClick(mView: View?) {
        when {
            mView?.id == R.id.languageLayout -> {
                // The clicked view's tag must hold the item position as an Int, or this cast
                // throws.
                val position: Int = mView.tag as Int
                languageSelection(position)
                checkSubmitBtnEnable()
            }
            mView?.id == R.id.languageTxt -> {
                val position: Int = mView.tag as Int
                languageSelection(position)
                checkSubmitBtnEnable()
            }


            mView?.id == R.id.nextBtn -> {

                // The success callback wires this button before any pick is made, so this check is
                // what stops navigation without a language.
                if (selectedLanguageModel != null) {
                    val intent = Intent(this, CreateAccountActivity::class.java)
                        .putExtra("UserId", userId)
                        .putExtra("Name", name)
                        .putExtra("EmailId", emailId)
                        .putExtra("CountryCode", countryCode)
                        .putExtra("EnterMobile", enteredMobile)
                        .putExtra("SelectedLanguage", selectedLanguageModel)

                    param?.let { intent.putExtra("param", it) }
                    screenType?.let { intent.putExtra("screenType", it) }
                    screenTitle?.let { intent.putExtra("screenTitle", it) }
                    deepLinkUrl?.let { intent.putExtra("deepLinkUrl", it) }
                    screenContent?.let { intent.putExtra("screenContent", it) }

                    startActivity(intent)
                }


            }

        }
    }

    /**
     * Enabled state, click listener, text colour and background are switched together so the
     * button never looks active while it ignores clicks, or the reverse.
     */
    private fun checkSubmitBtnEnable() {
        if (selectedLanguageModel == null) {
            binding.nextBtn.isEnabled = false
            binding.nextBtn.setOnClickListener(null)
            binding.nextBtn.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.nextBtn.setBackgroundResource(R.drawable.gradient_disable_btn_bg_1)
        } else {
            binding.nextBtn.isEnabled = true
            binding.nextBtn.setOnClickListener(this)
            binding.nextBtn.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.nextBtn.setBackgroundResource(R.drawable.gradient_btn_bg)
        }
    }

    /**
     * The online check is repeated here, so a later caller gets the no-internet dialog instead of
     * a request.
     */
    private fun getLanguageListData() {
        if (!CheckInternet.isOnline(this@LanguageActivity)) {
            myDialog?.showNoInternetDialog(this@LanguageActivity)
            return
        }
        // The try covers only the request and the observer registration; the observer body runs
        // later, outside this block.
        try {
            viewModel.getLanguageList()

            val response = viewModel.languageList
            // The observer is tied to this activity's lifecycle, so results are delivered only
            // while it is started and the observer is removed on destroy.
            response.observe(this) {
                val languagesResult = it
                val apiResultHandler = ApiResultHandler(
                    this,
                    {
                        binding.otpProgressBar.visibility = View.VISIBLE
                        binding.languageListView.visibility = View.GONE
                        binding.languageShimmerLayout.root.visibility = View.VISIBLE
                    },
                    { data: Result? ->
                        binding.languageListView.visibility = View.VISIBLE
                        binding.languageShimmerLayout.root.visibility = View.GONE
                        binding.otpProgressBar.visibility = View.GONE

                        languageAdapter.apply {
                            // Replaces the whole item list, so any earlier selection flags and
                            // previousItemSelected refer to the old data.
                            items = data?.languages!!
                            notifyDataSetChanged()
                        }
                        languageAdapter.notifyDataSetChanged()
                        binding.nextBtn.setOnClickListener(this)
                    }, {

                        binding.otpProgressBar.visibility = View.GONE
                        binding.languageListView.visibility = View.VISIBLE
                        binding.languageShimmerLayout.root.visibility = View.GONE

                        // Falls back to a generic message when the failure carries none.
                        if (it?.message == null) {
                            Toaster.showToast(getString(R.string.oops_something_went_wrong))
                        } else {
                            Toaster.showToast(it.message.toString())
                        }
                    }
                )
                apiResultHandler.handleResult(languagesResult!!)
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    /**
     * The tapped item's flag is toggled and the previous pick is cleared, so at most one item is
     * selected. With 2 selected, a tap on 5 selects 5, clears 2 and stores 5. A second tap on 5
     * clears it, sets previousItemSelected to -1 and selectedLanguageModel to null.
     */
    private fun languageSelection(position: Int) {
        val model: LanguageModel? = languageAdapter.items?.get(position)

        if (model?.isSelected == true) {
            model.isSelected = false
        } else {
            model?.isSelected = true
        }

        // When the tapped item is also the previous one, this clears it again, which matches the
        // toggle above and does no harm.
        if (previousItemSelected != -1) {
            val previousItem: LanguageModel? = languageAdapter.items?.get(previousItemSelected)
            previousItem?.isSelected = false
            languageAdapter.updateItem(previousItemSelected, previousItem!!)
        }

        languageAdapter.updateItem(position, model!!)

        // The state is taken from the model after the toggle, so selectedLanguageModel is null
        // whenever the tapped item ends deselected.
        if (model.isSelected == true) {
            previousItemSelected = position
            selectedLanguageModel = model
        } else {
            previousItemSelected = -1
            selectedLanguageModel = null
        }
    }

    private fun rashiChartRotation() {

        // One full turn every 18 seconds, which works out to 20 degrees per second.
        val duration = 18000 // in milliseconds
        val fromDegrees = 0.0f
        val toDegrees = 360.0f
        val pivotValue = 0.5f
        val pivotType = RotateAnimation.RELATIVE_TO_SELF

        // A pivot of 0.5 relative to the view on both axes spins the image about its own centre.
        val rotateAnimation = RotateAnimation(
            fromDegrees,
            toDegrees,
            pivotType,
            pivotValue,
            pivotType,
            pivotValue
        )

        rotateAnimation.apply {
            this.duration = duration.toLong() // in milliseconds
            repeatCount = -1// Repeat indefinitely
            interpolator = LinearInterpolator()// Apply an interpolator for constant speed

        }

        // The animation starts in onCreate and runs for as long as the view is attached, since it
        // never ends on its own.
        binding.rashiChartImg.startAnimation(rotateAnimation)
    }


}
