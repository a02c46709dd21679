/*
 * Wraps the notification body under the CustomerNotification JSON key, starting with an empty
 * body.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestNotificationItemModel (

    @SerializedName("CustomerNotification") var CustomerNotification : RequestNotificationItemDataModel? = RequestNotificationItemDataModel()

)
