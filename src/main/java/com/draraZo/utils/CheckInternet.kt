package com.draraZo.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device has an active network (Wi-Fi, cellular or Ethernet). A null context counts as
 * offline. The other names are the forms callers use; all run the same check.
 */
object CheckInternet {

    @JvmStatic
    fun isInternetAvailable(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Only these three transports count, so a VPN-only or Bluetooth-only network returns
        // false. A transport being present is enough; reachability is not checked.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    @JvmStatic
    fun isConnected(context: Context?) = isInternetAvailable(context)

    @JvmStatic
    fun isOnline(context: Context?) = isInternetAvailable(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context?) = isInternetAvailable(context)

    @JvmStatic
    fun isInternetConnected(context: Context?) = isInternetAvailable(context)

    @JvmStatic
    fun checkInternet(context: Context?) = isInternetAvailable(context)
}
