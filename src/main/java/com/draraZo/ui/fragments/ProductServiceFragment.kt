/*
 * Shows the products-and-services screen inside HomeActivity and reports its state to the host
 * through ScreenActionListener. onAttach captures the host, and onCreate hooks the system back
 * button to notify the host and pop the back stack. onStart records this screen as current, and
 * onResume pushes its title.
 */
package com.draraZo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.draraZo.R
import com.draraZo.databinding.FragmentProductServiceBinding
import com.draraZo.listner.ScreenActionListener
import com.draraZo.ui.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductServiceFragment: Hilt_ProductServiceFragment() {

    private lateinit var binding:FragmentProductServiceBinding

    private var mHomeActivity:HomeActivity? = null

    private var mBundle: Bundle? = null

    private var screenActionListener: ScreenActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBundle = arguments
        // The host must implement ScreenActionListener, because the plain cast on the next line
        // throws a ClassCastException otherwise; the nullable cast here yields null only when no
        // activity is attached.
        mHomeActivity = activity as HomeActivity?
        screenActionListener = activity as ScreenActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as lifecycle owner keeps the callback active only while the
        // fragment is started, so back presses on other screens are not intercepted here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            screenActionListener?.backActionListener(true)
            navController.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductServiceBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {

    }

    companion object {

    }

    override fun onResume() {
        super.onResume()

        screenActionListener?.titleListener("${getString(R.string.products_and_services)}")
    }

    override fun onStart() {
        super.onStart()
        // Both the static field on HomeActivity and the listener learn the current screen on every
        // start, including a return from another screen.
        HomeActivity.currentFragment = FragmentsAvailable.PRODUCT_SERVICES
        screenActionListener?.currentFragment(FragmentsAvailable.PRODUCT_SERVICES)

        screenActionListener?.showHideViewListener("FromTitle")
    }

}
