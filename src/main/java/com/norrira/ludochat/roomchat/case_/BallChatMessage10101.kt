/*
 * Follows the same flow as the 10100 handler, but for Message10101. The balance update through
 * AccountManager.addCoinV2 comes first. Then a RoomChatModel is built with a new IdGenerator id
 * and the sender from toFromUser, and sent to gameCase.room.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.IdGenerator
import com.norrira.proto.Message10101

/** 与 [BallChatMessage10100] 相同，仅 ballMessage 的类型为 2。 */
internal class BallChatMessage10101(
    private val ballAnimationMessage: Message10101,
    private val gameCase: RoomGameRelatedCase,
) : () -> Unit {
    override fun invoke() {
        AccountManager.addCoinV2(ballAnimationMessage.user.userid, ballAnimationMessage.balance)
        val model = RoomChatModel()
        model.msgId = IdGenerator.nextId()
        model.type = 29
        model.from = toFromUser(ballAnimationMessage.user)
        // Kind 2 here, against kind 1 in the 10100 handler, is what tells the two ball messages
        // apart in the chat payload.
        model.ballMessage = RoomChatModel.BallMessage(ballAnimationMessage.animationUrl, 2)
        sendModel(model, gameCase.room)
    }
}
