/*
 * Picks how the big-gift broadcast runway looks from the royal tier of the gift's sender. setView
 * is the only override: it skips non-gift data, then runs one of three private style methods, each
 * setting backgrounds, the avatar ring and the go icon on the shared binding. display stays the
 * empty default.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import app.broadcast.Prioritized
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.isRoyalLevel4
import com.norrira.ludochat.ext_fun.isRoyalLevel5To8
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.view.BroadcastImageView

/**
 * des 大礼物播放
 */
class RoomBigGiftBroadcastSubView(context: Context, private val bind: RoomViewRunWayBinding) : IRoomBroadcastSubView {

    /**
     * Gift look for senders of neither royal tier: it sets the title and body backgrounds, a green
     * avatar ring and the red go icon. The body background is mirrored in right-to-left layouts.
     */
    private fun setDefaultStyle() {
        bind.run {
            bind.tvBroadcastTitle.background =
                getDrawable(
                    R.drawable.bg_broadcast_gift_title
                )
            bind.viewBroadcastBody.background =
                getDrawable(
                    R.drawable.bg_broadcast_gift
                ).apply { this.isAutoMirrored = true }
            bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.GREEN)
            bind.ivBigGiftGo.setImageResource(R.drawable.icon_go_red)
        }
    }

    /**
     * Royal-4 look: the body stays visible, while the static royal background view is hidden and
     * the plain title background is cleared. The animated title view gets its background but stays
     * invisible, so these drawables are prepared here rather than shown.
     */
    private fun setRoyal4Style() {
        bind.run {
            bind.viewGiftBgRoyalStatic.setGone()
            bind.viewBroadcastBody.setVisible()
            bind.tvBroadcastTitle.background = null
            bind.svgaBroadcastTitleBg.setInvisible()
            bind.svgaBroadcastTitleBg.background = getDrawable(R.drawable.bg_broadcast_big_gift_title_royal4).apply { this.isAutoMirrored = true }
            bind.viewGiftBgRoyalStatic.background = getDrawable(R.drawable.bg_broadcast_big_gift_bg_royal4).apply { this.isAutoMirrored = true }
            bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW_GRADIENT)
            bind.ivBigGiftGo.setImageResource(R.drawable.icon_go_red)
        }
    }

    /**
     * Same steps as the royal-4 look; only the two royal-5 drawables it loads differ.
     */
    private fun setRoyal5Style() {
        bind.run {
            bind.viewGiftBgRoyalStatic.setGone()
            bind.viewBroadcastBody.setVisible()
            bind.tvBroadcastTitle.background = null
            bind.svgaBroadcastTitleBg.setInvisible()
            bind.svgaBroadcastTitleBg.background = getDrawable(R.drawable.bg_broadcast_big_gift_title_royal5).apply { this.isAutoMirrored = true }
            bind.viewGiftBgRoyalStatic.background = getDrawable(R.drawable.bg_broadcast_big_gift_bg_royal5).apply { this.isAutoMirrored = true }
            bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW_GRADIENT)
            bind.ivBigGiftGo.setImageResource(R.drawable.icon_go_red)
        }
    }

    override fun setView(bcData: Prioritized) {
        // Non-gift broadcasts leave the views untouched.
        if (bcData !is GiftBroadcastModel) return
        val data = bcData as GiftRoomModel
        // Royal 4 is checked first, so a sender matching both tiers gets the royal-4 look; any
        // other sender falls back to the default.
        if (data.from.isRoyalLevel4) {
            setRoyal4Style()
        } else if (data.from.isRoyalLevel5To8) {
            setRoyal5Style()
        } else {
            setDefaultStyle()
        }
    }
}
