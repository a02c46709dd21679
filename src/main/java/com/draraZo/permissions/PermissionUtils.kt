package com.draraZo.permissions

import android.os.Build

/**
 * Which permissions the running platform needs: from Android 13 images are read with
 * READ_MEDIA_IMAGES instead of the storage pair, and notifications need POST_NOTIFICATIONS.
 */
object PermissionUtils {

    /**
     * TIRAMISU is API level 33, so Android 12L and below answer false to every check here.
     */
    @JvmStatic
    fun isAndroid13OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @JvmStatic
    fun isMediaPermissionRequired(): Boolean = isAndroid13OrAbove()

    @JvmStatic
    fun isNotificationPermissionNeeded(): Boolean = isAndroid13OrAbove()
}
