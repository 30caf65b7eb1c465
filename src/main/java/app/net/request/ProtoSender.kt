/*
 * Serializes a protobuf message, wraps the bytes in a type-4 packet whose sequence is the message
 * id, and sends it as a ProtoRequest with that id as command and the same type. The variants
 * differ only in whether extra bytes go into the packet header and whether a response class and
 * callback are attached.
 */
package app.net.request

import com.google.protobuf.GeneratedMessageV3

/**
 * Fire-and-forget send: the header is set to null explicitly, and there is no response class or
 * callback.
 */
fun GeneratedMessageV3.sendProto(messageId: Int) {
    val protoBytes = this.toByteArray()
    val packet = PacketBuilder().apply {
        header = null
        payload = protoBytes
        type = 4
        sequence = messageId
    }.build()

    val request = ProtoRequest<Any>()
    request.setRequestId(messageId)
    request.setMsgType(4)
    request.setResponseClass(null)
    request.setCallback(null)
    request.setPendingData(packet)
    request.send()
}

/**
 * Attaches a response class without a callback, and leaves the packet header at the builder's
 * default.
 */
fun <T> GeneratedMessageV3.sendProtoForResponse(messageId: Int, responseClass: Class<T>?) {
    val protoBytes = this.toByteArray()
    val packet = PacketBuilder().apply {
        payload = protoBytes
        type = 4
        sequence = messageId
    }.build()

    val request = ProtoRequest<T>()
    request.setRequestId(messageId)
    request.setMsgType(4)
    request.setResponseClass(responseClass)
    request.setCallback(null)
    request.setPendingData(packet)
    request.send()
}

/**
 * Attaches the caller's Callback2 together with the response class, and either may be null.
 */
fun <T> GeneratedMessageV3.sendProtoWithCallback(
    messageId: Int,
    responseClass: Class<T>?,
    callback: Callback2<T>?
) {
    val protoBytes = this.toByteArray()
    val packet = PacketBuilder().apply {
        payload = protoBytes
        type = 4
        sequence = messageId
    }.build()
    val request = ProtoRequest<T>()
    request.setRequestId(messageId)
    request.setResponseClass(responseClass)
    request.setCallback(callback)
    request.setMsgType(4)
    request.setPendingData(packet)
    request.send()
}

/**
 * Puts extraData into the packet header, and expects no response.
 */
fun GeneratedMessageV3.sendProtoWithExtra(messageId: Int, extraData: ByteArray) {
    val protoBytes = this.toByteArray()
    val packet = PacketBuilder().apply {
        payload = protoBytes
        type = 4
        sequence = messageId
        header = extraData
    }.build()
    val request = ProtoRequest<Any>()
    request.setRequestId(messageId)
    request.setResponseClass(null)
    request.setCallback(null)
    request.setMsgType(4)
    request.setPendingData(packet)
    request.send()
}

/**
 * Combines the extra header of sendProtoWithExtra with the response class and callback of
 * sendProtoWithCallback.
 */
fun <T> GeneratedMessageV3.sendProtoWithExtraCallback(
    messageId: Int,
    extraData: ByteArray,
    responseClass: Class<T>?,
    callback: Callback2<T>?
) {
    val protoBytes = this.toByteArray()
    val packet = PacketBuilder().apply {
        payload = protoBytes
        type = 4
        sequence = messageId
        header = extraData
    }.build()
    val request = ProtoRequest<T>()
    request.setRequestId(messageId)
    request.setResponseClass(responseClass)
    request.setCallback(callback)
    request.setMsgType(4)
    request.setPendingData(packet)
    request.send()
}
