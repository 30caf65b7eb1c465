/*
 * Whether the device has a connected network.
 */
package com.hihonor.iap.sdk

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reports whether the active network is connected, giving false when the connectivity service or
 * the active network is missing.
 */
object NetworkUtil {
    fun isNetworkAvailable(): Boolean {
        val manager = AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
