/*
 * Decodes socket messages with head code 10049 into room game state: timers, the fruit and
 * treasure H5 games, per-game status handlers, the daily like count and the red packet list.
 * handle decompresses and parses the body, and processMessage10049 then runs its steps in a fixed
 * order, ending with the status handlers and the red packet event. handleStatuses asks
 * collectHandlers for a fresh handler list on every message. That list merges parser-backed
 * handlers, built once from gameParsers, with component handlers from the room scope, and a room
 * handler takes over a game code it shares with a parser handler. Games are handed to
 * GameManager.setGame, keyed by game type.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.component.redpacket.RedPacketInitEvent
import com.norrira.ludochat.manager.component.scaffolds.room.RoomCommandHandler
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.BirthdayPartyGame
import com.norrira.ludochat.model.game.CrocodileDentistGame
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.model.game.IMessage10049Parser
import com.norrira.ludochat.model.game.InterviewGame
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.model.game.SingingGame
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.model.game.VoteGame
import com.norrira.ludochat.model.game.XOChess
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.proto.GiftPacketDetail
import com.norrira.proto.GiftPackets
import com.norrira.proto.LikeRoomDayCount
import com.norrira.proto.Message
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus
import app.eventbus.EventBus2
import util.Logger
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Subclasses see the merged handler list through handlers and collectHandlers, and createScope
 * supplies the room components and like manager used here.
 */
abstract class RoomGameCase : BaseCase() {
    /**
     * Inner so it can call the outer parseAndDispatch; it ignores its case argument and always
     * dispatches through its own outer instance.
     */
    private inner class ParserGameHandler(
        private val gameType: Game.GameType,
        private val parser: IMessage10049Parser<out Game>,
    ) : RoomCommandHandler {
        override val gameCode: Int = gameType.gameCode

        override fun handleGameInitialize(
            case: RoomGameCase,
            roomId: Long,
            message10049: Message10049,
            status: RoomGameStatus?,
        ) {
            parseAndDispatch(parser, roomId, message10049, status, gameType)
        }
    }

    /**
     * The when has no else branch, so a new GameType entry fails to compile until it is listed
     * here. Fruit, treasure chest, YouTube video and monster get no parser and hence no
     * ParserGameHandler; fruit and treasure are built from message fields in processMessage10049
     * instead.
     */
    private val gameParsers: Map<Game.GameType, IMessage10049Parser<out Game>> = buildMap {
        Game.GameType.entries.forEach { type ->
            when (type) {
                Game.GameType.GAME_CROCODILE_DENTIST -> put(type, CrocodileDentistGame.Parse)
                Game.GameType.GAME_VOTE -> put(type, VoteGame.Parse)
                Game.GameType.GAME_SCOREBOARD -> put(type, GiftScoreboardGame.Parse)
                Game.GameType.GAME_PK -> put(type, PKGame.Parse)
                Game.GameType.GAME_THUNDER -> put(type, ThunderGame.Parse)
                Game.GameType.GAME_ROCKET -> put(type, RocketChestGame.Parse)
                Game.GameType.GAME_XO_CHESS -> put(type, XOChess.Parse)
                Game.GameType.GAME_GUESS_WHAT -> put(type, GuessWhatGame.Parse)
                Game.GameType.GAME_TOPIC -> put(type, RoomTopicGame.Parse)
                Game.GameType.GAME_UNDERCOVER -> put(type, UndercoverGame.Parse)
                Game.GameType.GAME_SINGING -> put(type, SingingGame.Parse)
                Game.GameType.GAME_BIRTHDAY_PARTY -> put(type, BirthdayPartyGame.Parse)
                Game.GameType.GAME_INTERVIEW -> put(type, InterviewGame.Parse)
                Game.GameType.GAME_FRUIT,
                Game.GameType.GAME_TREASURE_CHEST,
                Game.GameType.GAME_YOUTUBE_VIDEO,
                Game.GameType.GAME_MONSTER -> {
                }
            }
        }
    }

