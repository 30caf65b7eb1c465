/*
 * Holds the winners of one packet; displayImmediately defaults to false when omitted.
 */
package com.norrira.ludochat.manager.component.redpacket

data class WinnerListResult(
    val packetId: Long,
    val users: List<GiftPacketUserModel>,
    val displayImmediately: Boolean = false,  // 是否立即显示
)
