/*
 * Supplies a vm0 popup on demand and routes the number it reports back into the backpack dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.hihonor.iap.sdk.vm0

// Builds the gift number popup and forwards the picked number to the dialog.
internal class NumberPopupFactory(
    private val context: Context,
    private val dialog: RoomGiftBackpackDialog,
) : kotlin.jvm.functions.Function0<vm0> {
    override fun invoke(): vm0 =
        vm0(context).apply {
            // Each reported number is applied through the dialog's static helper.
            OooO0Oo { number ->
                RoomGiftBackpackDialog.applyGiftNumberFor(dialog, number)
            }
        }
}
