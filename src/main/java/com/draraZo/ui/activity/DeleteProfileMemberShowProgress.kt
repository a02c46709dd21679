/*
 * Shows the activity's progress dialog, if one exists, when a member deletion starts.
 */
package com.draraZo.ui.activity

class DeleteProfileMemberShowProgress(private val activity: HomeActivity) : () -> Unit {

	override fun invoke() {
		activity.myDialog?.showProgress()
	}
}
