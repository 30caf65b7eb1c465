/*
 * Builds the outgoing socket frames. `encode` logs a protobuf body, then wraps it with a head, an
 * optional room id and an `Ext` block into a serialized `Message`. `wrapBody` and `framePacket`
 * put a 2-byte big-endian id in front of raw bytes. The log text is JSON from a lazily created
 * printer, and head 100 is never logged.
 */
package com.norrira.ludochat.utils

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import com.google.protobuf.util.JsonFormat.Printer
import com.norrira.games.service.entity.SocketLogEntity
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.proto.Ext
import com.norrira.proto.Message
import app.log2.SendSocketLog
import app.log2.SocketLogger
import java.util.Arrays

object MessageBuilder {
    /**
     * Created on first use, so the JSON printer costs nothing until a message is logged.
     */
    private val printer: Printer by lazy {
        createPrinter()
    }

    /**
     * Only `MessageOrBuilder` values are printed, as JSON that includes default-valued fields;
     * null or any other `MessageLite` gives "unknown".
     */
    private fun formatLite(messageLite: MessageLite?): String {
        return when (messageLite) {
            is MessageOrBuilder -> printer.includingDefaultValueFields().print(messageLite)
            else -> "unknown"
        }
    }
    fun buildLogEntity(
        messageHead: Int,
        messageLite: MessageLite?
    ): SocketLogEntity {
        return SendSocketLog(
            messageHead,
            if (isDebugBuild()) {
                // In debug builds a printing failure becomes "unknown"; in other builds the
                // exception propagates to whoever builds the entity.
                runCatching {
                    formatLite(messageLite)
                }.getOrElse {
                    "unknown"
                }
            } else {
                formatLite(messageLite)
            }
        )
    }

    private fun createPrinter(): Printer {
        return JsonFormat.printer()
    }

    // 拼装消息
    fun encode(
        messageHead: Int,
        messageLite: MessageLite?,
        msgId: Long? = null,
        roomId: Long? = null
    ): ByteArray {
        logMessage(messageHead, messageLite)
        // A null body stays null through `let` and becomes `ByteString.EMPTY` in `buildMessage`.
        return messageLite?.toByteString().let {
            buildMessage(messageHead, it, msgId, roomId)
        }
    }

    // 将int转为Byte型数据
    private fun intToBytes(num: Int, endianType: Int): ByteArray {
        val bytes = ByteArray(4)
        // With endianType 1 the low byte comes first; otherwise the high byte comes first, e.g.
        // 0x01020304 gives [04,03,02,01] or [01,02,03,04].
        if (endianType == 1) {
            for (i in 3 downTo 0) {
                bytes[i] = (num shr 8 * i and 0xFF).toByte()
            }
        } else {
            for (i in 0..3) {
                bytes[i] = (num shr 8 * (3 - i) and 0xFF).toByte()
            }
        }
        return bytes
    }

    // 打印日志
    private fun logMessage(messageHead: Int, messageLite: MessageLite?) {
        // Messages with head 100 skip logging entirely.
        val logEnable = messageHead != 100
        if (!logEnable) {
            return
        }
        SocketLogger.logSocket {
            buildLogEntity(
                messageHead,
                messageLite,
            )
        }
    }

    // 编码
    private fun framePacket(packLen: Int, handId: Int, bodyBuff: ByteArray?): ByteArray {
        // Keeps only the low two bytes of handId in big-endian order, e.g. 0x1234 gives [12,34]
        // and 0x10005 gives [00,05].
        var packLenBuff = intToBytes(handId, 0)
        packLenBuff = Arrays.copyOfRange(packLenBuff, 2, 4)

        // 组装代码
        if (bodyBuff == null) {
            // A null body yields just the 2-byte id.
            return packLenBuff
        }

        // 首先组装长度
        val packBuff = ByteArray(packLen)

        // 拷贝类型码到消息中
        System.arraycopy(packLenBuff, 0, packBuff, 0, packLenBuff.size)

        // 拷贝消息体
        if (bodyBuff.isNotEmpty()) System.arraycopy(
            bodyBuff,
            0,
            packBuff,
            packLenBuff.size,
            bodyBuff.size
        )
        return packBuff
    }

    // 组装消息
    fun buildMessage(
        messageHead: Int, messageBody: ByteString?, msgId: Long? = null,
        roomId: Long? = null
    ): ByteArray {
        val message = Message.newBuilder().also {
            it.head = messageHead
            it.body = messageBody ?: ByteString.EMPTY
            // roomid is set only when positive, so null, zero or negative leave the field unset.
            if (roomId != null && roomId > 0) {
                it.roomid = roomId
            }
            // An Ext with packageType 0 is always attached, and msgId is included only when given.
            if (msgId != null) {
                it.ext = Ext.newBuilder().setMsgId(msgId).setPackageType(0).build()
            } else {
                it.ext = Ext.newBuilder().setPackageType(0).build()
            }
        }
        return message.build().toByteArray()
    }

    // body部分
    fun wrapBody(handId: Int, bodyBuff: ByteArray?): ByteArray {
        // Example: a 3-byte body gives packLen 5 and the frame [id-high, id-low, b0, b1, b2].
        val packLen = 2 + (bodyBuff?.size ?: 0)
        return framePacket(packLen, handId, bodyBuff)
    }
}
