/*
 * Handles a chosen gift count: it applies the number, shows the parent, then dismisses the
 * backpack dialog at once.
 */
package com.norrira.ludochat.ui.dialog

internal class GiftNumberSelectedAction
    internal constructor(private val dialog: RoomGiftBackpackDialog) : Function1<Int, Unit> {

    override fun invoke(it: Int) {
        RoomGiftBackpackDialog.applyGiftNumberFor(dialog, it)
        dialog.parentShow()
        RoomGiftBackpackDialog.dismissImmediatelyFor(dialog)
    }

}
