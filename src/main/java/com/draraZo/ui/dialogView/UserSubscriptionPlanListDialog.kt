package com.draraZo.ui.dialogView

import androidx.appcompat.app.AlertDialog
import com.draraZo.databinding.DialogSubscriptionPlanListBinding
import com.draraZo.ui.activity.HomeActivity

/**
 * Keeps the alert dialog and its binding, both null until they are created.
 */
class UserSubscriptionPlanListDialog(private val activity: HomeActivity ) {
    private var dialog: AlertDialog? = null
    private var binding: DialogSubscriptionPlanListBinding? = null
}
