package com.draraZo.ui.fragments

import android.view.View
import androidx.fragment.app.viewModels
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
import com.draraZo.viewmodel.AddressViewModel
import com.draraZo.viewmodel.model.AddressModel
import com.draraZo.viewmodel.model.CartProductModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), View.OnClickListener {

    private val addressViewModel: AddressViewModel by viewModels()
    private lateinit var binding: FragmentCartBinding
    private var cartProductList = java.util.ArrayList<CartProductModel>()
    private var cartProductListAdapter: CartProductListAdapter? = null
    private var addressList = java.util.ArrayList<AddressModel>()
    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var updateListener: ProfileUpdateListener? = null

    private fun getAddressesList() {
        // Without a connection the request is never made and only the dialog is shown; the forced
        // activity reference means this must run after mHomeActivity is set.
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)


            return;
        }
        // A missing customer turns into the text "null" here rather than stopping the call.
        addressViewModel.getAddressesList(HomeActivity.currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { handleAddressesList(this, it) }


    }
    private fun getCartList() {
        if (!CheckInternet.isInternetAvailable(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)


            return;
        }
        productViewModel.getCartList(HomeActivity.currentCustomerModel?.customerId.toString())
            .observe(viewLifecycleOwner) { handleProductList(this, it) }


    }
    companion object {

        // Handles the result of removing the product at the given position from the cart
        private fun handleDeleteProductCartItem(
            cartProductFragment: CartFragment,
            position: Int,
            it: Resource<Response<Result>>?
        ) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // The progress shown on LOADING is dismissed before any response code is
                    // checked, so it closes on every outcome, failure included.
                    cartProductFragment.myDialog?.dismissProgress()
                    val helperResponse = it.data as Response<Result>?


                    when (helperResponse?.code()) {
                        200 -> {
                            val responseModel = helperResponse?.body() as Result?
                            if (responseModel?.shoppingCart==true){
                                // Removes by adapter position, so the position must still index
                                // this same list; a stale position after an earlier removal would
                                // drop the wrong item or throw.
                                cartProductFragment.cartProductList.removeAt(position)
                                cartProductFragment.cartProductListAdapter?.run {
                                    items = cartProductFragment.cartProductList
                                    notifyDataSetChanged()
                                    notifyDataSetChanged()
                                }
                                // The shared count drops by exactly one per successful removal and
                                // the listener gets it as text, so a badge elsewhere stays in step
                                // with this screen.
                                HomeActivity.cartCount--
                                cartProductFragment.updateListener?.cartCount(HomeActivity.cartCount.toString())
                                Toaster.showToast("Item Removed Successfully")

                                // The list is fetched again after the local removal, so what is
                                // shown ends up matching the server's cart, not only this local
                                // edit.
                                cartProductFragment.getCartList()



                            }else{
                                Toaster.showToast(responseModel?.message.toString())
                            }



                        }

                        else ->
                            cartProductFragment.showToastFromResource(
                                cartProductFragment,
                                R.string.oops_something_went_wrong
                            )

                    }


                }

                Status.ERROR -> {
                    cartProductFragment.myDialog?.dismissProgress()
                    cartProductFragment.showToastFromResource(
                        cartProductFragment,
                        R.string.oops_something_went_wrong
                    )
                }

                // LOADING shows progress only for removal; the address load shows none.
                Status.LOADING -> {
                    cartProductFragment.myDialog?.showProgress()
                }

                else -> {

                }
            }
        }

        // Shows the selected (or first) saved address, or hides the address layout when there is none
        private fun handleAddressesList(
            cartFragment: CartFragment,
            resource: Resource<Response<Result>>?
        ) {
            when (resource?.status) {
                Status.SUCCESS -> {
                    val helperResponse = resource.data as Response<Result>?


                    when (helperResponse?.code()) {
                        200 -> {
                            val responseModel = helperResponse?.body() as Result?
                            cartFragment.addressList= (responseModel?.addressList!!)

                            // With no saved addresses, or any status other than 200, the address
                            // block is hidden instead of left with old text.
                            if (cartFragment.addressList.size>0){
                                cartFragment.binding.addressLayout.visibility=View.VISIBLE
                                // The first saved address becomes the selection only when none is
                                // chosen yet, so a choice made earlier survives this refresh.
                                if (HomeActivity.selectedAddressModel==null){
                                    HomeActivity.selectedAddressModel=cartFragment.addressList[0]

                                    cartFragment.binding.nameTxt.text=HomeActivity.selectedAddressModel!!.addressType
                                    cartFragment.binding.mobileNoTxt.text=HomeActivity.selectedAddressModel!!.phoneNumber
                                    // Address line shape, e.g. "12 Main St, Apt 4 - Springfield
                                    // 12345".
                                    cartFragment.binding.addressTxt.text=HomeActivity.selectedAddressModel!!.address1+", "+HomeActivity.selectedAddressModel!!.address2+" - "+HomeActivity.selectedAddressModel!!.city+" "+HomeActivity.selectedAddressModel!!.zipPostalCode
                                }else{
                                    // The earlier selection is swapped for the matching fresh
                                    // entry by id so its displayed fields are current; if no id
                                    // matches, the old selection and the current text stay as they
                                    // are.
                                    for (i in cartFragment.addressList) {
                                        if (HomeActivity.selectedAddressModel?.id == i.id) {
                                            HomeActivity.selectedAddressModel=i
                                            cartFragment.binding.nameTxt.text=HomeActivity.selectedAddressModel!!.addressType
                                            cartFragment.binding.mobileNoTxt.text=HomeActivity.selectedAddressModel!!.phoneNumber
                                            cartFragment.binding.addressTxt.text=HomeActivity.selectedAddressModel!!.address1+", "+HomeActivity.selectedAddressModel!!.address2+" - "+HomeActivity.selectedAddressModel!!.city+" "+HomeActivity.selectedAddressModel!!.zipPostalCode
                                        }
                                    }

                                }
                            }else{
                                cartFragment.binding.addressLayout.visibility=View.GONE
                            }


                        }

                        else -> {
                            cartFragment.binding.addressLayout.visibility=View.GONE
                        }

                    }


                }

                Status.ERROR -> {
                    cartFragment.showToastFromResource(
                        cartFragment,
                        R.string.oops_something_went_wrong
                    )
                }

                else -> {

                }

            }
        }


    }
}
