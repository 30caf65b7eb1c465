package com.norrira.ludochat.service

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.network.socket.MineLorManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Stops music playback when the room socket's connect state flow emits true.
 */
class AudioChatInitializer {
    /**
     * Collects the room connect state and stops music that is currently playing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a pending stop when a newer state arrives.
        MineLorManager.getInstance().getMessageFlow().collectLatest {
            if (it && MusicController.getPlayerState() == MusicPlayerState.STATE_PLAYING) {
                LogTools.logDebug("Music") { "=====================>RoomServiceObserver roomConnectState： stopMusic" }
                MusicController.stopMusic2()
            }
        }
    }
}
