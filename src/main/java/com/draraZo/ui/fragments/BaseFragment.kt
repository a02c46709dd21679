package com.draraZo.ui.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.draraZo.permissions.PermissionFragment
import com.draraZo.sharedPref.PreferencesHelper

/**
 * Base of the app's screens: runtime permissions (PermissionFragment) and the shared preferences.
 */
open class BaseFragment : PermissionFragment() {

    /**
     * Created on first use, which must come after the fragment is attached.
     */
    val preferencesHelper: PreferencesHelper by lazy { PreferencesHelper(requireContext()) }
}

/**
 * The NavController of HomeActivity's navigation host, for any fragment inside it.
 */
val Fragment.navController: NavController
    get() = findNavController()
