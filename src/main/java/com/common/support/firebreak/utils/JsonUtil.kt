/*
 * JSON helpers sharing one Gson instance: they serialize any value to a string and parse JSON text
 * or bytes into a string-to-string map, giving an empty map on null, empty or unparseable input.
 */
package com.common.support.firebreak.utils

import com.common.support.firebreak.log.logE
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal val gson: Gson = GsonBuilder().create()

internal fun Any?.toJson(): String {
    // A null receiver yields an empty string instead of Gson's "null" text.
    if (this == null) return ""
    return gson.toJson(this) ?: ""
}

internal fun <T> toJsonStr(model: T): String = gson.toJson(model) ?: ""

// Convert json string to map.
internal fun String?.toMap(): Map<String, String> {
    if (this.isNullOrEmpty()) return emptyMap()
    val type = object : TypeToken<Map<String, String>>() {}.type
    return try {
        gson.fromJson<Map<String, String>>(this, type)
    } catch (e: Exception) {
        // Parse failures are logged with the input and swallowed.
        logE("JsonUtil", e) {
            "The str content: $this"
        }
        e.printStackTrace()
        emptyMap()
    }
}

internal fun ByteArray?.toMap(): Map<String, String> {
    if (this == null) return emptyMap()
    // Decodes the bytes with the platform default charset before parsing.
    return String(this).toMap()
}
