package com.draraZo.ui.fragments

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.network.ApiResultHandler
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.DashboardDashaAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.ChaughadiaModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener {
    lateinit var binding: FragmentHomeBinding
    private var currentCustomerModel: CustomerModel? = null
    private var dashaAdapter: DashboardDashaAdapter? = null
    var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    var categoryList: ArrayList<HoroscopeCategoryModel>? = null

    /**
     * A null resource is ignored. On success the dialog is dismissed; codes of 500 and above also
     * call serverNotResponding before the toast.
     */
    private fun onPanchangDetailsResult(resource: Resource<Response<ResultResponse<ChaughadiaModel>>>?) {
        if (resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                myDialog?.dismissDialog()
                val response = resource.data
                val code = response?.code()
                if (code != 200) {
                    if (code!! >= 500) {
                        serverNotResponding(code)
                    }
                    Toaster.show(getString(R.string.oops_something_went_wrong))
                } else {
                    // The model is saved on the activity's prediction view model, and the early
                    // return skips the message checks.
                    if (response?.body()?.success == 1) {
                        val chaughadiaModel = response.body()?.result
                        mHomeActivity?.predictionViewModel?.chaughadiaModel = chaughadiaModel
                        setPanchangData()
                        return
                    }
                    // Both sides are lowercased with Locale.ROOT so the comparison does not depend
                    // on the device language.
                    val message = response?.body()?.message?.lowercase(Locale.ROOT)
                    // An expired or rejected token is refreshed instead of being shown to the user
                    if (message == "Invalid token".lowercase(Locale.ROOT)
                        || message == "Access denied".lowercase(Locale.ROOT)
                        || message == "Access denied! unauthorise user".lowercase(Locale.ROOT)
                    ) {
                        generateVashistToken()
                    } else {
                        // A null message is shown as the text "null", because toString on null
                        // yields that string.
                        Toaster.show(response?.body()?.message.toString())
                    }
                }
            }

            // Errors are only logged; no toast is shown and the dialog is left as it is.
            Status.ERROR -> Log.e("HomeFragment :- ", "Failed to load Panchang Data")

            Status.LOADING -> Unit
        }
    }

    /**
     * mHomeActivity and its defaultKundliDashaList must be non-null here, or the non-null
     * assertions throw.
     */
    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)
        // The greeting is shown only when the base URL points at the UAT server
        val isUatApp = "https://app.backend.example".contains("uatapp")
        if (isUatApp) {
            binding.greetingText.visibility = View.VISIBLE
        } else {
            binding.greetingText.visibility = View.GONE
        }

        HomeActivity.primaryCustomerModel = preferencesHelper.primaryCustomer
        currentCustomerModel = preferencesHelper.selectedCustomer

        // The activity's current customer is replaced only while it has no customerId, so an
        // existing choice survives re-creating the view.
        if (HomeActivity.currentCustomerModel?.customerId == null) HomeActivity.currentCustomerModel =
            currentCustomerModel

        binding.promoImage.setOnClickListener(this)
        binding.firstImage.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
        binding.headerImage.setOnClickListener(this)
        binding.forecastTitleText.setOnClickListener(this)
        binding.categoryContainer.setOnClickListener(this)
        binding.secondImage.setOnClickListener(this)
        binding.dividerView.setOnClickListener(this)


        dashaAdapter = DashboardDashaAdapter(this)
        binding.horizontalRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
        binding.horizontalRecyclerView.adapter = dashaAdapter

        // The grid is filled from the default dasha list straight away, so the shimmer can be
        // hidden without waiting for the network.
        dashaAdapter?.apply {
            items = mHomeActivity?.predictionViewModel?.defaultKundliDashaList!!
            notifyDataSetChanged()
            notifyDataSetChanged()
        }

        binding.horizontalRecyclerView.visibility = View.VISIBLE
        binding.dashaRow3ShimmerBinding.root.visibility = View.GONE

        // A null banner list does not count as empty, so it goes to setBannerData rather than
        // triggering a fetch.
        if (mHomeActivity?.homeViewModel?.bannerList?.size == 0) {
            getMultiHomeBanner()
        } else {
            setBannerData()
        }

        // Dasha APIs are called whether or not the device is online.
        callDashaApis()

        // Categories, testimonials and products load only when online; offline, those sections are
        // left untouched.
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {

            if (mHomeActivity?.homeViewModel?.horoscopeCategoryList?.size == 0) {
                getHoroscopeCategoryList()
            } else {
                // Cached categories are deselected before reuse so no earlier selection carries
                // over.
                val horoscopeCategories = if (mHomeActivity?.homeViewModel != null) {
                    val list = mHomeActivity?.homeViewModel?.horoscopeCategoryList!!
                    HomeViewModel.deselectAllCategories(list)
                    list
                } else {
                    null
                }
                categoryList = horoscopeCategories!!
                setCategoryData()
            }

            if (mHomeActivity?.homeViewModel?.testimonialList?.size == 0) {
                getTestimonialList()
            } else {
                setTestimonialData()
            }


            if (mHomeActivity?.homeViewModel?.productCategoryList?.size == 0) {
                // Requests page index "0" with a page size of "20", without the home-page flag.
                getSubCategoriesList("281", false, "0", "20")
            } else {
                setProductCategoryData()

            }
        }

        binding.categoryRecyclerView.addOnScrollListener(homeScrollListener())

    }

    private fun homeScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val itemContainer = binding.categoryContainer
            val firstItemTop = getSpecificViewPosition(itemContainer)

            val defaultProfile = binding.mainFirstContainer

            // Once the category block's offset exceeds the profile container's height (e.g. offset
            // 450 and height 300), the connected profile layout is used; otherwise the custom one.
            if (defaultProfile.height < firstItemTop) {
                connectProfileContainer(binding)
            } else {
                customProfileContainer(binding)
            }
        }
    }

    // Vertical offset of the view from the top of the scroll view, in screen coordinates
    private fun getSpecificViewPosition(view: View): Int {
        val scrollViewLocation = IntArray(2)
        val viewLocation = IntArray(2)

        binding.secondScrollView.getLocationOnScreen(scrollViewLocation)
        view.getLocationOnScreen(viewLocation)

        // Subtracts the scroll view's screen Y from the view's screen Y, e.g. 650 - 200 = 450.
        return viewLocation[1] - scrollViewLocation[1]
    }

    private fun getSubCategoriesList(
        categoryId: String,
        showHomePage: Boolean,
        pageIndex: String,
        pageSize: String
    ) {
        // When offline, a dialog is shown and nothing is observed.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        // The observer is bound to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed.
        mHomeActivity?.homeViewModel?.getSubCategoriesList(categoryId, showHomePage, pageIndex, pageSize)
            ?.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data
                            val code = response?.code()
                            // On a non-200 code the error text is shown but the list stays
                            // visible.
                            if (code != 200) {
                                binding.productErrorText.visibility = View.VISIBLE
                                binding.productErrorText.text = getString(R.string.oops_something_went_wrong)
                                binding.productRecyclerView.visibility = View.VISIBLE
                                binding.productShimmerBinding.root.visibility = View.GONE
                            } else {
                                val homeViewModel = mHomeActivity?.homeViewModel
                                if (homeViewModel != null) {
                                    // Storing the list on the activity's view model makes the size
                                    // check in initView skip this request next time.
                                    homeViewModel.productCategoryList = response?.body()?.productCategoryList!!
                                }
                                setProductCategoryData()
                            }
                        }

                        Status.ERROR -> {
                            binding.productErrorText.visibility = View.VISIBLE
                            binding.productErrorText.text = getString(R.string.oops_something_went_wrong)
                            binding.productShimmerBinding.root.visibility = View.GONE
                            binding.productRecyclerView.visibility = View.GONE
                        }

                        // While loading, the shimmer replaces the list.
                        Status.LOADING -> {
                            binding.productShimmerBinding.root.visibility = View.VISIBLE
                            binding.productRecyclerView.visibility = View.GONE
                        }
                    }
                }
            }
    }

    private fun getTestimonialList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        try {
            mHomeActivity?.homeViewModel?.getTestimonialList()
            mHomeActivity?.homeViewModel?.data?.observe(viewLifecycleOwner) {
                // Only success has an effect: it caches the testimonials and redraws them. Loading
                // and failure leave the section unchanged.
                ApiResultHandler(
                    mHomeActivity!!,
                    onLoading = { },
                    onSuccess = { testimonials ->
                        mHomeActivity?.homeViewModel?.testimonialList = testimonials
                        setTestimonialData()
                    },
                    onFailure = {
                    }
                ).handleResult(it)
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
