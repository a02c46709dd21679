/*
 * Shows a permission prompt that is built again on every show() call. Cancel only closes it. OK
 * runs onSettingsClick and then closes it.
 */
package com.draraZo.ui.dialogView

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.draraZo.R
import com.draraZo.databinding.DialogPermissionLogoutBinding
import com.draraZo.ui.activity.HomeActivity

class AppPermissionDialog(
    private val context: HomeActivity,
    val onSettingsClick: () -> Unit
) {

    var dialog: AlertDialog? = null

    fun show() {
        // A call made while an earlier dialog is still visible returns here, so no second copy
        // opens.
        if (dialog?.isShowing == true) return
        val binding = DialogPermissionLogoutBinding.inflate(context.layoutInflater)
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(binding.root)
        ViewCompat.requireViewById<View>(binding.root, R.id.cancelBtn).setOnClickListener { alertDialog.dismiss() }
        ViewCompat.requireViewById<View>(binding.root, R.id.okBtn).setOnClickListener {
            onSettingsClick.invoke()
            alertDialog.dismiss()
        }
        // Only the latest dialog is kept, and the check above relies on it.
        dialog = alertDialog
        alertDialog.show()
    }
}
