package com.draraZo.viewmodel

import android.app.Application
import com.draraZo.network.resourceLiveData
import com.draraZo.viewmodel.repository.ProductRepository
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shop products, the cart list and orders. Each method returns a new LiveData whose request runs
 * once it is observed; success carries the Retrofit Response.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    val repository: ProductRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * A getter, so each request uses whatever service the repository's data source holds at that
     * moment.
     */
    private val api get() = repository.remoteDataSource.astroApiService

    /** A category's products (Result.category_model), one page, optionally filtered by name. */
    fun getProductList(categoryId: String, customerId: String, pageIndex: String, keyword: String) =
        resourceLiveData { api.exploreProducts(categoryId, customerId, pageIndex, keyword) }

    fun getProductDetails(productId: String, customerId: String) =
        resourceLiveData { api.getProductDetails(productId, customerId) }

    /**
     * Every call builds a new LiveData, so calling twice and observing both sends the request
     * twice.
     */
    fun addProductIntoCart(request: RequestAddCartModel) = resourceLiveData { api.addToCart(request) }

    fun getCartList(customerId: String) = resourceLiveData { api.getShoppingCartItems(customerId) }

    fun getOrderList(request: RequestOrderListModel) = resourceLiveData { api.listCustomerOrders(request) }

    fun getOrderDetails(orderId: String) = resourceLiveData { api.getOrderDetail(orderId) }

    fun cancelOrder(orderId: String) = resourceLiveData { api.cancelOrder(orderId) }
}
