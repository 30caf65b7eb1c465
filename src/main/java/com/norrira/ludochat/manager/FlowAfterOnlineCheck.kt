package com.norrira.ludochat.manager

import android.os.SystemClock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout

// Waits out the first stage, then watches the online-friend flow for the rest of the total time;
// a positive result is held back until the total time has passed.
internal suspend fun DoSomeThingWhenEnterRoom.flowAfterOnlineCheck(
    hasFriendOnline: Boolean,
    getFriendOnlineNumTime: Long,
    currentTime: Long,
    checkTotalTime: Long,
): Flow<Boolean> = if (!hasFriendOnline) {
    flowOf(false)
} else {
    // currentTime must be on the elapsedRealtime clock; e.g. 5000 ms stage, 3000 ms gone, leaves
    // 2000 ms.
    val waitFirstStageTime =
        getFriendOnlineNumTime - (SystemClock.elapsedRealtime() - currentTime)
    if (waitFirstStageTime > 0) delay(waitFirstStageTime)
    // A timeout or error ends the flow with one false instead of throwing.
    hasOnlineFriendFlow
        .timeout((checkTotalTime - getFriendOnlineNumTime).toDuration(DurationUnit.MILLISECONDS))
        .catch { emitFalseOnErrorFallback(it) }
        .map { hasOnlineFriendWithin40Secs ->
            val waitSecondStageTime =
                checkTotalTime - (SystemClock.elapsedRealtime() - currentTime)
            // Only true waits until the total time ends; false emits at once.
            if (hasOnlineFriendWithin40Secs && waitSecondStageTime > 0) delay(waitSecondStageTime)
            hasOnlineFriendWithin40Secs
        }
}
