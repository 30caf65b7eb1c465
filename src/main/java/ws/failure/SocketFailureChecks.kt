/*
 * Helpers that classify socket failures by status code and send encoded typed requests.
 */
package ws.failure

import com.lanvorio.ws.RemoteSocketException
import com.google.protobuf.ByteString
import com.lanvorio.ws.manager.SocketClient
import com.norrira.ludochat.utils.MessageBuilder
import java.io.IOException

/**
 * This is true only when the cause is an IOException and the code is 404.
 */
fun RemoteSocketException.ReceivedOnFailure.isFailureByPreModeNotEnabled() =
    original is IOException && code == 404

fun RemoteSocketException.ReceivedOnFailure.isFailureByVerifyToken() =
    original is IOException && code == 401

/**
 * Returns whatever send reports for the encoded bytes.
 */
fun SocketClient<*, *>.sendRequest(requestType: Int, bytes: ByteArray?): Boolean {
    val requestBytes = MessageBuilder.buildMessage(requestType, bytes?.let { ByteString.copyFrom(it) })
    return send(requestBytes)
}
