/*
 * Handles a bowling-ball message in a fixed order. The sender's user id and the reported balance
 * go to AccountManager first. Then a type-29 chat entry is built, carrying the animation URL and
 * the bowling prop value, and sent on the case's chat channel.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.props.BallPropsType
import com.norrira.ludochat.utils.MessageIdGenerator
import com.norrira.proto.Message10101

/**
 * 保龄球动画.
 *
 * Updates the sender's balance in [AccountManager] and emits a bowling-ball
 * chat message.
 */
internal class BowlingAnimationAction(
    private val message: Message10101,
    private val roomGameRelatedCase: RoomGameRelatedCase,
) : () -> Unit {

    override fun invoke() {
        AccountManager.addCoinV2(message.user.userid, message.balance)
        val chat = RoomChatModel().apply {
            msgId = MessageIdGenerator.nextId()
            type = 29
            from = message.user.toChatUser()
            ballMessage = RoomChatModel.BallMessage(
                message.animationUrl,
                BallPropsType.BOWLING.value
            )
        }
        chat.sendMessage(roomGameRelatedCase.chatChannel)
    }
}
