/*
 * Handles a coin-flip server message when invoked. The sender's balance from the message goes to
 * AccountManager.addCoinV2 first, then a chat entry with a new message id, the sender and the
 * flip's typevalue is dispatched to the room context.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.MessageIdGenerator
import com.norrira.proto.Message10106

internal class CoinFlipDispatcher(
    private val message: Message10106,
    private val roomGameRelatedCase: RoomGameRelatedCase
) : () -> kotlin.Unit {
    override fun invoke() {
        AccountManager.addCoinV2(message.user.userid, message.balance)
        val chatModel = RoomChatModel()
        chatModel.msgId = MessageIdGenerator.generateId()
        chatModel.type = 32
        chatModel.from = message.user.toChatUser()
        chatModel.coinFlipMessage = RoomChatModel.CoinFlipMessage(
            message.typevalue
        )
        chatModel.dispatch(roomGameRelatedCase.roomContext)
    }
}
