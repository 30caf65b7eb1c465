/*
 * Collects the room's result state and shows each result once while it has time left. Otherwise
 * the auto-hiding result dialog is dismissed.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import kotlinx.coroutines.launch

/** The room's game results, as the room's game state gives them. */
internal fun RoomFunCenterUIController.collectGuessWhatResult() {
    viewLifecycleScope.launch { liveFragment.roomVM.guessWhatResultState?.collect { handleGuessWhatResult(it) } }
}

private suspend fun RoomFunCenterUIController.handleGuessWhatResult(result: GuessWhatResultModel?) {
    if (result != null && result.leftTime > 0 && !result.isShowed) {
        showGuessWhatResult(result, false)
        // Marked so the same model emitted again is not shown twice.
        result.isShowed = true
    } else {
        autoHideResultDialog?.dismiss()
    }
}
