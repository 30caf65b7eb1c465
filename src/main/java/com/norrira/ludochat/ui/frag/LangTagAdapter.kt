/*
 * Binds each language config to a tag TextView that shows its name and is styled by the item's
 * isSelected flag.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.model.LangConfigModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class LangTagAdapter(
    context: Context,
    layoutId: Int
) :
    BaseAdapter<LangConfigModel>(context, layoutId) {
    /**
     * Resolved once when the adapter is created and reused for every unselected row.
     */
    private val unselectedColor = getColor(R.color.room_color_738280)
    override fun convert(helper: BaseViewHolder, item: LangConfigModel) {
        val tvLang = helper.getView<TextView>(R.id.tvLang)
        tvLang.text = item.langName
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous item's style.
        if (item.isSelected){
            tvLang.setBackgroundResource(R.drawable.room_select_tag_bg)
            tvLang.setTextColor(Color.WHITE)
        }else{
            tvLang.setTextColor(unselectedColor)
            tvLang.setBackgroundResource(R.drawable.room_select_tag_nomal_bg)
        }
    }
}
