/*
 * Binds each IconTextItem to a row by writing its name into the tvName text view and its drawable
 * resource into the img image view.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class JoinRoomAdapter constructor(
    context: Context,
    layoutId: Int,
    data: List<IconTextItem>
) : BaseAdapter<IconTextItem>(context, layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: IconTextItem) {
        helper.setText(R.id.tvName, item.name)
        helper.setImageResource(R.id.img, item.icon)
    }
}
