/*
 * Shows a horizontal row of categories above a vertical list of videos, and turns taps on either
 * list into playback, comments, likes, shares or a category switch. Categories come from the host
 * activity's cached `blogList`, or from a network call that then fills that cache; they are
 * filtered and sorted before display. Videos come from a single video passed in the arguments,
 * from the activity's `acharyaList` cache, or from a paged request. `onAttach` captures the
 * arguments and host, then `onCreateView` reads the arguments before `initView` picks the data
 * sources, so that order must be kept.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentVideoListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.VideoPlayActivity
import com.draraZo.ui.adapter.CategoryVideoListAdapter
import com.draraZo.ui.adapter.CategoryYoutubeAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import com.draraZo.viewmodel.model.VideoModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoDataModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoLikeModel
import com.draraZo.viewmodel.requestResponseData.RequestVideoListModel
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.VideoRequestModel
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * Both adapters receive this fragment as their click listener, so item views report taps here by
 * view id, with the adapter position stored in the view's tag.
 */
@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment(), View.OnClickListener {

    /**
     * Inflated in `onCreateView`; `onStop` and every result handler use it, so they assume the
     * view has been created.
     */
    private lateinit var binding: FragmentVideoListBinding
    private var screenActionListener: ScreenActionListener? = null
    /**
     * Force-unwrapped in several places, so the fragment only works when hosted by `HomeActivity`;
     * the cast in `onAttach` throws for any other host type.
     */
    private var mHomeActivity: HomeActivity? = null
    private var mBundle: Bundle? = null
    private var categoryId = ""
    /**
     * A non-zero value from the arguments makes the first load request videos instead of using the
     * cache. It is sent in each request and reset to 0 once a non-empty list is shown, so later
     * requests carry 0.
     */
    private var videoId = 0
    private var categoryList: ArrayList<HoroscopeCategoryModel> = ArrayList()
    private var videoList: ArrayList<VideoModel> = ArrayList()
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Position of the most recently tapped category; it is only used to scroll the row.
     */
    private var selectedPosition = -1
    private var myDialog: MyDialog? = null
    /**
     * Position of the currently selected category, or -1 when none is selected; used to clear the
     * old highlight when another category is chosen.
     */
    private var previousPos = -1
    /**
     * When present in the arguments, the list shows only this video and no video request is made.
     */
    private var videoModel: VideoModel? = null

    private var categoryVideolistAdapter: CategoryVideoListAdapter? = null
    private var categoryYoutubeAdapter: CategoryYoutubeAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept until `getDataFromIntent` runs in `onCreateView`.
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started. It notifies the listener first and then pops the navigation back
        // stack instead of using the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager attaches the returned root itself.
        binding = FragmentVideoListBinding.inflate(inflater, container, false)
        // Must run before `initView`, because `setCategoryData` reads `videoId` and `videoModel`.
        getDataFromIntent()
        initView()
        return binding.root
    }

    private fun getDataFromIntent() {
        // With no arguments the fields keep their defaults: 0 for `videoId` and no single video.
        mBundle?.let { bundle ->
            videoId = bundle.getInt("VideoID")
            // A missing key yields null, and `toString()` on it stores the text "null".
            categoryId = bundle.getString("HoroscopeCategoryID").toString()
            videoModel = bundle.getParcelable<VideoModel?>("VideoDetail")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        myDialog = MyDialog(mHomeActivity!!)

        // Created before any data path runs, so both `setVideoListData` and the video result
        // handler always have an adapter to fill.
        categoryYoutubeAdapter = CategoryYoutubeAdapter(this@VideoListFragment)
        binding.videoRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.videoRecyclerView.adapter = categoryYoutubeAdapter

        // When offline, only the dialog and the error layout are shown; categories and videos stay
        // unloaded.
        if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
            // An empty cache triggers a request. Otherwise the cached list is passed to
            // `HomeViewModel.deselectAllCategories` before reuse, which matches `previousPos`
            // starting at -1.
            if (mHomeActivity?.homeViewModel?.blogList?.size == 0) {
                getHoroscopeCategoryList()
            } else {
                var list: ArrayList<HoroscopeCategoryModel>? = null
                if (mHomeActivity?.homeViewModel != null) {
                    list = mHomeActivity?.homeViewModel?.blogList
                    HomeViewModel.deselectAllCategories(list!!)
                }
                // This is the same list object as the activity cache. The filtering in
                // `setCategoryData` builds new lists, but the item objects are still shared, so
                // `isSelected` changes also reach the cache.
                categoryList = list!!

                setCategoryData()
            }

        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            val noInternet = getString(R.string.no_internet)
            setUIData(R.drawable.no_internet, noInternet)
            binding.videoRecyclerView.visibility = View.GONE
            binding.errorViewLayout.visibility = View.VISIBLE
            binding.videoshimmerLayout.shimmerLayout.visibility = View.GONE
        }
    }

    private fun getHoroscopeCategoryList() {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            // Observed with the view lifecycle, so updates stop when the view is destroyed.
            homeViewModel.getHoroscopeCategoryList()
                .observe(viewLifecycleOwner) { onHoroscopeCategoryResult(it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * SUCCESS stores the list in the activity's `blogList` for later visits and builds the row.
     * LOADING shows the category shimmer. ERROR hides both the row and the shimmer. A null
     * resource falls through to `else` and changes nothing.
     */
    private fun onHoroscopeCategoryResult(resource: Resource<Response<Result>?>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                // Throws if the body or its category list is null.
                categoryList = response?.body()?.horoscopeCategoryList!!
                mHomeActivity?.homeViewModel?.blogList = categoryList
                setCategoryData()
            }

            Resource.Status.LOADING -> {
                binding.videoCategoryShimmerLayout.shimmerLayout.visibility = View.VISIBLE
                binding.categoryRecyclerView.visibility = View.GONE
            }

            Resource.Status.ERROR -> {
                binding.categoryRecyclerView.visibility = View.GONE
                binding.videoCategoryShimmerLayout.shimmerLayout.visibility = View.GONE
            }

            else -> {}
        }
    }

    private fun setCategoryData() {
        // A new adapter is built each time, whether the categories came from the cache or the
        // network.
        categoryVideolistAdapter = CategoryVideoListAdapter(this)
        binding.categoryRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.categoryRecyclerView.adapter = categoryVideolistAdapter

        // Together with the next line, this keeps only entries whose `isDisplay` is neither "N"
        // nor null; for example, "Y", "N" and null leave just the "Y" entry.
        categoryList = ArrayList(categoryList.filter { it.isDisplay != "N" })
        categoryList = ArrayList(categoryList.filter { it.isDisplay != null })
        // Sorts ascending by `index`; every remaining entry needs a non-null `index` for the
        // forced unwraps here.
        categoryList.sortWith { first, second -> first.index?.let { it.compareTo(second.index!!) }!! }

        categoryVideolistAdapter?.updateListItem(categoryList)

        binding.categoryRecyclerView.visibility = View.VISIBLE
        binding.videoCategoryShimmerLayout.shimmerLayout.visibility = View.GONE

        binding.categoryRecyclerView.scrollToPosition(0)

        // Chooses the video source. A video from the arguments is shown alone. A non-zero
        // `videoId` requests page 0 with category 0. Otherwise a non-empty `acharyaList` cache is
        // shown, and an empty one triggers the same request.
        if (videoModel == null) {
            if (videoId != 0) {
                getVideoList(0, 0)
            } else {
                if (mHomeActivity?.homeViewModel?.acharyaList?.isEmpty() == true) {
                    getVideoList(0, 0)
                } else {
                    videoList = mHomeActivity?.homeViewModel?.acharyaList!!
                    setVideoListData(videoList)
                }
            }
        } else {
            val singleVideoList = arrayListOf<VideoModel>()
            singleVideoList.add(videoModel!!)
            setVideoListData(singleVideoList)
        }
    }

    /**
     * An empty list shows the error layout. A non-empty one replaces the adapter contents and
     * clears `videoId`, as the network path does.
     */
    private fun setVideoListData(videoList: ArrayList<VideoModel>) {
        if (videoList.isEmpty()) {
            binding.videoRecyclerView.visibility = View.GONE
            binding.errorViewLayout.visibility = View.VISIBLE
            binding.videoshimmerLayout.shimmerLayout.visibility = View.GONE

        } else {
            videoId = 0
            categoryYoutubeAdapter?.updateListItem(videoList)
            binding.errorViewLayout.visibility = View.GONE
            binding.videoRecyclerView.visibility = View.VISIBLE
            binding.videoshimmerLayout.shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Every call in this class passes page 0. The page size is fixed at 20, and a category of 0 is
     * the value used when no category is selected.
     */
    private fun getVideoList(pageIndex: Int, categoryId: Int) {
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val requestVideoListModel = RequestVideoListModel()
            val requestVideoModel = RequestVideoDataModel()

            requestVideoModel.videoId = videoId
            requestVideoModel.pageSize = 20
            requestVideoModel.videoType = ""
            requestVideoModel.pageIndex = pageIndex
            requestVideoModel.subCategoryId = categoryId
            // Read from the activity's static customer model; it is null when no customer is set.
            requestVideoModel.customerId = HomeActivity.currentCustomerModel?.customerId
            requestVideoListModel.requestVideoModel = requestVideoModel
            // The category id doubles as the `card` value that the result handler checks.
            getFilterVideoList(categoryId, requestVideoListModel)
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    private fun getFilterVideoList(card: Int, requestVideoListModel: RequestVideoListModel) {
        homeViewModel.getFilterVideoList(requestVideoListModel)
            .observe(viewLifecycleOwner) { onFilterVideoListResult(card, it) }
    }

    /**
     * On SUCCESS, any code other than 200 shows the generic error. Otherwise the body's
     * `videoList` is required to be non-null. Only results for card 4 go into `acharyaList`; for
     * example, the first tap on category 4 makes a request, and later taps or visits read that
     * cache.
     */
    private fun onFilterVideoListResult(card: Int, resource: Resource<Response<Result>?>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                val responseCode = response?.code()
                if (responseCode != 200) {
                    myDialog?.dismissProgress()
                    binding.videoRecyclerView.visibility = View.GONE
                    binding.errorViewLayout.visibility = View.VISIBLE
                    binding.videoshimmerLayout.shimmerLayout.visibility = View.GONE
                    val somethingWrongText = getString(R.string.oops_something_went_wrong)
                    setUIData(R.drawable.no_data, somethingWrongText)
                } else {
                    val result = response?.body()
                    videoList = result?.videoList!!
                    if (card == 4) {
                        mHomeActivity?.homeViewModel?.acharyaList = videoList
                    }
                    if (videoList.isNotEmpty()) {
                        videoId = 0
                        categoryYoutubeAdapter?.updateListItem(videoList)
                        binding.errorViewLayout.visibility = View.GONE
                        binding.videoRecyclerView.visibility = View.VISIBLE
                        binding.videoshimmerLayout.shimmerLayout.visibility = View.GONE
                    } else {
                        binding.videoRecyclerView.visibility = View.GONE
                        binding.errorViewLayout.visibility = View.VISIBLE
                        binding.videoshimmerLayout.shimmerLayout.visibility = View.GONE
                    }
                }
            }

            // Shows only the video shimmer while a request is pending.
            Resource.Status.LOADING -> {
                binding.videoshimmerLayout.shimmerLayout.visibility = View.VISIBLE
                binding.videoRecyclerView.visibility = View.GONE
                binding.noDataTextView.visibility = View.GONE
                binding.errorViewLayout.visibility = View.GONE
            }

            Resource.Status.ERROR -> {
                val errorMessage = resource.message
                // Host-resolution failures get the generic text; any other non-null message is
                // shown as the header as is.
                if (errorMessage != null && errorMessage.contains(getString(R.string.Unable_to_resolve_host))) {
                    val somethingWrongText = getString(R.string.oops_something_went_wrong)
                    setUIData(R.drawable.no_data, somethingWrongText)
                } else if (errorMessage != null) {
                    setUIData(R.drawable.no_data, errorMessage)
                }
                // This branch hides the category row, not the video list.
                binding.categoryRecyclerView.visibility = View.GONE
                binding.videoshimmerLayout.shimmerLayout.visibility = View.GONE
                binding.errorViewLayout.visibility = View.VISIBLE
                // A null message is shown as the text "null".
                binding.noDataTextView.text = errorMessage.toString()
            }

            else -> {}
        }
    }

    /**
     * Fills the shared error layout's image and header; callers toggle its visibility themselves.
     */
    private fun setUIData(resource: Int, headerTxt: String) {
        binding.errorImg.setImageResource(resource)
        binding.errorHeaderTxt.text = headerTxt
    }

    override fun onStart() {
        super.onStart()
        // Records this screen in the activity's static field before reporting it to the listener.
        HomeActivity.currentFragment = FragmentsAvailable.VIDEO_LIST
        screenActionListener?.currentFragment(HomeActivity.currentFragment)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is restored after returning from another screen.
        screenActionListener?.titleListener(getString(R.string.videos))
    }

    override fun onStop() {
        super.onStop()
        // Stops the shimmers only if they are running, so a stop without an earlier start does
        // nothing here.
        if (binding.videoshimmerLayout.shimmerLayout.isShimmerRunning) {
            binding.videoshimmerLayout.shimmerLayout.stopShimmer()
        }
        if (binding.videoCategoryShimmerLayout.shimmerLayout.isShimmerRunning) {
            binding.videoCategoryShimmerLayout.shimmerLayout.stopShimmer()
        }
    }

    override fun onClick(v: View?) {
        // Each branch reads the adapter position from the tag. The play and category branches
        // return early when the tag is not an Int; the others cast it directly.
        when (v?.id) {
            R.id.playVideoImg -> {
                val position = v.tag as? Int ?: return
                val videoModel = categoryYoutubeAdapter?.items?.get(position)
                val intent = Intent(context, VideoPlayActivity::class.java)
                // A null model puts null extras in the intent.
                intent.putExtra("VideoUrl", videoModel?.url)
                intent.putExtra("VideoTitle", videoModel?.title)
                startActivity(intent)
            }
            R.id.commentImage -> {
                val pos = v.tag as Int
                val videoModel = categoryYoutubeAdapter?.items?.get(pos)
                val id = videoModel?.id
                val bundle = Bundle()
                // A null id is sent as the string "null".
                bundle.putString("videoId", id.toString())
                navController.navigate(R.id.videoCommentListFragment, bundle)
            }
            R.id.likeImage -> {
                val pos = v.tag
                val videoModel = categoryYoutubeAdapter?.items?.get(pos as Int)
                // Requires an item at the tag's position, because the model is force-unwrapped.
                addLikeVideo(videoModel!!)
            }
            R.id.share -> {
                val pos = v.tag
                val videoModel = categoryYoutubeAdapter?.items?.get(pos as Int)
                mHomeActivity?.showSharingDialog(
                    videoModel?.title.toString(), videoModel?.url.toString()
                )
            }
            // Toggles the tapped category. For example, tapping 2 with nothing selected selects 2,
            // sets `previousPos` to 2 and loads category 2. Tapping 2 again deselects it, resets
            // `previousPos` to -1 and loads category 0. Tapping 3 while 2 is selected clears and
            // redraws 2, then selects 3.
            R.id.rangeView -> {
                val position = v.tag as? Int ?: return
                val categoryList = categoryVideolistAdapter?.items
                val blogData = categoryList?.get(position)
                selectedPosition = position

                binding.categoryRecyclerView.smoothScrollToPosition(selectedPosition)
                if (blogData?.isSelected == true) {
                    blogData.isSelected = false
                    previousPos = -1
                    getVideoList(0, 0)
                } else {
                    blogData?.isSelected = true
                    // The bounds check skips clearing when `previousPos` no longer fits the
                    // current list.
                    if (previousPos != -1 && previousPos >= 0 && previousPos < (categoryVideolistAdapter?.items?.size
                            ?: 0)
                    ) {
                        val previousBlogData = categoryVideolistAdapter?.items?.get(previousPos)
                        previousBlogData?.isSelected = false
                        categoryVideolistAdapter?.notifyItemChanged(previousPos)
                    }
                    previousPos = position

                    // Category 4 is the only one served from the `acharyaList` cache; all others
                    // always make a request.
                    if (blogData?.id == 4) {
                        if (mHomeActivity?.homeViewModel?.acharyaList?.isEmpty() == true) {
                            getVideoList(0, blogData.id!!)
                        } else {
                            videoList = mHomeActivity?.homeViewModel?.acharyaList!!
                            setVideoListData(videoList)
                        }
                    } else {
                        getVideoList(0, blogData?.id!!)
                    }
                }
                // Redraws the tapped item to reflect its new `isSelected` value.
                categoryVideolistAdapter?.notifyItemChanged(position)
            }
        }
    }

    // for like video
    private fun addLikeVideo(videoModel: VideoModel) {
        // Ids are sent as strings; with no current customer, the customer id becomes "null". The
        // request JSON is logged at error level.
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val requestVideoLikeModel = RequestVideoLikeModel()
            val videoRequestModel = VideoRequestModel()
            videoRequestModel.videoId = videoModel.id.toString()
            videoRequestModel.customerId = HomeActivity.currentCustomerModel?.customerId.toString()
            requestVideoLikeModel.videocustomerlike = videoRequestModel
            Log.e("Request OTP Data ", Gson().toJson(requestVideoLikeModel))
            homeViewModel.addLikeVideo(requestVideoLikeModel).observe(
                viewLifecycleOwner
            ) { onAddLikeResult(videoModel, it) }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Only SUCCESS is handled. A true status with the message "video dislike" counts as an unlike,
     * and any other message counts as a like, so the count moves by one: a null count becomes 1 on
     * like, and 5 becomes 4 on unlike. Since the position is unknown here, every row is redrawn. A
     * false or missing body shows its message as a toast.
     */
    private fun onAddLikeResult(videoModel: VideoModel, resource: Resource<Response<Result>?>?) {
        if (resource != null) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource.data
                    if (response?.body() != null && response.body()?.status == true) {
                        val message = response.body()?.message
                        if (message != "video dislike") {
                            videoModel.likeStatus = "Y"
                            videoModel.likeCounts = (videoModel.likeCounts ?: 0) + 1
                        } else {
                            videoModel.likeStatus = "N"
                            videoModel.likeCounts = (videoModel.likeCounts ?: 0) - 1
                        }
                        categoryYoutubeAdapter?.notifyDataSetChanged()
                    } else {
                        Toaster.showToastMessage(response?.body()?.message.toString())
                    }
                }
                else -> {}
            }
        }
    }

    companion object
}
