/*
 * Binds each GiftScorerUser to one row of a gift scoreboard result list, setting a striped
 * background, avatar, rank badge or rank number, name and formatted score.
 */
package com.norrira.ludochat.ui.dialog

import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.ext_fun.resolveUrl
import android.content.Context
import android.view.View
import android.widget.TextView
import com.norrira.ludochat.ext_fun.formatCountText
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.GiftScorerUser
import com.norrira.ludochat.R

class ResultAdapter(
    private val mContext: Context,
    layoutResId: Int
) : BaseAdapter<GiftScorerUser>(
    mContext,
    layoutResId
) {

    override fun convert(helper: BaseViewHolder, item: GiftScorerUser) {
        // Even positions get the striped background and odd ones clear it, so a recycled row never
        // keeps a stripe from its last position.
        if (helper.adapterPosition % 2 == 0) {
            helper.itemView.setBackgroundResource(R.drawable.room_item_gift_scoreboard_result_bg)
        } else {
            helper.itemView.background = null
        }
        GlideUtil.loadImage(
            context = mContext,
            path = item.headPhoto.resolveUrl(),
            holderResourceId = R.drawable.default_photo,
            imageView = helper.getView(R.id.ivHead)
        )
        // The first two rows show an image badge and later rows a text number; both views are set
        // on every bind because holders are reused.
        if (helper.adapterPosition in (0..1)) {
            helper.setVisible(R.id.ivRank, true)
            helper.setGone(R.id.tvRank, false)
        } else {
            helper.setVisible(R.id.tvRank, true)
            helper.setGone(R.id.ivRank, false)
        }
        // The first place is shown outside the list, so list entries start at rank 2
        when (helper.adapterPosition) {
            0 -> helper.setImageResource(R.id.ivRank, R.drawable.room_member_rank2)
            1 -> helper.setImageResource(R.id.ivRank, R.drawable.room_member_rank3)
            else -> helper.setText(R.id.tvRank, (helper.adapterPosition + 2).toString())
        }
        // Direction is set on every bind so a reused row does not keep a previous setting.
        helper.getView<TextView>(R.id.tvScore).textDirection =
            if (isSystemFeatureEnabled()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvScore, item.score.formatCountText())
    }

}
