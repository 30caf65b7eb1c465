/*
 * Extension functions that serialise a protobuf message and wrap it in a Packet with flag 4,
 * command cmd and the serialised bytes as body. Each then sends packet.toBytes() as the
 * pendingData of an RpcRequest whose subType is cmd and expectedType is 4. The variants differ
 * only in whether the packet carries an extra header and whether a response class and callback are
 * set.
 */
package app.codec

import com.google.protobuf.GeneratedMessageV3

/**
 * Fire-and-forget: no header, response class or callback.
 */
fun GeneratedMessageV3.sendProto(cmd: Int) {
    val protoData = toByteArray()
    val packet = Packet().apply {
        flag = 4
        command = cmd
        header = null
        body = protoData
    }
    val rpcRequest = RpcRequest<Any>().apply {
        subType = cmd
        expectedType = 4
        responseClass = null
        callback = null
        pendingData = packet.toBytes()
    }
    rpcRequest.send()
}


/**
 * Sets a response class but no callback and no header.
 */
fun <T> GeneratedMessageV3.sendProtoForResult(
    cmd: Int,
    responseClass: Class<T>?
) {
    val protoData = toByteArray()

    val packet = Packet().apply {
        flag = 4
        command = cmd
        body = protoData
    }
    val rpcRequest = RpcRequest<T>().apply {
        subType = cmd
        expectedType = 4
        this.responseClass = responseClass
        callback = null
        pendingData = packet.toBytes()
    }
    rpcRequest.send()
}

/**
 * Sets both the response class and the callback; either may be null.
 */
fun <T> GeneratedMessageV3.sendProtoWithCallback(
    cmd: Int,
    responseClass: Class<T>?,
    callback: ResponseCallback<T>?
) {
    val protoData = toByteArray()

    val packet = Packet().apply {
        flag = 4
        command = cmd
        body = protoData
    }

    val rpcRequest = RpcRequest<T>().apply {
        subType = cmd
        this.responseClass = responseClass
        this.callback = callback
        expectedType = 4
        pendingData = packet.toBytes()
    }
    rpcRequest.send()
}

/**
 * extra becomes the packet header, with no response class or callback.
 */
fun GeneratedMessageV3.sendProtoWithExtra(cmd: Int, extra: ByteArray) {
    val protoData = toByteArray()

    val packet = Packet().apply {
        flag = 4
        command = cmd
        body = protoData
        this.header = extra
    }

    val rpcRequest = RpcRequest<Any>().apply {
        subType = cmd
        responseClass = null
        callback = null
        expectedType = 4
        pendingData = packet.toBytes()
    }
    rpcRequest.send()
}

/**
 * extra becomes the header, and both the response class and the callback are set.
 */
fun <T> GeneratedMessageV3.sendProtoWithExtraCallback(
    cmd: Int,
    extra: ByteArray,
    responseClass: Class<T>?,
    callback: ResponseCallback<T>?
) {
    val protoData = toByteArray()

    val packet = Packet().apply {
        flag = 4
        command = cmd
        body = protoData
        this.header = extra
    }

    val rpcRequest = RpcRequest<T>().apply {
        subType = cmd
        this.responseClass = responseClass
        this.callback = callback
        expectedType = 4
        pendingData = packet.toBytes()
    }
    rpcRequest.send()
}
