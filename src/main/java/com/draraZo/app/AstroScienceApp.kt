package com.draraZo.app

import com.draraZo.utils.CheckInternet
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

class AstroScienceApp : Hilt_AstroScienceApp() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else in onCreate, so later steps may use getInstance.
        instance = this
        // Firebase's and Facebook's init providers do this on a device; a host that starts no providers needs it here.
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }

    /** Whether the device has a working network connection. */
    fun CheckInternet(): Boolean = CheckInternet.isInternetAvailable(this)

    companion object {
        // Calling getInstance before onCreate throws UninitializedPropertyAccessException.
        private lateinit var instance: AstroScienceApp

        // Process-wide flags held in plain statics; they return to these values whenever the
        // process restarts.
        var isMaintenanceActivityOpen = false
        var isExitShowCase = false
        var isPaymentStarted = false
        var popupBannerCount = 0
        var isToolTipClose = false
        var isSingleClickAllowed = true

        @JvmStatic
        fun getInstance(): AstroScienceApp = instance
    }
}
