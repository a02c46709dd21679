package com.draraZo.permissions

import android.Manifest

/**
 * The runtime permissions the app asks for, each with its Android permission name.
 */
enum class Permission(val permission: String) {
    CAMERA(Manifest.permission.CAMERA),
    /**
     * READ_MEDIA_IMAGES and POST_NOTIFICATIONS exist from Android 13 (API 33). PermissionUtils
     * tells which entries a platform needs.
     */
    READ_MEDIA_IMAGE(Manifest.permission.READ_MEDIA_IMAGES),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
}
