/*
 * Binds theme tab rows. Each row shows its title, shows a red dot when flagged, and uses selected
 * or normal colors. The text colors and rounded, outlined backgrounds are built once per adapter
 * and shared by every row in the same state.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class ThemeTabAdapter(
    context: Context,
    layoutResId: Int
) : BaseAdapter<MineThemeTab>(context, layoutResId) {

    private val selectedTextColor: Int = getColor(R.color.room_color_26F8B6)
    private val normalTextColor: Int = getColor(R.color.room_color_0A5F45)

    /**
     * One drawable instance is assigned to all selected rows, so changing its properties at
     * runtime would change every selected tab at once.
     */
    private val selectedBackground: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 4f.dpToPx()
        setColor(getColor(R.color.room_color_0BB580))
        setStroke(dpToPxInt(1), getColor(R.color.room_color_04E8A4))
    }

    private val normalBackground: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 4f.dpToPx()
        setColor(getColor(R.color.room_color_17A478))
        setStroke(dpToPxInt(1), getColor(R.color.room_color_0F664B))
    }

    override fun convert(helper: BaseViewHolder, item: MineThemeTab) {
        val tabText: CustomTextView = helper.getView(R.id.tvMineThemeTab)
        val redDotView: ImageView = helper.getView(R.id.ivRedDot)

        // GONE rather than INVISIBLE, so a tab without a dot leaves no space for it.
        redDotView.visibility = if (item.hasRedDot) View.VISIBLE else View.GONE
        tabText.text = item.title
        // Both branches set the color and the background, so a recycled view never keeps the
        // previous item's look.
        if (item.selected) {
            tabText.setTextColor(selectedTextColor)
            tabText.background = selectedBackground
        } else {
            tabText.setTextColor(normalTextColor)
            tabText.background = normalBackground
        }
    }
}
