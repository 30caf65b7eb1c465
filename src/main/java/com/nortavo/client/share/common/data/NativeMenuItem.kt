/*
 * Models one native menu entry, an integer type plus a title, serialized to and from JSON with the
 * shared jsonFormatter.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Serializable
data class NativeMenuItem(
    val type: Int,
    val title: String,
) : NativeBridgeData {
    override fun toJsonString(): String = jsonFormatter.encodeToString(this)

    companion object {
        // Any decoding exception is swallowed, so malformed input yields null rather than
        // throwing.
        fun fromJsonString(json: String): NativeMenuItem? {
            var item: NativeMenuItem? = null
            try {
                item = jsonFormatter.decodeFromString<NativeMenuItem?>(json)
            } catch (e: Exception) {
            }
            return item
        }

        // Known type codes; decoding accepts any integer.
        const val TYPE_COPY = 1
        const val TYPE_REPLY = 2
        const val TYPE_REPORT = 3
        const val TYPE_DELETE = 4
    }
}
