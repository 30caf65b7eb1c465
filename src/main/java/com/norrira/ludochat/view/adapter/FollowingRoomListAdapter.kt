/*
 * Adds a recommend mode to the room list adapter. After the parent binds a room row, that mode
 * shows a follow button group, sets its label and colors, and sends its clicks to the adapter's
 * child-click listener. Outside that mode the group and label are hidden. The row's aspect ratio
 * then follows the group's visibility, and the club nameplate frame is not shown in recommend
 * mode.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.base.PageStateObservable
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.ClubRankLevel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.DimensionFrameLayout

class FollowingRoomListAdapter(
    context: Context, layoutResId: Int,
    enterRoomPath: Int, attachedPage: PageStateObservable
) : RoomListAdapter(context, layoutResId, enterRoomPath, attachedPage) {

    private companion object {
        @Deprecated("已废弃")
        const val ROOM_ITEM_RECOMMEND_HEIGHT_DP = 236f
        @Deprecated("已废弃")
        const val ROOM_ITEM_BASE_WIDTH_DP = 155f
        @Deprecated("已废弃")
        const val RECOMMEND_ROOM_ITEM_DIMENSION_RATIO = ROOM_ITEM_BASE_WIDTH_DP / ROOM_ITEM_RECOMMEND_HEIGHT_DP

        @Deprecated("已废弃")
        const val DEFAULT_ROOM_ITEM_DIMENSION_RATIO = 0.81f
    }

    var isRecommendRoomTypeList = false
        private set

    /**
     * Only stores the flag; rows already bound keep their look until they are bound again.
     */
    fun setRecommendRoomList(isRecommendRoomList: Boolean) {
        isRecommendRoomTypeList = isRecommendRoomList
    }



    private fun updateFollowViewGroup(helper: BaseViewHolder) {
        if (isRecommendRoomTypeList) {
            val followViewGroup = R.id.followViewGroup
            // In this holder, setGone(id, true) makes the view visible and false makes it gone.
            helper.setGone(followViewGroup, true)

            val tv_follow = R.id.tv_follow
            helper.setGone(tv_follow, true)
            // Label, enabled state and color are set again on each bind, because a recycled view
            // may carry another row's state.
            helper.getView<CustomTextView>(tv_follow).run {
                text = getString3(R.string.room_Follow)
                isEnabled = true
                setTextColor(getColor(R.color.color_a60))
            }

            helper.getView<View>(followViewGroup).run {
                this.showView()
                setBackgroundResource(R.drawable.room_btn_yellow_bg)
                helper.addOnClickListener(followViewGroup)
            }
        } else {
            helper.setGone(R.id.tv_follow, false)
            helper.getView<View>(R.id.followViewGroup).apply {
                this.hideView()
            }
        }
    }

    private fun updateRoomItemDimensionRatio(helper: BaseViewHolder) {
        val followViewGroup = helper.getView<View>(R.id.followViewGroup)
        // Item views that are not a DimensionFrameLayout keep their own size.
        val itemView = helper.itemView as? DimensionFrameLayout
        itemView?.dimensionRatio =
            if (isRecommendRoomTypeList && followViewGroup.isVisible) {
                RECOMMEND_ROOM_ITEM_DIMENSION_RATIO
            } else {
                DEFAULT_ROOM_ITEM_DIMENSION_RATIO
            }
    }

    override fun setRoomInfo(helper: BaseViewHolder, item: RoomInfoModel) {
        super.setRoomInfo(helper, item)
        // Must run before the ratio update, which reads the group visibility set here.
        updateFollowViewGroup(helper)
        updateRoomItemDimensionRatio(helper)
    }

    override fun shouldShowClubNameplateFrame(
        item: RoomInfoModel,
        clubRankLevel: ClubRankLevel
    ): Boolean {
        // Recommend mode never shows the frame; otherwise the parent decides.
        return !isRecommendRoomTypeList && super.shouldShowClubNameplateFrame(item, clubRankLevel)
    }
}
