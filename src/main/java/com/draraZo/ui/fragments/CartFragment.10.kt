package com.draraZo.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.draraZo.R
import com.draraZo.databinding.FragmentCartBinding
import com.draraZo.listner.ProfileUpdateListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.CartProductListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.CartModel
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class CartFragment : Fragment(), View.OnClickListener {

    private var cartProductList: ArrayList<CartProductModel> = arrayListOf()
    private var cartProductListAdapter: CartProductListAdapter? = null
    private var updateListener: ProfileUpdateListener? = null

    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private lateinit var binding: FragmentCartBinding
    private var cartModel: CartModel? = null
    private var isSubscriptionPayment = false
    private var selectedMemberModel: CustomerModel? = null
    private var selectedSubscriptionModel: ProductsModel? = null

    /**
     * Removes the applied coupon from the cart.
     *
     * Shows the no-internet dialog when offline; otherwise calls `removeCoupon()` on the
     * `cartViewModel` and observes the result.
     *
     * @param requestModel - The `RequestCouponModel` containing the coupon details.
     */
    private fun removeDiscount(requestModel: RequestCouponModel) {
        // When offline, return before any request, so no loading state reaches the observer and no
        // progress dialog opens.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        cartViewModel.removeCoupon(requestModel)
            .observe(viewLifecycleOwner) { onRemoveDiscountResult(this, it) }
    }

    /**
     * Updates the cart UI from the current cart product list and cart model.
     *
     * This function updates the UI elements with the following information:
     * - The product list shown by the adapter
     * - Total prices (including discounts)
     * - Applied discounts and coupon codes
     * - Reward points usage
     *
     * It also handles visibility of different UI sections based on cart data and displays
     * appropriate messages for empty carts.
     */
    private fun setCartData() {

        // A non-empty list shows the cart sections. An empty list switches to the empty-cart
        // layout and resets the count.
        if (cartProductList.isNotEmpty()) {
            binding.W.visibility = View.GONE
            binding.H.visibility = View.VISIBLE
            binding.V.visibility = View.VISIBLE
            binding.o.visibility = View.VISIBLE
            binding.z.visibility = View.GONE
            binding.p.visibility = View.VISIBLE
            binding.Q.visibility = View.VISIBLE
            cartProductListAdapter?.apply {
                items = cartProductList
                notifyDataSetChanged()
                notifyDataSetChanged()
            }
            binding.S.visibility = View.VISIBLE
            binding.O.a.visibility = View.GONE

            // A null orderTotalDiscount hides the discount row. The applied-code check below can
            // show it again.
            if (cartModel?.orderTotalDiscount == null) {
                binding.t.visibility = View.GONE
                binding.u.visibility = View.GONE
            } else {
                binding.t.visibility = View.VISIBLE
                binding.u.visibility = View.VISIBLE
                binding.u.text = cartModel?.orderTotalDiscount
                // Only the first applied discount code is shown in the coupon field.
                val model = cartModel?.discountBox?.appliedDiscountsCodeList?.get(0)
                binding.o.visibility = View.GONE
                binding.W.visibility = View.VISIBLE
                binding.V.setText(model?.couponCode)
            }

            // This runs after the orderTotalDiscount block, so when any code is applied, its
            // discount text and the disabled coupon field win over the values set above.
            if (cartModel?.discountBox?.appliedDiscountsCodeList?.size!! > 0) {
                binding.t.visibility = View.VISIBLE
                binding.u.visibility = View.VISIBLE
                // Only region "IN" reads the orderTotal, subTotal and subTotalDiscount fields.
                // Every other region reads the USD fields.
                if (HomeActivity.region.equals("IN")) {
                    // subTotalDiscount is the fallback for when no order-level discount is
                    // present.
                    if (cartModel?.orderTotalDiscount == null) {
                        binding.u.text = cartModel?.subTotalDiscount
                    } else {
                        binding.u.text = cartModel?.orderTotalDiscount
                    }
                } else {
                    binding.u.text = cartModel?.usdDiscount
                }
                val model = cartModel?.discountBox?.appliedDiscountsCodeList?.get(0)
                binding.o.visibility = View.GONE
                binding.W.visibility = View.VISIBLE
                // The field is locked while a code is applied and unlocked again in the else
                // branch below.
                binding.V.isEnabled = false
                binding.V.setText(model?.couponCode)
            } else {
                binding.V.isEnabled = true
                binding.t.visibility = View.GONE
                binding.u.visibility = View.GONE
            }
            if (HomeActivity.region.equals("IN")) {
                binding.I.text = "${cartModel?.orderTotal?.trim()}"
                binding.B.text = "${cartModel?.subTotal?.trim()}"
                binding.R.text = "${cartModel?.orderTotal?.trim()}"
            } else {
                binding.I.text = "${cartModel?.usdPriceWithDiscount?.trim()}"
                binding.B.text = "${cartModel?.totalUsdPrice?.trim()}"
                binding.R.text = "${cartModel?.usdPriceWithDiscount?.trim()}"
            }

            // A null useRewardPoint leaves the box unchecked, the same as false.
            if (cartModel?.useRewardPoint == true) {
                binding.A.isChecked = true
            } else {
                binding.A.isChecked = false
            }
            // Addresses are requested only when the cart has items.
            getAddressesList()
        } else {
            binding.H.visibility = View.GONE
            binding.V.visibility = View.GONE
            binding.o.visibility = View.GONE
            binding.W.visibility = View.GONE
            binding.p.visibility = View.GONE
            binding.m.visibility = View.GONE

            binding.Q.visibility = View.GONE
            binding.z.visibility = View.VISIBLE
            binding.S.visibility = View.GONE
            binding.O.a.visibility = View.GONE
            // The empty state resets the shared count and tells the listener "0", so the count
            // outside this fragment drops as well.
            HomeActivity.cartCount = 0
            updateListener?.cartCount("0")
            setUIData(
                R.drawable.ic_empty_cart, "Your Cart is", "Empty", "Add items get started"
            )
        }
    }

    companion object {

        /**
         * The fragment is passed in explicitly because this companion function has no instance. It
         * reaches the fragment's private fields through that reference.
         */
        private fun onRemoveDiscountResult(cartFragment: CartFragment, it: Resource<Response<Result>>?) {
            when (it?.status) {
                Status.ERROR -> {
                    // Both terminal states dismiss the progress shown during LOADING.
                    cartFragment.myDialog?.dismissProgress()
                    Toaster.showToast(cartFragment.getString(R.string.oops_something_went_wrong))
                }
                Status.SUCCESS -> {
                    cartFragment.myDialog?.dismissProgress()
                    val response = it.data
                    // Only HTTP 200 counts as success. Any other code shows the generic error
                    // toast.
                    if (response?.raw()
                            ?.code() == 200
                    ) {
                        val result = response.body()

                        // This must match the exact body text. Any other 200 response changes no
                        // UI and shows no toast.
                        if (result?.discount == "Removed coupon") {
                            cartFragment.binding.o.visibility = View.VISIBLE
                            cartFragment.binding.W.visibility = View.GONE
                            // The text is cleared as EDITABLE so the coupon field stays editable
                            // for a new code.
                            cartFragment.binding.V.setText(
                                "",
                                TextView.BufferType.EDITABLE
                            )
                            Toaster.showToast("Coupon Removed Successfully")
                            // The refresh follows the current mode. Subscription payment re-runs
                            // the quick checkout, and otherwise the cart list is reloaded. A
                            // missing member or subscription is passed as the string "null" by the
                            // template.
                            if (cartFragment.isSubscriptionPayment) {
                                cartFragment.quickSubscriptionCheckoutCart(
                                    "${cartFragment.selectedMemberModel?.customerId}",
                                    "${cartFragment.selectedSubscriptionModel?.id}",
                                    "1"
                                )
                            } else {
                                cartFragment.getCartList()
                            }
                        }

                    } else {
                        Toaster.showToast(cartFragment.getString(R.string.oops_something_went_wrong))
                    }
                }
                // The progress dialog opens on LOADING and is closed by ERROR or SUCCESS. A null
                // resource falls through to the empty branch.
                Status.LOADING -> {
                    cartFragment.myDialog?.showProgress()
                }

                else -> {}
            }
        }
    }

}
