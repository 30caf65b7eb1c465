/*
 * Turns raw WebSocket frames into protobuf Message objects. Binary frames are parsed, and text
 * frames give null. Any parse exception is logged and also gives null, so null covers both text
 * frames and unreadable bytes.
 */
package com.norrira.ludochat.network.wscroom.config

import analytics.RoomTag2
import analytics.SailfishLogger
import app.ws.event.Message2
import app.ws.handler.MessageConverter
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.proto.Message

/**
 * ws消息转换器
 *
 */
internal class ProtoPacketConverter : MessageConverter<ByteArray, Message> {
    override fun convert(message: Message2): Message? {
        return try {
            when (message) {
                is Message2.Bytes -> Message.parseFrom(message.bytes)
                is Message2.Text -> null
            }
        } catch (e: Exception) {
            SailfishLogger.warn(RoomTag2.socketPre) { describeParseError(e) }
            null
        }
    }

    private companion object {
        fun describeParseError(e: Exception): String =
            "预链接 Message 解包失败 msg:${e.shortMessage()}"
    }
}
