/*
 * Runs one combined search as the user types, confirms on the keyboard or speaks, and splits the
 * GeneralSearch response over four lists: horoscope categories, product categories, products and
 * videos. Every search goes through generalSearch, which records the text in searchText and
 * observes a fresh request. onGeneralSearchResult drops any response whose text is no longer
 * current, then drives the shimmer, the empty view or setSearchData. The fragment keeps its four
 * lists in the same order as their adapters, because onClick reads a tapped view's Int tag as a
 * position and looks it up in the list whose RecyclerView holds the view.
 */
package com.draraZo.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.databinding.DialogChildLayoutBinding
import com.draraZo.databinding.DialogMarriageLayoutBinding
import com.draraZo.databinding.FragmentSearchBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.network.resourceLiveData
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CategoryListAdapter
import com.draraZo.ui.adapter.ProductCategoryListAdapter
import com.draraZo.ui.adapter.ProductGridListAdapter
import com.draraZo.ui.adapter.VideoSearchAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.KeyboardUtils
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.ProductCategoryModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.model.VideoModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemListModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.RequestSearchDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSearchModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Search across horoscope categories, product categories, products and videos (GeneralSearch),
 * typed or spoken. Each result opens the screen it belongs to; a horoscope category follows the
 * same rules as the category list (subscription gate, marriage and child questions).
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSearchBinding
    /**
     * Captured in onAttach and read once in initView for the "SearchText" key.
     */
    private var mBundle: Bundle? = null
    /**
     * Used as the Context for dialogs, layout managers and the internet check; the !! uses in
     * initView and the dialogs rely on onAttach having set it, which the fragment lifecycle does
     * before onCreateView.
     */
    private var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var profileUpdateListener: ProfileUpdateListener? = null
    /**
     * Created in initView; shows the no-internet dialog and the progress indicator while a product
     * is added to the cart.
     */
    private var myDialog: MyDialog? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private val productViewModel: ProductViewModel by viewModels()

    private var categoryAdapter: CategoryListAdapter? = null
    private var productCategoryAdapter: ProductCategoryListAdapter? = null
    private var productAdapter: ProductGridListAdapter? = null
    private var videoAdapter: VideoSearchAdapter? = null

    /**
     * Each successful search replaces these lists, and onClick resolves row positions against
     * them, so each must hold the same items in the same order as its adapter.
     */
    private var categoryList = ArrayList<HoroscopeCategoryModel>()
    private var productCategoryList = ArrayList<ProductCategoryModel>()
    private var productList = ArrayList<ProductsModel>()
    private var videoList = ArrayList<VideoModel>()

    // The text of the last search sent; a result for an older text is dropped.
    private var searchText = ""

    // Speech input from the microphone button fills the search field.
    private val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the first returned guess is used; a missing extra or an empty list gives null
            // and nothing happens.
            val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (!spoken.isNullOrEmpty()) {
                // setText also fires the TextWatcher, which searches for 3 or more characters; the
                // direct call below also covers shorter speech, and the duplicate check in
                // generalSearch skips a repeat while results are showing.
                binding.searchProductEdt.setText(spoken)
                binding.searchProductEdt.setSelection(spoken.length)
                generalSearch(spoken)
            }
        }
    }

    /**
     * Reads the arguments and the host interfaces before any view exists, because initView and the
     * click handlers depend on them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // These casts are checked only at run time: a host that is not a HomeActivity, or that
        // lacks either listener interface, throws here.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
        profileUpdateListener = activity as ProfileUpdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so it takes back presses only while the fragment
        // is started and is removed when the fragment is destroyed; the host is told first, then
        // this screen is popped.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        firebaseAnalytics = Firebase.analytics
        initView()
        return binding.root
    }

    private fun initView() {
        // The !! depends on onAttach having stored the host activity.
        myDialog = MyDialog(mHomeActivity!!)
        // Only the microphone is wired here; row views reach onClick and must carry their position
        // as an Int tag.
        binding.audioSearchImg.setOnClickListener(this)

        categoryAdapter = CategoryListAdapter(this)
        binding.categoryRecyclerView.layoutManager =
            LinearLayoutManager(mHomeActivity, RecyclerView.HORIZONTAL, false)
        binding.categoryRecyclerView.adapter = categoryAdapter

        productCategoryAdapter = ProductCategoryListAdapter(this)
        binding.productCategoryRecyclerView.layoutManager =
            LinearLayoutManager(mHomeActivity, RecyclerView.HORIZONTAL, false)
        binding.productCategoryRecyclerView.adapter = productCategoryAdapter

        productAdapter = ProductGridListAdapter(this)
        // Products show in two columns; the other three lists scroll horizontally.
        binding.productRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
        binding.productRecyclerView.adapter = productAdapter

        videoAdapter = VideoSearchAdapter(this)
        binding.videoRecyclerView.layoutManager =
            LinearLayoutManager(mHomeActivity, RecyclerView.HORIZONTAL, false)
        binding.videoRecyclerView.adapter = videoAdapter

        binding.searchProductEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A search runs from 3 characters on; a shorter text clears the results.
                val text = s.toString().trim()
                // Only an empty field clears the screen; one or two characters start nothing, so
                // the last results stay visible.
                if (text.length >= 3) {
                    generalSearch(text)
                } else if (text.isEmpty()) {
                    // Resetting searchText makes any response still in flight fail the text check
                    // in onGeneralSearchResult, so it cannot refill the cleared screen.
                    searchText = ""
                    showResults(false)
                    setUIData(R.drawable.no_data, getString(R.string.search_hint), "")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Search and Done are both consumed, even on an empty field; any other action returns
        // false and keeps its default handling.
        binding.searchProductEdt.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                val text = view.text.toString().trim()
                if (text.isNotEmpty()) {
                    KeyboardUtils.hideKeyboard(view)
                    // Text the watcher has already searched stops at the duplicate check, so this
                    // mainly searches 1 or 2 characters, such as "ri" followed by the search key.
                    generalSearch(text)
                }
                true
            } else false
        }

        binding.dashaLayout.visibility = View.GONE
        // Start state: every section is hidden and the error view acts as a hint.
        showResults(false)
        setUIData(R.drawable.no_data, getString(R.string.search_hint), "")
        // A search text passed in (e.g. from a link) is searched at once.
        val text = mBundle?.getString("SearchText")
        if (!text.isNullOrEmpty()) {
            // setText fires the TextWatcher, so the search only runs if the passed text is 3 or
            // more characters after trimming.
            binding.searchProductEdt.setText(text)
        }
    }

    private fun generalSearch(text: String) {
        // The offline check comes before searchText is updated, so the same text can be retried
        // once the connection is back.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // A repeat is skipped only while results are showing: "ring" followed by a trailing space
        // trims to "ring" and returns here, but after an error or an empty result the error view
        // is visible and the same text is sent again.
        if (text == searchText && binding.errorViewLayout!!.root.visibility != View.VISIBLE) return
        searchText = text
        // The request keeps the text, so the callback can compare it with the latest searchText.
        val request = RequestSearchModel(RequestSearchDataModel(text, false))
        // One event per distinct text sent, so typing "rings" logs "rin", "ring" and "rings".
        firebaseAnalytics?.logEvent("search", Bundle().apply { putString("search_term", text) })
        // Every search adds a new observer that lives until the view is destroyed, so responses
        // can arrive out of order; if "rin" answers after "ring" was sent, its text no longer
        // matches and it is dropped.
        resourceLiveData { homeViewModel.repository.remoteDataSource.astroApiService.searchGeneral(request) }
            .observe(viewLifecycleOwner) { onGeneralSearchResult(this, request, it) }
    }

    /**
     * Shows or hides all four sections at once; the error view always takes the opposite state.
     */
    private fun showResults(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.categoryGroup.visibility = visibility
        binding.productCategoryGroup.visibility = visibility
        binding.videoCategoryGroup.visibility = visibility
        binding.productTxt.visibility = visibility
        binding.productRecyclerView.visibility = visibility
        binding.errorViewLayout!!.root.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Toggles the placeholders for all four lists together.
     */
    private fun showShimmer(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.categoryShimmerLayout!!.root.visibility = visibility
        binding.productCategoryShimmerLayout!!.root.visibility = visibility
        binding.productShimmerLayout!!.root.visibility = visibility
        binding.videoShimmerLayout!!.root.visibility = visibility
    }

    /**
     * Each section shows only when it has results; with none at all the empty view says so.
     */
    private fun setSearchData(result: Result?) {
        // A null result gives four empty lists, which ends in the "no data" view below.
        categoryList = result?.horoscopeCategorySearchResult ?: ArrayList()
        // Sorted before it reaches the adapter, so a tapped position indexes the same category in
        // categoryList.
        categoryList.sortWith { first, second -> compareSearchResults(SearchFragmentIndexComparator, first, second) }
        productCategoryList = result?.productCategoryResult ?: ArrayList()
        productList = result?.productList ?: ArrayList()
        videoList = result?.videoSearchResult ?: ArrayList()

        // The whole list is redrawn because it is swapped wholesale.
        categoryAdapter?.apply {
            items = categoryList
            notifyDataSetChanged()
        }
        productCategoryAdapter?.updateItems(-1, productCategoryList)
        productAdapter?.setProducts(productList, false)
        videoAdapter?.apply {
            videoList = this@SearchFragment.videoList
            notifyDataSetChanged()
        }

        // Each section shows independently; for example, only videos found shows the video row
        // alone.
        binding.categoryGroup.visibility = if (categoryList.isEmpty()) View.GONE else View.VISIBLE
        binding.productCategoryGroup.visibility = if (productCategoryList.isEmpty()) View.GONE else View.VISIBLE
        binding.videoCategoryGroup.visibility = if (videoList.isEmpty()) View.GONE else View.VISIBLE
        val productVisibility = if (productList.isEmpty()) View.GONE else View.VISIBLE
        binding.productTxt.visibility = productVisibility
        binding.productRecyclerView.visibility = productVisibility

        // Only when all four lists are empty does the error view return, worded as "no data
        // found".
        if (categoryList.isEmpty() && productCategoryList.isEmpty() && productList.isEmpty() && videoList.isEmpty()) {
            binding.errorViewLayout!!.root.visibility = View.VISIBLE
            setUIData(R.drawable.no_data, getString(R.string.no_data_found), "")
        } else {
            binding.errorViewLayout!!.root.visibility = View.GONE
        }
    }

    /**
     * Fills the shared error view used for the hint, the empty result and failures; this fragment
     * always passes an empty detail text.
     */
    private fun setUIData(image: Int, headerTxt: String, text: String) {
        binding.errorViewLayout!!.errorImg.setImageResource(image)
        binding.errorViewLayout!!.errorHeaderTxt.text = headerTxt
        binding.errorViewLayout!!.errorTxt.text = text
    }

    /**
     * A horoscope category as the category list opens it: free members (planId 0) get the
     * subscription dialog; marriage and child ask a question first.
     */
    private fun categoryOnClick(category: HoroscopeCategoryModel) {
        // The gate runs before any routing, so planId 0 never reaches the dialogs or navigation.
        if (HomeActivity.currentCustomerModel?.planId == 0) {
            mHomeActivity?.appSubscriptionDialog(0)
            return
        }
        val bundle = Bundle()
        when (category.id) {
            // The marriage and child dialogs navigate later from their save buttons, not here.
            3 -> marriageDialog(category)
            5 -> childDialog(category)
            44 -> {
                bundle.putString("PredictionAction", "MatchMaking")
                bundle.putParcelable("CategoryDetails", category)
                navController.navigate(R.id.matchMakingFragment, bundle)
            }
            7 -> {
                bundle.putString("PredictionAction", "ForeignTrip")
                bundle.putParcelable("CategoryDetails", category)
                navController.navigate(R.id.categoryDateFragment, bundle)
            }
            10 -> {
                bundle.putString("PredictionAction", "MakaanAndVahaanYog")
                bundle.putParcelable("CategoryDetails", category)
                navController.navigate(R.id.categoryDateFragment, bundle)
            }
            else -> {
                bundle.putString("PredictionAction", "ProductCategory")
                bundle.putParcelable("CategoryDetails", category)
                navController.navigate(R.id.predictionCommonListFragment, bundle)
            }
        }
    }

    /**
     * The selected status lives in an IntRef that both the radio listener and the save button
     * share.
     */
    private fun childDialog(category: HoroscopeCategoryModel) {
        val mBinding = DialogChildLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(mBinding.root)
        // The IntRef starts at 0, so saving without a choice opens the prediction list.
        val childStatus = Ref.IntRef()
        mBinding.childStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            onChildRadioChecked(childStatus, group, checkedId)
        }
        // Navigation happens first, then the dialog is dismissed.
        mBinding.saveButton.setOnClickListener { onChildDialogConfirmed(category, childStatus, this, dialog, it) }
        dialog.show()
    }

    /**
     * Same shape as childDialog, with the marriage statuses 0 to 2.
     */
    private fun marriageDialog(category: HoroscopeCategoryModel) {
        val mBinding = DialogMarriageLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(mBinding.root)
        val marriageStatus = Ref.IntRef()
        mBinding.marriageStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            onMarriageRadioChecked(marriageStatus, group, checkedId)
        }
        mBinding.saveButton.setOnClickListener { onMarriageDialogConfirmed(category, marriageStatus, this, dialog, it) }
        dialog.show()
    }

    private fun addProductIntoCart(position: Int, productModel: ProductsModel) {
        // When offline, nothing is sent and no progress dialog appears.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        // The request nests one item with quantity 1 inside an item list, wrapped in the outer
        // cart model.
        val productCartModel = RequestAddCartModel()
        val itemListModel = RequestAddCartItemListModel()
        val itemModel = RequestAddCartItemModel()
        itemModel.productId = productModel.id
        itemModel.quantity = 1
        itemModel.shoppingCartType = "ShoppingCart"
        // With no current customer model the customer id is sent as null.
        itemModel.customerId = HomeActivity.currentCustomerModel?.customerId
        itemModel.acharyaid = 0
        itemModel.suggestionid = 0
        itemListModel.shoppingCartItemList.add(itemModel)
        productCartModel.requestAddCart = itemListModel
        // The position travels to onAddToCartResult so that row can switch to its in-cart state.
        productViewModel.addProductIntoCart(productCartModel)
            .observe(viewLifecycleOwner) { onAddToCartResult(this, position, it) }
    }

    /**
     * The row of a tapped view, found from the list it sits in (rows of several lists share ids).
     */
    private fun isInList(view: View, list: RecyclerView): Boolean {
        // Walks up the ancestors because the tapped view may be nested inside a row; reaching the
        // top without meeting list gives false.
        var parent = view.parent
        while (parent != null) {
            // Identity comparison: a view counts only if it sits inside this exact RecyclerView
            // instance.
            if (parent === list) return true
            parent = parent.parent
        }
        return false
    }

    override fun onClick(mView: View?) {
        // A null view is ignored.
        mView ?: return
        // A missing or non-Int tag gives null.
        val position = mView.tag as? Int
        // Branch order matters: the microphone is checked first because it carries no position
        // tag, and untagged views stop at the next branch.
        when {
            mView.id == R.id.audioSearchImg -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search_hint))
                try {
                    // When no app handles the speech intent, launch throws; the toast reports this
                    // and the screen stays as it is.
                    speechLauncher.launch(intent)
                } catch (e: Exception) {
                    Toaster.showToast("Speech input is not available on this device")
                }
            }
            // Tagless views other than the microphone do nothing.
            position == null -> {}
            isInList(mView, binding.videoRecyclerView) -> {
                // getOrNull ignores a tag beyond the current list, for example after a newer
                // search returned fewer videos.
                val video = videoList.getOrNull(position) ?: return
                val bundle = Bundle()
                // A null video id is sent as 0.
                bundle.putInt("VideoID", video.id ?: 0)
                navController.navigate(R.id.videoListFragment, bundle)
            }
            isInList(mView, binding.categoryRecyclerView) -> {
                categoryList.getOrNull(position)?.let { categoryOnClick(it) }
            }
            isInList(mView, binding.productCategoryRecyclerView) -> {
                val category = productCategoryList.getOrNull(position) ?: return
                val bundle = Bundle()
                bundle.putString("ProductCategoryName", category.name)
                bundle.putInt("ProductCategoryID", category.id ?: 0)
                navController.navigate(R.id.productListFragment, bundle)
            }
            isInList(mView, binding.productRecyclerView) -> {
                // Inside a product row, the add-to-cart view is handled apart from every other
                // view.
                val product = productList.getOrNull(position) ?: return
                when (mView.id) {
                    R.id.addToCartView -> {
                        // A product already in the cart opens the cart instead of adding it again.
                        if (product.isCart == true) {
                            val bundle = Bundle()
                            bundle.putBoolean("isSubscription", false)
                            navController.navigate(R.id.nav_cart, bundle)
                        } else if (product.orderTypeId == 12) {
                            // Order type 12 is bought straight away, as a subscription checkout.
                            val bundle = Bundle()
                            bundle.putBoolean("isLalKitab", true)
                            bundle.putBoolean("isSubscription", true)
                            bundle.putParcelable("UserDetails", HomeActivity.currentCustomerModel)
                            bundle.putParcelable("ProductDetails", product)
                            navController.navigate(R.id.nav_cart, bundle)
                        } else if (HomeActivity.countryCode != "IN") {
                            Toaster.showToast("This service is not available for your region.")
                        } else {
                            addProductIntoCart(position, product)
                        }
                    }
                    else -> {
                        // Any other tap in a product row opens its details.
                        val bundle = Bundle()
                        bundle.putBoolean("isAudio", false)
                        bundle.putParcelable("ProductDetails", product)
                        navController.navigate(R.id.productDetailsFragment, bundle)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks SEARCH as current both in the shared field and with the host.
        HomeActivity.currentFragment = FragmentsAvailable.SEARCH
        screenActionListener?.currentFragment(FragmentsAvailable.SEARCH)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.search))
    }

    override fun onStop() {
        super.onStop()
        // The product shimmer is stopped only if it was started.
        if (binding.productShimmerLayout!!.root.isShimmerStarted) binding.productShimmerLayout!!.root.stopShimmer()
    }

    /**
     * These static handlers take the fragment as an explicit argument; as the class's companion
     * they can reach its private members.
     */
    companion object {

        /**
         * The GeneralSearch result for request; a result for a text no longer in the field is
         * dropped.
         */
        @JvmStatic
        fun onGeneralSearchResult(fragment: SearchFragment, request: RequestSearchModel, resource: Resource<*>?) {
            // This check applies to every status, so stale LOADING updates cannot bring the
            // shimmer back either.
            if (request.generalSearch?.searchText != fragment.searchText) return
            when (resource?.status) {
                Status.LOADING -> {
                    // LOADING leaves the sections as they were, so the old results stay under the
                    // shimmer until the new data arrives.
                    fragment.binding.errorViewLayout!!.root.visibility = View.GONE
                    fragment.showShimmer(true)
                }
                Status.ERROR -> {
                    fragment.showShimmer(false)
                    fragment.showResults(false)
                    val message = resource.message
                    // A null message, or one containing the host-resolution text, is replaced by
                    // the generic error.
                    if (message == null || message.contains(fragment.getString(R.string.Unable_to_resolve_host))) {
                        fragment.setUIData(R.drawable.no_data, fragment.getString(R.string.oops_something_went_wrong), "")
                    } else {
                        fragment.setUIData(R.drawable.no_data, message, "")
                    }
                }
                Status.SUCCESS -> {
                    fragment.showShimmer(false)
                    // Only HTTP 200 fills the lists; any other code shows the generic error, and a
                    // 200 with a null body ends in the "no data" view.
                    val response = resource.data as Response<*>?
                    if (response?.code() == 200) {
                        fragment.setSearchData(response.body() as Result?)
                    } else {
                        fragment.showResults(false)
                        fragment.setUIData(R.drawable.no_data, fragment.getString(R.string.oops_something_went_wrong), "")
                    }
                }
                else -> {}
            }
        }

        /**
         * On success the product row shows "go to cart" and the cart badge goes up by one.
         */
        @JvmStatic
        fun onAddToCartResult(fragment: SearchFragment, index: Int, resource: Resource<*>?) {
            // The progress dialog covers the request and is dismissed on both error and success.
            when (resource?.status) {
                Status.LOADING -> fragment.myDialog?.showProgress()
                Status.ERROR -> {
                    fragment.myDialog?.dismissProgress()
                    Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                }
                Status.SUCCESS -> {
                    fragment.myDialog?.dismissProgress()
                    val response = resource.data as Response<*>?
                    if (response?.code() == 200) {
                        // An index outside the current list skips the row update, but the cart
                        // count still goes up.
                        val product = fragment.productList.getOrNull(index)
                        if (product != null) {
                            product.isCart = true
                            fragment.productAdapter?.updateProduct(index, product)
                        }
                        // The increment is one because the request always has quantity 1.
                        HomeActivity.cartCount = HomeActivity.cartCount + 1
                        fragment.profileUpdateListener?.cartCount(HomeActivity.cartCount.toString())
                        fragment.profileUpdateListener?.reloadPrimaryUserData()
                        Toaster.showToast("Your product has been added to the cart")
                    } else {
                        Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
                    }
                }
                else -> {}
            }
        }

        /** Orders the search results with comparison (horoscope categories by their index). */
        @JvmStatic
        fun <T> compareSearchResults(comparison: (T, T) -> Int, first: T, second: T): Int =
            comparison(first, second)

        /**
         * Maps the three radio ids to statuses 0, 1 and 2; any other id leaves the stored value
         * unchanged.
         */
        @JvmStatic
        fun onChildRadioChecked(selectedIndex: Ref.IntRef, radioGroup: RadioGroup, checkedId: Int) {
            when (checkedId) {
                R.id.childRadio -> selectedIndex.element = 0
                R.id.noChildRadio -> selectedIndex.element = 1
                R.id.nextChildRadio -> selectedIndex.element = 2
            }
        }

        /**
         * Same mapping as for the child statuses, applied to the marriage radios.
         */
        @JvmStatic
        fun onMarriageRadioChecked(selectedIndex: Ref.IntRef, radioGroup: RadioGroup, checkedId: Int) {
            when (checkedId) {
                R.id.marriedRadio -> selectedIndex.element = 0
                R.id.unmarriedRadio -> selectedIndex.element = 1
                R.id.widowerRadio -> selectedIndex.element = 2
            }
        }

        /** Status 0 (has a child) opens the prediction list; 1 and 2 the favourable dates. */
        @JvmStatic
        fun onChildDialogConfirmed(
            category: HoroscopeCategoryModel, selectedIndex: Ref.IntRef, fragment: SearchFragment,
            alertDialog: AlertDialog, view: View
        ) {
            // Uses the value stored by the radio listener, which is 0 if nothing was checked.
            openCategoryPrediction(category, selectedIndex.element, fragment)
            alertDialog.dismiss()
        }

        /** Status 0 (married) opens the prediction list; 1 and 2 the favourable dates. */
        @JvmStatic
        fun onMarriageDialogConfirmed(
            category: HoroscopeCategoryModel, selectedIndex: Ref.IntRef, fragment: SearchFragment,
            alertDialog: AlertDialog, view: View
        ) {
            openCategoryPrediction(category, selectedIndex.element, fragment)
            alertDialog.dismiss()
        }

        /**
         * Shared by both dialogs: the bundle is the same every time, and only the destination
         * depends on status.
         */
        private fun openCategoryPrediction(category: HoroscopeCategoryModel, status: Int, fragment: SearchFragment) {
            val bundle = Bundle()
            bundle.putString("PredictionAction", "ProductCategory")
            bundle.putParcelable("CategoryDetails", category)
            when (status) {
                0 -> fragment.navController.navigate(R.id.predictionCommonListFragment, bundle)
                else -> fragment.navController.navigate(R.id.categoryDateFragment, bundle)
            }
        }
    }
}
