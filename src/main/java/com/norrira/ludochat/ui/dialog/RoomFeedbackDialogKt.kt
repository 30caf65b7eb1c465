/*
 * Starts an audio-engine error-message lookup on an IO coroutine; callers get no result.
 */
@file:JvmName("RoomFeedbackDialogKt")

package com.norrira.ludochat.ui.dialog

import app.audio.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun uploadAudioTypeLog(mAudioType: Int) = uploadLog(mAudioType)

fun uploadLog(mAudioType: Int) {
    val scope = MainScope()
    scope.launch(Dispatchers.IO) {
        val audioEngine = AppContainer.getInstance().effectsController
        // With no audio engine, nothing is called.
        audioEngine?.describeError(mAudioType)
    }
}
