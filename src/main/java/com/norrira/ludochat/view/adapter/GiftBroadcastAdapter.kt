/*
 * Binds gift broadcast records into banner pages. Each page shows the sender's avatar and styled
 * name, the receiver or an everyone label, the gift image and its count, and reports taps through
 * itemClickAction.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import tracking.applyNameGradient
import tracking.clearNameGradient
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.banner.BannerAdapter
import com.norrira.ludochat.view.banner.BannerViewHolder
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.GiftBroadcast

class GiftBroadcastAdapter(context: Context, private val lifecycleOwner: LifecycleOwner) : BannerAdapter<GiftBroadcast>(context, R.layout.room_layout_item_hot_gift_record, arrayListOf()) {
    var itemClickAction: ((GiftBroadcast, Int) -> Unit)? = null

    override fun convert(holder: BannerViewHolder, item: GiftBroadcast?, position: Int) {
        item ?: return
        val sender = item.sender
        val headPhoto = sender.headPhoto.resolveUrl()
        val nickName = sender.name
        GlideUtil.loadImage(
            lifecycleOwner = lifecycleOwner,
            imageView = holder.getView(R.id.ivSendAvatar) as ImageView,
            path = headPhoto,
            holderResourceId = R.drawable.user_default,
            legacyContext = context
        )
        (holder.getView(R.id.tvSenderName) as LoopGradientTextView).apply {
            text = nickName.orEmpty()
            this.applyNameGradient(sender.royalLevel, sender.nameAnimation, sender.userid)
        }
        // giftType 2: gift sent to everyone
        val isAllGift = item.giftType == 2
        // For giftType 2 the receiver text comes from a string resource and the gradient is reset.
        // Otherwise the receiver's name is used, falling back to an empty name and zero gradient
        // values when receiver is null.
        val receiverName = when {
            isAllGift -> getString3(R.string.C_1450_0280)
            else -> item.receiver?.name.orEmpty()
        }
        (holder.getView(R.id.tvReceiverName) as LoopGradientTextView).apply {
            text = receiverName
            if (!isAllGift) {
                this.applyNameGradient(item.receiver?.royalLevel ?: 0,
                    item.receiver?.nameAnimation ?: 0,
                    item.receiver?.userid
                )
            } else {
                this.clearNameGradient()
            }
        }

        // The gift URL is passed as received, without the toImageUrl conversion used for the
        // avatar, and falls back to the gift default drawable.
        GlideUtil.loadImage(
            lifecycleOwner,
            holder.getView(R.id.ivGiftImage) as ImageView,
            item.giftImg,
            R.drawable.room_gift_default,
            false,
            legacyContext = context
        )
        (holder.getView(R.id.flBigGiftNumber) as NumberFrameLayout).apply {
            setDisplayNumber(item.giftNum)
        }
        // The listener is replaced on every bind and captures this item and position, so a tap
        // reports the record shown at bind time. With itemClickAction null, a tap does nothing.
        holder.itemView.clickWithTrigger {
            itemClickAction?.invoke(item, position)
        }
    }
}
