package com.draraZo.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draraZo.network.Resource
import com.draraZo.viewmodel.repository.CartRepository
import com.draraZo.viewmodel.requestResponseData.RequestCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderPaymentStatusModel
import com.draraZo.viewmodel.requestResponseData.RequestRewardsModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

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
     * Each call builds a new LiveData, and its block runs only once an observer becomes active, so
     * nothing is sent until the screen observes the result. Calling this again sends a new request
     * rather than reusing the previous result.
     */
    fun addItemsInShoppingCart(requestModel: RequestCartItemModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        // Loading is always emitted first, so observers can show progress before the single
        // success or error value that follows.
        emit(Resource.loading())
        try {
            val response = repository.api.service.addItemsInShoppingCart(requestModel)
            // The raw service response is passed on untyped as Any?, so observers must cast it to
            // the model they expect.
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            // Any exception from the call becomes an error value instead of crashing the
            // collector. When the exception has no message, the fixed text is shown so the error
            // value always carries a non-null string.
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * Applying a coupon and removing one take the same request model, so a single
     * RequestCouponModel instance can serve both calls.
     */
    fun applyDiscount(requestModel: RequestCouponModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        emit(Resource.loading())
        try {
            val response = repository.api.service.applyDiscount(requestModel)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * This follows the same loading, then success or error, sequence as the other calls here, but
     * it sends the subscription checkout model rather than a product order.
     */
    fun buyNowSubscription(requestModel: RequestSubscriptionCheckOutModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        emit(Resource.loading())
        try {
            val response = repository.api.service.buyNowSubscription(requestModel)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    fun buyProductItem(requestModel: RequestCheckOutOrderModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        emit(Resource.loading())
        try {
            val response = repository.api.service.buyProductItem(requestModel)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * Only the product id is sent, so the service decides which cart entry to delete from that id
     * alone.
     */
    fun deleteProductCartItem(productId: String): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        emit(Resource.loading())
        try {
            val response = repository.api.service.deleteProductCartItem(productId)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    fun getRewardLedgerList(requestModel: RequestRewardsModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        emit(Resource.loading())
        try {
            val response = repository.api.service.getRewardLedgerList(requestModel)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    fun getRewardPoints(customerId: String): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        emit(Resource.loading())
        try {
            val response = repository.api.service.getRewardPoints(customerId)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * Quantity is passed as a String, so callers must convert any numeric count before calling.
     */
    fun quickSubscriptionCheckoutCart(customerId: String, productId: String, quantity: String): LiveData<Resource<Any?>> = liveData(Dispatchers.b)
    {
        emit(Resource.loading())
        try {
            val response = repository.api.service.quickSubscriptionCheckoutCart(customerId, productId, quantity)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    fun removeDiscount(requestModel: RequestCouponModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b) {
        emit(Resource.loading())
        try {
            val response = repository.api.service.removeDiscount(requestModel)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * Payment status is reported through its own request, so a failure here emits an error even if
     * the earlier order request succeeded.
     */
    fun setPaymentStatus(requestModel: RequestOrderPaymentStatusModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b)
    {
        emit(Resource.loading())
        try {
            val response = repository.api.service.setPaymentStatus(requestModel)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * The product id travels separately from the request model and picks the cart entry that the
     * model updates.
     */
    fun updateItemsInShoppingCart(productId: String, requestModel: RequestCartItemModel): LiveData<Resource<Any?>> = liveData(Dispatchers.b)
    {
        emit(Resource.loading())
        try {
            val response = repository.api.service.updateItemsInShoppingCart(productId, requestModel)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * The Boolean is forwarded unchanged as params, and its meaning is set by the service call.
     */
    fun useRewardPointList(customerId: String, params: Boolean): LiveData<Resource<Any?>> = liveData(Dispatchers.b)
    {
        emit(Resource.loading())
        try {
            val response = repository.api.service.useRewardPointList(customerId, params)
            emit(Resource.success(data = response))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
}
