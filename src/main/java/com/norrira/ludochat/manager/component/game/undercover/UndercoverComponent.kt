/*
 * Runs the client side of an undercover party game in a room: it sends game operations to the
 * server and turns the server's game events into shared state and room chat messages. Three state
 * flows, kept on the room platform under fixed keys, hold the auto-start flag, whether the game
 * can be started and the current player list. onCreate wires two sources into them: a mic-seat
 * stream combined with the player list, which decides whether starting is allowed, and an
 * event-bus subscription that refreshes players and auto-start and posts chat notices for each
 * state change. Every outgoing operation is an UndercoverRequest sent with code 10110.
 */
package com.norrira.ludochat.manager.component.game.undercover

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponent
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.model.MessageUser
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.UndercoverGameMessageModel
import com.norrira.ludochat.model.UndercoverVoteResult
import com.norrira.ludochat.model.UndercoverVoteResult.Disuse
import com.norrira.ludochat.model.UndercoverVoteResult.PEACE
import com.norrira.ludochat.model.UndercoverVoteResult.Pk
import com.norrira.ludochat.model.UndercoverVoteResult.UNKNOWN
import com.norrira.ludochat.model.game.event.UndercoverEventType
import com.norrira.ludochat.model.game.event.UndercoverGameDataEvent
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message10110
import com.norrira.proto.UndercoverOperate
import com.norrira.proto.UndercoverRequest
import com.norrira.proto.UndercoverRole
import com.norrira.proto.UndercoverUser
import app.room.SpecialRoom
import app.config2.LogFacade
import app.domain.config.CachePrefs
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

/**
 * 谁是卧底游戏组件，负责处理谁是卧底游戏相关的逻辑
 */
