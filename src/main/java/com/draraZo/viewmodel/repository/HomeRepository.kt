/*
 * Forwards home-screen requests to astroApiService, one call per method, passing arguments
 * unchanged and keeping no state between calls. Two methods break that pattern: getBanner goes
 * through the data source's own getBanners, and getTestimonialList wraps getTestimonials in
 * networkResultFlow instead of suspending. Ids and paging values are all typed as strings, so
 * callers convert numbers before calling.
 */
package com.draraZo.viewmodel.repository

import android.content.Context
import com.draraZo.network.networkResultFlow
import com.draraZo.viewmodel.dataPackage.HomeRemoteDataSource
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentVideoModel
import com.draraZo.viewmodel.requestResponseData.RequestAddTestimonialModel
import com.draraZo.viewmodel.requestResponseData.RequestBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestLikeListBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoLikeModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoListModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * The home, content, blog, video and notification calls, under the names the home screens use.
 * Each suspend call returns the Retrofit Response of the AstroApiService endpoint it names.
 */
@ActivityRetainedScoped
class HomeRepository @Inject constructor(
    val remoteDataSource: HomeRemoteDataSource
) {
    /**
     * This is a getter rather than a stored field, so every call reads astroApiService from the
     * data source at that moment.
     */
    private val api get() = remoteDataSource.astroApiService

    suspend fun getBanner() = remoteDataSource.getBanners()

    suspend fun getMultiHomeBanner() = api.getMultiHomeBanners()

    /**
     * Arguments are forwarded by position, so their order here must match getAcharyas: productId,
     * languageId, pageIndex, pageSize.
     */
    suspend fun getAcharyaList(productId: String, languageId: String, pageIndex: String, pageSize: String) =
        api.getAcharyas(productId, languageId, pageIndex, pageSize)

    /**
     * Callers use this misspelled name, while the service method it forwards to is spelled
     * getAcharyaSuggestion.
     */
    suspend fun getAcharyaSuggetsionList(customerId: String, memberId: String) = api.getAcharyaSuggestion(customerId, memberId)

    suspend fun getAcharyaequestion(faqType: String) = api.getFaqs(faqType)

    suspend fun getVersion(os: String) = api.getVersionDetail(os)

    suspend fun getHoroscopeCategoryList(categoryId: String) = api.getHoroscopeCategory(categoryId)

    /**
     * showOnHomePage is the only Boolean here, and it is passed through untouched next to the
     * string paging values.
     */
    suspend fun getSubCategoriesList(categoryId: String, showOnHomePage: Boolean, pageIndex: String, pageSize: String) =
        api.getSubcategories(categoryId, showOnHomePage, pageIndex, pageSize)

    /** Testimonials as a NetWorkResult flow (Loading, then Success with the Result or Error). */
    fun getTestimonialList(context: Context) = networkResultFlow(context) { remoteDataSource.getTestimonials() }

    suspend fun addTestimonialData(request: RequestAddTestimonialModel) = api.addTestimonial(request)

    suspend fun blogList(pageIndex: String, pageSize: String, customerId: String, blogId: String) =
        api.getBlogPosts(pageIndex, pageSize, customerId, blogId)

    suspend fun addLikeBlog(request: RequestBlogModel) = api.likeBlogPost(request)

    /**
     * Despite the similar name, this calls setBlogPostLikedUsers with its own request type, not
     * likeBlogPost.
     */
    suspend fun addLikeListBlog(request: RequestLikeListBlogModel) = api.setBlogPostLikedUsers(request)

    /**
     * PredictionRepository.getBlogCommentList forwards the same four arguments to the same
     * endpoint.
     */
    suspend fun getBlogCommentList(blogId: String, userId: String, pageIndex: String, item: String) =
        api.getBlogComments(blogId, userId, pageIndex, item)

    suspend fun addCommentBlog(request: RequestAddCommentBlogModel) = api.addBlogComment(request)

    /**
     * The filters travel inside the request body object rather than as separate string arguments.
     */
    suspend fun getFilterVideoList(request: RequestVideoListModel) = api.getFilteredVideos(request)

    suspend fun addLikeVideo(request: RequestVideoLikeModel) = api.setVideoLikes(request)

    suspend fun getVideoCommentList(videoId: String, pageIndex: String, item: String) = api.getVideoComments(videoId, pageIndex, item)

    suspend fun addCommentVideo(request: RequestAddCommentVideoModel) = api.addVideoComment(request)

    /**
     * The same request type serves getNotifications here and setAllNotificationsAsRead below.
     */
    suspend fun getNotification(request: RequestNotificationItemModel) = api.getNotifications(request)

    suspend fun setAsReadNotificationItem(request: RequestNotificationItemModel) = api.setAllNotificationsAsRead(request)

    /**
     * pageName picks the static page, whereas the five getters below each call a dedicated page
     * endpoint.
     */
    suspend fun getWebContentData(pageName: String) = api.getStaticPage(pageName)

    suspend fun getContactUs() = api.getContactUsPage()

    suspend fun getPrivacyPolicy() = api.getPrivacyInfoPage()

    suspend fun getReturnRefund() = api.getReturnAndRefundPolicyPage()

    suspend fun getTermandCondition() = api.getTermsAndConditionsPage()

    suspend fun getNewsAndArticle() = api.getNewsAndArticlesPage()

    suspend fun forceLogout(uuid: String) = api.getForceLogout(uuid)

    suspend fun getGuruJiLiveVideos() = api.getGurujiLiveVideos()
}
