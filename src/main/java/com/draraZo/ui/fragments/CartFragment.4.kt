package com.draraZo.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.viewmodel.CartViewModel
import com.draraZo.viewmodel.model.CartModel
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import util.CountryCheck

@AndroidEntryPoint
class CartFragment : Fragment(), View.OnClickListener {


    private lateinit var binding: FragmentCartBinding
    private val cartViewModel: CartViewModel by viewModels()
    private var cartModel: CartModel? = null
    private var screenActionListener: ScreenActionListener? = null
    private var cartProductListAdapter: CartProductListAdapter? = null
    private var updateListener: ProfileUpdateListener? = null
    private var myDialog: MyDialog? = null
    private var cartProductList: ArrayList<CartProductModel> = arrayListOf()

    companion object {
        // Handlers live in the companion and take the fragment as a parameter, so each one reaches
        // the fragment's state only through that argument.
        private fun handleCartListResult(
            fragment: CartFragment,
            resource: Resource<Response<Result?>>?
        ) {
            // A null resource is ignored, leaving the screen unchanged.
            if (resource == null) return
            when (resource.status) {
                Status.SUCCESS -> handleSuccess(fragment, resource)
                Status.ERROR -> handleError(fragment, resource)
                Status.LOADING -> handleLoading(fragment)
                else -> {}
            }
        }

        private fun handleSuccess(
            fragment: CartFragment,
            resource: Resource<Response<Result?>>
        ) {
            // Only an exact 200 counts as success; any other code, including other 2xx codes,
            // falls to the generic error view below.
            val responsecode = resource.data?.raw()?.code()
            if (responsecode == 200) {
                val resultData = resource.data?.body()

                fragment.cartModel =
                    resultData?.cartModel
                // The !! throws when the body, its cartModel or items is null, even on HTTP 200;
                // only a non-null items list reaches the size check below.
                fragment.cartProductList =
                    fragment.cartModel?.items!!

                fragment.myDialog?.dismissProgress()

                // Product size check if > 0 then show cart product view
                if (fragment.cartProductList.size > 0) {
                    fragment.binding.removeCodeBtn.visibility = View.GONE
                    fragment.binding.needHelpTxt.visibility = View.VISIBLE
                    fragment.binding.promoCodeEdt.visibility = View.VISIBLE
                    fragment.binding.applyCodeBtn.visibility = View.VISIBLE
                    fragment.binding.errorViewLayout.visibility = View.GONE
                    fragment.binding.billingLayout.visibility = View.VISIBLE
                    fragment.binding.productPriceLayout.visibility = View.VISIBLE

                    // The adapter is given the same list instance the fragment holds, so later
                    // changes to cartProductList are seen by the adapter too.
                    fragment.cartProductListAdapter?.apply {
                        items=fragment.cartProductList
                        notifyDataSetChanged()
                        notifyDataSetChanged()
                    }

                    fragment.binding.productRecyclerView.visibility = View.VISIBLE
                    fragment.binding.productListShimmerBinding.root.visibility = View.GONE

                    // The discount block runs twice: this one keys off orderTotalDiscount, the
                    // next off the applied-code list; when both hold, the later block's text and
                    // enabled state win.
                    if (fragment.cartModel?.orderTotalDiscount == null) {
                        fragment.binding.discountLabelTxt.visibility = View.GONE
                        fragment.binding.discountValueTxt.visibility = View.GONE
                    } else {
                        fragment.binding.discountLabelTxt.visibility = View.VISIBLE
                        fragment.binding.discountValueTxt.visibility = View.VISIBLE
                        fragment.binding.discountValueTxt.text =
                            fragment.cartModel?.orderTotalDiscount

                        // get(0) throws if the applied-code list is present but empty, so this
                        // assumes a non-null orderTotalDiscount comes with at least one applied
                        // code.
                        val discountModel =
                            fragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                0
                            )

                        fragment.binding.applyCodeBtn.visibility = View.GONE
                        fragment.binding.removeCodeBtn.visibility = View.VISIBLE
                        fragment.binding.promoCodeEdt.setText(discountModel?.couponCode)
                    }

                    // The !! throws when discountBox or its list is null, so a successful
                    // non-empty cart must always carry a discount box with a list, even an empty
                    // one.
                    if (fragment.cartModel?.discountBox?.appliedDiscountsCodeList?.size!! > 0
                    ) {
                        fragment.binding.discountLabelTxt.visibility = View.VISIBLE
                        fragment.binding.discountValueTxt.visibility = View.VISIBLE

                        // For India the shown discount prefers orderTotalDiscount and falls back
                        // to subTotalDiscount; every other country shows usdDiscount.
                        if (CountryCheck.isCountry(HomeActivity.Companion, "IN")) {
                            if (fragment.cartModel?.orderTotalDiscount == null) {
                                fragment.binding.discountValueTxt.text =
                                    fragment.cartModel?.subTotalDiscount
                            } else {
                                fragment.binding.discountValueTxt.text =
                                    fragment.cartModel?.orderTotalDiscount
                            }
                        } else {
                            fragment.binding.discountValueTxt.text =
                                fragment.cartModel?.usdDiscount
                        }

                        val discountModel =
                            fragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                0
                            )

                        fragment.binding.applyCodeBtn.visibility = View.GONE
                        fragment.binding.removeCodeBtn.visibility = View.VISIBLE
                        // An applied code locks the field so the shown code matches the one to be
                        // removed; the else branch re-enables it.
                        fragment.binding.promoCodeEdt.isEnabled = false
                        fragment.binding.promoCodeEdt.setText(discountModel?.couponCode)

                    } else {
                        fragment.binding.promoCodeEdt.isEnabled = true
                        fragment.binding.discountLabelTxt.visibility = View.GONE
                        fragment.binding.discountValueTxt.visibility = View.GONE
                    }


                    // Prices follow the same country split: India uses orderTotal and subTotal,
                    // others the USD fields. With a null field, trim() is skipped and toString()
                    // yields the text "null".
                    if (CountryCheck.isCountry(HomeActivity.Companion, "IN")) {
                        fragment.binding.payValueTxt.text =
                            fragment.cartModel?.orderTotal?.trim()
                                .toString()
                        fragment.binding.itemPriceValueTxt.text =
                            fragment.cartModel?.subTotal?.trim()
                                .toString()
                        fragment.binding.grandTotalValueTxt.text =
                            fragment.cartModel?.orderTotal?.trim()
                                .toString()

                    } else {
                        fragment.binding.payValueTxt.text =
                            fragment.cartModel?.usdPriceWithDiscount?.trim()
                                .toString()
                        fragment.binding.itemPriceValueTxt.text =
                            fragment.cartModel?.totalUsdPrice?.trim()
                                .toString()
                        fragment.binding.grandTotalValueTxt.text =
                            fragment.cartModel?.usdPriceWithDiscount?.trim()
                                .toString()
                    }

                    // The checkbox is set both ways so it mirrors the server flag on every reload;
                    // a null flag counts as false.
                    if (fragment.cartModel?.useRewardPoint == true) {
                        fragment.binding.isRewardsChk.isChecked = true

                    } else {
                        fragment.binding.isRewardsChk.isChecked = false
                    }


                    //Call list
                    fragment.getAddressesList()

                } else {
                    // An empty cart resets the shared cart count and tells the listener "0", so
                    // the badge clears even though the request succeeded.
                    fragment.cartErrorViewData()
                    HomeActivity.cartCount = 0
                    fragment.updateListener?.cartCount("0")

                    fragment.setUIData(
                        R.drawable.ic_empty_cart,
                        "Your Cart is",
                        "Empty",
                        "Add items get started"
                    )
                    fragment.screenActionListener?.showHideViewListener("FromTitle")
                }

            } else {
                fragment.myDialog?.dismissProgress()
                fragment.cartErrorViewData()
                fragment.setUIData(
                    R.drawable.ic_empty_cart,
                    fragment.getString(R.string.oops_something_went_wrong),
                    "",
                    ""
                )
            }
        }

        private fun handleError(
            fragment: CartFragment,
            resource: Resource<Response<Result?>>
        ) {
            val errorMessage = resource.message

            // A host-resolution failure is shown as the generic message instead of the raw text;
            // any other non-null message is shown as it is. A null message leaves the previous
            // texts in place.
            if (errorMessage != null && errorMessage.contains(fragment.getString(R.string.Unable_to_resolve_host))) {
                fragment.setUIData(
                    R.drawable.ic_empty_cart,
                    fragment.getString(R.string.oops_something_went_wrong),
                    "",
                    ""
                )
            }else if (errorMessage != null) {
                fragment.setUIData(
                    R.drawable.ic_empty_cart,
                    errorMessage,
                    "",
                    ""
                )
            }
            // The error layout is switched in even when the message is null, so an error never
            // leaves the shimmer showing.
            fragment.cartErrorViewData()
        }

        private fun handleLoading(fragment: CartFragment) {
            // The shimmer only replaces the views while the list is empty, so a reload keeps the
            // current cart on screen instead of blanking it.
            if (fragment.cartProductList.size == 0) {

                fragment.binding.promoCodeEdt.visibility = View.GONE
                fragment.binding.applyCodeBtn.visibility = View.GONE
                fragment.binding.addressLayout.visibility = View.GONE
                fragment.binding.billingLayout.visibility = View.GONE
                fragment.binding.errorViewLayout.visibility = View.GONE
                fragment.binding.productRecyclerView.visibility = View.GONE
                fragment.binding.productListShimmerBinding.root.visibility = View.VISIBLE
            }
        }
    }
}
