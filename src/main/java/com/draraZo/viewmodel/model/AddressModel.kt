/*
 * Represents a customer's postal address, mapped from JSON by Gson and passed between screens as a
 * Parcelable. Fourteen fields have SerializedName keys. isSelected has none and defaults to false,
 * holding selection state on the client. All fifteen fields travel through the Parcel in
 * declaration order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("customer_id")
    var customerId: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("address2")
    var address2: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("zip_postal_code")
    var zipPostalCode: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("address_type")
    var addressType: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("district")
    var district: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * The reads mirror writeToParcel: two Int values, twelve strings, then one byte for
     * isSelected. A new field must go in at the same spot in both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and customerId use writeValue so a null id comes back as null rather than being
        // turned into 0.
        parcel.writeValue(id)
        parcel.writeValue(customerId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(zipPostalCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(addressType)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(district)
        // The Boolean is stored as a byte, true as 1 and false as 0. The reader treats any
        // non-zero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel = AddressModel(parcel)

        /**
         * The framework uses this for typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<AddressModel?> = arrayOfNulls(size)
    }
}
