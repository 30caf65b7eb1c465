/*
 * Builds the rule tooltip popup: a fixed-width, bold, 12sp text view showing a rule string on a
 * rule background, measured up front so its wrapped height is known, then wrapped in a
 * RulePopupWindow of that exact size.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dp2px
class RulePopupWindowFactory(private val context: Context) : () -> RulePopupWindow {
    override fun invoke(): RulePopupWindow {
        val width = context.dp2px(184f).toInt()
        val view = CustomTextView(context).apply {
            setBackgroundResource(R.drawable.room_backpack_rule_bg)
            // Lets the background flip horizontally in right-to-left layouts.
            background.setAutoMirrored(true)
            text = getString3(R.string.C_1350_61)
            layoutParams =
                ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth(width)
            textSize = 12f
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextColor(Color.parseColor("#46606B"))
            // Measuring before the view is attached fills measuredHeight. setWidth pins the text
            // width, so the text wraps at that width and the height covers every wrapped line.
            // Without this call measuredHeight stays 0 and the popup would have no height.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        return RulePopupWindow(
            view,
            width,
            view.measuredHeight,
            context
        )
    }
}
