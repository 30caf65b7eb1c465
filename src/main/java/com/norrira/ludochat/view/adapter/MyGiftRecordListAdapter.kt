/*
 * Binds gift record rows: the time, gift picture, count and recipient. The recipient is a user for
 * type 0, or a group icon and label for types 1 and 2. Avatar and send-button taps go through the
 * adapter's child click mechanism, and the group branches detach the avatar listener that a
 * recycled user row may have set.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.formatTimeAgo
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.MyGiftRecordItemModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.NameTagHelper
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.util2.LocaleUtils
import tracking.applyNameGradient

// 我的礼物记录
class MyGiftRecordListAdapter(
    mContext: Context, layoutResId: Int = R.layout.room_item_gift_record_list,
    data: List<MyGiftRecordItemModel>? = null,
    isShowLoading: Boolean = true
) : BaseAdapter<MyGiftRecordItemModel>(mContext, layoutResId, data, isShowLoading) {

    override fun convert(holder: BaseViewHolder, item: MyGiftRecordItemModel) {
        val tvRecordName = holder.getView<LoopGradientTextView>(R.id.tvRecordName)
        holder.setText(
            R.id.tvTimeDesc, item.sendTimeDiffer.formatTimeAgo(0)
        )
        GlideUtil.loadImage(
            mContext,
            item.propUrl,
            R.drawable.room_gift_default,
            holder.getView<ImageView>(R.id.ivGiftPic)
        )

        // Arabic locales put the marker after the number, as in "5x"; other locales put it before,
        // as in "x5".
        holder.setText(
            R.id.tvRecordGiftNum,
            if (LocaleUtils.isArabic()) buildString { append(item.sendNum);append("x") } else buildString {
                append("x");append(
                    item.sendNum
                )
            })
        val ivRecordAvatar = holder.getView<ImageView>(R.id.ivRecordAvatar)
        when (item.type) {
            0 -> {
                // The user branch shows the gradient name and the resolved avatar URL.
                tvRecordName.text = NameTagHelper.buildDisplayName(mContext, item.uid, item.nickName)
                tvRecordName.applyNameGradient(item.royalLevel, item.nameAnimation, item.uid)
                GlideUtil.loadImage(
                    mContext,
                    item.headImg.resolveUrl(),
                    R.drawable.user_default,
                    ivRecordAvatar
                )
                // Makes avatar taps reach the adapter's child click listener, for user rows only.
                holder.addOnClickListener(R.id.ivRecordAvatar)
            }

            1 -> {
                tvRecordName.text = R.string.room_all_gfit_everyone.getString3()
                ivRecordAvatar.setImageResource(getIconRes(item.type))
                // Clears the listener that a recycled type-0 row may have registered, so group
                // rows don't report avatar taps.
                ivRecordAvatar.setOnClickListener(null)
            }

            2 -> {
                tvRecordName.text = R.string.C_1340_31.getString3()
                ivRecordAvatar.setImageResource(getIconRes(item.type))
                ivRecordAvatar.setOnClickListener(null)
            }
        }
        // The send button is registered on every row, whatever its type.
        holder.addOnClickListener(R.id.ivGiftRecordSend)
    }

    /**
     * Indexed by type - 1: type 1 maps to the everyone icon and type 2 to the mic icon.
     */
    private val iconResList = listOf(
        R.drawable.room_icon_gift_record_all_everyone,
        R.drawable.room_icon_gift_record_all_mic
    )

    private fun getIconRes(type: Int): Int {
        // For example, type 2 gives index 1 and the mic icon, while type 5 gives index 4, which is
        // out of range and falls back to the first icon.
        val index = type - 1
        return if (index in iconResList.indices) iconResList[index] else iconResList[0]
    }

}
