/*
 * Socket payload utilities: a lazily created shared protobuf JSON printer, logging of received
 * messages and ByteString decompression by zip mode. logSocketMessage hands SocketLogger a lambda,
 * so buildSocketLog runs only if the logger invokes it.
 */
package com.norrira.ludochat.ext_fun

import app.log2.ReceiveSocketLog
import app.log2.SocketLogger
import com.raldelor.bubblezip.ZipDecompressFacade
import com.raldelor.bubblezip.ZipModel
import com.google.protobuf.AbstractMessage
import com.google.protobuf.ByteString
import com.google.protobuf.util.JsonFormat
import com.norrira.games.service.entity.SocketLogEntity
import com.norrira.proto.Message
import java.io.IOException
import org.json.JSONObject

private val jsonPrinterLazy = lazy { createJsonPrinter() }

fun getJsonPrinter(): JsonFormat.Printer = jsonPrinterLazy.value

fun <T : AbstractMessage> logSocketMessage(message: Message, data: T?) {
    SocketLogger.logSocket { buildSocketLog(message, data) }
}

@Throws(IOException::class)
fun ByteString.compressByZipMode(zipMode: Int): ByteString =
    when (zipMode) {
        1 -> {
            val bytes = toByteArray()
            val result = ZipDecompressFacade.decompress(ZipModel.GZIP, bytes)
            ByteString.copyFrom(result, 0, result.size)
        }

        2 -> {
            val bytes = toByteArray()
            val result = ZipDecompressFacade.decompress(ZipModel.ZLIB, bytes)
            ByteString.copyFrom(result, 0, result.size)
        }

        3 -> {
            val bytes = toByteArray()
            val result = ZipDecompressFacade.decompress(ZipModel.BROTLI, bytes)
            ByteString.copyFrom(result, 0, result.size)
        }

        else -> {
            this
        }
    }

private fun createJsonPrinter(): JsonFormat.Printer = JsonFormat.printer()

private fun buildSocketLog(
    message: Message,
    data: AbstractMessage?,
): SocketLogEntity {
    val head = message.head
    // Any failure while printing yields null, so the body becomes "unknown".
    val jsonString =
        runCatching {
            // includingDefaultValueFields makes zero-valued fields appear in the JSON output.
            getJsonPrinter()
                .includingDefaultValueFields()
                .print(data)
        }.getOrNull()
    val boby = jsonString ?: "unknown"
    // Reads the top-level "code" field. A missing field gives 0 through optInt, and a null or
    // unparsable JSON string also ends as 0.
    val code = runCatching { jsonString?.let { JSONObject(it).optInt("code") } }.getOrDefault(0)
    return ReceiveSocketLog(head, code ?: 0, boby)
}
