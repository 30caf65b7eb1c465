/*
 * Applies a pk status message to the room. Status 10 only pushes a contribute refresh. Statuses 0
 * to 4 switch the mic layout if needed, parse a PKGame, reset the camp board on start or close and
 * store the game under 15. States 1, 2 and 3 also post chat items, and state 2 adds the card list
 * and a result event.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.MicModelManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKContribute
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.model.game.event.PKResultModel
import com.norrira.ludochat.view.ChatItemPKCards
import com.norrira.proto.Message
import com.norrira.proto.Message10093
import app.eventbus.EventBus2
import com.norrira.ludochat.manager.mic.model.MicModel

class PkStatusHandler(
    private val message10093: Message10093,
    private val roomGameRelatedCase: RoomGameRelatedCase,
    private val message: Message
) : () -> Unit {

    override fun invoke() {
        val status = arrayOf(0, 1, 2, 3, 4, 10)
        val isRefresh = message10093.status == 10
        // A status outside this array skips both branches, so nothing is posted and the mic layout
        // and stored game stay as they were.
        val allow = status.contains(message10093.status)
        if (allow && isRefresh) {
            // The refresh carries only pkid and ranking and returns before any mic or game
            // handling.
            EventBus2.observeRoomTyped("129", PKContribute::class.java)
                .post(PKContribute(message10093.pkid, message10093.ranking))
        } else if (allow) {
            val currentMicModel: MicModel = MicModelManager.getCurrentMicModel()
            val targetMicModel: MicModel =
                MicModelManager.resolveMicModel(message10093.mictype, message10093.subMicType)
            // updateMicModel runs only when the resolved layout differs from the current one, so
            // repeated messages with the same mictype and subMicType change nothing here.
            if (currentMicModel != targetMicModel) {
                roomGameRelatedCase.updateMicModel(message.roomid, targetMicModel)
            }


            val messageModel = PKGame.Parse.parseMessageToGame(message.roomid, message10093)

            val isStart = messageModel.state == 1
            val isClose = messageModel.isClose()
            val isAward = messageModel.state == 3
            val isShow = messageModel.state == 2
            // On start or close, local pk state is cleared first. Channel "130" then gets the
            // message's two camp scores with empty top-contributor lists for camps 1 and 2, sent
            // through postOrderly.
            if (isClose || isStart) {
                roomGameRelatedCase.clearPkState()
                EventBus2.observeRoomTyped("130", PKCamp::class.java).postOrderly(
                    PKCamp(
                        messageModel.redCampScore,
                        messageModel.blueCampScore,
                        listOf(
                            PKTopContribute(1, listOf()),
                            PKTopContribute(2, listOf())
                        )
                    )
                )
            }
            // Stored for every allowed status other than 10, after the reset above, whatever the
            // state.
            GameManager.setGame(15) {
                messageModel
            }

            if (isStart || isAward || isShow) {

                val messageModel =
                    PKGame.Parse.parseMessageToGame(message.roomid, message10093)


                val model = RoomChatModel().apply {
                    this.type = 25
                    this.game = messageModel
                }
                model.sendChatModel(roomGameRelatedCase.messageList)

                if (isShow) {
                    // The cards item follows the main game item and is skipped when there are no
                    // cards.
                    if (messageModel.cards.isNotEmpty()) {
                        val model = RoomChatModel().apply {
                            this.type = 25
                            this.game = ChatItemPKCards(messageModel.cards)
                        }

                        model.sendChatModel(
                            roomGameRelatedCase.messageList
                        )
                    }
                }

                if (isShow) {

                    val redValue = messageModel.redCampScore
                    val blueValue = messageModel.blueCampScore

                    val result = messageModel.result

                    // If two results share a camp, associateBy keeps the last one.
                    val resultMap = result.associateBy { it.camp }


                    // Equal scores give no winner. Otherwise the higher camp's entry is looked up:
                    // red 300 against blue 120 picks resultMap[1]. A camp with no entry in result
                    // also gives null.
                    val winner = when {
                        redValue == blueValue -> {
                            null
                        }

                        redValue > blueValue -> {
                            resultMap[1]
                        }

                        else -> {
                            resultMap[2]
                        }
                    }

                    // Null when the current account has no card in the list, and PKResultModel
                    // receives that null.
                    val myTopContributeInfo = messageModel.cards
                        .firstOrNull() { it.userid == AccountManager.selfUid }

                    EventBus2.observeRoomTyped("134", PKResultModel::class.java).post(
                        PKResultModel(
                            winner,
                            myTopContributeInfo
                        )
                    )
                }
            }

        }
    }
}
