/*
 * Creates a GiftUserSpinnerPopup, runs its view, adapter and data setup in that order, and
 * connects user selection to the backpack view of the given dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context

import androidx.fragment.app.Fragment

class UserSpinnerPopupFactory(
    private val context: Context,
    private val fragment: Fragment,
    private val dialog: RoomMagicCardBackpackDialog
) : () -> GiftUserSpinnerPopup {
    override fun invoke(): GiftUserSpinnerPopup {
        val popup = GiftUserSpinnerPopup(context, fragment)
        val dialog = dialog
        popup.initView()
        popup.initAdapter()
        popup.initData()
        popup
            .setOnUserSelectedListener { _, index ->
                with(dialog.backpackView) {
                    // dialog.currentUser is read at each selection rather than at creation, so the
                    // current value is passed along with the chosen index.
                    setUser(dialog.currentUser, index)
                }
            }
        return popup
    }
}
