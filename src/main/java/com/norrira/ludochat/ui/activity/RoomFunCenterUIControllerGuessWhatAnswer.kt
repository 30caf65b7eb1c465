/*
 * Collects the room's answer-reveal state and shows a dialog for each new model that still has
 * time left. Any open dialog is replaced, and it is dismissed when the state gives nothing
 * showable.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.model.game.event.GuessWhatAnswerModel
import com.norrira.ludochat.ui.dialog.GuessWhatAnswerDialog
import kotlinx.coroutines.launch

/** The room's answer reveals, as the room's game state gives them. */
internal fun RoomFunCenterUIController.collectGuessWhatAnswer() {
    viewLifecycleScope.launch { liveFragment.roomVM.guessWhatAnswerState?.collect { handleGuessWhatAnswer(it) } }
}

/**
 * 显示猜答案弹窗
 */
private suspend fun RoomFunCenterUIController.handleGuessWhatAnswer(guessDate: GuessWhatAnswerModel?) {
    // A null model, one already shown, or one with leftTime at or below zero only dismisses the
    // dialog.
    if (null != guessDate && !guessDate.isShowed && guessDate.leftTime > 0) {
        guessWhatAnswerDialog?.dismiss()
        // A like-only model opens no dialog but still counts as shown.
        if (!guessDate.isOnlyLike) {
            guessWhatAnswerDialog = GuessWhatAnswerDialog(liveFragment.fragmentSafeContext(), liveFragment)
            guessWhatAnswerDialog?.show()
            guessWhatAnswerDialog?.setGuessData(guessDate)
        }
        // Marking it stops the same model, if emitted again, from reopening the dialog.
        guessDate.isShowed = true
    } else {
        guessWhatAnswerDialog?.dismiss()
    }
}
