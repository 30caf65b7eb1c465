/*
 * Handles one topic-game operation message by its operate code; any code other than query, start
 * or end does nothing. A query is posted on the room bus, while a start or end replaces the topic
 * game that GameManager stores. A start also posts a chat item, but only when its serial is not
 * older than the stored game's serial. A start sent by this user also posts a creation-success
 * event. The companion helpers parse the same message into a RoomTopicGame for both the store and
 * the chat item.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.model.game.cmd.TopicCMD
import com.norrira.ludochat.model.game.event.topic.CreateTopicModel
import com.norrira.ludochat.model.game.event.topic.CreateTopicSuccess
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import com.norrira.proto.Message
import com.norrira.proto.Message10105
import app.eventbus.EventBus2
/**
 * 话题游戏 操作消息 处理
 */
internal class TopicGameOperateLambda(private val topic: Message10105,
                                      private val message: Message,
                                      private val roomGameRelatedCase: RoomGameRelatedCase) : () -> Unit {
    override fun invoke() {
        when (topic.operate) {
            TopicCMD.QUERY.code -> {
                EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).post(
                    QueryTopicModel(
                        message.ext.msgId,
                        topic.code,
                        topic.tagsList,
                        topic.times,
                        topic.lefttime
                    )
                )
            }
            TopicCMD.START.code -> {
                //更新游戏状态
                val roomGame: RoomTopicGame? =
                    GameManager.getGame(
                        Game.GameType.GAME_TOPIC,
                        RoomTopicGame::class
                    )
                // With no stored game the bar is serial 0; with stored serial 5, an incoming 4 is
                // skipped while 5 or 6 passes.
                if (topic.serial >= (roomGame?.serial ?: 0)) {
                    updateRoomTopicGame(message, topic)
                    sendTopicGameChat(roomGameRelatedCase, message, topic)
                }
                // Checked apart from the serial test, so the creator still gets the success event
                // even when the start was skipped.
                if (topic.userid == AccountManager.selfUid) {
                    EventBus2.observeRoomTyped("172", CreateTopicModel::class.java)
                        .post(CreateTopicSuccess(message.ext.msgId))
                }
            }
            TopicCMD.END.code -> {
                // End replaces the stored game with no serial check and posts no chat item.
                updateRoomTopicGame(message, topic)
            }
        }
    }

    companion object {
        private fun sendTopicGameChat(rgrc: RoomGameRelatedCase, message: Message, topic: Message10105) {
            val model = RoomChatModel()
            model.type = 25
            model.game =
                RoomTopicGame.Parse.parseMessageToGame(
                    message.roomid,
                    topic
                )
            model.sendToChatRoom(rgrc.getChatRoom())
        }

        fun updateRoomTopicGame(message: Message, topic: Message10105) {
            GameManager.replaceGame(Game.GameType.GAME_TOPIC) {
                RoomTopicGame.Parse.parseMessageToGame(message.roomid, topic)
            }
        }
    }
}
