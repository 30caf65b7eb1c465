/*
 * Exits the room when no matching login result arrives within ten seconds of a login request. The
 * tracker decides when a window opens and which result closes it. Each window carries a generation
 * number, so a delayed coroutine can tell whether it was cancelled or replaced. Request ids that
 * time out are kept, so later results for them are answered with IGNORE_CONFIRMED_TIMEOUT.
 */
package com.norrira.ludochat.manager.component.roomloginresulttimeout

import androidx.lifecycle.LifecycleOwner
import analytics.RoomTag2
import analytics.SailfishLogger
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponent
import com.norrira.ludochat.model.ExitByReconnectFail
import app.config2.LogFacade
import app.eventbus.EventBus2
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import com.raldelor.logtools.LogTools
import app.room.SpecialRoom

/**
 * 登录结果超时窗口组件
 *
 * 登录请求发出后 10 秒内未收到登录结果回调，则退出当前房间；
 * 超时之后才到达的对应登录结果会被忽略。
 */
class RoomLoginResultTimeoutComponent(
    private val ludoRoom: SpecialRoom
) : RoomComponent(), RoomLoginResultListener {

    private val logTag = if (LogFacade.isLoggable()) "LoginTimeout" else ""

    private var destroyed = false
    private var timeoutJob: Job? = null
    /**
     * Bumped when a window opens and again when it is cancelled. A timeout coroutine acts only if
     * the value it captured is still current.
     */
    private var generation = 0L
    private val requestTracker = LoginRequestTracker(room.roomId)
    /**
     * Concurrent set of ids that have already timed out. It is never cleared, so a late result for
     * such an id is ignored for the component's whole life.
     */
    private val timedOutRequestIds: MutableSet<String> =
        Collections.newSetFromMap(ConcurrentHashMap())

    override val room: SpecialRoom
        get() = ludoRoom

    @Synchronized
    override fun onLoginRequestSent(requestRoomId: Long, requestId: String?) {
        LogTools.logDebug(logTag) { "onLoginRequestSent call requestRoomId:$requestRoomId requestId:$requestId isEnabled:${isEnabled()}" }
        if (!isEnabled() || destroyed) {
            return
        }
        // Returns false for another room, after a timeout, or while a window is already open for
        // the pending batch.
        if (!requestTracker.recordRequestSent(requestRoomId, requestId.orEmpty())) {
            return
        }
        val requestGeneration = generation + 1
        generation = requestGeneration
        timeoutJob = launchCoroutine {
            delay(TIMEOUT_MS.milliseconds)
            onTimeout(requestGeneration)
        }
    }

    @Synchronized
    override fun onLoginResult(responseRoomId: Long, requestId: String?): RoomLoginResultDecision {
        LogTools.logDebug(logTag) { "onLoginResult call responseRoomId:$responseRoomId requestId:$requestId isEnabled:${isEnabled()}" }
        if (!isEnabled()) {
            return RoomLoginResultDecision.CONTINUE
        }
        // Checked before destroyed, so a late result for a timed-out id is still reported as
        // ignored after destroy.
        if (
            isTimedOutResponse(
                roomId = room.roomId,
                responseRoomId = responseRoomId,
                requestId = requestId.orEmpty(),
                timedOutRequestIds = timedOutRequestIds
            )
        ) {
            return RoomLoginResultDecision.IGNORE_CONFIRMED_TIMEOUT
        }
        if (destroyed) {
            return RoomLoginResultDecision.CONTINUE
        }
        if (!requestTracker.confirmResponse(responseRoomId, requestId.orEmpty())) {
            return RoomLoginResultDecision.CONTINUE
        }
        cancelTimeout()
        return RoomLoginResultDecision.CONTINUE
    }

    private fun cancelTimeout() {
        LogTools.logDebug(logTag) { "cancelTimeout call" }
        // The increment makes an already scheduled onTimeout see a stale generation, even if
        // cancel() comes too late to stop it.
        generation += 1
        timeoutJob?.cancel()
        timeoutJob = null
    }

    private fun onTimeout(timeoutGeneration: Long) {
        LogTools.logDebug(logTag) { "onLoginResultTimeout call isEnabled:${isEnabled()}" }
        if (!isEnabled()) return
        // The check and the drain run under the lock. The exit itself is dispatched outside it.
        val shouldExit = synchronized(this) {
            // 仅在未销毁且代次未变化时取出仍在等待结果的请求
            val timedOutRequestIds = if (!destroyed && timeoutGeneration == generation) {
                requestTracker.drainTimedOut()
            } else {
                null
            }
            if (timedOutRequestIds != null) {
                // Ids are kept only for a positive room id, because isTimedOutResponse never
                // matches when roomId is not positive.
                if (room.roomId > 0L) {
                    this.timedOutRequestIds.addAll(
                        timedOutRequestIds.filter { requestId -> requestId.isNotEmpty() }
                    )
                }
                timeoutJob = null
                true
            } else {
                false
            }
        }
        if (shouldExit) {
            LogTools.logDebug(logTag) { "==> dispatch exit room event" }
            val observer = RoomServiceHolder.observer
            // Uses the service observer when present and closes the previous socket. Otherwise it
            // posts an exit event on the room bus.
            if (observer != null) {
                observer.exitRoom(isClosePreSocket = true)
            } else {
                EventBus2.observeRoom("116").post(ExitByReconnectFail())
            }
            SailfishLogger.info(RoomTag2.leaveRtc) { "登录超时，离开频道" }
        }
    }

    private fun isEnabled(): Boolean = OptimizationSwitchConfig.isEnabled()

    @Synchronized
    override fun onDestroy(owner: LifecycleOwner) {
        // Set under the same lock as onTimeout's check, so a coroutine already past its delay
        // skips the exit.
        destroyed = true
        cancelTimeout()
        super.onDestroy(owner)
    }

    companion object {

        private const val TIMEOUT_MS = 10_000L
    }
}
