/*
 * Shows red packet configurations as selectable cards, each with an amount and up to four gift
 * icons. A row click stores the config id in selectedId, redraws the whole list, then reports the
 * chosen config to selectedListener. convert styles each card as selected or not by comparing its
 * id with selectedId. Gift icon views are created inside the row on demand and reused across
 * binds.
 */
package com.norrira.ludochat.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dp2pxF as dpFloat
import com.norrira.ludochat.ext_fun.dp2px as dpInt
import com.norrira.ludochat.manager.component.redpacket.GiftPacketConfigModel as RedPacketConfig
import com.norrira.ludochat.manager.component.redpacket.RedPacketGiftItem as RedPacketGift
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.RedPacketGiftIconView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.ext_fun.getColor

@SuppressLint("NotifyDataSetChanged")
class RedPacketConfigAdapter(context: Context) : BaseAdapter<RedPacketConfig>(
    context,
    R.layout.room_item_red_packet_config,
    false
) {

    /**
     * A card is drawn selected only when its id equals this value. Assigning it directly does not
     * refresh the list; the caller must notify.
     */
    var selectedId: Long = -1

    var selectedListener: (RedPacketConfig.() -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            getItem(position)?.also {
                // Clicking the already selected card does nothing. Otherwise the full refresh
                // clears the old highlight before the listener runs with the new config as
                // receiver.
                if (selectedId != it.id) {
                    selectedId = it.id
                    notifyDataSetChanged()
                    selectedListener?.invoke(it)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: RedPacketConfig) {
        val isSelected = item.id == selectedId
        helper.itemView.isSelected = isSelected
        val tvAmount = helper.getView<CustomStrokeTextView>(R.id.tvAmount)
        tvAmount.setTextColor(if (isSelected) Color.WHITE else getColor(R.color.room_color_E8BBBB))
        tvAmount.setStrokeColor(getColor(if (isSelected) R.color.room_color_A94923 else R.color.room_color_701328))
        tvAmount.setStrokeWidth(dpFloat(1f))
        tvAmount.text = item.amount.toString()

        val llGiftRow = helper.getView<LinearLayout>(R.id.llGiftRow)
        val showGifts = item.gifts.take(4)
        // Horizontal padding depends on the icon count: 1 gives 10dp, 2 gives 38dp, 3 gives 24dp,
        // and 4 or none gives 10dp.
        val paddingH = when (showGifts.size) {
            1 -> dpInt(10)
            2 -> dpInt(38)
            3 -> dpInt(24)
            else -> dpInt(10)
        }
        llGiftRow.setPadding(paddingH, 0, paddingH, 0)
        bindGiftIcons(llGiftRow, showGifts, isSelected)
    }

    private fun bindGiftIcons(llGiftRow: LinearLayout, gifts: List<RedPacketGift>, isSelected: Boolean) {
        val existingCount = llGiftRow.childCount
        val expectedCount = gifts.size
        // Child views are only ever added, never removed. A row that holds 4 icons and now binds 2
        // adds none and hides the last two.
        val toAdd = (expectedCount - existingCount).coerceAtLeast(0)
        repeat(toAdd) {
            llGiftRow.addView(RedPacketGiftIconView(llGiftRow.context).apply {
                // Zero width with weight 1 makes the visible icons share the row width equally.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
            })
        }
        for (index in 0 until llGiftRow.childCount) {
            // Every child of llGiftRow must be a RedPacketGiftIconView, or this cast throws.
            val iconView = llGiftRow.getChildAt(index) as RedPacketGiftIconView
            // Unselected cards draw their icons under a dark tint.
            if (index < expectedCount) {
                iconView.visibility = View.VISIBLE
                iconView.bind(
                    gift = gifts[index],
                    iconDarkTint = !isSelected
                )
            } else {
                iconView.visibility = View.GONE
            }
        }
    }

    companion object
}
