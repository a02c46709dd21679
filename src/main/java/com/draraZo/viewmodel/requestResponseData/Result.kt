/*
 * Holds the parsed body of server responses. Gson fills one shared Result with whichever keys a
 * given endpoint returns, and every other field keeps its initial value. Lists start empty and
 * nested models start as new instances, so a field an endpoint never sends reads as an empty list
 * or a default object rather than null. An explicit JSON null still overwrites those defaults,
 * because Gson sets fields by reflection regardless of Kotlin nullability.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.AcharyaModel
import com.draraZo.viewmodel.model.AcharyaSuggestionModel
import com.draraZo.viewmodel.model.AddressModel
import com.draraZo.viewmodel.model.AppLogOutModel
import com.draraZo.viewmodel.model.BlackImageModel
import com.draraZo.viewmodel.model.BlogCommentListModel
import com.draraZo.viewmodel.model.BlogModel
import com.draraZo.viewmodel.model.BlogUserLikeModel
import com.draraZo.viewmodel.model.CartModel
import com.draraZo.viewmodel.model.CountryCodeModel
import com.draraZo.viewmodel.model.DashaModel
import com.draraZo.viewmodel.model.FaqModel
import com.draraZo.viewmodel.model.GuruJiLiveModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.LanguageModel
import com.draraZo.viewmodel.model.NotificationModel
import com.draraZo.viewmodel.model.NotificationStatusModel
import com.draraZo.viewmodel.model.OrderResponseModel
import com.draraZo.viewmodel.model.PopUpBannerModel
import com.draraZo.viewmodel.model.PredictionProfileModel
import com.draraZo.viewmodel.model.ProductCategoryModel
import com.draraZo.viewmodel.model.ProductsModel
import com.draraZo.viewmodel.model.SavedPredictionFolderModel
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.model.TestimonialModel
import com.draraZo.viewmodel.model.UserModel
import com.draraZo.viewmodel.model.VideoCommentListModel
import com.draraZo.viewmodel.model.VideoModel

import java.util.ArrayList

/**
 * Every property has an initializer, so the class has a no-argument constructor and Gson runs it.
 * That is why the defaults below survive when their keys are absent from the JSON.
 */
class Result {
    /**
     * This is a primitive Boolean, so a missing key leaves it false instead of null.
     */
    @SerializedName("shopping_cart")
    var shoppingCart: Boolean = false
    @SerializedName("ForceLogout")
    var forceLogout: Boolean? = null

    /**
     * Any one of these three spellings lands in this same field. If a response carried more than
     * one of them, the last key Gson reads would win.
     */
    @SerializedName(value = "message", alternate = ["messsge","Message"])
    var message: String? = null

    // Separate JVM getter name avoids clashing with the Int "Status" getter
    @get:JvmName("getStatus_2")
    @SerializedName("status")
    var status: Boolean? = null

    /**
     * This is an Int, independent of both status fields. A response may set any mix of success,
     * status and Status.
     */
    @SerializedName("success")
    var success: Int? = null

    /**
     * The generic key "Id" is read as a folder id for every response that contains it, whatever
     * that id means for the endpoint.
     */
    @SerializedName("Id")
    var folderId: Int? = null

    @SerializedName("FolderName")
    var folderName: String? = null

    @SerializedName("CustomerId")
    var customerId: Int? = null

    @SerializedName("discount")
    var discount: String? = null

    /**
     * This defaults to an empty ErrorModel, so a response without "errors" still gives a non-null
     * object here.
     */
    @SerializedName("errors")
    var errorModel: ErrorModel? = ErrorModel()

    /**
     * Gson matches keys case-sensitively, so "Status" (Int) and "status" (Boolean) fill separate
     * fields.
     */
    @SerializedName("Status")
    var Status: Int? = null

    @SerializedName("image")
    var image: BlackImageModel? = BlackImageModel()

    @SerializedName("shortdescripion")
    var shortDescripion: String? = null

    @SerializedName("languages")
    var languages: ArrayList<LanguageModel> = ArrayList()

    /**
     * Every response carrying a "data" key is parsed as an array of SearchPlaceModel. A "data"
     * value of any other shape makes Gson throw during parsing.
     */
    @SerializedName("data")
    var searchPlaceList: ArrayList<SearchPlaceModel> = ArrayList()

    /**
     * Both keys must hold a JSON object. If "customers" arrived as an array, Gson would fail to
     * map it onto a single UserModel.
     */
    @SerializedName(value = "CustomerLogin", alternate = ["customers"])
    var customer: UserModel? = UserModel()

    @SerializedName("customerHoroscope")
    var customerHoroscope: ArrayList<com.draraZo.viewmodel.model.CustomerModel> = ArrayList()

    @SerializedName("WhoseProfileList")
    var getUserPredictionList: ArrayList<PredictionProfileModel> = ArrayList()

    @SerializedName("VerifyPhoneOTP")
    var verifyPhoneOTP: ResponseOtpVerifyModel? = ResponseOtpVerifyModel()

