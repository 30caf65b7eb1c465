/*
 * Shows upgrade gift stall cards in a two-column grid. Every card gets the same width, computed
 * once from the screen width. For StallGiftModel items, convert sets the image, level text, lock
 * overlay and selection cover; any other GiftConfigModel is left as its recycled view already was.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setWidth
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.StallGiftModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlin.math.roundToInt

class UpgradeGiftStallAdapter(context: Context) :
    BaseAdapter<GiftConfigModel>(context, R.layout.room_item_upgrade_gift_stall, false) {
    companion object {
        //列数
        private const val spanCount = 2f
    }
    private val processWidth = dpToPxInt(110)
    private val rvMargin = dpToPxInt(10)
    /**
     * Screen width minus the two reserved widths, split into spanCount columns and rounded. For
     * example, a 1080 px screen with reserved values of 330 and 30 gives (1080 - 330 - 30) / 2 =
     * 360 px per card.
     */
    private val itemSize = ((getScreenWidth() - processWidth - rvMargin) / spanCount).roundToInt()
    override fun convert(helper: BaseViewHolder, item: GiftConfigModel) {
        if (item is StallGiftModel) {
            //设置大小
            helper.itemView.setWidth(itemSize)
            GlideUtil.loadImage(mContext, item.imageUrl, R.drawable.gift_default, helper.getView<ImageView?>(R.id.ivUpgradeGift)!!)
            // The grade level is put into the localized template through replaceX.
            helper.setText(
                R.id.tvStall,
                getString3(R.string.C_1392_057).replaceX(item.fGradeLevel.toString())
            )
            // The dimming overlay and the lock icon appear together only while the stall is still
            // locked.
            helper.setVisible(R.id.vUpgradeGiftAlpha, !item.isUnLocked)
            helper.setVisible(R.id.ivUpgradeGiftLock, !item.isUnLocked)
            helper.setText(
                R.id.tvStallLock,
                getString3(if (item.isUnLocked) R.string.C_1392_060 else R.string.C_1392_061)
            )
            // The cover marks the selected stall. It is set on every bind so a recycled view
            // cannot keep an old selection.
            helper.setVisible(R.id.vUpgradeGiftCover, item.isSelected)
        }
    }
}
