package com.draraZo.ui.dialogView

import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.activity.HomeActivity

/**
 * Requires a HomeActivity rather than any Context; onSettingsClick takes no arguments.
 */
class AppPermissionDialog(
    private val context: HomeActivity,
    private val onSettingsClick: () -> Unit
) {

    private var dialog: AlertDialog? = null

}
