package com.norrira.ludochat.view.viewpager.base.vp2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 创建生命周期中的协程任务
 * @param resumeBlock 对应*onResume()*执行的逻辑
 * @param pauseBlock 对应*onPause()*执行的逻辑
 */
suspend fun Lifecycle.repeatOnResumeAndPause(
    resumeBlock: suspend CoroutineScope.() -> Unit,
    pauseBlock: suspend CoroutineScope.() -> Unit
) {
    // With RESUMED, upTo gives ON_RESUME and downFrom gives ON_PAUSE.
    val state = Lifecycle.State.RESUMED
    require(state !== Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }
    if (currentState === Lifecycle.State.DESTROYED) {
        return
    }
    return coroutineScope {
        // Adding and removing observers has to happen on the main thread.
        withContext(Dispatchers.Main.immediate) {
            // Check the current state of the lifecycle again, now on the main thread.
            if (currentState === Lifecycle.State.DESTROYED) return@withContext

            // Instance of the running repeating coroutine for the current state
            var resumeLaunchedJob: Job? = null
            var pauseLaunchedJob: Job? = null
            // Registered observer
            var observer: LifecycleEventObserver? = null
            try {
                // Suspend the coroutine until the lifecycle is destroyed or
                // the coroutine is cancelled
                suspendCancellableCoroutine<Unit> { cont ->
                    // Lifecycle.Event observed when onResume
                    val upWorkEvent = Lifecycle.Event.upTo(state)
                    // Lifecycle.Event observed when onPause
                    val downWorkEvent = Lifecycle.Event.downFrom(state)
                    // Shared lock so resume and pause work never run at the same time
                    val mutex = Mutex()

                    // Observer that executes the specified block and
                    // cancel the executing work according the lifecycle events.
                    val newObserver = LifecycleEventObserver { _, event ->
                        if (event == upWorkEvent) {
                            // Launch the repeating work preserving the calling context
                            resumeLaunchedJob?.cancel()
                            // Only the previous resume job is cancelled here, so a pause job that
                            // is still running is left to finish first.
                            resumeLaunchedJob = this@coroutineScope.launch {
                                // Resume and pause work share this lock, so each waits for the
                                // other to finish. A new ON_PAUSE queues behind a running resume
                                // block, and vice versa.
                                mutex.withLock {
                                    // Keeps the lock until every child coroutine started by the
                                    // block has finished.
                                    coroutineScope {
                                        resumeBlock()
                                    }
                                }
                            }
                            return@LifecycleEventObserver
                        }

                        if (event == downWorkEvent) {
                            // Cancel the previous pause work and launch it again.
                            pauseLaunchedJob?.cancel()
                            pauseLaunchedJob = this@coroutineScope.launch {
                                mutex.withLock {
                                    coroutineScope {
                                        pauseBlock()
                                    }
                                }
                            }
                            return@LifecycleEventObserver
                        }

                        // ON_PAUSE comes before ON_DESTROY, so a pause job may still be running
                        // when the finally block cancels it.
                        if (event === Lifecycle.Event.ON_DESTROY) {
                            // Free the continuation to unblock the execution of the code after
                            cont.resume(Unit)
                        }
                    }

                    observer = newObserver
                    // Registering replays events up to the current state, so an already resumed
                    // lifecycle fires ON_RESUME right away.
                    this@repeatOnResumeAndPause.addObserver(newObserver)
                }
            } finally {
                resumeLaunchedJob?.cancel()
                pauseLaunchedJob?.cancel()
                observer?.let { removeObserver(it) }
            }
        }
    }
}
