/*
 * Turns a PK status message into room updates. Status 10 becomes a contribution-board event, and
 * statuses outside the accepted list are ignored. Otherwise the action adjusts the mic layout and
 * resets PK state on start or close. It then registers the parsed game with GameManager and sends
 * chat items for states 1, 2 and 3. On state 2, it also announces the result, naming the
 * higher-scoring camp's result entry as winner, or no winner on a tie.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKContribute
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.model.game.event.PKResultModel
import com.norrira.ludochat.view.ChatItemPKCards
import com.norrira.proto.Message
import com.norrira.proto.Message10093
import app.eventbus.EventBus2
/**
 * PK 对战.
 *
 * Possibly updates the mic-seat model (room state), resets PK state, computes
 * the camp/winner, emits chat messages and posts PK-game EventBus2 events.
 */
internal class PkGameAction(
    private val pkMessage: Message10093,
    private val roomGameRelatedCase: RoomGameRelatedCase,
    /** The enclosing room message, used for `roomid`. */
    private val message: Message,
) : () -> Unit {

    override fun invoke() {
        // These are the only accepted statuses; any other status returns before any state changes.
        val pks = arrayOf(0, 1, 2, 3, 4, 10)
        val isPkTopContribute = pkMessage.status == 10

        if (pks.contains(pkMessage.status) && isPkTopContribute) {
            // status == 10: contribution-leaderboard push, not a full game update.
            EventBus2
                .get("129", PKContribute::class.java)
                .post(PKContribute(pkid = pkMessage.pkid, myRanking = pkMessage.ranking))
            // Returning here keeps status 10 away from the mic, game and chat steps below.
            return
        }
        if (!pks.contains(pkMessage.status)) return

        val oldPKModel = MicModelManager.micModel
        val newPKModel = MicModelManager.resolveMicModel(
            pkMessage.mictype,
            pkMessage.subMicType
        )
        // Only switch the mic layout when it actually changed.
        if (oldPKModel != newPKModel) {
            roomGameRelatedCase.updateMicModel(message.roomid, newPKModel)
        }

        val pkGame = PKGame.Parse.parseMessageToGame(message.roomid, pkMessage)
        val isStateStart = pkGame.state == 1
        // Both a fresh start (state 1) and a closed game reset PK state. Each also posts both camp
        // scores with empty top-contributor lists for camps 1 and 2.
        if (pkGame.isClose() || isStateStart) {
            roomGameRelatedCase.resetPkState()
            EventBus2
                .get("130", PKCamp::class.java)
                .postOrderly(
                    PKCamp(
                        pkGame.redCampScore,
                        pkGame.blueCampScore,
                        listOf(
                            PKTopContribute(1, emptyList()),
                            PKTopContribute(2, emptyList())
                        )
                    )
                )
        }

        GameManager.startGame(Game.GameType.GAME_PK) { pkGame }
        val isOpen = pkGame.state == 1
        val isStartSettlement = pkGame.state == 3
        val isEnd = pkGame.state == 2

        // For example, state 3 sends only the game chat item. State 2 also sends a cards item when
        // cards exist, and then one result event.
        if (isOpen || isStartSettlement || isEnd) {
            // Parsed again for the chat item.
            val pkGame2 = PKGame.Parse.parseMessageToGame(message.roomid, pkMessage)
            val chatModel = RoomChatModel().apply {
                type = 25
                game = pkGame2
            }
            chatModel.sendMessage(roomGameRelatedCase.chatChannel)

            if (isEnd && pkGame2.cards.isNotEmpty()) {
                val pkCardsModel = RoomChatModel().apply {
                    type = 25
                    game = ChatItemPKCards(pkGame2.cards)
                }
                pkCardsModel.sendMessage(roomGameRelatedCase.chatChannel)
            }

            if (isEnd) {
                val leftScore = pkGame2.redCampScore
                val rightScore = pkGame2.blueCampScore
                // Result entries are keyed by camp. If a camp appears twice, associateBy keeps the
                // last entry. A missing camp leaves left or right null, so the winner can be null
                // even without a tie.
                val resultList = pkGame2.result.associateBy { it.camp }
                val left = resultList[1]
                val right = resultList[2]
                val myself =
                    pkGame2.cards.firstOrNull { it.userid == AccountManager.selfUid }

                // For example, red 120 against blue 80 makes left (camp 1) the winner, and 80
                // against 120 makes right (camp 2) the winner. Equal scores fall through to the
                // tie event.
                if (leftScore != rightScore) {
                    val winner = if (leftScore > rightScore) left else right
                    EventBus2
                        .get("134", PKResultModel::class.java)
                        .post(PKResultModel(winner = winner, myself = myself))
                    // The return skips the tie post, so exactly one result event is sent.
                    return
                }
                // Tie: no winner.
                EventBus2
                    .get("134", PKResultModel::class.java)
                    .post(PKResultModel(winner = null, myself = myself))
            }
        }
    }
}
