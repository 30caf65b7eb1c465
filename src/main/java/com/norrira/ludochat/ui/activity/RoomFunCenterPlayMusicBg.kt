/*
 * Plays asset background music via the room service's sound manager, when one exists.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.service.RoomService

internal fun doPlayMusicBg(service: RoomService, assetsFileName: String) {
    service.observer.getSoundManager()?.playBackgroundMusic(assetsFileName)
}
