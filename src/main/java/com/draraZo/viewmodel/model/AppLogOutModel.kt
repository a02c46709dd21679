/*
 * Holds one user account record whose JSON keys are mapped by Gson's SerializedName annotations,
 * and lets that record be passed between Android components as a Parcelable. The primary
 * constructor serves Gson and callers, while the Parcel-based constructor rebuilds the object from
 * the stream that writeToParcel produces. Both sides must handle the same 29 fields in the same
 * order, because a parcel carries no field names.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the JSON leaves that
 * property null rather than failing; the key strings must match the server's spelling and case
 * exactly, for example "CustomerGuid" versus "uuid".
 */
data class AppLogOutModel(
    @SerializedName("CustomerGuid")
    var CustomerGuid: String? = null,

    @SerializedName("Username")
    var Username: String? = null,

    @SerializedName("Email")
    var Email: String? = null,

    @SerializedName("EmailToRevalidate")
    var EmailToRevalidate: String? = null,

    @SerializedName("AdminComment")
    var AdminComment: String? = null,

    @SerializedName("IsTaxExempt")
    var IsTaxExempt: Boolean? = null,

    @SerializedName("AffiliateId")
    var AffiliateId: Int? = null,

    @SerializedName("VendorId")
    var VendorId: Int? = null,

    @SerializedName("HasShoppingCartItems")
    var HasShoppingCartItems: Boolean? = null,

    @SerializedName("RequireReLogin")
    var RequireReLogin: Boolean? = null,

    @SerializedName("FailedLoginAttempts")
    var FailedLoginAttempts: Int? = null,

    @SerializedName("CannotLoginUntilDateUtc")
    var CannotLoginUntilDateUtc: String? = null,

    @SerializedName("Active")
    var Active: Boolean? = null,

    @SerializedName("Deleted")
    var Deleted: Boolean? = null,

    @SerializedName("IsSystemAccount")
    var IsSystemAccount: Boolean? = null,

    @SerializedName("SystemName")
    var SystemName: String? = null,

    @SerializedName("LastIpAddress")
    var LastIpAddress: String? = null,

    @SerializedName("CreatedOnUtc")
    var CreatedOnUtc: String? = null,

    @SerializedName("LastLoginDateUtc")
    var LastLoginDateUtc: String? = null,

    @SerializedName("LastActivityDateUtc")
    var LastActivityDateUtc: String? = null,

    @SerializedName("IsOnBoard")
    var IsOnBoard: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("phonecode")
    var phonecode: String? = null,

    @SerializedName("mobileno")
    var mobileno: String? = null,

    @SerializedName("logintype")
    var logintype: String? = null,

    @SerializedName("accesstoken")
    var accesstoken: String? = null,

    @SerializedName("SocialToken")
    var SocialToken: String? = null,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("id")
    var id: Int? = null
) : Parcelable {
    // Reads values back strictly in the order writeToParcel wrote them. Strings use readString,
    // while the nullable Boolean and Int fields use readValue, whose stored type tag lets a
    // written null come back as null; the safe cast then yields null in that case instead of
    // throwing.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    // Boxed Boolean and Int fields go through writeValue because writeInt or writeByte could not
    // represent null. When a field is added or moved, the matching read in the Parcel constructor
    // must sit at the same position, or every later value shifts onto the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CustomerGuid)
        parcel.writeString(Username)
        parcel.writeString(Email)
        parcel.writeString(EmailToRevalidate)
        parcel.writeString(AdminComment)
        parcel.writeValue(IsTaxExempt)
        parcel.writeValue(AffiliateId)
        parcel.writeValue(VendorId)
        parcel.writeValue(HasShoppingCartItems)
        parcel.writeValue(RequireReLogin)
        parcel.writeValue(FailedLoginAttempts)
        parcel.writeString(CannotLoginUntilDateUtc)
        parcel.writeValue(Active)
        parcel.writeValue(Deleted)
        parcel.writeValue(IsSystemAccount)
        parcel.writeString(SystemName)
        parcel.writeString(LastIpAddress)
        parcel.writeString(CreatedOnUtc)
        parcel.writeString(LastLoginDateUtc)
        parcel.writeString(LastActivityDateUtc)
        parcel.writeValue(IsOnBoard)
        parcel.writeString(name)
        parcel.writeString(phonecode)
        parcel.writeString(mobileno)
        parcel.writeString(logintype)
        parcel.writeString(accesstoken)
        parcel.writeString(SocialToken)
        parcel.writeString(uuid)
        parcel.writeValue(id)
    }

    // Returns 0 because none of the fields is a file descriptor, so no special content flags
    // apply.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR when it unparcels this type, and naming the
    // companion object CREATOR produces that field.
    companion object CREATOR : Parcelable.Creator<AppLogOutModel> {
        override fun createFromParcel(parcel: Parcel): AppLogOutModel {
            return AppLogOutModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills in with
         * objects made by createFromParcel.
         */
        override fun newArray(size: Int): Array<AppLogOutModel?> {
            return arrayOfNulls(size)
        }
    }
}
