/*
 * Tracks whether room chat is silenced and how long the silence has left, keeping the flag, end
 * time and notifications in flows fetched by key from the room's platform. Server replies arriving
 * as room event "122" pass through recoverChatDisableState, which sets the flag and starts a
 * countdown that ticks remainingStepUpdateFlow until the end time passes, then clears the flag.
 * Each reply's action type is also pushed into disableActionNotifyFlow, whose collector posts a
 * system chat message. disable and unDisable only send requests, so the state changes only when a
 * reply arrives.
 */
package com.norrira.ludochat.manager.chatdisable

import app.eventbus.EventBus2
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.localizedText
import com.norrira.ludochat.lifecycle.LudoRoomLifecycleHook
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.SilenceChatReplayModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.utils.EventParam
import com.norrira.ludochat.utils.EventParamHelper
import com.norrira.ludochat.utils.JsonHelper
import com.norrira.ludochat.utils.LudoLogger
import tracking.EventReporter
import tracking.ToastUtil
import helper.BoolConverter
import app.room.SpecialRoom as LudoRoom
import lang.LangKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatDisableManager(private val ludoRoom: LudoRoom):LudoRoomLifecycleHook(ludoRoom) {
    companion object
    private val logTag = "ChatDisableManager"
    /**
     * Set to true only by recoverChatDisableState with positive seconds, and set back to false
     * when a countdown finishes or a reply clears it.
     */
    private val disableStateFlow: MutableStateFlow<Boolean> = ludoRoom.platform.getOrCreateStateFlow("disableStateFlow") {
        MutableStateFlow(false)
    }

    /**
     * Holds the end time in SystemClock.elapsedRealtime milliseconds, or -1 when no countdown
     * runs; changing the wall clock does not shift it.
     */
    private val disableEndTimeFlow: MutableStateFlow<Long> = ludoRoom.platform.getOrCreateStateFlow("futureCompletableFlow") {
        MutableStateFlow<Long>(-1)
    }

    /**
     * Ticks carry no data: subscribers call getRemainingDuration on each one. One spare slot with
     * DROP_OLDEST means emit never suspends the countdown.
     */
    private val remainingStepUpdateFlow = ludoRoom.platform.getOrCreateSharedFlow("remainingStepUpdateFlow") {
        MutableSharedFlow<Unit>(
            extraBufferCapacity = 1,//避免订阅者处理慢
            onBufferOverflow = BufferOverflow.DROP_OLDEST //避免无限积压
        )
    }

    /**
     * With no buffer, emit suspends until every current subscriber takes the value, and a value
     * emitted with no subscriber is lost.
     */
    private val disableActionNotifyFlow = ludoRoom.platform.getOrCreateSharedFlow("disableActionNotifyFlow") {
        MutableSharedFlow<Int>()
    }

    /**
     * Replaced on every countdownChatDisableDuration call so that only one loop drives the tick
     * flow.
     */
    var countDownJob: Job? = null

    /**
     * Example: end 10,000, now 7,500 gives 2,500; once now passes the end it gives 0, and the -1
     * sentinel also gives 0.
     */
    fun getRemainingDuration(): Long {
        val disableEndTime = disableEndTimeFlow.value
        return if (disableEndTime > 0) {
            val stillRemaining = disableEndTime - SystemClock.elapsedRealtime()
            stillRemaining.coerceAtLeast(0)
        } else 0
    }

    fun countDownChatDisableDuration(
        scope: CoroutineScope = ludoRoom.lifecycleScope,
        remainingSeconds: Int
    ) {
        LudoLogger.instance.debug(logTag) {
            "countDownChatDisableDuration call remainingSeconds:$remainingSeconds"
        }
        // Cancelling first stops an older loop from emitting ticks or clearing the flag after the
        // new end time is set.
        countDownJob?.cancel()
        countDownJob = scope.launch {
            val isChatDisableCountDown = remainingSeconds > 0
            // Example: 30 seconds at elapsedRealtime 1,000,000 stores 1,030,000.
            disableEndTimeFlow.value = if (isChatDisableCountDown) SystemClock.elapsedRealtime() +
                    remainingSeconds * DateUtils.SECOND_IN_MILLIS else -1
            // For zero or negative seconds a single tick lets the UI show no time left, and the
            // flag is left to the caller.
            if (!isChatDisableCountDown) {
                remainingStepUpdateFlow.emit(Unit)
                return@launch
            }
            while (true) {
                // The loop ends when the job is cancelled or elapsedRealtime reaches the stored
                // end time.
                if (!isActive || !isDisableCountingDown()) {
                    break
                }
                LudoLogger.instance.debug(logTag) {
                    "countDownChatDisableDuration call remainingDuration${getRemainingDuration()}"
                }
                remainingStepUpdateFlow.emit(Unit)
                delay(950L)
            }
            // A job cancelled during delay throws at that point and never reaches this line, so a
            // replacing countdown keeps control of the flag.
            disableStateFlow.value = false
        }
    }

    fun getDisableActionFlow(): Flow<Int> = disableActionNotifyFlow

    fun getRemainingStepUpdateFlow(): Flow<Unit> = remainingStepUpdateFlow

    fun getDisableStateFlow(): Flow<Boolean> = disableStateFlow

    fun isChatDisabled() = disableStateFlow.value

    /**
     * Sends the request only; the flag changes when the server's event "122" reply comes back.
     */
    fun disable() {
        LudoLogger.instance.debug(logTag) {
            "disable call"
        }
        if (isChatDisabled()) {
            return
        }
        MineLorManager.getInstance().requestChatDisable(true)
    }

    fun unDisable() {
        LudoLogger.instance.debug(logTag) {
            "unDisable call"
        }
        if (!isChatDisabled()) {
            return
        }
        MineLorManager.getInstance().requestChatDisable(false)
    }

    /**
     * Action types 1, 2 and 3 choose the text, and any other value dispatches a message with empty
     * content.
     */
    private fun showChatDisableSystemMessage(actionType: Int) {
        val content = when (actionType) {
            1 -> {
                localizedText(LangKeys.C_1390_044)
            }

            2 -> {
                localizedText(LangKeys.C_1390_045)
            }

            3 -> {
                localizedText(LangKeys.C_1390_046)
            }

            else -> {
                ""
            }
        }
        RoomChatModel().apply {
            type = 3
            systemMessage = RoomChatModel.SystemMessage(
                    content
            )
        }.dispatchRoomChatMessage(ludoRoom)
    }

    /**
     * A positive value sets the flag and starts the countdown; zero or less clears the flag and
     * resets the end time to -1.
     */
    fun recoverChatDisableState(remainingSeconds: Int){
        LudoLogger.instance.debug(logTag) {
            "recoverChatDisableState call remainingSeconds:$remainingSeconds"
        }
        val isDisable=remainingSeconds>0
        disableStateFlow.value = isDisable
        countDownChatDisableDuration(remainingSeconds = remainingSeconds)
    }

    private fun isDisableCountingDown(): Boolean {
        val disableEndTime = disableEndTimeFlow.value
        return disableEndTime > 0 && SystemClock.elapsedRealtime() < disableEndTime
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LudoLogger.instance.debug(logTag) {
            "onCreate call"
        }
        // Registration waits until the room first resumes, and the observer is tied to the room's
        // lifecycle.
        ludoRoom.lifecycleScope.launchWhenResumed {
            EventBus2.observeRoom("122")
                .observe(ludoRoom, Observer { event ->
                    val silenceChatReplay = event as? SilenceChatReplayModel ?: return@Observer
                    // A coroutine is needed because emitting into disableActionNotifyFlow can
                    // suspend.
                    ludoRoom.lifecycleScope.launch {
                        LudoLogger.instance.debug(logTag) {
                            "Event.ROOM_SILENCE_CHAT receive silenceChatReplay:${
                                JsonHelper.toJson(
                                    silenceChatReplay
                                )
                            }"
                        }
                        val actionType = silenceChatReplay.operate
                        val remainingSeconds = silenceChatReplay.leftTime
                        // operate 1 carries the remaining seconds; 2 and 3 end the countdown
                        when (actionType) {
                            1 -> {
                                recoverChatDisableState(remainingSeconds)
                            }

                            // Types 2 and 3 end the silence whatever leftTime holds.
                            2, 3 -> {
                                recoverChatDisableState(0)
                            }
                        }
                        // The report and toast run before the emit, which may suspend until the
                        // message collector receives the value.
                        reportHostDisableAction(actionType)
                        disableActionNotifyFlow.emit(actionType)
                    }
                })
        }
        // Collects the action types emitted above and turns each one into a system chat message.
        ludoRoom.lifecycleScope.launchWhenResumed {
            getDisableActionFlow().collect { actionType ->
                LudoLogger.instance.debug(logTag) {
                    "disableActionNotifyFlow receive actionType:$actionType"
                }
                showChatDisableSystemMessage(actionType)
            }
        }
    }

    private fun reportHostDisableAction(actionType: Int) {
        // Only the host reports, and only for action types 1 and 2.
        if (!RoomIdentity.isHost) {
            return
        }
        if (actionType != 1 &&
            actionType != 2) {
            return
        }
        // The reported value encodes whether the action was type 1.
        val actionSuccess=BoolConverter.toInt(actionType==1).toString()
        // Report the host's silence action as click event 20312
        val eventParam = EventParam(20312)
        with(EventParamHelper.instance) {
            eventParam.appendCommonParams()
        }
        EventReporter.reportEvent(
                20312,
                actionSuccess,
                eventParam
        )
        LudoLogger.instance.info("ROOM_TRACKING", true) {
            "reportClick eventId:20312 value:$actionSuccess params:$eventParam"
        }
        // Type 1 shows one toast text; type 2 shows the other.
        ToastUtil.showShort(
                if (actionType==1){
                    localizedText(LangKeys.C_1390_104)
                }else{
                    localizedText(LangKeys.C_1390_105)
                }
        )
    }
}
