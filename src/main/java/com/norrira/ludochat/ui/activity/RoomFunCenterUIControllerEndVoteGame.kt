/*
 * Suspends for delayTime, then ends the vote game for uuid only if the passed scope is still
 * active.
 */
package com.norrira.ludochat.ui.activity

import com.raldelor.logtools.LogTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun RoomFunCenterUIController.executeEndVoteGameAfterDelay(
    lifecycleScope: CoroutineScope,
    delayTime: Long,
    uuid: String
) {
    delay(delayTime)
    if (lifecycleScope.isActive) {
        endVoteGame(uuid)
    }
    // Runs whether or not endVoteGame was called.
    LogTools.logError("devlog") { "endVoteGame" }
}
