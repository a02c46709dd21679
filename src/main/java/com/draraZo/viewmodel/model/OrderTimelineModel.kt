/*
 * Holds one timeline entry, a title and a status date, both kept as raw strings, and parcels them
 * as two strings.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderTimelineModel(
    @SerializedName("Title")
    var Title: String? = null,
    @SerializedName("statusdate")
    var statusdate: String? = null
) : Parcelable {
  /**
   * Reads Title and then statusdate, matching the order writeToParcel uses. writeString and
   * readString carry a null through unchanged.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(Title)
    parcel.writeString(statusdate)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrderTimelineModel> {
    override fun createFromParcel(parcel: Parcel): OrderTimelineModel {
      return OrderTimelineModel(parcel)
    }

    override fun newArray(size: Int): Array<OrderTimelineModel?> {
      return arrayOfNulls(size)
    }
  }
}
