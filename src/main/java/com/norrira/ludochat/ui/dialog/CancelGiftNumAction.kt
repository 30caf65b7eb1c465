/*
 * On cancel of the gift-number dialog, this only calls parentHide. It applies no number and does
 * not dismiss.
 */
package com.norrira.ludochat.ui.dialog

import android.content.DialogInterface

internal class CancelGiftNumAction
    internal constructor(private val dialog: RoomGiftBackpackDialog) : Function1<DialogInterface, Unit> {

    override fun invoke(it: DialogInterface) {
        dialog.parentHide()
    }

}
