/*
 * Runnable that makes the controller the click listener for the avatar, name, like switcher and
 * more icon, and hands the close button to bindCloseClick.
 */
package com.norrira.ludochat.ui.activity

class ClickSetupTask(private val controller: RoomTopUiController) : Runnable {
    override fun run() {
        RoomTopUiController.bindCloseClick(controller)
        RoomTopUiController.getHeaderImage(controller).setOnClickListener(controller)
        RoomTopUiController.getNameView(controller).setOnClickListener(controller)
        RoomTopUiController.getLikeSwitcher(controller).setOnClickListener(controller)
        controller.getMoreIcon().setOnClickListener(controller)
    }
}
