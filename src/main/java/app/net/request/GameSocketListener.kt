/*
 * Receives GameConnection's remote-game connection events and incoming messages as JSON arrays.
 */
package app.net.request

import org.json.JSONArray

interface GameSocketListener {
    fun onOpen()
    fun onClose()
    fun onError()
    fun onMessage(jsonArray: JSONArray)
    fun onConnecting()
}
