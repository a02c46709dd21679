/*
 * Holds app-wide settings read from JSON by Gson, with each Kotlin property bound to a JSON key
 * through its SerializedName annotation. Because every constructor parameter has a default, Kotlin
 * also emits a no-argument constructor, which Gson uses, so any key missing from the payload
 * leaves its property null. Callers therefore need null checks before reading any value.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the property names, decide which JSON key fills each field, so keys
 * such as "BannerVisiblityTimePeriod" and the lowercase "currentLandingPage" must stay spelled
 * exactly as sent. Properties can be renamed freely. Types must match the JSON values: a
 * non-numeric string in "Subscription_CatId" makes Gson fail, while "Unlocked_CatId" is kept as a
 * String.
 */
data class CommonDataModel(
    @SerializedName("OrderFilterDays")
    var orderFilterDays: Int? = null,
    @SerializedName("CreateDate")
    var createDate: String? = null,
    @SerializedName("MemberLimit")
    var memberLimit: Int? = null,
    @SerializedName("AndroidAppURL")
    var androidAppURL: String? = null,
    @SerializedName("IOSAppURL")
    var iOSAppURL: String? = null,
    @SerializedName("ClientId")
    var clientId: String? = null,
    @SerializedName("ClientSecret")
    var clientSecret: String? = null,
    @SerializedName("ApiBaseURL")
    var apiBaseURL: String? = null,
    @SerializedName("CallLogExpirySecond")
    var callLogExpirySecond: Int? = null,
    @SerializedName("AppLogoURL")
    var appLogoURL: String? = null,
    @SerializedName("IOSServiceApplicable")
    var iOSServiceApplicable: Boolean? = null,
    @SerializedName("RazorKey")
    var razorKey: String? = null,
    @SerializedName("RazorSecret")
    var razorSecret: String? = null,
    @SerializedName("SubscriptionApplicable")
    var subscriptionApplicable: Boolean? = null,
    @SerializedName("DashboardPartialContentHide")
    var dashboardPartialContentHide: Boolean? = null,
    @SerializedName("Subscription_CatId")
    var subscriptionCatId: Int? = null,
    @SerializedName("Unlocked_CatId")
    var unlockedCatId: String? = null,
    @SerializedName("PlanNote")
    var planNote: String? = null,
    @SerializedName("CallAPI")
    var callAPI: String? = null,
    @SerializedName("CallSuccessMessage")
    var callSuccessMessage: String? = null,
    @SerializedName("CallFailedMessage")
    var callFailedMessage: String? = null,
    @SerializedName("DefaultProductId")
    var defaultProductId: Int? = null,
    @SerializedName("DefaultOrderId")
    var defaultOrderId: Int? = null,
    @SerializedName("currentLandingPage")
    var currentLandingPage: String? = null,
    @SerializedName("IsScreenshotEnabled")
    var isScreenshotEnabled: Boolean? = null,
    @SerializedName("BannerVisiblityTimePeriod")
    var bannerVisiblityTimePeriod: String? = null,
    @SerializedName("BannerVisiblityCount")
    var bannerVisiblityCount: Int? = null,
    @SerializedName("MaxAgeForAgeBar")
    var maxAgeForAgeBar: Int? = null,
    @SerializedName("HourlyPlan")
    var hourlyPlan: Boolean? = null,
    @SerializedName("Id")
    var id: Int? = null
)
