/*
 * Helpers for incoming socket messages. compressPayload selects a codec from the zip mode and runs
 * ZipDecompressFacade on the bytes. logSocket turns a parsed protobuf into JSON text and pulls a
 * numeric "code" out of it for SocketLogger.
 */
package com.norrira.ludochat.ext_fun

import com.raldelor.bubblezip.ZipModel
import com.google.protobuf.AbstractMessage
import com.google.protobuf.ByteString
import com.google.protobuf.util.JsonFormat
import app.log2.SocketLogger
import com.norrira.proto.Message
import com.raldelor.bubblezip.ZipDecompressFacade
import org.json.JSONObject
import app.log2.ReceiveSocketLog

/**
 * A single JsonFormat printer, created on first use and shared by every logSocket call.
 */
val socketLogJsonFormatPrinter by lazy {
    JsonFormat.printer()
}

fun ByteString.compressPayload(zipMode: Int): ByteString {
    // Modes 1, 2 and 3 select GZIP, ZLIB and BROTLI. Any other mode produces null, which skips
    // decompression and returns the receiver unchanged.
    return when (zipMode) {
        1 -> {
            ZipModel.GZIP
        }

        2 -> {
            ZipModel.ZLIB
        }

        3 -> {
            ZipModel.BROTLI
        }

        else -> {
            null
        }
    }?.let {
        ZipDecompressFacade.decompress(it, toByteArray())
            .let { compressedPayload ->
                ByteString.copyFrom(compressedPayload, 0, compressedPayload.size)
            }
    } ?: this
}


fun <T : AbstractMessage> logSocket(message: Message, t: T?) {
    // If printing fails or t is null, text is null and the entry is logged as "unknown". The code
    // is 0 when there is no text, when the JSON cannot be parsed, or when it has no "code" field.
    SocketLogger.logSocket {
        // body 转 text
        val text = runCatching {
            socketLogJsonFormatPrinter.includingDefaultValueFields().print(t)
        }.getOrNull()

        // 从 json 中尝试获取 code
        val code = runCatching {
            text?.let(::JSONObject)
                ?.optInt("code")
        }.getOrNull() ?: 0

        // 构建日志实体
        ReceiveSocketLog(message.head, code, text ?: "unknown")
    }
}
