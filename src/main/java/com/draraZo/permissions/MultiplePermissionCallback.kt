package com.draraZo.permissions

/**
 * Outcome of one request for several permissions (Android permission names). Either every
 * permission was granted, or some were denied; foreverDeniedPermissions are the denied ones the
 * system will no longer ask for (only the settings screen can grant them).
 */
interface MultiplePermissionCallback {
    fun onPermissionsGranted(grantedPermissions: List<String>?, allGranted: Boolean)
    fun onPermissionsDenied(deniedPermissions: List<String>?, foreverDeniedPermissions: List<String>?)
}
