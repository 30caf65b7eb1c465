/*
 * Room list adapter that adds item type 2, a banner carousel row filled from the item's
 * bannerList. Before the data is set, memberBannerInfo is appended when no entry has jumpType 99.
 * hasBanner reports whether any such row is in the data.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.R
import com.norrira.games.common.base.AttachedPage
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.ui.frag.HotFragment
import com.norrira.ludochat.view.banner.RecyclerBanner
import com.chad.library.adapter.base.BaseViewHolder as ItemViewHolder

class HotRoomListAdapter(
    context: Context,
    val hotFragment: HotFragment,
    spanCount: Int,
    spacingResId: Int,
    attachedPage: AttachedPage
) : RoomListAdapter(context, spanCount, spacingResId, attachedPage) {


    init {
        // Type 2 is the value that convert and hasBanner check for.
        multiTypeDelegate?.registerItemType(2, R.layout.room_hall_all_banner_layout)
    }

    private fun setBannerInfo(helper: ItemViewHolder, item: RoomInfoModel) {
        val banner: RecyclerBanner = helper.getView(R.id.banner)
        banner.setAttachedPage(hotFragment)
        val datas = item.bannerEntity?.bannerList ?: mutableListOf()
        // A missing or empty list returns here, so no click listener, no data and no member entry
        // is set.
        if (datas.isEmpty()) return
        bannerPagerClickListener?.let { banner.setOnPagerClickListener(it) }
        val bannerType = datas.find {
            it.jumpType == 99
        }
        if (bannerType == null) {
            // This adds to the model's own list, so on a later bind the 99 check finds the entry
            // and does not add it again.
            datas.add(memberBannerInfo)
        }
        banner.setDatas(datas)
    }


    //banner是否存在
    fun hasBanner(): Boolean {
        // Returns true at the first type-2 item; an empty list gives false.
        data.forEach {
            if (it.type == 2) {
                return true
            }
        }
        return false
    }

    override fun convert(
        helper: ItemViewHolder,
        item: RoomInfoModel
    ) {
        // The base class binds the shared row parts before the banner row is filled.
        super.convert(helper, item)
        when (item.type) {
            2 -> {
                //轮播Banner
                setBannerInfo(helper, item)
            }
        }

    }


}
