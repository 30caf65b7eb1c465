/*
 * Tracks a room's chat-silence limits as a flow of DisableChatState and sends limit changes
 * through the socket manager. State arrives two ways: from the silence info in each successful
 * room login, and from silence replay events on the event bus. Both pass through
 * applySilenceState, which picks NoneLimit, DisableAll or DisablePart and schedules a coroutine
 * that clears the limit at its deadline. Only one release job is kept at a time, and each new
 * state cancels the previous one. Replay events also post a system chat message and, for the
 * user's own operations 1 and 2, a success toast.
 */
package com.norrira.ludochat.manager.component.disablechat

import android.os.SystemClock
import com.norrira.ludochat.ext_fun.getString3
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config2.LogFacade
import app.room.RoomDataState
import app.room.SpecialRoom
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.lifecycle.ext.repeatOnLoginSuccess
import com.norrira.ludochat.manager.component.scaffolds.room.RoomLifecycleComponent
import com.norrira.ludochat.model.ChatSilenceInfo
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.SilenceChatReplayModel
import com.norrira.ludochat.manager.component.scaffolds.room.RoomLifecycleBinder
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
import tracking.ToastUtil

class DisableChatComponent(
    private val ludoRoom: SpecialRoom
) : RoomLifecycleComponent, DisableChatController {

    /**
     * The tag is empty when logging is off.
     */
    private val logTag = if (LogFacade.isLoggable()) {
        "DisableChatComponent"
    } else {
        ""
    }

    /**
     * The flow is looked up on the room's platform by name, and the lambda supplies a flow
     * starting at NoneLimit when one has to be created.
     */
    private val disableChatState: MutableStateFlow<DisableChatState> =
        ludoRoom.platform.getOrCreateStateFlow("componentDisableChatState") {
            createInitialState(it)
        }

    /**
     * This holds the pending coroutine that resets the state to NoneLimit at the deadline; only
     * the latest one is kept.
     */
    private var releaseJob: Job? = null

    /**
     * Each text is resolved from resources only on first use.
     */
    private val unmuteAllMessage by
        lazy { createUnmuteAllMessage() }
    private val unmuteUserMessage by
        lazy { createUnmuteUserMessage() }
    private val muteAllMessage by
        lazy { createMuteAllMessage() }
    private val muteUserMessage by
        lazy { createMuteUserMessage() }
    private val muteRoomMessage by
        lazy { createRoomMuteMessage() }

    override val room: SpecialRoom
        get() = ludoRoom

    override fun bindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.bindLifecycleObserver(this, roomLifecycleOwner)
    }

    override fun unbindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.unbindLifecycleObserver(this, roomLifecycleOwner)
    }

    override fun getDisableChatStateFlow(): MutableStateFlow<DisableChatState> = disableChatState

    /**
     * These values map back to NoneLimit in applySilenceState: not banned, members allowed, level
     * 1 and time 0.
     */
    override fun resetDisableChat() {
        MineLorManager.getInstance().sendChatSilence(
            isBanned = false,
            noVipMember = false,
            leastLevel = 1,
            banTime = 0
        )
    }

    override fun getDisableChatState(): DisableChatState {
        return DisableChatStateHelper.getDisableChatState(this)
    }

    override fun setDisableChat(
        allDisable: Boolean,
        userLevelLimit: Int,
        nonMemberDisable: Boolean,
        duration: Int
    ) {
        // userLevelLimit is sent as leastLevel and duration as banTime.
        MineLorManager.getInstance().sendChatSilence(
            isBanned = allDisable,
            noVipMember = nonMemberDisable,
            leastLevel = userLevelLimit,
            banTime = duration
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The server's silence info is reapplied after every successful login, so the state
        // follows the server after reconnecting.
        room.repeatOnLoginSuccess { entity ->
            val chatSilenceInfo = entity.roomLoginSuccessful.chatSilenceInfo
            LogTools.logError(logTag) {
                "repeatOnLoginSuccess chatSilenceInfo:$chatSilenceInfo"
            }
            applySilenceState(chatSilenceInfo)
        }
        room.lifecycleScope.launchWhenResumed {
            EventBus2
                .observeRoom("122")
                .observe(room) {
                    val event = it as? SilenceChatReplayModel ?: return@observe
                    // A room id of zero or below is accepted for any room; a positive id must
                    // match this room.
                    if (event.roomId > 0 && event.roomId != room.roomId) {
                        return@observe
                    }
                    when (event.operate) {
                        1 -> applySilenceState(event.silence)
                        // Operations 2 and 3 lift every limit
                        2,
                        3 -> applySilenceState(event.silence.copy(false, false, 1, 0))
                        else -> applySilenceState(event.silence)
                    }
                    // This tests the event's own silence flag, not the cleared copy, so operations
                    // 2 and 3 still post a message when the incoming event was silenced.
                    if (event.silence.silence) {
                        showSilenceReplayMessage(event)
                    }
                    showOperateResult(event.operate, event.userid)
                }
        }
    }

    private fun cancelReleaseJob() {
        releaseJob?.cancel()
        releaseJob = null
    }

    /**
     * A null info gives no limit. Example: minLevel 0 is raised to 1, and leftTime 90 gives a
     * deadline 90,000 ms after the current elapsedRealtime.
     */
    private fun applySilenceState(chatSilenceInfo: ChatSilenceInfo?) {
        val allDisable = chatSilenceInfo?.silence == true
        val userLevelLimit = chatSilenceInfo?.minLevel?.coerceAtLeast(1) ?: 1
        val nonMemberDisable = chatSilenceInfo?.member == true
        val chatLeftTimeSeconds = chatSilenceInfo?.leftTime ?: 0
        val disableDeadline = SystemClock.elapsedRealtime() + chatLeftTimeSeconds * 1000L
        LogTools.logError(logTag) {
            "handleDisableChatState call" +
                    " allDisable:$allDisable" +
                    " userLevelLimit:$userLevelLimit" +
                    " nonMemberDisable:$nonMemberDisable" +
                    " chatLeftTimeSeconds:$chatLeftTimeSeconds" +
                    " disableDeadline:$disableDeadline"
        }
        // Cancelling first stops an older timer from overwriting this newer state with NoneLimit.
        cancelReleaseJob()
        // Order matters: no remaining time wins even when everything is banned, and a partial
        // limit with level 1 or below and members allowed counts as no limit.
        val targetDisableChatState = when {
            chatLeftTimeSeconds <= 0 -> DisableChatState.NoneLimit
            allDisable -> DisableChatState.DisableAll(disableDeadline)
            userLevelLimit <= 1 && !nonMemberDisable -> DisableChatState.NoneLimit
            else -> DisableChatState.DisablePart(userLevelLimit, nonMemberDisable, disableDeadline)
        }
        LogTools.logError(logTag) {
            "==> target disableChatState:${targetDisableChatState.javaClass.simpleName}"
        }
        disableChatState.value = targetDisableChatState
        if (targetDisableChatState != DisableChatState.NoneLimit) {
            val releaseDelayMs = disableDeadline - SystemClock.elapsedRealtime()
            // A release job is scheduled only when more than one second remains before the
            // deadline.
            if (releaseDelayMs > 1000L) {
                // Lift the limit once the deadline has passed
                releaseJob = room.lifecycleScope.launch {
                    delay(releaseDelayMs)
                    disableChatState.value = DisableChatState.NoneLimit
                }
            }
        }
    }

    private fun showSilenceReplayMessage(event: SilenceChatReplayModel) {
        // Positions 1 and 6 select the all-users text and the per-user text with the username
        // filled in; any other combination gives an empty text, and no message is posted.
        val operateText = when (event.operate) {
            1 -> when (event.position) {
                1 -> muteAllMessage
                6 -> muteUserMessage.replaceX(event.username)
                else -> ""
            }
            2 -> when (event.position) {
                1 -> unmuteAllMessage
                6 -> unmuteUserMessage.replaceX(event.username)
                else -> ""
            }
            3 -> muteRoomMessage
            else -> ""
        }

        if (operateText.isNotEmpty()) {
            // The text becomes a type 3 room chat entry that carries the operation details for the
            // chat list.
            RoomChatModel().apply {
                type = 3
                systemMessage = RoomChatModel.SystemMessage(
                    message = operateText,
                    userName = event.username,
                    userId = event.userid,
                    disableChatMessage = RoomChatModel.DisableChatMessage(
                        userId = event.userid,
                        userName = event.username,
                        position = event.position,
                        operate = event.operate
                    )
                )
            }.dispatchRoomChatMessage(room)
        }
    }

    private fun showOperateResult(operate: Int, operateUserid: Long) {
        // The toast is shown only when the current account made the change and the operation is 1
        // or 2.
        if (operateUserid == AccountManager.selfUid && operate in 1..2) {
            ToastUtil.showLong(getString3(R.string.room_success))
        }
    }

    companion object {
        /**
         * The room data state argument is ignored; every new flow starts with no limit.
         */
        private fun createInitialState(it: RoomDataState<DisableChatState>): MutableStateFlow<DisableChatState> =
            MutableStateFlow(DisableChatState.NoneLimit)

        private fun createRoomMuteMessage() = getString3(R.string.C_1460_0043)

        private fun createMuteAllMessage() = getString3(R.string.C_1460_0039)

        private fun createUnmuteAllMessage() = getString3(R.string.C_1460_0041)

        private fun createMuteUserMessage() = getString3(R.string.C_1460_0040)

        private fun createUnmuteUserMessage() = getString3(R.string.C_1460_0042)
    }

}
