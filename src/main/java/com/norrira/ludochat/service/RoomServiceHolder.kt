package com.norrira.ludochat.service

import java.lang.ref.WeakReference

/**
 * The running [RoomService], set while it lives (onCreate to onDestroy), and its observer. While
 * it is set, [RoomService2] answers with the room's state.
 */
object RoomServiceHolder {
    private var target: WeakReference<RoomService>? = null

    val service: RoomService?
        get() = target?.get()

    val observer: RoomServiceObserver?
        get() = service?.observer

    fun setTarget(roomService: RoomService) {
        target = WeakReference(roomService)
        RoomService2.register(RoomServiceState())
    }

    fun clearTarget() {
        target = null
        RoomService2.register(null)
    }

    /** The background to show when the room's theme has given none. */
    fun currentBackgroundState(): RoomBackgroundState = RoomBackgroundState.NONE
}
