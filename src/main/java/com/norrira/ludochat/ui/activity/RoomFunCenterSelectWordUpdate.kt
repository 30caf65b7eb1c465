/*
 * Keeps one word-selection dialog in step with the room's guess-what state. The round's own player
 * gets a fresh dialog with the offered words. Others get a dialog built with true only on a
 * first-animal round seen within 3 s of the response; otherwise it is dismissed. Non-self models
 * are marked shown, so a repeated emission only dismisses.
 */
package com.norrira.ludochat.ui.activity

import android.os.SystemClock
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.model.game.event.GuessWhatSelectWordModel
import com.norrira.ludochat.ui.dialog.SelectWordDialog
import kotlinx.coroutines.launch

/** The room's word choices, as the room's game state gives them. */
internal fun RoomFunCenterUIController.collectSelectWord() {
    // Collection runs in the view lifecycle scope; a null state flow means nothing is collected.
    viewLifecycleScope.launch { liveFragment.roomVM.guessWhatSelectWordState?.collect { handleSelectWordModel(this@collectSelectWord, it) } }
}

internal fun handleSelectWordModel(controller: RoomFunCenterUIController, model: GuessWhatSelectWordModel?) {
    val roundUser = model?.roundUser
    val isSelf = roundUser != null && AccountManager.selfUid == roundUser.userid
    val isThirdRound = model?.showFirstAnimal == true
    if (model != null && !model.isShowed && model.roundLeftTime > 0) {
        val current = SystemClock.elapsedRealtime()
        val responseTime = model.responseTime
        // Measured on the elapsedRealtime clock; e.g. responseTime 10,000 and now 12,500 give
        // 2,500, inside the 3,000 ms window below.
        val elapsed = current - responseTime
        if (isSelf) {
            // Any earlier dialog is dismissed first; with no words the player is left without one.
            controller.getSelectWordDialog()?.dismiss()
            if (model.words.isNotEmpty()) {
                controller.setSelectWordDialog(SelectWordDialog(controller.liveFragment.fragmentSafeContext(), controller.liveFragment, false))
                controller.getSelectWordDialog()?.show()
                controller.getSelectWordDialog()?.bindModel(model)
            }
        } else {
            if (isThirdRound && elapsed <= 3 * 1_000L) {
                controller.getSelectWordDialog()?.dismiss()
                controller.setSelectWordDialog(SelectWordDialog(controller.liveFragment.fragmentSafeContext(), controller.liveFragment, true))
                controller.getSelectWordDialog()?.show()
                controller.getSelectWordDialog()?.bindModel(model)
                model.isShowed = true
            } else {
                model.isShowed = true
                controller.getSelectWordDialog()?.dismiss()
            }
        }
    } else {
        // 没有模型、已显示过或本轮已结束
        controller.getSelectWordDialog()?.dismiss()
    }
}
