/*
 * Holds one app-wide socket client that exchanges protobuf Message objects and is configured by
 * MineLorConfig. It opens connections only while UserManager reports a login. Before sending,
 * MessageBuilder wraps each outgoing payload together with a request type.
 */
package app.minelor

import app.config2.LogFacade
import app.coroutine.RwsLogger
import app.session.UserManager
import androidx.lifecycle.LifecycleOwner
import com.lanvorio.ws.manager.MessageCallback
import com.lanvorio.ws.manager.SocketClientManager
import com.norrira.ludochat.network.wscroom.config.MineLorConfig
import com.google.protobuf.ByteString
import com.norrira.ludochat.utils.MessageBuilder
import com.norrira.proto.Message

object MineLorClientManager : SocketClientManager<ByteArray, Message>(
    MineLorConfig()
) {

    // Connects only while the user is logged in to the app
    override fun connect(
        connectId: String,
        url: String,
        headersMap: Map<String, String>?
    ) {
        // When the user is logged out, the call is dropped and only an error is logged, so a
        // connection needs a new connect call after login.
        if (isLoggedIn()) super.connect(connectId, url, headersMap)
        else RwsLogger.logError(TAG) { connectIgnoredMessage() }
    }

    fun isLoggedIn() = UserManager.getInstance().isLoggedIn()

    private fun connectIgnoredMessage() = "connect ignored, because not login app"

    fun sendRequest(requestType: Int, bytes: ByteArray) {
        // ByteString.copyFrom copies the array, so the caller may reuse bytes once this returns.
        send(
            MessageBuilder.buildMessage(
                requestType,
                ByteString.copyFrom(bytes)
            )
        )
    }

    fun isDebugEnabled() = DEBUG

    /** Registers the callback, bound to the owner's lifecycle when one is given. */
    public override fun registerMessageListener(lifecycleOwner: LifecycleOwner?, callback: MessageCallback<Message>) {
        super.registerMessageListener(lifecycleOwner, callback)
    }

    private val DEBUG = false
    /**
     * The tag is empty when LogFacade disallows logging.
     */
    private val TAG = if (LogFacade.isLoggable()) "RSocketClientManager" else ""
}
