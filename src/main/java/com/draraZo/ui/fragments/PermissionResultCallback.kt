/*
 * Handles the result of a multi-permission request made before picking a photo. Once permissions
 * are granted, it launches either the camera or the gallery through the fragment's launcherEIP
 * with a new EIPConfig, as openCamera chooses.
 */
package com.draraZo.ui.fragments

import android.util.Log
import com.draraZo.permissions.MultiplePermissionCallback
import com.draraZo.ui.easyimagepicker.EIPConfig

class PermissionResultCallback(
    private val openCamera: Boolean,
    private val fragment: AddMemberFragment
) : MultiplePermissionCallback {
    override fun onPermissionsDenied(foreverDenied: List<String>?, denied: List<String>?) {
        val deniedCount = denied?.size
        // One denied permission is enough to show the host activity's permission dialog.
        // Forever-denied permissions alone do not show it; they are only logged.
        if (deniedCount!! >= 1) {
            this.fragment.mHomeActivity?.appPermissionDialog()
        }
        Log.d("PermissionFragment", "Forever Denied Permissions$foreverDenied")
    }

    override fun onPermissionsGranted(permissions: List<String>?, granted: Boolean) {
        // A false granted flag does nothing at all.
        if (granted) {
            Log.d("PermissionFragment", "Forever Granted Permissions Permissions$permissions")
            if (this.openCamera) {
                this.fragment.launcherEIP.launchCamera(EIPConfig())
            } else {
                this.fragment.launcherEIP.launchGallery(EIPConfig())
            }
        }
    }
}
