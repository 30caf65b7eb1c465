/*
 * One gift entry with its id, count, image url, enName and arName.
 */
package com.norrira.ludochat.manager.component.redpacket

data class RedPacketGiftItem(
    val giftId: Int,
    val num: Int,
    val url: String,
    val enName: String,
    val arName: String,
)
