package com.nortavo.client.share.base.net

/**
 * Receives string data through a single callback method.
 */
interface IStringDataCallback {
    fun onCallback(data: String)
}
