/*
 * Decodes room socket messages with code 10049 and fans their contents out to the room's game and
 * timer state holders. The body is decompressed according to its zip mode and parsed as
 * Message10049; a failed parse is logged and the message dropped. Inside
 * RoomMessageScopeInstance.handleMessage, the timer fields update either the stopwatch or the
 * countdown state, and the fruit and treasure chest fields build H5Game objects. Each registered
 * parser builds a Game from the matching RoomGameStatus. Every resulting game goes to
 * GameManager.dispatch keyed by its type, and the status with game code 14 updates the room's like
 * counter.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.CrocodileDentistGame
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.Game.GameType.*
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.model.game.IMessage10049Parser
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.model.game.VoteGame
import com.norrira.ludochat.model.game.XOChess
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.proto.LikeRoomDayCount
import com.norrira.proto.Message
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus
import util.Logger
import debug.DebugFlags
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.dispatch.BaseCase
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

abstract class BaseGameCase : BaseCase() {

    // H5 games (fruit, treasure chest) are dispatched separately and have no parser
    private val parsers: Map<Game.GameType, IMessage10049Parser<out Game>> = buildMap {
        // Built once per instance by walking every GameType. Only types whose branch calls put end
        // up in the map, so a type without one is never parsed or dispatched by handle.
        for (type in Game.GameType.values()) {
            when (type) {
                GAME_FRUIT,
                GAME_TREASURE_CHEST -> Unit
                GAME_CROCODILE_DENTIST -> put(type, CrocodileDentistGame.Parse)
                GAME_VOTE -> put(type, VoteGame.Parse)
                GAME_SCOREBOARD -> put(type, GiftScoreboardGame.Parse)
                GAME_PK -> put(type, PKGame.Parse)
                GAME_THUNDER -> put(type, ThunderGame.Parse)
                GAME_ROCKET -> put(type, RocketChestGame.Parse)
                GAME_XO_CHESS -> put(type, XOChess.Parse)
                GAME_GUESS_WHAT -> put(type, GuessWhatGame.Parse)
                GAME_TOPIC -> put(type, RoomTopicGame.Parse)
                GAME_UNDERCOVER -> put(type, UndercoverGame.Parse)
            }
        }
    }

    /**
     * Base handling via super.onMessage runs for every code; only code 10049 is decoded here.
     */
    override fun handle(code: Int, message: Message, iBaseCase: CaseHandler) {
        super.onMessage(code, message, iBaseCase)
        if (code == 10049) {
            val scope = RoomMessageScopeInstance
            // runCatching keeps a decompression or protobuf failure from escaping. The failure is
            // logged below and msg becomes null, so logSocketMessage still receives the raw
            // message but nothing is dispatched.
            val msgResult: Result<Message10049> = runCatching {
                Message10049.parseFrom(message.body.compressByZipMode(message.zipMode))
            }
            msgResult.exceptionOrNull()?.let { throwable ->
                LogTools.warn("MineLorDecompress") { "decompress failed: $message, $throwable" }
            }
            val msg = msgResult.getOrNull()
            logSocketMessage(message, msg)
            LogTools.logDebug("RoomMessageDispatcher") { "$message -> $msg" }
            if (msg != null) {
                scope.handleMessage(
                    msg,
                    10049,
                    msg.code,
                    message.roomid
                ) {
                    Logger.d("FunCenterState", "ctlState->${msg.timerRunState},timerSet->${msg.timerValueSet},timeSite->${msg.timerSite}")

                    // Timer type 0 clears both timers, 1 publishes a stopwatch and 2 a countdown.
                    // Each of the last two clears the other timer first, so at most one is
                    // visible. Any other value leaves both states as they were.
                    when (msg.timerType) {
                        0 -> {
                            StopWatchState.dispatchNull()
                            CountdownState.dispatchNull()
                        }
                        1 -> {
                            CountdownState.dispatchNull()
                            val state = StopWatchState()
                            state.ctlState = msg.timerRunState
                            state.timeSite = msg.timerSite
                            state.userId = msg.timerUserid
                            state.dispatch()
                        }

                        2 -> {
                            StopWatchState.dispatchNull()

                            // Unlike the stopwatch, the countdown also carries the configured
                            // timer value.
                            val state = CountdownState()
                            state.ctlState = msg.timerRunState
                            state.timeSite = msg.timerSite
                            state.timerSet = msg.timerValueSet
                            state.userId = msg.timerUserid
                            state.dispatch()
                        }
                    }


                    // Fruit state 0 maps to H5Game state 2, and states 1 or 2 map to state 1; any
                    // other value dispatches nothing for the fruit game.
                    when (msg.fruitState) {
                        0 -> {
                            GameManager.dispatch(Game.GameType.GAME_FRUIT) {
                                H5Game(Game.GameType.GAME_FRUIT).apply {
                                    this.responseCode = msg.code
                                    this.state = 2
                                    this.gameSocket = msg.roomgamewebsocket
                                    this.url = msg.roomgameurl
                                }
                            }
                        }
                        1, 2 -> {
                            GameManager.dispatch(Game.GameType.GAME_FRUIT) {
                                H5Game(Game.GameType.GAME_FRUIT).apply {
                                    this.responseCode = msg.code
                                    this.state = 1
                                    this.gameSocket = msg.roomgamewebsocket
                                    this.url = msg.roomgameurl
                                }
                            }
                        }
                    }
                    // Same state mapping as the fruit game, but the URL comes from treasuregameurl
                    // while the socket address is the shared roomgamewebsocket.
                    when(msg.treasurestate){
                        0 -> {
                            GameManager.dispatch(Game.GameType.GAME_TREASURE_CHEST) {
                                H5Game(Game.GameType.GAME_TREASURE_CHEST).apply {
                                    this.responseCode = msg.code
                                    this.state = 2
                                    this.gameSocket = msg.roomgamewebsocket
                                    this.url = msg.treasuregameurl
                                }
                            }
                        }
                        1,2->{
                            GameManager.dispatch(Game.GameType.GAME_TREASURE_CHEST) {
                                H5Game(Game.GameType.GAME_TREASURE_CHEST).apply {
                                    this.responseCode = msg.code
                                    this.state = 1
                                    this.gameSocket = msg.roomgamewebsocket
                                    this.url = msg.treasuregameurl
                                }
                            }
                        }
                    }

                    // Indexes statuses by game code. If two entries share a code, put keeps the
                    // later one, e.g. codes [5, 5] leave only the second status.
                    val statusMap = buildMap<Int, RoomGameStatus> {
                        msg.statusList.forEach {
                            put(it.gamecode, it)
                        }
                    }

                    // Every registered parser runs on each message, even when no status carries
                    // its game code; in that case it is passed null.
                    parsers.forEach { (type, parser) ->
                        parseAndDispatch(parser, message.roomid, msg, statusMap[type.gameCode], type)
                    }

                    // game code 14 carries the room's daily like count
                    statusMap[14]?.let { status ->
                        val result: Result<LikeRoomDayCount> = if (DebugFlags.DEBUG) {
                            // A malformed payload is caught and skipped in every build, so
                            // parseFrom never throws out of this handler.
                            runCatching { LikeRoomDayCount.parseFrom(status.extensions) }
                        } else {
                            runCatching { LikeRoomDayCount.parseFrom(status.extensions) }
                        }
                        // Only a successful parse updates the like manager, and nothing happens
                        // when roomContext or its liveLikeManager is null.
                        if (result.isSuccess) {
                            val likeRoomDayCount = result.getOrThrow()
                            roomContext?.liveLikeManager?.update(
                                likeRoomDayCount.num,
                                likeRoomDayCount.day,
                                likeRoomDayCount.ts
                            )
                        }
                    }

                }
            }
        }
    }

    private fun parseAndDispatch(
        parser: IMessage10049Parser<out Game>,
        roomId: Long,
        message: Message10049,
        roomGameStatus: RoomGameStatus?,
        gameType: Game.GameType
    ) {
        // Passes this case to the parser as its context, along with the room id, the full message
        // and the status for this type.
        val game = parser.handleGame(this, roomId, message, roomGameStatus, gameType)
        dispatchGame(game)
    }

    private fun dispatchGame(game: Game) {
        // The lambda just returns the already built game, so GameManager receives it under the
        // game's own gameType.
        GameManager.dispatch(game.gameType) { game }
    }
}
