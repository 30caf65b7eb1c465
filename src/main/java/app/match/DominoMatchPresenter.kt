/*
 * Drives the matchmaking flow for domino and other game names. It sends match, cancel and
 * reconnect protobuf requests over the shared socket, and it turns server answers into MatchView
 * callbacks, analytics events and a JSON room descriptor. Two RpcRequest routers, built in init,
 * receive those answers: envelopeRouter hands decoded UserMessageEnvelope messages to the
 * companion's handleUserMessage, and socketRouter parses raw match-result and reconnect packets.
 * startMatchWithPlayers records the name, mode and player count that the three log methods read
 * later. destroy resets both routers and unregisters the login and socket listeners that init
 * added.
 */
package app.match

import androidx.lifecycle.Lifecycle
import app.codec.LoginListener
import app.codec.ResponseCallback
import app.codec.RpcRequest
import app.codec.ParsedPacket
import app.codec.SocketCallbacks
import app.codec.SocketManager
import app.codec.sendProto
import app.config.SocketConfig
import app.event.SocketHelper
import app.event.WebSocketCallback
import app.game.ServiceRegistry
import app.mvp.ContextProvider
import app.mvp.LifecycleHelper
import app.session.UserManager
import app.util2.JsonUtils
import app.util2.LocaleUtils
import app.util2.Logger2
import app.util2.ResourceUtils
import com.example.battle.R
import com.norrira.game.match.v2.DominoMatch.DominoReconnectRequest
import com.norrira.game.match.v2.DominoMatch.MatchCancelRequest
import com.norrira.game.match.v2.DominoMatch.MatchCancelResponse
import com.norrira.game.match.v2.DominoMatch.MatchInfoResponse
import com.norrira.game.match.v2.DominoMatch.MatchOperateResult
import com.norrira.game.match.v2.DominoMatch.MatchRequest
import com.norrira.game.match.v2.DominoMatch.MatchResponse
import com.norrira.game.match.v2.DominoMatch.MatchStartResponse
import com.norrira.game.match.v2.DominoMatch.ReconnectRequest
import com.norrira.game.match.v2.DominoMatch.ReconnectResponse
import com.norrira.games.battle.data.MatchInfo
import com.norrira.games.common.dialog.NoteDialog.ConfirmListener
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.games.service.entity.GameTypeConstant.LudoMode
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto.EnvelopeType.MATCH_CANCEL_RESPONSE
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto.EnvelopeType.MATCH_INFO_RESPONSE
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto.EnvelopeType.MATCH_RESPONSE
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto.EnvelopeType.MATCH_START_RESPONSE
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto.UserMessageEnvelope
import com.norrira.protobuf.HallProtobuf.GameGroup
import com.norrira.protobuf.HallProtobuf.GameType
import com.norrira.protobuf.HallProtobuf.LanguageId
import com.norrira.protobuf.HallProtobuf.MatchGameInfoResponse
import com.norrira.protobuf.HallProtobuf.TeamPlayerShowInfo
import tracking.EventReporter

class DominoMatchPresenter : MatchPresenter, WebSocketCallback, LoginListener {
    /**
     * Created in initEnvelopeRouter and reset in destroy; it stays null until init runs, which is
     * why destroy null-checks it.
     */
    @JvmField
    var envelopeRouter: RpcRequest<UserMessageEnvelope?>? = null
    /**
     * Raw-packet router created in initSocketRouter; like envelopeRouter, it is null until init
     * runs.
     */
    @JvmField
    var socketRouter: RpcRequest<Any>? = null
    /**
     * Set through setMatching. While true, socket errors and closures report onMatchSearching to
     * the view; otherwise those events are dropped.
     */
    @JvmField
    var matching = false
    @JvmField
    var gameType = 0 // 玩家人数
    /**
     * Together with gameMode and gameType, assigned in startMatchWithPlayers and read by the log
     * methods, which return early while either string is still null.
     */
    @JvmField
    var gameName: String? = null
    @JvmField
    var gameMode: String? = null

