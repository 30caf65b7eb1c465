/*
 * Calls stopAllSoundsIfNeeded on the observer's sound manager and does nothing when that manager
 * is null.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.service.RoomService

suspend fun RoomService.stopAllSoundEffectIfNeed() {
    observer.getSoundManager()?.stopAllSoundsIfNeeded()
}
