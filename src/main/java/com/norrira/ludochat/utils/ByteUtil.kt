/*
 * Turns outgoing socket payloads into bytes: serialize logs the payload and then wraps it in a
 * protobuf Message whose head is the type and whose Ext carries an optional message id.
 * Separately, buildPacket and packFrame build a raw frame from a two-byte head and a body, and
 * intToBytes supplies the head bytes. Logging runs before encoding, so each call to serialize
 * emits a log entry even when encoding later fails.
 */
package com.norrira.ludochat.utils

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import app.log2.SocketLogger
import com.norrira.proto.Ext
import com.norrira.proto.Message
import debug.DebugFlags
import app.log2.SendSocketLog
object ByteUtil {
    /**
     * Created lazily on first use, so the printer is only built once a send is actually logged.
     */
    private val socketLogJsonFormatPrinter by lazy {
        JsonFormat.printer()
    }

    /**
     * Order 1 writes little-endian and any other order writes big-endian; for 0x01020304, order 0
     * gives [01,02,03,04] and order 1 gives [04,03,02,01].
     */
    fun intToBytes(value: Int, order: Int): ByteArray {
        val bArr = ByteArray(4)
        var i = 0
        if (order == 1) {
            while (i < 4) {
                val n = 3 - i
                bArr[n] = ((value shr (n * 8)) and 0xFF).toByte()
                i++
            }
        } else {
            while (i < 4) {
                bArr[i] = ((value shr ((3 - i) * 8)) and 0xFF).toByte()
                i++
            }
        }
        return bArr
    }

    fun packFrame(length: Int, head: Int, msg: ByteArray?): ByteArray {
        val byteArray = intToBytes(head, 0)
        val head2Bytes = ByteArray(2)
        // Keeps only the low 16 bits of head in big-endian order, so 0x1234 becomes [0x12,0x34]
        // and any higher bits are dropped.
        System.arraycopy(byteArray, byteArray.size - 2, head2Bytes, 0, 2)
        return when {
            msg == null -> head2Bytes
            else -> {
                // The length must be at least 2 plus the body size, or the copy throws;
                // buildPacket passes exactly that size.
                ByteArray(length).also {
                    System.arraycopy(head2Bytes, 0, it, 0, 2)
                    // body
                    if (msg.isNotEmpty()) {
                        System.arraycopy(msg, 0, it, 2, msg.size)
                    }
                }
            }
        }
    }

    fun buildPacket(head: Int, body: ByteArray?): ByteArray {
        // A null body gives length 2, and packFrame then returns just the head bytes.
        val packetLength = 2 + (body?.size ?: 0)
        return packFrame(packetLength, head, body)
    }

    fun buildMessageBytes(head: Int, body: ByteString?, msgId: Long?): ByteArray {
        val builder = Message.newBuilder()
            .setHead(head)
            .setBody(body)

        // The msgId is set only when given, but Ext is always attached with package type 0.
        if (msgId != null) {
            builder.setExt(
                Ext.newBuilder()
                    .setMsgId(msgId)
                    .setPackageType(0)
                    .build(),
            )
        } else {
            builder.setExt(
                Ext.newBuilder()
                    .setPackageType(0)
                    .build(),
            )
        }
        return builder.build().toByteArray()
    }

    fun serialize(type: Int, data: MessageLite?, msgId: Long? = null): ByteArray {
        logSend(type, data)
        return buildMessageBytes(type, data?.toByteString(), msgId)
    }

    fun logSend(head: Int, data: MessageLite?) {
        // messages with head 100 are not logged
        if (head == 100) return
        SocketLogger.logSocket {
            // Only the debug branch wraps JSON printing in runCatching, falling back to "unknown".
            val payloadJson = if (DebugFlags.isDebug()) {
                runCatching {
                    (data as? MessageOrBuilder)?.let { message ->
                        socketLogJsonFormatPrinter.includingDefaultValueFields().print(message)
                    } ?: "unknown"
                }.getOrDefault("unknown")
            } else {
                (data as? MessageOrBuilder)?.let { message ->
                    socketLogJsonFormatPrinter.includingDefaultValueFields().print(message)
                } ?: "unknown"
            }
            SendSocketLog(head, payloadJson)
        }
    }
}
