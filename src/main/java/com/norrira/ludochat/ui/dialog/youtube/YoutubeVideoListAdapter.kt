/*
 * Binds each VideoListItemUiState to a list row with cover, duration, title, uploader avatar and
 * name, and an action icon. isCurrent sets the title colour and turns on the rhythm view, which is
 * hidden otherwise. The avatar URL passes through resolveUrl, with default_photo as placeholder.
 */
package com.norrira.ludochat.ui.dialog.youtube

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RhythmView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.youtube.VideoListItemUiState

class YoutubeVideoListAdapter(context: Context) :
    BaseAdapter<VideoListItemUiState>(context, R.layout.room_item_youtube_video_list, false) {

    override fun convert(helper: BaseViewHolder, item: VideoListItemUiState) {
        helper.getView<ImageView>(R.id.ivVideoCover)
            .also { GlideUtil.loadVideoListImage(mContext, item.image, it) }

        helper.getView<TextView>(R.id.tvDuration).text = item.durationText

        helper.getView<TextView>(R.id.tvVideoTitle)
            .apply {
                setTextColor(getColor(if (item.isCurrent) R.color.room_color_418DFD else R.color.room_color_636363))
                text = item.title
            }

        helper.getView<RhythmView>(R.id.rhythmView)
            .apply {
                visibility = if (item.isCurrent) View.VISIBLE else View.GONE
                isPlayIng = item.isCurrent
            }

        helper.getView<ImageView>(R.id.userHeadImag)
            .also { GlideUtil.loadImage(mContext, item.userPhoto.resolveUrl(), R.drawable.default_photo, it) }

        helper.getView<TextView>(R.id.tvUserName).text = item.userName

        // isRemoveAction picks the remove icon over the report icon. The tap is registered as a
        // child click, so the adapter's item-child click listener receives it.
        helper.getView<ImageView>(R.id.ivAction)
            .apply {
                setImageResource(
                    if (item.isRemoveAction) R.drawable.room_icon_video_remove
                    else R.drawable.room_icon_video_list_report
                )
            }.let { helper.addOnClickListener(R.id.ivAction) }
    }
}
