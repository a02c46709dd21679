/*
 * Gson request wrapper that nests a ProductByUpayModel under the ProductsByUpaay key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestProductByUpayModel(
    @SerializedName("ProductsByUpaay")
    var ProductsByUpaay: ProductByUpayModel? = ProductByUpayModel()
)
