/*
 * A user's id, name and photo, plus an optional gift that defaults to null.
 */
package com.norrira.ludochat.manager.component.redpacket

data class GiftPacketUserModel(
    val id: Long,
    val name: String,
    val photo: String,
    val gift: RedPacketGiftItem? = null,
)
