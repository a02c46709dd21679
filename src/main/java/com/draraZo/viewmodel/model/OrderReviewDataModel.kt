/*
 * Holds the order-review data that Gson fills from the JSON keys named in each @SerializedName. It
 * also flattens that data into an Android Parcel so it can be passed between components.
 * writeToParcel writes the ten fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderReviewDataModel(
    @SerializedName("display")
    var display: Boolean? = null,

    @SerializedName("billing_address")
    var billingAddress: AddressModel? = AddressModel(),

    @SerializedName("is_shippable")
    var isShippable: Boolean? = null,

    @SerializedName("shipping_address")
    var shippingAddress: AddressModel? = AddressModel(),

    @SerializedName("selected_pickup_in_store")
    var selectedPickupInStore: Boolean? = null,

    @SerializedName("pickup_address")
    var pickupAddress: AddressModel? = AddressModel(),

    @SerializedName("shipping_method")
    var shippingMethod: String? = null,

    @SerializedName("payment_method")
    var paymentMethod: String? = null,

    @SerializedName("custom_values")
    var customValues: CustomValueModel? = CustomValueModel(),

    @SerializedName("id")
    var id: Int? = null
) : Parcelable {
  /**
   * Reads fields strictly in the order writeToParcel writes them. Adding, removing or swapping a
   * field on only one side shifts every later read. A null written by writeValue comes back as
   * null through as?. An address written as null also reads back as null, not as the
   * AddressModel() default.
   */
  constructor(parcel: Parcel) : this(
      parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
      parcel.readParcelable(AddressModel::class.java.classLoader),
      parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
      parcel.readParcelable(AddressModel::class.java.classLoader),
      parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
      parcel.readParcelable(AddressModel::class.java.classLoader),
      parcel.readString(),
      parcel.readString(),
      parcel.readParcelable(CustomValueModel::class.java.classLoader),
      parcel.readValue(Int::class.java.classLoader) as? Int) {
  }

  /**
   * writeValue tags each nullable Boolean and Int with its type, so a null value survives the
   * round trip.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeValue(display)
    parcel.writeParcelable(billingAddress, flags)
    parcel.writeValue(isShippable)
    parcel.writeParcelable(shippingAddress, flags)
    parcel.writeValue(selectedPickupInStore)
    parcel.writeParcelable(pickupAddress, flags)
    parcel.writeString(shippingMethod)
    parcel.writeString(paymentMethod)
    parcel.writeParcelable(customValues, flags)
    parcel.writeValue(id)
  }

  /**
   * Zero, since no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrderReviewDataModel> {
    override fun createFromParcel(parcel: Parcel): OrderReviewDataModel {
      return OrderReviewDataModel(parcel)
    }

    override fun newArray(size: Int): Array<OrderReviewDataModel?> {
      return arrayOfNulls(size)
    }
  }
}
