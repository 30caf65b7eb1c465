/*
 * Configures the shared Json instance used by the bridge data classes and offers reified extension
 * helpers that encode any serializable value and decode strings into a requested type.
 */
@file:JvmName("NativeBridgeDataKt")

package com.nortavo.client.share.common.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

 /**
  * With encodeDefaults on, properties still at their default values are written out.
  */
 val jsonFormatter = Json {
    // 注意，如果后端新实现了某个字段而前端还未更新，这里需要设置为true
    ignoreUnknownKeys = true
    // 是否格式化
    prettyPrint = false
    // 使用源码中的默认值，如果对应字段为null，使用这个字段有必要设置默认值，不然null有可能会导致序列化为空的json
    encodeDefaults = true
}

/**
 * 转换数据类为json format
 */
inline fun <reified T> T.internalToJsonString(): String {
    return jsonFormatter.encodeToString(jsonFormatter.serializersModule.serializer<T>(), this)
}

/**
 * 转换字符串为指定类型
 */
inline fun <reified T> String.internalToObj(): T? {
    return try {
        jsonFormatter.decodeFromString(jsonFormatter.serializersModule.serializer<T>(), this)
    } catch (e: Exception) {
        // Every exception becomes null, so callers cannot tell bad JSON from a type mismatch.
        null
    }
}
