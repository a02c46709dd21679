/*
 * Handles the outcome of a multiple-permission request for EditProfileFragment. A denial shows the
 * host activity's permission dialog. A grant opens the image picker's camera or its gallery,
 * depending on the flag given at construction.
 */
package com.draraZo.ui.fragments

import android.util.Log
import com.draraZo.permissions.MultiplePermissionCallback
import com.draraZo.ui.easyimagepicker.EIPConfig

class CheckPermissionCallback(
    private val openCamera: Boolean,
    private val fragment: EditProfileFragment
) : MultiplePermissionCallback {

    override fun onPermissionsDenied(permissions: List<String>?, deniedPermissions: List<String>?) {
        // Permission denied, Alert the user to go to settings screen of device.
        if (deniedPermissions?.size!! >= 1) {
            fragment.mHomeActivity?.appPermissionDialog()
        }
    }

    override fun onPermissionsGranted(permissions: List<String>?, granted: Boolean) {
        Log.d("PermissionFragment", "Forever Granted Permissions Permissions$permissions")
        if (granted) {
            if (openCamera)
                // Each launch gets a new default EIPConfig.
                fragment.launcherEIP.launchCamera(EIPConfig())
            else fragment.launcherEIP.launchGallery(EIPConfig())
        }
    }
}