    /**
     * Both routers are queued first, and then this presenter registers for login and socket
     * events; destroy undoes both steps.
     */
    override fun init() {
        initEnvelopeRouter()
        initSocketRouter()
        SocketManager.getInstance().addLoginListener(this)
        SocketManager.getInstance().addListener(this)
    }

    override fun setMatching(use: Boolean) {
        matching = use
    }

    /**
     * The null checks let destroy run even if init never created the routers; the listener
     * removals are unconditional.
     */
    override fun destroy() {
        if (envelopeRouter != null) {
            envelopeRouter!!.resetToConnectedState()
        }
        if (socketRouter != null) {
            socketRouter!!.resetToConnectedState()
        }
        SocketManager.getInstance().removeLoginListener(this)
        SocketManager.getInstance().removeListener(this)
    }

    /**
     * Delegates everything to MatchLauncher with this presenter; unlike startMatchWithPlayers, it
     * does not itself assign gameName, gameMode or gameType here.
     */
    override fun startMatchWithCash(id: Int, matchInfo: MatchInfo?, isMagic: Boolean, cash: Int, number: Int, money: Int) {
        MatchLauncher.startMatch(this, id, matchInfo, isMagic, cash, number, money)
    }

    /**
     * Records the player count, mode and name first so that later success, failure and exit
     * logging can pick the matching event, then sends a MatchRequest. Game group is PROP_MODE when
     * isMagic is true and SPORTS_MODE otherwise; language is English when the current language
     * index is 1 and Arabic for any other index.
     */
    override fun startMatchWithPlayers(id: Int, matchInfo: MatchInfo, isMagic: Boolean, isPrivate: Int) {
        gameType = matchInfo.number
        gameMode = matchInfo.gameType
        gameName = matchInfo.gameName
        val gameTypeValue = toHallGameType(matchInfo.gameName, matchInfo.gameType)
        val build = MatchRequest.newBuilder()
            .setGameId(matchInfo.gameId)
            .setGameGroup(if (isMagic) GameGroup.PROP_MODE_VALUE else GameGroup.SPORTS_MODE_VALUE)
            .setGamePay(matchInfo.money)
            .setIdx(matchInfo.number)
            .setIsPrivate(isPrivate)
            .setLanguageId(if (LocaleUtils.getCurrentLanguageIndex() == 1) LanguageId.English_VALUE else LanguageId.Arabic_VALUE)
            .setMsgID(id)
            .setGameId(matchInfo.gameId)
            .setIsCanRePlay(1)
            .setGameType(gameTypeValue.number)
            .setVersion(ServiceRegistry.getInstance().preferences.appVersion.toString())
            .build()
        // Code 23 is also one of socketRouter's expected types, and that router's raw branch for
        // 23 parses a MatchResponse.
        build.sendProto(23)
    }

    /**
     * Logs the exit event from the fields stored by the last startMatchWithPlayers, then sends a
     * MatchCancelRequest with code 24. isPrivate is always sent as 0 here, whatever was passed
     * when matching started. handleUserMessage handles a MATCH_CANCEL_RESPONSE envelope.
     */
    override fun cancelMatch(msgId: Int, matchInfo: MatchInfo, isMagic: Boolean) {
        logExitMatch()
        val gameTypeValue = toHallGameType(matchInfo.gameName, matchInfo.gameType)
        val matchCancelRequest = MatchCancelRequest.newBuilder()
            .setGameId(matchInfo.gameId)
            .setGameGroup(if (isMagic) GameGroup.PROP_MODE_VALUE else GameGroup.SPORTS_MODE_VALUE)
            .setGamePay(matchInfo.money)
            .setPlayerNum(matchInfo.number)
            .setMsgID(msgId)
            .setVersion(ServiceRegistry.getInstance().preferences.appVersion.toString())
            .setIsPrivate(0)
            .setGameId(matchInfo.gameId)
            .setGameType(gameTypeValue.number)
            .build()
        matchCancelRequest.sendProto(24)
    }

