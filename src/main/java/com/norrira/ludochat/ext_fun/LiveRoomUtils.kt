/*
 * Builds a RoomShareInfo from the fragment's login model and the current RoomStateStore live
 * values. Any field whose live value is still null is left unset.
 */
package com.norrira.ludochat.ext_fun

import app.manager.micro.getRoomMicComponent
import com.norrira.games.service.entity.RoomShareInfo
import com.norrira.ludochat.manager.component.mic.RoomMicModelComponent
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment

val LiveRoomFragment.roomMicModelComponent: RoomMicModelComponent?
    get() {
        return getRoomMicComponent()
    }

fun LiveRoomFragment.buildShareInfo(source: Int): RoomShareInfo? {
    // Without an ip there is nothing to share, so the whole build returns null.
    val ip = roomLoginModel.ip ?: return null
    val info = RoomShareInfo()
    info.ip = ip
    RoomStateStore.roomIdLive.value?.let { info.id = it }
    RoomStateStore.seatIndexLive.value?.let { info.setBarIdx(it) }
    RoomStateStore.roomNameLive.value?.let { info.name = it }
    RoomStateStore.roomImageLive.value?.let { raw ->
        val normalized = raw.toShareImageUrl()
        // The share form of the image url, resolved against the image host.
        val resolved = normalized.resolveUrl()
        if (resolved != null) {
            info.imageUrl = resolved
        }
    }

    val admitted = RoomStateStore.admittedLive.value ?: false
    val seatCount = RoomStateStore.seatCountLive.value
    // The room counts as locked only when admitted is true and the seat count is exactly 1. A
    // missing value counts as unlocked.
    info.lockRoom = if (admitted && seatCount != null && seatCount == 1) 1 else 0
    info.sharerRoomOwner = if (RoomStateStore.micMuteLive.value == true) 1 else 0
    info.sessionId = roomLoginModel.sessionId
    info.source = source
    return info
}
