/*
 * Handles a Message10099 claim in two stages. A claim by the current user first updates the local
 * receive state for roomId and is posted on the room event channel. After that, every claim,
 * whoever made it, is shown in chat through a RocketChestChatGame built from the message.
 */
package com.norrira.ludochat.roomchat.case_

import app.eventbus.EventBus2
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.RocketChestChatGame
import com.norrira.proto.Message10099

/** 火箭宝箱领取消息：若是当前用户，标记已领取并以 "144" 发出事件；随后发一条 type 25 的聊天消息。 */
internal class RocketChestChatMessage(
    private val gameMessage: Message10099,
    private val gameCase: RoomGameRelatedCase,
    private val roomId : Long
) : () -> Unit {
    override fun invoke() {
        // Only the current user's claim changes local state. Other users' claims are only shown in
        // chat.
        if (gameMessage.userid == AccountManager.selfUid) {
            RoomGameRelatedCase.forwardGameReceiveState(roomId,gameCase, gameMessage)
            EventBus2.observeRoomTyped("144", Message10099::class.java).post(gameMessage)
        }
        val model = RoomChatModel()
        model.type = 25
        // The third constructor argument is an empty string; type and both gift names are set
        // after construction.
        val game = RocketChestChatGame(gameMessage.username, gameMessage.userid, "")
        game.type = gameMessage.type
        game.arGiftName = gameMessage.nameAra
        game.enGiftName = gameMessage.nameEng
        model.game = game
        sendModel(model, gameCase.room)
    }
}
