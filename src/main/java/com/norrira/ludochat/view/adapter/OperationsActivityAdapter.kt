/*
 * Fills each banner page with an activity's title and image, and reports taps through
 * onItemClickListener with the adapter, the clicked view and that item.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.banner.BannerAdapter
import com.norrira.ludochat.view.banner.BannerViewHolder

class OperationsActivityAdapter(
    context: Context, mLayoutId: Int = R.layout.room_sidebar_operation_activity, mDatas: List<RoomActivitiesListModel.RightData>? = null
) : BannerAdapter<RoomActivitiesListModel.RightData>(context, mLayoutId, mDatas) {
    override fun convert(holder: BannerViewHolder, data: RoomActivitiesListModel.RightData?, position: Int) {
        // A null item leaves the page untouched and sets no click listener.
        data ?: return
        holder.getView<TextView>(R.id.tv_room_activity).text = data.title
        val imageView = holder.getView<ImageView>(R.id.iv_activities)
        GlideUtil.loadImage(context, data.imageurl, imageView = imageView, cloudStrategy = ImageOptions.AutoCloudStrategy)
        // Replaced on every bind, so a reused page reports the item it currently shows.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(this@OperationsActivityAdapter, it, data)
        }
    }

    /**
     * Read only when a tap happens, so it can be assigned after pages are bound.
     */
    var onItemClickListener: ((BannerAdapter<*>, View, RoomActivitiesListModel.RightData) -> Unit)? = null
}
