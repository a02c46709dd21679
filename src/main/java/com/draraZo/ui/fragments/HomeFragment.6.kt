package com.draraZo.ui.fragments

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.google.android.material.imageview.ShapeableImageView
import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.DialogMarriageLayoutBinding
import com.draraZo.databinding.DialogPopupBannerBinding
import com.draraZo.databinding.FragmentHomeBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.BannerModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.PopUpBannerModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener {
    var mHomeActivity: HomeActivity? = null
    private var currentCustomerModel: CustomerModel? = null

    private var isPopUpOpenOneTime = false

    lateinit var binding: FragmentHomeBinding
    var categoryList: ArrayList<HoroscopeCategoryModel> = ArrayList()

    companion object

    private fun marriageDialog(categoryModel: HoroscopeCategoryModel) {
        val binding = DialogMarriageLayoutBinding.inflate(layoutInflater)
        // mHomeActivity must be set before these dialogs are built; the !! throws otherwise.
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()

        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)


        dialog.i(binding.root)
        // Starts at 0 (married), so saving without touching the radio group takes the married
        // route.
        var selectedItem = 0

        binding.marriageStatusGroup.setOnCheckedChangeListener { group, i ->
            val selected = group.findViewById<View>(i) as RadioButton
            // Ids other than the three radio buttons leave selectedItem unchanged.
            when (selected.id) {
                R.id.marriedRadio -> {
                    selectedItem = 0
                }
                R.id.unmarriedRadio -> {
                    selectedItem = 1
                }
                R.id.widowerRadio -> {
                    selectedItem = 2
                }
            }
        }

        binding.saveButton.setOnClickListener {
            // Both destinations receive the same bundle; "PredictionAction" and "CategoryDetails"
            // are the keys they read the action and the category from.
            val bundle: Bundle = Bundle().apply {
                putString("PredictionAction", "ProductCategory")
                putParcelable("CategoryDetails",categoryModel)
            }
            when (selectedItem) {
                0 -> {
                    navController.navigate(R.id.predictionCommonListFragment,bundle)
                }
                1 -> {
                    // Unmarried (1) and widower (2) lead to the same date screen; only married (0)
                    // goes to the prediction list.
                    navController.navigate(R.id.categoryDateFragment,bundle)
                }
                2 -> {
                    navController.navigate(R.id.categoryDateFragment,bundle)
                }
            }
            // The dialog closes after any save, even if selectedItem had no matching route.
            dialog.dismiss()

        }
        dialog.show()
    }

    private fun popupBannerDialog(model: PopUpBannerModel?) {

        val binding: DialogPopupBannerBinding = DialogPopupBannerBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(mHomeActivity!!).create()
        dialog.setCancelable(true)

        dialog.i(binding.root)

        // Glide is bound to the fragment's own scroll view, not to the dialog, while the listener
        // updates the dialog's views.
        Glide.with(this.binding.homeScrollView)
            .load(model?.image?.src)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its normal failure handling; the
                    // dialog content stays hidden and the progress bar keeps showing.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The banner content becomes visible only once the image is ready.
                    binding.rootLayout.setVisibility(View.VISIBLE)
                    binding.progressBar.setVisibility(View.GONE)
                    return false
                }

            })
            .into(binding.bannerImage)

        // Set before dismiss() so the dismiss listener can tell a banner tap from any other
        // dismissal.
        var isBannerImgClick = false

        binding.bannerImage.setOnClickListener {
            isBannerImgClick = true
            mHomeActivity?.redirectToSpecificFragment(
                false,
                model?.navigationType.toString(),
                model?.navigationId.toString(),
                "",
                ""
            )
            dialog.dismiss()
        }

        dialog.setOnShowListener {
            // Marks that the popup has been shown once and raises the app-wide counter, counted
            // only when the dialog actually appears.
            isPopUpOpenOneTime = true
            AstroScienceApp.popupBannerCount += 1
            dialog.window?.setWindowAnimations(R.style.ZoomDialogAnimation)
        }

        dialog.setOnDismissListener {
            // Called when the dialog is dismissed by the user tapping outside, pressing back, or via .dismiss()
            Log.d("Dialog", "Dismissed by outside tap or otherwise")
            // The coach mark starts only when the user closes the popup without tapping the
            // banner; a banner tap has already navigated elsewhere.
            if (!isBannerImgClick)
                startCouchMarkView()
        }

        dialog.show()
    }

    private fun scrollRecyclerView() {
        // The 300 ms delay gives the content time to be laid out before the saved position is
        // applied.
        Handler(Looper.getMainLooper()).postDelayed({
            // -1 means there is no saved scroll position to restore
            if (mHomeActivity?.getHomeViewModel()?.scrollPositionX == -1) {
                binding.secondScrollView.w(0, 0)
            } else {
                // The inner post defers the scroll until the scroll view has handled its pending
                // layout pass. This branch reads both saved coordinates with !!, so it needs the
                // view model and both values present.
                binding.secondScrollView.post {
                    binding.secondScrollView.w(
                        mHomeActivity?.getHomeViewModel()?.scrollPositionX!!,
                        mHomeActivity?.getHomeViewModel()?.scrollPositionY!!
                    )
                }
            }
        }, 300)
    }

    private fun serverNotResponding(errorCode: Int) {

        // Status codes of 500 and above open the maintenance screen; lower codes only show a
        // generic error toast.
        if (errorCode >= 500) {
            val intent = Intent(mHomeActivity, MaintenanceActivity::class.java)
            startActivity(intent)
        } else {
            Toaster.showToast(getString(R.string.oops_something_went_wrong))
        }

    }

    private fun setBannerData() {

        if (mHomeActivity?.getHomeViewModel()?.showBanner == true) {
            binding.promoLayout.setVisibility(View.VISIBLE)
            binding.promoImage.setVisibility(View.VISIBLE)
            binding.sliderShimmerBinding.root.setVisibility(View.GONE)
            var defaultImagePath = 0
            var model: BannerModel? = null

            // Plan 0 shows bannerList[0] over the premium drawable; every other case, including a
            // null customer, reads bannerList[1], so that branch needs at least two banners.
            if (currentCustomerModel != null && currentCustomerModel?.planId?.toInt() == 0) {
                defaultImagePath = R.drawable.premuim_plan_img
                model = mHomeActivity?.getHomeViewModel()?.bannerList?.get(0)
            } else {
                defaultImagePath = R.drawable.banner_homee_1
                model = mHomeActivity?.getHomeViewModel()?.bannerList?.get(1)
            }

            // A null or empty pictureUrl shows only the local drawable; otherwise the same
            // drawable is the placeholder until the remote image cross-fades in.
            if (model?.pictureUrl != null && model.pictureUrl != "") {
                Glide.with(binding.homeScrollView)
                    .load(model.pictureUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(defaultImagePath)
                    .into(binding.promoImage)
            } else {
                binding.promoImage.setImageResource(defaultImagePath)
            }

        } else {
            // When showBanner is false or the view model is unavailable, the whole promo block is
            // hidden.
            binding.promoLayout.setVisibility(View.GONE)
        }
    }

    private fun setCategoryData() {

        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so categoryList is reassigned off the main thread; views
            // are touched only inside the Main block below. Entries with isDisplay "N" or null are
            // dropped.
            categoryList = categoryList.filter { it.isDisplay != "N" } as ArrayList<HoroscopeCategoryModel>
            categoryList = categoryList.filter { it.isDisplay != null }  as ArrayList<HoroscopeCategoryModel>
            // Sorting by categoryId sets the order in which the slots below are filled.
            categoryList.sortWith { first, second -> compareValues(first.categoryId, second.categoryId) }

            withContext(Dispatchers.Main) {

                categoryList.forEach {
                    // Index is a position in the filtered, sorted categoryList, while the
                    // placeholder comes from the current item. Each call also reapplies the title
                    // font and the plan visibility, so these run once per shown category.
                    fun callImageView(index: Int, imageView: ShapeableImageView) {
                        Glide.with(binding.homeScrollView)
                            .load(categoryList[index].imageUrl)
                            .placeholder(it.imagePlaceHolder)
                            .into(imageView)

                        binding.firstText.typeface =
                            Typeface.createFromAsset(mHomeActivity?.assets, "fonts/poppins_medium.ttf")

                        if (currentCustomerModel != null) {
                            val planId = currentCustomerModel?.planId

                            // planId "0" (toInt() == 0) selects the paid layout; any other value
                            // selects the trial layout. A null planId or customer changes neither.
                            if (planId != null && planId.toInt() == 0) {
                                setPaidPlanVisibility()
                            } else {
                                setTrialPlanVisibility()
                            }
                        }
                    }

                    // With planId 0, category n fills slot n and loads image index n-1 (category 3
                    // goes to categoryImage3, index 2). Otherwise categories 1 to 6 fill slots 7
                    // to 12 and load index n+6 (category 3 goes to categoryImage9, index 8), and
                    // categories 7 to 12 are not shown. With no currentCustomerModel no slot is
                    // filled.
                    when (it.categoryId) {
                        1 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    callImageView(0, binding.categoryImage1)
                                    binding.categoryImage1.setOnClickListener { it1 -> onClick(it1) }
                                    binding.categoryTitle1.text = it.name
                                } else {
                                    binding.categoryImage7.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(6, binding.categoryImage7)
                                    binding.categoryTitle7.text = it.name
                                }
                            }

                        }

                        2 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage2.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(1, binding.categoryImage2)
                                    binding.categoryTitle2.text = it.name
                                } else {
                                    binding.categoryImage8.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(7, binding.categoryImage8)
                                    binding.categoryTitle8.text = it.name
                                }
                            }
                        }

                        3 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage3.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(2, binding.categoryImage3)
                                    binding.categoryTitle3.text = it.name
                                } else {
                                    binding.categoryImage9.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(8, binding.categoryImage9)
                                    binding.categoryTitle9.text = it.name
                                }
                            }

                        }

                        4 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage4.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(3, binding.categoryImage4)
                                    binding.categoryTitle4.text = it.name
                                } else {
                                    binding.categoryImage10.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(9, binding.categoryImage10)
                                    binding.categoryTitle10.text = it.name
                                }
                            }
                        }

                        5 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage5.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(4, binding.categoryImage5)
                                    binding.categoryTitle5.text = it.name
                                } else {
                                    binding.categoryImage11.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(10, binding.categoryImage11)
                                    binding.categoryTitle11.text = it.name
                                }
                            }
                        }

                        6 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage6.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(5, binding.categoryImage6)
                                    binding.categoryTitle6.text = it.name
                                } else {
                                    binding.categoryImage12.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(11, binding.categoryImage12)
                                    binding.categoryTitle12.text = it.name
                                }
                            }
                        }

                        7 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage7.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(6, binding.categoryImage7)
                                    binding.categoryTitle7.text = it.name
                                }
                            }
                        }

                        8 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage8.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(7, binding.categoryImage8)
                                    binding.categoryTitle8.text = it.name
                                }
                            }
                        }

                        9 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage9.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(8, binding.categoryImage9)
                                    binding.categoryTitle9.text = it.name
                                }
                            }
                        }

                        10 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage10.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(9, binding.categoryImage10)
                                    binding.categoryTitle10.text = it.name
                                }
                            }
                        }

                        11 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage11.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(10, binding.categoryImage11)
                                    binding.categoryTitle11.text = it.name
                                }
                            }
                        }

                        12 -> {
                            if (currentCustomerModel != null) {
                                val planId = currentCustomerModel?.planId

                                if (planId != null && planId.toInt() == 0) {
                                    binding.categoryImage12.setOnClickListener { it1 -> onClick(it1) }
                                    callImageView(11, binding.categoryImage12)
                                    binding.categoryTitle12.text = it.name
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
