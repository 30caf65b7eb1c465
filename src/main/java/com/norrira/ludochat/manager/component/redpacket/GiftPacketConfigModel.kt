/*
 * An immutable pairing of a packet id and an amount with its gift list.
 */
package com.norrira.ludochat.manager.component.redpacket

data class GiftPacketConfigModel(
    val id: Long,
    val amount: Int,
    val gifts: List<RedPacketGiftItem>,
)
