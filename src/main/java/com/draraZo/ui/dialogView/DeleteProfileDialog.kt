package com.draraZo.ui.dialogView

import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.activity.HomeActivity

/**
 * onDeleteConfirmed takes the profileId and userId given here, in that order.
 */
class DeleteProfileDialog(
    private val context: HomeActivity,
    private val profileId: Int,
    private val userId : String,
    private val onDeleteConfirmed: (Int,String) -> Unit
) {

    private var dialog: AlertDialog? = null
}
