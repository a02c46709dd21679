package com.draraZo.ui.dialogView

import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.activity.HomeActivity

/**
 * Holds the confirm callback and the dialog reference; nothing is built here.
 */
class UserLogoutDialog(context: HomeActivity,
    private val onLogoutConfirmed: (Any?, Any?) -> Unit
) {

    private var logoutDialog: AlertDialog? = null
}
