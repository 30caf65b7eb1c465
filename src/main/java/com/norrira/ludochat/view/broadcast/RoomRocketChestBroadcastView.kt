/*
 * Renders a rocket-chest broadcast in the room runway. show accepts only RocketChestBroadcastModel
 * items, applies the rocket backgrounds and icons through setView, and then display fills the
 * avatar, room title and styled notice text from the model's message. Tapping the banner asks
 * commonFun to switch to the message's room, and the animator's callback clears the body
 * background afterwards.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.broadcast.Prioritized
import app.util2.LocaleUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.createRoyalNameSpan
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RocketChestBroadcastModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.BroadcastImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.textspan.StrokeTxtSpan

class RoomRocketChestBroadcastView(
    private val context: Context,
    private val bind: RoomViewRunWayBinding,
    private val defaultConstraintSet: ConstraintSet,
    private val commonFun: IRoomBroadcastCommonFun
) : IRoomBroadcastView {

    override fun show(bcData: Prioritized) {
        // Any other Prioritized type returns here and leaves the views unchanged.
        if (bcData !is RocketChestBroadcastModel) return

        setView()
        display(bcData)
    }

    private fun display(data: RocketChestBroadcastModel) {
        val message = data.message100991 // 消息
        val layoutRunwayGift = bind.flBroadcast
        layoutRunwayGift.showView()
        GlideUtil.loadDrawable(
            context,
            message.userPhoto.resolveUrl(),
            R.drawable.user_default,
            true
        )?.into(bind.ivBroadcastHead)

        // The room_id string has its placeholder replaced by roomidx and is wrapped in square
        // brackets.
        val scrollNumber = "[${R.string.room_id.getString3().replaceX(message.roomidx.toString())}]"
        bind.tvBroadcastTitle.setStrokeText(str = scrollNumber, strokeColor = Color.BLACK)
        val giftName = message.username
        bind.tvNoticeContent.textDirection =
            if (LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        val msgFormat = R.string.C_1430_023.getString3()
        // username must be non-null here, since it is asserted with !!.
        val msgTxt = msgFormat.replaceX(giftName!!)
        // Block 0 is the username: it gets a royal-name span when createRoyalNameSpan returns one,
        // and otherwise the common stroke span. Block 1 is the format text with its placeholder
        // emptied, drawn with a 1dp black stroke.
        bind.tvNoticeContent.setSpanTextWithBlock(msgTxt, listOf(giftName, msgFormat.replaceX(""))) { _, index ->
            if (index == 0) {
                createRoyalNameSpan(message.royalLevel, message.nameAnimation, message.userid)
                    ?: commonFun.strokeTxtSpan(index, context)
            }else StrokeTxtSpan(strokeWidth = 1f.dpToPx(), Color.BLACK)
        }

        bind.flBroadcast.clickWithTrigger { commonFun.changeRoom(RoomLoginModel(message.roomid),
            RoomRunwayView.BroadcastType.ROCKET_CHEST
        ) }
        // The callback removes the body background that setView applied, so every show has to run
        // setView again before display.
        commonFun.displayBroadcastAnimator(0) {
            bind.viewBroadcastBody.background = null
        }
    }
    private fun setView() {
        bind.tvBroadcastTitle.background = getDrawable(R.drawable.bg_broadcast_rocket_title)
        bind.viewBroadcastBody.background = getDrawable(R.drawable.bg_broadcast_gift_rocket)
            .apply { isAutoMirrored = true }
        bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW)
        bind.ivBigGiftGo.setImageResource(R.drawable.icon_go_purple)
    }
}
