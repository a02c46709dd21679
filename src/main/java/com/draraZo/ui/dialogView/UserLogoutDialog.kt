/*
 * Shows a logout confirmation whose Cancel button only closes it. OK builds an app-logout request
 * from the customer id and the stored "firebaseToken" preference, then passes it with the dialog
 * to the constructor callback; the OK handler does not dismiss the dialog itself.
 */
package com.draraZo.ui.dialogView

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.draraZo.R
import com.draraZo.databinding.DialogUserLogoutBinding
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.requestResponseData.RequestAPPLogOutDataModel
import com.draraZo.viewmodel.requestResponseData.RequestAPPLogOutModel

/**
 * Holds the confirm callback and the dialog reference; the callback gets the AppLogout request and
 * the dialog.
 */
class UserLogoutDialog(private val context: HomeActivity,
    val onLogoutConfirmed: (Any?, Any?) -> Unit
) {

    var logoutDialog: AlertDialog? = null

    fun show(customerModel: CustomerModel?, preferencesHelper: PreferencesHelper) {
        // Blocks a second dialog while one is visible; a dismissed one is replaced on the next
        // call.
        if (logoutDialog?.isShowing == true) return
        val binding = DialogUserLogoutBinding.inflate(context.layoutInflater)
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        alertDialog.setView(binding.root)
        logoutDialog = alertDialog
        ViewCompat.requireViewById<View>(binding.root, R.id.cancelBtn).setOnClickListener { alertDialog.dismiss() }
        ViewCompat.requireViewById<View>(binding.root, R.id.okBtn).setOnClickListener {
            val appLogOutModel = RequestAPPLogOutModel()
            val appLogOutDataModel = RequestAPPLogOutDataModel()
            // A null customer yields the text "null" as the id.
            appLogOutDataModel.id = customerModel?.customerId.toString()
            appLogOutDataModel.uuid = preferencesHelper.getString("firebaseToken").toString()
            appLogOutModel.CustomerLogin = appLogOutDataModel
            // Passing the dialog lets the callback dismiss it, since nothing here does.
            onLogoutConfirmed(appLogOutModel, alertDialog)
        }
        alertDialog.show()
    }
}
