/*
 * Shows a paged list of comments for one blog post and lets the user post a new comment. The post
 * id comes from the fragment arguments, which are read before initView sets up the send button,
 * the adapter and an endless-scroll listener, then requests page 0 with 20 items. Each page
 * request and each add-comment request returns LiveData observed with the view lifecycle. The
 * companion extension functions turn each Resource state into shimmer, list or error-view
 * visibility. Loaded pages and newly added comments all go into one shared list, which is handed
 * to the adapter as its items.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.FragmentBlogCommentListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.BlogCommentListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.EndlessScrollRecyclerListener
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.BlogCommentListModel
import com.draraZo.viewmodel.requestResponseData.CommentAddBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentBlogModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * Hilt entry point; it implements View.OnClickListener so the send button can use the fragment
 * itself as its click handler.
 */
@AndroidEntryPoint
class BlogCommentListFragment : Hilt_BlogCommentListFragment(), View.OnClickListener {

    private lateinit var binding: FragmentBlogCommentListBinding // ViewBinding
    private var mHomeActivity: HomeActivity? = null
    private var myDialog: MyDialog? = null
    private var screenActionListener: ScreenActionListener? = null
    /**
     * Captured in onAttach and read in onCreateView, so the post id is available before the first
     * request.
     */
    private var mBundle: Bundle? = null
    private val viewModel: HomeViewModel by viewModels()
    private val homeViewModel: PredictionViewModel by viewModels()
    /**
     * Grows with every loaded page and every added comment and is never cleared here. The adapter
     * receives this same list, so pages and new comments appear in arrival order.
     */
    private val blogcommentList: ArrayList<BlogCommentListModel> = ArrayList()
    /**
     * Starts at 0 and only increases, in onLoadMore; nothing here resets it.
     */
    private var pageIndex = 0
    /**
     * Must hold digits, because addComment parses it with toInt.
     */
    private var blogId: String = ""
    private var blogCommentListAdapter: BlogCommentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. It tells the host through
        // backActionListener and then pops the back stack in place of the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Use ViewBinding for inflating the layout
        binding = FragmentBlogCommentListBinding.inflate(inflater, container, false)

