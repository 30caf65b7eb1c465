package com.norrira.ludochat.ui.activity

import android.view.MotionEvent

fun RoomRunwayUiController.roomRunwayTouchHandler(ev: MotionEvent) {
    // Every touch event is forwarded unfiltered to onRoomMotion.
    onRoomMotion(ev)
}
