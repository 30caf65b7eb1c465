/*
 * Binds room search results and enters the tapped room. A tap passes through NoMultiTouchClickUtil
 * to the companion onItemClick. That method plays the click sound and, for RoomInfoModel items
 * only, calls enterRoom, which builds a RoomParam and hands it to the session's
 * settingsController. While binding, searchValue is highlighted in the room name and the plain id.
 * Rooms with a nonzero ludosurfing value show a UniqueIDView instead of the text id, and each
 * row's RhythmView is tied to the page passed to the constructor.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.base.PageStateObservable
import com.norrira.games.common.view.UniqueIDView
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.ReportPointRepository
import com.norrira.ludochat.ext_fun.colorSubstring
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.getVisibleItems
import com.norrira.ludochat.view.RhythmView
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import analytics.SoundManager
import app.core.SessionHub
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.toLongOrZero

class SearchRoomListAdapter(mContext: Context, private val attachedPage: PageStateObservable) : BaseSearchAdapter<RoomInfoModel>(mContext, R.layout.room_item_search_room) {
    /**
     * Null means no highlighting. When it is set, convert highlights it in the room name and in
     * the plain text id.
     */
    override var searchValue: String? = null

    init {
        setOnItemClickListener { quickAdapter, _, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                onItemClick(quickAdapter, position, this@SearchRoomListAdapter)
            }
        }
    }

    companion object {
        /**
         * Because it lives in the companion, it takes the adapter as a parameter. The type check
         * on getItem means entries that are not rooms get the click sound but are never entered.
         */
        fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, position: Int, adapter: SearchRoomListAdapter) {
            SoundManager.playClick()
            val any = quickAdapter.getItem(position)
            if (any is RoomInfoModel) {
                adapter.enterRoom(any)
            }
        }
    }

    private fun enterRoom(any: RoomInfoModel) {
        if (mContext == null) return
        // Rooms without an ip list are not entered. Only the first address is passed on, and
        // getOrNull makes an empty list pass null instead of throwing.
        val ip = any.ip
        val roomService = SessionHub.getInstance().settingsController
        // barid becomes the builder's first argument through toSafeLong. A missing sessionid
        // becomes an empty string and a missing baridx becomes 0.
        val userId = any.barid.toLongOrZero()
        val sessionId = any.sessionid ?: ""
        val param = RoomParam
            .newBuilder(userId, 5, sessionId)
            .setIp(ip.getOrNull(0))
            .roomIdx(any.baridx?.toLongOrZero() ?: 0L)
            .roomName(any.barname)
            .roomImage(any.barimage)
            .micType(any.micType)
            .subMicType(any.subMicType)
            .themeId(any.themeId)
            .themeSource(any.themeSource)
            .isTopicSuit(any.isTopicSuit)
            .build()
        roomService.enterRoom(param)
    }

    private fun findReportPoint(): List<RoomInfoModel>? {
        return this.getVisibleItems(recyclerView)?.filter { it.type == 0 }?.toMutableList()
    }

    private fun reportPoint(list: List<RoomInfoModel>?, clickData: RoomInfoModel, topicType: Int = 2) {
        ReportPointRepository.reportClick(list, clickData, topicType, 5)
    }

    override fun convert(helper: BaseViewHolder, item: RoomInfoModel?) {
        if (item == null) return
        helper.itemView.apply {
            // The tag holds the item's position in data. indexOf returns the first equal item, so
            // duplicate items share one index and an item not found gives -1.
            tag = data.indexOf(item)
        }
        helper.getView<ImageView>(R.id.sdv_header)
            .run {
                GlideUtil.loadImage(mContext, item.barimage.toOssUrl(), R.drawable.room_default, this)
            }

        helper.setGone(R.id.iv_alpha_lock, item.fLockType == 1)
        helper.setGone(R.id.iv_alpha_member, item.fLockType == 2)
        helper.setGone(R.id.iv_room_official, item.markType == 1)
        // Built up front so that the plain-id branch can replace it with a copy in which
        // searchValue is highlighted.
        var roomId: CharSequence = "ID:${item.baridx}"

        val tvRoomId = helper.getView<TextView>(R.id.tv_room_id)
        val prettyIDView = helper.getView<UniqueIDView>(R.id.ivPrettyID)

        helper.setText(R.id.tv_room_name, if (searchValue != null) item.run { barname.colorSubstring(searchValue!!, getColor(R.color.room_color_E9AC47), true) } else item.barname)

        // Both branches set the visibility of both views, because a recycled row may have shown
        // the other one. The pretty id falls back to 0 when baridx is null.
        if (item.ludosurfing != 0) {
            tvRoomId.setGone()
            prettyIDView.setVisible()
            prettyIDView.setUniqueId(item.baridx?.toLong() ?: 0L, item.ludosurfing)
        } else {
            prettyIDView.setGone()
            tvRoomId.setVisible()
            if (searchValue != null) {
                roomId = roomId.colorSubstring(searchValue!!, getColor(R.color.room_color_E9AC47), true)
            }
            tvRoomId.text = roomId
        }
        if (item.onlinenum != null) {
            helper.setText(R.id.tv_online_num, item.onlinenum)
        }
        // The safe cast leaves layouts without a RhythmView untouched. When one is present, it is
        // attached to the host page and set playing on every bind.
        val rhythmView = helper.getView<View>(R.id.rhythmView) as? RhythmView
        rhythmView?.let {
            it.attachedToPage(attachedPage)
            // 直接播放动画
            it.isPlayIng = true
        }
    }

}