    @SerializedName("horoscopeCategory")
    var horoscopeCategoryList: ArrayList<HoroscopeCategoryModel> = ArrayList()

    @SerializedName("Testimonials")
    var testimonialList: ArrayList<TestimonialModel> = ArrayList()

    @SerializedName("Address")
    var addressList: ArrayList<AddressModel> = ArrayList()

    @SerializedName("videolist")
    var videoList: ArrayList<VideoModel> = ArrayList()

    @SerializedName("blogPostsDtoList")
    var blogList: ArrayList<BlogModel> = ArrayList()

    @SerializedName("cart_count")
    var cartCount: Int? = null

    @SerializedName("country")
    var countryCodeList: ArrayList<CountryCodeModel> = ArrayList()

    @SerializedName("acharya_list")
    var acharyaList: ArrayList<AcharyaModel> = ArrayList()

    @SerializedName("categories")
    var productCategoryList: ArrayList<ProductCategoryModel> = ArrayList()

    @SerializedName("faqlist")
    var faqlist: ArrayList<FaqModel> = ArrayList()

    /**
     * This single object shares its model type with the four suggested_* arrays below, which hold
     * lists of the same model under different keys.
     */
    @SerializedName("acharyaSuggestionList")
    var acharyaSuggestionList: AcharyaSuggestionModel? = AcharyaSuggestionModel()

    @SerializedName("suggested_products")
    var sugguestProduct: ArrayList<AcharyaSuggestionModel> = ArrayList()

    @SerializedName("suggested_file_products")
    var suggested_file_products: ArrayList<AcharyaSuggestionModel> = ArrayList()

    @SerializedName("suggested_remedies")
    var suggested_remedies: ArrayList<AcharyaSuggestionModel> = ArrayList()

    @SerializedName("suggested_services")
    var suggested_services: ArrayList<AcharyaSuggestionModel> = ArrayList()

    @SerializedName("SavedPredictionFolder")
    var savedPredictionFolderList: ArrayList<SavedPredictionFolderModel> = ArrayList()

    @SerializedName("blogPostsCommentsDtoList")
    var blogPostsCommentsDtoList: ArrayList<BlogCommentListModel> = ArrayList()

    @SerializedName("videocomments")
    var videocomments: ArrayList<VideoCommentListModel> = ArrayList()

    @SerializedName("BlogLikeUserList")
    var blogLikeUserList: ArrayList<BlogUserLikeModel> = ArrayList()

    @SerializedName("CustomerNotificationList")
    var CustomerNotificationList: ArrayList<NotificationModel> = ArrayList()

    /**
     * This single category object under "category_model" is distinct from the productCategoryList
     * array read from "categories".
     */
    @SerializedName("category_model")
    var productCategoryModel: ProductCategoryModel? = ProductCategoryModel()

    @SerializedName("cart")
    var cartModel: CartModel? = CartModel()

    @SerializedName("orders")
    var orders: ArrayList<OrderResponseModel> = ArrayList()

    /**
     * "products" is read as one ProductsModel here, while the ProductList array below fills
     * productList.
     */
    @SerializedName("products")
    var productDetailModel: ProductsModel? = ProductsModel()

    @SerializedName("banner")
    var popUpBanner: PopUpBannerModel? = PopUpBannerModel()

    /**
     * This uses the same model as horoscopeCategoryList but comes from a separate key. A search
     * response and a listing response therefore never overwrite each other.
     */
    @SerializedName("HoroscopeCategorySearchResult")
    var horoscopeCategorySearchResult: ArrayList<HoroscopeCategoryModel> = ArrayList()

    @SerializedName("DashaList")
    var dashaList: ArrayList<DashaModel> = ArrayList()

    @SerializedName("ProductSearchResult")
    var productCategoryResult: ArrayList<ProductCategoryModel> = ArrayList()

    @SerializedName("VideoSearchResult")
    var videoSearchResult: ArrayList<VideoModel> = ArrayList()

    @SerializedName("ProductList")
    var productList: ArrayList<ProductsModel> = ArrayList()

    /**
     * Blog search hits are plain strings, unlike blogList, which holds full BlogModel objects.
     */
    @SerializedName("BlogSearchResult")
    var blogSearchResult: ArrayList<String> = ArrayList()

    @SerializedName("Notification")
    var notificationStatus: NotificationStatusModel? = NotificationStatusModel()

    @SerializedName("gurujivideolist")
    var guruJiVideoList: ArrayList<GuruJiLiveModel> = ArrayList()

    @SerializedName("Dto")
    var appLogOutModel: AppLogOutModel? = AppLogOutModel()

    @SerializedName("VersionDetail")
    var versionDetail: ArrayList<RequestUpdateVersionDetailModel> = ArrayList()

    @SerializedName("call_acharya")
    var callAcharyaResponse: ResponseCallToAcharyaModel? = ResponseCallToAcharyaModel()

    /**
     * This is read-only in Kotlin, so app code cannot assign it. Its value comes only from the
     * initializer or from parsing.
     */
    @SerializedName("imgUrl")
    val imgUrl: String? = null
}
