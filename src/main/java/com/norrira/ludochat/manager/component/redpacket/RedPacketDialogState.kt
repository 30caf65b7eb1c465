/*
 * Names the red packet dialog to show: a result with its winners, or a members-only block for one
 * packet id.
 */
package com.norrira.ludochat.manager.component.redpacket

sealed class RedPacketDialogState {
    data class AutoShowResultDialog(
        val model: RedPacketModel,
        val winnerUsers: List<GiftPacketUserModel>
    ) : RedPacketDialogState()
    data class MemberOnlyRestricted(
        val redPacketId: Long
    ) : RedPacketDialogState()
}
