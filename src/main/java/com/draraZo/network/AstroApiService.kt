/*
 * Declares the app's remote HTTP API as a Retrofit interface, where each method binds one HTTP
 * verb and relative path to a request built from path segments, query parameters, a
 * converter-serialized body or form fields, and to a reply type. Retrofit generates the
 * implementation from whatever Retrofit instance creates it, and every relative path resolves
 * against that instance's base URL. Most methods are suspend functions returning Response<T>, so
 * callers run them inside a coroutine and inspect the status and body themselves. The three OAuth
 * methods instead return Call objects that do nothing until executed. Their fields follow the
 * authorization-code pattern: authorize first, then requestAccessToken with the returned code,
 * then refreshAccessToken with a refresh token.
 */
package com.draraZo.network

import com.draraZo.viewmodel.model.AccessTokenModel
import com.draraZo.viewmodel.model.BannerModel
import com.draraZo.viewmodel.model.CommonDataModel
import com.draraZo.viewmodel.model.OrderResponseDataModel
import com.draraZo.viewmodel.model.RelatedProductModel
import com.draraZo.viewmodel.model.RewardsModel
import com.draraZo.viewmodel.model.SavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.CustomerResult
import com.draraZo.viewmodel.requestResponseData.OrderDetailResult
import com.draraZo.viewmodel.requestResponseData.OrderResult
import com.draraZo.viewmodel.requestResponseData.PredictionResult
import com.draraZo.viewmodel.requestResponseData.RequestAPPLogOutModel
import com.draraZo.viewmodel.requestResponseData.RequestAddAddressModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCartModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentVideoModel
import com.draraZo.viewmodel.requestResponseData.RequestAddFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestAddMemberModel
import com.draraZo.viewmodel.requestResponseData.RequestAddProfilePicModel
import com.draraZo.viewmodel.requestResponseData.RequestAddTestimonialModel
import com.draraZo.viewmodel.requestResponseData.RequestBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestCartItemModel
import com.draraZo.viewmodel.requestResponseData.RequestCheckOutOrderModel
import com.draraZo.viewmodel.requestResponseData.RequestCouponModel
import com.draraZo.viewmodel.requestResponseData.RequestCustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestDeleteSavedPredModel
import com.draraZo.viewmodel.requestResponseData.RequestLikeListBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestMobileVerificationModel
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderListModel
import com.draraZo.viewmodel.requestResponseData.RequestOrderPaymentStatusModel
import com.draraZo.viewmodel.requestResponseData.RequestProductByUpayModel
import com.draraZo.viewmodel.requestResponseData.RequestRewardsModel
import com.draraZo.viewmodel.requestResponseData.RequestSavPredictionInFolderModel
import com.draraZo.viewmodel.requestResponseData.RequestSavedPredictionModel
import com.draraZo.viewmodel.requestResponseData.RequestSearchModel
import com.draraZo.viewmodel.requestResponseData.RequestSubscriptionCheckOutModel
import com.draraZo.viewmodel.requestResponseData.RequestUpdateCustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestUpdateProfileModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoLikeModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoListModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.ResultResponse
import com.draraZo.viewmodel.requestResponseData.ResultResponse1
import com.draraZo.viewmodel.requestResponseData.VashistResult

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit validates each method's annotations when that method is first invoked. For suspend
 * methods returning Response<T>, a non-2xx reply arrives as a Response whose isSuccessful is false
 * rather than as an exception. Network and conversion failures are thrown from the call instead.
 */
interface AstroApiService {


    /**
     * The request model is serialized into the body by the Retrofit instance's converter. The
     * reply is parsed as OrderResult rather than the generic Result that most endpoints here use.
     */
    @POST("orders/customer")
    suspend fun listCustomerOrders(@Body request: RequestOrderListModel): Response<OrderResult>

    /**
     * Path values are URL-encoded before substitution, so an id containing a slash or a space
     * stays one segment instead of changing the route.
     */
    @GET("GetAllProfiles/{user_id}")
    suspend fun getAllProfiles(@Path("user_id") user_id: String): Response<Result>

    @POST("SetVideoComments")
    suspend fun addVideoComment(@Body videopostcomment: RequestAddCommentVideoModel): Response<Result>

    @POST("Order/SetPaymentStatus")
    suspend fun setPaymentStatus(@Body request: RequestOrderPaymentStatusModel): Response<ResultResponse<OrderResponseDataModel>>

    /**
     * Shares the shopping_cart_items/{…} template with deleteCartItem and getShoppingCartItems,
     * and only the HTTP verb tells them apart. Here the segment carries a product id, while the
     * GET fills the same slot with a customer id.
     */
    @PUT("shopping_cart_items/{product_id}")
    suspend fun updateCartItem(@Path("product_id") productID: String,@Body requestCart: RequestCartItemModel): Response<ResultResponse<Int>>

