/*
 * Shows a delete confirmation whose save button is relabelled Delete. Pressing it passes profileId
 * and userId to onDeleteConfirmed and then closes the dialog.
 */
package com.draraZo.ui.dialogView

import androidx.appcompat.app.AlertDialog
import com.draraZo.R
import com.draraZo.databinding.DialogDeleteUserLayoutBinding
import com.draraZo.ui.activity.HomeActivity

class DeleteProfileDialog(
    private val context: HomeActivity,
    val profileId: Int,
    val userId : String,
    val onDeleteConfirmed: (Int,String) -> Unit
) {

    var dialog: AlertDialog? = null

    /**
     * There is no isShowing check here, so every call builds and shows a new dialog. The field
     * keeps only the newest one.
     */
    fun show() {
        val binding = DialogDeleteUserLayoutBinding.inflate(context.layoutInflater)
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(binding.root)
        binding.cancelButton.setOnClickListener { alertDialog.dismiss() }
        binding.saveButton.text = context.getString(R.string.delete)
        binding.saveButton.setOnClickListener {
            onDeleteConfirmed.invoke(profileId, userId)
            alertDialog.dismiss()
        }
        dialog = alertDialog
        alertDialog.show()
    }
}
