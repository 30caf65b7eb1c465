/*
 * Posts false to the shared rechargeVisibleLive value after a three-second suspend.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.delay

internal suspend fun resetRechargeVisibleAfterDelay() {
    delay(3000L)
    RoomStateStore.rechargeVisibleLive.postValue(false)
}
