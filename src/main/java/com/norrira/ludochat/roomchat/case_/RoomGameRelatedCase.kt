/*
 * Routes room game messages by their numeric type to type-specific handling. For each known type,
 * the body is run through compressByZipMode with the message's zipMode and parsed into the
 * matching generated Message class. The parse result is attached to the original message and
 * logged, then acted on in one of two ways. Either it goes to
 * RoomMessageScopeInstance.handleMessage with per-type error and success handlers, or it is acted
 * on directly by sending room chat items, posting event bus events or updating GameManager game
 * state. Some types act only when the message's room equals the roomId of getRoomContext(). Any
 * type not listed is passed on to the CaseHandler given to handle.
 */
package com.norrira.ludochat.roomchat.case_

import app.eventbus.EventBus2
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.attachParsedMessage
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RocketChestBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.RocketChestChatGame
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.ChatItemChestH5Game
import com.norrira.ludochat.view.ChatItemFruitH5Game
import com.norrira.ludochat.view.ChatItemVoteH5Game
import com.norrira.proto.Message
import com.norrira.proto.Message10052
import com.norrira.proto.Message10053
import com.norrira.proto.Message10072
import com.norrira.proto.Message10088
import com.norrira.proto.Message10093
import com.norrira.proto.Message100931
import com.norrira.proto.Message10096
import com.norrira.proto.Message10099
import com.norrira.proto.Message100991
import com.norrira.proto.Message10100
import com.norrira.proto.Message10101
import com.norrira.proto.Message10104
import com.norrira.proto.Message10105
import com.norrira.proto.Message10106
import com.norrira.proto.Message10110
import com.norrira.proto.Message9000
import com.norrira.proto.Message9001
import com.norrira.proto.Message9002
import com.norrira.proto.Message9003
import com.norrira.proto.Message9004
import com.norrira.proto.Message9005

import org.json.JSONException
import com.norrira.ludochat.roomchat.CaseHandler
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.compressByZipMode

/**
 * 房间玩法相关业务分发。
 */
class RoomGameRelatedCase : BaseGameCase() {

