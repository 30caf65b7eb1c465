/*
 * Builds the backpack rule tooltip on demand. It styles a fixed-width text view with the rule
 * string, measures it, and sizes a RulePopupWindow from the measured height.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.dpToPxInt
// Builds the backpack rule tooltip: measures the text view, then wraps it in a popup.
internal class RulePopupWindowFactory(private val context: Context) : Function0<RulePopupWindow> {
    override fun invoke(): RulePopupWindow {
        // 184 dp in pixels is the single width shared by the layout params, the text view and the
        // popup.
        val padding = dpToPxInt(184)
        val textHtml = CustomTextView(context).apply {
            setBackgroundResource(R.drawable.room_backpack_rule_bg)
            background.setAutoMirrored(true)
            text = getString3(R.string.C_1350_60)
            // -2 is WRAP_CONTENT, so the height follows the text.
            layoutParams = ViewGroup.LayoutParams(
                padding,
                -2,
            )
            setWidth(padding)
            textSize = 12f
            setTextColor(Color.parseColor("#46606B"))
            // Both specs are UNSPECIFIED, but setWidth pins the width, so measuredHeight is the
            // height of the wrapped text.
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        return RulePopupWindow(
            textHtml,
            padding,
            textHtml.measuredHeight,
            context,
        )
    }
}
