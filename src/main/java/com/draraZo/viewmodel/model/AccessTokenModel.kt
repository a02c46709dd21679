/*
 * Holds a token response whose fields Gson maps from snake_case JSON names. It implements
 * Parcelable, so it can be passed between Android components and rebuilt from a Parcel.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccessTokenModel(
    @SerializedName("expires_in")
    var expiresIn: Int? = null,

    @SerializedName("token_type")
    var tokenType: String? = null,

    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("refresh_token")
    var refreshToken: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: expiresIn, tokenType, accessToken, refreshToken.
     * Reordering either side swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue, with readValue and the safe cast, keeps a null expiresIn null rather than
        // forcing a number.
        parcel.writeValue(expiresIn)
        parcel.writeString(tokenType)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Lists the access token first, unlike the property order
    override fun toString(): String {
        return "AccessTokenModel(accessToken=$accessToken, expiresIn=$expiresIn, tokenType=$tokenType, refreshToken=$refreshToken)"
    }

    /**
     * The name CREATOR lets Android's Parcelable machinery rebuild instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<AccessTokenModel> {
        override fun createFromParcel(parcel: Parcel): AccessTokenModel {
            return AccessTokenModel(parcel)
        }

        override fun newArray(size: Int): Array<AccessTokenModel?> {
            return arrayOfNulls(size)
        }
    }

}
