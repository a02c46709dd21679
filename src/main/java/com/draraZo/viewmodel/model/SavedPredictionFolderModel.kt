/*
 * Maps JSON onto a folder record, taking each key from its SerializedName annotation; isProgress
 * has no annotation, so Gson matches it by field name.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class SavedPredictionFolderModel (
    @SerializedName("id")
    var id : Int? = null,
    @SerializedName("IsHide")
    var isHide : Boolean = false,
    @SerializedName("Password")
    var password : String? = null,
    @SerializedName("CustomerId")
    var customerId : Int? = null,
    @SerializedName("IsDefault")
    var isDefault : Boolean = false,
    @SerializedName("FolderName")
    var folderName : String? = null,
    var isProgress: Boolean = false
) {
    /**
     * Prints every field except isProgress.
     */
    override fun toString(): String {
        return "SavedPredictionFolderModel(customerId=$customerId, folderName=$folderName, isHide=$isHide, isDefault=$isDefault, password=$password, id=$id)"
    }
}
