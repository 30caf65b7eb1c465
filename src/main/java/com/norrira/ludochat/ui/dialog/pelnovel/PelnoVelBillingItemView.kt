/*
 * Inflates its own item layout once on creation and is then filled in by setGiftInfo. That call
 * sets a yellow quality background when isEffect is true and a green one otherwise. It loads the
 * gift image through GlideUtil with a default placeholder and shows the count after an "x "
 * prefix.
 */
package com.norrira.ludochat.ui.dialog.pelnovel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.GlideUtil

/**
 *  ● 礼物信息单元View
 *
 */
class PelnoVelBillingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.room_view_blind_box_billing_item, this)
    }

    /**
     * 设置礼物信息 [setGiftInfo] <p>
     *
     * param | [url] URL链接
     *
     * param | [count] 礼物数量
     *
     * param | [isEffect] 礼物是否属于特效的
     *
     */
    fun setGiftInfo(url: String, count: Int, isEffect: Boolean = true) {
        // Views are looked up on each call, so repeated calls refresh the same cell.
        val pelnoVelGiftBg: ImageView = findViewById(R.id.pelnoVelGiftBg)
        if (isEffect) {
            pelnoVelGiftBg.setImageResource(R.drawable.room_award_quality_yellow_bg)
        } else {
            pelnoVelGiftBg.setImageResource(R.drawable.room_award_quality_green_bg)
        }

        val giftImageView: ImageView = findViewById(R.id.pelnoVelGiftIcon)
        GlideUtil.loadImage(giftImageView.context, url, R.drawable.gift_default, giftImageView)
        val giftCountView: TextView = findViewById(R.id.pelnoVelGiftCount)
        // A count of 3 shows "x 3"; the value is shown as given, with no range check.
        giftCountView.text = "x $count"
    }
}
