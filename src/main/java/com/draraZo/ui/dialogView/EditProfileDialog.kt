/*
 * On OK, puts customerModel into a Bundle under "UserDetails" and picks a destination. The Bundle
 * and the destination id go to onNavigate, and then the dialog closes. Cancel only closes it.
 */
package com.draraZo.ui.dialogView

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.draraZo.R
import com.draraZo.databinding.DialogEditUserProfileLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel

/**
 * selectedId may be null. onNavigate takes the arguments and the destination id to open.
 */
class EditProfileDialog(
    private val context: HomeActivity,
    val customerModel: CustomerModel,
    val selectedId: Int?,
    val onNavigate: (Bundle, Int) -> Unit
) {

    var dialog: AlertDialog? = null

    fun show() {
        // Returns early while the previous dialog is still visible, so a second copy is not
        // opened.
        if (dialog?.isShowing == true) return
        val binding = DialogEditUserProfileLayoutBinding.inflate(context.layoutInflater)
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(binding.root)
        ViewCompat.requireViewById<View>(binding.root, R.id.cancelBtn).setOnClickListener { alertDialog.dismiss() }
        ViewCompat.requireViewById<View>(binding.root, R.id.okBtn).setOnClickListener {
            val data = Bundle()
            // putParcelable means CustomerModel is passed as a Parcelable, and the receiving
            // screen reads it back under the same key.
            data.putParcelable("UserDetails", customerModel)
            // The primary user edits the own profile; any other member opens the member screen
            // with editing enabled.
            if (selectedId == customerModel.id) {
                onNavigate.invoke(data, R.id.editProfileFragment)
            } else {
                // Only this branch sets "MemberEditable". The edit-profile screen never receives
                // it.
                data.putBoolean("MemberEditable", true)
                onNavigate.invoke(data, R.id.addMemberFragment)
            }
            // Dismissal comes after onNavigate, so navigation is requested while the dialog is
            // still on screen.
            alertDialog.dismiss()
        }
        dialog = alertDialog
        alertDialog.show()
    }
}
