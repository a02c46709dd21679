/*
 * Moves one product between a JSON payload, via Gson and the SerializedName keys, and Android
 * Parcels, via the Parcelable contract. The secondary constructor and writeToParcel walk the same
 * properties in the same order as the primary constructor, so a Parcel's read position is the only
 * state they share. CREATOR is the entry point the framework uses to rebuild an instance, and it
 * delegates to that constructor. The two UI flags at the end, isPlaying and isProductSelected,
 * carry no SerializedName annotation. They still travel through parcels as single bytes.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Product record filled from JSON by Gson through the SerializedName keys, and passed between
 * Android components as a Parcelable. Lists default to empty and several nested models default to
 * fresh instances, so a JSON payload that omits them still leaves non-null values. Some keys are
 * PascalCase, such as isCart, orderTypeId and orderType, and they must be kept exactly as written
 * to match the payload.
 */
data class ProductsModel(

	@field:SerializedName("localized_names")
	var localizedNames: ArrayList<LocalizedNameModel> = ArrayList(),

	@field:SerializedName("IsCart")
	var isCart: Boolean? = null,

	@field:SerializedName("OrderTypeId")
	var orderTypeId: Int? = null,

	@field:SerializedName("OrderType")
	var orderType: String? = null,

	@field:SerializedName("default_picture_zoom_enabled")
	var defaultPictureZoomEnabled: Boolean? = null,

	@field:SerializedName("default_picture_model")
	var defaultPictureModel: DefaultPictureModel? = DefaultPictureModel(),

	@field:SerializedName("picture_models")
	var pictureModels: ArrayList<PictureModel> = ArrayList(),

	@field:SerializedName("images")
	var images: ArrayList<ImageModel> = ArrayList(),

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("short_description")
	var shortDescription: String? = null,

	@field:SerializedName("full_description")
	var fullDescription: String? = null,

	@field:SerializedName("benefits")
	var benefits: String? = null,

	@field:SerializedName("methods")
	var methods: String? = null,

	@field:SerializedName("product_type")
	var productType: String? = null,

	@field:SerializedName("sku")
	var sku: String? = null,

	@field:SerializedName("approved_rating_sum")
	var approvedRatingSum: Int? = null,

	@field:SerializedName("not_approved_rating_sum")
	var notApprovedRatingSum: Int? = null,

	@field:SerializedName("approved_total_reviews")
	var approvedTotalReviews: Int? = null,

	@field:SerializedName("not_approved_total_reviews")
	var notApprovedTotalReviews: Int? = null,

	@field:SerializedName("show_manufacturer_part_number")
	var showManufacturerPartNumber: Boolean? = null,

	@field:SerializedName("manufacturer_part_number")
	var manufacturerPartNumber: String? = null,

	@field:SerializedName("gtin")
	var gtin: String? = null,

	@field:SerializedName("vendor_model")
	var vendorModel: VendorModel? = VendorModel(),

	@field:SerializedName("is_ship_enabled")
	var isShipEnabled: Boolean? = null,

	@field:SerializedName("is_free_shipping")
	var isFreeShipping: Boolean? = null,

	@field:SerializedName("delivery_date")
	var deliveryDate: String? = null,

	@field:SerializedName("is_rental")
	var isRental: Boolean? = null,

	@field:SerializedName("rental_start_date")
	var rentalStartDate: String? = null,

	@field:SerializedName("rental_end_date")
	var rentalEndDate: String? = null,

	@field:SerializedName("stock_availability")
	var stockAvailability: String? = null,

	@field:SerializedName("display_back_in_stock_subscription")
	var displayBackInStockSubscription: Boolean? = null,

	@field:SerializedName("email_a_friend_enabled")
	var emailAFriendEnabled: Boolean? = null,

	@field:SerializedName("compare_products_enabled")
	var compareProductsEnabled: Boolean? = null,

	@field:SerializedName("page_share_code")
	var pageShareCode: String? = null,

	@field:SerializedName("order_minimum_quantity")
	var orderMinimumQuantity: Int? = null,

	@field:SerializedName("order_maximum_quantity")
	var orderMaximumQuantity: Int? = null,

	@field:SerializedName("stock_quantity")
	var stockQuantity: Int? = null,

	@field:SerializedName("is_in_stock")
	var isInStock: Boolean? = null,

	@field:SerializedName("product_price")
	var productPrice: ProductPriceModel? = ProductPriceModel(),

	@field:SerializedName("bread_crumb")
	var breadCrumb: BreadCrumbModel? = BreadCrumbModel(),

	@field:SerializedName("product_specifications")
	var productSpecifications: ArrayList<String> = ArrayList(),

	@SerializedName(value = "product_review_overview", alternate = ["review_overview_model"])
	var productReviewModel: ReviewOverviewModel? = ReviewOverviewModel(),

	@field:SerializedName("tier_prices")
	var tierPrices: ArrayList<String> = ArrayList(),

	@field:SerializedName("associated_products")
	var associatedProducts: ArrayList<String> = ArrayList(),

	@field:SerializedName("product_reviews_model")
	var productReviewsModel: ProductReviewsModel? = ProductReviewsModel(),

	@field:SerializedName("products_already_purchased_model")
	var productsAlreadyPurchasedModel: ArrayList<ProductsAlreadyPurchasedModel> = ArrayList(),

	@field:SerializedName("product_attribute_xml_dto")
	var productAttributeXmlDto: ArrayList<String> = ArrayList(),

	@field:SerializedName("is_wishlisted")
	var isWishlisted: Boolean? = null,

	@field:SerializedName("shopping_cart_id")
	var shoppingCartId: Int? = null,

	@field:SerializedName("videos")
	var videos: String? = null,

	@field:SerializedName("audio_file")
	var audioFile: AudioFileModel? = AudioFileModel(),

	@field:SerializedName("subcategory_id")
	var subcategoryId: Int? = null,

	@field:SerializedName("ask_more_pay_less_service_for")
	var askMorePayLessServiceFor: String? = null,

	@field:SerializedName("in_app_applicable")
	var inAppApplicable: Boolean? = null,

	@field:SerializedName("plan_duration")
	var planDuration: Int? = null,

	@field:SerializedName("member_count")
	var memberCount: Int? = null,

	@field:SerializedName("is_plan_applicable")
	var isPlanApplicable: Boolean? = null,

	@field:SerializedName("is_unlimited")
	var isUnlimited: Boolean? = null,

	@field:SerializedName("mark_as_new")
	var markAsNew: Boolean? = null,

	@field:SerializedName("audio_url")
	var audioUrl: AudioFileModel? = AudioFileModel(),
	@field:SerializedName("id")
	var id: Int? = null,
	// 2 marks a subscription plan.
	@field:SerializedName("planType")
	var planType: Int? = null,
	var isPlaying: Boolean = false,

	var isProductSelected: Boolean=false
): Parcelable {
	// Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them,
	// passing each one positionally to the primary constructor. Adding, removing or moving a
	// property means changing both methods at the same spot, or every later value is read from the
	// wrong slot. Nullable Int and Boolean values come back through readValue, and the as? cast
	// yields null both for a written null and for a value of another type. The ?: ArrayList()
	// fallbacks keep the list properties non-null when createTypedArrayList returns null. The
	// final two bytes turn back into Booleans: 1 != 0 gives true, and 0 gives false.
	constructor(parcel: Parcel) : this(
		parcel.createTypedArrayList(LocalizedNameModel) ?: ArrayList(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readParcelable(DefaultPictureModel::class.java.classLoader),
		parcel.createTypedArrayList(PictureModel) ?: ArrayList(),
		parcel.createTypedArrayList(ImageModel) ?: ArrayList(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readString(),
		parcel.readParcelable(VendorModel::class.java.classLoader),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readParcelable(ProductPriceModel::class.java.classLoader),
		parcel.readParcelable(BreadCrumbModel::class.java.classLoader),
		ArrayList<String>().apply { parcel.readStringList(this) },
		parcel.readParcelable(ReviewOverviewModel::class.java.classLoader),
		ArrayList<String>().apply { parcel.readStringList(this) },
		ArrayList<String>().apply { parcel.readStringList(this) },
		parcel.readParcelable(ProductReviewsModel::class.java.classLoader),
		parcel.createTypedArrayList(ProductsAlreadyPurchasedModel) ?: ArrayList(),
		ArrayList<String>().apply { parcel.readStringList(this) },
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readParcelable(AudioFileModel::class.java.classLoader),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readParcelable(AudioFileModel::class.java.classLoader),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readByte() != 0.toByte(),
		parcel.readByte() != 0.toByte()
	) {
	}

	// Writes every property in declaration order, and the Parcel constructor reads them back in
	// that same order. Any change to the list has to be mirrored there.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeTypedList flattens each element through its own writeToParcel, and
		// createTypedArrayList reverses this with the element type's creator.
		parcel.writeTypedList(localizedNames)
		// writeValue is used for the nullable boxed types because it writes a type tag first, so a
		// null Boolean or Int survives the round trip as null instead of turning into false or 0.
		parcel.writeValue(isCart)
		parcel.writeValue(orderTypeId)
		parcel.writeString(orderType)
		parcel.writeValue(defaultPictureZoomEnabled)
		// writeParcelable records the nested object's class name before its contents, so the
		// reading side needs a class loader that can find DefaultPictureModel. A null reference is
		// written as null and reads back as null.
		parcel.writeParcelable(defaultPictureModel, flags)
		// pictureModels and images are written back to back, and they must be read in that same
		// order.
		parcel.writeTypedList(pictureModels)
		parcel.writeTypedList(images)
		parcel.writeString(name)
		parcel.writeString(shortDescription)
		parcel.writeString(fullDescription)
		parcel.writeString(benefits)
		parcel.writeString(methods)
		parcel.writeString(productType)
		parcel.writeString(sku)
		// These four review counters are read back in this same order. Swapping any two of them
		// would silently exchange their values, because all of them are Int.
		parcel.writeValue(approvedRatingSum)
		parcel.writeValue(notApprovedRatingSum)
		parcel.writeValue(approvedTotalReviews)
		parcel.writeValue(notApprovedTotalReviews)
		parcel.writeValue(showManufacturerPartNumber)
		parcel.writeString(manufacturerPartNumber)
		parcel.writeString(gtin)
		// The same flags value passes through to every nested Parcelable write, so each nested
		// model sees the same write context as this object.
		parcel.writeParcelable(vendorModel, flags)
		parcel.writeValue(isShipEnabled)
		parcel.writeValue(isFreeShipping)
		parcel.writeString(deliveryDate)
		parcel.writeValue(isRental)
		parcel.writeString(rentalStartDate)
		parcel.writeString(rentalEndDate)
		parcel.writeString(stockAvailability)
		parcel.writeValue(displayBackInStockSubscription)
		parcel.writeValue(emailAFriendEnabled)
		parcel.writeValue(compareProductsEnabled)
		parcel.writeString(pageShareCode)
		parcel.writeValue(orderMinimumQuantity)
		parcel.writeValue(orderMaximumQuantity)
		parcel.writeValue(stockQuantity)
		parcel.writeValue(isInStock)
		// productPrice and breadCrumb are nested Parcelables, and each one is restored with its
		// own class loader on the read side.
		parcel.writeParcelable(productPrice, flags)
		parcel.writeParcelable(breadCrumb, flags)
		// String lists use writeStringList, and the reading side fills a fresh ArrayList through
		// readStringList, so the element order is kept.
		parcel.writeStringList(productSpecifications)
		// productReviewModel comes between the two string lists, and its position must match the
		// readParcelable call in the constructor.
		parcel.writeParcelable(productReviewModel, flags)
		parcel.writeStringList(tierPrices)
		parcel.writeStringList(associatedProducts)
		parcel.writeParcelable(productReviewsModel, flags)
		// productsAlreadyPurchasedModel is a typed Parcelable list, unlike the neighbouring string
		// lists, so it goes through writeTypedList.
		parcel.writeTypedList(productsAlreadyPurchasedModel)
		parcel.writeStringList(productAttributeXmlDto)
		parcel.writeValue(isWishlisted)
		parcel.writeValue(shoppingCartId)
		parcel.writeString(videos)
		// audioFile and audioUrl share the AudioFileModel type, so only their order tells them
		// apart when they are read back.
		parcel.writeParcelable(audioFile, flags)
		parcel.writeValue(subcategoryId)
		parcel.writeString(askMorePayLessServiceFor)
		parcel.writeValue(inAppApplicable)
		parcel.writeValue(planDuration)
		parcel.writeValue(memberCount)
		parcel.writeValue(isPlanApplicable)
		parcel.writeValue(isUnlimited)
		parcel.writeValue(markAsNew)
		parcel.writeParcelable(audioUrl, flags)
		// id and planType are both nullable Int values, written with type tags, so a missing plan
		// type still reads back as null.
		parcel.writeValue(id)
		parcel.writeValue(planType)
		// isPlaying and isProductSelected are non-null, so a single byte is enough: 1 for true and
		// 0 for false. For example, a selected product writes 1, and the reader's 1 != 0 check
		// restores true.
		parcel.writeByte(if (isPlaying) 1 else 0)
		parcel.writeByte(if (isProductSelected) 1 else 0)
	}

	// Returning 0 declares that the flattened contents hold no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Naming the companion object CREATOR gives the class the static CREATOR field that the
	// Parcelable machinery looks up to recreate instances.
	companion object CREATOR : Parcelable.Creator<ProductsModel> {
		/**
		 * Hands the Parcel straight to the secondary constructor, which consumes exactly the
		 * values writeToParcel produced.
		 */
		override fun createFromParcel(parcel: Parcel): ProductsModel {
			return ProductsModel(parcel)
		}

		/**
		 * Returns an array of the requested length with every slot null. The framework fills it
		 * when it unparcels an array of products, and a size of 0 gives an empty array.
		 */
		override fun newArray(size: Int): Array<ProductsModel?> {
			return arrayOfNulls(size)
		}
	}
}
