/*
 * Binds one row of a room member score ranking list. The item's index in the adapter data picks
 * either a medal icon and name color for the first three places or a numeric rank for the rest.
 * The row also shows sex, member level, a flame tag, total score, a gradient user name and the
 * avatar, and a click on the avatar opens that user's info for the current room. Member level
 * sizing goes through a lazily built lambda that caches the last measurement, so binding the same
 * name again skips measuring.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomMemberGroupUserModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import androidx.core.content.ContextCompat
import tracking.applyNameGradient
import app.game.ServiceRegistry

class RoomMemberGroupUserRankAdapter(
    context: Context,
    layoutId: Int,
) : BaseAdapter<RoomMemberGroupUserModel>(
    context,
    layoutId,
) {

    /**
     * Last measurement result, matched by its first element. One cache is shared by every row, so
     * only the most recently measured content is remembered.
     */
    private var cachedSizeTriple: Triple<String, Float, String> = Triple("", 0f, "")

    private val sizeProviderLazy = lazy { createSizeProvider() }
    /**
     * Delegates to sizeProviderLazy, so createSizeProvider runs once, on first access.
     */
    private val sizeProvider: (String, Paint, (Paint, String) -> Triple<String, Float, String>) -> Triple<String, Float, String> by sizeProviderLazy

    /**
     * Indexed by positions 0 to 2, matching isTop3, so this list and rankColors must each keep
     * three entries.
     */
    private val rankDrawables = listOf(
        R.drawable.room_member_rank1, // 冠军
        R.drawable.room_member_rank2,
        R.drawable.room_member_rank3
    )
    private val rankColors = listOf(
        getColor(R.color.room_color_FECA0F),  // 金色
        getColor(R.color.room_color_93B7DF),     // 银色
        getColor(R.color.room_color_B98563)   // 铜色
    )

    // 定义 sizeProvider lambda
    private fun createSizeProvider(): (String, Paint, (Paint, String) -> Triple<String, Float, String>) -> Triple<String, Float, String> =
        { content, textPaint, autoSizeBlock ->
            // 名称未变时复用上次的测量结果
            if (cachedSizeTriple.first != content) {
                // Only the content string is compared, so a different Paint with the same content
                // still gets the cached triple.
                cachedSizeTriple = autoSizeBlock(textPaint, content)
            }
            cachedSizeTriple
        }

    override fun convert(
        helper: BaseViewHolder,
        item: RoomMemberGroupUserModel
    ) {
        // indexOf returns the first equal item, so the rank comes from the data list. For example,
        // an item at index 4 shows "5".
        val pos = data.indexOf(item)
        // A missing item gives -1, which takes the else branch and shows "0".
        val isTop3 = pos in 0..2
        helper.getView<ImageView>(R.id.ivRank).run {
            if (isTop3) {
                showView()
                helper.getView<TextView>(R.id.tvCurrentRank).hideView()
                setImageResource(rankDrawables[pos])
                // Both branches set the name color because a recycled row would otherwise keep the
                // previous row's color.
                helper.setTextColor(R.id.tvUserName, rankColors[pos])
            } else {
                hideView()
                helper.getView<TextView>(R.id.tvCurrentRank).apply {
                    showView()
                    text = (pos + 1).toString()
                }
                helper.setTextColor(R.id.tvUserName, ContextCompat.getColor(mContext, R.color.white))
            }
        }
        helper.getView<SexImageView>(R.id.ivSex).setSex(item.fSex)
        // 性别、等级
        helper.getView<RoomMemberLevelView>(R.id.tvLevel)
            .setMemberLevel(
                item.fLevel,
                isGray = item.isLevelGray(),
                sizeProvider = RoomMemberLevelView.MemberNameSizeProvider(sizeProvider)
            )
        helper.getView<ImageView>(R.id.ivSmallFlameTag).apply {
            // Visibility is set in both cases for the same recycling reason.
            visibility = if (!item.isShowFlame) View.GONE else View.VISIBLE
        }
        helper.setText(R.id.tvValue,"${item.totalScore}")
        // 用户名
        helper.setText(
            R.id.tvUserName,
            item.userName ?: ""
        )
        val loopGradientTextView: LoopGradientTextView =
            helper.getView(R.id.tvUserName)
        loopGradientTextView.applyNameGradient(
            item.royalLevel,
            item.nameAnimation,
            item.userId
        )
        // 头像
        GlideUtil.loadImage(
            mContext,
            item.headUrl.resolveUrl(),
            R.drawable.user_default,
            helper.getView(R.id.ivUserHeader)
        )
        // The room id is read from the live value when the avatar is clicked, not when the row is
        // bound.
        helper.getView<View>(R.id.ivUserHeader).clickWithTrigger { view ->
            ServiceRegistry.getInstance().getPreferences().
            openChatRoomUserInfoWithPath(item.userId.toInt(), RoomStateStore.roomIdLive.value as Long,"RoomMemberGroupUserRankDialog")

        }
    }
}
