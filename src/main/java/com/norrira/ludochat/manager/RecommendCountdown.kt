/*
 * Counts down from the recommender's maxRequestTimes, emitting each remaining value to eventFlow
 * once per second, then calls stopCountdown.
 */
package com.norrira.ludochat.manager

import com.hihonor.iap.sdk.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.recommendCountdown(recommender: HotStayRecommender) {
    var remaining = recommender.maxRequestTimes
    // Example: maxRequestTimes 3 emits 2 at once, then 1 and 0 a second apart, and one more delay
    // ends the loop. A value of zero emits nothing.
    if (isActive && remaining > 0) {
        --remaining
        recommender.eventFlow.emit(remaining)
        while (true) {
            DebugLogger.logDebug(recommender.logTag, "showHotRecommendUi job:${coroutineContext[Job]} stepTimeValue step recommendTimeDownFlow emit:$remaining")
            delay(1000)
            if (!isActive || remaining <= 0) {
                break
            }
            --remaining
            recommender.eventFlow.emit(remaining)
        }
    }
    recommender.stopCountdown()
}
