/*
 * Shows an official system broadcast in the shared runway view. show accepts only
 * SystemBroadcastModel. It applies a layout that hides the avatar and go icon and sets the
 * official title and body drawables. It then fills the title, the emoji-rendered content and the
 * optional link button before starting the shared animator through commonFun. The container's
 * click handler is cleared on each display and reattached only when the broadcast carries a
 * button.
 */
package com.norrira.ludochat.view.broadcast

import com.norrira.ludochat.utils.newExtParamMap
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.SystemBroadcastModel
import com.norrira.ludochat.utils.EmojiDataSource
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter
import app.game.ServiceRegistry
import app.broadcast.Prioritized

/**
 * 官方模板
 */
class RoomSystemBroadcastView(
    private val context: Context,
    private val bind: RoomViewRunWayBinding,
    private val defaultConstraintSet: ConstraintSet,
    private val commonFun: IRoomBroadcastCommonFun,
) : IRoomBroadcastView {

    /**
     * Built once from a copy of the default constraint set, so hiding the avatar and go icon here
     * leaves the set other broadcast views apply untouched.
     */
    private val constraintSet: ConstraintSet = ConstraintSet().apply {
        clone(defaultConstraintSet)
        setVisibility(R.id.ivBroadcastHead, View.GONE)
        setVisibility(R.id.ivBigGiftGo, View.GONE)
    }

    private fun bindSysMessageBroadcastH5Button(bcData: SystemBroadcastModel) {
        val img = bcData.buttonStyle
        val link = bcData.buttonLink
        // Only the value 1 shows the button; any other hasButton value hides it and leaves the
        // container without a click handler.
        if (bcData.hasButton == 1) {
            bind.ivSystemBroadcastLinkButton.showView()

            GlideUtil.loadImage(context, img, R.drawable.room_icon_broadcast_h5_button, bind.ivSystemBroadcastLinkButton, false)

            // The click only does something when the link is non-empty. The event is reported
            // under 20331, then the resolved path opens in the web dialog ("url").
            bind.flBroadcast.clickWithTrigger {
                // link is captured when the broadcast is bound, so a later click uses this
                // broadcast's link.
                if (link.isNotEmpty()) {
                    val params = newExtParamMap(20331)
                    EventReporter.reportEvent(20331, null, params)
                    LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20331, null, params))
                    ServiceRegistry.getInstance().getPreferences().openWebDialog(Bundle().apply {
                        putString("url", with(H5UrlHelper) { link.resolveH5Url() })
                    })
                }
            }
        } else {
            bind.ivSystemBroadcastLinkButton.hideView()
        }
    }

    private fun display(bcData: SystemBroadcastModel) {
        bind.flBroadcast.showView()
        // Clearing the listener drops any handler left by a previous broadcast; the button binding
        // that follows may attach a new one, so this order must stay.
        bind.flBroadcast.setOnClickListener(null)
        bindSysMessageBroadcastH5Button(bcData)
        bind.tvBroadcastTitle.text = getString3(R.string.room_sys_broadcast)
        bind.tvNoticeContent.text = EmojiDataSource.buildEmojiSpannable(bcData.content)
        // Starts the shared animator with 0 as its first argument and a lambda that removes the
        // body background.
        commonFun.displayBroadcastAnimator(0) {
            bind.viewBroadcastBody.background = null
        }
    }

    private fun setView() {
        bind.tvBroadcastTitle.background = getDrawable(R.drawable.bg_broadcast_offical_title)
        bind.viewBroadcastBody.background = getDrawable(R.drawable.bg_broadcast_offical)
    }

    override fun show(bcData: Prioritized) {
        if (bcData !is SystemBroadcastModel) {
            return
        }
        // The reduced constraint set is applied before styling, so the avatar and go icon are gone
        // for every system broadcast.
        constraintSet.applyTo(bind.flBroadcast)
        setView()
        display(bcData)
    }
}
