/*
 * A closed set of outcomes: two variants pair a model with its winners, and one stateless idle
 * case.
 */
package com.norrira.ludochat.manager.component.redpacket

sealed class RedPacketResult {
    data class SingleResult(
        val model: RedPacketModel,
        val winnerUsers: List<GiftPacketUserModel>
    ) : RedPacketResult()

    data class SeeLuckFromChat(
        val model: RedPacketModel,
        val winnerUsers: List<GiftPacketUserModel>
    ) : RedPacketResult()

    /**
     * A singleton, so it carries no fields and compares by identity.
     */
    object IdleResult : RedPacketResult()
}
