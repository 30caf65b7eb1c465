/*
 * Joins a host and port into "host:port", and checks whether a whole address ends in a colon and
 * digits.
 */
package com.common.support.firebreak.utils

internal object HostUtil {

    private val PORT_REGEX = ".*:\\d+"

    fun connectAddress(host: String, port: Int): String {
        return "$host:$port"
    }

    fun containsPort(address: String): Boolean {
        val regex = PORT_REGEX.toRegex()
        return regex.matches(address)
    }
}
