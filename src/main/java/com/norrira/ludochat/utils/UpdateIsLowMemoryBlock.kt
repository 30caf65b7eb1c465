/*
 * Records whether memory is low and when that was checked, and posts an event when it is low.
 */
package com.norrira.ludochat.utils

import android.os.SystemClock
import com.norrira.ludochat.ext_fun.getContext4
import app.eventbus.EventBus2
internal class UpdateIsLowMemoryBlock {
    suspend operator fun invoke() {
        val isLow = MemoryUtils.isLowMemory(getContext4())
        WebDomainWhitelist.lowMemory = isLow
        WebDomainWhitelist.lastMemoryCheckTime = SystemClock.elapsedRealtime()
        if (isLow) {
            EventBus2.observeRoom("168").post(1)
        }
        // The running flag is cleared last, so another check can start.
        WebDomainWhitelist.memoryCheckRunning.set(false)
    }
}
