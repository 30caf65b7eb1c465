/*
 * Runs timed tasks once a room is created and exposes their results as room-scoped flows. After a
 * 10-second wait in the resumed state, it fetches a delayed room status and publishes it on a
 * shared flow. From that status it inserts a member-challenge chat tip, removed at its deadline,
 * and sets a growth-bonus tip state that hides itself after a clamped delay. Once room material is
 * ready, the room owner gets a share event if a friend is online, at most as often as the daily
 * limiter allows. All flows come from ludoRoom.platform under string keys, and autoHideJob is
 * shared by the bonus handler and hideMemberGrowthBonusTip.
 */
package com.norrira.ludochat.manager

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.catchWithAction
import com.norrira.ludochat.lifecycle.ext.launchWhenLoginSuccess
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomDelayStatusMsgDetailModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.DailyTriggerLimiter
import java.util.UUID
import debug.DebugFlags
import app.broadcast.ConsumableEvent
import app.room.SpecialRoom as LudoRoom
import room.RoomLifecycleObserver
import app.core.SessionHub
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * 房间加载完成后的延迟任务与 Tip 状态管理。
 * @param ludoRoom 房间上下文。
 */
class DoSomeThingWhenEnterRoom(
    internal val ludoRoom: LudoRoom,
) : RoomLifecycleObserver(ludoRoom),
    PropsStateHolder {

    private val logTag = if (DebugFlags.isDebug()) "DoSomeThingWhenEnterRoom" else ""
    /**
     * Daily limiter keyed by "SHARE_SINGLE_ROOM" and "MEMBER_CHALLENGE_TASK", with the limit
     * passed to each canTrigger call.
     */
    private val limiter by lazy { DailyTriggerLimiter() }
    /**
     * Holds a ConsumableEvent with a wall-clock timestamp, starting at 0. Each share trigger
     * stores a new event so observers see a change.
     */
    private val shareState = ludoRoom.platform.getOrCreateStateFlow("showShareSingleRoom") { MutableStateFlow(ConsumableEvent(0L)) }
    private val shareStateFlow: StateFlow<ConsumableEvent<Long>> = shareState

    /**
     * MutableSharedFlow() has no replay and no buffer. emit drops the value when nobody collects
     * and suspends until collectors take it when someone does.
     */
    private val roomStatusMessages = ludoRoom.platform.getOrCreateSharedFlow<RoomDelayStatusMsgDetailModel>("roomStateMessage") {
        MutableSharedFlow()
    }

    /**
     * The last GrowthBonusState argument is false for the default state and true for the empty
     * state. The empty state is set when the tip is hidden or auto-hidden; the default state is
     * set when the status carries no usable bonus.
     */
    override val propsState: MutableStateFlow<GrowthBonusState> = ludoRoom.platform.getOrCreateStateFlow("memberGrowthBonusState") {
        MutableStateFlow(defaultGrowthBonusState())
    }

    private val messageFlow = ludoRoom.platform.getOrCreateSharedFlow<String>("removeMemberChallengeMsg") {
        MutableSharedFlow(replay = 0)
    }
    override val roomIdState: StateFlow<ConsumableEvent<Long>>
        get() = shareStateFlow

    override val messageEvents: MutableSharedFlow<String>
        get() = messageFlow

    fun getRoomStateMessageFlow(): MutableSharedFlow<RoomDelayStatusMsgDetailModel> = roomStatusMessages

    /**
     * Cancelling autoHideJob first stops a pending auto-hide from writing the state again later.
     */
    override fun connect() = hideMemberGrowthBonusTip()

    fun hideMemberGrowthBonusTip() {
        LogTools.logDebug(logTag) { "hideMemberGrowthBonusTip call" }
        autoHideJob?.cancel()
        propsState.value = emptyBonusState()
    }

    /**
     * Records the share as triggered, so the later isTriggerAllowed check with limit 1 refuses it.
     */
    override fun disconnect() {
        limiter.recordTrigger("SHARE_SINGLE_ROOM")
    }

    private fun handleBonusState(
        statusMsgDetailModel: RoomDelayStatusMsgDetailModel,
    ) {
        LogTools.logDebug(logTag) { "handleBonusState call statusMsgDetailModel:$statusMsgDetailModel" }
        val bonusCard = statusMsgDetailModel.bonusCardReply
        // A bonus shows only with value above 1 and a positive countdown. Example: value 2,
        // countdown 5 gives a deadline 5000 ms from now and an auto-hide after 5000 ms.
        if (bonusCard != null &&
            bonusCard.bonusCardValue > 1 &&
            bonusCard.countdown > 0
        ) {
            val countdownMs = bonusCard.countdown * 1000L
            val deadline = SystemClock.elapsedRealtime() + countdownMs
            val positiveBonusState = GrowthBonusState(true, bonusCard.bonusCardValue, deadline, true)
            propsState.value = positiveBonusState
            LogTools.logDebug(logTag) { "==> positiveBonusState:$positiveBonusState" }
            autoHideBonusState(countdownMs)
        } else {
            propsState.value = defaultGrowthBonusState()
            LogTools.logDebug(logTag) { "==> defaultGrowthBonusState:${defaultGrowthBonusState()}" }
        }
    }

    internal fun emptyBonusState() = GrowthBonusState(false, 0, 0L, true)

    private fun defaultGrowthBonusState() = GrowthBonusState(false, 0, 0L, false)

    private var autoHideJob: Job? = null

    private fun autoHideBonusState(bonusDurationMillisecond: Long) {
        LogTools.logDebug(logTag) { "autoHideBonusState call bonusDurationMillisecond:$bonusDurationMillisecond" }
        autoHideJob?.cancel()
        // The visible time is clamped to 1 to 8 seconds. A 30-second countdown still hides the tip
        // after 8000 ms, though the stored deadline is 30 s away.
        val delayTime = bonusDurationMillisecond.coerceIn(1000L, 8000L)
        // Launched in the room's lifecycleScope, so the pending hide ends with the room.
        autoHideJob = ludoRoom.lifecycleScope.launch {
            delay(delayTime)
            propsState.value = emptyBonusState()
        }
    }

    private fun shouldShowShareSingleRoom(): Boolean {
        // The == true check treats a null state value as not my room.
        val isMyRoom = RoomService2.roomOwner().value == true
        val allowShare = isMyRoom && limiter.isTriggerAllowed("SHARE_SINGLE_ROOM", 1)
        LogTools.logDebug(logTag) { "isMyRoom:$isMyRoom ,,,,allowShare:$allowShare" }
        return allowShare
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private fun shareSingleRoomFlow(): Flow<Boolean> {
        // start is taken when this method is called, and showDelay is measured from it.
        val start = SystemClock.elapsedRealtime()
        val requestTimeout = 20000L
        val showDelay = 31000L
        // The source emits true at once, so the 20 s timeout fires only if that emission is held
        // up. catch turns a timeout into false.
        val originalSource = flow {
            emit(true)
        }.timeout(requestTimeout.milliseconds)
            .catch {
                emit(false)
            }
            .flatMapConcat { isReady ->
                // 距进入房间不足 showDelay 时先等待剩余时间
                val remainingTime = showDelay - (SystemClock.elapsedRealtime() - start)
                // Example: reaching here 2000 ms after start waits 29000 ms, so the friend check
                // runs about 31 s after the call.
                if (remainingTime > 0) {
                    delay(remainingTime)
                }
                // A ready result switches to the online-friend flow; otherwise a single false is
                // emitted.
                if (isReady) hasLeastOneFriendOnlineFlow() else flowOf(false)
            }
            .map { hasOnlineFriend -> hasOnlineFriend }
        return originalSource.catchWithAction {
        }
    }

    /**
     * asFlow emits on each LiveData value; a null or empty friend list maps to false.
     */
    private fun hasLeastOneFriendOnlineFlow(): Flow<Boolean> = SessionHub.getInstance().getWalletController().getFriendsLiveData().asFlow()
        .map { !it.isNullOrEmpty() }

    private val roomMemberTaskNoticeFlow: Flow<Long> by lazy {
        flow<Long> {
            with(RoomMemberTaskNoticeFlowBlock(this@DoSomeThingWhenEnterRoom)) { invokeSuspend() }
        }.onEach {
            sendRoomMemberTaskNotice(this@DoSomeThingWhenEnterRoom, it)
        }
    }

    /**
     * 清理会话中插入的挑战提示。
     * @param messageId 要删除的消息 Id。
     */
    internal fun removeChallengeMessage(messageId: String) {
        // An empty id matches no inserted message, so it returns early.
        if (messageId.isEmpty()) return
        // DebugFlags.catchExceptions decides whether an exception from the list edit is swallowed or thrown.
        val catchEnabled = DebugFlags.catchExceptions
        val removeAction = {
            val mutableList = RoomStateStore.chatMessages
            val index = mutableList.indexOfFirst {
                // Matching both id and type 30 limits removal to the challenge tip inserted by
                // handleChallengeStartTipMessage.
                it.msgId == messageId && it.type == 30
            }
            if (index in mutableList.indices) {
                // indexOfFirst returns -1 when nothing matches, which the indices check rejects.
                mutableList.removeAt(index)
            }
        }
        if (catchEnabled) {
            runCatching { removeAction() }
        } else {
            removeAction()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // launchWhenResumed holds the block until the room scope is resumed.
        ludoRoom.lifecycleScope.launchWhenResumed {
            roomMemberTaskNoticeFlow.launchIn(this)
        }
        ludoRoom.lifecycleScope.launchWhenResumed {
            // The status request waits 10 s after resume.
            delay(10000L)
            val apiResponse = syncPremiseGateway {
                RoomGatewayProtoRepository.getRoomStatusMsgWithDelayTenSeconds(ludoRoom.roomId)
            }
            LogTools.logDebug(logTag) { "roomStatusMsgWithDelayTenSeconds apiResponse:$apiResponse" }
            if (apiResponse.isSuccess()) {
                // A success with null data ends this coroutine without emitting anything.
                val statusMsgDetailModel = apiResponse.data ?: return@launchWhenResumed
                // The status is emitted before the tips are handled, so collectors receive it
                // first.
                getRoomStateMessageFlow().emit(statusMsgDetailModel)
                // 处理系统消息
                handleChallengeStartTipMessage(statusMsgDetailModel)
                // 处理道具消息
                handleBonusState(statusMsgDetailModel)
            }
        }
        ludoRoom.launchWhenLoginSuccess { _ ->
            if (shouldShowShareSingleRoom()) {
                // collectLatest sets a new share event for every true value, so a later
                // online-friend change can trigger the share again.
                shareSingleRoomFlow().collectLatest { canShare ->
                    if (canShare) {
                        // The event carries the room id, which its reader compares with the room it
                        // shows; a new ConsumableEvent object is emitted each time.
                        shareState.value = ConsumableEvent(ludoRoom.roomId)
                    }
                }
            }
        }

    }

    /**
     * 展示会话提示。
     * @param statusMsgDetailModel 房间状态详情。
     */
    private fun handleChallengeStartTipMessage(statusMsgDetailModel: RoomDelayStatusMsgDetailModel) {
        val challengeCountDown = statusMsgDetailModel.roomMemberChallengeCountdown
        // Example: a countdown of 60 gives a deadline 60000 ms after now.
        val deadline = SystemClock.elapsedRealtime() + challengeCountDown * 1000L
        LogTools.logDebug(logTag) {
            "handleChallengeStartTipMessage call roomMemberChallengeCountdown:$challengeCountDown isMember:${RoomIdentity.isMember()} triggerTime:${limiter.getCurrentTriggerCountForToday("MEMBER_CHALLENGE_TASK")}"
        }
        // The tip needs a positive countdown and member identity, and the limiter must allow it
        // with a limit of 5.
        if (challengeCountDown > 0 &&
            RoomIdentity.isMember() &&
            limiter.isTriggerAllowed("MEMBER_CHALLENGE_TASK", 5)
        ) {
            val localMsgId = UUID.randomUUID().toString()
            val chatModel = RoomChatModel().apply {
                msgId = localMsgId
                type = 30
                memberChallengeStartedMessage = RoomChatModel.MemberChallengeStartedMessage(deadline)
            }
            chatModel.dispatchRoomChatMessage(ludoRoom)
            // The delay is measured after the insert, so the message is removed at the deadline
            // itself.
            val delayMillis = deadline - SystemClock.elapsedRealtime()
            if (delayMillis > 0) {
                ludoRoom.lifecycleScope.launch {
                    delay(delayMillis)
                    removeChallengeMessage(localMsgId)
                }
            }
            // The trigger is recorded only after the message is inserted and its removal is
            // scheduled.
            limiter.recordTrigger("MEMBER_CHALLENGE_TASK")
        }
    }

    companion object
}
