/*
 * Relays a message about a pk card being used. It acts only when it matches the PKGame stored
 * under 15, then posts a timestamped PKCardWrapper on channel "151" and adds a chat item for the
 * card.
 */
package com.norrira.ludochat.roomchat.case_

import android.os.SystemClock
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.PKCardWrapper
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.view.ChatItemUsePKCard
import com.norrira.proto.Message100931
import app.eventbus.EventBus2
class UsePkCardRelayHandler(
    private val message: Message100931,
    private val roomGameRelatedCase: RoomGameRelatedCase
) :
    () -> Unit {
    override fun invoke() {
        val lastGame = GameManager.getGame<PKGame>(15)
        // When no game is stored, the safe call yields null on the left, so messages for other
        // pks, or those arriving with no game stored, are dropped.
        if (lastGame?.pkid == message.pkid) {
            // SystemClock.elapsedRealtime is monotonic since boot, so the timestamp is unaffected
            // by wall-clock changes.
            EventBus2.observeRoomTyped("151", PKCardWrapper::class.java).post(
                PKCardWrapper(
                    message.camp,
                    message.card,
                    message.pkid,
                    SystemClock.elapsedRealtime()
                )
            )
            val model = RoomChatModel().apply {
                this.type = 25
                // The first argument is always false on this relay path.
                this.game = ChatItemUsePKCard(
                    false, message.camp,
                    message.card,
                    message.pkid
                )
            }
            model.sendChatModel(roomGameRelatedCase.messageList)
        }
    }
}
