/*
 * Carries a message from native to JS as an integer type plus a string payload, serialized with
 * the shared jsonFormatter and parsed back leniently.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * 消息数据(native发到js端)
 */
@Serializable
data class NativeInputResp(
    /**
     * 类型
     * 1-> 处理消息
     * -1-> 虚拟键盘出现的时候，更新输入框
     */
    val type: Int,

    /**
     * 输入消息的内容(高度和键盘配置或者是聊天信息)
     */
    val value: String
): NativeBridgeData {

    override fun toJsonString(): String {
        return jsonFormatter.encodeToString(jsonFormatter.serializersModule.serializer(), this)
    }

    companion object {
        fun fromJsonString(json: String): NativeInputResp? {
            return try {
                jsonFormatter.decodeFromString(jsonFormatter.serializersModule.serializer<NativeInputResp?>(), json)
            } catch (e: Exception) {
                // Any decoding failure returns null rather than throwing.
                null
            }
        }

        /**
         * Candidate values for type; the field itself is a plain Int, so nothing restricts it to
         * these.
         */
        const val TYPE_MSG_TEXT = 1;

        const val TYPE_MSG_EMOJI = 2;

        const val TYPE_UPDATE_LIST_PADDING = 3;

        const val TYPE_ACTION_UPDATE_INPUT = -1;
    }
}
