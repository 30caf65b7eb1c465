/*
 * Binds one row of a ranking list, taking the row number from the holder position and the rest
 * from a RankModel. The rank type given to the constructor decides the row's look: "perSend" and
 * "perGet" rows get a gradient name and may show a pretty-ID animation, while "barSend" rows get a
 * rounded room cover and no royal badge. While binding, hideRoyal is worked out from the royal
 * level, its visibility and VIP, and the end info block is toggled by it. The counter, country
 * flag and medal badges are set the same way for every type.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.formatLongSafe
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setHeadImage
import com.norrira.ludochat.ext_fun.setTextWithStyle
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.BadgeStyleShapeLayout
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.util2.NationalityRepository
import tracking.applyNameGradient
import tracking.UniqueIdLevelRes
import tracking.RoyalLevelResources
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx

class RankDataAdapter(context: Context, private val rankType: String)
    : BaseAdapter<RankModel>(context, R.layout.room_item_top_data, null, true) {
    override fun convert(helper: BaseViewHolder, item: RankModel) {
        (helper.getView(R.id.tv_ranking) as TextView).text =
            (helper.layoutPosition + 4).toString()
        val tvTopNum: TextView = helper.getView(R.id.tv_top_num)
        val superPrettyIdSvga: LudoSVGAView = helper.getView(R.id.prettyIdTopItem)
        val textView =
            helper.getView<LoopGradientTextView>(R.id.tv_top_user_name)
                .apply {
                    text = item.name
                }
        var hideRoyal = false
        // Only the person rankings get the name gradient and pretty-ID check; other types just
        // hide the animation.
        if ("perSend" == rankType || "perGet" == rankType) {
            textView.applyNameGradient(
                item.royalLevel,
                item.nameAnimation,
                item.id
            )
            // Hidden first so a recycled row never keeps the previous item's animation when this
            // item has no usable URL.
            superPrettyIdSvga.setGone()
            // Pretty-ID animation, shown only when its url is known
            if (item.ludoSurfing != 0) {
                // orEmpty turns a missing path into "", so the single isNotEmpty check covers both
                // null and blank.
                val prettyIdUrl = UniqueIdLevelRes.levelSvgPath(item.ludoSurfing).orEmpty()
                if (prettyIdUrl.isNotEmpty()) {
                    superPrettyIdSvga.setVisible()
                    superPrettyIdSvga.playSvgaOrDefer(prettyIdUrl, true)
                }
            }
        } else {
            superPrettyIdSvga.setGone()
        }
        val sdvHeaderView = helper.getView<HeadView>(R.id.iv_sdv_header_circle)
        val royalView: LudoSVGAView = helper.getView(R.id.royalViewRankData)
        // Room rankings use a 4dp rounded cover with no frame and the room placeholder, and they
        // never show the royal badge.
        if ("barSend" == rankType) {
            sdvHeaderView.setHeadRadius(4f.dpToPx())
            sdvHeaderView.setFrameEmpty()
            sdvHeaderView.setHeadImage(item.imageUrl, R.drawable.room_default)
            hideRoyal = true
        } else {
            sdvHeaderView.clearHead()
            sdvHeaderView.setHeadImage(item.imageUrl, R.drawable.user_default)
            sdvHeaderView.setFrame(item.headframeId)
            // Any positive royal level qualifies; 0 or a negative value hides the badge.
            if (item.royalLevel in 1..Int.MAX_VALUE) {
                // The badge shows when the user's visibility is 0, and for the signed-in user's
                // own row whatever the visibility.
                if (item.visibility == 0 || item.id == AccountManager.selfUid) {
                    royalView.play(RoyalLevelResources.getRoyalSmallSvgaPath(item.royalLevel))
                    royalView.setVisible()
                    hideRoyal = false
                } else {
                    royalView.setGone()
                    hideRoyal = true
                }
            } else {
                royalView.setGone()
                hideRoyal = true
            }
        }
        // A count of 0 is masked as "***" instead of being printed.
        if (item.number == 0) {
            tvTopNum.setTextWithStyle("***", color = getColorById(R.color.room_color_0E6349))
        } else {
            tvTopNum.setTextWithStyle(item.number.formatLongSafe(), color = getColorById(R.color.room_color_0E6349))
        }
        // A VIP level of 1 or more clears hideRoyal even when the royal badge itself was hidden.
        if (item.vip >= 1) {
            hideRoyal = false
        }
        helper.getView<VipView>(R.id.vipView).setVip(item)
        // The end info block's visibility follows the final hideRoyal value, after the royal and
        // VIP checks above.
        helper.setGone(R.id.clInfoEnd, !hideRoyal)

        //国家旗帜
        val sdvCountry: ImageView = helper.getView(R.id.sdv_country)
        // A countryId of 0 or less skips the lookup, and an id that is not found also falls back
        // to the default flag.
        val dataBen = if (item.countryId > 0) NationalityRepository.findById(item.countryId) else null
        if (null != dataBen) {
            GlideUtil.loadImage(
                mContext,
                dataBen.flagUrl, R.drawable.room_country_default, sdvCountry
            )
        } else {
            sdvCountry.setImageResource(R.drawable.room_country_default)
        }

        val asv = helper.getView<BadgeStyleShapeLayout>(R.id.badge_style_shape_layout)
        if (item.medalData.isNullOrEmpty()) {
            asv.setGone()
        } else {
            asv.setVisible()
            // The non-null assertion holds because the null-or-empty case was handled in the
            // branch above.
            asv.showBadge(item.medalData!!, item.goldNum)
        }
    }

}
