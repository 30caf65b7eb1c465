/*
 * Shows rank lists as a repeating carousel of cards, each putting up to three RankModel avatars
 * into the first, second and third image slots through GlideUtil. With two or more lists the item
 * count is reported as Integer.MAX_VALUE, and onBindViewHolder folds each position back into data
 * before the base adapter calls convert. The card title comes from the list's index in data.
 */
package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.model.RankModel

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.util2.ResourceUtils
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.model.TopRankModel

class RankTopAllAdapter(val data: ArrayList<List<RankModel>>) :
    BaseQuickAdapter<List<RankModel>, BaseViewHolder>(R.layout.room_item_rank_top_all, data) {

    // Two or more lists scroll endlessly; positions wrap around in onBindViewHolder
    override fun getItemCount(): Int {
        return if (data == null) 0 else if (data.size < 2) data.size else Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With three lists, position 7 binds data[1], since 7 % 3 = 1.
        super.onBindViewHolder(holder, position % data.size)
    }

    override fun convert(helper: BaseViewHolder, item: List<RankModel>) {
        // Entries past index 2 match no branch and are skipped.
        item.forEachIndexed { index, rankModel ->
            when (index) {
                0 -> GlideUtil.loadImage(
                    mContext,
                    rankModel.imageUrl,
                    R.drawable.user_default,
                    helper.getView(R.id.iv_top_first) as ImageView
                )
                1 -> GlideUtil.loadImage(
                    mContext,
                    rankModel.imageUrl,
                    R.drawable.user_default,
                    helper.getView(R.id.iv_top_second) as ImageView
                )
                2 -> GlideUtil.loadImage(
                    mContext,
                    rankModel.imageUrl,
                    R.drawable.user_default,
                    helper.getView(R.id.iv_top_three) as ImageView
                )
            }
        }
        // indexOf compares lists by equals, so equal lists get the first match's title. An index
        // of 3 or more leaves the title unset.
        when (data.indexOf(item)) {
            0 -> helper.setText(R.id.tv_name, ResourceUtils.getString(R.string.main_top_gifts_received))
            1 -> helper.setText(R.id.tv_name, ResourceUtils.getString(R.string.main_top_gifts_sent))
            2 -> helper.setText(R.id.tv_name, ResourceUtils.getString(R.string.main_top_room_gifts))
        }
    }
}
