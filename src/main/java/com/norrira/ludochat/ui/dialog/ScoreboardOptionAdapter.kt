/*
 * Binds each duration Option to a grid cell as a text label whose background and text colours
 * follow its selected flag. convert runs per bound item and reads only the Option passed in, so
 * the dialog's notifyDataSetChanged after a selection change is what repaints the cells. The label
 * text is a string resource passed through replaceX with the duration.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.TextView
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx

internal class ScoreboardOptionAdapter(
    context: Context,
    layoutResId: Int,
    data: List<GiftScoreboardDialog.Option>,
) : BaseAdapter<GiftScoreboardDialog.Option>(context, layoutResId, data) {

    /**
     * Rounded rectangle with a 16dp radius on every corner: the eight values are the x and y radii
     * of the four corners, and the null arguments mean no inner cut-out. It is filled with one
     * colour and created on first access.
     */
    private val defaultScoreBoardDrawable by lazy {
        ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    16f.dpToPx(),
                    16f.dpToPx(),
                    16f.dpToPx(),
                    16f.dpToPx(),
                    16f.dpToPx(),
                    16f.dpToPx(),
                    16f.dpToPx(),
                    16f.dpToPx()
                ), null, null
            )
        ).apply {
            paint.color = getColorById(R.color.room_color_A0DFDE)
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: GiftScoreboardDialog.Option,
    ) {
        val tvOption = helper.getView<TextView>(R.id.tvOption)
        // Both branches set the background and the text, so a recycled cell never keeps the
        // previous item's look.
        if (item.selected) {
            tvOption.setBackgroundResource(R.drawable.room_scoreboard_option_bg)
            // A gradient from one colour to itself draws the single colour.
            tvOption.setGradientText(
                getStringById(R.string.C_1390_084).replaceX(item.duration.toString()), startColor = getColorById(R.color.room_color_3B9E9D),
                endColor = getColorById(R.color.room_color_3B9E9D)
            )
        } else {
            // Unselected cells use a two-colour text gradient over the default background.
            tvOption.setBackgroundResource(R.drawable.room_scoreboard_option_default_bg)
            tvOption.setGradientText(
                getStringById(R.string.C_1390_084).replaceX(item.duration.toString()), startColor = getColorById(R.color.room_color_BBECEB),
                endColor = getColorById(R.color.room_color_5B999D)
            )
        }

    }

}
