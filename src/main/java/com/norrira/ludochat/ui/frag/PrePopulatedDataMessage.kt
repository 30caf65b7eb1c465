/*
 * Formats, on invocation, the pre-populated room list for debug logging, rendering the whole list
 * through string interpolation.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomPreviewEntity

// showPrePopulatedData 日志
internal class PrePopulatedDataMessage(
    private val data: List<RoomPreviewEntity>
) : () -> String {
    override fun invoke(): String = "showPrePopulatedData call data:$data"
}
