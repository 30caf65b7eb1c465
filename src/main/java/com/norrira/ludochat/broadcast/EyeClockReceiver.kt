/*
 * Receives the system's once-a-minute time tick broadcast, logs it, and emits true on a shared
 * flow that collectors get from getTimeTickFlow.
 */
package com.norrira.ludochat.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldelor.logtools.LogTools
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class EyeClockReceiver : BroadcastReceiver() {
    /**
     * With replay 1 a new collector gets the latest tick at once, and DROP_OLDEST keeps tryEmit
     * from failing when collectors lag.
     */
    private val timeTickFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun getTimeTickFlow() = timeTickFlow

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIME_TICK) {
            LogTools.logError("RoomEyeProtectionServer") { intent.describeIntent() }
            timeTickFlow.tryEmit(true)
        }
    }

    companion object {
        private fun Intent.describeIntent(): String {
            return buildString {
                append("action=")
                append(action)
            }
        }
    }
}
