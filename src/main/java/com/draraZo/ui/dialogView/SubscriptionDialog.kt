/*
 * Shows a bottom sheet of subscription plans, fetching the plan category over the network only
 * when none was passed in or cached by an earlier call. showSubscriptionDialog builds the sheet
 * and its adapter, then settles on one of three view states: a loader while a fetch runs, the
 * no-internet view (showNoInternetState) on any failure, or the plan list
 * (displaySubscriptionData), which marks one product as selected. A fetched category is stored in
 * productCategory and handed back through the callback, so later calls on the same instance skip
 * the fetch. selectedProduct and selectedIndex are public, so code holding this instance can read
 * the current choice.
 */
package com.draraZo.ui.dialogView

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draraZo.R
import com.draraZo.databinding.DialogSubscriptionPlanBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.SubscriptionListAdapter
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.ProductViewModel
import com.draraZo.viewmodel.model.CommonDataModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductCategoryModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import app.listeners.MultiActionClickListener
import app.listeners.ParamClickListener

/**
 * One instance may show the sheet many times; planDialog, productCategory and the selection fields
 * persist between calls, while the binding, adapter and listeners are rebuilt on each call.
 */
class SubscriptionDialog(
    private val context: HomeActivity,
    val hasSubscription: Boolean,
    private val lifecycleOwner: HomeActivity,
    private val productViewModel: ProductViewModel,
    private val commonDataModel: CommonDataModel?,
    val customerModel: CustomerModel?,
    val navController: NavController,
    val userMemberList: ArrayList<*>,
    private var productCategory: ProductCategoryModel?,
    val planListDialog: UserSubscriptionPlanListDialog?
) {
    /**
     * The sheet built most recently; it is checked on entry so that a second call while it is
     * showing does nothing.
     */
    var planDialog: BottomSheetDialog? = null
    var subscriptionAdapter: SubscriptionListAdapter? = null
    /**
     * Index into the price-sorted list, not into productCategory.products; it stays -1 until a
     * product is selected and is not reset when no product matches.
     */
    var selectedIndex = -1
    var selectedProduct: ProductsModel? = null

    /**
     * productId picks the plan to preselect, and 0 means the cheapest. The callback runs on the
     * main thread only after a successful fetch, and never when productCategory was already set.
     */
    fun showSubscriptionDialog(productId: Int, onProductCategoryUpdated: (ProductCategoryModel?) -> Unit) {
        val existingDialog = planDialog
        // A dismissed sheet is not reused: a new one is built and replaces planDialog.
        if (existingDialog != null && existingDialog.isShowing) return
        val layoutInflater = LayoutInflater.from(context)
        val dialogSubscriptionBinding = DataBindingUtil.inflate<DialogSubscriptionPlanBinding>(
            layoutInflater,
            R.layout.dialog_subscription_plan,
            null,
            false
        )
        val currentDialog = BottomSheetDialog(context, R.style.TransparentBottomSheetDialog)
        currentDialog.window?.apply {
            // Colour value 0 is fully transparent, so only the layout's own background shows.
            setBackgroundDrawable(ColorDrawable(0))
        }
        currentDialog.setContentView(dialogSubscriptionBinding.root)
        currentDialog.setCancelable(true)
        planDialog = currentDialog

        // Starts false and becomes true on dismiss; the Continue listener gets this same ref
        // object, so it reads the flag's value at click time.
        val isSheetDismissed = Ref.BooleanRef()
        planDialog?.setOnDismissListener { isSheetDismissed.element = true }

        val clickListener = MultiActionClickListener(this, 12)

        subscriptionAdapter = SubscriptionListAdapter(clickListener)
        dialogSubscriptionBinding.rvSubscriptionPlans.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = subscriptionAdapter
        }

        // Connectivity is checked once, before the fetch; a drop during the request surfaces as
        // the IOException below.
        if (CheckInternet.isInternetAvailable(context)) {
            if (productCategory == null) {
                // Loading state: only the loader is visible, and Continue keeps its layout
                // visibility until a result arrives.
                dialogSubscriptionBinding.layoutLoader.root.visibility = View.VISIBLE
                dialogSubscriptionBinding.planDetailsLayout.visibility = View.GONE
                dialogSubscriptionBinding.rvSubscriptionPlans.visibility = View.GONE
                dialogSubscriptionBinding.layoutNoInternet.noInternetView.visibility = View.GONE

                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // toString on a null receiver gives the text "null", so a missing model still
                    // sends a request instead of failing here.
                    val subscriptionCategoryId = commonDataModel?.subscriptionCatId.toString()
                    val customerId = customerModel?.customerId.toString()
                    // Only IOException is caught here; any other exception from the call is not
                    // handled in this block.
                    val productCategoryResult = try {
                        productViewModel.repository.remoteDataSource.astroApiService.exploreProducts(subscriptionCategoryId, customerId, "0", "")
                    } catch (e: IOException) {
                        withContext(Dispatchers.Main) { showNoInternetState(dialogSubscriptionBinding) }
                        return@launch
                    }
                    // View changes must run on the main thread, hence the switch back from IO.
                    withContext(Dispatchers.Main) {
                        if (productCategoryResult.isSuccessful) {
                            // A body without a category or products shows the no-internet view
                            // and is not cached.
                            val fetchedCategory = (productCategoryResult.body() as Result?)?.productCategoryModel
                            if (fetchedCategory?.products != null) {
                                productCategory = fetchedCategory
                                onProductCategoryUpdated(productCategory)
                                displaySubscriptionData(dialogSubscriptionBinding, productId)
                            } else {
                                showNoInternetState(dialogSubscriptionBinding)
                            }
                        } else {
                            showNoInternetState(dialogSubscriptionBinding)
                        }
                    }
                }
            } else {
                displaySubscriptionData(dialogSubscriptionBinding, productId)
            }
        } else {
            showNoInternetState(dialogSubscriptionBinding)
        }

        // Wired on every path, including the no-internet one, where the button is hidden.
        dialogSubscriptionBinding.btnContinue.setOnClickListener(
            ParamClickListener(7, isSheetDismissed, this)
        )

        // With no current customer set, the layout's own texts stay in place.
        HomeActivity.currentCustomerModel?.let { customer ->
            val languageId = UtilityMethods.getLanguageId(customer)
            context.resources.apply {
                // Language id 1 selects the *_hindi strings; any other id uses the default ones.
                if (languageId == 1) {
                    dialogSubscriptionBinding.tvSubscriptionYourPlan.text = getString(R.string.subscription_your_plan_hindi)
                    dialogSubscriptionBinding.tvPremiumPlan.text = getString(R.string.premium_plan_hindi)
                    dialogSubscriptionBinding.tvToAccessAllFeatures.text = getString(R.string.to_access_all_features_hindi)
                    dialogSubscriptionBinding.tvAllFreePlanFeatures.text = getString(R.string.all_free_plan_features_hindi)
                    dialogSubscriptionBinding.tvHoroscopeCategories.text = getString(R.string.horoscope_categories_hindi)
                    dialogSubscriptionBinding.tvMatchMaking.text = getString(R.string.match_making_hindi)
                    dialogSubscriptionBinding.tvLalKitabRemedies.text = getString(R.string.lal_kitab_remedies_hindi)
                    dialogSubscriptionBinding.tvPastFuturePredictions.text = getString(R.string.past_future_predictions_hindi)
                    dialogSubscriptionBinding.tvKundliVivaranPredictions.text = getString(R.string.kundli_vivaran_predictions_hindi)
                    dialogSubscriptionBinding.tvAndManyMore.text = getString(R.string.and_many_more_hindi)
                } else {
                    dialogSubscriptionBinding.tvSubscriptionYourPlan.text = getString(R.string.subscription_your_plan)
                    dialogSubscriptionBinding.tvPremiumPlan.text = getString(R.string.premium_plan)
                    dialogSubscriptionBinding.tvToAccessAllFeatures.text = getString(R.string.to_access_all_features)
                    dialogSubscriptionBinding.tvAllFreePlanFeatures.text = getString(R.string.all_free_plan_features)
                    dialogSubscriptionBinding.tvHoroscopeCategories.text = getString(R.string.horoscope_categories)
                    dialogSubscriptionBinding.tvMatchMaking.text = getString(R.string.match_making)
                    dialogSubscriptionBinding.tvLalKitabRemedies.text = getString(R.string.lal_kitab_remedies)
                    dialogSubscriptionBinding.tvPastFuturePredictions.text = getString(R.string.past_future_predictions)
                    dialogSubscriptionBinding.tvKundliVivaranPredictions.text = getString(R.string.kundli_vivaran_predictions)
                    dialogSubscriptionBinding.tvAndManyMore.text = getString(R.string.and_many_more)
                }
            }
        }
        // 130 is View.FOCUS_DOWN
        dialogSubscriptionBinding.scrollView.fullScroll(130)
        // Shown at once; in the fetch case the list fills in later while the sheet is already
        // visible.
        planDialog?.show()
    }

    /**
     * Error state: hides Continue, the details, the list and the loader, so only the no-internet
     * view remains.
     */
    private fun showNoInternetState(binding: DialogSubscriptionPlanBinding) {
        binding.btnContinue.visibility = View.GONE
        binding.planDetailsLayout.visibility = View.GONE
        binding.rvSubscriptionPlans.visibility = View.GONE
        binding.layoutLoader.root.visibility = View.GONE
        binding.layoutNoInternet.noInternetView.visibility = View.VISIBLE
    }

    /**
     * Needs productCategory with a non-null products list, and switches the sheet to its data
     * state before filling the adapter.
     */
    private fun displaySubscriptionData(binding: DialogSubscriptionPlanBinding, productId: Int) {
        binding.btnContinue.visibility = View.VISIBLE
        binding.planDetailsLayout.visibility = View.VISIBLE
        binding.layoutLoader.root.visibility = View.GONE
        binding.rvSubscriptionPlans.visibility = View.VISIBLE
        binding.layoutNoInternet.noInternetView.visibility = View.GONE

        // Clears flags left by an earlier showing, because the cached category hands back the same
        // product objects.
        for (element in productCategory!!.products!!) {
            element.isProductSelected = false
        }

        // Sorts by price in ascending order, and Kotlin's sortedBy puts null prices first.
        // Example: prices 499, 99 and 199 become 99, 199, 499.
        val subscriptionListData = productCategory?.products?.sortedBy { it.productPrice?.priceValue }?.toCollection(ArrayList()) ?: ArrayList()

        // If productId 5 matches the second item, only that item is flagged and selectedIndex
        // becomes 1. With no match, every flag is false and the previous selection fields stay as
        // they were.
        if (productId != 0) {
            subscriptionListData.forEachIndexed { index, subscriptions ->
                subscriptions.isProductSelected = subscriptions.id == productId
                if (subscriptions.isProductSelected) {
                    selectedProduct = subscriptions
                    selectedIndex = index
                }
            }
        } else {
            // productId 0 selects the cheapest plan at index 0, and an empty list selects nothing.
            subscriptionListData.firstOrNull()?.let {
                it.isProductSelected = true
                selectedProduct = it
                selectedIndex = 0
            }
        }
        subscriptionAdapter?.apply {
            items = subscriptionListData
            notifyDataSetChanged()
            notifyDataSetChanged()
        }
    }
}
