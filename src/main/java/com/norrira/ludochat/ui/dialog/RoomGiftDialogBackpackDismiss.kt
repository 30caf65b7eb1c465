/*
 * Wraps the given gift dialog's dismiss call as a no-argument function value.
 */
package com.norrira.ludochat.ui.dialog

internal class RoomGiftDialogBackpackDismiss(private val dialog: RoomGiftDialog) : (() -> Unit) {
    override fun invoke() { dialog.dismiss() }
}