    @GET("getTestimonials")
    suspend fun getTestimonials(): Response<Result>

    @DELETE("Address/Delete")
    suspend fun deleteAddress(@Query("customerId") user_id: String, @Query("addressId") address_id:String): Response<Result>

    @GET("GetRewardPoints/{customer_id}")
    suspend fun getRewardPoints(@Path("customer_id") customerId:String): Response<ResultResponse<Int>>

    @POST("orders")
    suspend fun createOrder(@Body request: RequestCheckOutOrderModel): Response<Result>

    @GET("getAcharyaSuggestion")
    suspend fun getAcharyaSuggestion(@Query("customerId") customerId: String,@Query("memberId") memberId:String): Response<Result>

    @POST("SavedPredictionFolder/delete")
    suspend fun deleteSavedPredictionFolder(@Body request: RequestDeleteFolderModel): Response<Result>

    /**
     * Quantity is passed as text, so the caller formats it. With customer 5, product 9 and
     * quantity 2, the request is quickcheckout_cart?customerId=5&productId=9&Quantity=2.
     */
    @GET("quickcheckout_cart")
    suspend fun getQuickCheckoutCart(@Query("customerId") customerId: String, @Query("productId") productId:String, @Query("Quantity") quantity:String): Response<Result>

    /**
     * The trailing slash is kept in the built URL, and PageNumber and productname are appended
     * after it as encoded query parameters. For example, category 4, customer 12, page 1 and
     * keyword ring give explore/4/12/?PageNumber=1&productname=ring.
     */
    @GET("explore/{category_id}/{customer_id}/")
    suspend fun exploreProducts(@Path("category_id") categoryId: String, @Path("customer_id") customerId: String, @Query("PageNumber") pageIndex: String, @Query("productname") keyword: String): Response<Result>

    @GET("languages")
    suspend fun getLanguages(): Response<Result>

    /**
     * The Boolean is written with its toString, so the server receives UseReward=true or
     * UseReward=false.
     */
    @GET("cart/UseRewardPoint")
    suspend fun useRewardPoints(@Query("CustomerId") customerId: String, @Query("UseReward") useReward:Boolean): Response<Result>

    @POST("SetAllNotificationsAsRead")
    suspend fun setAllNotificationsAsRead(@Body request: RequestNotificationItemModel): Response<Result>

    @GET("Addresses/{user_id}")
    suspend fun getAddresses(@Path("user_id") user_id: String): Response<Result>

    /**
     * All four query values are strings, so the caller converts page numbers and sizes itself
     * before calling.
     */
    @GET("GetAllBlogPosts")
    suspend fun getBlogPosts(@Query("pageIndex") pageIndex: String, @Query("pageSize") pageSize: String, @Query("CustomerId") customerId: String,@Query("blogId") blogId: String): Response<Result>

    /**
     * Cancellation is a DELETE on the order resource, and it parses the same OrderDetailResult
     * shape that getOrderDetail returns.
     */
    @DELETE("orders/cancel/{order_id}")
    suspend fun cancelOrder(@Path("order_id") order_id: String): Response<OrderDetailResult>

    @GET("CountryCode")
    suspend fun getCountryCodes(): Response<Result>

    @GET("shopping_cart_items/{customer_id}")
    suspend fun getShoppingCartItems(@Path("customer_id") customerId: String): Response<Result>

    @GET("customer/GetForceLogout")
    suspend fun getForceLogout(@Query("UUID") uuid: String): Response<Result>

    /**
     * This removal is sent as a POST rather than a DELETE. The user id travels only in the path,
     * and no body is sent.
     */
    @POST("DeleteProfile/{user_id}")
    suspend fun deleteProfile(@Path("user_id") user_id: String): Response<Result>

    /**
     * The body parses straight into a list of BannerModel inside ResultResponse. By contrast,
     * getBanners returns the untyped Result.
     */
    @GET("common/getMultiHomebanner")
    suspend fun getMultiHomeBanners(): Response<ResultResponse<ArrayList<BannerModel>>>

    @GET("GetBanner")
    suspend fun getBanners(): Response<Result>

    @GET("versionDetail")
    suspend fun getVersionDetail(@Query("os") os: String): Response<Result>

    @GET("getstaticpage/ContactUs")
    suspend fun getContactUsPage(): Response<Result>

    @POST("shopping_cart_items/discount/remove")
    suspend fun removeCartDiscount(@Body request:RequestCouponModel): Response<Result>

    @GET("getstaticpage/TermAndConditions")
    suspend fun getTermsAndConditionsPage(): Response<Result>

    @PUT("customers/{user_id}")
    suspend fun updateCustomer(@Path("user_id") user_id: String, @Body request:RequestUpdateCustomerModel): Response<CustomerResult>

