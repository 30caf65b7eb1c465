/*
 * Binds a topic square room card from a TopicRoomInfoModel: the topic text, the room's online
 * count and its cover image. It also attaches a RhythmView to the page state and sets it playing.
 */
package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.toOssUrl
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RhythmView
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class TopicSquareAdapter(context: Context, val attachedPage: PageStateObservable) :
    BaseAdapter<TopicRoomInfoModel>(context, R.layout.room_item_topic_square) {
    override fun convert(helper: BaseViewHolder, item: TopicRoomInfoModel) {
        // On every bind the rhythm view is attached again to attachedPage and its playing flag is
        // set to true.
        val rhythmView = helper.getView<RhythmView>(R.id.rhythmView)!!
        rhythmView.attachedToPage(attachedPage)
        rhythmView.isPlayIng = true
        // The direction is set again on each bind: right-to-left when appNameplateFeatureEnabled
        // is on, left-to-right otherwise.
        helper.getView<TextView>(R.id.tvTopicTitle)!!.setTextDirection(
            if (appNameplateFeatureEnabled) {
                View.TEXT_DIRECTION_RTL
            } else {
                View.TEXT_DIRECTION_LTR
            }
        )
        helper.setText(R.id.tvTopicTitle, item.fDesc)
        helper.setText(R.id.tv_online_num, item.roomInfo.onlinenum.toString())
        // The cover URL goes through toOssUrl(false), with room_default as the placeholder.
        GlideUtil.loadImage(
            mContext,
            item.roomInfo.barimage.toOssUrl(false),
            R.drawable.room_default,
            helper.getView<ImageView>(R.id.ivRoomHeader)!!
        )
    }
}
