/*
 * Drives automatic reconnection of a RoomWebSocket by listening to its state callbacks and
 * launching delayed calls to socketConnectAction in the given scope. A connection failure triggers
 * another attempt, except for two failure messages that are skipped. Connecting, disconnecting or
 * closing resets the shared counters. Each attempt posts its attempt number to EventBus2 and waits
 * a Fibonacci-style gap first. Once more than five attempts have been counted,
 * onReconnectionFailed is invoked instead.
 */
package com.norrira.ludochat.network.socket.reconnector

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.network.socket.ConnectionCallbackDefaults
import com.norrira.ludochat.network.socket.ConnectionListener
import com.norrira.ludochat.network.socket.RoomWebSocket
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
import okhttp3.Response

class SocketReconnector(
    private val socket: RoomWebSocket,
    private val scope: CoroutineScope,
    private val socketConnectAction: () -> Unit,
    private val onReconnectionFailed: () -> Unit
) {
    private val tag = "SocketReconnector"

    /**
     * Holds the job that waits and then connects; a new attempt cancels a still-active one.
     */
    private var reconnectJob: Job? = null

    @Volatile
    private var reconnectEnable = true
    /**
     * Set by a launched job before it connects and cleared by failures, resets and new attempts,
     * so only one job proceeds at a time.
     */
    private val reconnecting = AtomicBoolean(false)
    @Volatile
    private var reconnectionTimes = 0
    private val maxReconnectionTimes = 5

    private val socketListener = object : ConnectionListener {
        override fun onDisconnected(code: Int?, msg: String?) {
            ConnectionCallbackDefaults.onDisconnectedDefault(this, code, msg)
            // The no-argument reset also turns reconnectEnable off, so later failures do not retry
            // until onConnecting, reconnect or setEnable turns it back on.
            resetState()
            LogTools.logError(tag) { "received socket onDisconnected set reconnectEnable:$reconnectEnable isReconnecting:$reconnecting currentReconnectionTimes:$reconnectionTimes" }
        }

        override fun onClosed() {
            ConnectionCallbackDefaults.onClosedDefault(this)
            resetState()
            LogTools.logError(tag) { "received socket onClosed set reconnectEnable:$reconnectEnable isReconnecting:$reconnecting currentReconnectionTimes:$reconnectionTimes" }
        }

        override fun onConnected() {
            ConnectionCallbackDefaults.onConnectedDefault(this)
            // Passing true clears the counter and the in-progress flag but keeps reconnection
            // enabled.
            resetState(true)
            LogTools.logError(tag) { "received socket onConnected set isReconnecting:$reconnecting currentReconnectionTimes:$reconnectionTimes" }
        }

        override fun onConnectionFailed(throwable: Throwable, response: Response?) {
            ConnectionCallbackDefaults.onConnectionFailedDefault(this, throwable, response)
            // Failures whose message matches "Socket closed" or "Canceled", ignoring case, return
            // early and schedule no retry.
            if (throwable is SocketException && throwable.message.equals("Socket closed", true)) {
                LogTools.logError(tag) { "received socket onConnectionFailed throwable$throwable ignore" }
                return
            }
            if (throwable is IOException && throwable.message.equals("Canceled", true)) {
                LogTools.logError(tag) { "received socket onConnectionFailed throwable$throwable ignore" }
                return
            }
            // Cleared first so the job launched by reconnectIfNeeded can claim the flag.
            reconnecting.set(false)
            LogTools.logError(tag) { "received socket onConnectionFailed set isReconnecting:false and next do reconnectIfNeeded()" }
            reconnectIfNeeded()
        }

        override fun onConnecting() {
            ConnectionCallbackDefaults.onConnectingDefault(this)
            reconnectEnable = true
            LogTools.logError(tag) { "received socket onConnecting set reconnectEnable:$reconnectEnable" }
        }
    }

    init {
        // Removing before adding keeps this listener from being registered twice on the socket.
        socket.removeStateCallback(socketListener)
        socket.addStateCallback(socketListener)
    }

    /**
     * 重连次数@param[times]
     */
    private fun calculateReconnectionGap(times: Int): Long {
        // 斐波那契数列求间隔
        var fibA = 1375L
        var fibB = 1375L
        // Gaps in milliseconds: times 0 to 2 give 1375, 3 gives 2750, 4 gives 4125, 5 gives 6875;
        // 6 would give 11000, capped to 8000.
        if (times < 1) {
            return fibB
        }
        var tempA: Long
        repeat(times - 2) {
            tempA = fibB
            fibB += fibA
            fibA = tempA
        }
        if (fibB > 8000) {
            fibB = 8000L
        }
        LogTools.logError(tag) { "calculateReconnectionGap() call params \n times:$times fibB:$fibB" }
        return fibB
    }

    fun cancel() {
        // Resetting first disables reconnection, so a failure callback that follows cannot
        // schedule a new attempt.
        resetState()
        reconnectJob?.cancel()
        LogTools.logError(tag) { "cancel() call set reconnectEnable:$reconnectEnable isReconnecting:$reconnecting currentReconnectionTimes:$reconnectionTimes and do reconnectJob.cancel" }
    }

    fun destroy() {
        LogTools.logError(tag) { "destroy() call next do cancel()" }
        // The listener is removed before cancelling, so callbacks after this point no longer reach
        // this reconnector.
        socket.removeStateCallback(socketListener)
        cancel()
    }

    fun reconnect() {
        reconnecting.set(false)
        reconnectEnable = true
        LogTools.logError(tag) { "reconnect() call set isReconnecting:$reconnecting reconnectEnable:$reconnectEnable next do reconnectIfNeeded()" }
        reconnectIfNeeded()
    }

    /**
     * 若需要重连 则执行重连
     */
    fun reconnectIfNeeded(isDelayed: Boolean = true) {
        LogTools.logError(tag) { "reconnectIfNeeded() isDelayed:$isDelayed" }
        if (!reconnectEnable) {
            LogTools.logError(tag) { "reconnectIfNeeded() return by reconnectEnable:$reconnectEnable" }
            return
        }
        // The counter rises before the limit check, so the sixth call without a reset gives up
        // instead of launching a job.
        reconnectionTimes++
        if (reconnectionTimes > maxReconnectionTimes) {
            giveUp()
            LogTools.logError(tag) { "reconnectIfNeeded() onReconnectionFailed() by currentReconnectionTimes:$reconnectionTimes" }
            return
        }
        // The flag is cleared after cancelling the old job so the new job's compareAndSet can
        // succeed.
        reconnectJob?.let {
            if (it.isActive) {
                it.cancel()
                reconnecting.set(false)
            }
        }
        reconnectJob = scope.launch {
            if (!reconnecting.compareAndSet(false, true)) {
                LogTools.logError(tag) { "it is reconnecting, so ignore this invoke" }
                return@launch
            }
            EventBus2.observeRoom("111").post(reconnectionTimes)
            if (isDelayed) {
                try {
                    val gap = calculateReconnectionGap(reconnectionTimes)
                    // If the job is cancelled during the delay, the exception is caught here,
                    // isActive below is then false, and socketConnectAction is skipped.
                    delay(gap)
                } catch (e: CancellationException) {
                    LogTools.logError(tag) { "Cancel the delayed job when network recovered and reconnect immediately" }
                }
            }
            if (isActive) {
                socketConnectAction()
                LogTools.logError(tag) { "socketConnectAction.invoke()" }
            }
        }
    }

    private fun giveUp() {
        // Keeps reconnectEnable as it is while zeroing the counter, so a later call starts
        // counting again from one.
        resetState(true)
        reconnectJob?.cancel()
        onReconnectionFailed()
    }

    private fun resetState(withOutReconnectEnable: Boolean = false) {
        if (!withOutReconnectEnable) {
            reconnectEnable = false
        }
        reconnecting.set(false)
        reconnectionTimes = 0
    }

    fun setEnable(enable: Boolean?) {
        LogTools.logError(tag) { "setEnable() enable:$enable" }
        // A null argument changes nothing; false also cancels any pending attempt and zeroes the
        // counter.
        if (enable != null) {
            reconnectEnable = enable
            if (!reconnectEnable) {
                cancel()
            }
        }
    }

    companion object
}
