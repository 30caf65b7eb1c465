/*
 * Delivers events of one type to coroutine observers through a shared flow, keeping the last
 * maxReplay events in a list. post and emit record into that list before publishing; observe
 * replays a copy of it, then collects new events. consume removes only from the list, so later
 * observers skip those events.
 */
package com.nortavo.client.share.base.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

    class FlowEventBus<T>(
        private val maxReplay: Int = 0,
        extraBufferCapacity: Int = 64
    ) {
        private val replayList = mutableListOf<T>()
        private val _events = MutableSharedFlow<T>(extraBufferCapacity = extraBufferCapacity)
        val events: SharedFlow<T> = _events.asSharedFlow()

        private fun addToReplay(event: T) {
            // Simple custom replay logic: keep last N events in memory
            if (maxReplay > 0) {
                replayList.add(event)
                val size = replayList.size
                // Example: with maxReplay 2, posting a, b, c leaves the list holding b, c.
                if (size > maxReplay) replayList.removeAt(0)
            }
        }

        fun consume(predicate: (T) -> Boolean): Boolean {
            return replayList.removeAll { predicate(it) }
        }

        suspend fun emit(event: T) {
            addToReplay(event)
            _events.emit(event)
        }

        fun observe(scope: CoroutineScope, action: suspend (T) -> Unit) {
            scope.launch {
                // Emit replayed items  first
                replayList.toList().forEach { action(it) }
                // Then collect new events
                _events.collect { action(it) }
            }
        }

        fun post(event: T) {
            addToReplay(event)
            _events.tryEmit(event)
        }

        fun consume(event: T): Boolean {
            return replayList.remove(event)
        }
    }
