/*
 * Formats the old room id seen inside resetRoomStateIfNeed; a null id prints as "null".
 */
package com.norrira.ludochat.ui.frag

// resetRoomStateIfNeed 中的 oldRoomId
internal class ResetRoomStateOldRoomIdMessage(
    private val oldRoomId: Long?
) : () -> String {
    override fun invoke(): String = "======> oldRoomId:$oldRoomId"
}
