/*
 * Formats the possibly null old room id that is logged when resetRoomStateIfNeed starts.
 */
package com.norrira.ludochat.ui.frag

// resetRoomStateIfNeed 开始
internal class ResetRoomStateCallMessage(
    private val oldRoomId: Long?
) : () -> String {
    override fun invoke(): String = "resetRoomStateIfNeed call oldRoomId:$oldRoomId"
}
