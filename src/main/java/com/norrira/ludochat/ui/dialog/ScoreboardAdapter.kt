/*
 * Binds each scoreboard duration option to a TextView row and styles it by whether that option is
 * selected. The dialog owns the Option list and flips the selected flags. This adapter only reads
 * item.duration and item.selected on each bind, so a new selection shows only after the dialog
 * refreshes the adapter.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class ScoreboardAdapter(
    context: Context,
    layoutRes: Int,
    list: List<ScoreboardDialog.Option>,
) : BaseAdapter<ScoreboardDialog.Option>(
    context, layoutRes, list
) {

    private val roundBackground by lazy { createBackground() }

    private fun createBackground(): ShapeDrawable {
        val radius = 16f.dpToPx()
        return ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius
                ), null, null
            )
        ).apply {
            paint.color = getColor(R.color.room_color_A0DFDE)
        }
    }

    /**
     * Both branches put the duration into the first placeholder of C_1390_084. They differ only in
     * background and colours: the selected style draws one colour, the unselected one a gradient.
     */
    override fun convert(helper: BaseViewHolder, item: ScoreboardDialog.Option) {
        // The row layout must contain a TextView with id tvOption. Each bind sets both background
        // and text, so a recycled row never keeps the style it had for another item.
        val tvOption = helper.getView<TextView>(R.id.tvOption)
        // Normally exactly one item has this flag, because the dialog clears the old selection
        // before it marks the clicked option.
        if (item.selected) {
            tvOption.setBackgroundResource(R.drawable.room_scoreboard_option_bg)
            // With the same start and end colour, the gradient helper still does the drawing, but
            // it gives a flat colour.
            tvOption.setGradientText(
                getString3(R.string.C_1390_084).replaceX(item.duration.toString()),
                startColor = getColor(R.color.room_color_3B9E9D),
                endColor = getColor(R.color.room_color_3B9E9D)
            )
        } else {
            // For example, an item with duration 15 shows the C_1390_084 text with "15" in its
            // placeholder, drawn with the light-to-dark gradient.
            tvOption.setBackgroundResource(R.drawable.room_scoreboard_option_default_bg)
            tvOption.setGradientText(
                getString3(R.string.C_1390_084).replaceX(item.duration.toString()),
                startColor = getColor(R.color.room_color_BBECEB),
                endColor = getColor(R.color.room_color_5B999D)
            )
        }
    }
}
