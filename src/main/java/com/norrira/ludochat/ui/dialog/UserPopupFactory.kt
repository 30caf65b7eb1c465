/*
 * Builds the gift user spinner popup for the dialog's fragment and sends each selected user back
 * to the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.model.RoomUserModel

// Builds the gift user popup and forwards the picked user to the dialog.
internal class UserPopupFactory(
    private val context: Context,
    private val dialog: RoomGiftBackpackDialog,
) : kotlin.jvm.functions.Function0<GiftUserSpinnerPopup> {
    override fun invoke(): GiftUserSpinnerPopup =
        GiftUserSpinnerPopup(context, dialog.fragment).apply {
            // The view is initialised before the listener is attached.
            initView()
            // Only the user is bound, and the listener's second argument is ignored.
            setOnUserSelectListener { user: RoomUserModel, _ ->
                RoomGiftBackpackDialog.bindUserFor(dialog, user)
            }
        }
}
