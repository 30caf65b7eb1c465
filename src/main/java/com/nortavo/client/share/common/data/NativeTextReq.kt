/*
 * Describes a native text request whose type code selects among optional system-message and
 * text-message payloads, and converts it to and from JSON through jsonFormatter.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable
data class NativeTextReq(
    val type: Int,
    val maxWidth: Float,
    val numberOfLines: Int = 0,
    val sysMsg: NativeTextSysMsg? = null,
    val textMsg: NativeTextMsg? = null
): NativeBridgeData {

    companion object {
        const val TYPE_SYSTEM_MESSAGE = 1
        const val TYPE_TEXT_MESSAGE = 2
        const val TYPE_INPUT_TEXT = 3

        /**
         * Returns null instead of throwing when decoding raises any Exception, so callers must
         * handle a null result.
         */
        fun fromJsonString(json: String): NativeTextReq? {
            // 可能在调用 from string 的时候发生异常，需要做安全的异常处理。
            return try {
                // Using the serializer for the nullable type lets a JSON null decode to null
                // rather than fail.
                jsonFormatter.decodeFromString(string = json, deserializer = jsonFormatter.serializersModule.serializer<NativeTextReq?>())
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun toJsonString(): String {
        return jsonFormatter.encodeToString(value = this, serializer = jsonFormatter.serializersModule.serializer())
    }
}
