/*
 * Reports whether the device has a connected active network, and keeps one process-wide LiveData
 * of NetworkState created on the first request. The LiveData starts from a direct query; then a
 * default-network callback posts true when a network becomes available and queries again when one
 * is lost.
 */
package com.common.support.networkstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Network state queries, and a LiveData that follows the default network.
 */
object NetworkStateUtil {

    private var liveData: MutableLiveData<NetworkState>? = null

    @Suppress("DEPRECATION")
    fun isRealConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * One LiveData for the process; its value changes when the default network comes or goes.
     */
    @Synchronized
    fun networkStateLiveData(context: Context): LiveData<NetworkState> {
        // Later calls return the first LiveData whatever context they pass, and the lock keeps two
        // concurrent first calls from registering two callbacks.
        liveData?.let { return it }
        val appContext = context.applicationContext
        val data = MutableLiveData(NetworkState(isRealConnected(appContext)))
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                data.postValue(NetworkState(true))
            }

            override fun onLost(network: Network) {
                // Another network may still be active after a loss, so the state is queried again
                // rather than posting false.
                data.postValue(NetworkState(isRealConnected(appContext)))
            }
        })
        liveData = data
        return data
    }
}