        // Must run before initView, which sends the first request using blogId.
        getDataFromIntent()
        initView()
        return binding.root
    }


    private fun getDataFromIntent() {
        if (mBundle != null) {
            // toString on the nullable result turns a missing key into the text "null", which
            // later fails toInt in addComment.
            blogId = mBundle?.getString("BlogId").toString()
        }
    }

    private fun initView() {
        // The non-null assertion requires the host to be an attached HomeActivity when the view is
        // created.
        myDialog = MyDialog(mHomeActivity!!)
        binding.sendBtn.setOnClickListener(this)
        blogCommentListAdapter = BlogCommentListAdapter(this)
        binding.blogCommentsListRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
        binding.blogCommentsListRecyclerView.adapter = blogCommentListAdapter
        binding.blogCommentsListRecyclerView.addOnScrollListener(object :
            EndlessScrollRecyclerListener() {
            // pageIndex is advanced before the request, so the first scroll-triggered load asks
            // for page 1 after the initial page 0; it is not advanced when the request is skipped
            // for lack of connectivity.
            override fun onLoadMore() {
                if (!CheckInternet.isConnected(mHomeActivity)) {
                    myDialog?.showNoInternetDialog(mHomeActivity!!)
                    return
                }
                pageIndex++
                getBlogCommentList(
                    blogId,
                    HomeActivity.currentCustomerModel?.customerId.toString(),
                    pageIndex.toString(),
                    "20"
                )
            }
        })

        // The first load always asks for page 0, because pageIndex has not yet been advanced.
        if (CheckInternet.isConnected(mHomeActivity!!)) {
            getBlogCommentList(
                blogId,
                HomeActivity.currentCustomerModel?.customerId.toString(),
                pageIndex.toString(),
                "20"
            )
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Checks connectivity again, so callers that already checked still go through this guard.
     * Every call adds a new observer, and each observer's results are sent to
     * onBlogCommentsResult.
     */
    private fun getBlogCommentList(
        blogId: String, userId: String, pageIndex: String, item: String,
    ) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        homeViewModel.getBlogCommentList(
            blogId, userId, pageIndex, item
        ).observe(viewLifecycleOwner) { onBlogCommentsResult(it) }
    }

    /**
     * Builds a request object that wraps a comment object holding the customer id, the numeric
     * post id and the text. The response is handled by onAddCommentResult.
     */
    private fun addComment(userCommentStr: String) {
        if (!CheckInternet.isConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            return
        }
        val requestAddCommentBlogModel = RequestAddCommentBlogModel()
        val commentAddBlogModel = CommentAddBlogModel()
        commentAddBlogModel.customerId = HomeActivity.currentCustomerModel?.customerId
        commentAddBlogModel.blogpostId = blogId.toInt()
        commentAddBlogModel.commentText = userCommentStr
        requestAddCommentBlogModel.blogpostcomment = commentAddBlogModel
        // Logs the serialized request at error level on every send.
        Log.e("RequestModelComment", Gson().toJson(requestAddCommentBlogModel))
        viewModel.addCommentBlog(requestAddCommentBlogModel)
            .observe(viewLifecycleOwner) { onAddCommentResult(it) }
    }


    override fun onResume() {
        super.onResume()
        // Sets the toolbar title on every resume, so it is restored after returning from another
        // screen.
        screenActionListener?.titleListener(getString(R.string.blog_comment_list_fragment))
    }


    override fun onStart() {
        super.onStart()
        // Records this screen in a static field on HomeActivity as well as through the listener.
        HomeActivity.currentFragment = FragmentsAvailable.BLOG_COMMENT_LIST
        screenActionListener?.currentFragment(FragmentsAvailable.BLOG_COMMENT_LIST)
        screenActionListener?.showHideViewListener("FromTitle")
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sendBtn -> {
                val userCommentTxt: String = binding.addCommentTxt.text.toString()
                // isNotEmpty accepts whitespace-only text; only a truly empty field shows the
                // toast.
                if (userCommentTxt.isNotEmpty()) {
                    addComment(userCommentTxt)
                    // When the request is issued, the input is cleared before its result is
                    // known.
                    if (CheckInternet.isConnected(mHomeActivity)) {
                        binding.addCommentTxt.text?.clear()
                    }
                } else {
                    Toaster.showToastMessage("Please enter a comment before sending.")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the shimmer animation when the fragment is no longer visible.
        if (binding.shimmerLayout.shimmerLayout.isShimmerStarted) {
            binding.shimmerLayout.shimmerLayout.stopShimmer()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {
        /**
         * Being declared inside the class lets this extension reach the fragment's private fields
         * and binding. On success it expects blogPostsCommentsDtoList to be non-null with the new
         * comment at index 0: a null list fails the !! and an empty list fails the index.
         */
        fun BlogCommentListFragment.onAddCommentResult(resource: Resource<*>?) {
            when (resource?.status) {
                Status.SUCCESS -> {
                    val response = resource.data as Response<Result>?
                    val code = response?.raw()?.code
                    // Any status other than exactly 200 counts as failure here; a 201 response,
                    // for example, shows the toast.
                    if (code == null || code != 200) {
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    } else {
                        val result = response?.body()
                        val commentList = result?.blogPostsCommentsDtoList!!
                        val onlyComment = commentList[0]
                        blogcommentList.add(onlyComment)
                        // The adapter gets the same list instance back, and a full refresh
                        // follows.
                        blogCommentListAdapter?.items = blogcommentList
                        blogCommentListAdapter?.notifyDataSetChanged()
                        blogCommentListAdapter?.notifyDataSetChanged()
                        // Scrolls to the appended comment; with 21 items that is position 20.
                        binding.blogCommentsListRecyclerView.scrollToPosition(blogcommentList.size - 1)
                        // The first comment on a post replaces the empty-list view.
                        binding.errorViewLayout.rootLayout.visibility = View.GONE
                        binding.blogCommentsListRecyclerView.visibility = View.VISIBLE
                    }
                    myDialog?.dismissProgress()
                }
                Status.ERROR -> {
                    // An error only closes the progress dialog; no message is shown.
                    myDialog?.dismissProgress()
                }
                Status.LOADING -> {
                    myDialog?.showProgress()
                }

                null -> {
                    // Handle the case when resource is null
                }
            }
        }

        /**
         * Handles one page of comments. Success appends the page, loading shows the shimmer only
         * for the first load, and error swaps the list for the error view.
         */
        fun BlogCommentListFragment.onBlogCommentsResult(resource: Resource<*>?) {

            when (resource?.status) {
                Status.SUCCESS -> {
                    val response = resource.data as Response<Result>?
                    val code = response?.raw()?.code
                    // A null code or any non-200 code shows the error view even when earlier pages
                    // are already on screen.
                    if (code == null || code != 200) {
                        binding.blogCommentsListRecyclerView.visibility = View.GONE
                        binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                        binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.oops_something_went_wrong)
                        )
                        return
                    }
                    val result = response?.body()
                    // A null list fails the !!; an empty list is allowed and handled below.
                    val blogCommentList = result?.blogPostsCommentsDtoList!!
                    // Pages are appended without checking for duplicates.
                    blogcommentList.addAll(blogCommentList)
                    // Tests the accumulated list, not this page. An empty later page keeps earlier
                    // items visible, and "no data" appears only when nothing has loaded at all.
                    if (blogcommentList.isEmpty().not()) {
                        blogCommentListAdapter?.items = blogcommentList
                        blogCommentListAdapter?.notifyDataSetChanged()
                        blogCommentListAdapter?.notifyDataSetChanged()
                        binding.errorViewLayout.rootLayout.visibility = View.GONE
                        binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                        binding.blogCommentsListRecyclerView.visibility = View.VISIBLE
                        // After the first page the view jumps to the last item; later pages keep
                        // the reader's position.
                        if (blogcommentList.size == blogCommentList.size) {
                            // For example, a first page of 20 gives 20 == 20 and scrolls to
                            // position 19. A second page of 20 gives 40 != 20, so the view does
                            // not scroll.
                            binding.blogCommentsListRecyclerView.scrollToPosition(blogcommentList.size - 1)
                        }
                    } else {
                        binding.blogCommentsListRecyclerView.visibility = View.GONE
                        binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                        binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.no_data_found)
                        )
                    }
                }

                Status.LOADING -> {
                    // Later page loads leave the visible list in place rather than hiding it
                    // behind the shimmer.
                    if (blogcommentList.size == 0) {
                        binding.shimmerLayout.shimmerLayout.visibility = View.VISIBLE
                        binding.blogCommentsListRecyclerView.visibility = View.GONE
                        binding.errorViewLayout.rootLayout.visibility = View.GONE
                    }
                    Log.e("Loading", "API request in progress")
                }

                Status.ERROR -> {
                    // A null message skips setUIData, so the error view keeps its earlier image
                    // and text.
                    val errorMessage = resource.message

                    errorMessage?.let {
                        // Host-resolution failures are found by substring and shown as the generic
                        // message; other messages are shown as they are.
                        if (it.contains(getString(R.string.Unable_to_resolve_host))) {
                            setUIData(
                                R.drawable.no_data, getString(R.string.oops_something_went_wrong)
                            )
                        } else {
                            setUIData(R.drawable.no_data, it)
                        }
                    }

                    // Runs for every error, replacing any already-loaded comments with the error
                    // view.
                    binding.blogCommentsListRecyclerView.visibility = View.GONE
                    binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                    binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                }

                null -> {
                    // No resource to process
                }
            }
        }
    }

    /**
     * Sets only the image and the header text; callers decide when the error view is shown.
     */
    private fun setUIData(resource: Int, headerTxt: String) {
        binding.errorViewLayout.errorImg.setImageResource(resource)
        binding.errorViewLayout.errorHeaderTxt.text = headerTxt
    }


}
