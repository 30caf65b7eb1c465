/*
 * Singleton socket client that sends ByteArray frames and receives Message objects, and refuses to
 * connect unless the user is logged in.
 */
package rsocket

import app.coroutine.RwsLogger
import app.session.UserManager
import com.lanvorio.ws.manager.SocketClientManager
import com.norrira.ludochat.network.wscroom.config.SocketConfig
import com.norrira.ludochat.utils.MessageEncoder
import com.norrira.proto.Message
import debug.DebugFlags

object RSocketClientManager : SocketClientManager<ByteArray, Message>(SocketConfig()) {

    /**
     * Fixed at false, so isDebugEnabled() always returns false.
     */
    private val isDebugEnabled: Boolean = false

    private val tag: String = if (DebugFlags.isDebug()) "RSocketClientManager" else ""

    override fun connect(connectId: String, url: String, headersMap: Map<String, String>?) {
        // When the user is logged out, the call is only logged and no connection is attempted.
        if (isAppLoggedIn()) {
            super.connect(connectId, url, headersMap)
        } else {
            RwsLogger.logInfo(tag) { "connect ignored, because not login app" }
        }
    }

    fun isAppLoggedIn(): Boolean {
        return UserManager.getInstance().isLoggedIn()
    }


    fun isDebugEnabled(): Boolean = isDebugEnabled

    /**
     * Unlike sendRequest, this discards the boolean result of send.
     */
    fun sendBytes(requestType: Int, bytes: ByteArray?) {
        val requestBytes = MessageEncoder.encodeRequest(requestType, bytes)
        send(requestBytes)
    }


}
