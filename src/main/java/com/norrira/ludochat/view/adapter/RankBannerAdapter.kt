/*
 * Fills the hot-rank banner pages. Each RankBannerModel picks a room or user page layout, a
 * background image and a title image chosen by its rankKey, and up to three top-ranked avatars.
 * Layout resource ids double as view types. A click on a page logs an analytics event, then either
 * calls showBindFb or navigates through the item, and reports a tracking event that carries the
 * rank key.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import android.widget.ImageView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RankBannerModel
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.banner.BannerAdapter
import com.norrira.ludochat.view.banner.BannerViewHolder
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter

class RankBannerAdapter(context: Context) : BannerAdapter<RankBannerModel>(context, 0, mutableListOf()) {

    /**
     * With looping on, positions run past the list and are folded back with modulo: position 7
     * with 3 items reads item 1. A null list or a missing item falls back to the user layout.
     */
    override fun getItemViewType(position: Int): Int {
        val items = data
        if (items == null) return R.layout.room_item_hot_rank_banner_user

        val listSize = items.size
        val actualIndex = if (isLoop) position % listSize else position
        val rankBanner = items.getOrNull(actualIndex)

        // 判断逻辑：是房间相关榜单还是用户相关榜单
        return when {
            rankBanner == null -> R.layout.room_item_hot_rank_banner_user
            rankBanner.isRoomRank -> R.layout.room_item_hot_rank_banner_room
            else -> R.layout.room_item_hot_rank_banner_user
        }
    }

    override fun convert(holder: BannerViewHolder, item: RankBannerModel?, position: Int) {
        item ?: return
        // Each rankKey from 0 to 5 selects its own background; any other key passes 0 to
        // setImageResource.
        holder.getView<ImageView>(R.id.ivBg).setImageResource(
            when (item.rankKey) {
                0 -> R.drawable.room_hot_rank_banner_room_gift_bg
                1 -> R.drawable.room_hot_rank_banner_user_receive_gift_bg
                2 -> R.drawable.room_hot_rank_banner_user_send_gift_bg
                3 -> R.drawable.room_hot_rank_banner_member_group_bg
                4 -> R.drawable.room_hot_rank_banner_room_like_bg
                5 -> R.drawable.room_hot_rank_banner_monthly_star_bg
                else -> 0
            }
        )
        // Avatars fill from topList in rank order; when the list has fewer than three entries,
        // showItemAvatar returns early and leaves the extra avatar views unchanged.
        showItemAvatar(
            item, item.topList.getOrNull(0),
            holder.getView<RoundImageView>(R.id.ivAvatarTop1)
        )
        showItemAvatar(
            item, item.topList.getOrNull(1),
            holder.getView<RoundImageView>(R.id.ivAvatarTop2)
        )
        showItemAvatar(
            item, item.topList.getOrNull(2),
            holder.getView<RoundImageView>(R.id.ivAvatarTop3)
        )

        // The title image uses the same rankKey mapping as the background, again passing 0 for
        // unknown keys.
        holder.getView<ImageView>(R.id.ivRankName).setImageResource(
            when (item.rankKey) {
                0 -> R.drawable.room_hot_rank_banner_room_gift_text
                1 -> R.drawable.room_hot_rank_banner_user_receive_gift_text
                2 -> R.drawable.room_hot_rank_banner_user_send_gift_text
                3 -> R.drawable.room_hot_rank_banner_member_group_text
                4 -> R.drawable.room_hot_rank_banner_room_like_text
                5 -> R.drawable.room_hot_rank_banner_monthly_star_text
                else -> 0
            }
        )

        holder.itemView.clickWithTrigger {
            EventReporter.logFirebaseEvent("Room_top")
            // The page navigates only when isRoomServiceReady() returns false; when it returns
            // true, showBindFb runs instead.
            if (isRoomServiceReady()) {
                showBindFb()
            } else {
                item.navigate()
            }
            // 榜单点击埋点上报
            val pos = item.rankKey.toString()
            // The same event id 20506 goes into the parameter map, the tracking call and the debug
            // log, with the rank key as the position value; with brings RoomIdMapExt's putRoomId
            // extension into scope for the map.
            val extParam = newExtParamMap(20506)
            with(RoomIdMapExt) { extParam.putRoomId() }
            EventReporter.trackRoomEventType1(20506, pos, extParam)
            LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20506, pos, extParam))
        }
    }

    private fun getDefaultAvatarRes(isRoom: Boolean): Int {
        return if (isRoom) R.drawable.room_default else R.drawable.user_default
    }

    private fun showItemAvatar(
        item: RankBannerModel,
        rankModel: RankModel?,
        avatar: RoundImageView
    ) {
        // Room ranks get a non-circular avatar and user ranks a circle. Mock entries show a fixed
        // top-three placeholder, a null or empty URL shows the default room or user image, and
        // only a real URL is resolved and loaded, with that default also passed in.
        rankModel ?: return
        avatar.isCircle = item.isRoomRank.not()

        if (rankModel.isMockData) {
            val placeHolder = if (item.isRoomRank) {
                R.drawable.room_rank_top3_room_default_ic
            } else {
                R.drawable.room_rank_top3_user_default_ic
            }

            GlideUtil.loadResourceImage(context, placeHolder, avatar)
            return
        }

        val imageUrl = rankModel.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            GlideUtil.loadResourceImage(
                context, getDefaultAvatarRes(item.isRoomRank), avatar,
            )
            return
        }
        GlideUtil.loadImage(
            context,
            imageUrl.resolveUrl(),
            getDefaultAvatarRes(item.isRoomRank),
            avatar
        )
    }
}
