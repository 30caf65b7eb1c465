/*
 * Handles a ball-props server message when invoked. It first applies the sender's balance through
 * AccountManager.addCoinV2, then builds a chat entry with a fresh message id, the sender and the
 * animation URL, and dispatches it to the room context.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.props.BallPropsType
import com.norrira.ludochat.utils.MessageIdGenerator
import com.norrira.proto.Message10100

internal class BallPropsDispatcher(
    private val message: Message10100,
    private val roomGameRelatedCase: RoomGameRelatedCase
) : () -> kotlin.Unit {
    override fun invoke() {
        AccountManager.addCoinV2(message.user.userid, message.balance)
        val chatModel = RoomChatModel()
        chatModel.msgId = MessageIdGenerator.generateId()
        chatModel.type = 29
        chatModel.from = message.user.toChatUser()
        // The ball kind is always FOOTBALL; only the animation URL comes from the message.
        chatModel.ballMessage = RoomChatModel.BallMessage(
            message.animationUrl,
            BallPropsType.FOOTBALL.value
        )
        chatModel.dispatch(roomGameRelatedCase.roomContext)
    }
}
