/*
 * Turns room socket messages into game state, chat items and bus events, picking a branch by
 * numeric head code. The dispatcher's handle first runs the base class's handle. It then decodes
 * the protobuf body with decodeBody, which gives null on a failed parse. Most branches pass the
 * decoded code, an optional error callback and a success block to handleMessage from
 * RoomMessageScopeInstance. The private handlers replace or merge the game kept by GameManager and
 * build RoomChatModel items that go out through dispatchRoomChatMessage. Several branches only act
 * when the message's room id equals the room id from createScope(). Codes the when has no branch
 * for go to the passed CaseHandler.
 */
package com.norrira.ludochat.roomchat.dispatch

import app.eventbus.EventBus2
import android.os.SystemClock
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import com.raldelor.logtools.LogTools
import com.google.protobuf.AbstractMessage
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.RocketChestBroadcastModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.BirthdayPartyGame
import com.norrira.ludochat.model.game.ChatGuessWhatMessage
import com.norrira.ludochat.model.game.CrocodileDentistGame
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.model.game.IPKContributeEvent
import com.norrira.ludochat.model.game.InterviewGame
import com.norrira.ludochat.model.game.PKCamp
import com.norrira.ludochat.model.game.PKCardWrapper
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.PKTopContribute
import com.norrira.ludochat.model.game.RocketChestChatGame
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.model.game.SingingGame
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.model.game.VoteGame
import com.norrira.ludochat.model.game.XOChess
import com.norrira.ludochat.model.game.chat.BirthdayPartyChatMessage
import com.norrira.ludochat.model.game.chat.InterviewChatMessage
import com.norrira.ludochat.model.game.chat.XOChessChatMessage
import com.norrira.ludochat.model.game.cmd.TopicCMD
import com.norrira.ludochat.model.game.event.GuessWhatAnswerModel
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.model.game.event.GuessWhatSelectWordModel
import com.norrira.ludochat.model.game.event.PKResultModel
import com.norrira.ludochat.model.game.event.UndercoverEventType
import com.norrira.ludochat.model.game.event.UndercoverGameDataEvent
import com.norrira.ludochat.model.game.event.topic.CreateTopicFailed
import com.norrira.ludochat.model.game.event.topic.CreateTopicLimitFailed
import com.norrira.ludochat.model.game.event.topic.CreateTopicModel
import com.norrira.ludochat.model.game.event.topic.CreateTopicSuccess
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import com.norrira.ludochat.model.props.BallPropsType
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.utils.RandomUtils
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.ReportExposureLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.ChatItemChestH5Game
import com.norrira.ludochat.view.ChatItemFruitH5Game
import com.norrira.ludochat.view.ChatItemPKCards
import com.norrira.ludochat.view.ChatItemUsePKCard
import com.norrira.ludochat.view.ChatItemVoteH5Game
import com.norrira.proto.BirthdayPartyOperate
import com.norrira.proto.InterviewOperate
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
import com.norrira.proto.Message10111
import com.norrira.proto.Message10114
import com.norrira.proto.Message10116
import com.norrira.proto.Message9000
import com.norrira.proto.Message9001
import com.norrira.proto.Message9002
import com.norrira.proto.Message9003
import com.norrira.proto.Message9004
import com.norrira.proto.Message9005
import com.norrira.proto.SingQueueOperate
import com.norrira.proto.UndercoverOperate
import tracking.EventReporter
import com.common.support.utils.ToastUtils
import app.manager.micro.MicModelUtils
import org.json.JSONException
import app.domain.config.CachePrefs
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Holds no fields of its own. All state it reads or writes lives in GameManager, AccountManager,
 * the EventBus2 channels and the scope returned by createScope(), so a handler can run for any
 * message without setup here.
 */
class RoomMessageDispatcher : RoomGameCase() {

