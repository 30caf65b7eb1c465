/*
 * Shows a small, non-focusable popup with one fixed text label that drops down below an anchor
 * view. The constructor sets the text, measures the content with no size limits, and fixes the
 * popup width to that measured width. Callers show it with showBelow and close it with
 * dismissIfShowing, and both check isShowing first.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomPopupRankTabInfoBinding
import com.norrira.ludochat.ext_fun.dismissPopup
import com.norrira.ludochat.ext_fun.getStringById

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.logTagForTest

class RankTabInfoPopupWindow(context: Context) : PopupWindow(context) {
    val tag: String = logTagForTest { "RankTabInfoPopupWindow" }
    val binding = RoomPopupRankTabInfoBinding.inflate(LayoutInflater.from(context))

    init {
        val contentView = binding.root
        binding.tvRankTabText.text = getStringById(R.string.C_1460_0046)
        // Measure the content so the popup takes its natural width
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // With UNSPECIFIED specs on both axes, measuredWidth is the width the content wants with
        // no parent limit, so the popup fits its text; height stays WRAP_CONTENT.
        val popupWidth = contentView.measuredWidth

        width = popupWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable, so key input stays with the window beneath; outside touches combined with
        // the set background drawable let a tap outside close it.
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(contentView)

        LogTools.logDebug(tag) { "init call popupWidth:$popupWidth" }
    }

    fun dismissIfShowing() {
        LogTools.logDebug(tag) { "dismissIfShowing call" }
        if (isShowing) {
            dismissPopup()
        }
    }

    fun showBelow(anchor: View, xOff: Int, yOff: Int): RankTabInfoPopupWindow? {
        LogTools.logDebug(tag) { "showBelow call xOff:$xOff yOff:$yOff" }
        // A second call while visible neither moves nor re-shows the popup, and the null return
        // lets the caller tell that nothing new was shown.
        if (isShowing) {
            return null
        }
        showAsDropDown(anchor, xOff, yOff)
        return this
    }
}
