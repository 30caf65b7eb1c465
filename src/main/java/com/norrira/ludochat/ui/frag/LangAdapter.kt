/*
 * Binds language rows as compact, display-only labels showing each model's language name.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.LangConfigModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import android.widget.TextView

internal class LangAdapter(
    context: Context?,
    layoutResId: Int,
    list: MutableList<LangConfigModel>
) : BaseAdapter<LangConfigModel>(context!!, layoutResId, list) {

    override fun convert(helper: BaseViewHolder, item: LangConfigModel) {
        val binding: TextView = helper.getView(R.id.tvLang)
        with(binding) {
            //清空点击事件
            setOnClickListener(null)
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
            isEnabled = false
            // Assigning the params back, rather than only changing height, makes the view pick up
            // the fixed 18 dp row height.
            layoutParams = layoutParams.apply {
                height = dpToPxInt(18)
            }
            textSize = 11f
            text = item.langName
        }
    }
}