    /**
     * Builds and queues a router for UserMessageEnvelope answers. Each decoded envelope goes
     * through UserMessageListener to handleUserMessage, and failures or timeouts log a match
     * failure.
     */
    fun initEnvelopeRouter() {
        envelopeRouter = RpcRequest()
        envelopeRouter!!.responseClass = UserMessageEnvelope::class.java
        envelopeRouter!!.setExpectedType(5)
        envelopeRouter!!.subType = -1
        envelopeRouter!!.setFinished(true)
        envelopeRouter!!.setCallback(UserMessageListener(this))
        envelopeRouter!!.addToQueue()
    }

    /**
     * Registers a second router that works on raw packets rather than decoded objects. onSuccess
     * does nothing, and onRawResponse branches on the packet's getLength() value, treating 23 as a
     * match result and 25 as a reconnect answer. Failures and timeouts go to SocketCallbacks with
     * the callback object itself, not the presenter.
     */
    fun initSocketRouter() {
        socketRouter = RpcRequest<Any>()
        (socketRouter as RpcRequest<Any>).setExpectedType(4)
        (socketRouter as RpcRequest<Any>).subType = -999999
        (socketRouter as RpcRequest<Any>).setExpectedTypes(intArrayOf(23, 24, 25))
        (socketRouter as RpcRequest<Any>).setFinished(true)
        (socketRouter as RpcRequest<Any>).setCallback(object : ResponseCallback<Any> {
            override fun onSuccess(response: Any?) {}
            override fun onFailure(response: ParsedPacket?) {
                SocketCallbacks.dispatchFailure(this, response)
            }

            override fun onRawResponse(data: ByteArray?, socketResponse: ParsedPacket?) {
                if (socketResponse != null && socketResponse.getLength() == 23) {
                    // 匹配结果返回
                    val matchResponse = MatchResponse.parseFrom(socketResponse.payload)
                    // Only a non-PASS result is acted on; a passing MatchResponse is ignored here.
                    // On failure the error code is logged and reported, then passed to the view
                    // and the main handler. For example, a code whose number is 7 becomes
                    // errorCode "7" and onMatchError(7).
                    if (matchResponse.result != MatchOperateResult.PASS) {
                        val extras: HashMap<String, String> = HashMap()
                        if (matchResponse.code != null) {
                            extras["errorCode"] = matchResponse.code.number.toString() + ""
                        }
                        logMatchFailure()
                        EventReporter.reportEvent("matchGameFailInMatch", extras)
                        val err = matchResponse.code.number
                        if (view != null) {
                            view!!.onMatchError(err)
                        }

                        // 匹配失败，回调一下给首页
                        if (SocketConfig.getInstance() != null) {
                            SocketConfig.getInstance().mainHandler.onMatchError(err, matchResponse)
                        }
                    }
                }
                // 断线重连
                if (socketResponse != null && socketResponse.getLength() == 25) {
                    val response = ReconnectResponse.parseFrom(socketResponse.payload)
                    // A gameId of 0 means no dialog is shown and nothing is sent. For any other
                    // id, confirming rebuilds match state from this response through
                    // onReconnectResponse, and declining sends a type-1 DominoReconnectRequest
                    // with code 25, just as ReconnectDialog's back press does.
                    if (response.gameId != 0) {
                        val activity = ServiceRegistry.getInstance().preferences.activity
                        val onConfirm = ConfirmListener { onReconnectResponse(response) }
                        val dialog = ReconnectDialog(activity, onConfirm).setContentText(ResourceUtils.getString(R.string.the_game_is_in_progress_note))
                            .setNoListener(ConfirmListener {
                                val build = DominoReconnectRequest.newBuilder()
                                    .setReconnectRequest(
                                        ReconnectRequest.newBuilder()
                                            .setIdx(UserManager.getInstance().basicInfo.idx)
                                            .setReconnectType(1)
                                            .buildPartial()
                                    )
                                    .build()
                                build.sendProto(25)
                            })
                        // The dialog is built either way but shown only while a view is attached.
                        if (view != null) {
                            dialog.show()
                        }
                    }
                }
            }

            override fun onTimeOut() {
                SocketCallbacks.dispatchTimeout(this)
            }
        })
        (socketRouter as RpcRequest<Any>).addToQueue()
    }

