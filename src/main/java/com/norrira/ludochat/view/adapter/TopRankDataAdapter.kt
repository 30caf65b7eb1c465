/*
 * Fills one leaderboard row. convert sets the row background from topRankUiType and passes the
 * row's views to showItemData, which sits in the companion so it can fill these widgets without an
 * adapter instance. The rank type string decides the avatar style, the name gradient and the value
 * icon. In simple mode the bottom name view is passed as null and left untouched.
 */
package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.formatKM
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.setHeadUrl
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.model.TopRankUiType
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.toprank.RankItemNameBottomView
import com.norrira.ludochat.view.toprank.RankItemNameSuffixView
import tracking.applyNameGradient

class TopRankDataAdapter(
    context: Context,
    private val topRankUiType: TopRankUiType,
    /**
     * 排行榜列表项的简单模式。
     * 简单模式下不显示底部名字视图
     */
    private val isSimpleMode: Boolean
) : BaseAdapter<RankModel>(context, R.layout.room_item_top_rank_data, null, true) {

    companion object {
        /**
         * 显示排行榜项的数据。
         *
         * @param rankType 排行榜类型
         * @param rankModel 排行榜数据模型
         * @param rankingNum 排名数字
         * @param tvRankingNum 显示排名数字的TextView对象
         * @param tvTopUserName 显示用户名字的TextView对象
         * @param headView 显示用户头像的HeadView对象
         * @param tvValue 显示排行数据数值的TextView对象
         * @param nameSuffixView 显示名字后缀的RankItemNameSuffixView对象
         * @param nameBottomView 底部名字的RankItemNameBottomView对象
         */
        fun showItemData(
            rankType: String,
            /**
             * 当前排名列表项的总长度
             */
            rankingLen: Int,
            rankModel: RankModel,
            rankingNum: Int,
            tvRankingNum: TextView,
            tvTopUserName: LoopGradientTextView,
            headView: HeadView,
            tvValue: TextView,
            nameSuffixView: RankItemNameSuffixView,
            nameBottomView: RankItemNameBottomView?
        ) {
            // rankingNum -1 shows "--". A value of -2 with a positive rankingLen shows the count
            // with a plus: rankingLen 50 gives "+50" when appNameplateFeatureEnabled is on and
            // "50+" otherwise. A value of -2 with rankingLen 0 falls through and prints "-2".
            if (rankingNum == -1) {
                tvRankingNum.text = "--"
            } else if (rankingNum == -2 && rankingLen > 0) {
                tvRankingNum.text = if (appNameplateFeatureEnabled) {
                    "+$rankingLen"
                } else {
                    "$rankingLen+"
                }
            } else {
                tvRankingNum.text = rankingNum.toString()
            }
            tvTopUserName.text = rankModel.name
            // Only perSend and perGet apply the gradient from royalLevel, nameAnimation and id.
            // Other types keep the plain name text.
            if (rankType == "perSend" || rankType == "perGet") {
                tvTopUserName.applyNameGradient(
                    rankModel.royalLevel,
                    rankModel.nameAnimation,
                    rankModel.id
                )
            }
            if (rankType == "perSend" || rankType == "perGet") {
                // The head is cleared before the new URL is set. A frame is applied only for a
                // positive headframeId, and 0 or less empties it.
                headView.clearHead()
                headView.setHeadUrl(rankModel.imageUrl, R.drawable.user_default)
                if (rankModel.headframeId > 0) {
                    headView.setFrame(rankModel.headframeId)
                } else {
                    headView.setFrameEmpty()
                }
            } else {
                // Other rank types use a 4dp corner radius, no frame and the room placeholder
                // instead of the user one.
                headView.setHeadRadius(4f.dpToPx())
                headView.setFrameEmpty()
                headView.setHeadUrl(rankModel.imageUrl, R.drawable.room_default)
            }
            // The value view is always made visible. Only perGet, perSend and barSend set the
            // diamond icon at its end. The number is written through formatKM in the half-alpha
            // color.
            tvValue.showView()
            when (rankType) {
                "perGet", "perSend", "barSend" -> {
                    tvValue.setEndDrawable(getDrawable(R.drawable.diamonds_s))
                }
            }
            tvValue.setStrokeText(
                rankModel.number.formatKM(),
                textColor = getColor(R.color.room_color_alpha_50)
            )
            // The suffix view is shown and bound for every row. The bottom view is shown and bound
            // only when one is passed.
            nameSuffixView.showView()
            nameSuffixView.bind(rankType, rankModel)
            if (nameBottomView != null) {
                nameBottomView.showView()
            }
            nameBottomView?.bind(rankType, rankModel)
        }
    }

    /**
     * rankingLen is 0, so the -2 case never applies here. rankingNum is layoutPosition + 4, so the
     * first row shows "4" and the second "5". The !! calls need every one of these ids to be
     * present in the item layout.
     */
    override fun convert(helper: BaseViewHolder, rankModel: RankModel) {
        // 设置背景图
        helper.setBackgroundRes(R.id.viewBg, topRankUiType.itemBgRes)
        showItemData(
            topRankUiType.rankType,
            0,
            rankModel,
            helper.layoutPosition + 4,
            helper.getView(R.id.tvRanking)!!,
            helper.getView(R.id.tvName)!!,
            helper.getView(R.id.headView)!!,
            helper.getView(R.id.tvValue)!!,
            helper.getView(R.id.viewNameSuffix)!!,
            if (isSimpleMode) {
                // In simple mode, passing null means showItemData neither shows nor binds the
                // bottom name view.
                null
            } else {
                helper.getView(R.id.viewNameBottom)
            }
        )
    }
}
