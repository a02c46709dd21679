package com.draraZo.ui.fragments

import android.os.Bundle
import android.view.View
import com.draraZo.R
import com.draraZo.databinding.DialogUserAddAddressBinding
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.utils.UtilityMethods
import com.draraZo.viewmodel.model.AddressModel
import com.draraZo.viewmodel.model.CartModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.requestResponseData.MemberModel
import com.draraZo.viewmodel.requestResponseData.OrderItemModel
import com.draraZo.viewmodel.requestResponseData.PinCodeResModel
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderDataModel
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderModel
import com.draraZo.viewmodel.requestResponseData.RequestPinCodeModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutDataModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class CartFragment : BaseFragment(), View.OnClickListener{

    private var cartModel: CartModel? = null
    private var mHomeActivity: HomeActivity? = null
    private var selectedMemberModel: CustomerModel? = null
    private var selectedSubscriptionModel: ProductsModel? = null
    private var isSubscriptionPayment: Boolean = false
    private var isLalKitab:Boolean=false
    private var myDialog: MyDialog? = null

    /**
     * Builds and submits either a subscription checkout or a general product checkout, depending
     * on isSubscriptionPayment. It returns early, without sending anything, when a required
     * address is missing or the amount cannot be parsed.
     */
    private fun placeOrderProducts() {

        if (isSubscriptionPayment) {
            // A Lal Kitab subscription needs a delivery address. Without one, the user is sent to
            // the address list with AddressAction 2 and the order is not built; any other
            // subscription skips this check.
            if (isLalKitab && HomeActivity.selectedAddressModel == null) {
                val bundle = Bundle()
                bundle.putInt("AddressAction", 2)
                navController.navigate(R.id.addressListFragment, bundle)
                return
            }

            val subscriptionRequest = RequestSubscriptionCheckOutModel()
            val requestSubscriptionCheckOutDataModel = RequestSubscriptionCheckOutDataModel()

            val memId: MutableList<Int> = ArrayList()
            // The member list stays empty when no member is selected, and memberId and customerId
            // are then sent as null.
            if (selectedMemberModel?.id != null) {
                memId.add(selectedMemberModel?.id!!.toInt())
            }
            val productList: ArrayList<OrderItemModel> = ArrayList<OrderItemModel>()
            // A subscription order always holds exactly one line item with quantity 1, for the
            // selected subscription product.
            val orderItem = OrderItemModel()
            orderItem.productId = selectedSubscriptionModel?.id
            orderItem.quantity = 1
            productList.add(orderItem)
            val ammpalMembers = MemberModel()
            ammpalMembers.memberId = memId
            requestSubscriptionCheckOutDataModel.amplMembers = ammpalMembers
            requestSubscriptionCheckOutDataModel.orderItems = productList
            requestSubscriptionCheckOutDataModel.memberId = selectedMemberModel?.id
            requestSubscriptionCheckOutDataModel.customerId = selectedMemberModel?.customerId
            requestSubscriptionCheckOutDataModel.shippingRateComputationMethodSystemName ="Shipping.FixedByWeightByTotal"
            requestSubscriptionCheckOutDataModel.shippingMethod = "Ground"
            requestSubscriptionCheckOutDataModel.paymentMethodSystemName = "PaymentMethod.RazorPay"
            requestSubscriptionCheckOutDataModel.orderServiceType = ""
            requestSubscriptionCheckOutDataModel.entityId =0
            requestSubscriptionCheckOutDataModel.orderTypeId = selectedSubscriptionModel?.orderTypeId
            requestSubscriptionCheckOutDataModel.orderType = selectedSubscriptionModel?.orderType
            requestSubscriptionCheckOutDataModel.userewardpoints =cartModel?.useRewardPoint
            requestSubscriptionCheckOutDataModel.orderSource = "android"

            val billingAddress = AddressModel()
            // Lal Kitab subscriptions take the address from the shared selected address and the
            // contact fields from the logged-in customer. Other subscriptions send only the
            // member's contact details, with no street, city or postal code.
            if (isLalKitab) {
                billingAddress.address1 = HomeActivity.selectedAddressModel?.address1
                billingAddress.address2 = HomeActivity.selectedAddressModel?.address2
                billingAddress.city = HomeActivity.selectedAddressModel?.city
                billingAddress.email = HomeActivity.currentCustomerModel?.email
                // The full name fills both firstName and lastName, because the customer models
                // hold a single name field.
                billingAddress.firstName = HomeActivity.currentCustomerModel?.name
                billingAddress.lastName = HomeActivity.currentCustomerModel?.name
                billingAddress.phoneNumber = HomeActivity.currentCustomerModel?.mobilenumber
                billingAddress.zipPostalCode = HomeActivity.selectedAddressModel?.zipPostalCode
            } else {
                billingAddress.email = selectedMemberModel?.email
                billingAddress.firstName = selectedMemberModel?.name
                billingAddress.lastName = selectedMemberModel?.name
                // Fall back to the logged-in customer's number when the member has none
                billingAddress.phoneNumber = selectedMemberModel?.mobilenumber?.takeIf { it.isNotEmpty() }
                    ?: HomeActivity.currentCustomerModel?.mobilenumber
            }

            // One AddressModel instance serves as both the billing and the shipping address.
            requestSubscriptionCheckOutDataModel.billingAddress = billingAddress
            requestSubscriptionCheckOutDataModel.shippingAddress = billingAddress

            // Strip currency symbol and thousands separators before parsing the amount
            val price = if (HomeActivity.countryCode == "IN") {
                requestSubscriptionCheckOutDataModel.customCurrency = "INR"
                cartModel?.orderTotal
                    ?.replace("₹", "")
                    ?.replace(",", "")
                    ?.trim()
            }else{
                requestSubscriptionCheckOutDataModel.customCurrency = "USD"
                cartModel?.usdPriceWithDiscount
                    ?.replace("$", "")
                    ?.replace(",", "")
                    ?.trim()
            }
            val priceSubscription= price?.toDoubleOrNull()
            if (priceSubscription == null) {
                Toaster.showToast("Invalid order amount. Please try again.")
                return
            }
            // The subscription request carries the parsed amount as a decimal string, for example
            // "1499.5" from "₹1,499.50", while buyNowSubscription gets the truncated whole number
            // 1499.
            requestSubscriptionCheckOutDataModel.customPrice = priceSubscription.toString()
            subscriptionRequest.requestOrder = requestSubscriptionCheckOutDataModel
            buyNowSubscription(priceSubscription.toInt(), subscriptionRequest)
        } else {
            // Product orders always need a selected address, because it fills both the billing and
            // shipping fields below.
            if (HomeActivity.selectedAddressModel==null) {

                val bundle = Bundle()
                bundle.putInt("AddressAction", 2)
                navController.navigate(R.id.addressListFragment, bundle)
                return
            }
            val orderRequest = RequestCheckOutOrderModel()
            val requestCheckOutOrderDataModel = RequestCheckOutOrderDataModel()
            requestCheckOutOrderDataModel.memberId = HomeActivity.currentCustomerModel?.id
            requestCheckOutOrderDataModel.customerId = HomeActivity.currentCustomerModel?.customerId
            requestCheckOutOrderDataModel.shippingRateComputationMethodSystemName = "Shipping.FixedByWeightByTotal"
            requestCheckOutOrderDataModel.shippingMethod = "Ground"
            requestCheckOutOrderDataModel.paymentMethodSystemName = "PaymentMethod.RazorPay"
            requestCheckOutOrderDataModel.orderTypeId = 1
            requestCheckOutOrderDataModel.orderType ="General"
            requestCheckOutOrderDataModel.userewardpoints =cartModel?.useRewardPoint
            requestCheckOutOrderDataModel.orderSource = "android"
            val addressModel = AddressModel()
            addressModel.address1 = HomeActivity.selectedAddressModel?.address1
            addressModel.address2 = HomeActivity.selectedAddressModel?.address2
            addressModel.city = HomeActivity.selectedAddressModel?.city
            addressModel.email = HomeActivity.currentCustomerModel?.email
            addressModel.firstName = HomeActivity.currentCustomerModel?.name
            addressModel.lastName = HomeActivity.currentCustomerModel?.name
            addressModel.phoneNumber = HomeActivity.currentCustomerModel?.mobilenumber
            addressModel.zipPostalCode = HomeActivity.selectedAddressModel?.zipPostalCode

            requestCheckOutOrderDataModel.billingAddress = addressModel
            requestCheckOutOrderDataModel.shippingAddress = addressModel

            // India uses the rupee total and every other country code uses the USD discounted
            // price. The currency label is set inside the same branch so that it always matches
            // the amount that was parsed.
            val price = if (HomeActivity.countryCode=="IN"){
                requestCheckOutOrderDataModel.customCurrency = "INR"
                cartModel?.orderTotal
                    ?.replace("₹", "")
                    ?.replace(",", "")
                    ?.trim()
            }else{
                requestCheckOutOrderDataModel.customCurrency = "USD"
                cartModel?.usdPriceWithDiscount
                    ?.replace("$", "")
                    ?.replace(",", "")
                    ?.trim()
            }

            val priceOrder = price?.toDoubleOrNull()
            if (priceOrder == null) {
                Toaster.showToast("Invalid order amount. Please try again.")
                return
            }
            // General orders send customPrice as an Int, so any fractional part is dropped:
            // "₹1,499.50" becomes 1499, the same value that is passed to buyProductItem.
            requestCheckOutOrderDataModel.customPrice = priceOrder.toInt()

            orderRequest.requestOrder = requestCheckOutOrderDataModel
            buyProductItem((priceOrder).toInt(), orderRequest)
        }
    }

    /**
     * Looks up a postal code and shows the resolved place name in the add-address dialog. The
     * progress bar and pin icon track the request state.
     */
    private fun placePinCode(requestPinCodeModel: RequestPinCodeModel, dialogBinding:DialogUserAddAddressBinding){
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }

        mHomeActivity?.predictionViewModel?.placePinCode(requestPinCodeModel)
            ?.observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val responseCode = resource.data?.raw()?.code()
                        dialogBinding.progressBar.visibility = View.GONE
                        // A success status alone is not enough. Only an HTTP 200 with success == 1
                        // fills in the location; anything else hides the icon and shows a toast.
                        if (responseCode == 200) {
                            val resultResponse = resource.data?.body()
                            if (resultResponse?.success != null && resultResponse.success == 1) {
                                val pinCodeList: ArrayList<PinCodeResModel>? =
                                    resultResponse.result as ArrayList<PinCodeResModel>?
                                pinCodeList?.size!!.let { pinCodeListsize ->
                                    if (pinCodeListsize > 0) {
                                        dialogBinding.pinCodeIcon.visibility = View.VISIBLE
                                        val state: String? =
                                            pinCodeList[0].state?.let { UtilityMethods.toTitleCase(it) }
                                        var pinCodeName: String
                                        // When the tehsil equals the district, ignoring case, it
                                        // is left out so the name is not repeated. For example
                                        // "Pune, Maharashtra, India" is shown instead of "Pune,
                                        // Pune, Maharashtra, India". A null state or country
                                        // appears as the text "null".
                                        val isSame: Boolean =
                                            pinCodeList[0].tehsil?.lowercase() ==
                                                pinCodeList[0].district?.lowercase()

                                        pinCodeName = if (isSame) {
                                            pinCodeList[0].district + ", " + state + ", " + pinCodeList[0].country
                                        } else {
                                            pinCodeList[0].tehsil + ", " + pinCodeList[0].district + ", " + state + ", " + pinCodeList[0].country
                                        }
                                        dialogBinding.locationTxt.text = pinCodeName
                                    } else {
                                        dialogBinding.locationTxt.text = ""
                                        dialogBinding.pinCodeIcon.visibility = View.GONE
                                    }

                                }

                            } else {
                                dialogBinding.pinCodeIcon.visibility = View.GONE
                                val msg: String =
                                    resource.data?.body()?.message.toString()
                                Toaster.showToast(msg)
                            }
                        } else {
                            dialogBinding.pinCodeIcon.visibility = View.GONE
                            Toaster.showToast(getString(R.string.oops_something_went_wrong))
                        }

                    }

                    Status.ERROR -> {
                        dialogBinding.pinCodeIcon.visibility = View.GONE

                        dialogBinding.progressBar.visibility = View.GONE
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }

                    Status.LOADING -> {
                        dialogBinding.pinCodeIcon.visibility = View.GONE
                        dialogBinding.progressBar.visibility = View.VISIBLE
                    }

                    else -> {}
                }

            }

    }

    /**
     * Without a connection, only the no-internet dialog is shown and no request is made. Otherwise
     * each resource update is handed to useSubscriptionCheckoutCartList for as long as the view
     * lifecycle lasts.
     */
    private fun quickSubscriptionCheckoutCart(customerId : String?, productId : String?, quantity: String?){
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        cartViewModel.quickSubscriptionCheckoutCart(customerId, productId, quantity).observe(viewLifecycleOwner) { resource ->
            useSubscriptionCheckoutCartList(this, resource)
        }
    }
}
