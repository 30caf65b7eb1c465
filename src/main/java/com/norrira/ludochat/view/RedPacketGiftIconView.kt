/*
 * Shows a gift icon with an optional dark tint and an optional quantity badge, and skips work that
 * the previous bind already did. The icon's color filter is set and the image reloaded only when
 * the URL or the tint flag changes. The badge text is rewritten only when the number changes, and
 * the badge is hidden when it is disabled or the number is not positive.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.getColor
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRedPacketGiftIconBinding
import com.norrira.ludochat.ext_fun.formatKM
import com.norrira.ludochat.manager.component.redpacket.RedPacketGiftItem
import com.norrira.ludochat.utils.GlideUtil

/**
 * 红包礼物图标视图
 */
class RedPacketGiftIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    
    private val binding = RoomViewRedPacketGiftIconBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Values from the previous bind; lastNum -1 means no badge number is currently shown.
     */
    private var lastUrl: String? = null
    private var lastIconDarkTint: Boolean = false
    private var lastNum: Int = -1
    
    init {
        clipChildren = false
        clipToPadding = false
    }
    
    /**
     * 绑定礼物数据
     * @param gift 礼物信息
     * @param iconDarkTint 是否对主图标做深色半透明蒙层
     * @param showBadge 是否显示数量角标
     */
    @SuppressLint("SetTextI18n")
    fun bind(gift: RedPacketGiftItem, iconDarkTint: Boolean = false, showBadge: Boolean = true) {
        val urlChanged = gift.url != lastUrl
        val tintChanged = iconDarkTint != lastIconDarkTint

        if (urlChanged || tintChanged) {
            lastUrl = gift.url
            lastIconDarkTint = iconDarkTint

            val iv = binding.ivGiftIcon
            if (iconDarkTint) {
                val tintColor = getColor(R.color.black_35)
                // On Q and later BlendModeColorFilter is used, on older versions PorterDuff; with
                // SRC_ATOP the tint covers only the icon's opaque pixels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    iv.colorFilter = BlendModeColorFilter(tintColor, BlendMode.SRC_ATOP)
                } else {
                    iv.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
                }
            } else {
                iv.clearColorFilter()
            }

            // The image is loaded after the filter is set, so the new icon appears with the right
            // tint.
            GlideUtil.loadImage(this.context, gift.url, R.drawable.room_gift_default, iv, false)
        }

        // The badge needs both showBadge and a positive number; for example, num 0 hides it.
        if (showBadge && gift.num > 0) {
            if (gift.num != lastNum) {
                lastNum = gift.num
                binding.tvBadge.text = "x${gift.num.formatKM()}"
            }
            binding.tvBadge.visibility = View.VISIBLE
        } else {
            // The reset makes the text get rewritten the next time the badge is shown, even if the
            // number is the same.
            lastNum = -1
            binding.tvBadge.visibility = View.GONE
        }
    }
}