    private fun processMessage10049(
        message: Message10049,
        gameCase: RoomGameCase,
        roomMessage: Message,
        scope: RoomMessageScope<Any>,
    ) {
        Logger.d(
            "FunCenterState",
            "ctlState->${message.timerRunState},timerSet->${message.timerValueSet},timeSite->${message.timerSite}",
        )
        // Only one timer state is live at a time: type 1 clears the countdown before dispatching a
        // stopwatch, type 2 does the reverse, and type 0 clears both. Any other value leaves both
        // states as they were.
        when (message.timerType) {
            0 -> {
                StopWatchState.dispatchNull()
                CountdownState.dispatchNull()
            }

            1 -> {
                CountdownState.dispatchNull()
                StopWatchState().apply {
                    ctlState = message.timerRunState
                    timeSite = message.timerSite
                    userId = message.timerUserid
                }.dispatch()
            }

            2 -> {
                StopWatchState.dispatchNull()
                CountdownState().apply {
                    ctlState = message.timerRunState
                    timeSite = message.timerSite
                    timerSet = message.timerValueSet
                    userId = message.timerUserid
                }.dispatch()
            }
        }
        // States 1 and 2 both build a started game (state 1), and 0 builds an ended one (state 2);
        // any other value makes no call. The treasure block below follows the same rule.
        when (message.fruitState) {
            1, 2 -> GameManager.setGame(Game.GameType.GAME_FRUIT) { createFruitGameStart(message) }
            0 -> GameManager.setGame(Game.GameType.GAME_FRUIT) { createFruitGameEnd(message) }
        }
        when (message.treasurestate) {
            1, 2 -> GameManager.setGame(Game.GameType.GAME_TREASURE_CHEST) {
                createTreasureGameStart(message)
            }

            0 -> GameManager.setGame(Game.GameType.GAME_TREASURE_CHEST) {
                createTreasureGameEnd(message)
            }
        }
        val body = message
        // Keyed by gamecode, so if two statuses share a code, the later one in the list wins. For
        // example, statuses with codes 5, 14 and 26 give the handler for code 5 its status, feed
        // 14 and 26 into the branches below, and give every other handler null.
        val statusMap = body.statusList.associateBy { it.gamecode }
        gameCase.handleStatuses(roomMessage.roomid, body, statusMap)
        // gameCode 14 carries the room's daily like count
        statusMap[14]?.let { status ->
            val result = if (isDebugBuild()) {
                // A malformed payload is swallowed in every build and the update is skipped, so
                // parseFrom never throws out of this handler.
                runCatching { LikeRoomDayCount.parseFrom(status.extensions) }
            } else {
                runCatching { LikeRoomDayCount.parseFrom(status.extensions) }
            }
            result.onSuccess { count ->
                gameCase.createScope()?.liveLikeManager?.initRoomLikeCount(count.num.toLong(), count.day.toLong(), count.ts.toLong())
            }
        }
        // gameCode 26 carries the red packet list
        gameCase.postRedPacketStatus(roomMessage.roomid, statusMap[26])
    }

