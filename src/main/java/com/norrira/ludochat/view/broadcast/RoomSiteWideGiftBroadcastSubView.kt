/*
 * Restyles the shared runway binding for a site-wide gift broadcast according to the sender's
 * royal level. setView ignores anything that is not a GiftBroadcastModel and picks one of three
 * style routines from bcData.from. The routines only change backgrounds, SVGA animations,
 * visibility and icons; text and clicks are set elsewhere.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.isRoyalLevel4
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.view.BroadcastImageView
import app.broadcast.Prioritized
import com.norrira.ludochat.ext_fun.isRoyalLevel5To8

class RoomSiteWideGiftBroadcastSubView(context: Context, private val bind: RoomViewRunWayBinding) :
    IRoomBroadcastSubView {

    /**
     * Static style for senders with neither royal flag: plain title and body drawables, a yellow
     * avatar ring and the standard go icon.
     */
    private fun setDefaultStyle() {
        bind.tvBroadcastTitle.background =
            getDrawable(R.drawable.bg_broadcast_gift_platform_title)
        // Auto-mirroring lets the body drawable flip horizontally under a right-to-left layout
        // direction.
        bind.viewBroadcastBody.background = getDrawable(R.drawable.bg_broadcast_gift_platform).apply {
            this.setAutoMirrored(true)
        }
        bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW)
        bind.ivBigGiftGo.setImageResource(R.drawable.icon_go)
    }

    private fun setRoyal4Style() {
        bind.svgaGiftBgRoyalDynamic.showView()
        bind.viewGiftBgRoyalDynamic.showView()
        // The dynamic SVGA and drawable layers replace the static body, so the body is hidden
        // while they are shown.
        bind.viewBroadcastBody.hideView()
        // Both static title backgrounds are cleared so only the title SVGA animation sits behind
        // the title text.
        bind.tvBroadcastTitle.background = null
        bind.svgaBroadcastTitleBg.background = null
        // The title SVGA view is reset before the level-specific file is played into it.
        bind.svgaBroadcastTitleBg.resetSvga()
        bind.svgaBroadcastTitleBg.playSvga(
            "room_broadcast_site_wide_gift_title_royal4.svga",
            true
        )
        bind.svgaGiftBgRoyalDynamic.playSvga(
            "room_broadcast_site_wide_gift_bg_royal4.svga",
            true
        )
        bind.viewGiftBgRoyalDynamic.background =
            getDrawable(R.drawable.bg_broadcast_site_wide_gift_bg_royal4).apply {
                this.setAutoMirrored(true)
            }
        bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW_GRADIENT)
        bind.ivBigGiftGo.setImageResource(R.drawable.icon_go)
    }

    /**
     * Same steps as the royal 4 style, differing only in the royal5 SVGA files and background
     * drawable; it serves the whole isRoyalLevel5To8 range.
     */
    private fun setRoyal5Style() {
        bind.svgaGiftBgRoyalDynamic.showView()
        bind.viewGiftBgRoyalDynamic.showView()
        bind.viewBroadcastBody.hideView()
        bind.tvBroadcastTitle.background = null
        bind.svgaBroadcastTitleBg.background = null
        bind.svgaBroadcastTitleBg.resetSvga()
        bind.svgaBroadcastTitleBg.playSvga(
            "room_broadcast_site_wide_gift_title_royal5.svga",
            true
        )
        bind.svgaGiftBgRoyalDynamic.playSvga(
            "room_broadcast_site_wide_gift_bg_royal5.svga",
            true
        )
        bind.viewGiftBgRoyalDynamic.background =
            getDrawable(R.drawable.bg_broadcast_site_wide_gift_bg_royal5).apply {
                this.setAutoMirrored(true)
            }
        bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW_GRADIENT)
        bind.ivBigGiftGo.setImageResource(R.drawable.icon_go)
    }

    override fun setView(bcData: Prioritized) {
        if (bcData !is GiftBroadcastModel) {
            return
        }

        // Order matters: isRoyalLevel4 is tested first, so a sender matching both flags gets the
        // royal 4 style.
        if (bcData.from.isRoyalLevel4) {
            setRoyal4Style()
        } else if (bcData.from.isRoyalLevel5To8) {
            setRoyal5Style()
        } else {
            setDefaultStyle()
        }
    }
}
