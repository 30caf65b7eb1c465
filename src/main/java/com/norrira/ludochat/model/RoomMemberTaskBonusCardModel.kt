/*
 * Pairs a bonus card value with its countdown, both fixed at construction.
 */
package com.norrira.ludochat.model

class RoomMemberTaskBonusCardModel(
    val bonusCardValue: Int,
    val countdown: Long
) {
    /**
     * A plain class gets no generated toString, so one is written out here.
     */
    override fun toString(): String =
        "RoomMemberTaskBonusCardModel(bonusCardValue=$bonusCardValue, countdown=$countdown)"
}
