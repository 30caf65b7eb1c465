/*
 * Supplies do-nothing handlers for setting up and displaying a broadcast event on a sub-view, with
 * each forward function simply delegating to its matching default function.
 */
package com.norrira.ludochat.view.broadcast

import app.room.host.BroadcastEvent

/**
 * 默认实现：空操作
 */
object RoomBroadcastDefaults {
    fun forwardSetView(view: IRoomBroadcastSubView, bcData: BroadcastEvent) =
        defaultSetView(view, bcData)

    fun forwardDisplay(view: IRoomBroadcastSubView, bcData: BroadcastEvent) =
        defaultDisplay(view, bcData)

    fun defaultSetView(view: IRoomBroadcastSubView, bcData: BroadcastEvent) {}

    fun defaultDisplay(view: IRoomBroadcastSubView, bcData: BroadcastEvent) {}
}