    /** Decodes the socket body, logging decode failures and the decoded payload. */
    private inline fun <T : AbstractMessage> decodeBody(message: Message, parse: () -> T): T? {
        // runCatching catches any Throwable from decompression or protobuf parsing. A corrupt body
        // therefore gives a null result instead of an exception escaping handle.
        val result = runCatching(parse)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Failures are logged with both the envelope message and the throwable, so the head
            // code and room of a bad body can be traced.
            LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, error))
        }
        val decoded = result.getOrNull()
        // Logging runs even when decoding failed, with a null payload, so every received message
        // of a handled code leaves a log entry.
        logSocketMessage(message, decoded)
        LogTools.logError("RoomMessageDispatcher", MessageLogText(message, decoded))
        // Callers treat null as "skip this message": each branch checks for null before touching
        // any field.
        return decoded
    }

    /**
     * The annotation only declares JSONException for Java callers; Kotlin itself does not force
     * callers to catch it.
     */
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        // The base class's handle runs for every head code, including those that fall through to
        // the else branch, and it runs before any decoding here.
        super.handle(headCode, message, iBaseCase)
        when (headCode) {
            // The countdown timer code keeps a local alias of RoomMessageScopeInstance, so the
            // error callback and the with-block both use the same object.
            10052 -> {
                val handler = RoomMessageScopeInstance
                val roomMessage = decodeBody(message) {
                    Message10052.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    // Error 1062 first asks MineLorManager to pull the prop centre state and then
                    // still forwards the error to parserErrorCode. The extra pull is added on top
                    // of the normal error handling and does not replace it.
                    val handleError: (Int, Int, Message) -> Unit = { requestCode, errorCode, errorMessage ->
                        if (1062 == errorCode) {
                            MineLorManager.getInstance().pullPropCenterState()
                        }
                        handler.parserErrorCode(requestCode, errorCode, errorMessage)
                    }
                    // with(handler) brings handleMessage, an extension declared on
                    // RoomMessageScopeInstance, into scope. It receives the request code, the
                    // decoded response code, the envelope, the error callback and the block that
                    // holds the success handler.
                    with(handler) { roomMessage.handleMessage(10052, roomMessage.code, message, handleError) {
                        handleCountdownTimerMessage(roomMessage)
                    } }
                }
            }

            10053 -> {
                val handler = RoomMessageScopeInstance
                val roomMessage = decodeBody(message) {
                    Message10053.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    // Same error path as the countdown branch, except that every error code is
                    // first logged at debug level under the stopwatch tag.
                    val handleError: (Int, Int, Message) -> Unit = { requestCode, errorCode, errorMessage ->
                        LogTools.logDebug("CMD_ROOM_STOPWATCH") { "errorCode->" + errorCode }
                        if (1062 == errorCode) {
                            MineLorManager.getInstance().pullPropCenterState()
                        }
                        handler.parserErrorCode(requestCode, errorCode, errorMessage)
                    }
                    with(handler) { roomMessage.handleMessage(10053, roomMessage.code, message, handleError) {
                        handleStopwatchMessage(roomMessage)
                    } }
                }
            }

            // No error callback is passed here, so error codes are left to whatever handleMessage
            // does without one.
            10072 -> {
                val roomMessage = decodeBody(message) {
                    Message10072.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    with(RoomMessageScopeInstance) { roomMessage.handleMessage(10072, roomMessage.code, message) {
                        handleFingerGuessingMessage(roomMessage)
                    } }
                }
            }

            10088 -> {
                val roomMessage = decodeBody(message) {
                    Message10088.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    with(RoomMessageScopeInstance) { roomMessage.handleMessage(10088, roomMessage.code, message) {
                        // setGame stores whatever the block returns, here the GiftScoreboardGame
                        // built and returned by updateGiftScoreboardGame.
                        GameManager.setGame(Game.GameType.GAME_SCOREBOARD) {
                            updateGiftScoreboardGame(message, roomMessage)
                        }
                    } }
                }
            }

            10093 -> {
                val handler = RoomMessageScopeInstance
                val roomMessage = decodeBody(message) {
                    Message10093.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    // parserErrorCode runs first. Only when the failed request carried status 10
                    // does channel "129" also get an IPKContributeEvent.None, so contribute
                    // listeners hear about that failure.
                    val handleError: (Int, Int, Message) -> Unit = { requestCode, errorCode, errorMessage ->
                        handler.parserErrorCode(requestCode, errorCode, errorMessage)
                        if (roomMessage.status == 10) {
                            EventBus2.observeRoomTyped("129", IPKContributeEvent::class.java)
                                .post(IPKContributeEvent.None())
                        }
                    }
                    with(handler) { roomMessage.handleMessage(10093, roomMessage.code, message, handleError) {
                        handleRoomPKMessage(roomMessage, message)
                    } }
                }
            }

            10096 -> {
                val handler = RoomMessageScopeInstance
                val roomMessage = decodeBody(message) {
                    Message10096.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    val handleError: (Int, Int, Message) -> Unit = { requestCode, errorCode, errorMessage ->
                        if (1001 == errorCode) {
                            ToastUtils.safeShowToast(getString3(R.string.room_option_failed))
                        } else {
                            handler.parserErrorCode(requestCode, errorCode, errorMessage)
                        }
                    }
                    with(handler) { roomMessage.handleMessage(10096, roomMessage.code, message, handleError) {
                        handleThunderMessage(message, roomMessage)
                    } }
                }
            }

            10114 -> {
                // Birthday party messages count only for the room currently in scope. A null scope
                // or a different room id drops the message before its body is decoded or logged.
                val context = createScope()
                if (context != null && message.roomid == context.roomId) {
                    val handler = RoomMessageScopeInstance
                    val roomMessage = decodeBody(message) {
                        Message10114.parseFrom(message.body.compressByZipMode(message.zipMode))
                    }
                    if (roomMessage != null) {
                        val handleError: (Int, Int, Message) -> Unit = { requestCode, errorCode, errorMessage ->
                            if (1136 == errorCode) {
                                // For error 1136 the string resource's placeholder, matched by
                                // xxxRegex, is replaced with the level from the message. With
                                // limitLevel 5 the toast shows the text with "5" put in.
                                ToastUtils.safeShowToast(
                                    getString3(R.string.C_1510_0046).replaceRules(
                                        RegexReplaceRule(PlaceholderRegexes.xxxRegex, roomMessage.limitLevel.toString())
                                    )
                                )
                            } else {
                                handler.parserErrorCode(requestCode, errorCode, errorMessage)
                            }
                        }
                        with(handler) { roomMessage.handleMessage(10114, roomMessage.code, message, handleError) {
                            handleBirthdayPartyMessage(roomMessage, message)
                        } }
                    }
                }
            }

            10116 -> {
                val roomMessage = decodeBody(message) {
                    Message10116.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    with(RoomMessageScopeInstance) { roomMessage.handleMessage(10116, roomMessage.code, message) {
                        handleInterviewMessage(roomMessage, message)
                    } }
                }
            }

            100931 -> {
                val handler = RoomMessageScopeInstance
                val roomMessage = decodeBody(message) {
                    Message100931.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    val handleError: (Int, Int, Message) -> Unit = { requestCode, errorCode, errorMessage ->
                        when (errorCode) {
                            1109 -> {
                                ToastUtils.safeShowToast(getString3(R.string.C_1440_0048))
                            }
                            1110 -> {
                                if (roomMessage.camp == 1) {
                                    ToastUtils.safeShowToast(getString3(R.string.C_1440_0044))
                                } else if (roomMessage.camp == 2) {
                                    ToastUtils.safeShowToast(getString3(R.string.C_1440_0132))
                                }
                            }
                            1112 -> {
                                ToastUtils.safeShowToast(getString3(R.string.C_1440_0138))
                            }
                            else -> {
                                handler.parserErrorCode(requestCode, errorCode, errorMessage)
                            }
                        }
                    }
                    with(handler) { roomMessage.handleMessage(100931, roomMessage.code, message, handleError) {
                        postPkCardMessage(roomMessage)
                    } }
                }
            }

            100991 -> {
                val roomMessage = decodeBody(message) {
                    Message100991.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                // This code skips handleMessage entirely and needs both a positive room id and a
                // positive user id. The broadcast model goes to channel "40" for any room, while
                // the raw message goes to "143" only when it belongs to the room in scope.
                if (roomMessage != null && roomMessage.roomid > 0L && roomMessage.userid > 0L) {
                    EventBus2.observeRoom("40").post(RocketChestBroadcastModel(roomMessage))
                    val context = createScope()
                    if (context != null && roomMessage.roomid == context.roomId) {
                        EventBus2.observeRoomTyped("143", Message100991::class.java).post(roomMessage)
                    }
                }
            }

            10110 -> {
                val context = createScope()
                // The room check comes before decoding, so undercover bodies for other rooms are
                // never parsed or logged.
                if (context != null && message.roomid == context.roomId) {
                    val roomMessage = decodeBody(message) {
                        Message10110.parseFrom(message.body.compressByZipMode(message.zipMode))
                    }
                    if (roomMessage != null) {
                        with(RoomMessageScopeInstance) { roomMessage.handleMessage(10110, roomMessage.code, message) {
                            handleUndercoverMessage(roomMessage, message)
                        } }
                    }
                }
            }

            10111 -> {
                val context = createScope()
                // Same room guard as the undercover branch, applied to singing queue messages
                // before decoding.
                if (context != null && message.roomid == context.roomId) {
                    val roomMessage = decodeBody(message) {
                        Message10111.parseFrom(message.body.compressByZipMode(message.zipMode))
                    }
                    if (roomMessage != null) {
                        with(RoomMessageScopeInstance) { roomMessage.handleMessage(10111, roomMessage.code, message) {
                            handleRoomSingingMessage(roomMessage, message)
                        } }
                    }
                }
            }

            9000 -> {
                val roomMessage = decodeBody(message) {
                    Message9000.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    val chatModel = RoomChatModel()
                    // Type 25 is the chat type this class uses for every game card item; the
                    // item's own class then picks how it is shown.
                    chatModel.type = 25
                    val chatItemFruitH5Game = ChatItemFruitH5Game()
                    chatItemFruitH5Game.state = roomMessage.fruitstatus
                    chatItemFruitH5Game.startUser = roomMessage.startuser.convertToRoomUser()
                    val winnerUser = roomMessage.winneruser
                    // The winner is optional. When the payload gives no winner user, the chat
                    // item's winnerUser stays null instead of holding a converted empty user.
                    chatItemFruitH5Game.winnerUser = if (winnerUser != null) winnerUser.convertToRoomUser() else null
                    chatModel.game = chatItemFruitH5Game
                    chatModel.dispatchRoomChatMessage(createScope())
                    // updateGame hands the current H5Game to the lambda as it and stores the
                    // returned game under the fruit game type.
                    GameManager.updateGame<H5Game>(Game.GameType.GAME_FRUIT) {
                        updateFruitGame(roomMessage, it)
                    }
                }
            }

            9001 -> {
                val roomMessage = decodeBody(message) {
                    Message9001.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    // Treasure state 3 adds no chat item, but the stored treasure chest game is
                    // still updated with that state below.
                    if (roomMessage.treasurestate != 3) {
                        val chatModel = RoomChatModel()
                        chatModel.type = 25
                        val chatItemChestH5Game = ChatItemChestH5Game()
                        chatItemChestH5Game.state = roomMessage.treasurestate
                        chatItemChestH5Game.startUser = roomMessage.startuser.convertToRoomUser()
                        chatModel.game = chatItemChestH5Game
                        chatModel.dispatchRoomChatMessage(createScope())
                    }
                    GameManager.updateGame<H5Game>(Game.GameType.GAME_TREASURE_CHEST) {
                        updateTreasureChestGame(roomMessage, it)
                    }
                }
            }

            9002 -> {
                val roomMessage = decodeBody(message) {
                    Message9002.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.from = roomMessage.startuser.convertToRoomUser()
                    val chatItemVoteH5Game = ChatItemVoteH5Game()
                    chatItemVoteH5Game.state = roomMessage.votestate
                    chatItemVoteH5Game.votersTextList = roomMessage.voterstextList
                    chatItemVoteH5Game.startUser = roomMessage.startuser.convertToRoomUser()
                    chatItemVoteH5Game.title = roomMessage.title
                    chatItemVoteH5Game.voteType = roomMessage.votetype
                    chatItemVoteH5Game.voteList = roomMessage.voteresList
                    chatModel.game = chatItemVoteH5Game
                    // && binds tighter than ||, so a chat item goes out for vote state 1, or for
                    // state 2 only when the voters text list is not empty. State 2 with no voter
                    // texts updates the game silently.
                    if (roomMessage.votestate == 1 || (roomMessage.votestate == 2) && roomMessage.voterstextList.isNotEmpty()) {
                        chatModel.dispatchRoomChatMessage(createScope())
                    }
                    GameManager.updateGame<VoteGame>(Game.GameType.GAME_VOTE) {
                        // The same decoded message is passed as both the first and second argument
                        // of updateVoteGame.
                        updateVoteGame(roomMessage, roomMessage, it)
                    }
                }
            }

            9003 -> {
                val roomMessage = decodeBody(message) {
                    Message9003.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    GameManager.updateGame<CrocodileDentistGame>(Game.GameType.GAME_CROCODILE_DENTIST) {
                        updateCrocodileDentistGame(message, roomMessage, it)
                    }
                }
            }

            9004 -> {
                val roomMessage = decodeBody(message) {
                    Message9004.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                // Every read goes through ?., so a failed decode leaves status at 0. Then no
                // branch below matches and nothing happens.
                val status = roomMessage?.status ?: 0
                val isSelf = AccountManager.selfUid == roomMessage?.userid
                // Status 5 for the current user first reports an exposure event when
                // showUserRocket is set. It always posts that flag on channel "148" and then adds
                // a chat item built from the local nickname, because the payload carries no name.
                if (status == 5 && isSelf) {
                    if (roomMessage != null && roomMessage.showUserRocket) {
                        val param = newExtParamMap(200038)
                        EventReporter.trackRoomEventType3(200038, null, param)
                        LogTools.logError("ROOM_TRACKING", ReportExposureLog(200038, null, param))
                    }
                    EventBus2.observeRoom("148").post(roomMessage != null && roomMessage.showUserRocket)
                    val userNickName = AccountManager.basicInfo?.nickName ?: ""
                    val userId = roomMessage?.userid ?: 0L
                    val userPhoto = roomMessage?.userPhoto ?: ""
                    val chatGame = RocketChestChatGame(userNickName, userId, userPhoto)
                    chatGame.state = 5
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = chatGame
                    chatModel.dispatchRoomChatMessage(createScope())
                } else if (status == 6 && isSelf) {
                    if (roomMessage != null && roomMessage.showUserRocket) {
                        val param = newExtParamMap(200038)
                        EventReporter.trackRoomEventType3(200038, null, param)
                        LogTools.logError("ROOM_TRACKING", ReportExposureLog(200038, null, param))
                    }
                    EventBus2.observeRoom("148").post(roomMessage != null && roomMessage.showUserRocket)
                } else if (status in arrayOf(1, 2, 3, 4)) {
                    GameManager.updateGame<RocketChestGame>(Game.GameType.GAME_ROCKET) {
                        updateRocketChestGame(roomMessage, it)
                    }
                }
            }

            9005 -> {
                val roomMessage = decodeBody(message) {
                    Message9005.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    GameManager.updateGame<XOChess>(Game.GameType.GAME_XO_CHESS) {
                        updateXOChessGame(roomMessage, message, it)
                    }
                }
            }

            10099 -> {
                // The room id is taken from the envelope before decoding, so both the error
                // callback and the success handler use the room the message was addressed to.
                val roomId = message.roomid
                val handler = RoomMessageScopeInstance
                val roomMessage = decodeBody(message) {
                    Message10099.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    // This callback ignores the request code and error envelope it receives and
                    // reports with the fixed code 10099 and the outer message instead.
                    val handleError: (Int, Int, Message) -> Unit = { _, errorCode, _ ->
                        when (errorCode) {
                            1098 -> {
                                // Error 1098 shows its toast only when the message belongs to the
                                // room in scope.
                                val context = createScope()
                                if (context != null && message.roomid == context.roomId) {
                                    ToastUtils.safeShowToast(getString3(R.string.C_1430_030))
                                }
                            }
                            1099 -> {
                                // Error 1099 still marks the chest as received before showing its
                                // toast; receiveRocketChest does its own room and uuid checks.
                                receiveRocketChest(roomId, roomMessage)
                                ToastUtils.safeShowToast(getString3(R.string.C_1430_031))
                            }
                            else -> {
                                handler.parserErrorCode(10099, errorCode, message)
                            }
                        }
                    }
                    with(handler) { roomMessage.handleMessage(10099, roomMessage.code, message, handleError) {
                        handleRocketChestGiftMessage(roomMessage, roomId)
                    } }
                }
            }

            10100 -> {
                val roomMessage = decodeBody(message) {
                    Message10100.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    with(RoomMessageScopeInstance) { roomMessage.handleMessage(10100, roomMessage.code, message) {
                        handleFootballGame(roomMessage)
                    } }
                }
            }

            10101 -> {
                val roomMessage = decodeBody(message) {
                    Message10101.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    with(RoomMessageScopeInstance) { roomMessage.handleMessage(10101, roomMessage.code, message) {
                        handleBowlingMessage(roomMessage)
                    } }
                }
            }

            10104 -> {
                val roomMessage = decodeBody(message) {
                    Message10104.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                // Unlike the 10110 and 10111 branches, the body here is decoded and logged before
                // the room check, so messages for other rooms are still logged.
                val context = createScope()
                if (context != null && message.roomid == context.roomId && roomMessage != null) {
                    with(RoomMessageScopeInstance) { roomMessage.handleMessage(10104, roomMessage.code, message) {
                        handleGuessWhatGameMessage(roomMessage, message)
                    } }
                }
            }

            10105 -> {
                val handler = RoomMessageScopeInstance
                val roomMessage = decodeBody(message) {
                    Message10105.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                val context = createScope()
                if (context != null && message.roomid == context.roomId && roomMessage != null) {
                    // Only START failures with error 1116 skip parserErrorCode. They post a limit
                    // failure that carries a QueryTopicModel made from the failed response. Other
                    // START failures post CreateTopicFailed and forward the error. QUERY failures
                    // post the query model and also forward it.
                    val handleError: (Int, Int, Message) -> Unit = { requestCode, errorCode, errorMessage ->
                        if (roomMessage.operate == TopicCMD.START.code) {
                            if (errorCode == 1116) {
                                val model = QueryTopicModel(
                                    errorMessage.ext.msgId,
                                    roomMessage.code,
                                    roomMessage.tagsList,
                                    roomMessage.times,
                                    roomMessage.lefttime
                                )
                                EventBus2.observeRoomTyped("172", CreateTopicModel::class.java)
                                    .post(CreateTopicLimitFailed(errorMessage.ext.msgId, model))
                            } else {
                                EventBus2.observeRoomTyped("172", CreateTopicModel::class.java)
                                    .post(CreateTopicFailed(errorMessage.ext.msgId))
                                handler.parserErrorCode(requestCode, errorCode, errorMessage)
                            }
                        } else if (roomMessage.operate == TopicCMD.QUERY.code) {
                            EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).post(
                                QueryTopicModel(
                                    errorMessage.ext.msgId,
                                    roomMessage.code,
                                    roomMessage.tagsList,
                                    roomMessage.times,
                                    roomMessage.lefttime
                                )
                            )
                            handler.parserErrorCode(requestCode, errorCode, errorMessage)
                        } else {
                            handler.parserErrorCode(requestCode, errorCode, errorMessage)
                        }
                    }
                    with(handler) { roomMessage.handleMessage(10105, roomMessage.code, message, handleError) {
                        handleRoomTopicMessage(roomMessage, message)
                    } }
                }
            }

            10106 -> {
                val roomMessage = decodeBody(message) {
                    Message10106.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if (roomMessage != null) {
                    with(RoomMessageScopeInstance) { roomMessage.handleMessage(10106, roomMessage.code, message) {
                        handleFlipCoinMessage(roomMessage)
                    } }
                }
            }

            else -> {
                // Unknown head codes are handed to the passed case handler, which gets itself as
                // its own handler argument. The return ends handle without any further work here.
                iBaseCase.handle(headCode, message, iBaseCase)
                return
            }
        }
    }

    /** Switches the room's mic layout when the server asks for a different one. */
    private fun switchMicModelIfChanged(roomId: Long, micType: Int, subMicType: Int) {
        // When there is no scope or mic component, the current layout is taken to be FiveMicModel.
        val micModel = createScope()?.roomMicModelComponent?.getRealMicModel() ?: FiveMicModel
        val newMicModel = MicModelUtils.getModelForType(micType, subMicType)
        // updateMicModel runs only when the server's mic type and sub-type map to a different
        // model, so repeated messages with the same layout do not trigger it.
        if (micModel != newMicModel) {
            updateMicModel(roomId, newMicModel)
        }
    }

    /**
     * Builds a CountdownState from the message, posts a type 11 chat item for control states 0, 1
     * and 3 or when isTimerGoneOff is set, and then dispatches the state. Any other control state
     * still dispatches the state without a chat item.
     */
    private fun handleCountdownTimerMessage(roomMessage: Message10052) {
        val countdownState = CountdownState()
        countdownState.ctlState = roomMessage.ctlState
        countdownState.timeSite = roomMessage.timeSite
        countdownState.timerSet = roomMessage.timerValueSet
        // user?.userid leaves userId null when the message has no user, while the chat item below
        // converts the user without a null check.
        countdownState.userId = roomMessage.user?.userid
        LogTools.logDebug("CountdownState") {
            "ctlState->" + countdownState.ctlState + ",timerSet->" + countdownState.timerSet +
                ",timeSite->" + countdownState.timeSite + ",userid->" + roomMessage.user?.userid
        }
        val isStop = countdownState.ctlState == 0
        val isStart = 1 == countdownState.ctlState
        val isTimerGoneOff = countdownState.isTimerGoneOff
        val isRestart = 3 == countdownState.ctlState
        if (isStop || isStart || isTimerGoneOff || isRestart) {
            val chatModel = RoomChatModel()
            chatModel.type = 11
            chatModel.from = roomMessage.user.convertToRoomUser()
            chatModel.countdownMessage = RoomChatModel.CountdownMessage(
                countdownState.ctlState,
                countdownState.timerSet,
                countdownState.timeSite
            )
            chatModel.dispatchRoomChatMessage(createScope())
        }
        // The state is dispatched after the chat item and whatever the control state is, so
        // listeners see every update.
        countdownState.dispatch()
    }

    /**
     * Dispatches the stopwatch state before the chat item, the reverse of the countdown order.
     * Control states 0 to 3 each add a type 10 chat item, and other states only dispatch.
     */
    private fun handleStopwatchMessage(roomMessage: Message10053) {
        val stopwatchState = StopWatchState()
        stopwatchState.ctlState = roomMessage.ctlState
        stopwatchState.timeSite = roomMessage.timeSite
        stopwatchState.userId = roomMessage.user?.userid
        LogTools.logDebug("StopWatchState") {
            "ctlState->" + stopwatchState.ctlState + ",timeSite->" + stopwatchState.timeSite +
                ",userid->" + roomMessage.user?.userid
        }
        stopwatchState.dispatch()
        val isStop = roomMessage.ctlState == 0
        val isStart = 1 == roomMessage.ctlState
        val isPause = roomMessage.ctlState == 2
        val isReset = 3 == roomMessage.ctlState
        if (isStop || isStart || isPause || isReset) {
            val chatModel = RoomChatModel()
            chatModel.type = 10
            chatModel.from = roomMessage.user.convertToRoomUser()
            chatModel.stopwatchMessage = RoomChatModel.StopwatchMessage(
                roomMessage.ctlState,
                roomMessage.timeSite
            )
            chatModel.dispatchRoomChatMessage(createScope())
        }
    }

    /**
     * Updates the sender's diamond balance from the message, then posts a type 20 chat item. It
     * gets a random message id because the payload provides none.
     */
    private fun handleFingerGuessingMessage(roomMessage: Message10072) {
        AccountManager.addDiamondV2(roomMessage.user.userid, roomMessage.balance)
        val chatModel = RoomChatModel()
        chatModel.msgId = RandomUtils.nextRandomLongString()
        chatModel.type = 20
        chatModel.from = roomMessage.user.convertToRoomUser()
        chatModel.fingerGuessingMessage = RoomChatModel.FingerGuessingMessage(roomMessage.typevalue)
        chatModel.dispatchRoomChatMessage(createScope())
    }

    /**
     * Scores are written per user only while state is 1, skipping entries whose score or user id
     * is not positive. For entries (uid 7, 30), (uid 0, 10) and (uid 9, 0), only uid 7 gets a
     * score of 30. A closed game clears all gift scores.
     */
    private fun updateGiftScoreboardGame(message: Message, roomMessage: Message10088): GiftScoreboardGame {
        val newGame = GiftScoreboardGame.Parse.parseMessageToGame(message.roomid, roomMessage)
        if (newGame.userScoreList.isNotEmpty()) {
            newGame.userScoreList.filter { user -> user.score > 0L && user.userid > 0L }
                .forEach { user ->
                    if (newGame.state == 1) {
                        setGiftScoreForUid(user.userid, user.score)
                    }
                }
        }
        if (newGame.isClose()) {
            clearGiftScores()
        }
        // A chat item goes out for state 1, or for a closed game that still has a score list. The
        // chat gets its own freshly parsed game, so it does not share the instance that the caller
        // stores.
        if ((newGame.state == 1) || (newGame.isClose() && newGame.userScoreList.isNotEmpty())) {
            val chatModel = RoomChatModel()
            chatModel.type = 25
            chatModel.game = GiftScoreboardGame.Parse.parseMessageToGame(message.roomid, roomMessage)
            chatModel.dispatchRoomChatMessage(createScope())
        }
        return newGame
    }

    /**
     * Status 10 always takes the contribute branch, because 10 is also in the in-progress list.
     * Statuses 0 to 4 run the full game path, and any other status does nothing.
     */
    private fun handleRoomPKMessage(roomMessage: Message10093, message: Message) {
        val isTypePK = roomMessage.status == 10
        val isPkInProgress = roomMessage.status in arrayOf(0, 1, 2, 3, 4, 10)
        if (isPkInProgress && isTypePK) {
            EventBus2.observeRoomTyped("129", IPKContributeEvent::class.java).post(
                IPKContributeEvent.PKContribute(roomMessage.pkid, roomMessage.ranking)
            )
        } else if (isPkInProgress) {
            switchMicModelIfChanged(message.roomid, roomMessage.mictype, roomMessage.subMicType)

            val parse = PKGame.Parse
            val pkGame = parse.parseMessageToGame(message.roomid, roomMessage)
            val isPKStart = pkGame.state == 1
            // On PK start or close, the range-limited gift scores are cleared and
            // zero-contribution top lists for camps 1 and 2 are posted in order, with the current
            // camp scores.
            if (pkGame.isClose() || isPKStart) {
                clearGiftScoresInRange()
                EventBus2.observeRoomTyped("130", PKCamp::class.java).postOrderly(
                    PKCamp(
                        pkGame.redCampScore, pkGame.blueCampScore,
                        listOf(
                            PKTopContribute(1, emptyList()),
                            PKTopContribute(2, emptyList())
                        )
                    )
                )
            }

            // The game is stored before the chat items below are dispatched, so anything reading
            // GameManager while handling those items sees the new PK state.
            GameManager.setGame(Game.GameType.GAME_PK) { pkGame }

            val isPKCard = pkGame.state == 3
            val isPKResult = pkGame.state == 2
            // States 1, 3 and 2 each add a game chat item built from a second parse. The result
            // state 2 can add a cards item and a result event as well.
            if (isPKStart || isPKCard || isPKResult) {
                val game = parse.parseMessageToGame(message.roomid, roomMessage)
                val chatModel = RoomChatModel()
                chatModel.type = 25
                chatModel.game = game
                chatModel.dispatchRoomChatMessage(createScope())
                if (isPKResult && game.cards.isNotEmpty()) {
                    val chatModelPKCard = RoomChatModel()
                    chatModelPKCard.type = 25
                    chatModelPKCard.game = ChatItemPKCards(game.cards)
                    chatModelPKCard.dispatchRoomChatMessage(createScope())
                }

                if (isPKResult) {
                    val redCampScore = game.redCampScore
                    val blueCampScore = game.blueCampScore
                    // The result list is keyed by camp, keeping the last entry if a camp repeats.
                    // With red 120 and blue 80 the winner is camp 1's entry. Equal scores post a
                    // null winner instead.
                    val pkGameCampInfoMap = game.result.associateBy { it.camp }
                    val redCamp = pkGameCampInfoMap[1]
                    val blueCamp = pkGameCampInfoMap[2]
                    // The current user's card is null when they played no card in this PK.
                    val selfUserCard = game.cards.firstOrNull { it.userid == AccountManager.selfUid }
                    if (redCampScore != blueCampScore) {
                        val winnerCardResult = if (redCampScore > blueCampScore) {
                            redCamp
                        } else {
                            blueCamp
                        }
                        EventBus2.observeRoomTyped("134", PKResultModel::class.java)
                            .post(PKResultModel(winnerCardResult, selfUserCard))
                    } else {
                        // draw
                        EventBus2.observeRoomTyped("134", PKResultModel::class.java)
                            .post(PKResultModel(null, selfUserCard))
                    }
                }
            }
        }
    }

    /**
     * The parsed thunder game always replaces the stored one; only states 1 and 4 also add a chat
     * item built from a second parse.
     */
    private fun handleThunderMessage(message: Message, roomMessage: Message10096) {
        val parse = ThunderGame.Parse
        val game = parse.parseMessageToGame(message.roomid, roomMessage)
        GameManager.setGame(Game.GameType.GAME_THUNDER) { game }
        if (game.state == 1 || game.state == 4) {
            val chatModel = RoomChatModel()
            chatModel.type = 25
            chatModel.game = parse.parseMessageToGame(message.roomid, roomMessage)
            chatModel.dispatchRoomChatMessage(createScope())
        }
    }

    /**
     * Open and close both apply the mic layout and replace the stored birthday party game. Open
     * always adds a Create chat item for the starter. Close adds a Close item only when the end
     * user id is positive, so a close with end user 0 updates state silently.
     */
    private fun handleBirthdayPartyMessage(roomMessage: Message10114, message: Message) {
        when (roomMessage.operate) {
            BirthdayPartyOperate.BirthdayPartyOpen, BirthdayPartyOperate.BirthdayPartyClose -> {
                if (roomMessage.operate == BirthdayPartyOperate.BirthdayPartyOpen
                    || roomMessage.operate == BirthdayPartyOperate.BirthdayPartyClose) {
                    switchMicModelIfChanged(message.roomid, roomMessage.micType, roomMessage.subMicType)
                }
                GameManager.updateGame<BirthdayPartyGame>(Game.GameType.GAME_BIRTHDAY_PARTY) {
                    BirthdayPartyGame.Parse.parseMessageToGame(message.roomid, roomMessage)
                }
                val chatMessage: BirthdayPartyChatMessage? =
                    if (roomMessage.operate == BirthdayPartyOperate.BirthdayPartyOpen) {
                        val (name, userId) = roomMessage.startUser.name to roomMessage.startUser.userid
                        BirthdayPartyChatMessage.Create(name!!, userId)
                    } else if (roomMessage.operate == BirthdayPartyOperate.BirthdayPartyClose
                        && roomMessage.endUser.userid > 0L) {
                        val (name, userId) = roomMessage.endUser.name to roomMessage.endUser.userid
                        BirthdayPartyChatMessage.Close(name!!, userId)
                    } else {
                        null
                    }
                if (chatMessage != null) {
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = chatMessage
                    chatModel.dispatchRoomChatMessage(createScope())
                }

                // A click event 20484, tagged with the room id, is reported only when the current
                // user opened the party.
                if (roomMessage.operate == BirthdayPartyOperate.BirthdayPartyOpen
                    && roomMessage.startUser.userid == AccountManager.selfUid) {
                    val param = newExtParamMap(20484)
                    with(RoomIdMapExt) { param.putRoomId(message.roomid) }
                    EventReporter.trackRoomEventType1(20484, null, param)
                    LogTools.logError("ROOM_TRACKING", ReportClickEvent(20484, null, param))
                }
            }
            // No-status and unrecognized operations are ignored: no game update, no layout change
            // and no chat item.
            BirthdayPartyOperate.BirthdayPartyNoStatus, BirthdayPartyOperate.UNRECOGNIZED -> {
            }
        }
    }

    /**
     * Start and end both apply the mic layout and replace the stored interview game. Start always
     * adds a Create chat item, and end adds a Close item only for a positive user id.
     */
    private fun handleInterviewMessage(roomMessage: Message10116, message: Message) {
        when (roomMessage.operate) {
            InterviewOperate.InterviewStart, InterviewOperate.InterviewEnd -> {
                switchMicModelIfChanged(message.roomid, roomMessage.mictype, roomMessage.subMictype)
                GameManager.updateGame<InterviewGame>(Game.GameType.GAME_INTERVIEW) {
                    InterviewGame.Parse.parseMessageToGame(message.roomid, roomMessage)
                }
                val (name, userId) = roomMessage.username to roomMessage.userid
                val chatMessage: InterviewChatMessage? = when (roomMessage.operate) {
                    InterviewOperate.InterviewStart -> {
                        InterviewChatMessage.Create(name!!, userId)
                    }
                    InterviewOperate.InterviewEnd -> {
                        if (roomMessage.userid > 0L) {
                            InterviewChatMessage.Close(name!!, userId)
                        } else null
                    }
                    else -> {
                        null
                    }
                }
                if (chatMessage != null) {
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = chatMessage
                    chatModel.dispatchRoomChatMessage(createScope())
                }
            }
            InterviewOperate.InterviewUnknown, InterviewOperate.UNRECOGNIZED -> {
            }
        }
    }

    /**
     * A card event is acted on only when its pkid matches the stored PK game. A missing PK game
     * gives a null pkid, which never equals a decoded Long, so nothing is posted. The wrapper is
     * stamped with elapsedRealtime.
     */
    private fun postPkCardMessage(roomMessage: Message100931) {
        val pkGame = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
        if (pkGame?.pkid == roomMessage.pkid) {
            EventBus2.observeRoomTyped("151", PKCardWrapper::class.java)
                .post(
                    PKCardWrapper(
                        roomMessage.camp,
                        roomMessage.card,
                        roomMessage.pkid,
                        SystemClock.elapsedRealtime()
                    )
                )
            val chatModel = RoomChatModel()
            chatModel.type = 25
            chatModel.game = ChatItemUsePKCard(
                false,
                roomMessage.camp,
                roomMessage.card,
                roomMessage.pkid
            )
            chatModel.dispatchRoomChatMessage(createScope())
        }
    }

    /**
     * Create, round, vote, result, run-away and end operations update the stored undercover game,
     * and all but RunAway re-check the mic layout. Join, unjoin, auto-start, round end and unknown
     * operations change no state. Channel "182" then gets a state update event for every
     * operation.
     */
    private fun handleUndercoverMessage(roomMessage: Message10110, message: Message) {
        when (roomMessage.operate) {
            UndercoverOperate.UNRECOGNIZED,
            UndercoverOperate.NoStatus,
            UndercoverOperate.Join,
            UndercoverOperate.Unjoin,
            UndercoverOperate.SetAutoStart,
            UndercoverOperate.RoundEnd -> {
            }
            UndercoverOperate.Create,
            UndercoverOperate.RoundStart,
            UndercoverOperate.RoundVote,
            UndercoverOperate.RoundVoteShow,
            UndercoverOperate.RoundVoteResult,
            UndercoverOperate.GameResult,
            UndercoverOperate.RunAway,
            UndercoverOperate.End -> {
                if (roomMessage.operate != UndercoverOperate.RunAway) {
                    switchMicModelIfChanged(message.roomid, roomMessage.micType, roomMessage.subMicType)
                }
                GameManager.updateGame<UndercoverGame>(Game.GameType.GAME_UNDERCOVER) {
                    updateUndercoverGame(message, roomMessage, it)
                }
            }
        }
        EventBus2.observeRoom("182").post(
            UndercoverGameDataEvent(UndercoverEventType.STATE_UPDATE, message.roomid, roomMessage)
        )
    }

    /**
     * RunAway within the same game, meaning an equal uuid, returns the new data after
     * copyFrom(oldGame) is applied. A RoundVote that follows an earlier RoundVote of the same game
     * replaces it only with strictly more votes. With 3 old votes, 3 new ones keep the old game
     * and 4 take the new. A different uuid always takes the new data.
     */
    private fun updateUndercoverGame(message: Message, roomMessage: Message10110, oldGame: UndercoverGame): UndercoverGame {
        val newData = UndercoverGame.Parse.parseMessageToGame(message.roomid, roomMessage)
        val sameUuid: Boolean = oldGame.uuid == newData.uuid
        if (roomMessage.operate == UndercoverOperate.RunAway && sameUuid) {
            newData.copyFrom(oldGame)
            return newData
        }
        if (roomMessage.operate == UndercoverOperate.RoundVote && sameUuid) {
            var oldVoteCount = 0
            for (vote in oldGame.votes) {
                oldVoteCount += vote.voteMicList.size
            }
            var newVoteCount = 0
            for (vote in newData.votes) {
                newVoteCount += vote.voteMicList.size
            }
            // a vote update carrying fewer votes than the current one is stale
            if (oldGame.operate == UndercoverOperate.RoundVote && newVoteCount <= oldVoteCount) {
                return oldGame
            }
        }
        return newData
    }

    /**
     * Every known queue operation replaces or keeps the stored singing game and then posts the raw
     * message on channel "192". Open by the queue owner who is the current user also reports click
     * event 20476.
     */
    private fun handleRoomSingingMessage(roomMessage: Message10111, message: Message) {
        when (roomMessage.operate) {
            SingQueueOperate.SingQueueOpen,
            SingQueueOperate.SingQueueClose,
            SingQueueOperate.SingQueueEnd,
            SingQueueOperate.SingQueueJoin,
            SingQueueOperate.SingQueueUnjoin,
            SingQueueOperate.SingQueueNext -> {
                if (roomMessage.operate == SingQueueOperate.SingQueueOpen
                    && roomMessage.owner.userid == AccountManager.selfUid) {
                    val param = newExtParamMap(20476)
                    with(RoomIdMapExt) { param.putRoomId() }
                    EventReporter.trackRoomEventType1(20476, null, param)
                    LogTools.logError("ROOM_TRACKING", ReportClickEvent(20476, null, param))
                }
                GameManager.updateGame<SingingGame>(Game.GameType.GAME_SINGING) {
                    updateSingingGame(message, it, roomMessage)
                }
                EventBus2.observeRoomTyped("192", Message10111::class.java).post(roomMessage)
            }
            SingQueueOperate.SingQueueUnknown, SingQueueOperate.UNRECOGNIZED -> {
            }
        }
    }

    /**
     * Open, close and end always replace the game. Join, unjoin and next replace it only for a
     * higher round: with old round 2, a join carrying round 2 keeps the old game and round 3 takes
     * the new one.
     */
    private fun updateSingingGame(message: Message, oldGame: SingingGame, newMessage: Message10111): SingingGame {
        val newGame = SingingGame.Parse.parseMessageToGame(message.roomid, newMessage)

        val isJumpQueue = newMessage.operate == SingQueueOperate.SingQueueJoin ||
            newMessage.operate == SingQueueOperate.SingQueueUnjoin
        val isSwitch = newMessage.operate == SingQueueOperate.SingQueueNext

        if (isJumpQueue || isSwitch) {
            // queue changes only replace the game when they belong to a newer round
            if (newGame.round > oldGame.round) {
                return newGame
            } else {
                return oldGame
            }
        } else {
            return newGame
        }
    }

    /**
     * Combines the current game with a fresh H5Game of the same type via plus, then sets response
     * code 1000 and the fruit status on the result.
     */
    private fun updateFruitGame(roomMessage: Message9000, fruitGame: H5Game): H5Game {
        return fruitGame.plus(H5Game(fruitGame.gameType)).apply {
            responseCode = 1000
            state = roomMessage.fruitstatus
        }
    }

    /**
     * Same combining step as the fruit game, with the treasure state as the new state.
     */
    private fun updateTreasureChestGame(roomMessage: Message9001, treasureChestGame: H5Game): H5Game {
        return treasureChestGame.plus(H5Game(treasureChestGame.gameType)).apply {
            responseCode = 1000
            state = roomMessage.treasurestate
        }
    }

    /**
     * After the plus step, every vote field is overwritten from the message. isShowedResult is
     * reset to false, and createTime uses elapsedRealtime, so it measures time since boot, not
     * wall time.
     */
    private fun updateVoteGame(message9002: Message9002, roomMessage: Message9002, voteGame: VoteGame): VoteGame {
        val finalGame = voteGame.plus(VoteGame()).apply {
            responseCode = 1000
            state = message9002.votestate
        }
        LogTools.logError("sang") {
            "CMD_ROOM_VOTE->state_>" + voteGame.state + ",result->" + message9002.voteresList + ",leftTime->" + message9002.lefttime
        }
        finalGame.voteMode = roomMessage.votemode
        finalGame.voteType = roomMessage.votetype
        finalGame.title = roomMessage.title
        finalGame.leftTime = roomMessage.lefttime
        finalGame.isShowedResult = false
        finalGame.createTime = SystemClock.elapsedRealtime()
        finalGame.result = roomMessage.voteresList ?: ArrayList()
        finalGame.userIdList = roomMessage.participantsList
        return finalGame
    }

    /**
     * Returns the old game combined with the parsed message either way. Status 2 counts whether or
     * not a winner id is set, so statuses 1, 2 and 3 all add a chat item built from a second
     * combined instance, and any other status adds none.
     */
    private fun updateCrocodileDentistGame(
        message: Message,
        roomMessage: Message9003,
        oldGame: CrocodileDentistGame
    ): CrocodileDentistGame {
        val parse = CrocodileDentistGame.Parse
        val gameState: CrocodileDentistGame = oldGame.plus(
            parse.parseMessageToGame(message.roomid, roomMessage)
        )
        val isStart: Boolean = roomMessage.status == 1
        val isEnd: Boolean = roomMessage.status == 3
        val isWinner: Boolean = roomMessage.status == 2 && roomMessage.winneruid > 0L
        val isNoWinner: Boolean = roomMessage.status == 2 && roomMessage.winneruid <= 0L
        if (!isStart && !isEnd && !isWinner && !isNoWinner) {
            return gameState
        }
        val chatModel = RoomChatModel()
        chatModel.type = 25
        chatModel.game = oldGame.plus(parse.parseMessageToGame(message.roomid, roomMessage))
        chatModel.dispatchRoomChatMessage(createScope())
        return gameState
    }

    /**
     * Copies the current game and overwrites its fields from the message, with 0 or empty values
     * when the message is null. isReceived is reset to false on every update, so a new rocket
     * phase starts unclaimed.
     */
    private fun updateRocketChestGame(
        roomMessage: Message9004?,
        rocketChestState: RocketChestGame
    ): RocketChestGame {
        val gameState: RocketChestGame =
            RocketChestGame.Parse.newRocketChestGame(rocketChestState)

        gameState.responseCode = 1000

        gameState.state = roomMessage?.status ?: 0

        gameState.leftTime = roomMessage?.leftTime ?: 0

        gameState.userid = roomMessage?.userid ?: 0L

        gameState.userPhoto = roomMessage?.userPhoto ?: ""

        gameState.responseTime = SystemClock.elapsedRealtime()

        gameState.uuid = roomMessage?.uuid ?: ""

        gameState.isReceived = false

        return gameState
    }

    /**
     * Status 1 posts Create, status 2 posts Start only on game 1, and status 4 posts RoundResult
     * or End by games versus totalgames. For games 2 of 3 it is RoundResult, and for 3 of 3 it is
     * End with the stored state forced to 1. Status 5 posts EarlyEnd.
     */
    private fun updateXOChessGame(roomMessage: Message9005, message: Message, xoChess: XOChess): XOChess {
        val isGameCreate = roomMessage.status == 1
        val isGameStart = roomMessage.status == 2 && roomMessage.games == 1
        val isOneRoundEnd = roomMessage.status == 4 && roomMessage.games < roomMessage.totalgames
        val isGameEnd = roomMessage.status == 4 && roomMessage.games == roomMessage.totalgames
        val isEarlyEnd = roomMessage.status == 5
        val chatMessage: XOChessChatMessage? = when {
            isGameCreate -> XOChessChatMessage.Create(roomMessage.username)
            isGameStart -> XOChessChatMessage.Start(roomMessage.resultList)
            isOneRoundEnd -> XOChessChatMessage.RoundResult(roomMessage.resultList)
            isGameEnd -> XOChessChatMessage.End(roomMessage.totalgames, roomMessage.winner, roomMessage.resultList)
            isEarlyEnd -> XOChessChatMessage.EarlyEnd(roomMessage.username)
            else -> null
        }
        if (chatMessage != null) {
            val chatModel = RoomChatModel()
            chatModel.type = 25
            chatModel.game = chatMessage
            chatModel.dispatchRoomChatMessage(createScope())
        }
        val newXOChess = xoChess.plus(XOChess.Parse.parseMessageToGame(message.roomid, roomMessage))
        newXOChess.uuid = roomMessage.uuid
        if (isGameEnd) {
            newXOChess.state = 1
        }
        return newXOChess
    }

    /**
     * The current user's own receipt marks the stored chest as received and is posted on channel
     * "144". Every receipt, the user's own or another's, adds a chat item carrying the gift type
     * and its two names.
     */
    private fun handleRocketChestGiftMessage(roomMessage: Message10099, roomId: Long) {
        if (AccountManager.selfUid == roomMessage.userid) {
            receiveRocketChest(roomId, roomMessage)
            EventBus2.observeRoomTyped("144", Message10099::class.java).post(roomMessage)
        }
        val chatModel = RoomChatModel()
        chatModel.type = 25
        chatModel.game = RocketChestChatGame(roomMessage.username, roomMessage.userid, "").apply {
            type = roomMessage.type
            arGiftName = roomMessage.nameAra
            enGiftName = roomMessage.nameEng
        }
        chatModel.dispatchRoomChatMessage(createScope())
    }

    /**
     * Marks the chest as received only for the room in scope, when the message's uuid is non-empty
     * and equals the stored game's uuid, and when the game is not already marked. Repeated
     * receipts for the same chest therefore change state only once.
     */
    private fun receiveRocketChest(roomId: Long, roomMessage: Message10099) {
        val context = createScope()
        if (context != null && roomId == context.roomId) {
            val game = GameManager.getGame(
                Game.GameType.GAME_ROCKET,
                RocketChestGame::class
            )
            if (game?.uuid == roomMessage.uuid) {
                if (!roomMessage.uuid.isNullOrEmpty() && game != null && !game.isReceived) {
                    GameManager.updateGame<RocketChestGame>(Game.GameType.GAME_ROCKET) {
                        markRocketChestReceived(it)
                    }
                }
            }
        }
    }

    /**
     * Works on a copy made by newRocketChestGame, so the updated game handed back to updateGame is
     * a separate instance from the one passed in.
     */
    private fun markRocketChestReceived(rocketChestState: RocketChestGame): RocketChestGame {
        val gameState = RocketChestGame.Parse.newRocketChestGame(rocketChestState)
        gameState.isReceived = true
        return gameState
    }

    /**
     * Updates the sender's diamond balance, then posts a type 29 chat item with the message's
     * animation URL and the football prop value.
     */
    private fun handleFootballGame(roomMessage: Message10100) {
        AccountManager.addDiamondV2(roomMessage.user.userid, roomMessage.balance)
        val chatModel = RoomChatModel()
        chatModel.msgId = RandomUtils.nextRandomLongString()
        chatModel.type = 29
        chatModel.from = roomMessage.user.convertToRoomUser()
        chatModel.ballMessage = RoomChatModel.BallMessage(roomMessage.animationUrl, BallPropsType.FOOTBALL.value)
        chatModel.dispatchRoomChatMessage(createScope())
    }

    /**
     * Same flow as the football handler, with the bowling prop value.
     */
    private fun handleBowlingMessage(roomMessage: Message10101) {
        AccountManager.addDiamondV2(roomMessage.user.userid, roomMessage.balance)
        val chatModel = RoomChatModel()
        chatModel.msgId = RandomUtils.nextRandomLongString()
        chatModel.type = 29
        chatModel.from = roomMessage.user.convertToRoomUser()
        chatModel.ballMessage = RoomChatModel.BallMessage(roomMessage.animationUrl, BallPropsType.BOWLING.value)
        chatModel.dispatchRoomChatMessage(createScope())
    }

    /**
     * Statuses 1, 3, 4, 5 and 6 replace the stored game and may post events and chat items.
     * Statuses 2, 8 and 9 post events or chat items without storing. Status 7 passes the range
     * check but matches no action, and statuses outside 1 to 9 are ignored.
     */
    private fun handleGuessWhatGameMessage(msg: Message10104, message: Message) {
        if (msg.status in arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)) {
            if (msg.status == 1 || msg.status == 3 || msg.status == 4 || msg.status == 5 || msg.status == 6) {
                GameManager.setGame(Game.GameType.GAME_GUESS_WHAT) {
                    GuessWhatGame.Parse.parseMessageToGame(message.roomid, msg)
                }

                // The chat items use this second parse, separate from the instance stored by
                // setGame.
                val game = GuessWhatGame.Parse.parseMessageToGame(message.roomid, msg)

                if (msg.status == 1) {
                    EventBus2.observeRoomTyped("156", GuessWhatSelectWordModel::class.java).post(
                        GuessWhatSelectWordModel(
                            msg.uuid ?: "",
                            msg.round,
                            msg.rounduser,
                            msg.wordsList,
                            showFirstAnimal = msg.round.round == 1
                        )
                    )
                }

                // The chat guide event on "159" is posted only in round 1's describe phase, when
                // the CachePrefs flag is set and the current user is not the round user.
                if (msg.status == 3 && msg.round.round == 1) {
                    val isSelf = AccountManager.selfUid == msg.rounduser.userid
                    if (CachePrefs.guessWhatChatGuide && !isSelf) {
                        EventBus2.observeRoom("159").post(message.roomid)
                    }
                }

                val isReveal = msg.status == 4
                if (isReveal) {
                    EventBus2.observeRoomTyped("157", GuessWhatAnswerModel::class.java).post(
                        GuessWhatAnswerModel(
                            msg.uuid ?: "",
                            msg.round,
                            msg.rounduser,
                            false
                        )
                    )
                }
                // Results go out only for status 5 or 6 with a non-empty user list that contains
                // at least one positive score.
                val isFinished = msg.status == 6 && msg.usersList.isNotEmpty()
                val isEarlyEnded = msg.status == 5 && msg.usersList.isNotEmpty()
                val hasScore = msg.usersList.firstOrNull { user -> user.score > 0 } != null
                if ((isFinished || isEarlyEnded) && hasScore) {
                    EventBus2.observeRoomTyped("158", GuessWhatResultModel::class.java).post(
                        GuessWhatResultModel(
                            msg.uuid ?: "",
                            msg.usersList,
                            msg.user
                        )
                    )
                }
                if (msg.status == 1 && msg.round.round == 1) {
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = ChatGuessWhatMessage(ChatGuessWhatMessage.MessageType.START, game)
                    chatModel.dispatchRoomChatMessage(createScope())
                }

                val isSelectWord = msg.status == 1
                // A null preRound counts as selected 0, so status 1 in round 2 or later with no
                // previous selection gives SKIP_SELECT. Status 1 in round 1 gives START here, then
                // null below, then SELECT_WORD. Status 5 with scores gives RESULT and then
                // EARLY_END.
                val isSkipSelect = msg.status == 1 && msg.round.round > 1 && (msg.preRound?.selected ?: 0) == 0
                val isDescribe = msg.status == 3
                val messageType =
                    if (isSkipSelect) {
                        ChatGuessWhatMessage.MessageType.SKIP_SELECT
                    } else if (isDescribe) {
                        ChatGuessWhatMessage.MessageType.DESCRIBE
                    } else if (isReveal) {
                        // The reveal item type depends on whether the user shown revealing is the
                        // round user or someone else.
                        if (msg.showUser.userid == msg.rounduser.userid) {
                            ChatGuessWhatMessage.MessageType.REVEAL_ANSWER
                        } else {
                            ChatGuessWhatMessage.MessageType.OTHER_REVEAL_ANSWER
                        }
                    } else if (!(isFinished || isEarlyEnded) || !hasScore) {
                        null
                    } else {
                        ChatGuessWhatMessage.MessageType.RESULT
                    }
                if (messageType != null) {
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = ChatGuessWhatMessage(messageType, game)
                    chatModel.dispatchRoomChatMessage(createScope())
                }

                if (isSelectWord) {
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = ChatGuessWhatMessage(ChatGuessWhatMessage.MessageType.SELECT_WORD, game)
                    chatModel.dispatchRoomChatMessage(createScope())
                }

                if (msg.status == 5) {
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = ChatGuessWhatMessage(ChatGuessWhatMessage.MessageType.EARLY_END, game)
                    chatModel.dispatchRoomChatMessage(createScope())
                }
            } else {
                val isLike = msg.status == 8
                val messageType2 = if (msg.status == 9) {
                    ChatGuessWhatMessage.MessageType.CORRECT_GUESS
                } else if (isLike) {
                    ChatGuessWhatMessage.MessageType.LIKE
                } else null
                if (messageType2 != null) {
                    val game = GuessWhatGame.Parse.parseMessageToGame(message.roomid, msg)
                    val chatModel = RoomChatModel()
                    chatModel.type = 25
                    chatModel.game = ChatGuessWhatMessage(messageType2, game)
                    chatModel.dispatchRoomChatMessage(createScope())
                }

                // Status 2 sends the word choice on channel "161" only to the current round user;
                // other players get nothing for that status.
                if (msg.status == 2 && AccountManager.selfUid == msg.rounduser.userid) {
                    EventBus2.observeRoomTyped("161", GuessWhatSelectWordModel::class.java).post(
                        GuessWhatSelectWordModel(
                            msg.uuid ?: "",
                            msg.round,
                            msg.rounduser,
                            msg.wordsList,
                            showFirstAnimal = false
                        )
                    )
                }

                if (isLike) {
                    EventBus2.observeRoomTyped("160", GuessWhatAnswerModel::class.java).post(
                        GuessWhatAnswerModel(
                            msg.uuid ?: "",
                            msg.round,
                            msg.rounduser,
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Operate codes are mapped to TopicCMD by code, and unknown codes become null and do nothing.
     * START applies only when its serial is at least the stored one, with a missing game counting
     * as 0. With stored serial 5, serial 4 is skipped, but a creator who is the current user still
     * gets CreateTopicSuccess.
     */
    private fun handleRoomTopicMessage(roomMessage: Message10105, message: Message) {
        val type = TopicCMD.values().firstOrNull {
            it.code == roomMessage.operate
        }
        when (type) {
            TopicCMD.START -> {
                val game = GameManager.getGame(
                    Game.GameType.GAME_TOPIC,
                    RoomTopicGame::class
                )
                if (roomMessage.serial >= (game?.serial ?: 0L)) {
                    updateTopicGame(message, roomMessage)
                    postRoomTopic(message, roomMessage)
                }
                if (roomMessage.userid == AccountManager.selfUid) {
                    EventBus2.observeRoomTyped("172", CreateTopicModel::class.java)
                        .post(CreateTopicSuccess(message.ext.msgId))
                }
            }

            TopicCMD.END -> {
                // END replaces the stored topic game whatever its serial.
                updateTopicGame(message, roomMessage)
            }

            TopicCMD.QUERY -> {
                // A successful QUERY posts the same model shape that the error callback posts for
                // a failed query, with the response code included so listeners can tell them
                // apart.
                EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).post(
                    QueryTopicModel(
                        message.ext.msgId,
                        roomMessage.code,
                        roomMessage.tagsList,
                        roomMessage.times,
                        roomMessage.lefttime
                    )
                )
            }

            null -> {}
        }
    }

    /**
     * setGame replaces the stored topic game with a fresh parse of the message.
     */
    private fun updateTopicGame(message: Message, roomMessage: Message10105) {
        GameManager.setGame(Game.GameType.GAME_TOPIC) {
            RoomTopicGame.Parse.parseMessageToGame(message.roomid, roomMessage)
        }
    }

    /**
     * The chat item gets its own parse, not the instance stored by updateTopicGame.
     */
    private fun postRoomTopic(message: Message, roomMessage: Message10105) {
        val chatModel = RoomChatModel()
        chatModel.type = 25
        chatModel.game = RoomTopicGame.Parse.parseMessageToGame(message.roomid, roomMessage)
        chatModel.dispatchRoomChatMessage(createScope())
    }

    /**
     * Updates the sender's diamond balance, then posts a type 32 chat item carrying the coin flip
     * value from the message under a random message id.
     */
    private fun handleFlipCoinMessage(roomMessage: Message10106) {
        AccountManager.addDiamondV2(roomMessage.user.userid, roomMessage.balance)
        val chatModel = RoomChatModel()
        chatModel.msgId = RandomUtils.nextRandomLongString()
        chatModel.type = 32
        chatModel.from = roomMessage.user.convertToRoomUser()
        chatModel.coinFlipMessage = RoomChatModel.CoinFlipMessage(roomMessage.typevalue)
        chatModel.dispatchRoomChatMessage(createScope())
    }
}
