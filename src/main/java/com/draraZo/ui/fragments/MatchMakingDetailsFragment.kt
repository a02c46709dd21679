/*
 * Shows a match-making result: the parcelable response passed in the arguments under
 * "MatchMakingDetails" supplies two kundali lists, drawn as a boy chart and a girl chart, plus
 * prediction and decision text rendered as HTML in a WebView. Two tab labels switch between the
 * chart layout and the WebView, restyling each other on click. onAttach must store the arguments
 * and host first, because onCreateView reads the model and builds every view from it. onStart and
 * onResume report this screen and its title to the host listener, and a back press tells the
 * listener before popping the navigation stack.
 */
package com.draraZo.ui.fragments

import app.listeners.AppUtils
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.draraZo.R
import com.draraZo.databinding.FragmentMatchMakingDetailsBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.customView.HouseDataModel
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.MatchMakingResponseModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchMakingDetailsFragment : Hilt_MatchMakingDetailsFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so no view access may happen before inflation.
     */
    private lateinit var binding: FragmentMatchMakingDetailsBinding
    /**
     * Captured in onAttach and read once by getDataFromIntent.
     */
    private var mBundle: Bundle? = null
    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var screenActionListener: ScreenActionListener? = null
    /**
     * Stays null until getDataFromIntent finds the "MatchMakingDetails" parcelable; initView needs
     * both kundali lists to be present.
     */
    private var matchMakingResponseModel: MatchMakingResponseModel? = null

    /**
     * With no arguments the block is skipped and the model keeps its previous value.
     */
    private fun getDataFromIntent() {
        mBundle?.let {
            matchMakingResponseModel =
                it.getParcelable<MatchMakingResponseModel>("MatchMakingDetails")
        }
    }

    private fun initView() {
        // Built from the host captured in onAttach, so onAttach must have run first.
        myDialog = MyDialog(mHomeActivity!!)
        binding.chartTxt.setOnClickListener(this)
        binding.predictionDetailsTxt.setOnClickListener(this)

        binding.predictionWebView.setBackgroundColor(Color.TRANSPARENT)

        // Each call fills only its own chart layout, chosen by the boolean flag.
        setChartData(true,matchMakingResponseModel?.boylagankundali!!)
        setChartData(false, matchMakingResponseModel?.girllagankundali!!)

        binding.predictionWebView.settings.useWideViewPort = true
        binding.predictionWebView.settings.javaScriptEnabled = true
        binding.predictionWebView.settings.loadWithOverviewMode = true

        // The raw string template places the prediction and the decision on separate lines of one
        // HTML document.
        val data =
            """${matchMakingResponseModel?.prediction}
${matchMakingResponseModel?.decision}"""
        binding.predictionWebView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true // For local storage support

        }
        // No base URL or history URL is given, and the string is interpreted as UTF-8 HTML.
        binding.predictionWebView.loadDataWithBaseURL(
            null,
            data,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun rashiChartItemClick(isBoyChart : Boolean ,houseNo: Int) {
        if (isBoyChart){
            Toaster.showToast(
                if (matchMakingResponseModel?.boylagankundali?.get(houseNo - 1)?.content=="") {
                    matchMakingResponseModel?.boylagankundali?.get(houseNo - 1)?.rashi.toString()
                }
                else
                    UtilityMethods.buildHoroscopeText(matchMakingResponseModel?.boylagankundali?.get(houseNo - 1)!!, false).toString()
            )
        }
        else{
            Toaster.showToast(
                if (matchMakingResponseModel?.girllagankundali?.get(houseNo - 1)?.content=="") {
                    matchMakingResponseModel?.girllagankundali?.get(houseNo - 1)?.rashi.toString()

                }
                else
                    UtilityMethods.buildHoroscopeText(matchMakingResponseModel?.girllagankundali?.get(houseNo - 1)!!, false).toString()
            )
        }
    }

    /**
     * Turns one kundali list into chart cells whose index is the cell's position in the chart
     * layout, not the house number.
     */
    private fun setChartData(isBoyChart : Boolean ,chartDataList: ArrayList<HoroscopeKundaliModel>) {

        val houseDataList = ArrayList<HouseDataModel>()
        for (item in chartDataList) {
            // Position of each house in the chart layout
            val houseIndex = when (item.house) {
                // For example, house 1 maps to cell 3 and house 2 to cell 0; any house outside 1
                // to 12 is skipped, so the list can end up with fewer than 12 cells.
                2 -> 0
                12 -> 1
                3 -> 2
                1 -> 3
                11 -> 4
                4 -> 5
                10 -> 6
                5 -> 7
                7 -> 8
                9 -> 9
                6 -> 10
                8 -> 11
                else -> continue
            }
            val horoScopeBuild = UtilityMethods.buildHoroscopeText(item, false)
            houseDataList.add(
                HouseDataModel(
                    item.rashi.toString(),
                    houseIndex, AppUtils.getHouseOrThrow(item),
                    horoScopeBuild.toString()
                )
            )
        }
        // Sorting makes list order match cell order whatever the input order; houses arriving as
        // 1, 2, 3 give indexes 3, 0, 2, which become 0, 2, 3.
        houseDataList.sortBy { it.index }
        if (isBoyChart){
            binding.boyRashiChartLayout.setHouseData(houseDataList)
        }else{
            binding.girlRashiChartLayout.setHouseData(houseDataList)
        }
    }

    /**
     * The host must be a ScreenActionListener, or the unchecked cast throws a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    /**
     * The selected tab gets the dark gradient with white text, and the other gets the white stroke
     * background with black text.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chartTxt -> {
                binding.chartLayout.visibility = View.VISIBLE
                binding.predictionWebView.visibility = View.GONE
                binding.chartTxt.setBackgroundResource(R.drawable.gradient_top_dark_bg_6dp)
                binding.predictionDetailsTxt.setBackgroundResource(R.drawable.gradient_stroke_rectangle_white_bg)
                binding.chartTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.predictionDetailsTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            }

            R.id.predictionDetailsTxt -> {
                binding.chartLayout.visibility = View.GONE
                binding.predictionWebView.visibility = View.VISIBLE
                binding.chartTxt.setBackgroundResource(R.drawable.gradient_stroke_rectangle_white_bg)
                binding.predictionDetailsTxt.setBackgroundResource(R.drawable.gradient_top_dark_bg_6dp)
                binding.chartTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                binding.predictionDetailsTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }

        }
    }

    /**
     * Passing the fragment as owner ties the callback to its lifecycle, so it runs only while this
     * fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** On backStack listener */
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
        // Order matters: initView needs both the binding and the model loaded by
        // getDataFromIntent.
        binding = FragmentMatchMakingDetailsBinding.inflate(inflater, container, false)
        getDataFromIntent()
        initView()
        return binding.root
    }

    /**
     * The title is reapplied on every resume, so it is restored after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.match_making_detail))
    }

    override fun onStart() {
        super.onStart()
        // The screen is recorded both in HomeActivity's shared field and through the listener, and
        // the listener then gets "FromTitle" to show or hide its views.
        HomeActivity.currentFragment = FragmentsAvailable.MATCH_MAKING_DETAIL
        screenActionListener?.currentFragment(FragmentsAvailable.MATCH_MAKING_DETAIL)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

    }
}
