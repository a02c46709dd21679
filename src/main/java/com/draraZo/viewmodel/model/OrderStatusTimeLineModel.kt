/*
 * Pairs a type label with a list of OrderTimelineModel entries. It parcels them as a string
 * followed by a typed list.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderStatusTimeLineModel(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("orderTimeline")
    var orderTimeline: ArrayList<OrderTimelineModel> = ArrayList()
) : Parcelable {
  /**
   * createTypedArrayList builds each entry through OrderTimelineModel.CREATOR and may return null.
   * The elvis operator then keeps orderTimeline non-null by falling back to an empty list.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.createTypedArrayList(OrderTimelineModel.CREATOR) ?: ArrayList()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeTypedList(orderTimeline)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrderStatusTimeLineModel> {
    override fun createFromParcel(parcel: Parcel): OrderStatusTimeLineModel {
      return OrderStatusTimeLineModel(parcel)
    }

    override fun newArray(size: Int): Array<OrderStatusTimeLineModel?> {
      return arrayOfNulls(size)
    }
  }
}
