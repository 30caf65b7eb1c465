package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.service.RoomServiceObserver

/**
 * Plays the sound effect through the current [RoomServiceObserver], if there is one.
 */
internal fun doPlaySoundEffect(assetsFileName: String) {
    RoomServiceHolder.observer?.playSound(assetsFileName)
}
