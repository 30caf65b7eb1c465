/*
 * Callbacks through which game socket events reach a single registered receiver.
 */
package app.codec

import org.json.JSONArray

interface GameSocketListener {
    fun onOpen()

    fun onMessage(jsonArray: JSONArray)

    fun onError()

    fun onClose()

    fun onReconnecting()
}
