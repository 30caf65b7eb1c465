/*
 * On confirm, it shows the parent and dismisses the backpack dialog at once, but unlike the
 * number-selected path it applies no gift number.
 */
package com.norrira.ludochat.ui.dialog

import android.content.DialogInterface

internal class ConfirmGiftNumAction
    internal constructor(private val dialog: RoomGiftBackpackDialog) : Function1<DialogInterface, Unit> {

    override fun invoke(it: DialogInterface) {
        dialog.parentShow()
        RoomGiftBackpackDialog.dismissImmediatelyFor(dialog)
    }

}