    /**
     * After each login the view gets onMatchTimeout. Then a type-0 reconnect query for the current
     * user is sent with code 25; socketRouter's branch for 25 parses the ReconnectResponse and may
     * offer the reconnect dialog.
     */
    override fun onLoggedIn() {
        view?.onMatchTimeout()

        // 查询是否存在一个还未完成的游戏
        val request = ReconnectRequest.newBuilder()
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .setReconnectType(0 /*  查询请求  */).build()
        request.sendProto(25)
    }

    override fun onConnecting() {
        SocketHelper.attachCallback(this)
    }

    override fun onOpen() {}
    /**
     * Errors and closures are reported as onMatchSearching only while matching is true.
     */
    override fun onError(e: Throwable?) {
        if (matching) {
            view?.onMatchSearching()
        }
    }

    override fun onMessage(msg: String?) {}
    override fun onBinaryMessage(data: ByteArray?) {}
    override fun onClosed(code: Int, reason: String?, remote: Boolean) {
        if (matching) {
            view?.onMatchSearching()
        }
    }

    /**
     * The view is not stored on the presenter: LifecycleHelper keeps it, getView reads it back,
     * and onResume4 detaches it.
     */
    override fun setView(mvpView: MatchView?) {
        LifecycleHelper.attach(this, mvpView)
    }

    override fun onResume4() {
        LifecycleHelper.detach(this)
    }

    /**
     * Can return null; every view call in this class first checks for null or uses a safe call.
     */
    override fun getView(): MatchView? {
        return LifecycleHelper.getAttachedView(this) as MatchView?
    }

    override val lifecycle: Lifecycle
        get() = LifecycleHelper.getLifecycle(this)

    /**
     * Replays the match-start path for a game already in progress. It copies each player into
     * TeamPlayerShowInfo, gives the view the player list, logs success, signals onMatchStarted and
     * then hands over a JSON room descriptor. It mirrors the MATCH_START_RESPONSE branch of
     * handleUserMessage, except that idx comes from UserManager and no msgID or ready list is set.
     */
    fun onReconnectResponse(response: ReconnectResponse) {
        // 断线重连
        val builder: ArrayList<TeamPlayerShowInfo> = ArrayList()
        val playerList = response.playerList
        // With an empty player list, the view still receives a MatchGameInfoResponse, just with no
        // players.
        if (!playerList.isEmpty()) {
            for (i in playerList) {
                run {
                    val temp = TeamPlayerShowInfo.newBuilder()
                        .setIdx(i.idx)
                        .setCountry(i.country)
                        .setFaceId(i.faceId)
                        .setFaceUrl(i.faceUrl)
                        .setNikeName(i.nikeName).setRealRoyLevel(i.realRoyLevel)
                        .setRoylevel(i.roylevel)
                        .setRoyVisibility(i.royVisibility)
                        .buildPartial()
                    builder.add(temp)
                }
            }
        }
        val matchGameInfoResponse = MatchGameInfoResponse.newBuilder()
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .setIsPrivate(response.isPrivate)
            .addAllPlayer(builder)
            .buildPartial()

        if (view != null) {
            view!!.onMatchInfoReceived(matchGameInfoResponse)
        }
        // Success logging uses gameName, gameMode and gameType from the last
        // startMatchWithPlayers; while gameName or gameMode is null, nothing is logged.
        logMatchSuccess()
        // 开始匹配游戏返回
        if (view != null) {
            view!!.onMatchStarted()
        }
        val gameID = response.gameId
        val roomID = response.roomId
        val token = response.token
        val idx = UserManager.getInstance().basicInfo.idx
        val host = response.host
        val port = response.port
        val url = response.url

        Logger2.errorWithDefaultTag("开始匹配游戏返回")
        // These key names form the room descriptor passed to onSocketInfoReceived. ip is always
        // empty, and connectType is the response value plus one, so 0 is sent as 1.
        val dd = HashMap<String?, Any>()
        dd["roomid"] = roomID
        dd["token"] = token
        dd["idx"] = idx
        dd["host"] = host
        dd["ip"] = ""
        dd["port"] = port
        dd["gameid"] = gameID
        dd["connectType"] = response.connectType + 1
        dd["url"] = url
        val roomBasicMsg = JsonUtils.toJson(dd)
        Logger2.errorWithDefaultTag("" + roomID + "," + idx + "," + gameID)

        if (view != null) {
            view!!.onSocketInfoReceived(roomBasicMsg)
        }
    }

