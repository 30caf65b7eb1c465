/*
 * A popup that shows the given text view on a transparent background. It does not take focus and
 * accepts outside touches. Its height is the requested height plus 4 dp, converted using the
 * page's context.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.PopupWindow
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.ext_fun.dpToPx

class PrivateGiftGuidePopupWindow(
    view: CustomTextView, width: Int, height: Int,
    page: GiftViewPage, context: Context
) : PopupWindow(context) {
    init {
        //去背景色
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = view
        setWidth(width)
        setHeight(height + page.context.dpToPx(4f).toInt())
        isOutsideTouchable = true
        isFocusable = false
    }
}
