/*
 * Configures a popup around a text view at construction time, so callers only need to show it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.PopupWindow
import com.norrira.games.common.view.CustomTextView
import com.common.support.utils.dp2pxFloat

/** Transparent, non-focusable popup showing [view], 4dp taller than the given content height. */
internal class GiftPopupWindow(
    view: CustomTextView, contentWidth: Int, contentHeight: Int, dialog: RoomGiftDialog,
    context: Context
) : PopupWindow(context) {
    init {
        // Color value 0 is fully transparent, so only the content view is visible.
        this.setBackgroundDrawable(ColorDrawable(0))
        this.contentView = view
        this.width = contentWidth
        // The 4dp is converted to pixels with the dialog's context; at density 2.0 it adds 8px.
        this.height = contentHeight + dp2pxFloat(dialog.context, 4f).toInt()
        this.isOutsideTouchable = true
        // Outside touches reach the popup, but it never takes focus from the dialog behind it.
        this.isFocusable = false
    }
}
