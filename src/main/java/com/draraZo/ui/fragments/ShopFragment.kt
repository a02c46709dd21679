/*
 * Shows the shop's product categories as a two-column grid inside HomeActivity, and sends taps on
 * a category or the banner to other navigation destinations. On the first view, the category list
 * comes from HomeActivity's view model cache when that cache has items, and otherwise from a
 * network request whose LiveData drives shimmer, grid and error views. Later views reuse the list
 * kept in this fragment. The host activity must be a HomeActivity that also implements both
 * listener interfaces, because onAttach casts it to all three.
 */
package com.draraZo.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.databinding.FragmentShopBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.ProductCategoryModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment(), View.OnClickListener {

    /**
     * Set again on every onCreateView, so it always points at the current view's binding.
     */
    private lateinit var binding: FragmentShopBinding
    /**
     * Stays null only if there is no activity at attach time; several methods later force it with
     * !! on that assumption.
     */
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    private var myDialog: MyDialog? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private var productCategoryAdapter: ProductCategoryListAdapter? = null
    /**
     * Lives as long as the fragment instance, not the view. When the view is rebuilt after
     * returning from the back stack, a non-empty list here skips both the cache check and the
     * network call.
     */
    private var productCategoryList = ArrayList<ProductCategoryModel>()
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /*this listener is for screen action*/
    private var screenActionListener: ScreenActionListener? = null

    /**
     * Used in onResume to mark the bottom tab as selected.
     */
    private var profileUpdateListener: ProfileUpdateListener? = null

    /**This lifecycle method is called when any fragment associates with the parent activity
    Useful to have the instance of the parent Activity.*/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = (activity as HomeActivity?)
        // Kotlin's non-null as throws ClassCastException if the activity does not implement
        // ScreenActionListener, and the next line does the same for ProfileUpdateListener.
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner means the callback only runs while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            // If home is already in the back stack, pop back to it with inclusive false so home
            // stays on top. Otherwise push home as a new destination.
            if (mHomeActivity?.isFragmentInBackStack(R.id.nav_home) == true) {
                navController.popBackStack(R.id.nav_home, false)
            } else {
                navController.navigate(R.id.nav_home)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopBinding.inflate(
            inflater, container, false
        )

        val view: View = binding.root
        firebaseAnalytics = Firebase.analytics
        binding.bannerView.setOnClickListener(this)
        myDialog = MyDialog(mHomeActivity!!)
        // Clears the shared static flag each time the view is created.
        HomeActivity.isActionPerform = false
        // An empty list means nothing has been loaded into this fragment yet. A list kept from an
        // earlier view is shown straight away, with no shimmer and no request.
        if (productCategoryList.size == 0) {
            initView()
        } else {
            binding.shimmerLayout!!.shimmerViewContainer.visibility = View.GONE
            binding.productCategoryRecyclerView.visibility = View.VISIBLE
            // The adapter and layout manager must be created again because the RecyclerView is new
            // with each inflated view.
            productCategoryAdapter = ProductCategoryListAdapter(this)
            binding.productCategoryRecyclerView.layoutManager =
                GridLayoutManager(mHomeActivity, 2)
            binding.productCategoryRecyclerView.adapter = productCategoryAdapter
            productCategoryAdapter?.updateItems(-1, productCategoryList)
        }
        return view
    }

    private fun initView() {
        productCategoryAdapter = ProductCategoryListAdapter(this)
        binding.productCategoryRecyclerView.layoutManager =
            GridLayoutManager(mHomeActivity, 2)
        binding.productCategoryRecyclerView.adapter = productCategoryAdapter
        if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
            // The activity's testimonialList acts as a cache of categories shared across fragment
            // instances. Only an empty cache triggers a fetch, here category "281", page "0", 20
            // items per page.
            if (mHomeActivity?.homeViewModel?.testimonialList?.size == 0) {
                getSubCategoriesList("281", false, "0", "20")
            } else {
                // Reuse the categories already cached in the activity's view model
                productCategoryList = mHomeActivity?.homeViewModel?.testimonialList!!
                binding.shimmerLayout!!.shimmerViewContainer.visibility = View.GONE
                binding.productCategoryRecyclerView.visibility = View.VISIBLE
                productCategoryAdapter?.updateItems(-1, productCategoryList)
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            binding.shimmerLayout!!.shimmerViewContainer.visibility = View.GONE
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            // Offline, the error layout shows the no-internet image and header with an empty
            // description, and the grid is hidden.
            setUIData(
                R.drawable.no_internet, getString(R.string.no_internet), ""
            )
            binding.productCategoryRecyclerView.visibility = View.GONE
            binding.errorViewLayout!!.errorViewContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the shared error layout only. Callers switch its visibility on themselves.
     */
    private fun setUIData(resource: Int, message: String, description: String) {
        binding.errorViewLayout!!.errorImage.setImageResource(resource)
        binding.errorViewLayout!!.errorHeaderText.text = message
        binding.errorViewLayout!!.errorDescriptionText.text = description
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.menu_shop))
        // The string "Shop" is passed to the activity to select the matching bottom tab.
        profileUpdateListener?.bottomTabSelected("Shop")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Records SHOP both in the static HomeActivity.currentFragment and through the listener
        // each time the fragment becomes visible again.
        HomeActivity.currentFragment = FragmentsAvailable.SHOP
        screenActionListener?.currentFragment(FragmentsAvailable.SHOP)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onStop() {
        super.onStop()
        // Stops the shimmer animation only if it is running, so it does not keep going while the
        // fragment is stopped.
        if (binding.shimmerLayout!!.shimmerViewContainer.isShimmerStarted) binding.shimmerLayout!!.shimmerViewContainer.stopShimmer()
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.productCategoryLayout -> {
                    // The clicked item view's tag holds its position in the adapter's items as an
                    // Int. A tag that is not an Int makes this cast throw.
                    val obj = productCategoryAdapter?.items?.get(view.tag as Int)
                    val mFirebaseAnalytics = Bundle()

                    // Falls back to fetching the analytics instance in case a click arrives before
                    // onCreateView has set it.
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = Firebase.analytics
                    }
                    // The event name includes the category name, so a category named Rings is
                    // logged as shop_product_Rings, with an empty parameter bundle.
                    firebaseAnalytics?.logEvent(
                        "shop_product_${obj?.name}", mFirebaseAnalytics
                    )
                    val bn = Bundle()
                    bn.putString("ProductCategoryName", obj?.name)
                    // The id is forced non-null, so a missing item or id throws here before
                    // navigating.
                    bn.putInt("ProductCategoryID", obj?.id!!)
                    navController.navigate(R.id.productListFragment, bn)
                }
                R.id.bannerView -> {
                    navController.navigate(R.id.acharyaListFragment)
                }
            }
        }
    }

    private fun getSubCategoriesList(
        categoryId: String,
        showOnHomePage: Boolean,
        pageIndex: String,
        pageSize: String
    ) {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // Observing with viewLifecycleOwner ties updates to the current view, so they stop
            // when the view is destroyed while the fragment is kept on the back stack.
            homeViewModel.getSubCategoriesList(
                categoryId,
                showOnHomePage,
                pageIndex,
                pageSize
            ).observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    when (response.status) {
                        Status.SUCCESS -> {
                            // Only HTTP 200 counts as success. Any other code in a SUCCESS result
                            // takes the generic error branch below.
                            if (response.data?.code() == 200) {
                                productCategoryList = response.data!!.body()?.productCategoryList!!
                                // Writes the result back to the activity's cache so that the next
                                // fresh ShopFragment instance can skip the request.
                                mHomeActivity?.homeViewModel?.testimonialList = productCategoryList
                                binding.productCategoryRecyclerView.visibility = View.VISIBLE
                                binding.shimmerLayout!!.shimmerViewContainer.visibility = View.GONE
                                // An empty successful list leaves the grid visible but empty, with
                                // the error layout on top showing "No Record Found".
                                if (productCategoryList.isEmpty()) {
                                    binding.errorViewLayout!!.errorViewContainer.visibility = View.VISIBLE
                                    setUIData(R.drawable.no_data, "No Record Found", "")
                                } else {
                                    productCategoryAdapter?.updateItems(-1, productCategoryList)
                                    binding.errorViewLayout!!.errorViewContainer.visibility = View.GONE
                                }
                            } else {
                                binding.productCategoryRecyclerView.visibility = View.GONE
                                binding.shimmerLayout!!.shimmerViewContainer.visibility = View.GONE
                                binding.errorViewLayout!!.errorViewContainer.visibility = View.VISIBLE
                                setUIData(
                                    R.drawable.no_data,
                                    getString(R.string.oops_something_went_wrong),
                                    ""
                                )
                            }
                        }
                        Status.ERROR -> {
                            val message: String? = response.message
                            if (message != null) {
                                // A message containing the unable-to-resolve-host text is replaced
                                // by the generic error text. Any other message is shown as is.
                                if (message.contains(getString(R.string.Unable_to_resolve_host))) {
                                    setUIData(
                                        R.drawable.no_data,
                                        getString(R.string.oops_something_went_wrong),
                                        ""
                                    )
                                } else message.let {
                                    setUIData(R.drawable.no_data, message, "")
                                }
                            }
                            // A null message leaves whatever text the error layout already held,
                            // but the layout is still shown.
                            binding.errorViewLayout!!.errorViewContainer.visibility = View.VISIBLE
                            binding.shimmerLayout!!.shimmerViewContainer.visibility = View.GONE
                            binding.productCategoryRecyclerView.visibility = View.GONE
                        }
                        // While loading, only the shimmer placeholder is visible.
                        Status.LOADING -> {
                            binding.shimmerLayout!!.shimmerViewContainer.visibility = View.VISIBLE
                            binding.productCategoryRecyclerView.visibility = View.GONE
                            binding.errorViewLayout!!.errorViewContainer.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            // Runs only if connectivity is lost between initView's own check and this one.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    companion object
}
