package com.draraZo.ui.fragments

import android.view.View
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CartModel
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.model.DiscountCodeModel
import com.draraZo.viewmodel.requestResponseData.Result

import dagger.hilt.android.AndroidEntryPoint
import util.CompanionMatcher

import retrofit2.Response

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCartBinding
    private var screenActionListener: ScreenActionListener? = null
    private var cartModel: CartModel? = null
    private var cartProductList: kotlin.collections.ArrayList<CartProductModel>
    private var isSubscriptionPayment: Boolean = false
    private var isLalKitab: Boolean = false

    init {
        cartProductList = kotlin.collections.ArrayList()
    }

    companion object {

        /**
         * Applies one Resource state to the cart screen. LOADING hides the cart, coupon and
         * address views and shows the no-items view, ERROR shows them again, and a null Resource
         * or any other status changes nothing.
         */
        private fun handleQuickSubscriptionCartResult(
            cartFragment: CartFragment,
            it: Resource?
        ) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val cartCount = ((it?.data as Response<*>?)?.body() as Result?)?.cartCount
                    val model = ((it?.data as Response<*>?)?.body() as Result?)?.cartModel
                    cartFragment.cartModel = model
                    // Both !! throw if the body carries no cartModel or the model has no items, so
                    // a SUCCESS body must always hold an items list, even an empty one.
                    cartFragment.cartProductList = cartFragment.cartModel!!.items!!
                    if (cartFragment.cartProductList.size > 0) {
                        cartFragment.binding.cartLayout.visibility = View.VISIBLE
                        cartFragment.binding.cartListView.visibility = View.VISIBLE
                        cartFragment.binding.recyclerAddress.visibility = View.VISIBLE
                        cartFragment.binding.noItemsFound.root.visibility = View.GONE
                        cartFragment.binding.couponCode.visibility = View.VISIBLE

                        // is any discount applied then show applied discounts
                        if (cartFragment.cartModel?.orderTotalDiscount == null) {
                            cartFragment.binding.discountLabel.visibility = View.GONE
                            cartFragment.binding.discountValue.visibility = View.GONE
                        } else {
                            cartFragment.binding.discountLabel.visibility = View.VISIBLE
                            cartFragment.binding.discountValue.visibility = View.VISIBLE
                            cartFragment.binding.discountValue.text =
                                cartFragment.cartModel?.orderTotalDiscount
                            // get(0) throws on an empty list, so a non-null orderTotalDiscount
                            // requires at least one applied code. A null list only gives a null
                            // model and a null coupon text.
                            val model: DiscountCodeModel? =
                                cartFragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                    0
                                )

                            // coupon applied: hide the add button and show the applied code
                            cartFragment.binding.addCouponButton.visibility = View.GONE
                            cartFragment.binding.removeCouponButton.visibility = View.VISIBLE
                            cartFragment.binding.couponCode.text = model?.couponCode

                        }

                        // showing the discounts box if more than 0 applied codes in the list
                        if (cartFragment.cartModel?.discountBox?.appliedDiscountsCodeList?.size!! > 0) {
                            cartFragment.binding.discountLabel.visibility = View.VISIBLE
                            cartFragment.binding.discountValue.visibility = View.VISIBLE
                            // For "IN" the discount falls back to subTotalDiscount when
                            // orderTotalDiscount is null. Every other case shows usdDiscount
                            // instead.
                            if (CompanionMatcher.matches(HomeActivity.Companion, "IN")) {
                                if (cartFragment.cartModel?.orderTotalDiscount == null)
                                    cartFragment.binding.discountValue.text =
                                        cartFragment.cartModel?.subTotalDiscount
                                else cartFragment.binding.discountValue.text =
                                    cartFragment.cartModel?.orderTotalDiscount
                            } else {
                                cartFragment.binding.discountValue.text =
                                    cartFragment.cartModel?.usdDiscount
                            }
                            val model: DiscountCodeModel? =
                                cartFragment.cartModel?.discountBox?.appliedDiscountsCodeList?.get(
                                    0
                                )

                            // coupon applied: hide the add button and lock the applied code
                            cartFragment.binding.addCouponButton.visibility = View.GONE
                            cartFragment.binding.removeCouponButton.visibility = View.VISIBLE
                            // The code field is locked while a coupon is applied and unlocked in
                            // the else branch, so the two branches must stay paired.
                            cartFragment.binding.couponCode.isEnabled = false
                            cartFragment.binding.couponCode.text = model?.couponCode

                        } else {
                            // no coupon applied
                            cartFragment.binding.couponCode.isEnabled = true
                            cartFragment.binding.removeCouponButton.visibility = View.GONE
                            cartFragment.binding.addCouponButton.visibility = View.VISIBLE
                            cartFragment.binding.discountLabel.visibility = View.GONE
                            cartFragment.binding.discountValue.visibility = View.GONE
                            cartFragment.binding.couponCode.visibility = View.VISIBLE
                        }

                        if (CompanionMatcher.matches(HomeActivity.Companion, "IN")) {
                            // trim() sits behind ?. while toString() does not, so a null
                            // orderTotal shows the text "null" rather than an empty field. The
                            // same holds for the other five amounts.
                            cartFragment.binding.totalAmount.text =
                                cartFragment.cartModel?.orderTotal?.trim()
                                    .toString()
                            cartFragment.binding.subTotalAmount.text =
                                cartFragment.cartModel?.subTotal?.trim()
                                    .toString()
                            cartFragment.binding.checkoutAmount.text =
                                cartFragment.cartModel?.orderTotal?.trim()
                                    .toString()
                        } else {
                            cartFragment.binding.totalAmount.text =
                                cartFragment.cartModel?.usdPriceWithDiscount?.trim()
                                    .toString()
                            cartFragment.binding.subTotalAmount.text =
                                cartFragment.cartModel?.totalUsdPrice?.trim()
                                    .toString()
                            cartFragment.binding.checkoutAmount.text =
                                cartFragment.cartModel?.usdPriceWithDiscount?.trim()
                                    .toString()
                        }

                        // Only an explicit true checks the box. A null useRewardPoint unchecks it.
                        if (cartFragment.cartModel?.useRewardPoint == true) {
                            cartFragment.binding.useRewardPoints.isChecked = true
                        } else {
                            cartFragment.binding.useRewardPoints.isChecked = false
                        }

                        // Subscription payments skip loading addresses here. A Lal Kitab cart
                        // loads them again below regardless of this flag, so both calls can run
                        // for one result.
                        if (!cartFragment.isSubscriptionPayment) cartFragment.getAddressesList()
                    } else {
                        // An empty items list keeps the list and address views visible, shows both
                        // coupon buttons, and leaves the discount and amount fields as they were.
                        cartFragment.binding.couponCode.visibility = View.VISIBLE
                        cartFragment.binding.addCouponButton.visibility = View.VISIBLE
                        cartFragment.binding.removeCouponButton.visibility = View.VISIBLE
                        cartFragment.binding.cartListView.visibility = View.VISIBLE
                        cartFragment.binding.recyclerAddress.visibility = View.VISIBLE
                        cartFragment.binding.noItemsFound.root.visibility = View.GONE
                        // Passes "FromTitle" to the screen listener only when the cart is empty.
                        // Nothing happens if no listener is set.
                        cartFragment.screenActionListener?.showHideViewListener("FromTitle")
                    }

                    // This runs for every SUCCESS, whether the cart is empty or not.
                    if (cartFragment.isLalKitab) cartFragment.getAddressesList()
                }
                Status.ERROR -> {
                    cartFragment.binding.couponCode.visibility = View.VISIBLE
                    cartFragment.binding.addCouponButton.visibility = View.VISIBLE
                    cartFragment.binding.removeCouponButton.visibility = View.VISIBLE
                    cartFragment.binding.couponLayout.visibility = View.VISIBLE
                    cartFragment.binding.cartListView.visibility = View.VISIBLE
                    cartFragment.binding.recyclerAddress.visibility = View.VISIBLE
                    cartFragment.binding.noItemsFound.root.visibility = View.GONE

                }
                Status.LOADING -> {
                    cartFragment.binding.couponCode.visibility = View.GONE
                    cartFragment.binding.addCouponButton.visibility = View.GONE
                    cartFragment.binding.removeCouponButton.visibility = View.GONE
                    cartFragment.binding.couponLayout.visibility = View.GONE
                    cartFragment.binding.cartListView.visibility = View.GONE
                    cartFragment.binding.recyclerAddress.visibility = View.GONE
                    cartFragment.binding.noItemsFound.root.visibility = View.VISIBLE
                }
            }
        }
    }



}
