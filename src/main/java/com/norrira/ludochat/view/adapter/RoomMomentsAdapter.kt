/*
 * One room moment per row: its picture, its text and the time it was posted. A tap on the picture
 * goes to the owner's item-child click listener (RoomMomentsListFragment opens the image preview).
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.formatDayMonthYearTime
import com.norrira.ludochat.model.RoomMomentsModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter

/**
 * 房间动态列表
 */
class RoomMomentsAdapter(context: Context) :
    BaseAdapter<RoomMomentsModel>(context, R.layout.room_item_moments, false) {

    override fun convert(helper: BaseViewHolder, item: RoomMomentsModel) {
        val ivMoment = helper.getView<ImageView>(R.id.ivMoment)
        // A moment without a picture shows only its text.
        if (item.circleImg.isEmpty()) {
            ivMoment.visibility = View.GONE
        } else {
            ivMoment.visibility = View.VISIBLE
            GlideUtil.loadImage(mContext, item.circleImg, R.drawable.room_default, ivMoment)
        }
        helper.addOnClickListener(R.id.ivMoment)
        helper.setText(R.id.tvMomentContent, item.content)
        helper.setText(R.id.tvMomentTime, item.sendTime.formatDayMonthYearTime())
    }
}
