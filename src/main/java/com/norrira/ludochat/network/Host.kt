/*
 * Pairs an online and a test host with a protocol prefix and builds one URL from them.
 */
package com.norrira.ludochat.network

import com.norrira.yallagames.StringDecoder

data class Host(val online: String, val test: String = online, private val protocol: String = StringDecoder.decode("")) {
    /**
     * Without an argument this follows NetworkConfig.isTestHttpService, which is false, so the
     * online host is used.
     */
    fun url(debug: Boolean = NetworkConfig.isTestHttpService): String {
        return buildString {
            if (debug) append(protocol).append(test)
            else append(protocol).append(online)
        }
    }
    override fun toString(): String {
        return StringDecoder.decode("") + online + StringDecoder.decode("") + test + StringDecoder.decode("") + protocol + StringDecoder.decode("")
    }
}