    @GET("getstaticpage/ReturnandRefundPolicy")
    suspend fun getReturnAndRefundPolicyPage(): Response<Result>

    @POST("UpdateProfile")
    suspend fun updateProfile(@Body request: RequestUpdateProfileModel): Response<Result>

    @GET("orders/{order_id}")
    suspend fun getOrderDetail(@Path("order_id") order_id: String): Response<OrderDetailResult>

    @POST("BlogPostLikedUser")
    suspend fun setBlogPostLikedUsers(@Body addBlogLike: RequestLikeListBlogModel): Response<Result>

    @GET("getstaticpage/NewsAndArticles")
    suspend fun getNewsAndArticlesPage(): Response<Result>

    /**
     * Paging is encoded in the path itself, with pageIndex and item each filling one segment. For
     * example, video 8, page 1 and item 10 give GetVideosComments/8/1/10.
     */
    @GET("GetVideosComments/{videoId}/{pageIndex}/{item}")
    suspend fun getVideoComments(@Path("videoId") videoId: String, @Path("pageIndex") pageIndex: String, @Path("item") item: String): Response<Result>

    @GET("getstaticpage/PrivacyInfo")
    suspend fun getPrivacyInfoPage(): Response<Result>

    @GET("GetAllCommentsByPost/{blogId}/{userId}/{pageIndex}/{item}")
    suspend fun getBlogComments(@Path("blogId") blogId: String,@Path("userId") userId: String, @Path("pageIndex") pageIndex: String, @Path("item") item: String): Response<Result>

    @POST("Buynow")
    suspend fun buyNow(@Body request: RequestSubscriptionCheckOutModel): Response<Result>

    /**
     * Both addCartItem and addToCart post to the same path. They differ only in the body model
     * that is serialized and in how the reply is parsed: ResultResponse<Int> here versus Result
     * there.
     */
    @POST("shopping_cart_items")
    suspend fun addCartItem(@Body requestCart: RequestCartItemModel): Response<ResultResponse<Int>>

    @POST("shopping_cart_items")
    suspend fun addToCart(@Body requestCart: RequestAddCartModel): Response<Result>

    @POST("addTestimonial")
    suspend fun addTestimonial(@Body request: RequestAddTestimonialModel): Response<PredictionResult>

    @POST("SavedPredictionFolder/add")
    suspend fun addSavedPredictionFolder(@Body request: RequestAddFolderModel): Response<Result>

    @POST("product/ProductsByUpaay")
    suspend fun getProductsByUpay(@Body request: RequestProductByUpayModel): Response<ResultResponse<RelatedProductModel>>

    @GET("GetHoroscopeCategory/{category_id}")
    suspend fun getHoroscopeCategory(@Path("category_id") categoryId: String): Response<Result>

    @POST("GetAllFilterVideos")
    suspend fun getFilteredVideos(@Body request: RequestVideoListModel): Response<Result>

    /**
     * Query names are sent exactly as written, so case differences between endpoints reach the
     * server unchanged. Examples are pageindex here and in getSubcategories versus pageIndex in
     * getBlogPosts.
     */
    @POST("OTPValidate")
    suspend fun validateOtp(@Body request: RequestCustomerModel): Response<Result>

    @GET("GetAllFaqs")
    suspend fun getFaqs(@Query("FaqType") faqType: String): Response<Result>

    @POST("Prediction/GetSavedPrediction")
    suspend fun getSavedPredictions(@Body request: RequestSavedPredictionModel): Response<ResultResponse<ArrayList<SavedPredictionModel>>>

    /**
     * show_homepage is sent as true or false from the Boolean's toString. The two paging values
     * are strings appended as pageindex and pagesize.
     */
    @GET("subcategories")
    suspend fun getSubcategories(@Query("category_id") categoryId: String, @Query("show_homepage") showOnHomePage: Boolean, @Query("pageindex") pageIndex: String, @Query("pagesize") pageSize: String): Response<Result>

    @POST("AppLogout")
    suspend fun logoutApp(@Body request: RequestAPPLogOutModel): Response<Result>

    @POST("GeneralSearch")
    suspend fun searchGeneral(@Body request: RequestSearchModel): Response<Result>

    @POST("VerifyPhoneOTP")
    suspend fun verifyPhoneOtp(@Body request: RequestMobileVerificationModel): Response<Result>

    @PUT("Address/Update")
    suspend fun updateAddress(@Body body: RequestAddAddressModel): Response<Result>

    @GET("GetAcharya")
    suspend fun getAcharyas(@Query("ProductId") productId: String,@Query("LanguageId") languageId:String,@Query("pageindex") pageIndex: String,@Query("pagesize") pageSize: String): Response<Result>


