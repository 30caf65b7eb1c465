package com.nortavo.client.share.base.mvvm

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Lenient parsing that ignores unknown keys and writes defaults lets stored JSON still decode
 * after the stored type gains or loses fields.
 */
val KVJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    isLenient = true
}

inline fun <reified T> storage(
    key: String,
    defaultValue: T? = null,
    json: Json = KVJson
): PlatformStorageDelegate<T?> {
    // The serializer is built for the nullable type, so a stored null round-trips instead of
    // failing.
    val serializer = serializer<T?>()
    val converter = JsonStorageConverter(serializer, json)
    return PlatformStorageDelegate(key, defaultValue, converter)
}

fun <T : Message<*, *>> storage(
    key: String,
    defaultValue: T? = null,
    adapter: ProtoAdapter<T>
): PlatformStorageDelegate<T?> {
    return PlatformStorageDelegate(key, defaultValue, ProtoStorageConverter(adapter))
}

fun <T> storage(
    key: String,
    defaultValue: T? = null,
    converter: StorageConverter<T?>
): PlatformStorageDelegate<T?> {

    return PlatformStorageDelegate(key, defaultValue, converter)
}
