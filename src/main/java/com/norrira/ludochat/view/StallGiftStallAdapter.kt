/*
 * Binds each gift model to a stall cell. It loads the gift image into ivStallGift, with
 * gift_default as the placeholder, and picks the cell background from the selection state. A
 * selected series gift gets the series highlight, any other selected gift gets the colorful
 * highlight, and an unselected cell gets the plain colorful stall background.
 */
package com.norrira.ludochat.view

import android.content.Context
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isSeriesGift
import com.norrira.ludochat.model.isSupportChangeColor
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class StallGiftStallAdapter(
    private val page: GiftViewPage,
    context: Context, layoutId: Int
) : BaseAdapter<GiftConfigModel>(context, layoutId, false) {
    override fun convert(helper: BaseViewHolder, item: GiftConfigModel) {
        // The image is loaded with the page's context, not the adapter's context.
        GlideUtil.loadImage(
            page.getContext(), item.imageUrl, R.drawable.gift_default,
            helper.getView(R.id.ivStallGift)
        )
        val bgColorfulStallSelected = R.drawable.room_bg_colorful_stall_selected

        // the result does not affect the chosen background
        item.isSupportChangeColor()
        val bg = if (item.isSeriesGift()) {
            R.drawable.room_bg_series_stall_selected
        } else {
            bgColorfulStallSelected
        }

        // The background is set on every bind, so a recycled cell never keeps the previous item's
        // highlight.
        helper.itemView.background =
            ResourceUtils.getDrawable(
                if (item.isSelected) bg else R.drawable.room_bg_colorful_stall
            )

    }
}
