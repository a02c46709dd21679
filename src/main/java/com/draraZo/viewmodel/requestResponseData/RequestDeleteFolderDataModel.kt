/*
 * Gson payload pairing a customer id with the folder ids to delete; folderId defaults to an empty
 * list, serialized as [].
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestDeleteFolderDataModel(
    @SerializedName("CustomerId")
    var customerId : Int? = null,
    @SerializedName("FolderId")
    var folderId: ArrayList<Int> = arrayListOf(),
)
