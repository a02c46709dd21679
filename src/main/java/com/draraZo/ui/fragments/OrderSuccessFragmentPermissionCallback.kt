/*
 * Handles the result of a multiple-permission request for OrderSuccessFragment. Permissions denied
 * forever open the host's app permission dialog, and a granted result can start the invoice
 * download.
 */
package com.draraZo.ui.fragments

import android.util.Log
import com.draraZo.permissions.MultiplePermissionCallback

class OrderSuccessFragmentPermissionCallback(val fragment: OrderSuccessFragment): MultiplePermissionCallback {
    override fun onPermissionsDenied(deniedPermission: List<String>?, foreverDeniedPermissions: List<String>?) {
        // The !! throws if the list is null; the dialog opens only when at least one permission
        // was denied forever.
        if(foreverDeniedPermissions!!.isNotEmpty()) fragment.homeActivity?.appPermissionDialog()
        Log.d("PermissionFragment", "Forever Denied Permissions$deniedPermission")
    }

    override fun onPermissionsGranted(grantedRequestPermissions: List<String>?, deniedRequestPermissions: Boolean) {
        Log.d("PermissionFragment", "Forever Granted Permissions Permissions$grantedRequestPermissions")
        // The download starts only when this flag is true.
        if (deniedRequestPermissions) {
            fragment.downloadInvoice()
        }
    }
}
