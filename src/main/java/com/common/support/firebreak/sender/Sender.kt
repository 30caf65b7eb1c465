/*
 * Contract for sending typed messages or raw bytes, each returning an Int.
 */
package com.common.support.firebreak.sender

interface Sender<in IN> {
    fun send(message : IN): Int
    fun sendRawBytes(message: ByteArray): Int
}
