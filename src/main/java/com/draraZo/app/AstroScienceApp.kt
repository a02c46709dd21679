package com.draraZo.app

import com.draraZo.utils.CheckInternet

class AstroScienceApp : Hilt_AstroScienceApp() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /** Whether the device has a working network connection. */
    fun CheckInternet(): Boolean = CheckInternet.isInternetAvailable(this)

    companion object {
        private lateinit var instance: AstroScienceApp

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
