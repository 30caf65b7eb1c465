/*
 * Carries a room id with its packet details; the list itself may be null.
 */
package com.norrira.ludochat.manager.component.redpacket

import com.norrira.proto.GiftPacketDetail

data class RedPacketInitEvent(
    val roomId: Long,
    val packets: List<GiftPacketDetail>?
)
