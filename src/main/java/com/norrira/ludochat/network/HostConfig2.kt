/*
 * Resolves server host addresses per numeric business type by asking the shared ProxyHostManager
 * instance. getHost3 gives the preferred proxy host and getAllHosts gives the full candidate list.
 * getNextHost steps through that list. apiUrl and mineLorUrl pick an address in this order: a
 * saved preference, then the proxy host, then the first candidate, then a built-in URL.
 */
package com.norrira.ludochat.network

import app.domain.config.CachePrefs
import com.norrira.games.common.manager.ProxyHostManager

object HostConfig2 {
    private val hostManager: ProxyHostManager = ProxyHostManager.getInstance()

    private val defaultHosts = arrayOf("graph.facebook.com", "pbs.twimg.com")


    val host1004: String
        get() = getHost3(1004)

    fun getDefaultHosts(): Array<String>{
        return defaultHosts
    }

    val host3000: String
        get() = getHost3(3000)

    val host2004: String
        get() = getHost3(2004)

    val host3002: String
        get() = getHost3(3002)

    fun getHost3(businessType: Int): String {
        return hostManager.getProxyHost(businessType)
    }

    fun getAllHosts(businessType: Int): Array<String> {
        return hostManager.getHostUrls(businessType)
    }


    /**
     * Returns the host after curHost and wraps to the first. With [a, b, c], a gives b and c gives
     * a, while null or an unknown host gives a. The list must be non-empty, because index 0 is
     * read before anything else.
     */
    fun getNextHost(businessType: Int, curHost: String?): String {
        val hostList = getAllHosts(businessType)

        val defaultHost = hostList[0]

        val currentIndex = hostList.indexOf(curHost)

        if (currentIndex > -1 && currentIndex != hostList.lastIndex) {
            return hostList[currentIndex + 1]
        }

        return defaultHost
    }


    val apiUrl: String
        get() {
            // The saved gateway value is used only while it still appears in the current candidate
            // list for type 2006.
            if (containsHost(2006, CachePrefs.gatewayApiSp)) {
                return CachePrefs.gatewayApiSp
            } else if (getHost3(2006).isNotEmpty()) {
                return getHost3(2006)
            }
            val hostList = getAllHosts(2006)
            if (hostList.isNotEmpty()) {
                return hostList[0]
            }
            return "https://api-gateway.example"
        }


    val mineLorUrl: String
        get() {
            // Same precedence as apiUrl, applied to business type 2007 with a websocket fallback
            // address.
            if (containsHost(2007, CachePrefs.wssRoomSp)) {
                return CachePrefs.wssRoomSp
            } else if (getHost3(2007).isNotEmpty()) {
                return getHost3(2007)
            }
            val hostList = getAllHosts(2007)
            if (hostList.isNotEmpty()) {
                return hostList[0]
            }
            return "wss://live-socket.example"
        }

    /**
     * Exact string match over the candidate list; an empty list gives false.
     */
    fun containsHost(businessType: Int, ip: String): Boolean {
        for (host in getAllHosts(businessType)) {
            if (ip == host) {
                return true
            }
        }
        return false
    }
}
