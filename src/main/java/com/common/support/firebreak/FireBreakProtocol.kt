/*
 * Implements the Protocol for ProxyPackage messages. A heartbeat package is the ping, and any
 * incoming package whose type equals the HEARTBEAT value counts as a pulse message. Packing and
 * unpacking delegate to ProxyPackage, passing the channel so byte conversion can depend on it.
 */
package com.common.support.firebreak

import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.socket.base.ProxyPackageType

class FireBreakProtocol(
    val fireBreakChannel: FireBreakChannel
) : Protocol<ProxyPackage, ProxyPackage> {

    private fun createPingMessage(): ProxyPackage {
        return ProxyPackage.createHeartBeat()
    }

    override fun pingMessage(): ProxyPackage {
        return createPingMessage()
    }

    /**
     * Uses the interface default, which returns null, so this protocol has no pong message.
     */
    override fun pongMessage(): ProxyPackage? {
        return super.pongMessage()
    }

    override fun isPulseMessage(message: ProxyPackage): Boolean {
        return message.type == ProxyPackageType.HEARTBEAT.value
    }


    override fun pack(message: ProxyPackage): ByteArray {
        return ProxyPackage.pack(message, fireBreakChannel)
    }

    override fun unpack(message: ByteArray): ProxyPackage {
        return ProxyPackage.unpack(message, fireBreakChannel)
    }

    companion object {
        const val TAG = "FireBreakProtocol"
    }


}
