/*
 * Holds one product category as parsed from JSON, with Gson's SerializedName binding each property
 * to its JSON key. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. Gson can use it, leaving absent keys as null, empty lists or fresh
 * ImageModel and PictureModel objects. The class implements Parcelable so it can travel in a
 * Bundle: writeToParcel flattens the scalar fields into a Parcel, and the CREATOR companion
 * provides the factory Android looks up.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

// ---------- Product Category Model ----------
data class ProductCategoryModel(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("localized_names")
    var localizedNames: ArrayList<LocalizedNamesModel> = ArrayList(),

    @SerializedName("shortdescription")
    var shortdescription: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("category_template_id")
    var categoryTemplateId: Int? = null,

    @SerializedName("meta_keywords")
    var metaKeywords: String? = null,

    @SerializedName("meta_description")
    var metaDescription: String? = null,

    @SerializedName("meta_title")
    var metaTitle: String? = null,

    @SerializedName("parent_category_id")
    var parentCategoryId: Int? = null,

    @SerializedName("page_size")
    var pageSize: Int? = null,

    @SerializedName("page_size_options")
    var pageSizeOptions: String? = null,

    @SerializedName("price_ranges")
    var priceRanges: String? = null,

    @SerializedName("show_on_home_page")
    var showOnHomePage: String? = null,

    @SerializedName("show_in_app_explore")
    var showInAppExplore: Boolean? = null,

    @SerializedName("include_in_top_menu")
    var includeInTopMenu: Boolean? = null,

    @SerializedName("has_discounts_applied")
    var hasDiscountsApplied: String? = null,

    @SerializedName("published")
    var published: Boolean? = null,

    @SerializedName("deleted")
    var deleted: Boolean? = null,

    @SerializedName("display_order")
    var displayOrder: Int? = null,

    @SerializedName("created_on_utc")
    var createdOnUtc: String? = null,

    @SerializedName("updated_on_utc")
    var updatedOnUtc: String? = null,

    @SerializedName("role_ids")
    var roleIds: ArrayList<String> = ArrayList(),

    @SerializedName("discount_ids")
    var discountIds: ArrayList<String> = ArrayList(),

    @SerializedName("store_ids")
    var storeIds: ArrayList<String> = ArrayList(),

    @SerializedName("tags")
    var tags: ArrayList<String> = ArrayList(),

    @SerializedName("image")
    var image: ImageModel? = ImageModel(),

    @SerializedName("se_name")
    var seName: String? = null,

    @SerializedName("index_id")
    var indexId: String? = null,

    @SerializedName("isConsult_flag")
    var isConsultFlag: Boolean? = null,

    @SerializedName("isBenefit_flag")
    var isBenefitFlag: Boolean? = null,

    @SerializedName("picture_model")
    var pictureModel: PictureModel? = PictureModel(),

    @SerializedName("display_category_breadcrumb")
    var displayCategoryBreadcrumb: Boolean? = null,

    @SerializedName("category_breadcrumb")
    var categoryBreadcrumb: ArrayList<CategoryBreadCrumbModel> = ArrayList(),

    @SerializedName("sub_categories")
    var subCategories: ArrayList<String> = ArrayList(),

    @SerializedName("products")
    var products: ArrayList<ProductsModel> = ArrayList(),

    @SerializedName("IsRecommended")
    var IsRecommended: Boolean? = null,

    @SerializedName("id")
    var id: Int? = null

) : Parcelable {

    // Reading from a parcel is not supported: the list fields are never written.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        TODO("localizedNames")
    )

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes 27 values in a fixed order, and that order is the whole format. Any reader must
    // consume them in exactly this sequence and with matching read calls, or every later field
    // shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so nullable String properties are written directly without a
        // presence flag.
        parcel.writeString(name)
        parcel.writeString(shortdescription)
        parcel.writeString(description)
        // Nullable Int and Boolean fields go through writeValue, which prefixes a type tag or a
        // null marker. A reader therefore needs readValue with a cast rather than readInt or
        // readByte.
        parcel.writeValue(categoryTemplateId)
        parcel.writeString(metaKeywords)
        parcel.writeString(metaDescription)
        parcel.writeString(metaTitle)
        parcel.writeValue(parentCategoryId)
        parcel.writeValue(pageSize)
        parcel.writeString(pageSizeOptions)
        parcel.writeString(priceRanges)
        // showOnHomePage is declared as a String, unlike the other display flags, so it is written
        // with writeString rather than as a Boolean value.
        parcel.writeString(showOnHomePage)
        parcel.writeValue(showInAppExplore)
        parcel.writeValue(includeInTopMenu)
        parcel.writeString(hasDiscountsApplied)
        parcel.writeValue(published)
        parcel.writeValue(deleted)
        parcel.writeValue(displayOrder)
        parcel.writeString(createdOnUtc)
        parcel.writeString(updatedOnUtc)
        // seName and indexId follow updatedOnUtc directly because the list fields and the image
        // are not part of the written sequence.
        parcel.writeString(seName)
        parcel.writeString(indexId)
        parcel.writeValue(isConsultFlag)
        parcel.writeValue(isBenefitFlag)
        parcel.writeValue(displayCategoryBreadcrumb)
        parcel.writeValue(IsRecommended)
        parcel.writeValue(id)
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // reads when recreating Parcelable objects.
    companion object CREATOR : Parcelable.Creator<ProductCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryModel {
            return ProductCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductCategoryModel?> {
            // Returns an array of the requested length with every slot null; the framework fills
            // the slots afterwards.
            return arrayOfNulls(size)
        }
    }
}
