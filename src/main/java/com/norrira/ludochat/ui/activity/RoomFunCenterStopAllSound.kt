package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.service.RoomService

/**
 * Stops all sounds through the observer of the [RoomService].
 */
internal fun doStopAllSound(service: RoomService) {
    service.observer.stopAllSounds()
}
