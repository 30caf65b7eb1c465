/*
 * Binds online-user search results into rows that show a name, an id and an avatar with an
 * optional frame. The constructor sets up a full-screen empty state with its own text, image and
 * color. Each bind resets the head view and sets both visibility states, because recycled rows can
 * carry the previous user's look.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.HeadView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.SearchOnlineUserModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class SearchOnlineAdapter(context: Context) : BaseAdapter<SearchOnlineUserModel>(context, R.layout.room_item_search_online) {
    init {
        hideLoading()
        setEmptyFullScreen(true)
        setEmpty(getString3(R.string.C_1530_0006), R.drawable.share_friends_no_search_data, R.color.room_color_86A3BA)
    }

    override fun getDefItemViewType(position: Int): Int = 102

    override fun convert(helper: BaseViewHolder, item: SearchOnlineUserModel) {
        helper.getView<TextView>(R.id.tvSearchUserName).text = item.getName()
        helper.getView<TextView>(R.id.tvSearchUserId).setText(item.getId())
        val headView = helper.getView<HeadView>(R.id.olHeadFrame)
        val rivHeader = helper.getView<View>(R.id.rivHeader)
        // Called before the new avatar or frame is applied, so each bind starts from a stopped
        // head view.
        headView.stop()
        //设置头像
        headView.setHead(item.userModel.headPhoto.resolveUrl())
        rivHeader.setVisibility(View.VISIBLE)
        // 设置头像框
        if (item.userModel.headFrameId > 0) {
            rivHeader.setVisibility(View.INVISIBLE)
            headView.setFrame(item.userModel.headFrameId)
        } else {
            headView.setFrameEmpty()
            rivHeader.setVisibility(View.VISIBLE)
        }
        //必须保证item有id
        if (helper.itemView.id == View.NO_ID) {
            helper.itemView.id = View.generateViewId()
        }
        helper.addOnClickListener(helper.itemView.id)
    }
}