    @FormUrlEncoded
    @POST("token")
    fun requestAccessToken(@Field("code") code: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String, @Field("grant_type") grantType: String, @Field("redirect_uri") redirectUrl: String): Call<AccessTokenModel>

    @POST("AddProfile")
    suspend fun addProfile(@Body request: RequestAddMemberModel): Response<Result>

    @POST("AddProfilePic")
    suspend fun addProfilePic(@Body request: RequestAddProfilePicModel): Response<Result>

    @GET("GetAllWhoseProfile")
    suspend fun getAllWhoseProfile(): Response<Result>


    @POST("SetVideoLikes")
    suspend fun setVideoLikes(@Body addBlogLike: RequestVideoLikeModel): Response<Result>

    /**
     * This is the generic form of the fixed getstaticpage methods above. For example,
     * getStaticPage("ContactUs") builds the same path as getContactUsPage.
     */
    @GET("getstaticpage/{webContentKey}")
    suspend fun getStaticPage(@Path("webContentKey") webContentKey: String): Response<Result>

    @GET("GetGurujiLiveVideos")
    suspend fun getGurujiLiveVideos(): Response<Result>

    /**
     * Relative to the api/ base, so this request goes to <site>/OAuth/Authorize of whatever
     * ApiConfig.astroBaseUrl names.
     */
    @GET("../OAuth/Authorize")
    fun authorize(@Query("response_type") responseType: String, @Query("client_id") clientId: String, @Query("redirect_uri") redirectUrl: String, @Query("scope") scope: String, @Query("state") state: String): Call<ResponseBody>


    /**
     * Posts to the same token path as requestAccessToken, with the same fields plus refresh_token.
     * The grant_type sent is whatever string the caller passes, so the caller decides which grant
     * this request performs.
     */
    @FormUrlEncoded
    @POST("token")
    fun refreshAccessToken(@Field("code") code: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String, @Field("grant_type") grantType: String, @Field("refresh_token") refreshToken: String, @Field("redirect_uri") redirectUrl: String): Call<AccessTokenModel>

    /**
     * The reply parses into a typed list of RewardsModel. By contrast, getRewardPoints reads a
     * single Int inside ResultResponse.
     */
    @POST("GetRewardLedger")
    suspend fun getRewardLedger(@Body request: RequestRewardsModel): Response<ResultResponse<ArrayList<RewardsModel>>>

    @GET("SavedPredictionFolder/{customer_id}")
    suspend fun getSavedPredictionFolder(@Path("customer_id") customerId: String): Response<Result>

    @POST("blogcommentadd")
    suspend fun addBlogComment(@Body blogpostcomment: RequestAddCommentBlogModel): Response<Result>

    /**
     * Parsed with the ResultResponse1 wrapper, the only method in this interface that uses it.
     */
    @GET("common/GetAdminParameters")
    suspend fun getAdminParameters(): Response<ResultResponse1<ArrayList<CommonDataModel>>>

    @GET("products/{product_id}/{customer_id}/")
    suspend fun getProductDetails(@Path("product_id") productId: String, @Path("customer_id") customerId: String): Response<Result>

    /**
     * sendMobileOtp and validateOtp both take RequestCustomerModel, while verifyPhoneOtp takes its
     * own RequestMobileVerificationModel.
     */
    @POST("MobileOTPSend")
    suspend fun sendMobileOtp(@Body request: RequestCustomerModel): Response<Result>

    @POST("Prediction/DeleteSavedPrediction")
    suspend fun deleteSavedPrediction(@Body request: RequestDeleteSavedPredModel): Response<Result>

    @POST("Prediction/SavePredictionInFolder")
    suspend fun savePredictionInFolder(@Body request: RequestSavPredictionInFolderModel): Response<Result>

    @POST("blogpostlike")
    suspend fun likeBlogPost(@Body addBlogLike: RequestBlogModel): Response<Result>

    /**
     * The only method parsed as VashistResult. removeCartDiscount sends the same
     * RequestCouponModel to discount/remove but parses the generic Result.
     */
    @POST("shopping_cart_items/discount")
    suspend fun applyCartDiscount(@Body request: RequestCouponModel): Response<VashistResult>

    @DELETE("shopping_cart_items/{product_id}")
    suspend fun deleteCartItem(@Path("product_id") productID:String): Response<Result>
    @POST("Address/Add")
    suspend fun addAddress(@Body request: RequestAddAddressModel): Response<Result>

    @GET("SelfProfile/{user_id}")
    suspend fun getSelfProfile(@Path("user_id") user_id: String): Response<Result>

    /**
     * Shares its body type, RequestNotificationItemModel, with setAllNotificationsAsRead, and both
     * reply with the generic Result.
     */
    @POST("GetNotificationList")
    suspend fun getNotifications(@Body request: RequestNotificationItemModel): Response<Result>



}
