/*
 * Binds each gift scorer entry to a list row: a striped background, the avatar loaded through
 * Glide with a default photo, a rank badge or number, the name and the formatted score. The first
 * two rows show an image badge and later rows show a number.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import android.view.View
import android.widget.TextView
import com.norrira.ludochat.ext_fun.formatCountText
import app.util2.LocaleUtils
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.GiftScorerUser
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R

class GiftScorerAdapter(
    private val itemContext: Context,
    layoutResId: Int
) : BaseAdapter<GiftScorerUser>(itemContext, layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GiftScorerUser) {
        // Even positions (0, 2, 4) get the striped background, and odd ones clear it so a recycled
        // view does not keep a stripe.
        if (helper.adapterPosition % 2 == 0) {
            helper.itemView.setBackgroundResource(R.drawable.room_item_gift_scoreboard_result_bg)
        } else {
            helper.itemView.background = null
        }
        GlideUtil.loadImage(
            itemContext,
            item.headPhoto.resolveUrl(),
            R.drawable.default_photo,
            helper.getView(R.id.ivHead)
        )
        // Only one of the two rank views is shown, so a recycled row never displays both the badge
        // and the number.
        if (helper.adapterPosition in 0..1) {
            helper.setVisible(R.id.ivRank, true)
            helper.setGone(R.id.tvRank, false)
        } else {
            // For example, position 5 gets the text 7 from the else branch below.
            helper.setVisible(R.id.tvRank, true)
            helper.setGone(R.id.ivRank, false)
        }
        // List starts at second place, so position 0 is rank 2
        when (helper.adapterPosition) {
            0 -> helper.setImageResource(R.id.ivRank, R.drawable.room_member_rank2)
            1 -> helper.setImageResource(R.id.ivRank, R.drawable.room_member_rank3)
            else -> helper.setText(R.id.tvRank, (helper.adapterPosition + 2).toString())
        }
        (helper.getView(R.id.tvScore) as TextView).textDirection =
            if (LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        // The score's text direction set above is RTL only when LocaleUtils reports Arabic, and
        // LTR otherwise.
        helper
            .setText(R.id.tvName, item.name)
            .setText(R.id.tvScore, item.score.formatCountText())
    }
}
