/*
 * Shows a single fixed row using the no-vote layout, whose one placeholder item binds no data and
 * whose every position reports view type 18.
 */
package com.norrira.ludochat.view.adapter.mic

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class UndercoverNoneVoteAdapter(
    context: Context
) : BaseAdapter<Int>(
    context,
    R.layout.room_item_undercover_center_none_vote,
    mutableListOf(0)
) {
    override fun convert(holder: BaseViewHolder?, item: Int?) {
    }

    override fun getItemViewType(position: Int): Int = 18
}
