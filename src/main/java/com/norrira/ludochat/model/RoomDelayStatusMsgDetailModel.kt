/*
 * Pairs a challenge countdown with an optional bonus-card reply; it is not a data class, so
 * equality is by reference.
 */
package com.norrira.ludochat.model

/**
 * 房间状态延迟消息详情
 * 记录房间状态相关的延迟消息内容，包括房间成员挑战倒计时和奖励卡回复信息
 *
 * @property roomMemberChallengeCountdown 房间成员挑战倒计时
 * @property bonusCardReply 奖励卡回复信息
 */
class RoomDelayStatusMsgDetailModel (
    val roomMemberChallengeCountdown: Long,
    val bonusCardReply: RoomMemberTaskBonusCardModel?
){

    /**
     * Written by hand to give log output in data-class style.
     */
    override fun toString(): String {
        return "RoomDelayStatusMsgDetailModel(roomMemberChallengeCountdown=$roomMemberChallengeCountdown, bonusCardReply=$bonusCardReply)"
    }
}
