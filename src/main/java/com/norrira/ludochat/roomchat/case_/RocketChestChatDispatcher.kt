/*
 * Posts a rocket-chest chat line for every Message10099 it receives. When the sender is the
 * signed-in account, it also updates the rocket's received state and republishes the message.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.RocketChestChatGame
import com.norrira.proto.Message10099
import app.eventbus.EventBus2
internal class RocketChestChatDispatcher(
    private val chatMessage: Message10099,
    private val roomGameRelatedCase: RoomGameRelatedCase,
    private val roomId: Long,
) : () -> kotlin.Unit {
    override fun invoke() {
        // Only the local user's own message triggers onRocketReceiveState and the post on the
        // typed "144" event bus channel. Messages from other users go straight to the chat entry.
        if (AccountManager.selfUid == chatMessage.userid) {
            RoomGameRelatedCase.onRocketReceiveState(roomId, roomGameRelatedCase, chatMessage)
            EventBus2.observeRoomTyped("144", Message10099::class.java)
                .post(chatMessage)
        }
        val chatModel = RoomChatModel()
        chatModel.type = 25
        val game = RocketChestChatGame(chatMessage.username, chatMessage.userid, "")
        game.type = chatMessage.type
        game.arGiftName = chatMessage.nameAra
        game.enGiftName = chatMessage.nameEng
        chatModel.game = game
        chatModel.dispatch(roomGameRelatedCase.roomContext)
    }
}