    /**
     * Only the parse steps are wrapped in runCatching. Exceptions thrown by parserMessage, by the
     * handler factories or by the GameManager and event bus calls are not caught here and leave
     * handle.
     */
    @Throws(JSONException::class)
    override fun handle(type: Int, message: Message, iBaseCase: CaseHandler) {
        // The base parserMessage runs first for every incoming type, including types that fall
        // through to the else branch, so whatever it does happens before any branch below.
        super.parserMessage(type, message, iBaseCase)

        // Each branch repeats the same parse step. Because of runCatching, a malformed body never
        // throws out of handle; it is logged under MineLorDecompress and becomes null, which ends
        // that branch after attachment and logging.
        when (type) {
            10052 -> {
                // scope is typed as RoomMessageScope<Any> so the same instance can be passed into
                // error10052Handler and also serve as the receiver of the with block below.
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val msg = runCatching {
                    Message10052.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                // This call comes before the null check, so it also runs with a null msg after a
                // failed parse.
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(scope) {
                        // Both handlers are built here, before handleMessage runs. Choosing
                        // between them is left to handleMessage, which receives msg.code and the
                        // room id. this@RoomGameRelatedCase is needed because inside with(scope) a
                        // plain this means the scope.
                        msg.handleMessage(
                            10052,
                            msg.code,
                            message.roomid,
                            error10052Handler(scope),
                            success10052Handler(msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // Same flow as 10052, with the 10053 handler pair.
            10053 -> {
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val msg = runCatching {
                    Message10053.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(scope) {
                        msg.handleMessage(
                            10053,
                            msg.code,
                            message.roomid,
                            error10053Handler(scope),
                            success10053Handler(msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // Only a success handler is passed, by name, so handleMessage's error parameter takes
            // its default value for 10072.
            10072 -> {
                val msg = runCatching {
                    Message10072.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(RoomMessageScopeInstance) {
                        msg.handleMessage(
                            10072,
                            msg.code,
                            message.roomid,
                            onSuccess = success10072Handler(msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // success10088Handler receives the raw envelope as well as the parsed message; the
            // error parameter is left at its default.
            10088 -> {
                val msg = runCatching {
                    Message10088.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(RoomMessageScopeInstance) {
                        msg.handleMessage(
                            10088,
                            msg.code,
                            message.roomid,
                            onSuccess = success10088Handler(message, msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // Unlike 10052, the error handler here also receives the parsed msg, and the success
            // handler also receives the raw message.
            10093 -> {
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val msg = runCatching {
                    Message10093.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(scope) {
                        msg.handleMessage(
                            10093,
                            msg.code,
                            message.roomid,
                            error10093Handler(scope, msg),
                            success10093Handler(msg, this@RoomGameRelatedCase, message)
                        )
                    }
                }
            }

            // Same two-handler flow; the success handler gets the raw message first, then the
            // parsed one.
            10096 -> {
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val msg = runCatching {
                    Message10096.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(scope) {
                        msg.handleMessage(
                            10096,
                            msg.code,
                            message.roomid,
                            error10096Handler(scope),
                            success10096Handler(message, msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // The room check comes before parsing. A 10110 for another room is therefore never
            // parsed, attached or logged, unlike 10104 and 10105, which parse first and filter
            // afterwards.
            10110 -> {
                // 仅处理当前房间的消息
                if (getRoomContext()?.roomId == message.roomid) {
                    val msg = runCatching {
                        Message10110.parseFrom(message.body.compressByZipMode(message.zipMode))
                    }.onFailure { e ->
                        LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                    }.getOrNull()
                    attachParsedMessage(message, msg)
                    LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                    if (msg != null) {
                        with(RoomMessageScopeInstance) {
                            msg.handleMessage(
                                10110,
                                msg.code,
                                message.roomid,
                                onSuccess = success10110Handler(msg, this@RoomGameRelatedCase, message)
                            )
                        }
                    }
                }
            }

            // Both handlers for 100931 take the parsed msg; the error handler takes it before the
            // scope.
            100931 -> {
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val msg = runCatching {
                    Message100931.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(scope) {
                        msg.handleMessage(
                            100931,
                            msg.code,
                            message.roomid,
                            error100931Handler(msg, scope),
                            success100931Handler(msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // This type skips handleMessage and is acted on directly through the event bus.
            100991 -> {
                val msg = runCatching {
                    Message100991.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                // Both ids must be positive. A message whose roomid or userid reads as 0 is
                // dropped after logging, even though it parsed.
                if (msg != null && msg.roomid > 0L && msg.userid > 0L) {
                    // The broadcast model goes out on room channel 40 for a message from any room.
                    // The raw message is posted on channel 143 only when it belongs to the current
                    // room.
                    EventBus2.observeRoom("40").post(RocketChestBroadcastModel(msg))
                    if (getRoomContext()?.roomId == msg.roomid) {
                        EventBus2.observeRoomTyped("143", Message100991::class.java).post(msg)
                    }
                }
            }

            9000 -> {
                val msg = runCatching {
                    Message9000.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    // Builds a type 25 chat item carrying the fruit game state and sends it to the
                    // current room context. getRoomContext() may be null and is passed through
                    // unchanged.
                    RoomChatModel().apply {
                        this.type = 25
                        this.game = ChatItemFruitH5Game().apply {
                            this.responseCode = 1000
                            this.state = msg.fruitstatus
                            this.startUser = msg.startuser.toRoomUser()
                            // winneruser is read with a safe call, so winnerUser can stay null
                            // when the message has no winner.
                            this.winnerUser = msg.winneruser?.toRoomUser()
                        }
                    }.sendRoomChat(getRoomContext())

                    // The stored fruit game is replaced through copy after the chat item has been
                    // sent.
                    GameManager.updateGame(Game.GameType.GAME_FRUIT) {
                        copy(fruitGameModel = msg)
                    }
                }
            }

            9001 -> {
                val msg = runCatching {
                    Message9001.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    // A treasurestate of 3 suppresses only the chat item. The stored treasure
                    // chest game below is updated for every parsed 9001, state 3 included.
                    if (msg.treasurestate != 3) {
                        RoomChatModel().apply {
                            this.type = 25
                            this.game = ChatItemChestH5Game().apply {
                                this.state = msg.treasurestate
                                this.startUser = msg.startuser.toRoomUser()
                            }
                        }.sendRoomChat(getRoomContext())
                    }

                    GameManager.updateGame(Game.GameType.GAME_TREASURE_CHEST) {
                        copy(treasureChestGame = msg)
                    }
                }
            }

            9002 -> {
                val msg = runCatching {
                    Message9002.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    // The vote item is built for every parsed 9002, but it is sent only when the
                    // condition below holds.
                    val chatModel = RoomChatModel().apply {
                        this.type = 25
                        // Unlike the fruit and chest items, the vote chat item also sets from to
                        // the start user.
                        this.from = msg.startuser.toRoomUser()  // 设置发起者
                        this.game = ChatItemVoteH5Game().apply {
                            this.state = msg.votestate
                            this.votersTextList = msg.voterstextList
                            this.startUser = msg.startuser.toRoomUser()
                            this.title = msg.title
                            this.voteType = msg.votetype
                            this.voteList = msg.voteresList
                        }
                    }
                    // 仅投票开始或已有投票结果时发送聊天消息
                    val votemodel = chatModel.takeIf {
                        // Example: votestate 1 sends the item; votestate 2 with an empty
                        // voterstextList does not; votestate 2 with at least one entry does. Any
                        // other state never sends it.
                        msg.votestate == 1 || (msg.votestate == 2 && msg.voterstextList.isNotEmpty())
                    }

                    // takeIf returned null when the condition failed, so the safe call skips
                    // sending.
                    votemodel?.sendRoomChat(getRoomContext())

                    // The vote game update runs whether or not the chat item was sent.
                    GameManager.updateGame(Game.GameType.GAME_VOTE, voteStateUpdate(msg, msg))
                }
            }

            9003 -> {
                val msg = runCatching {
                    Message9003.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    // No chat item is sent here. crocodileUpdate gets the raw message, the parsed
                    // one and this case, since this is not inside a with block here.
                    GameManager.updateGame(
                        Game.GameType.GAME_CROCODILE_DENTIST,
                        crocodileUpdate(message, msg, this)
                    )
                }
            }

            9004 -> {
                val msg = runCatching {
                    Message9004.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }

                // A failed parse gives status 0. Status 0 matches none of the branches below, so
                // nothing more happens for it.
                val currentStatus = msg?.status ?: 0
                // With a null msg, the own uid is compared with 0L.
                val isCurrentUserEvent =
                    AccountManager.selfUid == (msg?.userid ?: 0L)

                // Branches are tried in order. Statuses 5 and 6 act only for the current user,
                // while statuses 1 to 4 act for any user. A status of 5 or 6 from another user
                // does nothing.
                when {
                    currentStatus == 5 && isCurrentUserEvent -> {
                        // Exposure 200038 is tracked and logged only when showUserRocket is true.
                        if (msg?.showUserRocket == true) {
                            val params = newExtParamMap(200038)
                            EventReporter.trackExposure(200038, null, params)
                            LogTools.logInfo("ROOM_TRACKING", true) {
                                "exposure 200038, params=$params"
                            }
                        }

                        // Channel 148 receives false both when showUserRocket is false and when
                        // msg is null.
                        EventBus2.observeRoom("148")
                            .post(msg?.showUserRocket == true)

                        // The nickname comes from the own account's basicInfo, falling back to an
                        // empty string. The user id and photo come from the message, with 0 and an
                        // empty string as fallbacks.
                        val chatGame = RocketChestChatGame(
                            AccountManager.basicInfo?.nickName ?: "",
                            msg?.userid ?: 0L,
                            msg?.userPhoto ?: ""
                        ).apply { this.state = 5 }

                        // Status 5 for the current user also puts a type 25 rocket chat item with
                        // state 5 into the room chat.
                        RoomChatModel().apply {
                            this.type = 25
                            this.game = chatGame
                        }.sendRoomChat(getRoomContext())
                    }

                    // Status 6 repeats the tracking and the channel 148 post but sends no chat
                    // item.
                    currentStatus == 6 && isCurrentUserEvent -> {
                        if (msg?.showUserRocket == true) {
                            val params = newExtParamMap(200038)
                            EventReporter.trackExposure(200038, null, params)
                            LogTools.logInfo("ROOM_TRACKING", true) {
                                "exposure 200038, params=$params"
                            }
                        }

                        EventBus2.observeRoom("148")
                            .post(msg?.showUserRocket == true)
                    }

                    // Reaching this branch means msg was parsed, since a null msg yields status 0.
                    // The stored rocket game is updated through rocketStateUpdate.
                    currentStatus in arrayOf(1, 2, 3, 4) -> {
                        GameManager.updateGame(
                            Game.GameType.GAME_ROCKET, rocketStateUpdate(msg)
                        )
                    }
                }
            }

            // Parsed 9005 messages only update the stored XO chess game; xoChessUpdate gets the
            // parsed message, this case and the raw envelope.
            9005 -> {
                val msg = runCatching {
                    Message9005.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    GameManager.updateGame(
                        Game.GameType.GAME_XO_CHESS, xoChessUpdate(msg, this, message)
                    )
                }
            }

            10099 -> {
                // 仅当前房间且火箭奖励尚未领取时，标记为已领取
                fun updateGameReceiveState(roomId: Long, msg: Message10099) {
                    // The current room is checked when the success callback runs, not when the
                    // message arrives.
                    if (getRoomContext()?.roomId == roomId) {
                        // The result is cast to RocketChestGame?, so rocketGame is null when no
                        // rocket game is stored.
                        val rocketGame = GameManager.getGame(
                            Game.GameType.GAME_ROCKET,
                            RocketChestGame::class
                        ) as RocketChestGame?
                        if (rocketGame?.uuid == msg.uuid) {
                            // Example: with no stored rocket game, rocketGame?.uuid is null. The
                            // uuid match then passes only if msg.uuid is also null, and
                            // isNullOrEmpty rejects that. A second 10099 for the same uuid finds
                            // isReceived already true and leaves the game as it is.
                            if (!msg.uuid.isNullOrEmpty() && rocketGame != null && !rocketGame.isReceived) {
                                GameManager.updateGame(Game.GameType.GAME_ROCKET) {
                                    copy(isReceived = true)
                                }
                            }
                        }
                    }
                }

                // The envelope's room id is captured once and used for handleMessage, the error
                // handler and the success callback.
                val roomId = message.roomid
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val msg = runCatching {
                    Message10099.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(scope) {
                        // The success path is passed as a lambda, so updateGameReceiveState runs
                        // only if handleMessage invokes it.
                        msg.handleMessage(
                            10099,
                            msg.code,
                            roomId,
                            error10099Handler(message, this@RoomGameRelatedCase, msg, scope, roomId),
                            { updateGameReceiveState(roomId, msg) }
                        )
                    }
                }
            }

            // Success-only flow for 10100; the error parameter keeps its default.
            10100 -> {
                val msg = runCatching {
                    Message10100.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(RoomMessageScopeInstance) {
                        msg.handleMessage(
                            10100,
                            msg.code,
                            message.roomid,
                            onSuccess = success10100Handler(msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // Success-only flow for 10101, matching 10100.
            10101 -> {
                val msg = runCatching {
                    Message10101.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(RoomMessageScopeInstance) {
                        msg.handleMessage(
                            10101,
                            msg.code,
                            message.roomid,
                            onSuccess = success10101Handler(msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // Success-only flow for 10104, whose handler takes the parsed message before the raw
            // one.
            10104 -> {
                val msg = runCatching {
                    Message10104.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                // Parsing, attachment and logging happen for messages from any room. Only the
                // handleMessage call is limited to the current room and to a successful parse.
                if (getRoomContext()?.roomId == message.roomid && msg != null) {
                    with(RoomMessageScopeInstance) {
                        msg.handleMessage(
                            10104,
                            msg.code,
                            message.roomid,
                            onSuccess = success10104Handler(msg, message, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // Two-handler flow for 10105. Like 10104, it is filtered to the current room only
            // after parsing.
            10105 -> {
                val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
                val msg = runCatching {
                    Message10105.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                // A 10105 for another room still has its parse result attached to the original
                // message, but neither handler is built.
                if (getRoomContext()?.roomId == message.roomid && msg != null) {
                    with(scope) {
                        msg.handleMessage(
                            10105,
                            msg.code,
                            message.roomid,
                            error10105Handler(msg, message, scope),
                            success10105Handler(msg, message, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            // Success-only flow for 10106, with no room filter; handleMessage gets the envelope's
            // room id.
            10106 -> {
                val msg = runCatching {
                    Message10106.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress") { "decompress failed, roomid=${message.roomid}: $e" }
                }.getOrNull()
                attachParsedMessage(message, msg)
                LogTools.logDebug("RoomMessageDispatcher") { "roomid=${message.roomid}, body=$msg" }
                if (msg != null) {
                    with(RoomMessageScopeInstance) {
                        msg.handleMessage(
                            10106,
                            msg.code,
                            message.roomid,
                            onSuccess = success10106Handler(msg, this@RoomGameRelatedCase)
                        )
                    }
                }
            }

            else -> iBaseCase.handle(type, message, iBaseCase)
        }
    }
}
