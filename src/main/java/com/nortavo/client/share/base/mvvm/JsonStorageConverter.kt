/*
 * Converts nullable values to and from JSON strings with a kotlinx serializer; null or empty
 * stored text reads as null, a null value writes as null, and decode errors are thrown to the
 * caller.
 */
package com.nortavo.client.share.base.mvvm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class JsonStorageConverter<T>(
    private val serializer: KSerializer<T>,
    private val json: Json = KVJson
) : StorageConverter<T?> {

    override fun fromStorage(value: String?): T? {
        if (value.isNullOrEmpty()) return null
        return json.decodeFromString(serializer, value)
    }

    override fun toStorage(value: T?): Any? {
        if (value == null) return null
        return json.encodeToString(serializer, value)
    }
}
