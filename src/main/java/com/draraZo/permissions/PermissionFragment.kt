package com.draraZo.permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A fragment that asks for runtime permissions through the activity-result API. Its launcher is
 * registered when the fragment is constructed, so a request may be made from onCreate on.
 */
open class PermissionFragment : Fragment() {

    private var permissionCallback: MultiplePermissionCallback? = null

    /**
     * Registered in a property initializer, before the fragment is created. Registering after that
     * throws IllegalStateException.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onPermissionResult(this, result) }

    fun requestPermissions(permissions: Array<Permission>, callback: MultiplePermissionCallback) {
        // Only one callback is held. A second request before the first result replaces it, and the
        // first callback is never called.
        permissionCallback = callback
        permissionLauncher.launch(permissions.map { it.permission }.toTypedArray())
    }

    /**
     * The callback gets true only when every permission was granted.
     */
    fun requestPermissions(permissions: Array<Permission>, callback: (Boolean) -> Unit) {
        requestPermissions(permissions, object : MultiplePermissionCallback {
            override fun onPermissionsGranted(grantedPermissions: List<String>?, allGranted: Boolean) {
                callback(allGranted)
            }

            override fun onPermissionsDenied(deniedPermissions: List<String>?, foreverDeniedPermissions: List<String>?) {
                callback(false)
            }
        })
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(fragment: PermissionFragment, result: Map<String, Boolean>) {
            val callback = fragment.permissionCallback ?: return
            // Cleared before calling out, so each request is answered at most once.
            fragment.permissionCallback = null
            val granted = result.filterValues { it }.keys.toList()
            val denied = result.filterValues { !it }.keys.toList()
            // An empty result map, from an empty or cancelled request, has no denied entries and
            // so is reported as all granted.
            if (denied.isEmpty()) {
                callback.onPermissionsGranted(granted, true)
            } else {
                // A denied permission whose rationale the system no longer shows is denied for good.
                val foreverDenied = denied.filter { !fragment.shouldShowRequestPermissionRationale(it) }
                callback.onPermissionsDenied(denied, foreverDenied)
            }
        }
    }
}
