/*
 * Each time it is invoked, this function value calls hide on the given dialog.
 */
package com.norrira.ludochat.ui.dialog

internal class RoomGiftDialogBackpackHide(private val dialog: LifecycleDialog) : (() -> Unit) {
    override fun invoke() { dialog.hide() }
}
