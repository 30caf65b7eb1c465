/*
 * Carries an input request from JS to native (keyboard visibility, emoji flag and text) and
 * encodes and decodes itself through the shared jsonFormatter.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * 消息数据(js发给native)
 */
@Serializable
data class NativeInputReq(
    /**
     * 是否显示键盘
     */
    var showKeyboard: Boolean,

    /**
     * 是否输入Emoji
     */
    val isEmoji: Boolean,

    /**
     * 输入内容
     */
    val value: String
): NativeBridgeData {

    override fun toJsonString(): String {
        return jsonFormatter.encodeToString(jsonFormatter.serializersModule.serializer(), this)
    }

    companion object {
        fun fromJsonString(json: String): NativeInputReq? {
            return try {
                jsonFormatter.decodeFromString(jsonFormatter.serializersModule.serializer<NativeInputReq?>(), json)
            } catch (e: Exception) {
                // Malformed JSON or missing fields give null, while extra keys are ignored under
                // the formatter configuration.
                null
            }
        }
    }
}
