/*
 * Shows horoscope categories in a two-column grid and sends a tapped category to a prediction
 * list, date, match-making or subscription screen. The list is fetched from HomeViewModel only
 * when the cached list on the activity's view model is empty; otherwise the cached list is shown
 * again. Both paths end in setCategoryData, which filters, sorts, hands the list to the adapter
 * and may open a category whose id arrived in the arguments. categoryId is shared state:
 * getDataFromIntent sets it and categoryOnClick clears it. While the "HomeAppTour" preference is
 * false, a chain of coach marks highlights two categories and then marks the tour finished.
 */
package com.draraZo.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.DialogChildLayoutBinding
import com.draraZo.databinding.DialogMarriageLayoutBinding
import com.draraZo.databinding.FragmentCategoryListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CategoryGridAdapter
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayListener
import com.draraZo.ui.descriptionoverlay.DescriptionOverlayView
import com.draraZo.ui.descriptionoverlay.targets.ViewTarget
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the click listener for both the grid items, through the adapter built in initView, and
 * the call-now view.
 */
@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment(),View.OnClickListener{
    lateinit var binding : FragmentCategoryListBinding
    private var categoryAdapter: CategoryGridAdapter?=null
    /**
     * Holds the fragment arguments captured in onAttach; categoryOnClick clears it once the
     * requested category has been opened.
     */
    private var mBundle: Bundle?=null
    private var mHomeActivity: HomeActivity?=null
    private var myDialog: MyDialog?=null
    /**
     * "" means there is no category to open automatically. getString(...).toString() turns a
     * missing key into the text "null", so callers check both values.
     */
    private var categoryId: String=""
    private var screenActionListener : ScreenActionListener?=null
    internal val homeViewModel by viewModels<HomeViewModel>()
    private var categoryList=ArrayList<HoroscopeCategoryModel>()
    /**
     * Set by userProfileShowCase; the back callback reads it to tell whether a coach mark is on
     * screen.
     */
    private var showCaseView: DescriptionOverlayView? = null
    private var firebaseAnalytics : FirebaseAnalytics?=null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle=arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentCategoryListBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it only takes
     * part while the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics=Firebase.analytics
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this){
            // While a coach mark is shown, the callback still consumes the back press but does
            // nothing, so back cannot leave the screen during the tour.
            if (showCaseView==null || !showCaseView!!.isShown) {
                screenActionListener?.backActionListener(true)
                navController.popBackStack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    /**
     * getDataFromIntent runs here, before onResume calls setCategoryData, so the requested
     * category id is known by the time the list is first shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromIntent()
        initView()
        // Show the coach mark while the home app tour is not finished
        try {
            if (!preferencesHelper.getBoolean("HomeAppTour")) {
                // post defers the lookup until after the current main-thread work, by which time
                // onResume may have given the list to the adapter. itemCount is checked because
                // the adapter may still be empty.
                binding.categoryRecyclerView.post {
                    // Coach mark on the occupation category (id 4)
                    val categoryIndex = getSpecificCategoryIndex(4)

                    val itemCount = binding.categoryRecyclerView.adapter?.itemCount ?: 0

                    // Validate index bounds and view existence
                    if (categoryIndex >= 0 && categoryIndex < itemCount) {
                        // Scroll to the specific position first
                        binding.categoryRecyclerView.scrollToPosition(categoryIndex)

                        // Get the item view at that position
                        val viewHolder = binding.categoryRecyclerView.findViewHolderForAdapterPosition(categoryIndex)
                        // findViewHolderForAdapterPosition returns null when the row has not been
                        // laid out yet. In that case the else branch logs a warning and no coach
                        // mark appears.
                        val view = viewHolder?.itemView
                            val lang = HomeActivity.currentCustomerModel
                            // Ensure view exists before showing coach mark
                            if (view!=null && lang!=null) {
                                // Language id 1 selects the _hi description and any other id
                                // selects _en. The title always uses the _en string.
                                val desc = if (UtilityMethods.getLanguageId(lang)==1)
                                    getString(R.string.couch_mark_occupation_des_hi)
                                else
                                    getString(R.string.couch_mark_occupation_des_en)
                                val title = getString(R.string.couch_mark_occupation_title_en)
                                // The key "OccupationView" is what the overlay listener in
                                // userProfileShowCase matches to move on to the next step.
                                userProfileShowCase(view, title, desc, "OccupationView", "Next", "Exit")
                            } else {
                                Log.w(TAG, "View or customer is null for CATEGORY_OCCUPATION: index=$categoryIndex")
                            }



                    } else {
                        Log.w(TAG, "Invalid index for CATEGORY_OCCUPATION: $categoryIndex")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun getHomeViewModel(): HomeViewModel = homeViewModel

    @SuppressLint("NotifyDataSetChanged")
    private fun setCategoryData() {
        val displayList = categoryList.filter { it.isDisplay != "N" }
        // filter builds an ArrayList at runtime, which is what lets this cast succeed.
        categoryList = displayList.filter { it.isDisplay != null } as ArrayList<HoroscopeCategoryModel>
        categoryList.sortWith { first, second -> first.index?.compareTo(second.index!!)!! }
        categoryAdapter?.let {
            it.models=categoryList
            it.notifyDataSetChanged()
            it.notifyDataSetChanged()
        }
        // Reads the list back from the adapter, so positions from getSpecificCategoryIndex match
        // adapter positions.
        categoryList=categoryAdapter!!.models!!

        binding.categoryRecyclerView.visibility=View.VISIBLE
        binding.gridShimmerBinding.root.stopShimmer()
        binding.gridShimmerBinding.root.visibility= View.GONE

        /*Open the category passed in the arguments*/
        if (categoryId!="" && categoryId!="null") {
            // Runs on every refresh until categoryOnClick clears categoryId. If the id is not in
            // the filtered list, nothing is opened.
            val category=getSpecificCategory()
            category?.let { categoryOnClick(it) }
        }
    }
    /**
     * A missing "HoroscopeCategoryID" key yields the text "null", which later checks treat as
     * having no category.
     */
    private fun getDataFromIntent() {
        mBundle?.let {
            categoryId =it.getString("HoroscopeCategoryID").toString()
        }
    }
    @SuppressLint("SetTextI18n")
    private fun setUIData(resource: Int,headerTxt:String,desTxt:String){
        binding.errorViewBinding.errorImage.setImageResource(resource)
        binding.errorViewBinding.headerText.text = headerTxt
        binding.errorViewBinding.descriptionText.text=desTxt
    }

    /**
     * Compares against categoryId.toInt(); the only caller first rules out "" and "null".
     */
    private fun getSpecificCategory() :HoroscopeCategoryModel? {
        if (categoryList.isNotEmpty()){
            return categoryList.find {
                it.id == categoryId.toInt()
            }
        }else{
            return null
        }
    }
    /**
     * Returns -1 when no category has that id. The caller in onViewCreated checks the bounds; the
     * call at 423 passes the result straight to scrollToPosition.
     */
    private fun getSpecificCategoryIndex(categoryId: Int): Int {
        return categoryList.indexOfFirst {
            it.id == categoryId
        }
    }

    /**
     * Logs an analytics event named after the category, prefixed with "locked " when planId is 0;
     * for example, "Career" with planId 0 is logged as "locked Career". Plan 0 opens the
     * subscription dialog instead of navigating. A null customer model gives a null planId, which
     * is not 0, so navigation goes ahead.
     */
    private fun categoryOnClick(category: HoroscopeCategoryModel) {

        val params = Bundle()
        firebaseAnalytics?.logEvent((if (HomeActivity.currentCustomerModel?.planId==0) "locked " else "")+category.name, params)
        if (HomeActivity.currentCustomerModel?.planId==0){
            mHomeActivity?.appSubscriptionDialog(0)
        }else{
            val bundle = Bundle()

            // Ids 3 and 5 first ask a question in a dialog. Ids 7 and 10 go to the date screen
            // with their own PredictionAction. Id 44 goes to match making, and every other id goes
            // to the common prediction list.
            when(category.id){
                // marriage
                3 -> { marriageDialog(category) }
                // child
                5 -> { childDialog(category) }
                // match making
                44 -> {
                    bundle.putString("PredictionAction", "MatchMaking")
                    bundle.putParcelable("CategoryDetails", category)

                    navController.navigate(R.id.matchMakingFragment, bundle)
                }
                // foreign trip
                7 -> {
                    bundle.putString("PredictionAction", "ForeignTrip")
                    bundle.putParcelable("CategoryDetails", category)

                    navController.navigate(R.id.categoryDateFragment, bundle)
                }
                // makaan and vahaan yog
                10 -> {
                    bundle.putString("PredictionAction", "MakaanAndVahaanYog")
                    bundle.putParcelable("CategoryDetails", category)

                    navController.navigate(R.id.categoryDateFragment, bundle)
                }
                else ->{
                    bundle.putString("PredictionAction", "ProductCategory")
                    bundle.putParcelable("CategoryDetails", category)

                    navController.navigate(R.id.predictionCommonListFragment, bundle)
                }
            }
        }
        // Runs after either branch, including the subscription dialog, so the next setCategoryData
        // call does not open the same category again.
        if (categoryId!="" && categoryId!="null"){
            mBundle?.clear()
            categoryId=""
        }
    }

    /**
     * childStatus starts at 0, so saving without choosing an option goes to the common list.
     * Options 1 and 2 both go to the date screen, and every choice carries the "ProductCategory"
     * action.
     */
    private fun childDialog(category:HoroscopeCategoryModel){
        val mBinding = DialogChildLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(mBinding.root)

        var childStatus = 0
        // Turns the checked radio button into childStatus, which the save handler reads when the
        // button is pressed.
        mBinding.childStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio = group.findViewById<View>(checkedId) as RadioButton
            when (radio.id) {
                R.id.childRadio -> {
                    childStatus = 0
                }
                R.id.noChildRadio -> {
                    childStatus = 1
                }
                R.id.nextChildRadio -> {
                    childStatus = 2
                }
            }
        }
        mBinding.saveButton.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("PredictionAction", "ProductCategory")
            bundle.putParcelable("CategoryDetails", category)
            when(childStatus){
                0 -> {navController.navigate(R.id.predictionCommonListFragment, bundle) }
                1 -> {navController.navigate(R.id.categoryDateFragment, bundle)}
                2 -> {navController.navigate(R.id.categoryDateFragment, bundle)}
            }
            // Dismissed after navigating, so the dialog does not stay over the next screen.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Follows the same pattern as childDialog. Married, or no choice at all, leads to the common
     * list; unmarried or widower leads to the date screen.
     */
    private fun marriageDialog(category:HoroscopeCategoryModel){
        val mBinding = DialogMarriageLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        dialog.setView(mBinding.root)

        var marriageStatus = 0
        mBinding.marriageStatusGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio = group.findViewById<View>(checkedId) as RadioButton
            when (radio.id) {
                R.id.marriedRadio -> {
                    marriageStatus = 0
                }
                R.id.unmarriedRadio -> {
                    marriageStatus = 1
                }
                R.id.widowerRadio -> {
                    marriageStatus = 2
                }
            }
        }
        mBinding.saveButton.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("PredictionAction", "ProductCategory")
            bundle.putParcelable("CategoryDetails", category)
            when(marriageStatus){
                0 -> {navController.navigate(R.id.predictionCommonListFragment, bundle) }
                1 -> {navController.navigate(R.id.categoryDateFragment, bundle)}
                2 -> {navController.navigate(R.id.categoryDateFragment, bundle)}
            }
            dialog.dismiss()
        }
        dialog.show()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun getHoroscopeCategoryList(){
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            getHomeViewModel().getHoroscopeCategoryList().observe(viewLifecycleOwner) {
                it ?: return@observe
                when(it.status){
                    Status.SUCCESS ->{
                        val responseBody = it.data
                        val responseCode= responseBody?.raw()?.code
                        when(responseCode){
                            200 ->{
                                categoryList = responseBody!!.body()?.horoscopeCategoryList!!
                                // Caches the list on the activity's view model; onResume then
                                // shows it without fetching again while it is not empty.
                                mHomeActivity?.homeViewModel?.blogList=categoryList
                                setCategoryData()
                            }
                            else -> {
                                setUIData(R.drawable.no_data,getString(R.string.oops_something_went_wrong),"")
                                binding.errorViewBinding.root.visibility= View.VISIBLE
                                binding.categoryRecyclerView.visibility=View.GONE
                                binding.gridShimmerBinding.root.visibility= View.GONE
                            }
                        }
                    }
                    Status.ERROR -> {
                        it.message?.let {error->
                            if (error.contains(getString(R.string.Unable_to_resolve_host))){
                                setUIData(R.drawable.no_data,getString(R.string.oops_something_went_wrong),"")
                            }else{
                                setUIData(R.drawable.no_data,error,"")
                            }
                        }

                        binding.errorViewBinding.root.visibility= View.VISIBLE
                        binding.categoryRecyclerView.visibility=View.GONE
                        binding.gridShimmerBinding.root.visibility= View.GONE
                    }
                    Status.LOADING -> {
                        binding.gridShimmerBinding.root.startShimmer()
                        binding.gridShimmerBinding.root.visibility= View.VISIBLE
                        binding.categoryRecyclerView.visibility= View.GONE
                    }
                }
            }
        }else{
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }
    /**
     * Passes the fragment to the adapter as its listener; onClick then reads each item's tag as
     * its adapter position.
     */
    private fun initView() {
        binding.callNowView.setOnClickListener(this)
        myDialog = MyDialog(mHomeActivity!!)
        categoryAdapter = CategoryGridAdapter(this)
        binding.categoryRecyclerView.layoutManager = GridLayoutManager(mHomeActivity, 2)
        binding.categoryRecyclerView.adapter = categoryAdapter
    }

    /**
     * Sets the title, then fetches only when the cached list exists and is empty. Otherwise it
     * passes the cached list to HomeViewModel.deselectAllCategories and shows it again. Without a
     * connection, the no-internet dialog is shown instead.
     */
    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.categories))
        if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
            if (mHomeActivity?.homeViewModel?.blogList != null && mHomeActivity?.homeViewModel?.blogList!!.size == 0) {
                getHoroscopeCategoryList()
            } else {
                categoryList = mHomeActivity?.homeViewModel?.blogList!!
                mHomeActivity?.homeViewModel?.blogList?.let { HomeViewModel.deselectAllCategories(it) }
                setCategoryData()
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * A categoryLayout click uses the view's tag, cast to Int, as the index into the adapter's
     * models. callNowView goes to acharyaListFragment.
     */
    override fun onClick(mView: View?) {
           if (mView != null && mView.id == R.id.categoryLayout) {
            val position = mView.tag
            val category = categoryAdapter?.models?.get(position as Int)
            categoryOnClick(category!!)
        } else if (mView != null && mView.id == R.id.callNowView) {
            navController.navigate(R.id.acharyaListFragment)
        }
    }

    /**
     * Records this screen as HomeActivity.currentFragment and reports it to the activity on every
     * start.
     */
    override fun onStart() {
        super.onStart()
        HomeActivity.currentFragment = FragmentsAvailable.CATEGORY_LIST
        screenActionListener?.currentFragment(HomeActivity.currentFragment)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    /**
     * Stops the shimmer only if it is running, so a loading animation does not keep going while
     * the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        if (binding.gridShimmerBinding.root.isShimmerStarted)
            binding.gridShimmerBinding.root.stopShimmer()
    }


    /**
     * Builds an overlay that masks the screen around mView and shows the given title, description,
     * and Next and Exit texts, tagged with currentKey. When its listener's onView is called and
     * AstroScienceApp.isExitShowCase is false, the key decides what happens next. "OccupationView"
     * scrolls to category 44 and, after a post, shows the "MatchMakingView" mark.
     * "MatchMakingView" stores HomeAppTour as true and goes to nav_home, which ends the tour.
     */
    fun userProfileShowCase(mView: View?, title: String?, des: String?, currentKey: String?, dismissStr: String?,exitStr: String?) {
        val builder = DescriptionOverlayView.Builder(requireActivity())
        val viewTarget = ViewTarget(mView)
        val overlayView = builder.overlayView
        overlayView.setTarget(viewTarget)
        overlayView.setDismissText(dismissStr)
        overlayView.setExitText(exitStr)
        overlayView.setTitleText(title)
        overlayView.setContentText(des)
        overlayView.setDelay(250)
        builder.gravity = 1
        overlayView.setMaskColor(Color.parseColor("#CC000000"))
        overlayView.enableDismissOnTouch()
        overlayView.setShowCaseCurrentId(currentKey)
        overlayView.enableExitButton()
        overlayView.addDescriptionOverlayListener(object : DescriptionOverlayListener {
            override fun onView(mView: DescriptionOverlayView?) {
                if (!AstroScienceApp.isExitShowCase) {
                    // Without a current customer model, the next step is not shown.
                    val lang = HomeActivity.currentCustomerModel ?: return
                    val langID = UtilityMethods.getLanguageId(lang)

                    when (mView?.showCaseCurrentId) {
                        "OccupationView" -> {
                            // Next, move to the match making category (id 44) and show its coach mark
                            val desc = if (langID == 1)
                                getString(R.string.couch_mark_match_making_des_hi)
                            else
                                getString(R.string.couch_mark_match_making_des_en)
                            
                            val index = getSpecificCategoryIndex(44)
                            
                            binding.categoryRecyclerView.scrollToPosition(index)
                            binding.categoryRecyclerView.post {
                                // The view is looked up after the post so the scroll to index has
                                // had a chance to lay out the row. A null result skips the
                                // match-making coach mark.
                                val itemView = binding.categoryRecyclerView.findViewHolderForAdapterPosition(index)?.itemView
                                if (itemView != null) {
                                    val title = getString(R.string.couch_mark_match_making_title_en)
                                    userProfileShowCase(itemView, title, desc, "MatchMakingView", "Next", "Exit")
                                }
                            }
                        }
                        
                        "MatchMakingView" -> {
                            // After Match Making coach mark, complete the tour and navigate to Home
                            preferencesHelper.putBoolean("HomeAppTour", true)
                            navController.navigate(R.id.nav_home)
                        }
                        
                        else -> { }
                    }
                }
            }
        })
        // Keeping the built overlay lets the back callback check isShown.
        showCaseView = builder.build()
    }

    companion object{
        /**
         * Used as the tag for the warnings logged in onViewCreated.
         */
        private const val TAG = "HomeActivity"
    }
}
