/*
 * Starts an audio-engine error-message lookup on an IO coroutine; callers get no result.
 */
@file:JvmName("RoomFeedbackDialogKt")

package com.norrira.ludochat.ui.dialog

import audio.ChannelManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun uploadAudioTypeLog(mAudioType: Int) = uploadLog(mAudioType)

fun uploadLog(mAudioType: Int) {
    val scope = MainScope()
    scope.launch(Dispatchers.IO) {
        val audioEngine = ChannelManager.getInstance().audioEngine
        // With no audio engine, nothing is called.
        audioEngine?.getErrorMessage(mAudioType)
    }
}
