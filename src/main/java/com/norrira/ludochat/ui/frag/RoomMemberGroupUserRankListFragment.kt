/*
 * Renders each row of a ranked member list. The row's place in the adapter data decides its look:
 * the first three rows get a medal icon and a tinted name, and the others get a plain number and a
 * white name. Each row also fills in sex, level, flame tag, score, the name with its gradient, and
 * the avatar. A click on the avatar opens the user's profile with the current room id. A
 * single-entry cache sits between the rows and the level view's auto-size callback, so a repeated
 * name skips measuring again.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.toResColor
import com.norrira.ludochat.model.RoomMemberGroupUserModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import analytics.NameGradientUtils
import modules.ModuleManager

/**
 * 房间成员分组排行列表的 Adapter。
 *
 * 负责：
 *  1. 通过 [convert] 渲染单行，前三名显示名次图标和昵称颜色；
 *  2. 昵称渐变效果接入；
 *  3. 头像点击处理；
 *  4. 用 [autoSizeCache] 缓存自动字号结果，避免重复测量。
 */
class RoomMemberRankAdapter(
    context: Context,
    layoutResId: Int
) : BaseAdapter<RoomMemberGroupUserModel>(context, layoutResId) {

    /**
     * Indexed by rank position 0 to 2, so this list must have an entry for every position that
     * isTopThree accepts.
     */
    private val rankIcons = listOf(
        R.drawable.room_member_rank1, R.drawable.room_member_rank2, R.drawable.room_member_rank3
    )
    /**
     * Colors are resolved once, when the adapter is built, and match rankIcons entry for entry.
     */
    private val rankColors = listOf(
        R.color.room_color_FECA0F.toResColor(),
        R.color.room_color_93B7DF.toResColor(),
        R.color.room_color_B98563.toResColor()
    )
    /**
     * Holds only the most recent result, keyed by its first element, the name it was measured for.
     */
    private var autoSizeCache: Triple<String, Float, String> = Triple("", 0f, "")

    // 名称未变化时直接复用上次的测量结果
    private val measureAutoSize by lazy {
        { name: String, paint: Paint, autoSizeBlock: (Paint, String) -> Triple<String, Float, String> ->
            if (autoSizeCache.first != name) {
                // Any different name replaces the cached entry, so names A, A, B on three rows
                // cost two measurements, while A, B, A costs three.
                autoSizeCache = autoSizeBlock.invoke(paint, name)
            }
            autoSizeCache
        }
    }

    override fun convert(helper: BaseViewHolder, item: RoomMemberGroupUserModel) {
        // Rank comes from the item's place in data, so position 0 shows as first; indexOf returns
        // the first matching item.
        val position = data.indexOf(item)
        val isTopThree = position in 0..2

        val ivRank = helper.getView<ImageView>(R.id.ivRank)
        val tvCurrentRank = helper.getView<TextView>(R.id.tvCurrentRank)

        // Both branches set visibility and name color because a recycled view may still hold the
        // other branch's state.
        if (isTopThree) {
            ivRank.show()
            tvCurrentRank.hide()
            ivRank.setImageResource(rankIcons[position])
            helper.setTextColor(R.id.tvUserName, rankColors[position])
        } else {
            ivRank.hide()
            tvCurrentRank.show()
            // The shown rank is one-based: position 3 displays 4.
            tvCurrentRank.text = (position + 1).toString()
            helper.setTextColor(R.id.tvUserName, ContextCompat.getColor(mContext, R.color.white))
        }

        helper.getView<SexImageView>(R.id.ivSex).setSex(item.fSex)

        helper.getView<RoomMemberLevelView>(R.id.tvLevel).setMemberLevel(
            item.fLevel,
            isGray = item.isLevelGray,
            sizeProvider = RoomMemberLevelView.MemberNameSizeProvider(measureAutoSize)
        )
        helper.getView<ImageView>(R.id.ivSmallFlameTag).isVisible = item.isShowFlame
        helper.setText(R.id.tvValue, item.totalScore.toString())

        helper.setText(R.id.tvUserName, item.userName.orEmpty())
        NameGradientUtils.applyNameGradient(
            helper.getView<LoopGradientTextView>(R.id.tvUserName),
            item.royalLevel,
            item.nameAnimation,
            item.userId
        )

        GlideUtil.loadImage(
            mContext,
            item.headUrl.resolveUrl(),
            R.drawable.user_default,
            helper.getView<ImageView>(R.id.ivUserHeader)
        )

        // The listener is attached again on every bind, so a recycled view opens the profile of
        // the item it now shows.
        helper.getView<View>(R.id.ivUserHeader).clickWithTrigger {
            onAvatarClick(item)
        }
    }

    /**
     * 头像点击：带上当前房间 ID 和来源标记展示用户信息。
     */
    private fun onAvatarClick(item: RoomMemberGroupUserModel) {
        // userId is narrowed to Int, and the room id is read from RoomService2 when the avatar is
        // clicked, not when the row is bound.
        ModuleManager.getInstance().getUserModule().showUserInfo(
            item.userId.toInt(),
            RoomService2.currentRoomId().value as Long,
            "RoomMemberGroupUserRankDialog"
        )
    }
}
