/*
 * Shows the comments on one video, whose id comes from the "videoId" argument, loads them 20 at a
 * time as the list scrolls, and lets the user post new ones. onAttach keeps the arguments and the
 * host activity, then onCreateView reads the id and initView sets up the dialog, adapter and
 * scroll listener and asks for page 0. Each page is appended to one shared list that the adapter
 * is given again after every change. A posted comment is added to that list locally on success,
 * without reloading. The screen switches among shimmer, list and error layout depending on the
 * status and on whether any comments are already listed.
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
import com.draraZo.databinding.FragmentVideoCommentListBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.adapter.VideoCommentListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.EndlessScrollRecyclerListener
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.PredictionViewModel
import com.draraZo.viewmodel.model.VideoCommentListModel
import com.draraZo.viewmodel.requestResponseData.CommentAddVideoModel
import com.draraZo.viewmodel.requestResponseData.RequestAddCommentVideoModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The host must be a HomeActivity that also implements ScreenActionListener, because onAttach
 * casts the activity to both types.
 */
@AndroidEntryPoint
class VideoCommentListFragment : Hilt_VideoCommentListFragment(), View.OnClickListener {
    //===========------------VIEW BIDING------------==========
    private  val homeViewModel: PredictionViewModel by viewModels()
    /**
     * Used only to post comments, while homeViewModel, a PredictionViewModel, serves the comment
     * pages; viewModels() scopes both to this fragment.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned in onCreateView; onStop and every observer read it, so they rely on the view having
     * been created.
     */
    private lateinit var binding: FragmentVideoCommentListBinding
    //===========------------Bundle Argument------------==========
    private var mBundle: Bundle? = null
    //===========------------INTERFACE------------==========
    private var screenActionListener: ScreenActionListener? = null

    //===========------------VARIABLES------------==========
    private var myDialog: MyDialog? = null
    private var videoCommentListAdapter: VideoCommentListAdapter? = null
    private var mHomeActivity: HomeActivity? = null
    private var videoId: String = ""
    /**
     * Zero-based page number, sent as text together with a fixed size of "20"; the first load and
     * onLoadMore share it.
     */
    private var pageIndex = 0
    //===========------------LIST------------==========
    private var videocommentList = ArrayList<VideoCommentListModel>()


