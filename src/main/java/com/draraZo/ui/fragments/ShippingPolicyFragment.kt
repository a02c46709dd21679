package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.draraZo.R
import com.draraZo.databinding.FragmentShippingPloicyBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.dialogs.MyDialog
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment to display the Shipping Policy screen.
 */
@AndroidEntryPoint
class ShippingPolicyFragment : Hilt_ShippingPolicyFragment() {

    /** Data binding for the fragment layout. */
    private lateinit var binding: FragmentShippingPloicyBinding

    /** Bundle to hold arguments. */
    private var mBundle: Bundle? = null

    /** Reference to HomeActivity for callbacks and navigation. */
    private var mHomeActivity: HomeActivity? = null

    /** Dialog to show no internet warnings. */
    private var myDialog: MyDialog? = null

    /** Listener for screen actions such as back and title updates. */
    private var screenActionListener: ScreenActionListener? = null

    /**
     * HomeViewModel scoped to this fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Checks network connectivity and shows a dialog when offline.
     */
    private fun initView() {
        println("datagfsfddshdshd")
        myDialog = MyDialog(mHomeActivity!!)

        if (!CheckInternet.isInternetConnected(mHomeActivity)) {
            myDialog?.showNoInternetDialog(mHomeActivity!!)
        }
    }

    /**
     * Stores the arguments and the host activity references.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // Nullable cast: an activity that is not a HomeActivity throws, and a missing activity
        // gives null, which initView later forces with !!.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    /**
     * Handles back button press to trigger back action and pop the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is only active while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            // The listener is told about the back action before the stack is popped, while this
            // fragment is still current.
            navController.popBackStack()
        }
    }

    /**
     * Inflates the layout using DataBinding and initializes the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShippingPloicyBinding.inflate(inflater, container, false)

        // Runs on every view creation, so returning from the back stack checks connectivity again.
        initView()

        return binding.root
    }

    /**
     * Marks this screen as the current fragment and shows the title view.
     */
    override fun onStart() {
        super.onStart()
        // Set in onStart rather than onCreateView so it is restored when this screen becomes
        // visible again after another fragment is popped.
        HomeActivity.currentFragment = FragmentsAvailable.SHIPPING_POLICY
        screenActionListener?.currentFragment(FragmentsAvailable.SHIPPING_POLICY)
        screenActionListener?.showHideViewListener("FromTitle")
    }

    /**
     * Sets the screen title via the listener.
     */
    override fun onResume() {
        super.onResume()
        screenActionListener?.titleListener(getString(R.string.shipping_policy))
    }

    /**
     * Empty companion, kept so extension members can be declared on it.
     */
    companion object
}
