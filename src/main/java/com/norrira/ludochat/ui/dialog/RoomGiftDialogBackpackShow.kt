/*
 * Wraps the given gift dialog's show call as a no-argument function value.
 */
package com.norrira.ludochat.ui.dialog

internal class RoomGiftDialogBackpackShow(private val dialog: RoomGiftDialog) : (() -> Unit) {
    override fun invoke() { dialog.show() }
}
