/*
 * Top-level entry point that delegates sharing to the controller's shareRoom.
 */
package com.norrira.ludochat.ui.activity

fun shareRoomAction(controller: RoomTopUiController) {
    controller.shareRoom()
}
