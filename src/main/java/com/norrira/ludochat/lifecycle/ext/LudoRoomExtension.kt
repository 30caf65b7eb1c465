/*
 * Extension functions that tie coroutine work to a room's lifecycle scope and to the login-success
 * streams of roomInfoCompletePlugin. The one-shot and repeating variants only react to events
 * whose roomId matches this room. withRoomInfoComplete runs on the main dispatcher and suspends
 * until a login-success signal arrives or the lifecycle reaches ON_DESTROY. Its block job stays a
 * child of the caller's scope, so the call returns only after that job finishes or is cancelled.
 * Two smaller helpers launch work on any owner's lifecycleScope or run code only while this room
 * is still the platform's live session.
 */
package com.norrira.ludochat.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.lifecycle.materials.RoomAnnoInfo
import com.norrira.ludochat.model.RoomSuccessEntity

import app.room.RoomPlatform
import app.room.SpecialRoom
import app.codec3.StringResolver

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * [block]代码只会在登录房间成功（且房间id与当前房间一致）之后才会调用一次
 * @param block: SuspendLambda(coroutineScope: CoroutineScope, roomInfo: RoomAnnoInfo)
 */
fun SpecialRoom.launchWhenLoginSuccess(block: suspend CoroutineScope.(RoomAnnoInfo) -> Unit): Job {
    return lifecycleScope.launch {
        // Waits for the first state with a positive roomId, so a state with roomId 0 is skipped;
        // if the flow ends without one, the coroutine returns and block never runs.
        val successEntity = roomInfoCompletePlugin.loginSuccessState.firstOrNull { it.roomId > 0 } ?: return@launch
        // Only that first positive entity is checked: if it belongs to another room, this job ends
        // without waiting for a later match.
        if (successEntity.roomId == this@launchWhenLoginSuccess.roomId) {
            block.invoke(this, successEntity.roomLoginSuccessful)
        }
    }
}

/**
 * 如果存在[SpecialRoom]就执行本方法，最终会调用[SpecialRoom.launchWhenLoginSuccess]，否则返回null
 * @param block: SuspendLambda(coroutineScope: CoroutineScope, roomInfo: RoomAnnoInfo)
 */
fun RoomPlatform.launchWhenLoginSuccessIfAvailable(block: suspend CoroutineScope.(RoomAnnoInfo) -> Unit): Job? {
    // With no current session, nothing is launched and the caller gets null instead of a Job.
    return this.session?.launchWhenLoginSuccess(block)
}

/**
 * [block]代码会在每次登录房间成功（且房间id与当前房间一致）之后重复调用
 * @param block: SuspendLambda(coroutineScope: CoroutineScope, entity: RoomSuccessEntity)
 */
fun SpecialRoom.repeatOnLoginSuccess(block: suspend CoroutineScope.(RoomSuccessEntity) -> Unit): Job {
    return lifecycleScope.launch {
        // Collects until lifecycleScope is cancelled; block runs inline in the collector, so a
        // slow block delays handling of the next event.
        roomInfoCompletePlugin.loginSuccessEvent.collect {
            if (it.roomId == this@repeatOnLoginSuccess.roomId) {
                block.invoke(this, it)
            }
        }
    }
}

/**
 * 在房间信息完善后的回调：收到房间信息完善事件时在新的[coroutineScope]中执行[block]，
 * 生命周期为[Lifecycle.State.DESTROYED]时直接返回，收到[Lifecycle.Event.ON_DESTROY]时取消所有任务并结束挂起
 * @param block: SuspendLambda(coroutineScope: CoroutineScope)
 */
suspend fun SpecialRoom.withRoomInfoComplete(block: suspend CoroutineScope.() -> Unit) {
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            LogTools.logError("LudoRoomExtension") { "launchWhenRoomInfoComplete method lifecycle.currentState:${lifecycle.currentState}" }
            // 已销毁时不再启动新的任务
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@withContext
            // These three vars are shared by the lifecycle observer, the signal collector and the
            // finally block, which cancel or remove whatever has been set.
            var roomCompleteObserverJob: Job? = null
            var newJob: Job? = null
            var lifecycleObserver: LifecycleEventObserver? = null
            try {
                // Resumes on whichever comes first, a signal or ON_DESTROY; the isActive checks
                // keep the later one from resuming a second time.
                suspendCancellableCoroutine<Unit> { sub ->
                    // Activity销毁时取消所有任务并结束挂起
                    lifecycleObserver = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            LogTools.logError("LudoRoomExtension") { "launchWhenRoomInfoComplete method lifecycle ON_DESTROY" }
                            newJob?.cancel()
                            roomCompleteObserverJob?.cancel()
                            if (sub.isActive) sub.resume(Unit)
                        }
                    }
                    roomCompleteObserverJob?.cancel()
                    // Launched in the outer coroutineScope rather than inside
                    // suspendCancellableCoroutine, so the block job it starts outlives the
                    // suspension and the caller waits for it.
                    roomCompleteObserverJob = this@coroutineScope.launch {
                        roomInfoCompletePlugin.loginSuccessSignal.collect {
                            LogTools.logError("LudoRoomExtension") { "launchWhenRoomInfoComplete method room info complete received" }
                            // Cancels any earlier block run before starting the next, so at most
                            // one block job is active.
                            newJob?.cancel()
                            newJob = this@coroutineScope.launch {
                                coroutineScope {
                                    block.invoke(this)
                                }
                            }
                            if (sub.isActive) sub.resume(Unit)
                        }
                    }
                    lifecycle.addObserver(lifecycleObserver!!)
                }
            } finally {
                // Runs after a resume or on cancellation and stops listening for further signals.
                roomCompleteObserverJob?.let {
                    LogTools.logError("LudoRoomExtension") { "launchWhenRoomInfoComplete method roomCompleteObserverJob cancel" }
                    it.cancel()
                }
                // After removal, a later ON_DESTROY no longer cancels the block job through this
                // observer.
                lifecycleObserver?.let {
                    LogTools.logError("LudoRoomExtension") { "launchWhenRoomInfoComplete method lifecycleObserver remove" }
                    lifecycle.removeObserver(it)
                }
            }
        }
    }
}

/**
 * Runs [block] in [owner]'s lifecycleScope, so it is cancelled when that owner is destroyed.
 */
fun launchOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.(StringResolver) -> Unit): Job {
    return owner.lifecycleScope.launch {
        // Each launch gets its own new StringResolver.
        block.invoke(this, StringResolver())
    }
}

/**
 * Runs [block] on this room while it is still the platform's session and not destroyed, and gives
 * its result; null when the room is gone.
 */
inline fun <T> SpecialRoom.runWithRoom(block: SpecialRoom.() -> T): T? {
    // Uses an identity check, so a different room instance, even if equal, makes this return null
    // without running block.
    if (platform.session !== this || lifecycle.currentState == Lifecycle.State.DESTROYED) return null
    return block()
}
