/*
 * Renders a room-upgrade broadcast into a runway binding shared with other broadcast kinds. show
 * accepts any Prioritized broadcast but acts only on RoomUpgradeBroadcastModel. It applies this view's
 * constraint set to flBroadcast, restyles the shared title, body, avatar and go icon with upgrade
 * assets, and then fills in the level, owner avatar, room ID title and notice text. Because
 * display's animation callback clears the body background, setView has to run again on every show.
 * Clicking the banner asks commonFun to change room.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.broadcast.Prioritized
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.createRoyalNameSpan
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getDrawable as getResDrawable
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomUpgradeBroadcastModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.BroadcastImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.util2.LocaleUtils
/**
 * <pre>
 *     desc   : 房间升级广播
 * </pre>
 */
class RoomUpgradeBroadcastView(
    private val context: Context,
    private val bind: RoomViewRunWayBinding,
    private val defaultConstraintSet: ConstraintSet,
    private val commonFun: IRoomBroadcastCommonFun
) : IRoomBroadcastView {

    /**
     * Built once from defaultConstraintSet through clone, then tvLevel is made visible; show
     * reapplies this derived set to flBroadcast each time.
     */
    private val constraintSet = ConstraintSet().apply {
        clone(defaultConstraintSet)
        setVisibility(com.norrira.ludochat.R.id.tvLevel, ConstraintSet.VISIBLE)
    }

    override fun show(bcData: Prioritized) {
        if (bcData is RoomUpgradeBroadcastModel) {
            constraintSet.applyTo(bind.flBroadcast)
            setView()
            display(bcData)
        }
    }

    private fun setView() {
        bind.tvBroadcastTitle.background =
            getResDrawable(com.norrira.ludochat.R.drawable.bg_broadcast_upgrade_title)
        val bodyDrawable = getResDrawable(com.norrira.ludochat.R.drawable.bg_broadcast_upgrade)
        // Auto-mirroring lets the body background flip in right-to-left layouts without a separate
        // drawable.
        bodyDrawable.isAutoMirrored = true
        bind.viewBroadcastBody.background = bodyDrawable
        bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.BLUE)
        bind.ivBigGiftGo.setImageResource(com.norrira.ludochat.R.drawable.icon_go_red)
    }

    private fun display(data: RoomUpgradeBroadcastModel) {
        bind.flBroadcast.show()
        bind.tvLevel.text = data.roomLevel.toString()

        GlideUtil.glideBuilderPage(
            commonFun.hostLifecycleOwner,
            bind.ivBroadcastHead,
            data.ownerAvatar.resolveUrl(),
            com.norrira.ludochat.R.drawable.user_default,
            true,
            legacyContext = context
        )?.into(bind.ivBroadcastHead)
        bind.tvBroadcastTitle.setStrokeText(
            "[${getString3(com.norrira.ludochat.R.string.room_id).replaceX(data.roomIDx.toString())}]",
            strokeColor = Color.BLACK,
        )

        bind.tvNoticeContent.textDirection =
            if (LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR

        // The localized template goes through replaceX with %1$s and then %2$s before format,
        // so the owner name fills the first slot and the room level, as text, fills the second.
        val content =
            getString3(com.norrira.ludochat.R.string.C_1440_0059)
                .replaceX("%1\$s").replaceX("%2\$s")
                .format(data.ownerName, data.roomLevel.toString())

        bind.tvNoticeContent.setSpanTextWithBlock(
            content,
            listOf(data.ownerName)
        ) { text, position ->
            when (position) {
                // Only ownerName is highlighted, so position 0 is the name. createRoyalNameSpan may
                // return null, and in that case the plain stroke span is used, as for any other
                // position.
                0 -> {
                    createRoyalNameSpan(
                        data.ownerRoyalLevel, data.ownerNameAnimation, data.ownerID
                    ) ?: commonFun.strokeTxtSpan(position, context)
                }

                else -> commonFun.strokeTxtSpan(position, context)
            }
        }

        bind.flBroadcast.clickWithTrigger {
            commonFun.changeRoom(RoomLoginModel(data.roomID), RoomRunwayView.BroadcastType.ROCKET_CHEST)
        }
        // When the runway animation ends, the body background is dropped, so setView must set it
        // again on the next show.
        commonFun.displayBroadcastAnimator(0, clearDrawable = { bind.viewBroadcastBody.background = null })
    }
}
