/*
 * Converts a Message10072 into a chat entry. invoke passes the message's balance for the sender's
 * userid to AccountManager.addCoinV2, then builds a RoomChatModel with a fresh IdGenerator id and
 * sends it to the game case's room.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.IdGenerator
import com.norrira.proto.Message10072

/** 猜拳消息：更新用户余额后发一条 type 20 的聊天消息。 */
internal class FingerGuessingChatMessage(
    private val fingerGuessingMessage: Message10072,
    private val gameCase: RoomGameRelatedCase,
) : () -> Unit {
    override fun invoke() {
        AccountManager.addCoinV2(fingerGuessingMessage.user.userid, fingerGuessingMessage.balance)
        val model = RoomChatModel()
        model.msgId = IdGenerator.nextId()
        model.type = 20
        model.from = toFromUser(fingerGuessingMessage.user)
        // Only typevalue goes into the chat payload; the sender comes separately from toFromUser.
        model.fingerGuessingMessage = RoomChatModel.FingerGuessingMessage(fingerGuessingMessage.typevalue)
        sendModel(model, gameCase.room)
    }
}
