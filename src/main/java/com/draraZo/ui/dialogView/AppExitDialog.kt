/*
 * Builds one exit-confirmation AlertDialog in the constructor and reuses it for every show() call.
 * Cancel only dismisses it, while OK also calls exitListener.
 */
package com.draraZo.ui.dialogView

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.draraZo.R
import com.draraZo.databinding.DialogAppCloseBinding
import com.draraZo.ui.activity.AppExitListener
import com.draraZo.ui.activity.HomeActivity

class AppExitDialog(context: HomeActivity,val exitListener: AppExitListener) {

    var dialog: AlertDialog? = null

    init {
        val binding = DialogAppCloseBinding.inflate(context.layoutInflater)
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(binding.root)
        // requireViewById throws if the inflated layout has no view with this id, so the layout
        // must contain cancelBtn and okBtn.
        ViewCompat.requireViewById<View>(binding.root, R.id.cancelBtn).setOnClickListener { alertDialog.dismiss() }
        // Yes closes the dialog first, then lets the listener end the app.
        ViewCompat.requireViewById<View>(binding.root, R.id.okBtn).setOnClickListener {
            alertDialog.dismiss()
            exitListener.onExitApp()
        }
        dialog = alertDialog
    }

    fun show() {
        // Shows nothing while the dialog is already visible, so repeated calls do not stack
        // copies.
        if (dialog?.isShowing != true) dialog?.show()
    }
}
