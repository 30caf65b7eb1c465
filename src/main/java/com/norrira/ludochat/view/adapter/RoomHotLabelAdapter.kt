/*
 * Shows category labels as "#name" chips with space padding on both sides and opens the room
 * filter for the category that is tapped. convert picks the chip's background by its position,
 * cycling through four drawables. It also puts a 6dp gap before every chip but the first, on the
 * right side for Arabic and on the left side otherwise.
 */
package com.norrira.ludochat.view.adapter

import android.view.ViewGroup
import com.norrira.ludochat.utils.dpToPxInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.CategoryModel
import com.norrira.ludochat.ui.frag.RoomFilterFragment
import app.util2.LocaleUtils
import tracking.EventReporter

@Deprecated("暂时不用标签功能")
const val space = "   "

class RoomHotLabelAdapter(data: MutableList<CategoryModel>) :
    BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.room_item_room_hot_label, data) {

    init {
        setOnItemClickListener { adapter, _, position ->
            EventReporter.logFirebaseEvent("Room_tag")
            (adapter.data.getOrNull(position) as? CategoryModel)?.apply {
                RoomFilterFragment.openByCategory(this)
            }
        }
    }

    val drawable = listOf(
        R.drawable.room_label_lv,
        R.drawable.room_label_hong,
        R.drawable.room_label_lan,
        R.drawable.room_label_huang
    )

    override fun convert(helper: BaseViewHolder?, item: CategoryModel?) {
        helper?.apply {
            setText(R.id.tv_label, "$space#${item?.labelName}$space")
            // indexOf returns the first equal item, so a duplicate label gets the margin and color
            // of its first match.
            val indexOf = data.indexOf(item)
            if (indexOf != 0) {
                val layoutParams = this.itemView.layoutParams as ViewGroup.MarginLayoutParams
                if (LocaleUtils.isArabic()) {
                    layoutParams.rightMargin = dpToPxInt(6)
                } else {
                    layoutParams.leftMargin = dpToPxInt(6)
                }
                this.itemView.layoutParams = layoutParams
            } else {
                // The margins are reset for the first chip because a recycled holder may still
                // carry the 6dp margin from a later position.
                val layoutParams = this.itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                this.itemView.layoutParams = layoutParams
            }
            // Colors cycle by position: index 5 gives 5 % 4 = 1, room_label_hong.
            setBackgroundRes(R.id.tv_label, drawable[indexOf % 4])
        }

    }

}
