/*
 * Binds one RankUserView into a room ranking row. Ranks 2 and 3 show a medal image and every other
 * rank shows its number as text, followed by the head photo with an optional frame, a gradient
 * name, a royal badge, a pretty-ID badge, a noble badge and a compacted contribution number. The
 * rank views, head frame, royal badge and pretty-ID badge are each set explicitly on every bind,
 * so a recycled row does not keep the previous user's state for them.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.RankUserView
import tracking.RoyalLevelResources
import tracking.UniqueIdLevelRes
import tracking.applyNameGradient

class RankListAdapter(context: Context) :
    BaseAdapter<RankUserView>(context, R.layout.room_rank_layout_item, true) {

    override fun convert(helper: BaseViewHolder?, item: RankUserView?) {
        // The base class signature allows either argument to be null; when one is, the row is left
        // untouched.
        if (helper == null || item == null) return
        val tvRankNum = helper.getView<TextView>(R.id.tv_rank_num)
        val ivRankNum = helper.getView<ImageView>(R.id.iv_rank_num)
        // Rank 1 and any other value fall to the else branch and show plain text, so ranknum 7
        // shows "7".
        when (item.ranknum) {
            2 -> {
                tvRankNum.hideView()
                ivRankNum.showView()
                ivRankNum.setImageResource(R.drawable.room_icon_rank_no2)
            }
            3 -> {
                tvRankNum.hideView()
                ivRankNum.showView()
                ivRankNum.setImageResource(R.drawable.room_icon_rank_no3)
            }
            else -> {
                tvRankNum.showView()
                ivRankNum.hideView()
                tvRankNum.text = item.ranknum.toString()
            }
        }
        val ivRankUserHead = helper.getView<HeadView>(R.id.iv_rank_user_head)
        // A headskinid of 0 or below means no frame, and setFrameEmpty clears any frame left over
        // from a recycled row.
        if (item.headskinid > 0) {
            ivRankUserHead.setFrame(item.headskinid)
        } else {
            ivRankUserHead.setFrameEmpty()
        }
        ivRankUserHead.setHead(item.headphoto.resolveUrl())
        val tvRankUserName = helper.getView<LoopGradientTextView>(R.id.tv_rank_user_name)
        tvRankUserName.text = item.username.toString()
        tvRankUserName.applyNameGradient(item.royallevel, item.nameAnimation, item.userid)
        val ivRoyalLevel = helper.getView<LudoSVGAView>(R.id.royalViewRank)
        // The royal badge needs a positive royal level and either public visibility
        // (royalvisibility 0) or the row being the signed-in user, so a user who hid it still sees
        // their own. For example, level 3 with visibility 1 is shown only when userid equals
        // selfUid.
        val showRoyal =
            item.royallevel in 1..Int.MAX_VALUE && (item.royalvisibility == 0 || item.userid == AccountManager.selfUid)
        if (showRoyal) {
            ivRoyalLevel.play(RoyalLevelResources.getRoyalSmallSvgaPath(item.royallevel))
            ivRoyalLevel.showView()
        } else {
            ivRoyalLevel.hideView()
        }
        val ivPid = helper.getView<LudoSVGAView>(R.id.ivPrettyID)
        val pid = item.ludoSurfing
        // The badge is hidden first, so it stays hidden when pid is 0 or when no SVGA path exists
        // for it; only a non-empty path shows the badge and plays it.
        ivPid.hideView()
        if (pid != 0) {
            val path = UniqueIdLevelRes.levelSvgPath(pid)
            if (path.isNotEmpty()) {
                ivPid.showView()
                ivPid.playSvga(path, true)
            }
        }
        val vipView = helper.getView<VipView>(R.id.iv_rank_user_noble)
        vipView.setVip(item.userid, item.noblelevel, item.noblelevel, item.vipVisible)

        val tvCharmValuee = helper.getView<TextView>(R.id.tv_user_cost_num)
        // The contribution is widened to Long before formatKMUnit compacts it into K/M units.
        tvCharmValuee.text =
            item.contributionnum.toLong().formatKMUnit()
    }

}
