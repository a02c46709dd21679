package com.draraZo.permissions

/**
 * Reports which of the requested permissions were granted and which were denied.
 */
interface MultiplePermissionCallback {
    fun onPermissionsResult(granted: List<String>, denied: List<String>)
    fun onPermissionsRationale(permissions: List<String>, isRationale: Boolean)
}
