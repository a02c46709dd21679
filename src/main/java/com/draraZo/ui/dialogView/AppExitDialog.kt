package com.draraZo.ui.dialogView

import com.draraZo.ui.activity.AppExitListener
import com.draraZo.ui.activity.HomeActivity

/**
 * Only exitListener is kept as a property; the context is not stored.
 */
class AppExitDialog(context: HomeActivity,val exitListener: AppExitListener) {

}
