package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.android.standalonescrollbar.ViewExtensionsKt
import com.draraZo.databinding.FragmentKundliBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.GharKeHalatAdapter
import com.draraZo.ui.adapter.LalKitabVidhiAdapter
import com.draraZo.ui.adapter.VedicVidhiAdapter
import com.draraZo.ui.customView.KundliView
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.KundliDashaModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KundliFragment : Hilt_KundliFragment(), View.OnClickListener, KundliView.OnDiamondSelectedListener {
    private var gharPredictionDialog: AlertDialog? = null

    private var isSouthChartEnable = false
    private var isSubscriptionDialog = false
    private var param = 0
    var currentTab = "Vashist"

    private var myDialog: MyDialog? = null
    var mHomeActivity: HomeActivity? = null


    private var isHoroscopeLoading = false

    var vedicVidhiList : ArrayList<KundliDashaModel> = ArrayList()
    var lalKitabVidhiList : ArrayList<KundliDashaModel> = ArrayList()
    var categoryList : ArrayList<HoroscopeCategoryModel> = ArrayList()
    private var gharKeHalatAdapter: GharKeHalatAdapter? = null

    var lalKitabDashaAdapter: LalKitabVidhiAdapter? = null
    var vedicVidhiDashaAdapter: VedicVidhiAdapter? = null
    lateinit var binding: FragmentKundliBinding




    private fun initView() {
        // mHomeActivity must be set before initView runs, because the dialog helper is built from
        // it with a non-null assertion.
        myDialog = MyDialog(mHomeActivity!!)
        binding.houseTitleText.setOnClickListener(this)
        binding.detailText.setOnClickListener(this)
        binding.footerDetailText.setOnClickListener(this)
        binding.footerTitleText.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
        binding.kundliView.setOnDiamondSelectedListener(this)

        // A long press on the rashi chart takes the first newKmvLagan entry and opens the
        // prediction dialog only if its content is not empty; a missing chart or an empty list
        // throws here.
        binding.rashiChartBinding.chartView.setOnLongClickListener {

           var showData= HomeActivity.horoscopeKundaliChartModel?.newKmvLagan?.get(0)
            UtilityMethods.buildHoroscopeText(showData!!, isSouthChartEnable)
            if (showData.content != ""){
                gharPredictionDialog(null, showData)
            }
            Log.e("","")
            true
        }

        // Everything that loads or shows chart, dasha and category data runs only when online;
        // offline, the no-internet dialog is shown and none of the lists or adapters are set up.
        if (CheckInternet.isOnline(mHomeActivity)) {

            // Fall back to the saved chart when the view model has none yet
            if (mHomeActivity?.predictionViewModel?.lalKitabChart==null) {

                val kmvModel = preferencesHelper.horoscopeChart
                if (kmvModel!=null){
                    HomeActivity.horoscopeKundaliChartModel = kmvModel
                    mHomeActivity?.predictionViewModel?.lalKitabChart = HomeActivity.horoscopeKundaliChartModel
                }
            }

            // A saved chart copied in just above counts as loaded, so the network fetch runs only
            // when neither the view model nor preferences had one.
            if (HomeActivity.horoscopeKundaliChartModel == null) {
                getHoroscopeData()
            } else {
                binding.dashaTitleText.setText(HomeActivity.horoscopeKundaliChartModel?.notes)
                binding.dashaTitleText.visibility = View.VISIBLE
                myDialog?.dismissProgress()
                // currentTab must hold one of these four exact strings; any other value skips
                // filling the chart here without an error.
                if (currentTab == "Vashist") {
                    setVashistKundaliData()
                } else if (currentTab == "Lagan") {
                    setLaganKundaliData()
                } else if (currentTab == "Gochar") {
                    setGocharKundaliData()
                } else if (currentTab == "Varshphal") {
                    setVarshphalKundaliData()
                }

                gharKeHalatAdapter = GharKeHalatAdapter(this)
                val layoutManager = LinearLayoutManager(mHomeActivity)
                binding.dashaRecyclerView.layoutManager = layoutManager
                binding.dashaRecyclerView.adapter = gharKeHalatAdapter
                gharKeHalatAdapter?.let { adapter ->
                    adapter.items =
                        HomeActivity.horoscopeKundaliChartModel?.newKpChart!!
                    adapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                }

                binding.dashaRecyclerView.visibility = View.VISIBLE
                binding.gharShimmerBinding.root.visibility = View.GONE
                ViewExtensionsKt.a(binding.scrollBar, binding.grahonKeHalatScrollView)
                val dashaScrollListener = DashaScrollListener(layoutManager, this)

                binding.dashaRecyclerView.addOnScrollListener(dashaScrollListener)


                set12GharData()


                // A non-empty list is shown directly through a new adapter; only an empty list
                // goes through setLkDashaData to be rebuilt.
                if (lalKitabVidhiList.size != 0) {
                    lalKitabDashaAdapter = LalKitabVidhiAdapter(this)
                    binding.secondRecyclerView.layoutManager =
                        GridLayoutManager(mHomeActivity, 2)
                    binding.secondRecyclerView.adapter = lalKitabDashaAdapter

                    lalKitabDashaAdapter?.let {
                        it.items = lalKitabVidhiList
                        it.notifyDataSetChanged()
                        it.notifyDataSetChanged()
                    }

                    binding.secondRecyclerView.visibility = View.VISIBLE
                    binding.secondDashaRow2ShimmerBinding.root.visibility = View.GONE
                } else {
                    setLkDashaData()
                }
            }


            // Same fallback as for the chart: the saved dasha dates are used only when the view
            // model has none, and they are stored both on HomeActivity and in the view model.
            if (mHomeActivity?.predictionViewModel?.kundaliChart==null) {
                val kmvModel = preferencesHelper.dashaDates
                if (kmvModel!=null){
                    HomeActivity.dashaDatesKundaliModel = kmvModel
                    mHomeActivity?.predictionViewModel?.kundaliChart = HomeActivity.dashaDatesKundaliModel
                }
            }

            if (HomeActivity.dashaDatesKundaliModel == null) {
                getDashaDatesData()
            } else {
                // As with the Lal Kitab list, vedicVidhiList is rebuilt by setDashaData only when
                // it is empty.
                if (vedicVidhiList.size != 0) {
                    vedicVidhiDashaAdapter = VedicVidhiAdapter(this)
                    binding.lastRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
                    binding.lastRecyclerView.adapter = vedicVidhiDashaAdapter

                    vedicVidhiDashaAdapter?.let {
                        it.items = vedicVidhiList
                        it.notifyDataSetChanged()
                        it.notifyDataSetChanged()
                    }

                    binding.lastRecyclerView.visibility = View.VISIBLE
                    binding.dashaRow1ShimmerBinding.root.visibility = View.GONE
                } else {
                    setDashaData()
                }
            }


            // An empty blog list triggers a fetch; a null view model or list makes this comparison
            // false, so the else branch runs and categories stays null, which the assertion below
            // turns into a crash.
            if (mHomeActivity?.homeViewModel?.blogList?.size==0) {
                getHoroscopeCategoryList()
            } else {
                var categories: ArrayList<HoroscopeCategoryModel>? = null
                if (mHomeActivity != null && mHomeActivity?.homeViewModel != null) {
                    categories = mHomeActivity?.homeViewModel?.blogList!!
                    // Selection flags are cleared on the shared list itself before it is handed to
                    // categoryList, so earlier selections do not carry over.
                    HomeViewModel.deselectAllCategories(categories)
                }
                categoryList = categories!!
                setCategoryData()
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }



        // Switching chart style swaps which view is visible right away, but the chart is redrawn
        // only when no horoscope load is in progress; during loading only a toast is shown.
        binding.chartSwitch.setOnCheckedChangeListener { compoundButton, b ->
            isSouthChartEnable = b

            if (b) {
                binding.kundliView.visibility = View.GONE
                binding.southRashiChartBinding.southChartView.visibility = View.VISIBLE
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    // The second argument is false in both branches of the switch.
                    setChartValue(currentTab, false)

                }

            } else {
                binding.kundliView.visibility = View.VISIBLE
                binding.southRashiChartBinding.southChartView.visibility = View.GONE
                if (isHoroscopeLoading) {
                    Toaster.showToast("Please Waite Loading Content")
                } else {
                    setChartValue(currentTab, false)
                }
            }
        }

        binding.planetRecyclerView.addOnScrollListener(PlanetScrollListener())


        // The subscription dialog opens only for a known customer whose planId is exactly 0; a
        // null customer or null planId shows nothing.
        if (isSubscriptionDialog) {
            binding.chartScrollView.scrollToPosition(130)
            val customerModel = HomeActivity.currentCustomerModel
            if (customerModel != null) {
                val planId = customerModel.planId
                if (planId != null) {
                    if (planId == 0) {
                        // A param of 0 and a non-zero param both end up as
                        // appSubscriptionDialog(param); the two branches differ only in form.
                        if (param == 0) {
                            mHomeActivity?.appSubscriptionDialog(0)
                        } else {
                            mHomeActivity?.appSubscriptionDialog(param)
                        }
                    }
                }
            }
        }

        chartLongPress()
    }


    companion object
}
