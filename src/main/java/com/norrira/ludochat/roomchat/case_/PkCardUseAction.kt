/*
 * Reacts to a PK-card use only when the PK game now registered in GameManager has the same pkid as
 * the message; otherwise nothing happens. On a match, it first posts a PKCardWrapper to the
 * room-typed event bus. It then sends a type-25 chat item built from the same camp, card and pkid.
 */
package com.norrira.ludochat.roomchat.case_

import android.os.SystemClock
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKCardWrapper
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.view.ChatItemUsePKCard
import com.norrira.proto.Message100931
import app.eventbus.EventBus2
/**
 * PK 卡片使用.
 *
 * Only fires for the matching PK game.
 */
internal class PkCardUseAction(
    private val message: Message100931,
    private val roomGameRelatedCase: RoomGameRelatedCase,
) : () -> Unit {

    override fun invoke() {
        val oldPKGame =
            GameManager.getGame(Game.GameType.GAME_PK, PKGame::class) as PKGame?
        if (oldPKGame?.pkid == message.pkid) {
            // The timestamp comes from elapsedRealtime, which is monotonic and unaffected by
            // wall-clock changes, so subscribers can order card uses reliably.
            EventBus2.observeRoomTyped("151", PKCardWrapper::class.java).post(
                PKCardWrapper(
                    message.camp,
                    message.card,
                    message.pkid,
                    SystemClock.elapsedRealtime()
                )
            )
            val chat = RoomChatModel().apply {
                type = 25
                // isRed is fixed to false here, whatever the camp.
                game = ChatItemUsePKCard(
                    isRed = false,
                    camp = message.camp,
                    card = message.card,
                    pkid = message.pkid,
                )
            }
            chat.sendMessage(roomGameRelatedCase.chatChannel)
        }
    }
}
