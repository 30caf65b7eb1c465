/*
 * Defines the JSON contract for native–JS bridge messages, with a reified companion helper that
 * decodes into any implementer.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.serializer

/**
 * 平台与js端通讯标准交流数据类
 */
interface NativeBridgeData {

    /**
     * 转换数据类为json format
     */
    fun toJsonString(): String;


    companion object {

        inline fun <reified T : NativeBridgeData> fromJsonString(json: String): T? {
            return try {
                jsonFormatter.decodeFromString(jsonFormatter.serializersModule.serializer<T?>(), json)
            } catch (e: Exception) {
                // Any decoding failure, such as malformed JSON or a missing required field, yields
                // null instead of throwing.
                null
            }
        }
    }

}