    override fun handle(
        headCode: Int,
        message: Message,
        iBaseCase: CaseHandler,
    ) {
        // The base handling runs for every head code; only 10049 is decoded here.
        super.handle(headCode, message, iBaseCase)
        if (headCode != 10049) return
        val scope: RoomMessageScope<Any> = RoomMessageScopeInstance
        // The body is decompressed according to zipMode and then parsed. A failure in either step
        // is caught and logged with the raw message, and it leaves msg null.
        val result = runCatching {
            Message10049.parseFrom(message.body.compressByZipMode(message.zipMode))
        }
        result.exceptionOrNull()?.let { error ->
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, error))
        }
        val msg = result.getOrNull()
        // Both logs run even when parsing failed, and then they receive a null parsed message.
        logSocketMessage(message, msg)
        LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, msg))
        if (msg != null) {
            // handleMessage is an extension declared on the scope, hence with(scope); the
            // processing block is passed to it together with this case instance.
            with(scope) { msg.handleMessage(10049, msg.code, message) { processMessage10049(msg, this@RoomGameCase, message, scope) } }
        }
    }

    /**
     * The fruit builders read roomgameurl, while the treasure builders read treasuregameurl.
     */
    private fun createFruitGameStart(message: Message10049): H5Game {
        return H5Game(Game.GameType.GAME_FRUIT).apply {
            responseCode = message.code
            state = 1
            gameSocket = message.roomgamewebsocket
            url = message.roomgameurl
        }
    }

    private fun createFruitGameEnd(message: Message10049): H5Game {
        return H5Game(Game.GameType.GAME_FRUIT).apply {
            responseCode = message.code
            state = 2
            gameSocket = message.roomgamewebsocket
            url = message.roomgameurl
        }
    }

    private fun createTreasureGameStart(message: Message10049): H5Game {
        return H5Game(Game.GameType.GAME_TREASURE_CHEST).apply {
            responseCode = message.code
            state = 1
            gameSocket = message.roomgamewebsocket
            url = message.treasuregameurl
        }
    }

    private fun createTreasureGameEnd(message: Message10049): H5Game {
        return H5Game(Game.GameType.GAME_TREASURE_CHEST).apply {
            responseCode = message.code
            state = 2
            gameSocket = message.roomgamewebsocket
            url = message.treasuregameurl
        }
    }

    /**
     * GameManager takes a factory; here the factory just returns the game that was already built.
     */
    private fun dispatchGame(game: Game) {
        GameManager.setGame(game.gameType) { game }
    }

    private fun parseAndDispatch(
        parser: IMessage10049Parser<out Game>,
        roomId: Long,
        message10049: Message10049,
        roomGameStatus: RoomGameStatus?,
        gameType: Game.GameType,
    ) {
        // handleGame is an extension declared inside the parser interface, so it can only be
        // called within with(parser).
        dispatchGame(with(parser) { handleGame(roomId, message10049, roomGameStatus, gameType) })
    }

    private fun handleStatuses(
        roomId: Long,
        message10049: Message10049,
        statusMap: Map<Int, RoomGameStatus>,
    ) {
        // Because the list is rebuilt on each message, component handlers added to the room scope
        // later are picked up. In debug builds a handler that throws is logged with its game code
        // and the loop moves on. In release builds the exception leaves this method and the
        // remaining handlers are skipped.
        collectHandlers().forEach { handler ->
            if (isDebugBuild()) {
                runCatching {
                    handler.handleGameInitialize(this, roomId, message10049, statusMap[handler.gameCode])
                }.onFailure { error ->
                    LogTools.logError("FunCenterState") {
                        "initialize failed gameCode:${handler.gameCode} error:${error.message}"
                    }
                }
            } else {
                handler.handleGameInitialize(this, roomId, message10049, statusMap[handler.gameCode])
            }
        }
    }

    /**
     * The details come from the extensions of the code 26 status, and they are null when that
     * status is absent or, in debug builds, cannot be parsed.
     */
    private fun postRedPacketStatus(
        roomId: Long,
        redPacketStatus: RoomGameStatus?,
    ) {
        val redPacketDetails: List<GiftPacketDetail>? = redPacketStatus?.let { status ->
            val result = if (isDebugBuild()) {
                // A bad payload yields null in debug builds and throws in release builds.
                runCatching { GiftPackets.parseFrom(status.extensions) }
            } else {
                Result.success(GiftPackets.parseFrom(status.extensions))
            }
            result.getOrNull()?.packetsList
        }
        // The event is posted even when the details are null, so subscribers are also told that
        // the room has no red packet data.
        EventBus2.observeRoomTyped("191", RedPacketInitEvent::class.java)
            .post(RedPacketInitEvent(roomId, redPacketDetails))
    }

    /**
     * Built once on first access, with one ParserGameHandler per gameParsers entry in GameType
     * declaration order.
     */
    protected val handlers: List<RoomCommandHandler> by lazy {
        gameParsers.map { (gameType, parser) ->
            ParserGameHandler(gameType, parser)
        }
    }

    private fun registerHandler(
        map: MutableMap<Int, RoomCommandHandler>,
        handler: RoomCommandHandler,
    ) {
        // Within one map the first handler for a game code wins; any later one is only reported.
        val existing = map[handler.gameCode]
        if (existing == null) {
            map[handler.gameCode] = handler
        } else {
            reportDuplicateHandler(existing, handler)
        }
    }

    private fun reportDuplicateHandler(
        keep: RoomCommandHandler,
        ignore: RoomCommandHandler,
    ) {
        val message = "duplicate gameCode:${keep.gameCode} " + "keep:${keep.javaClass.simpleName} " + "ignore:${ignore.javaClass.simpleName}"
        // With the flag on, error throws IllegalStateException, so a duplicate aborts
        // collectHandlers and with it handleStatuses; with the flag off it is only logged.
        if (FeatureFlags.isEnabled()) {
            error(message)
        } else {
            LogTools.logError("FunCenterState") { message }
        }
    }

    protected fun collectHandlers(): List<RoomCommandHandler> {
        // Linked maps keep registration order, and that is the order in which handleStatuses calls
        // the handlers.
        val commonHandlers = linkedMapOf<Int, RoomCommandHandler>()
        handlers.forEach { handler ->
            registerHandler(commonHandlers, handler)
        }
        val roomHandlers = linkedMapOf<Int, RoomCommandHandler>()
        // With no scope, only the parser handlers are returned.
        createScope()?.getComponents().orEmpty().forEach { handler ->
            registerHandler(roomHandlers, handler)
        }
        // put on an existing key keeps that key's position in the linked map and returns the
        // replaced handler, which is then reported as ignored. For example, a parser handler and a
        // component both holding code 3 leave the component running in the parser's slot, and the
        // report reads "keep:" with the component's class and "ignore:ParserGameHandler". Codes
        // held only by components are appended at the end.
        roomHandlers.forEach { (gameCode, handler) ->
            commonHandlers.put(gameCode, handler)?.let { overridden ->
                reportDuplicateHandler(handler, overridden)
            }
        }
        return commonHandlers.values.toList()
    }
}