class UndercoverComponent(
    ludoRoom: SpecialRoom
) : RoomComponent(), UndercoverComponent2 {

    /**
     * 当前房间对象
     */
    override val room: SpecialRoom = ludoRoom

    /**
     * An empty tag is used when LogFacade reports logging as not loggable.
     */
    private val logTag = if (LogFacade.isLoggable()) "UndercoverComponent" else ""

    /**
     * Auto-start flag; the lambda seeds it from the saved preference, so a fresh flow starts with
     * the user's last stored choice.
     */
    private val autoStartFlow =
        room.platform.getOrCreateStateFlow("autoStartWhenReady") {
            MutableStateFlow(isAutoStartSaved())
        }

    /**
     * Whether the start condition computed in onCreate currently holds; it starts false until the
     * first combined value arrives.
     */
    private val enableStartFlow =
        room.platform.getOrCreateStateFlow("undercoverEnableStart") {
            MutableStateFlow(false)
        }

    /**
     * Current game participants, replaced wholesale from each initialization or state-update
     * event.
     */
    private val readyUserListFlow =
        room.platform.getOrCreateStateFlow("readyUserListStateFlow") {
            MutableStateFlow<List<UndercoverUser>>(arrayListOf())
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launchCoroutine {
            // Outer combine yields true only when there are at least 4 players, at least 4 seats
            // pass the micState filter, and every such seat's user id is in the player list.
            // Example: players {1,2,3,4,5} and filtered seats holding 1,2,3,4 gives true; if one
            // seat holds 9, or has no user and so maps to 0, it gives false.
            combine(
                combine(
                    UndercoverMicModel
                        .getMicListData(RoomStateStore.micSeatLives)
                        .map { it.asFlow() }
                ) {
                    // Keeps only seats whose micState equals 2; other seats are ignored by the
                    // count and membership checks.
                    it.filter { mic -> mic.micState == 2 }
                },
                observePlayers().map { user ->
                    user.map { it.userid }
                }
            ) { micList: List<MicInfo>, userList: List<Long> ->
                return@combine userList.isNotEmpty() && userList.size >= 4
                        && micList.filter { userList.contains(it.user?.uid ?: 0L) }
                    .size == micList.size && micList.size >= 4
            }.conflate()
                .collectLatest(observeStarted()::value::set)
        }

        // Events arrive untyped, so each one is checked for the undercover type and this room's id
        // before use.
        EventBus2.observeRoomTyped("182", Any::class.java)
            .observe(room) { event ->
                if (event is UndercoverGameDataEvent && event.roomId == room.roomId) {
                    when (event.type) {
                        // Initialization applies auto-start before replacing the player list; a
                        // null payload clears the list to empty.
                        UndercoverEventType.INITIALIZATION -> {
                            val proto = event.data
                            // The message is built inside the lambda, so the proto is only turned
                            // into text when LogTools runs it.
                            LogTools.logError(logTag) {
                                initLogMessage(proto)
                            }
                            this.updateAutoStartState(event.data)
                            observePlayers().value = proto?.usersList ?: arrayListOf()
                        }

                        UndercoverEventType.STATE_UPDATE -> {
                            val proto = event.data
                            // Events with no data or with an unrecognised or NoStatus operation
                            // are dropped before any state or chat message changes.
                            if (proto == null || proto.operate == UndercoverOperate.UNRECOGNIZED
                                || proto.operate == UndercoverOperate.NoStatus
                            ) {
                                return@observe
                            }

                            LogTools.logError(logTag) {
                                stateUpdateLogMessage(proto)
                            }
                            // Players are updated first, then auto-start, then the chat message,
                            // so observers see the new list before the notice is posted.
                            observePlayers().value = proto.usersList
                            this.updateAutoStartState(proto)
                            dispatchStateMessage(proto)
                        }
                    }.exhaustive
                }
            }
    }

    /**
     * 开始游戏
     */
    override fun startGame() {
        // The current auto-start flag is sent as 1 or 0 along with the Create operation.
        val request = UndercoverRequest.newBuilder()
            .setOperate(UndercoverOperate.Create)
            .setAutoStart(if (observeReady().value) 1 else 0)
            .build()
        sendRequest(request, 10110)
    }

    /**
     * 选择了目标
     * @param targetMicOrder Int
     */
    override fun chooseTarget(round: Int, targetMicOrder: Int) {
        // Sends a RoundVote carrying the round and the voted mic order.
        val request = UndercoverRequest.newBuilder()
            .setOperate(UndercoverOperate.RoundVote)
            .setRound(round)
            .setVoteMicOrder(targetMicOrder)
            .build()
        sendRequest(request, 10110)
    }

    /**
     * 结束游戏
     */
    override fun endRound() {
        // Sends End with no round or target.
        val request = UndercoverRequest.newBuilder()
            .setOperate(UndercoverOperate.End)
            .build()
        sendRequest(request, 10110)
    }

    /**
     * 发送游戏信息
     * @param gameMessage UndercoverGameMessageModel
     */
    private fun postGameMessage(gameMessage: UndercoverGameMessageModel) {
        // Wraps the game message in a chat model of type 25 and hands it to the room's chat
        // dispatch.
        val message = RoomChatModel().apply {
            type = 25
            game = gameMessage
        }
        message.dispatchRoomChatMessage(room)
    }

    /**
     * 是否保存了自动准备
     * @return Boolean
     */
    private fun isAutoStartSaved() = CachePrefs.autoStartWhenAllReady

    /**
     * 观察参与玩家
     * @return MutableStateFlow<List<UndercoverUser>>
     */
    override fun observePlayers(): MutableStateFlow<List<UndercoverUser>> = readyUserListFlow

    /**
     * Checks in order: a missing proto or any operation other than RoundVoteResult gives UNKNOWN;
     * any PK mics give Pk; a show user with a positive id gives Disuse; otherwise PEACE. Example:
     * a vote result with PK mics and a show user still yields Pk.
     */
    private fun parseVoteResult(proto: Message10110?): UndercoverVoteResult {
        return (if (proto == null || proto.operate != UndercoverOperate.RoundVoteResult) {
            UNKNOWN
        } else if (proto.pkMicsList.isNotEmpty()) {
            Pk(proto.pkMicsList)
        } else if (proto.hasShowUser() && proto.showUser.userid > 0) {
            Disuse(proto.showUser)
        } else {
            PEACE
        })
    }

    /**
     * 更新自动开始状态
     * @param proto Message10110?
     */
    private fun updateAutoStartState(proto: Message10110?) {
        if (proto == null) {
            return
        }

        // The flag only counts as changed on Create, SetAutoStart, or the first event of round 1's
        // RoundStart.
        val changed =
            proto.operate == UndercoverOperate.Create || proto.operate == UndercoverOperate.SetAutoStart || (proto.operate == UndercoverOperate.RoundStart && proto.firstEvent == 1 && proto.round == 1)
        val autoStart = proto.autoStart == 1
        if (changed) {
            val startUser = proto.startUser
            // Only the user named as starter adopts the server's flag, and the same value is
            // written to the preference so later flows start from it.
            if (startUser != null && startUser.userid == AccountManager.selfUid) {
                observeReady().value = autoStart
                CachePrefs.autoStartWhenAllReady = autoStart
            }
        }
    }

    /**
     * 观察是否可以开始游戏
     * @return MutableStateFlow<Boolean>
     */
    override fun observeStarted(): MutableStateFlow<Boolean> = enableStartFlow

    /**
     * 观察是否自动状态
     * @return MutableStateFlow<Boolean>
     */
    override fun observeReady(): MutableStateFlow<Boolean> = autoStartFlow

    /**
     * 派发状态消息
     * @param proto Message10110
     */
    private fun dispatchStateMessage(proto: Message10110) {
        // Maps each state operation to at most one chat notice; operations not listed post
        // nothing.
        when (proto.operate) {
            UndercoverOperate.Create -> {
                val startUser = proto.startUser
                val user = MessageUser(startUser.userid, startUser.username)
                postGameMessage(UndercoverGameMessageModel.Create(user))
            }

            UndercoverOperate.RoundStart -> {
                // Round-start notices are posted only for the first event of the round, with the
                // PK variant when PK mics are present.
                if (proto.firstEvent == 1) {
                    postGameMessage(
                        if (proto.pkMicsList.isNotEmpty()) {
                            UndercoverGameMessageModel.RoundStartPkDesc(proto.round)
                        } else {
                            UndercoverGameMessageModel.RoundStartNormalDesc(proto.round)
                        }
                    )
                }
            }

            UndercoverOperate.RoundVote -> {
                // Vote-start is announced only on the first event and only when there is no PK
                // list.
                if (proto.firstEvent == 1 && proto.pkMicsList.isEmpty()) {
                    postGameMessage(
                        UndercoverGameMessageModel.RoundVoteStart(
                            proto.round
                        )
                    )
                }
            }

            UndercoverOperate.RoundVoteResult -> {
                // UNKNOWN cannot arise here because the proto is non-null and its operation is
                // already RoundVoteResult.
                when (val result = parseVoteResult(proto)) {
                    is UNKNOWN -> Unit
                    is Pk -> postGameMessage(
                        UndercoverGameMessageModel.RoundVoteResultPk(
                            proto.round,
                            result.pkVotes.map { MessageUser(it.userid, it.username) })
                    )

                    is Disuse -> postGameMessage(
                        UndercoverGameMessageModel.RoundVoteResultDisuse(
                            proto.round,
                            result.disuseUser.run {
                                // The eliminated user's id and name feed the message, and their
                                // role is passed alongside.
                                MessageUser(
                                    userid, username
                                )
                            }, result.disuseUser.role
                        )
                    )

                    is PEACE -> postGameMessage(UndercoverGameMessageModel.RoundVoteResultPeace(proto.round))
                }.exhaustive
            }

            UndercoverOperate.GameResult -> {
                // A game result is posted only when the winner role is a real role.
                if (proto.winnerRole != UndercoverRole.UNRECOGNIZED && proto.winnerRole != UndercoverRole.NoRole) {
                    postGameMessage(UndercoverGameMessageModel.GameResult(proto.winnerRole))
                }
            }

            UndercoverOperate.End -> {
                // End posts the early-end notice only when no real winner role is set, so an end
                // that carries a winner posts nothing.
                if (proto.winnerRole == UndercoverRole.UNRECOGNIZED || proto.winnerRole == UndercoverRole.NoRole) {
                    postGameMessage(UndercoverGameMessageModel.EndEarly())
                }
            }

            else -> Unit
        }
    }

    /**
     * 设置准备状态
     * @param setReady Boolean
     */
    override fun setReady(setReady: Boolean) {
        // Ready maps to Join and not ready to Unjoin.
        val request = UndercoverRequest.newBuilder()
            .setOperate(
                if (setReady) UndercoverOperate.Join
                else UndercoverOperate.Unjoin
            ).build()
        sendRequest(request, 10110)
    }

    /**
     * 结束一轮
     */
    override fun startRound(round: Int) {
        // Sends a RoundEnd operation carrying the given round.
        val request = UndercoverRequest.newBuilder()
            .setOperate(UndercoverOperate.RoundEnd)
            .setRound(round)
            .build()
        sendRequest(request, 10110)
    }

    private fun initLogMessage(proto: Message10110?) = "game init message10110:$proto"

    private fun stateUpdateLogMessage(proto: Message10110?) = "game state update message10110:$proto"

    /**
     * 开始回合
     */
    override fun reset() {
        // Sends RoundStart without a round number.
        val request = UndercoverRequest.newBuilder()
            .setOperate(UndercoverOperate.RoundStart)
            .build()
        sendRequest(request, 10110)
    }

    /**
     * 设置全员准备后是否自动开始
     */
    override fun setAutoStart2(autoStartWhenAllReady: Boolean) {
        // Only sends the request; the local flag and preference change when the server's
        // SetAutoStart event reaches updateAutoStartState.
        val request = UndercoverRequest.newBuilder()
            .setOperate(UndercoverOperate.SetAutoStart)
            .setAutoStart(if (autoStartWhenAllReady) 1 else 0)
            .build()
        sendRequest(request, 10110)
    }
}

/** Makes a when used as a statement an expression, so the compiler checks that it covers every case. */
private val <T> T.exhaustive: T
    get() = this
