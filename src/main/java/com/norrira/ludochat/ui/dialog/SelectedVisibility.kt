package com.norrira.ludochat.ui.dialog

import android.view.View

/** Shows [RoomGiftDialog.redDotIcon] only while the selected set is not empty. */
internal fun updateSelectedVisibility(dialog: RoomGiftDialog, selected: Set<Int>) {
    val empty = selected.isEmpty()
    // A null redDotIcon is skipped; GONE also frees its layout space.
    dialog.redDotIcon?.visibility = if (!empty) View.VISIBLE else View.GONE
}
