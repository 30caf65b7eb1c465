/*
 * Binds one member per row in the list of users who completed a task: avatar, sex icon, level
 * badge, flame tag and a gradient name. Avatar taps pass the tapped row's model to the
 * onAvatarClick callback supplied by the owner.
 */
package com.norrira.ludochat.view.adapter

import tracking.applyNameGradient
import com.norrira.ludochat.ext_fun.resolveUrl
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomMemberGroupUserModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter

/**
 * @desc 完成任务成员列表
 */
class MemberTaskCompletionAdapter(
    context: Context,
    private val onAvatarClick: (RoomMemberGroupUserModel) -> Unit
) : BaseAdapter<RoomMemberGroupUserModel>(context, R.layout.room_item_member_task_completion, false) {

    override fun convert(helper: BaseViewHolder, item: RoomMemberGroupUserModel) {
        val ivUserHeader = helper.getView<ImageView>(R.id.ivUserHeader)
        // 头像点击事件，防抖优化
        ivUserHeader.clickWithTrigger { onAvatarClick(item) }
        val ivSex = helper.getView<SexImageView>(R.id.ivSex)
        ivSex.setSex(item.fSex)
        val tvLevel = helper.getView<RoomMemberLevelView>(R.id.tvLevel)
        // The level badge also receives the item's isLevelGray flag.
        tvLevel.setMemberLevel(item.fLevel, isGray = item.isLevelGray())
        val ivSmallFlameTag = helper.getView<android.view.View>(R.id.ivSmallFlameTag)
        // The view is set to GONE rather than INVISIBLE, so a hidden flame tag takes no layout
        // space.
        ivSmallFlameTag.setVisibility(if (item.isShowFlame) android.view.View.VISIBLE else android.view.View.GONE)

        val tvUserName = helper.getView<LoopGradientTextView>(R.id.tvUserName)
        // A null userName shows as empty text. The gradient is applied after the text is set,
        // keyed by royal level, name animation and user id.
        tvUserName.text = item.userName ?: ""
        tvUserName.applyNameGradient(item.royalLevel, item.nameAnimation, item.userId)
        // 获取头像地址
        val photo = item.headUrl.resolveUrl()

        GlideUtil.loadImage(mContext, photo, R.drawable.user_default, ivUserHeader)

    }
}
