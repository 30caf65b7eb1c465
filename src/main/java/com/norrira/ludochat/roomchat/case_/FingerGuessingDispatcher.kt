/*
 * Handles a finger-guessing server message when invoked. It first applies the sender's balance via
 * AccountManager.addCoinV2, then dispatches a chat entry with a fresh message id, the sender and
 * the guess typevalue to the room context.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.MessageIdGenerator
import com.norrira.proto.Message10072

internal class FingerGuessingDispatcher(
    private val message: Message10072,
    private val roomGameRelatedCase: RoomGameRelatedCase
) : () -> kotlin.Unit {
    override fun invoke() {
        AccountManager.addCoinV2(message.user.userid, message.balance)
        val chatModel = RoomChatModel()
        chatModel.msgId = MessageIdGenerator.generateId()
        chatModel.type = 20
        chatModel.from = message.user.toChatUser()
        chatModel.fingerGuessingMessage =
            RoomChatModel.FingerGuessingMessage(message.typevalue)
        chatModel.dispatch(roomGameRelatedCase.roomContext)
    }
}
