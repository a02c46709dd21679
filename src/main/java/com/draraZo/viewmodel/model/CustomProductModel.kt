/*
 * Carries a product, with its price, review summary, default picture and audio as nested
 * Parcelables, so Gson can fill it from JSON and it can be written to and read from an Android
 * Parcel whole. writeToParcel writes 27 values, and the Parcel constructor reads them back in the
 * same order, which is also the primary constructor's parameter order, so a change to one of the
 * three must be made in all. Nested objects are written through their own writeToParcel and
 * rebuilt with their own class loader.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A product as suggested by an acharya (customproduct).
 */
data class CustomProductModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("gtin")
    var gtin: String? = null,
    @SerializedName("short_description")
    var shortDescription: String? = null,
    @SerializedName("full_description")
    var fullDescription: String? = null,
    @SerializedName("product_price")
    var productPrice: ProductPriceModel? = null,
    @SerializedName("review_overview_model")
    var reviewOverviewModel: ReviewOverviewModel? = null,
    @SerializedName("default_picture_model")
    var defaultPictureModel: DefaultPictureModel? = null,
    @SerializedName("audio_url")
    var audioUrl: AudioFileModel? = null,
    @SerializedName("IsCart")
    var isCart: Boolean? = null,
    @SerializedName("OrderType")
    var orderType: String? = null,
    @SerializedName("OrderTypeId")
    var orderTypeId: Int? = null,
    @SerializedName("product_type")
    var productType: String? = null,
    @SerializedName("plan_duration")
    var planDuration: Int? = null,
    @SerializedName("is_unlimited")
    var isUnlimited: Boolean? = null,
    @SerializedName("member_count")
    var memberCount: Int? = null,
    @SerializedName("is_plan_applicable")
    var isPlanApplicable: Boolean? = null,
    @SerializedName("in_app_applicable")
    var inAppApplicable: Boolean? = null,
    @SerializedName("ask_more_pay_less_service_for")
    var askMorePayLessServiceFor: String? = null,
    @SerializedName("benefits")
    var benefits: String? = null,
    @SerializedName("methods")
    var methods: String? = null,
    @SerializedName("mark_as_new")
    var markAsNew: Boolean? = null,
    @SerializedName("manufacturer_part_number")
    var manufacturerPartNumber: String? = null,
    @SerializedName("order_minimum_quantity")
    var orderMinimumQuantity: Int? = null,
    @SerializedName("order_maximum_quantity")
    var orderMaximumQuantity: Int? = null,
    @SerializedName("product_attribute_xml_dto")
    var productAttributes: ArrayList<String> = ArrayList()
) : Parcelable {
    // Each read matches the type written at the same place: readValue for Int and Boolean fields,
    // readString for strings, readParcelable for nested models and createStringArrayList for the
    // attribute list. If that last call yields null, the list falls back to an empty ArrayList, so
    // productAttributes is never null after reading.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ProductPriceModel::class.java.classLoader),
        parcel.readParcelable(ReviewOverviewModel::class.java.classLoader),
        parcel.readParcelable(DefaultPictureModel::class.java.classLoader),
        parcel.readParcelable(AudioFileModel::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createStringArrayList() ?: ArrayList()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(gtin)
        parcel.writeString(shortDescription)
        parcel.writeString(fullDescription)
        // A null nested model is written as a null marker and read back as null, so each of the
        // four nested fields may be absent.
        parcel.writeParcelable(productPrice, flags)
        parcel.writeParcelable(reviewOverviewModel, flags)
        parcel.writeParcelable(defaultPictureModel, flags)
        parcel.writeParcelable(audioUrl, flags)
        // writeValue keeps isCart three-valued, so true, false and null all survive the round
        // trip.
        parcel.writeValue(isCart)
        parcel.writeString(orderType)
        parcel.writeValue(orderTypeId)
        parcel.writeString(productType)
        parcel.writeValue(planDuration)
        parcel.writeValue(isUnlimited)
        parcel.writeValue(memberCount)
        parcel.writeValue(isPlanApplicable)
        parcel.writeValue(inAppApplicable)
        parcel.writeString(askMorePayLessServiceFor)
        parcel.writeString(benefits)
        parcel.writeString(methods)
        parcel.writeValue(markAsNew)
        parcel.writeString(manufacturerPartNumber)
        // Minimum and maximum order quantities travel as nullable Ints, so an unset limit stays
        // null rather than becoming 0.
        parcel.writeValue(orderMinimumQuantity)
        parcel.writeValue(orderMaximumQuantity)
        // writeStringList writes the count and then each string; for ["a","b"] the reader gets a
        // new two-item ArrayList, and an empty list comes back empty.
        parcel.writeStringList(productAttributes)
    }

    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents(): Int = 0

    // Android looks up this CREATOR static field to rebuild instances.
    companion object CREATOR : Parcelable.Creator<CustomProductModel> {
        override fun createFromParcel(parcel: Parcel): CustomProductModel = CustomProductModel(parcel)

        /**
         * Gives Parcel an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<CustomProductModel?> = arrayOfNulls(size)
    }
}
