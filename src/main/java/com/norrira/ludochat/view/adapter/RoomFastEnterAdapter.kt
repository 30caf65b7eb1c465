package com.norrira.ludochat.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.utils.dpToPxInt
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setStartMargin

/**
 * Lays out the quick-entry tiles, each showing a name with a background picked by its position.
 */
class RoomFastEnterAdapter(data: MutableList<RoomFastEntity>) :
    BaseQuickAdapter<RoomFastEntity, BaseViewHolder>(R.layout.room_item_room_fast_enter, data) {

    private val roomEnterBgRes = listOf(
        R.drawable.room_hall_explore_new_bg,
        R.drawable.room_hall_explore_friend_bg
    )

    override fun convert(helper: BaseViewHolder?, item: RoomFastEntity) {
        if (helper == null) return
        val layoutPosition = helper.layoutPosition
        helper.getView<CustomTextView>(R.id.tvRoomTypeName)!!.also {
            // Even positions get a 10dp start margin and odd positions 13dp; position 3, for
            // example, gets 13dp.
            it.setStartMargin(dpToPxInt(if (layoutPosition % 2 == 0) 10 else 13))
            it.text = item.name
        }
        // Only positions 0 and 1 have their own backgrounds. From position 2 on, getOrNull returns
        // null and the first background is used again.
        helper.setBackgroundRes(R.id.viewRankTypeBg, roomEnterBgRes.getOrNull(layoutPosition) ?: R.drawable.room_hall_explore_new_bg)
    }
}
