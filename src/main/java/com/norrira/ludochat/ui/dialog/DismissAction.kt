/*
 * Wraps dialog dismissal as a plain no-argument function object.
 */
package com.norrira.ludochat.ui.dialog

/** Function reference to [RoomGiftDialog.dismiss]. */
internal class DismissAction(private val receiver: RoomGiftDialog) : () -> Unit {
    override fun invoke() = receiver.dismiss()
}
