/*
 * Reaches the room service through the fragment held by LiveRoomHolder. roomServiceObserver reads
 * the observer from the fragment's roomService2, and launchWithRoomService2 hands a coroutine
 * launch to the fragment. Both return null when no fragment is installed or it has been collected.
 */
package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomServiceObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private fun observerLogMessage(observer: RoomServiceObserver?): () -> String {
    return { "roomServiceObserver get() result:$observer" }
}

val roomServiceObserver: RoomServiceObserver?
    get() {
        val fragment = LiveRoomHolder.fragment
        // Null if either the fragment or its roomService2 is missing.
        val result =fragment?.roomService2?.roomServiceObserver
        LogTools.logError(LiveRoomHolder.TAG, observerLogMessage(result))

        return result
    }

private fun launchLogMessage(): () -> String {
    return { "launchWithRoomService()" }
}

fun launchWithRoomService2(
    scope: CoroutineScope,
    block: suspend CoroutineScope.(RoomService) -> Unit
): Job? {
    LogTools.logError(LiveRoomHolder.TAG, launchLogMessage())
    val fragment = LiveRoomHolder.fragment
    // Without a fragment nothing is launched and null is returned; otherwise the Job comes from
    // launchInRoomService2.
    return fragment?.launchInRoomService2(scope, block)
}
