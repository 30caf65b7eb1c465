/*
 * Binds user search results. Each row shows an avatar loaded through GlideUtil, a nickname with
 * searchValue highlighted and an official badge. It also shows either a plain ID text or, for
 * users with a nonzero ludosurfing value, a UniqueIDView. Each branch sets visibility on both id
 * views, so recycled rows never show both.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.UniqueIDView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.colorSubstring
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.ext_fun.getColor

class SearchUserListAdapter(mContext: Context) : BaseSearchAdapter<SearchUserModel>(mContext, R.layout.room_item_search_users) {
    override var searchValue: String? = null

    override fun convert(helper: BaseViewHolder?, item: SearchUserModel?) {
        // Both parameters are nullable here. A null holder or item leaves the row as it was.
        if (helper == null || item == null) return

        //用户item
        val ivUserHead = helper.getView<ImageView>(R.id.iv_search_user_head)
        // glideBuilderPage returns a nullable request. When it is null, the safe call skips loading
        // and the ImageView keeps whatever it showed before.
        GlideUtil.glideBuilderPage(null, ivUserHead, item.headurl.resolveUrl(), R.drawable.user_default, true, legacyContext = mContext)?.into(ivUserHead)

        // With a null nickname the safe call skips highlight, so the name text is set to null in
        // both branches.
        helper.getView<TextView>(R.id.tv_search_user_name).text =
            if (searchValue != null) item.nickname?.colorSubstring(
                searchValue!!,
                getColor(R.color.room_color_E9AC47),
                true
            ) else item.nickname
        helper.getView<ImageView>(R.id.iv_official_user).run { visibility = if (item.isOfficial) View.VISIBLE else View.GONE }
        var sb: CharSequence = "ID:${item.idx}"

        val tvRoomId = helper.getView<TextView>(R.id.tv_search_user_id)
        val prettyIDView = helper.getView<UniqueIDView>(R.id.ivPrettyID)
        // The text id is hidden with hide() here, while the pretty view falls back to 0 when idx
        // is null. The else branch restores the text id and builds the highlighted copy of
        // "ID:idx".
        if (item.ludosurfing != 0) {
            tvRoomId.hide()
            prettyIDView.setVisible()
            prettyIDView.setUniqueId(item.idx?.toLong() ?: 0L, item.ludosurfing)
        } else {
            tvRoomId.setVisible()
            prettyIDView.setGone()
            if (searchValue != null) {
                sb = sb.colorSubstring(searchValue!!, getColor(R.color.room_color_E9AC47), true)
            }
            tvRoomId.text = sb
        }
    }

}
