/*
 * Property delegates read and write a value under a string key through ludoPlatform, converting it
 * with a StorageConverter. A read falls back to the default when nothing is stored, the text is
 * empty, or the conversion throws or gives null; a failed write is ignored. The storage helpers
 * build the delegate from a reified JSON serializer, a Wire ProtoAdapter or a given converter.
 */
package com.nortavo.client.share.base.mvvm

import com.nortavo.client.share.di.ludoPlatform
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Suppress("UNCHECKED_CAST")
class PlatformStorageDelegate<T>(
    private val key: String,
    private val defaultValue: T = null as T,
    private val converter: StorageConverter<T>,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A non-String result from getInfo is treated the same as an absent value.
        val storedValue = ludoPlatform.getInfo(key, null) as? String
        if (storedValue.isNullOrEmpty()) return defaultValue
        return runCatching {
            converter.fromStorage(storedValue)
        }.getOrNull() ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Exceptions from toStorage or saveInfo are caught and discarded, so the caller is never
        // told that a write failed.
        runCatching {
            ludoPlatform.saveInfo(key, converter.toStorage(value))
        }
    }
}

/**
 * Shared JSON settings: unknown keys in stored text are ignored, properties with default values
 * are still written, and relaxed JSON is accepted when reading.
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
    // Resolves a nullable serializer for the reified T at the call site, so T must have a kotlinx
    // serializer.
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
