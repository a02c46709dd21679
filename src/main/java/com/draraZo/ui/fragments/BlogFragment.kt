/*
 * Shows a list of blog posts loaded through HomeViewModel, lets the user like or unlike a post,
 * opens a post's comments, and shows who liked a post in a dialog. onAttach keeps the arguments
 * and the host activity. onCreateView reads the blog id and then initView asks for the first page.
 * Each request returns LiveData that is observed with viewLifecycleOwner and handed to an
 * on...Result handler. That handler switches on LOADING, SUCCESS and ERROR to drive the progress
 * dialog, the recycler view and the error layout. onClick finds the tapped row through the view
 * tag, used as an index into blogAdapter.items.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.draraZo.R
import com.draraZo.databinding.DialogBlogLikeListBinding
import com.draraZo.databinding.FragmentBlogBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.network.Resource
import com.draraZo.network.Status
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.HomeActivity.Companion.currentCustomerModel
import com.draraZo.ui.activity.HomeActivity.Companion.currentFragment
import com.draraZo.ui.adapter.BlogAdapter
import com.draraZo.ui.adapter.BlogLikeListAdapter
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.HomeViewModel
import com.draraZo.viewmodel.model.BlogModel
import com.draraZo.viewmodel.requestResponseData.BlogRequestModel
import com.draraZo.viewmodel.requestResponseData.LikeListBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestBlogModel
import com.draraZo.viewmodel.requestResponseData.RequestLikeListBlogModel
import com.draraZo.viewmodel.requestResponseData.Result
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

/**
 * Hilt injects this fragment. It is also the View.OnClickListener for the banner and for the rows
 * the two adapters bind, since each adapter is built with this.
 */
@AndroidEntryPoint
class BlogFragment : Hilt_BlogFragment(), View.OnClickListener {
    /**
     * Set in onAttach and read only by getDataFromIntent. If the fragment has no arguments it
     * stays null and blogId stays empty.
     */
    private var mBundle: Bundle? = null
    private lateinit var binding: FragmentBlogBinding

    /**
     * Both casts happen in onAttach. The ScreenActionListener cast is non-null, so a host that
     * does not implement it throws ClassCastException on attach.
     */
    private var mHomeActivity: HomeActivity? = null
    private var screenActionListener: ScreenActionListener? = null
    private var blogAdapter: BlogAdapter? = null
    private var blogLikeListAdapter: BlogLikeListAdapter? = null
    private var myDialog: MyDialog?=null
    /**
     * Sent as the filter of the blog list request, and reset to empty after any 200 response.
     */
    private var blogId = ""
    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation but not
     * removal of the fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Replaced as a whole by the list in each 200 response, never merged with earlier data.
     */
    private var blogList = ArrayList<BlogModel>()
    val userId: Int? = currentCustomerModel?.customerId

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = this.arguments
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle. It tells the host a back action
        // happened before popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog, container, false)

        // Must run before initView, which sends blogId with the first request.
        getDataFromIntent()
        initView()