    //===========------------Lifecycle Methods------------==========
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner keeps this callback active only while the fragment is
        // started, so back presses on other screens do not reach it. The listener is told before
        // the back stack is popped.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    /**
     * Arguments and the activity are captured here, before onCreateView reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = this.arguments
        // A null activity is accepted here, but a host of another type throws ClassCastException.
        // The next line throws as well if the host does not implement ScreenActionListener.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentVideoCommentListBinding.inflate(inflater, container, false)
        // Must run before initView, because the first request sends videoId.
        getDataFromIntent()
        //Initialize ui function
        initView()
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sendBtn -> {
                val comment = binding.addCommentTxt.text.toString()
                // Only an empty string is rejected. Text made only of spaces passes and is posted
                // as it is.
                if (comment.isNotEmpty()) {
                    addVideoComment(comment)
                    // The input is cleared as soon as the request is sent, and kept offline, when
                    // nothing is sent. If the request fails, the comment text is put back.
                    if (CheckInternet.isInternetAvailable(mHomeActivity)) binding.addCommentTxt.text?.clear()
                } else {
                    Toaster.showToastMessage("Please enter a comment before sending.")
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, so it is restored when the user comes back from
        // another screen.
        screenActionListener?.titleListener(getString(R.string.blog_comment_list_fragment))
    }

    override fun onStart() {
        super.onStart()
        // Marks this screen as current, both in HomeActivity's shared field and through the
        // listener, on every start.
        HomeActivity.currentFragment=FragmentsAvailable.BLOG_COMMENT_LIST
        screenActionListener?.currentFragment(FragmentsAvailable.BLOG_COMMENT_LIST)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Stops the shimmer animation if it is running, so it does not keep animating while the
        // fragment is not visible.
        if (binding.shimmerLayout.shimmerLayout.isShimmerStarted) binding.shimmerLayout.shimmerLayout.stopShimmer()
    }

    //<editor-fold desc="@Methods">
    //===========------------Methods------------==========
    private fun getDataFromIntent() {
        // With no arguments the block is skipped and videoId stays empty.
        mBundle?.let { it ->
            videoId = it.getString("videoId").toString()
        }

    }

    private fun initView() {
        // Needs a non-null host activity; the !! throws otherwise.
        myDialog = MyDialog(mHomeActivity!!)
        binding.sendBtn.setOnClickListener(this)
        //Set video comment list adapter
        videoCommentListAdapter = VideoCommentListAdapter(this)
        // The list gets its layout manager, adapter and scroll listener before the first fetch, so
        // the first page has an adapter to go to.
        setVideoCommentsList()
        //Fetch list data
        if (CheckInternet.isInternetAvailable(mHomeActivity!!)) {
            getVideoCommentList(videoId, pageIndex.toString(), "20")
        } else {
            // Offline, no request is made and the list stays empty behind the no-internet dialog.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    private fun setVideoCommentsList() {
        binding.videoCommentsListRecyclerView.layoutManager = LinearLayoutManager(mHomeActivity)
        binding.videoCommentsListRecyclerView.adapter = videoCommentListAdapter
        binding.videoCommentsListRecyclerView.addOnScrollListener(object : EndlessScrollRecyclerListener() {
            override fun onLoadMore() {
                // The page number goes up before the request is made, except offline, when the
                // request is skipped. The first load uses page 0 and this step asks for 1, 2, and
                // so on, always 20 per page.
                if (CheckInternet.isInternetAvailable(mHomeActivity)) pageIndex++
                getVideoCommentList(videoId, pageIndex.toString(), "20")
            }
        })
    }

/**
 * Each call observes a new LiveData tied to the view lifecycle. Once any comments are listed,
 * failures only show a toast and the list stays on screen. With nothing listed, they switch to the
 * error layout. For example, if page 0 returns 20 items and page 1 fails, a toast appears and the
 * 20 items remain.
 */
private fun getVideoCommentList(videoId: String, videoIndex: String,videoSize: String) {
    if (CheckInternet.isInternetAvailable(mHomeActivity)) {
        homeViewModel.getVideoCommentList(videoId, videoIndex,videoSize)
            .observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data
                            //Check Response code 200 or not
                            if (response?.code() == 200) {
                                myDialog?.dismissProgress()
                                val list = response?.body()?.videocomments
                                // Appends this page to the whole list. If a 200 response has a
                                // null body or null videocomments, the !! throws here.
                                videocommentList.addAll(list!!)
                                // Tests the accumulated list, not this page. An empty later page
                                // therefore still keeps the list shown.
                                if (videocommentList.isNotEmpty()) {
                                    videoCommentListAdapter?.submitList(videocommentList)
                                    videoCommentListAdapter?.notifyDataSetChanged()
                                    binding.errorViewLayout.rootLayout.visibility = View.GONE
                                    binding.videoCommentsListRecyclerView.visibility = View.VISIBLE
                                    binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                                    // Jumps to the last item after each page. For example, after
                                    // pages 0 and 1 with 20 items each, it scrolls to position 39.
                                    binding.videoCommentsListRecyclerView.scrollToPosition(videocommentList.size-1)
                                }else{
                                    val message = getString(R.string.no_data_found)
                                    setUIData(R.drawable.no_data,message,"")
                                    binding.errorViewLayout.rootLayout.visibility = View.GONE
                                    binding.videoCommentsListRecyclerView.visibility = View.GONE
                                    binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                                }
                                // Logs only this page's items, not the whole list.
                                Log.e("commentList1", list.toString())
                            } else if (videocommentList.isNotEmpty()) {
                                Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                            } else {
                                //Other Than 200 code
                                binding.videoCommentsListRecyclerView.visibility = View.GONE
                                binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                                // Reached only when nothing is listed yet, so the error layout
                                // replaces the shimmer.
                                binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                                val message = getString(R.string.oops_something_went_wrong)
                                setUIData(R.drawable.no_data,message,"")
                            }
                        }

                        Status.ERROR -> {
                            if (videocommentList.isNotEmpty()) {
                                Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                                return@observe
                            }
                            val getMessage = resource.message
                            // A host-resolution failure is shown as the generic message, and any
                            // other message is shown as it is. With a null message, the header
                            // keeps whatever text it had before.
                            if (getMessage?.contains(getString(R.string.Unable_to_resolve_host)) == true) {
                                setUIData(R.drawable.no_data, getString(R.string.oops_something_went_wrong), "")
                            } else {
                                if (getMessage != null) {
                                    setUIData(R.drawable.no_data, getMessage, "")
                                }
                            }
                            binding.videoCommentsListRecyclerView.visibility = View.GONE
                            binding.shimmerLayout.shimmerLayout.visibility = View.GONE
                            binding.errorViewLayout.rootLayout.visibility = View.VISIBLE
                            Log.e("error", "")
                        }

                        Status.LOADING -> {
                            // Show the shimmer only while nothing is listed yet
                            if (videocommentList.size == 0) {
                                // Shimmer appears only on the first load, so later pages load
                                // without hiding the list.
                                binding.shimmerLayout.shimmerLayout.visibility = View.VISIBLE
                                binding.videoCommentsListRecyclerView.visibility = View.GONE
                                binding.errorViewLayout.rootLayout.visibility = View.GONE
                            }
                        }

                        else -> {}
                    }
                }
            }
    } else {
        myDialog?.showNoInternetDialog(mHomeActivity!!)
    }
}
    private fun addVideoComment(userCommentStr: String){
        if (CheckInternet.isInternetAvailable(mHomeActivity)) {
            val dataModel= RequestAddCommentVideoModel()
            val commentAddVideoModel= CommentAddVideoModel()
            // Sends the current customer's id together with this screen's videoId and the typed
            // text.
            commentAddVideoModel.customerId = HomeActivity.currentCustomerModel?.customerId.toString()
            commentAddVideoModel.videoId = videoId
            commentAddVideoModel.comments = userCommentStr
            dataModel.videocomments = commentAddVideoModel
            Log.e("RequestModelComment",Gson().toJson(dataModel))
            // LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it.
            viewModel.addCommentVideo(dataModel).observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            myDialog?.dismissProgress()
                            val response = resource.data
                            // The body's status flag decides acceptance. On true, the comment is
                            // built locally from the current customer's name and picture instead
                            // of reloading the list.
                            if(response?.body()?.status==true){
                                val model = VideoCommentListModel()
                                model.comments = userCommentStr
                                model.profilePic = HomeActivity.currentCustomerModel?.pofilepic
                                // Uses the current local time. Locale.ENGLISH keeps the digits and
                                // symbols in ASCII whatever the device language.
                                model.commentDate=SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                                        Locale.ENGLISH).format(Calendar.getInstance().time)
                                model.commentBy = HomeActivity.currentCustomerModel?.name
                                // Added at the end, where the scroll below moves, matching the
                                // order that pages are appended in.
                                videocommentList.add(model)
                                videoCommentListAdapter?.submitList(videocommentList)
                                videoCommentListAdapter?.notifyDataSetChanged()
                                binding.videoCommentsListRecyclerView.scrollToPosition(videocommentList.size-1)
                                // The first comment on a video replaces the empty-list view.
                                binding.errorViewLayout.rootLayout.visibility = View.GONE
                                binding.videoCommentsListRecyclerView.visibility = View.VISIBLE
                            }else{
                                // A rejected comment only shows the server's message. The input
                                // has already been cleared and is not restored on this path.
                                Toaster.showToastMessage(response?.body()?.message.toString())
                            }
                        }

                        Status.ERROR -> {
                            myDialog?.dismissProgress()
                            // Puts the text back so the user can send it again without retyping.
                            binding.addCommentTxt.setText(userCommentStr)
                            Toaster.showToastMessage(getString(R.string.oops_something_went_wrong))
                        }

                        Status.LOADING -> {
                            myDialog?.showProgress()
                        }

                        else -> {}
                    }
                }
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Fills in the error layout's image and texts only. Each caller sets the visibility of the
     * layouts itself.
     */
    private fun setUIData(errImage: Int, errHeader: String, errText: String) {
        binding.errorViewLayout.errorImg.setImageResource(errImage)
        binding.errorViewLayout.errorHeaderTxt.text = errHeader
        binding.errorViewLayout.errorTxt.text = errText
    }
    //</editor-fold>

    companion object
}
