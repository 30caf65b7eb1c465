/*
 * Binds each room into a fixed-width cover cell, loads its cover image, shows the live badge only
 * when an online count exists, and starts the rhythm animation. The animation is first attached to
 * attachedPage when one was given.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.setWidth
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RhythmView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlin.math.roundToInt

class NewStarsAdapter(
    context: Context,
    var attachedPage: PageStateObservable? = null,
) : BaseAdapter<RoomInfoModel>(context, R.layout.room_list_item_explore_new_star, false) {
    companion object {
        /**
         * Divisor applied to the usable screen width when computing itemSize.
         */
        const val spanCount = 3.6f
    }

    private val bothMargin = dpToPxInt(25) * 2
    private val startAndEnd = dpToPxInt(12) * 2
    private val totalDecorationSize = dpToPxInt(6) * 3
    private val totalStrokeWidth = dpToPxInt(7)

    /**
     * Computed once when the adapter is built. Example on a 1080px screen at 3x density: 1080 -
     * 150 - 72 - 54 - 21 = 783, and 783 / 3.6 = 217.5, which rounds to 218px.
     */
    private val itemSize = ((getScreenWidth() - bothMargin - startAndEnd - totalDecorationSize - totalStrokeWidth) / spanCount).roundToInt()

    override fun convert(helper: BaseViewHolder, item: RoomInfoModel) {
        val ivStarsImage = helper.getView<ImageView>(R.id.iv_stars_image)
        // Set on every bind, so recycled holders always get the same width.
        ivStarsImage.setWidth(itemSize)

        GlideUtil.loadImage(
            this.mContext,
            item.barimage.toOssUrl(),
            R.drawable.room_default,
            ivStarsImage,
        )
        val tvOnlineNum = helper.getView<TextView>(R.id.tv_online_num)
        // The badge hides when onlinenum is null, so old text left in a recycled view is never
        // visible.
        helper.setVisible(R.id.ll_room_state_live, item.onlinenum != null)
        item.onlinenum?.let {
            tvOnlineNum.text = it
        }
        (helper.getView<View>(R.id.rhythmView) as? RhythmView)?.also {
            attachedPage?.let { pageObserver -> it.attachedToPage(pageObserver) }
            it.isPlayIng = true
        }
    }
}
