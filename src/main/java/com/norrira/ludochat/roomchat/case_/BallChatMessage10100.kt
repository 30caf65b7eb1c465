/*
 * Turns a Message10100 into a ball-animation chat entry. invoke first passes the message's balance
 * for the sender's userid to AccountManager.addCoinV2, then builds a RoomChatModel with a fresh
 * IdGenerator id and sends it to the game case's room.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.IdGenerator
import com.norrira.proto.Message10100

/**
 * 球类消息：更新用户余额后发一条 type 29 的聊天消息，ballMessage 为 animationUrl 与类型 1。
 */
internal class BallChatMessage10100(
    private val ballAnimationMessage: Message10100,
    private val gameCase: RoomGameRelatedCase,
) : () -> Unit {
    override fun invoke() {
        AccountManager.addCoinV2(ballAnimationMessage.user.userid, ballAnimationMessage.balance)
        val model = RoomChatModel()
        model.msgId = IdGenerator.nextId()
        model.type = 29
        model.from = toFromUser(ballAnimationMessage.user)
        // The second BallMessage argument, 1, is the only value that differs from
        // BallChatMessage10101.
        model.ballMessage = RoomChatModel.BallMessage(ballAnimationMessage.animationUrl, 1)
        sendModel(model, gameCase.room)
    }
}
