/*
 * Holds the host and optional port for one Retrofit API interface and turns them into a base URL.
 * Each subclass names its interface through apiClass.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.network.Host
import com.norrira.ludochat.network.NetworkConfig

abstract class BaseApiService<API>(
    private val serviceHost: Host,
    private val port: Int = -1
) {

    abstract fun apiClass(): Class<out API>

    /**
     * The host's URL depends on the current NetworkConfig.isTestHttpService flag. With port 8080
     * and host h, the result is "h:8080", and with the default of -1 it is h alone.
     */
    fun baseUrl(): String {
        var host = serviceHost.url(NetworkConfig.isTestHttpService)
        port.let {
            if (it != -1) {
                host += ":$it"
            }
            return host
        }
    }
}
