/*
 * Response holder with a proxy package, status code and message, defaulting to a shared empty
 * package and CODE_OK.
 */
package com.common.support.firebreak.channel

import com.common.support.firebreak.socket.base.ProxyPackage

class ChannelResponse(
    var proxyPackage: ProxyPackage = EMPTY
) {
    var code: Int = CODE_OK
    var msg: String = ""

    companion object {
        /**
         * One instance used as the default by every response.
         */
        private val EMPTY = ProxyPackage()

        const val CODE_OK = 200
        const val CODE_CONNECTING = 201
        const val CODE_CONNECT_EXISTS = 202
        const val CODE_REMOTE_TIMEOUT = 408
    }
}
