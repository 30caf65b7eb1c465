/*
 * Reaches the room service through the fragment held by LiveRoomHolder. It either exposes that
 * service's observer or launches coroutine work against the service.
 */
package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomServiceObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

val roomServiceObserver: RoomServiceObserver?
    get() {
        val livePage = LiveRoomHolder.fragment
        val service = livePage?.roomService
        // Null when there is no live fragment or when it has no service yet.
        val result = if (livePage != null && service != null) {
            service.observer
        } else {
            null
        }
        LogTools.logDebug(LiveRoomHolder.TAG) { "roomServiceObserver get() result:$result" }
        return result
    }

fun launchWithRoomService(scope: CoroutineScope, block: suspend CoroutineScope.(RoomService) -> Unit): Job? {
    LogTools.logDebug(LiveRoomHolder.TAG) { "launchWithRoomService()" }
    // Returns null without running block when no fragment is held.
    return LiveRoomHolder.fragment?.launchWithService(scope, block)
}
