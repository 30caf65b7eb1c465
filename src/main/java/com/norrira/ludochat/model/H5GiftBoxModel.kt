/*
 * Holds a gift id with its gift and effects type codes, each defaulting to zero.
 */
package com.norrira.ludochat.model

data class H5GiftBoxModel(
    val giftId: Int = 0,
    val giftType: Int = 0,
    val effectsType: Int = 0
)
