/*
 * Describes a native menu request, its entries and whether long press is enabled, with the same
 * JSON conversion as NativeMenuItem.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Absent fields decode to the defaults, an empty item list and long press enabled.
 */
@Serializable
data class NativeMenuReq(
    val items: List<NativeMenuItem> = emptyList(),
    val longPressIsEnabled: Boolean = true,
) : NativeBridgeData {
    override fun toJsonString(): String = jsonFormatter.encodeToString(this)

    companion object {
        // Returns null on any decoding failure.
        fun fromJsonString(json: String): NativeMenuReq? {
            var item: NativeMenuReq? = null
            try {
                item = jsonFormatter.decodeFromString<NativeMenuReq?>(json)
            } catch (e: Exception) {
            }
            return item
        }
    }
}
