/*
 * Shows the given text view in a popup with a transparent background and a caller-supplied size,
 * and leaves focus where it was.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.PopupWindow
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.utils.dpToPxInt

class RulePopupWindow(view: CustomTextView, windowWidth: Int, windowHeight: Int, context: Context) : PopupWindow(context) {
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = view
        width = windowWidth
        // The height is 4 dp taller than requested, converted to pixels, while the width is used
        // exactly as passed in.
        height = windowHeight + dpToPxInt(4)
        isOutsideTouchable = true
        isFocusable = false
    }
}