    /**
     * Static helpers that take the presenter explicitly, so envelope handling runs the same way
     * from UserMessageListener or through dispatchEnvelope.
     */
    companion object {
        // 监听匹配
        private class UserMessageListener(private val presenter: DominoMatchPresenter?) : ResponseCallback<UserMessageEnvelope?> {
            override fun onSuccess(response: UserMessageEnvelope?) {
                // 监听用户信息
                handleUserMessage(presenter, response)
            }

            override fun onFailure(response: ParsedPacket?) {
                onMatchFailed((presenter)!!)
            }

            override fun onTimeOut() {
                onMatchFailed((presenter)!!)
            }
        }

        @JvmStatic
        fun onMatchFailed(presenter: DominoMatchPresenter) {
            presenter.logMatchFailure()
        }

        @JvmStatic
        fun dispatchEnvelope(presenter: DominoMatchPresenter?, data: UserMessageEnvelope?) {
            handleUserMessage(presenter, data)
        }

        /**
         * Dispatches on the envelope's messageType and parses message with the matching protobuf
         * type. Four types are handled: cancel, start, match result and match info. A null
         * envelope or any other type does nothing.
         */
        @JvmStatic
        fun handleUserMessage(presenter: DominoMatchPresenter?, data: UserMessageEnvelope?) {
            if (data == null) {
                return
            }
            val messageType = data.messageType
            val message = data.message
            if (messageType == MATCH_CANCEL_RESPONSE) {
                val matchCancelResponse = MatchCancelResponse.parseFrom(message)
                // A non-PASS cancel reports onMatchCancelFailed and a cancelMatchGameFail event,
                // then returns, so onMatchCancelled is never called for it. errorCode here comes
                // from result, not from a code field.
                if (matchCancelResponse.result != MatchOperateResult.PASS) {
                    if (presenter!!.view != null) {
                        presenter.view!!.onMatchCancelFailed()
                    }
                    val extras: HashMap<String, String> = HashMap()
                    if (matchCancelResponse.result != null) {
                        extras["errorCode"] = matchCancelResponse.result.number.toString() + ""
                    }
                    EventReporter.reportEvent("cancelMatchGameFail", extras)
                    return
                }
                if (presenter!!.view != null) {
                    presenter.view!!.onMatchCancelled()
                }
            } else if (messageType == MATCH_START_RESPONSE) {
                // 开始匹配游戏返回
                val matchStartResponse = MatchStartResponse.parseFrom(message) ?: if (presenter!!.view != null) {
                    presenter.view!!.onMatchError(0)
                    return
                } else {
                    return
                }
                presenter!!.logMatchSuccess()
                // 开始匹配游戏返回
                if (presenter.view != null) {
                    presenter.view!!.onMatchStarted()
                }
                // Unlike onReconnectResponse, idx here is taken from the start response itself;
                // the JSON built below uses the same keys, the empty ip and the connectType plus
                // one.
                val gameID = matchStartResponse.gameId
                val idx = matchStartResponse.idx
                val roomID = matchStartResponse.roomid
                val token = matchStartResponse.token
                val host = matchStartResponse.host
                val port = matchStartResponse.port
                val url = matchStartResponse.url
                Logger2.errorWithDefaultTag("开始匹配游戏返回")

                val dd = HashMap<String?, Any>()
                dd["roomid"] = roomID
                dd["token"] = token
                dd["idx"] = idx
                dd["host"] = host
                dd["ip"] = ""
                dd["port"] = port
                dd["gameid"] = gameID
                dd["connectType"] = matchStartResponse.connectType + 1
                dd["url"] = url
                val roomBasicMsg = JsonUtils.toJson(dd)

                Logger2.errorWithDefaultTag("" + roomID + "," + idx + "," + gameID)
                if (presenter.view != null) {
                    presenter.view!!.onSocketInfoReceived(roomBasicMsg)
                }
            } else if (messageType == MATCH_RESPONSE) {
                val matchResponse = MatchResponse.parseFrom(message)
                // Same failure handling as socketRouter's raw 23 branch, so a failed MatchResponse
                // takes the same view and main-handler path whichever router delivers it.
                if (matchResponse.result != MatchOperateResult.PASS) {
                    val extras: HashMap<String, String> = HashMap()
                    if (matchResponse.code != null) {
                        extras["errorCode"] = matchResponse.code.number.toString() + ""
                    }
                    presenter!!.logMatchFailure()
                    EventReporter.reportEvent("matchGameFailInMatch", extras)
                    val err = matchResponse.code.number
                    if (presenter.view != null) {
                        presenter.view!!.onMatchError(err)
                    }

                    // 匹配失败，回调一下给首页
                    if (SocketConfig.getInstance() != null) {
                        SocketConfig.getInstance().mainHandler.onMatchError(err, matchResponse)
                    }
                }
            } else if (messageType == MATCH_INFO_RESPONSE) {
                // 房间信息
                val matchInfoResponse = MatchInfoResponse.parseFrom(message)
                // Fields are copied one by one into TeamPlayerShowInfo, so any player field not listed
                // here is not passed to the view.
                val builder: ArrayList<TeamPlayerShowInfo> = ArrayList()
                val playerList = matchInfoResponse.playerList
                if (!playerList.isEmpty()) {
                    for (i in playerList) {
                        run {
                            val temp = TeamPlayerShowInfo.newBuilder()
                                .setIdx(i.idx)
                                .setCountry(i.country)
                                .setFaceId(i.faceId)
                                .setFaceUrl(i.faceUrl)
                                .setRealRoyLevel(i.realRoyLevel)
                                .setRoylevel(i.roylevel)
                                .setRoyVisibility(i.royVisibility)
                                .setNikeName(i.nikeName)
                                .buildPartial()
                            builder.add(temp)
                        }
                    }
                }
                // Combines the response's own idx, privacy flag, msgID and ready flags with the
                // copied players; an empty player list gives a response with no players.
                val matchGameInfoResponse = MatchGameInfoResponse.newBuilder()
                    .setIdx(matchInfoResponse.idx)
                    .setIsPrivate(matchInfoResponse.isPrivate)
                    .setIdx(matchInfoResponse.idx)
                    .setMsgID(matchInfoResponse.msgID)
                    .addAllIsReady(matchInfoResponse.isReadyList)
                    .addAllPlayer(builder)
                    .buildPartial()

                if (presenter!!.view != null) {
                    presenter.view!!.onMatchInfoReceived(matchGameInfoResponse)
                }
            }
        }
    }