        return binding.root
    }
    //read the blog id passed in the arguments

    private fun getDataFromIntent() {
        mBundle?.apply {
            // getString returns null when the key is absent, and toString then stores the literal
            // text "null" rather than an empty string.
            blogId=getString("BlogID").toString()
        }

    }

    private fun initView() {
        // The !! throws if the host is not a HomeActivity, because onAttach stores null in that
        // case.
        myDialog= MyDialog(mHomeActivity!!)
        binding.suggestionBannerView.setOnClickListener(this)

        //Check Internet is Available or not
        if (CheckInternet.isOnline(mHomeActivity!!)) {
            // Requests rows from index 0 with a page size of 20. With no current customer,
            // customerId.toString() sends the text "null".
            getBlogList(
                "0",
                "20",
                 currentCustomerModel?.customerId.toString(),blogId
            )

        } else {
            // When offline, the dialog is shown and the in-layout error view also gets the
            // no-internet image and text, so the screen is not left blank.
            myDialog?.showNoInternetDialog(mHomeActivity!!)
            setUIData(R.drawable.no_internet, getString(R.string.no_internet))
            binding.blogRecyclerView.visibility =
                View.GONE
            binding.errorViewLayout.visibility =
                View.VISIBLE
        }

    }


    //like or unlike a blog
    private fun addLikeBlog(blogModel: BlogModel) {
        if (CheckInternet.isOnline(mHomeActivity)) {
            val requestModel  = RequestBlogModel()
            // apply attaches the inner model to requestModel, so the request carries type "P", the
            // post id and the current customer id.
            val blogPostsLikes = BlogRequestModel().apply {
                type = "P"
                blogpostId = blogModel.id
                customerId = currentCustomerModel?.customerId
                requestModel.blogpostslikes = this
            }
            // Each tap registers a new observer on the LiveData returned for that request. Because
            // it is bound to the view lifecycle, it stops when the view is destroyed.
            homeViewModel.addLikeBlog(requestModel).observe(viewLifecycleOwner) {
                onLikeBlogResult(blogModel,it)
            }

        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }
    //Like Blog result from viewmodel
    private fun onLikeBlogResult(blogModel:BlogModel,result: Resource<*>?) {
        if (result == null) return
        when (result.status) {
            Status.SUCCESS -> {
                val response = result.data as Response<Result>?
                when {
                    // Success needs both HTTP 200 and body status true. With a 200 and status
                    // false, the server message is shown as a toast.
                    response?.raw()?.code == 200 -> {
                        if (response?.body()?.status == true) {
                            // Only the exact message "post like" counts as a like. Any other
                            // message is treated as an unlike. For example, a count of 4 becomes 5
                            // on like or 3 otherwise, and a null count is treated as 0, so an
                            // unlike gives -1.
                            if (response.body()?.message=="post like"){
                                blogModel.likeStatus="Y"
                                blogModel.likesCount= (blogModel.likesCount ?: 0)+1
                            }else{
                                blogModel.likeStatus="N"
                                blogModel.likesCount= (blogModel.likesCount ?: 0)-1
                            }
                            // The changed row's position is not tracked, so the whole list is
                            // rebound.
                            blogAdapter?.notifyDataSetChanged()
                        }
                        else{
                            Toaster.showToastMessage(response?.body()?.message.toString())
                        }

                    }
                    else -> {
                        Toaster.showToast(getString(R.string.oops_something_went_wrong))
                    }
                }
                // Runs after every SUCCESS branch, including non-200 codes, so the progress shown
                // during LOADING is always closed.
                myDialog?.dismissProgress()

            }
            Status.ERROR -> {
                myDialog?.dismissProgress()
                Toaster.showToast(getString(R.string.oops_something_went_wrong))

            }
            Status.LOADING -> {
                myDialog?.showProgress()

            }
        }
    }



    //add like List Data
    private fun addLikeListBlog(blogModel: BlogModel, likeListDialogbinding: DialogBlogLikeListBinding) {
        if (CheckInternet.isOnline(mHomeActivity)) {
            val requestModel  = RequestLikeListBlogModel()
            // Unlike the like request, this one sends only the type and the post id as a string,
            // with no customer id.
            val blogLikeListModel = LikeListBlogModel().apply {
                 type="P"
                 blogpostId=blogModel.id.toString()
                 requestModel.blogpostslikes=this
            }
            // Logs the serialized request at error level under a fixed tag.
            Log.e("Request OTP Data ", Gson().toJson(requestModel))


            homeViewModel.addLikeListBlog(requestModel).observe(viewLifecycleOwner) {
                onLikeListResult(likeListDialogbinding,it)
            }

        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)

        }
    }
    //like list result for viewmodel
    private fun onLikeListResult(likeListBinding: DialogBlogLikeListBinding,result: Resource<*>?) {
        if (result == null) return
        when (result.status) {
            Status.SUCCESS -> {
                val response = result.data as Response<Result>?
                when {
                    response?.raw()?.code == 200 -> {
                        // Assumes a 200 response carries blogLikeUserList. The !! below throws if
                        // it is null.
                        val blogUserLikeList=response?.body()?.blogLikeUserList
                        blogLikeListAdapter?.apply {
                            items=blogUserLikeList!!
                            notifyDataSetChanged()
                        }?.notifyDataSetChanged()

                        // The dialog has three views: the shimmer during loading, the list on
                        // success, and the error layout on failure. Each branch sets all three.
                        likeListBinding.blogListRecyclerView.visibility = View.VISIBLE
                        likeListBinding.shimmerLayout?.root?.visibility = View.GONE
                        likeListBinding.errorViewLayout?.root?.visibility = View.GONE

                    }
                    else -> {
                        likeListBinding.blogListRecyclerView.visibility = View.GONE
                        likeListBinding.shimmerLayout?.root?.visibility = View.GONE
                        likeListBinding.errorViewLayout?.root?.visibility = View.VISIBLE
                        //Set UI Data
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.oops_something_went_wrong)
                        )
                    }
                }


            }
            // No message is set here, so the dialog's error layout keeps whatever its layout
            // defines.
            Status.ERROR -> {
                likeListBinding.errorViewLayout?.root?.visibility = View.VISIBLE
                likeListBinding.shimmerLayout?.root?.visibility = View.GONE
                likeListBinding.blogListRecyclerView.visibility = View.GONE
            }
            Status.LOADING -> {
                likeListBinding.shimmerLayout?.root?.visibility = View.VISIBLE
                likeListBinding.blogListRecyclerView.visibility = View.GONE
                likeListBinding.errorViewLayout?.root?.visibility = View.GONE

            }
        }
    }

    //get blog Data
    private fun getBlogList(rowIndex:String,pageSize:String,customerId:String,blogId:String) {

        //Check Internet is Available or not
        if (CheckInternet.isOnline(mHomeActivity)) {
            // Same observer pattern as the like requests. Each call adds an observer bound to the
            // view lifecycle.
            homeViewModel.getBlogList(rowIndex,pageSize,customerId,blogId).observe(viewLifecycleOwner) {
                onBlogListResult(it)
            }
        } else {
            myDialog?.showNoInternetDialog(mHomeActivity!!)

        }
    }
    //Blog list result from viewmodel
    private fun onBlogListResult(result: Resource<*>?) {
        if (result == null) return
        when (result.status) {
            Status.SUCCESS -> {
                val response = result.data as Response<Result>?
                when {
                    response?.raw()?.code == 200 -> {
                        // The !! throws when a 200 response has no blogList.
                        blogList = response?.body()?.blogList!!
                        if (blogList.isNotEmpty()) {
                            // A new adapter and layout manager are set on each non-empty result.
                            // The fragment is passed in so row clicks reach onClick.
                            blogAdapter = BlogAdapter(this)
                            binding.blogRecyclerView.layoutManager = LinearLayoutManager(context)
                            binding.blogRecyclerView.adapter = blogAdapter
                            blogAdapter?.apply {
                                items = blogList
                                notifyDataSetChanged()
                            }?.notifyDataSetChanged()
                            binding.errorViewLayout.visibility = View.GONE
                            binding.blogRecyclerView.visibility =
                                View.VISIBLE

                        } else {
                            binding.blogRecyclerView.visibility =
                                View.GONE
                            binding.errorViewLayout.visibility =
                                View.VISIBLE
                            //Set UI Data
                            setUIData(
                                R.drawable.no_data,
                            getString(R.string.no_data_found))
                            }
                        // Cleared after any 200 response, whether or not the list was empty.
                        blogId=""
                    }
                    else -> {
                            binding.blogRecyclerView.visibility =
                            View.GONE
                        binding.errorViewLayout.visibility =
                            View.VISIBLE
                            //Set UI Data
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.oops_something_went_wrong)
                        )
                        }
                    }
                // Placed after the inner when, so progress is dismissed for 200 and non-200
                // responses alike.
                myDialog?.dismissProgress()

            }
            Status.ERROR -> {
                myDialog?.dismissProgress()
                when {
                    // A host-resolution failure shows the generic message instead of the raw text.
                    // Other messages are shown as they are. A null message leaves the previous
                    // error text in place.
                    result.message != null && result.message.contains(getString(R.string.Unable_to_resolve_host)) -> {
                        setUIData(
                            R.drawable.no_data,
                            getString(R.string.oops_something_went_wrong)
                        )
                    }
                    result.message != null -> {
                        setUIData(R.drawable.no_data, result.message)
                    }
                }
                binding.errorViewLayout.visibility = View.VISIBLE
                binding.blogRecyclerView.visibility = View.GONE
                binding.errorViewLayout.visibility = View.VISIBLE

            }
            // Hides both content views while loading, so only the progress dialog is visible.
            Status.LOADING -> {
                binding.blogRecyclerView.visibility = View.GONE
                binding.errorViewLayout.visibility = View.GONE
                //Show the ProgressDialog
                myDialog?.showProgress()

            }
        }
    }

    /**
     * The title is set on every resume, so it is restored when returning from the comment or
     * acharya screens.
     */
    override fun onResume() {
        super.onResume()
        //set Title
        screenActionListener?.titleListener(getString(R.string.blog))
    }

    override fun onStart() {
        super.onStart()
        // Stores BLOG in the shared HomeActivity companion before notifying the host, which
        // receives the same value back through currentFragment.
        currentFragment = FragmentsAvailable.BLOG
        screenActionListener?.currentFragment(currentFragment as FragmentsAvailable)
        screenActionListener?.showHideViewListener("FromTitle")


    }

    override fun onClick(view: View?) {
        // Views bound by the adapters carry their row position as an Int tag. Any other tag type
        // makes the casts below throw.
        val viewTag = view?.tag
        when (view?.id) {
            R.id.addLikeImg -> {
                // The !! throws if no adapter is set yet or the position has no item.
                addLikeBlog(blogAdapter?.items?.get(viewTag as Int)!!)

            }
            // The comment icon and the comment text open the same screen. The key here is
            // "BlogId", while this fragment reads its own id under "BlogID".
            R.id.addCommentImg -> {
                val position = viewTag as Int
                val blogModel = blogAdapter?.items?.get(position)
                val bundle=Bundle().apply {
                    putString("BlogId", blogModel?.id.toString())
                }
                findNavController().navigate(
                    R.id.blogCommentListFragment, bundle
                )
            }
            R.id.commentTxt -> {
                val position = viewTag as Int
                val blogModel = blogAdapter?.items?.get(position)
                val bundle=Bundle().apply {
                    putString("BlogId", blogModel?.id.toString())
                }
                findNavController().navigate(
                    R.id.blogCommentListFragment, bundle
                )
            }
            R.id.likeTxt -> {
                val position = viewTag as Int
                val blogModel = blogAdapter?.items?.get(position)
                if (blogModel != null) {
                    // The dialog opens only when the tapped position resolves to a model.
                    likeListDialog(blogModel)
                }
            }
            R.id.suggestionBannerView -> {
                findNavController().navigate(
                    R.id.acharyaListFragment
                )
            }
        }
    }
    //Dialog like List
    private fun likeListDialog(blogModel: BlogModel) {
        //Binding the Layout
        val likeListDialogbinding = DialogBlogLikeListBinding.inflate(layoutInflater)
        // Building the Alert dialog using Builder class
        val builder = AlertDialog.Builder(requireContext())
        // Creating the AlertDialog Object
        val dialog: AlertDialog = builder.create()


        //setting the dialog box background
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

        //Set the view in Dialog
        dialog.setView(likeListDialogbinding.root)

        //initialize the like list adapter
        blogLikeListAdapter = BlogLikeListAdapter(this)
        // A new BlogLikeListAdapter is made for each dialog. onLikeListResult fills whichever
        // adapter is current, which is the one in the latest dialog.
        likeListDialogbinding.blogListRecyclerView.apply {
            layoutManager = LinearLayoutManager(mHomeActivity)
            adapter = blogLikeListAdapter
        }
        // The request starts before the dialog is shown. Its LOADING state shows the shimmer, and
        // later results switch the views of this binding.
        addLikeListBlog(blogModel,likeListDialogbinding)

        //Dimiss the dialog
        likeListDialogbinding.closeDialog.setOnClickListener { dialog.dismiss() }

        //Show the dialog
        dialog.show()
    }
    //set UI Data
    private fun setUIData(resource: Int, headerTxt: String) {
        // Sets only the image and header text. Each caller sets the visibility of the error layout
        // and the list.
        binding.errorImg.setImageResource(resource)
        binding.errorHeaderTxt.text = headerTxt
    }

}
