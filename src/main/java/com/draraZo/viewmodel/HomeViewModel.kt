package com.draraZo.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draraZo.network.NetWorkResult
import com.draraZo.network.resourceLiveData
import com.draraZo.viewmodel.model.BannerModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.ProductCategoryModel
import com.draraZo.viewmodel.model.TestimonialModel
import com.draraZo.viewmodel.model.VideoModel
import com.draraZo.viewmodel.repository.HomeRepository
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentVideoModel
import com.draraZo.viewmodel.requestResponseData.RequestAddTestimonialModel
import com.draraZo.viewmodel.requestResponseData.RequestBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestLikeListBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestNotificationItemModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoLikeModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoListModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Each method returns a new LiveData that starts its block when first observed, so calling a
 * method again issues a fresh request rather than reusing a result. The lists below are the home
 * screens' caches, kept for the activity's life; their names are the ones the screens use.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: HomeRepository,
    application: Application
) : BaseViewModel(application) {

    var bannerList: ArrayList<BannerModel> = ArrayList()
    var horoscopeCategoryList: ArrayList<HoroscopeCategoryModel> = ArrayList()
    var productCategoryList: ArrayList<ProductCategoryModel> = ArrayList()

    /** The horoscope categories of the category, video and kundli screens. */
    var blogList: ArrayList<HoroscopeCategoryModel> = ArrayList()

    /** The product categories of the shop. */
    var testimonialList: ArrayList<ProductCategoryModel> = ArrayList()

    /** The testimonials shown on the home screen. */
    var faqList: ArrayList<TestimonialModel> = ArrayList()

    /** The videos of the video list. */
    var acharyaList: ArrayList<VideoModel> = ArrayList()

    /** The home banners the dashboard links to. */
    var acharyaSuggestionList: ArrayList<BannerModel> = ArrayList()

    var isLoading = false
    var showBanner = true

    /** Saved scroll of the home screen; -1 means none saved. */
    var scrollPositionX = -1
    var scrollPositionY = -1
    var lastSelectedIndex = 0
    var currentIndex = 0

    val mutableData: MutableLiveData<NetWorkResult<Result>> = MutableLiveData()

    /** The testimonials loaded by getTestimonialList. */
    val data: LiveData<NetWorkResult<Result>>
        get() = mutableData

    /**
     * Resource.success carries the Retrofit Response; callers check its code before the body.
     */
    fun getBanner() = resourceLiveData { repository.getBanner() }

    fun getMultiHomeBanner() = resourceLiveData { repository.getMultiHomeBanner() }

    fun getAcharyaList(gender: String, category: String, keyword: String, page: String) =
        resourceLiveData { repository.getAcharyaList(gender, category, keyword, page) }

    fun getAcharyaSuggestionList(type: String, search: String) =
        resourceLiveData { repository.getAcharyaSuggetsionList(type, search) }

    fun getAllFaqsList(Type: String) = resourceLiveData { repository.getAcharyaequestion(Type) }

    // The platform name is passed as a fixed value, so only the Android version is ever
    // requested.
    fun getAppVersion() = resourceLiveData { repository.getVersion("Android") }

    fun getHoroscopeCategoryList() = resourceLiveData { repository.getHoroscopeCategoryList(HOROSCOPE_CATEGORY_ID) }

    fun getSubCategoriesList(categoryId: String, showOnHomePage: Boolean, pageIndex: String, pageSize: String) =
        resourceLiveData { repository.getSubCategoriesList(categoryId, showOnHomePage, pageIndex, pageSize) }

    /** Loads the testimonials into data (Loading, then Success or Error). */
    fun getTestimonialList() {
        viewModelScope.launch { getTestimonialListBlock(this@HomeViewModel) }
    }

    fun addTestimonialData(request: RequestAddTestimonialModel) = resourceLiveData { repository.addTestimonialData(request) }

    fun getBlogList(pageIndex: String, pageSize: String, customerId: String, blogId: String) =
        resourceLiveData { repository.blogList(pageIndex, pageSize, customerId, blogId) }

    fun addLikeBlog(request: RequestBlogModel) = resourceLiveData { repository.addLikeBlog(request) }

    fun addLikeListBlog(request: RequestLikeListBlogModel) = resourceLiveData { repository.addLikeListBlog(request) }

    fun getBlogCommentList(blogId: String, userId: String, pageIndex: String, item: String) =
        resourceLiveData { repository.getBlogCommentList(blogId, userId, pageIndex, item) }

    fun addCommentBlog(request: RequestAddCommentBlogModel) = resourceLiveData { repository.addCommentBlog(request) }

    fun getFilterVideoList(request: RequestVideoListModel) = resourceLiveData { repository.getFilterVideoList(request) }

    fun addLikeVideo(request: RequestVideoLikeModel) = resourceLiveData { repository.addLikeVideo(request) }

    fun getVideoCommentList(videoId: String, pageIndex: String, item: String) =
        resourceLiveData { repository.getVideoCommentList(videoId, pageIndex, item) }

    fun addCommentVideo(request: RequestAddCommentVideoModel) = resourceLiveData { repository.addCommentVideo(request) }

    fun getNotification(request: RequestNotificationItemModel) = resourceLiveData { repository.getNotification(request) }

    fun setAllNotificationAsRead(request: RequestNotificationItemModel) =
        resourceLiveData { repository.setAsReadNotificationItem(request) }

    /** A static page by key (e.g. "AboutUs", "aboutgurudev"); its HTML is the body's message. */
    fun getWebContentData(pageName: String) = resourceLiveData { repository.getWebContentData(pageName) }

    fun getContactUs() = resourceLiveData { repository.getContactUs() }

    fun getPrivacyPolicy() = resourceLiveData { repository.getPrivacyPolicy() }

    fun returnRefund() = resourceLiveData { repository.getReturnRefund() }

    fun getTermandCondition() = resourceLiveData { repository.getTermandCondition() }

    fun getNewsAndArticle() = resourceLiveData { repository.getNewsAndArticle() }

    fun getForceLogout(uuid: String) = resourceLiveData { repository.forceLogout(uuid) }

    fun getGuruJiLiveVideos() = resourceLiveData { repository.getGuruJiLiveVideos() }

    companion object {
        /** GetHoroscopeCategory/{id}: the app asks for the whole list. */
        const val HOROSCOPE_CATEGORY_ID = "0"

        /** Clears the selection flags of a cached category list before it is shown again. */
        @JvmStatic
        fun deselectAllCategories(list: ArrayList<HoroscopeCategoryModel>) {
            list.forEach { it.isSelected = false }
        }
    }
}
