package com.draraZo.ui.dialogView

import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel

/**
 * selectedId may be null. onNavigate takes an Int and the CustomerModel.
 */
class EditProfileDialog(
    private val context: HomeActivity,
    private val customerModel: CustomerModel,
    private val selectedId: Int?,
    private val onNavigate: (Int, CustomerModel) -> Unit
) {

    private var dialog: AlertDialog? = null
}
