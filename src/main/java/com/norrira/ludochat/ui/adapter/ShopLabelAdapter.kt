/*
 * Binds shop labels to a text item, picking the Arabic or English name by locale and switching
 * background and text colour on isSelected. A click reports the label id through
 * labelClickListener.
 */
package com.norrira.ludochat.ui.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import app.util2.ResourceUtils
import com.norrira.ludochat.model.ShopLabelModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.util2.LocaleUtils

class ShopLabelAdapter(context: Context) : BaseAdapter<ShopLabelModel>(context,
    R.layout.room_shop_label_item,false) {

    /**
     * The adapter never changes isSelected itself; the listener's owner must update the models and
     * refresh for the highlight to move.
     */
    var labelClickListener: ((labelId: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ShopLabelModel) {
        val labelName = if (LocaleUtils.isArabic()) item.labelArName else item.labelEName
        helper.getView<TextView>(R.id.tvLabelName).apply {
            text = labelName

            setBackgroundResource(
                if (item.isSelected) R.drawable.room_shop_label_selected_bg
                else R.drawable.room_shop_label_unselected_bg
            )

            setTextColor(
                ResourceUtils.getColor(
                    if (item.isSelected) R.color.room_color_26F8B6 else R.color.room_color_0A5F45
                )
            )
        }

        // Set again on every convert so a reused row reports its current item's id; with no
        // listener the click is ignored.
        helper.itemView.setOnClickListener {
            labelClickListener?.invoke(item.labelId)
        }
    }
}
