package com.norrira.ludochat.ext_fun

import com.google.protobuf.AbstractMessage
import com.google.protobuf.ByteString
import com.norrira.proto.Message
import com.raldelor.logtools.LogTools
import kotlin.reflect.KClass

/**
 * Parses the socket body after undoing its zipMode. A body that fails to decompress or parse is
 * logged under "MineLorDecompress" and gives null; callers log the parsed message themselves.
 */
fun <T : AbstractMessage> Message.parseBody(parser: (ByteString) -> T): T? {
    val result = runCatching { parser(body.compressByZipMode(zipMode)) }
    result.exceptionOrNull()?.let { e ->
        LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(this, e))
    }
    return result.getOrNull()
}

/**
 * parseBody through the static parseFrom(ByteString) that every generated message class holds.
 */
fun <T : AbstractMessage> KClass<T>.safeParseSocket(message: Message): T? =
    message.parseBody { bytes ->
        @Suppress("UNCHECKED_CAST")
        java.getMethod("parseFrom", ByteString::class.java).invoke(null, bytes) as T
    }
