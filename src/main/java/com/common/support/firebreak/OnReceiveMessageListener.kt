/*
 * Callbacks for raw received bytes, keyed by connect URL; EMPTY ignores both kinds.
 */
package com.common.support.firebreak

/**
 * 监听接受到的消息
 */
interface OnReceiveMessageListener {
    fun onReceiveMessage(connectUrl: String, message: ByteArray) {}
    fun onReceivePulseMessage(connectUrl: String, message: ByteArray) {}
    companion object {
        val EMPTY = object : OnReceiveMessageListener {}
    }
}
