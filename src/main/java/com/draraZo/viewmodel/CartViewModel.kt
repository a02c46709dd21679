/*
 * Exposes cart, coupon, reward-point, checkout and payment-status operations to the UI. Each
 * method puts one API-service call inside a block, hands it to resourceLiveData and returns the
 * result. The methods keep no state of their own and share only the injected repository. They
 * reach the service through the repository's remoteDataSource field, not through repository
 * methods, and none calls another, so no call order is required.
 */
package com.draraZo.viewmodel

import android.app.Application
import com.draraZo.network.resourceLiveData
import com.draraZo.viewmodel.repository.CartRepository
import com.draraZo.viewmodel.requestResponseData.RequestCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderPaymentStatusModel
import com.draraZo.viewmodel.requestResponseData.RequestRewardsModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 *This is CartViewModel class which inherit the BaseViewModel and this view model responsible for handling all
 * cart, promo code, reward points module data and handling all things related to buy any cart items
 * @param repository This is cart repository class object which helps us to handle the cart related operation and api calling from the cart repo.
 */

@HiltViewModel
class CartViewModel @Inject constructor(
    val repository: CartRepository,
    application: Application
) : BaseViewModel(application) {
    /**
     * The request model is forwarded unchanged; updateItemsInShoppingCart reuses the same model
     * type but also needs the product id to target an existing line.
     */
    fun addItemsInShoppingCart(requestModel: RequestCartItemModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.addCartItem(requestModel) }

    /**
     * applyDiscount and removeDiscount take the same RequestCouponModel and differ only in the
     * service call, so one model instance can serve both.
     */
    fun applyDiscount(requestModel: RequestCouponModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.applyCartDiscount(requestModel) }

    fun buyNowSubscription(requestModel: RequestSubscriptionCheckOutModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.buyNow(requestModel) }

    fun buyProductItem(requestModel: RequestCheckOutOrderModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.createOrder(requestModel) }

    /**
     * productId is passed as given; no check for an empty or blank id happens here.
     */
    fun deleteProductCartItem(productId: String) =
        resourceLiveData { repository.remoteDataSource.astroApiService.deleteCartItem(productId) }

    fun getRewardLedgerList(requestModel: RequestRewardsModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.getRewardLedger(requestModel) }

    fun getRewardPoints(customerId: String) =
        resourceLiveData { repository.remoteDataSource.astroApiService.getRewardPoints(customerId) }

    /**
     * quantity is a String, not a number, and no conversion or range check happens before it
     * reaches getQuickCheckoutCart.
     */
    fun quickSubscriptionCheckoutCart(customerId: String, productId: String, quantity: String) =
        resourceLiveData { repository.remoteDataSource.astroApiService.getQuickCheckoutCart(customerId, productId, quantity) }

    fun removeDiscount(requestModel: RequestCouponModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.removeCartDiscount(requestModel) }

    fun setPaymentStatus(requestModel: RequestOrderPaymentStatusModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.setPaymentStatus(requestModel) }

    fun updateItemsInShoppingCart(productId: String, requestModel: RequestCartItemModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.updateCartItem(productId, requestModel) }

    /**
     * params is forwarded to useRewardPoints as its second argument alongside the customer id.
     */
    fun useRewardPointList(customerId: String, params: Boolean) =
        resourceLiveData { repository.remoteDataSource.astroApiService.useRewardPoints(customerId, params) }
}
