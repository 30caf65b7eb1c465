/*
 * Provides null-tolerant extension properties on ConnectivityManager that find the current network
 * and read its capabilities, link properties, DNS servers and default gateway. It also has a
 * top-level lookup of the first non-loopback IPv4 address. currentNetwork is the base, and the DNS
 * and gateway readers build on currentLinkProperties. Lookup errors are logged and turned into
 * empty or null results.
 */
package com.norrira.games.common.metrics

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import app.util2.Logger2
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Below API 23 (M), the current network is the first one whose NetworkInfo type matches the active
 * NetworkInfo. For example, an active WIFI connection selects the first WIFI network listed. A
 * null manager or no active connection gives null.
 */
val ConnectivityManager?.currentNetwork: Network?
    get() {
        val network: Network?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val netInfo = this?.activeNetworkInfo
            if (this == null || netInfo == null) {
                network = null
            } else {
                val netObject = allNetworks
                var foundNet: Network? = null

                for (net in netObject) {
                    val info = getNetworkInfo(net)
                    if (info != null && netInfo.type == info.type) {
                        foundNet = net
                        break
                    }
                }

                network = foundNet
            }
        } else {
            network = this?.activeNetwork
        }

        return network
    }

/**
 * A null manager gives null capabilities and null link properties without any call being made.
 */
val ConnectivityManager?.currentNetworkCapabilities: NetworkCapabilities? get() = this?.getNetworkCapabilities(currentNetwork)
val ConnectivityManager?.currentLinkProperties: LinkProperties? get() = this?.getLinkProperties(currentNetwork)

val ConnectivityManager?.dnsServers: List<String>
    get() {
        return try {
            // Addresses with no host address are dropped, and missing link properties give an
            // empty list.
            currentLinkProperties?.dnsServers?.mapNotNull { it.hostAddress } ?: emptyList()
        } catch (e: Exception) {
            Logger2.error("NetUtils", "Error getting DNS servers from ConnectivityManager: ${e.message}")
            return emptyList()
        }
    }

val localIpAddress: String?
    get() {
        return try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress
                    }
                }
            }
            null
        } catch (e: Exception) {
            Logger2.error("NetUtils", "Error getting local IP address: ${e.message}")
            null
        }
    }

val ConnectivityManager?.gatewayAddress: String?
    get() {
        return try {
            currentLinkProperties?.routes
                ?.firstOrNull { it.isDefaultRoute && it.gateway != null && !it.gateway!!.isAnyLocalAddress }
                ?.gateway?.hostAddress
        } catch (e: Exception) {
            Logger2.error("NetUtils", "Error getting gateway IP address: ${e.message}")
            null
        }
    }
