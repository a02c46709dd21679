/*
 * Receives permission results and ignores them, because both the denied and the granted callbacks
 * have empty bodies.
 */
package com.draraZo.ui.activity

import com.draraZo.permissions.MultiplePermissionCallback

class MobileVerificationPermissionCallback : MultiplePermissionCallback {
    override fun onPermissionsDenied(deniedPermissions: List<String>?, foreverDeniedPermissions: List<String>?) {

    }

    override fun onPermissionsGranted(
        grantedPermissions: List<String>?,
        allGranted: Boolean
    ) {


    }
}
