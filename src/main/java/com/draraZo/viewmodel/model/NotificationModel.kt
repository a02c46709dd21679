/*
 * Carries one notification as Gson fills it from the JSON keys named in the SerializedName
 * annotations; each field is nullable with a null default, so a missing key leaves that field
 * null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by exact string, so pictureUrl must arrive in lower camel case, unlike the
 * other keys.
 */
data class NotificationModel(

    @SerializedName("CustomerId")
    var customerId: Int? = null,

    @SerializedName("NotificationId")
    var notificationId: String? = null,

    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("Body")
    var body: String? = null,

    @SerializedName("Subtitle")
    var subtitle: String? = null,

    @SerializedName("IsRead")
    var isRead: Boolean? = null,

    @SerializedName("OrderId")
    var orderId: Int? = null,

    @SerializedName("NotificationType")
    var notificationType: String? = null,

    @SerializedName("NotificationDate")
    var notificationDate: String? = null,

    @SerializedName("MemberId")
    var memberId: Int? = null,

    @SerializedName("DeeplinkURL")
    var deeplinkURL: String? = null,

    @SerializedName("pictureUrl")
    var pictureUrl: String? = null

)