    /**
     * Maps the stored name and mode strings to the hall GameType. Null input, the SHEEP or SNAKE
     * names, and any unmatched mode all fall back to NORMAL. DOMINO only tells CLASSIC from
     * MASTER, so DOMINO with QUICK gives NORMAL, while any other name with ARROW gives ARROW.
     */
    fun toHallGameType(gameName: String?, gameType: String?): GameType {
        if (gameName == null || gameType == null) {
            return GameType.NORMAL
        }
        if (gameName == GameTypeConstant.GameType.SHEEP.value || gameName == GameTypeConstant.GameType.SNAKE.value) {
            return GameType.NORMAL
        }
        if (gameName == GameTypeConstant.GameType.DOMINO.value) {
            if (gameType == LudoMode.CLASSIC.value) {
                return GameType.NORMAL
            } else if (gameType == LudoMode.MASTER.value) {
                return GameType.MASTER
            }
        } else {
            if (gameType == LudoMode.CLASSIC.value) {
                return GameType.NORMAL
            } else if (gameType == LudoMode.MASTER.value) {
                return GameType.MASTER
            } else if (gameType == LudoMode.QUICK.value) {
                return GameType.QUICK
            } else if (gameType == LudoMode.ARROW.value) {
                return GameType.ARROW
            } else if (gameType == LudoMode.DUEL.value) {
                return GameType.DUEL
            }
        }
        return GameType.NORMAL
    }

