/*
 * Binds gift broadcast records into list rows that show sender, receiver and gift side by side and
 * adapt to right-to-left layouts. convert reads the sender, receiver, gift image and count from
 * each GiftBroadcast and fills the views of a single layout. When giftType is 2, the receiver part
 * switches to an everyone style. Direction-dependent pieces (mirrored backgrounds, the flipped
 * infix image and the GO arrow text) are set on every bind, so a reused row matches the current
 * layout direction.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import tracking.applyNameGradient
import tracking.clearNameGradient
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getResourceUri
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.GradientDirection
import com.norrira.ludochat.view.StrokeGradientDrawable
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.GiftBroadcast
import com.norrira.ludochat.ext_fun.getColor

class GiftBroadcastListAdapter(val context: Context, private val lifecycleOwner: LifecycleOwner) : BaseAdapter<GiftBroadcast>(context, R.layout.room_layout_item_gift_broadcast) {

    /**
     * Built once and set as the start-content background of every row, so all rows share this one
     * drawable instance; it blends the two color resources from top to bottom.
     */
    private val rectStrokeGradientDrawable by lazy {
        StrokeGradientDrawable(
            intArrayOf(
                getColor(R.color.room_00daaa),
                getColor(R.color.room_7fecd4)
            ),
            GradientDirection.TOP_BOTTOM,
            14f.dp,
            1f.dp
        )
    }

    /**
     * Rows with no holder or no item are skipped, and their views are left unchanged.
     */
    override fun convert(helper: BaseViewHolder?, item: GiftBroadcast?) {
        helper ?: return
        item ?: return

        // 获取容器并应用背景翻转
        val startContainer = helper.getView<ConstraintLayout>(R.id.cl_start_container)
        val endContainer = helper.getView<ConstraintLayout>(R.id.cl_end_container)

        // A container may have no background, so the flag is set only on an existing drawable;
        // with it set, the platform flips the drawable under a right-to-left layout direction.
        startContainer.background?.isAutoMirrored = true
        endContainer.background?.isAutoMirrored = true

        helper.getView<ConstraintLayout>(R.id.cl_start_content).background = rectStrokeGradientDrawable

        val senderUser = item.sender
        val sendHeadSrc = senderUser.headPhoto
        val sendNickName = senderUser.name
        val ivSendAvatar = helper.getView<ImageView>(R.id.ivSendAvatar)
        val tvSenderName = helper.getView<LoopGradientTextView>(R.id.tvSenderName)

        GlideUtil.loadImage(
            lifecycleOwner = lifecycleOwner,
            imageView = ivSendAvatar,
            path = sendHeadSrc.resolveUrl(),
            holderResourceId = R.drawable.user_default,
            legacyContext = context
        )
        tvSenderName.text = sendNickName.orEmpty()
        tvSenderName.applyNameGradient(senderUser.royalLevel, senderUser.nameAnimation, senderUser.userid)

        // Enable gift infix image mirror on rtl
        helper.getView<ImageView>(R.id.iv_gift_infix).rotationY = if(LocaleUtils.isArabic()) 180f else 0f

        // Receiver Info
        // giftType 2: gift sent to everyone
        val isAllGift = item.giftType == 2
        val receiverUser = item.receiver
        val receiveHeadSrc = receiverUser.headPhoto
        // For giftType 2 the receiver's name is replaced by the everyone string and its photo by a
        // local decorate drawable.
        val receiveNickName = if (isAllGift) getString3(R.string.room_all_gfit_everyone) else receiverUser.name.orEmpty()

        val ivReceiverAvatar = helper.getView<ImageView>(R.id.ivReceiverAvatar)
        val tvReceiverName = helper.getView<LoopGradientTextView>(R.id.tvReceiverName)

        // Load avatar logic
        if (!isAllGift) {
            GlideUtil.loadImage(
                lifecycleOwner = lifecycleOwner,
                imageView = ivReceiverAvatar,
                path = receiveHeadSrc.resolveUrl(),
                holderResourceId = R.drawable.user_default,
                legacyContext = context
            )
        } else {
            // The everyone avatar is a drawable resource turned into a URI string, so it goes
            // through the same loader and placeholder as real avatars.
            GlideUtil.loadImage(
                lifecycleOwner = lifecycleOwner,
                imageView = ivReceiverAvatar,
                path = context.getResourceUri(R.drawable.room_gift_broadcast_item_decorate_room).toString(),
                holderResourceId = R.drawable.user_default,
                legacyContext = context
            )
        }

        tvReceiverName.text = receiveNickName
        // A real receiver gets its own gradient settings; the everyone label gets resetGradient
        // instead.
        if (!isAllGift) {
            tvReceiverName.applyNameGradient(receiverUser.royalLevel, receiverUser.nameAnimation, receiverUser.userid)
        } else {
            tvReceiverName.clearNameGradient()
        }

        // Gift Info
        GlideUtil.loadImage(
            lifecycleOwner,
            helper.getView<ImageView>(R.id.ivGiftImage),
            item.giftImg,
            R.drawable.room_gift_default,
            false,
            ImageOptions.AutoCloudStrategy,
            context
        )
        // The count is shown as given. The GO label that follows points its arrows along the
        // reading direction, for example "<< GO" under RTL, always in one fixed color resource.
        helper.getView<NumberFrameLayout>(R.id.flBigGiftNumber)
            .setDisplayNumber(item.giftNum)

        // GO Button
        helper.getView<TextView>(R.id.tv_gift_broadcast_go).setStrokeText(
            if (LocaleUtils.isArabic()) {
                "<< GO"
            } else {
                "GO >>"
            },
            textColor = getColor(R.color.room_color_047C59)
        )

    }
}
