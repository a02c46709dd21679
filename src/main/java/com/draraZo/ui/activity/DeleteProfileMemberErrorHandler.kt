/*
 * Handles a failed member deletion. It hides the progress dialog if one exists, then shows the
 * server's message as a toast, or a generic error text when no message came back.
 */
package com.draraZo.ui.activity

import com.draraZo.R
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

class DeleteProfileMemberErrorHandler(private val activity: HomeActivity) : (Result?) -> Unit {

	override fun invoke(result: Result?) {
		activity.myDialog?.dismissProgress()
		if (result?.message == null) {
			Toaster.showToast(activity.getString(R.string.oops_something_went_wrong))
		} else {
			Toaster.showToast(result.message.toString())
		}
	}
}
