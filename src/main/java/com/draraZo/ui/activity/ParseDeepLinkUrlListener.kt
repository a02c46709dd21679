/*
 * Success listener for pending dynamic link data, shared as one companion instance. When called,
 * it logs an error-level message saying the success listener ran.
 */
package com.draraZo.ui.activity

import android.util.Log
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson

class ParseDeepLinkUrlListener : (PendingDynamicLinkData) -> Unit {

	override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData) {
		Gson().toJson(pendingDynamicLinkData)
		Log.e("Notification Deep Link : ", "addOnSuccessListener")
	}

	companion object {
		val instance = ParseDeepLinkUrlListener()
	}
}