    /**
     * Picks one event name from name, mode and player count. gameType 2 chooses the two-player
     * name, and any other count, such as 3 or 4, chooses the four-player name. Modes without a
     * branch, such as DOMINO with QUICK or any name with ARROW or DUEL, log nothing.
     */
    fun logMatchSuccess() {
        if (gameName == null || gameMode == null) {
            return
        }
        if (gameName == GameTypeConstant.GameType.DOMINO.value) {
            if (gameMode == LudoMode.CLASSIC.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("Online_Domino_2_DrewGame_MatchSuccess")
                } else {
                    EventReporter.logFirebaseEvent("Online_Domino_4_DrewGame_MatchSuccess")
                }
            } else if (gameMode == LudoMode.MASTER.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("Online_Domino_2_AllFive_MatchSuccess")
                } else {
                    EventReporter.logFirebaseEvent("Online_Domino_4_AllFive_MatchSuccess")
                }
            }
        } else {
            if (gameMode == LudoMode.CLASSIC.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_classic_MatchSuccess")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_classic_MatchSuccess")
                }
            } else if (gameMode == LudoMode.MASTER.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_master_MatchSuccess")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_master_MatchSuccess")
                }
            } else if (gameMode == LudoMode.QUICK.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_quick_MatchSuccess")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_quick_MatchSuccess")
                }
            }
        }
    }

    /**
     * Same selection rules as logMatchSuccess, with failure event names. It is called from both
     * routers on a non-PASS MatchResponse and through UserMessageListener on failure or timeout.
     */
    fun logMatchFailure() {
        if (gameName == null || gameMode == null) {
            return
        }
        if (gameName == GameTypeConstant.GameType.DOMINO.value) {
            if (gameMode == LudoMode.CLASSIC.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("Online_Domino_2_DrewGame_MatchFailure")
                } else {
                    EventReporter.logFirebaseEvent("Online_Domino_4_DrewGame_MatchFailure")
                }
            } else if (gameMode == LudoMode.MASTER.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("Online_Domino_2_AllFive_MatchFailure")
                } else {
                    EventReporter.logFirebaseEvent("Online_Domino_4_AllFive_MatchFailure")
                }
            }
        } else {
            if (gameMode == LudoMode.CLASSIC.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_classic_MatchFailure")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_classic_MatchFailure")
                }
            } else if (gameMode == LudoMode.MASTER.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_master_MatchFailure")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_master_MatchFailure")
                }
            } else if (gameMode == LudoMode.QUICK.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_quick_MatchFailure")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_quick_MatchFailure")
                }
            }
        }
    }

    /**
     * Same selection rules again, with exit event names. cancelMatch calls it before sending, so
     * it reflects the match recorded by startMatchWithPlayers, not the matchInfo passed to
     * cancelMatch.
     */
    fun logExitMatch() {
        if (gameName == null || gameMode == null) {
            return
        }
        if (gameName == GameTypeConstant.GameType.DOMINO.value) {
            if (gameMode == LudoMode.CLASSIC.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("Online_Domino_2_DrewGame_ExitMatch")
                } else {
                    EventReporter.logFirebaseEvent("Online_Domino_4_DrewGame_ExitMatch")
                }
            } else if (gameMode == LudoMode.MASTER.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("Online_Domino_2_AllFive_ExitMatch")
                } else {
                    EventReporter.logFirebaseEvent("Online_Domino_4_AllFive_ExitMatch")
                }
            }
        } else {
            if (gameMode == LudoMode.CLASSIC.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_classic_ExitMatch")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_classic_ExitMatch")
                }
            } else if (gameMode == LudoMode.MASTER.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_master_ExitMatch")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_master_ExitMatch")
                }
            } else if (gameMode == LudoMode.QUICK.value) {
                if (gameType == 2) {
                    EventReporter.logFirebaseEvent("online_ludo_2_quick_ExitMatch")
                } else {
                    EventReporter.logFirebaseEvent("online_ludo_4_quick_ExitMatch")
                }
            }
        }
    }
}
