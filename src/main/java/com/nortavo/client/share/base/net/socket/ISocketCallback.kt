/*
 * Defines three outcomes a socket exchange reports: received bytes, a timeout, or no connection.
 */
package com.nortavo.client.share.base.net.socket

interface ISocketCallback {
    fun onBack(byteArray: ByteArray)
    fun onTimeOut()
    fun onNotConnect()
}
