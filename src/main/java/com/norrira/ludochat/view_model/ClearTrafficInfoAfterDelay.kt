/*
 * Waits delaySecs seconds, then clears the shared traffic info by posting null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.delay

private suspend fun clearTrafficInfoAfterDelay(delaySecs: Long) {
    delay(delaySecs * 1000)
    RoomStateStore.trafficInfoLive.postValue(null)
}
