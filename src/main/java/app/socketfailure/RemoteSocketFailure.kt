/*
 * Classifies socket failures by their cause and code, and adds a request-sending helper to any
 * SocketClient.
 */
package app.socketfailure

import com.lanvorio.ws.RemoteSocketException.ReceivedOnFailure
import com.lanvorio.ws.manager.SocketClient
import com.google.protobuf.ByteString
import com.norrira.ludochat.utils.MessageBuilder
import java.io.IOException

val ReceivedOnFailure.isFailureByPreModeNotEnabled: Boolean
    get() = original is IOException && code == 404

val ReceivedOnFailure.isFailureByVerifyToken: Boolean
    get() = original is IOException && code == 401

/**
 * Wraps the bytes with the request type the same way MineLorClientManager.sendRequest does.
 */
fun SocketClient<*, *>.sendRequest(requestType: Int, bytes: ByteArray) = send(
    MessageBuilder.buildMessage(
        requestType,
        ByteString.copyFrom(bytes)
    )
)
