/*
 * Consumer of the raw frames read from a long link, with a listener for pulse messages typed OUT.
 */
package com.common.support.firebreak.receiver

/**
 * 接收长连接上读到的原始报文
 */
interface Receiver<OUT> {
    fun receive(message: ByteArray)
    fun setOnPulseMessageReceivedListener(listener: OnPulseMessageReceivedListener<OUT>)
}
