/*
 * Reacts to a 10104 message according to its status: it updates the stored guess-what game, posts
 * typed events on room channels 156 to 161, and sends type 25 room chats carrying a
 * ChatGuessWhatMessage. Statuses 1, 3, 4, 5 and 6 take one branch. That branch first registers the
 * game with GameManager, then fires events, then sends chats in a fixed order, and returns. The
 * other accepted statuses only send a chat or post an event, and one message can yield several
 * chats in sequence.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.ChatGuessWhatMessage
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.event.GuessWhatAnswerModel
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.model.game.event.GuessWhatSelectWordModel
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.proto.Message
import com.norrira.proto.Message10104
import app.eventbus.EventBus2
internal class GuessWhatStatusHandler(
    private val guessMessage: Message10104,
    private val roomMessage: Message,
    private val roomGameRelatedCase: RoomGameRelatedCase
) : () -> Unit {
    override fun invoke() {
        val guessWhatStatus = guessMessage.status
        // Statuses outside 1 to 9 fall through, and nothing happens.
        if (guessWhatStatus in arrayOf(
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9
            )
        ) {
            // Statuses 1, 3, 4, 5 and 6 update the stored game; the others only post chat messages and events
            if (guessWhatStatus == 1
                || guessWhatStatus == 3
                || guessWhatStatus == 4
                || guessWhatStatus == 5
                || guessWhatStatus == 6
            ) {

                // GuessWhatGameLambda parses the same message again when it is invoked; the copy
                // parsed below is separate and only feeds the chat payloads of this branch.
                val roomGameManager = GameManager
                roomGameManager.setGame(Game.GameType.GAME_GUESS_WHAT, GuessWhatGameLambda(roomMessage, guessMessage))

                val guessWhatGame = GuessWhatGame.Parse.parseMessageToGame(
                    roomMessage.roomid,
                    guessMessage
                )

                if (guessMessage.status == 1) {
                    // isFirstTime is true only when the round number is 1, so the word-selection
                    // event on 156 tells the first round apart from later ones.
                    EventBus2.observeRoomTyped("156", GuessWhatSelectWordModel::class.java).post(
                        GuessWhatSelectWordModel(
                            uuid = guessMessage.uuid ?: "",
                            round = guessMessage.round,
                            rounduser = guessMessage.rounduser,
                            words = guessMessage.wordsList,
                            isFirstTime = guessMessage.round.round == 1
                        )
                    )

                }

                if (guessMessage.status == 3
                    && guessMessage.round.round == 1
                ) {
                    // Channel 159 receives the room id only in round 1 of the describe status,
                    // when the RoomSp flag is set and the round user is someone other than the
                    // local account.
                    val isLocalUser = AccountManager.selfUid == guessMessage.rounduser.userid
                    if (RoomSp.guessWhatChatGuide2) {
                        if (!isLocalUser) {
                            EventBus2.observeRoom("159")
                                .post(roomMessage.roomid)
                        }
                    }
                }

                val isDescribe = guessMessage.status == 3
                val isReveal = guessMessage.status == 4
                if (isReveal) {
                    // A reveal posts on 157 with isGuessSuccess false, while the like status
                    // further down posts on 160 with true.
                    EventBus2.observeRoomTyped("157", GuessWhatAnswerModel::class.java)
                        .post(
                            GuessWhatAnswerModel(
                                uuid = guessMessage.uuid ?: "",
                                round = guessMessage.round,
                                rounduser = guessMessage.rounduser,
                                isGuessSuccess = false
                            )
                        )

                }

                val isRoundResult =
                    guessMessage.status == 6
                            && guessMessage.usersList.isNotEmpty()
                val isGameResult = guessMessage.status == 5
                            && guessMessage.usersList.isNotEmpty()
                // An empty usersList, or one where every score is 0 or less, leaves hasUserScore
                // false, so statuses 5 and 6 then post neither the result event nor the RESULT
                // chat.
                val hasUserScore = guessMessage.usersList.find {
                    it.score > 0
                } != null

                if ((isRoundResult || isGameResult) && hasUserScore) {

                    EventBus2.observeRoomTyped("158", GuessWhatResultModel::class.java).post(
                        GuessWhatResultModel(
                            uuid = guessMessage.uuid ?: "",
                            users = guessMessage.usersList,
                            user = guessMessage.user
                        )

                    )

                }

                // This START chat goes out before the status chat and the SELECT_WORD chat below,
                // so round 1 of status 1 yields START and then SELECT_WORD.
                if (guessMessage.status == 1
                    && guessMessage.round.round == 1
                ) {
                    val roomChatModel = RoomChatModel()
                    roomChatModel.type = 25
                    roomChatModel.game = ChatGuessWhatMessage(
                        ChatGuessWhatMessage.MessageType.START,
                        guessWhatGame
                    )
                    sendRoomChat(roomChatModel, roomGameRelatedCase.chatChannel)
                }

                val isChooseWord =
                    guessMessage.status == 1

                // A later round whose previous word was never selected
                val isSkipChooseWord =
                    guessMessage.status == 1
                            && guessMessage.round.round > 1
                            && guessMessage.preRound?.selected ?: 0 == 0

                // The branches are checked in order, and at most one type is picked. The elvis
                // operator binds before ==, so a null preRound counts as unselected. Example:
                // status 1 in round 3 with preRound.selected 0 gives SKIP_SELECT followed by
                // SELECT_WORD, while round 1 picks no type here.
                val chatGuessWhatStatus = when {
                    isSkipChooseWord -> ChatGuessWhatMessage.MessageType.SKIP_SELECT
                    isDescribe -> ChatGuessWhatMessage.MessageType.DESCRIBE
                    isReveal -> {
                        // The reveal chat type depends on whether the user showing the answer is
                        // the round's own user.
                        if (guessMessage.showUser.userid == guessMessage.rounduser.userid) {
                            ChatGuessWhatMessage.MessageType.REVEAL_ANSWER
                        } else {
                            ChatGuessWhatMessage.MessageType.OTHER_REVEAL_ANSWER
                        }
                    }

                    (isRoundResult || isGameResult) && hasUserScore -> ChatGuessWhatMessage.MessageType.RESULT
                    else -> null

                }

                if (chatGuessWhatStatus != null) {
                    val roomChatModel = RoomChatModel()
                    roomChatModel.type = 25

                    roomChatModel.game = ChatGuessWhatMessage(
                        chatGuessWhatStatus,
                        guessWhatGame
                    )
                    sendRoomChat(roomChatModel, roomGameRelatedCase.chatChannel)
                }

                // Every status 1 message ends with SELECT_WORD, after any START or SKIP_SELECT
                // chat.
                if (isChooseWord) {
                    val roomChatModel = RoomChatModel()
                    roomChatModel.type = 25
                    roomChatModel.game = ChatGuessWhatMessage(
                        ChatGuessWhatMessage.MessageType.SELECT_WORD,
                        guessWhatGame
                    )
                    sendRoomChat(roomChatModel, roomGameRelatedCase.chatChannel)

                }

                // Status 5 with a positive score therefore sends RESULT first and EARLY_END
                // second; without scores it sends only EARLY_END.
                if (guessMessage.status == 5) {
                    val roomChatModel = RoomChatModel()
                    roomChatModel.type = 25
                    roomChatModel.game = ChatGuessWhatMessage(
                        ChatGuessWhatMessage.MessageType.EARLY_END,
                        guessWhatGame
                    )
                    sendRoomChat(roomChatModel, roomGameRelatedCase.chatChannel)
                }

                // Returning here keeps these statuses out of the handling below.
                return
            }


            // Only statuses 2, 7, 8 and 9 reach this point.
            val topicCorrectAnswer =
                guessMessage.status == 9

            val topicLike = guessMessage.status == 8


            val chatTopicMessageStatus = when {
                topicCorrectAnswer -> ChatGuessWhatMessage.MessageType.CORRECT_GUESS
                topicLike -> ChatGuessWhatMessage.MessageType.LIKE
                else -> null
            }

            // Status 9 gives a CORRECT_GUESS chat and status 8 a LIKE chat; statuses 2 and 7 send
            // no chat here.
            if (chatTopicMessageStatus != null) {
                val guessWhatGame = GuessWhatGame.Parse.parseMessageToGame(
                    roomMessage.roomid,
                    guessMessage
                )

                val roomChatModel = RoomChatModel()
                roomChatModel.type = 25
                roomChatModel.game = ChatGuessWhatMessage(
                    chatTopicMessageStatus,
                    guessWhatGame
                )
                sendRoomChat(roomChatModel, roomGameRelatedCase.chatChannel)

            }


            // Status 2 posts a word-selection event on 161 only when the local account is the
            // round user, with isFirstTime always false.
            if (guessMessage.status == 2
                && AccountManager.selfUid == guessMessage.rounduser.userid
            ) {
                EventBus2.observeRoomTyped("161", GuessWhatSelectWordModel::class.java).post(
                    GuessWhatSelectWordModel(
                        uuid = guessMessage.uuid ?: "",
                        round = guessMessage.round,
                        rounduser = guessMessage.rounduser,
                        words = guessMessage.wordsList,
                        isFirstTime = false
                    )
                )
            }

            if (topicLike) {
                EventBus2.observeRoomTyped("160", GuessWhatAnswerModel::class.java).post(
                    GuessWhatAnswerModel(
                        uuid = guessMessage.uuid ?: "",
                        round = guessMessage.round,
                        rounduser = guessMessage.rounduser,
                        isGuessSuccess = true
                    )
                )
            }

            return
        }
    }
}
