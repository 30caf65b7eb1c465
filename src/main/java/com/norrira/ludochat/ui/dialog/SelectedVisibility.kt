package com.norrira.ludochat.ui.dialog

import android.view.View

/** Shows [RoomGiftDialog.redDotView] only while the selected set is not empty. */
internal fun updateSelectedVisibility(dialog: RoomGiftDialog, selected: Set<Int>) {
    val empty = selected.isEmpty()
    // A null redDotView is skipped; GONE also frees its layout space.
    dialog.redDotView?.visibility = if (!empty) View.VISIBLE else View.GONE
}
