/*
 * Merges three reset signals into one combined string and re-emits it on a shared flow taken from
 * the room platform. Each private flow gets a value either from its notify method or from a
 * 2-second timer started once room info is complete. The combine waits until all three flows have
 * emitted at least once, and only then re-emits. Collection runs only while the owner is resumed.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import room.RoomLifecycleObserver
import app.room.SpecialRoom
import app.util2.Logger2
import com.norrira.ludochat.lifecycle.ext.withRoomInfoComplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SideLoopAlignment(private val ludoRoom: SpecialRoom) : RoomLifecycleObserver(ludoRoom) {

    companion object;

    private val tag = "SideLoopAlignment"

    /**
     * Fetched under a fixed key from the room platform; loopResetFlow exposes it as a read-only
     * Flow.
     */
    private val loopResetShareFlow = ludoRoom.platform.getOrCreateSharedFlow("loopResetShareFlow") { MutableSharedFlow<String>() }

    /**
     * These flows have no replay, so a value emitted before the combine starts collecting is lost.
     */
    private val operationsFlow = MutableSharedFlow<String>()
    private val eventAndGameFlow = MutableSharedFlow<String>()
    private val passAndActivitysFlow = MutableSharedFlow<String>()

    fun loopResetFlow(): Flow<String> = loopResetShareFlow

    private var eventAndGameLoopResetJob:Job? = null
    /**
     * Cancels this flow's 2-second timer if it is still pending, so the given value replaces the
     * timer's value. If the timer has already fired, the cancel has no effect.
     */
    fun notifyResetLoopEventAndGameReset(value: String) {
        eventAndGameLoopResetJob?.cancel()
        ludoRoom.lifecycleScope.launch {
            Logger2.info(tag, "notifyResetLoopEventAndGameReset value:$value")
            eventAndGameFlow.emit(value)
        }
    }

    private var passAndActivitysLoopResetJob:Job? = null
    fun notifyResetLoopPassAndActivitys(value: String) {
        passAndActivitysLoopResetJob?.cancel()
        ludoRoom.lifecycleScope.launch {
            Logger2.info(tag, "notifyResetLoopPassAndActivitys value:$value")
            passAndActivitysFlow.emit(value)
        }
    }

    private var operationsLoopResetJob:Job? = null
    fun notifyResetLoopOperationsActivity(value: String) {
        operationsLoopResetJob?.cancel()
        ludoRoom.lifecycleScope.launch {
            Logger2.info(tag, "notifyResetLoopOperationsActivity value:$value")
            operationsFlow.emit(value)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launchWhenResumed {
            // Values join in argument order with ", ". After all three timers fire the result is
            // "operationsLoopResetJob, eventAndGameLoopResetJob, passAndActivitysLoopResetJob". A
            // later notifyResetLoopPassAndActivitys("x") changes only the last part, to "x".
            combine(operationsFlow, eventAndGameFlow, passAndActivitysFlow) { values -> values.joinToString() }
                .collect {
                    Logger2.info(tag, "loopResetShareFlow emit:$it")
                    loopResetShareFlow.emit(it)
                }
        }

        // 房间信息完整后,3个独立倒计时校准任务各自计时,2秒后分别发出重置信号
        owner.lifecycleScope.launch {
            ludoRoom.withRoomInfoComplete {
                // The job is stored so the matching notify method can cancel it.
                operationsLoopResetJob = launch {
                    delay(2000)
                    Logger2.info(tag, "operationsActivityResetShareFlow emit:operationsLoopResetJob")
                    operationsFlow.emit("operationsLoopResetJob")
                }

                eventAndGameLoopResetJob = launch {
                    delay(2000)
                    Logger2.info(tag, "eventAndGameResetShareFlow emit:eventAndGameLoopResetJob")
                    eventAndGameFlow.emit("eventAndGameLoopResetJob")
                }

                passAndActivitysLoopResetJob = launch {
                    delay(2000)
                    Logger2.info(tag, "passAndActivitysResetShareFlow emit:passAndActivitysLoopResetJob")
                    passAndActivitysFlow.emit("passAndActivitysLoopResetJob")
                }
            }
        }
    }

}
