/*
 * Shows a top-card broadcast naming a user and lets the viewer jump to that user's room. show
 * accepts only TopCardBroadcastModel and sets green-themed backgrounds and the red go icon.
 * display then loads the avatar, writes the room-number title and the announcement text, and
 * attaches a click that changes room. No constraint set is applied here, so whichever layout was
 * last applied to the shared binding stays in effect.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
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
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.TopCardBroadcastModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.BroadcastImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import app.util2.LocaleUtils
import app.broadcast.Prioritized

class RoomTopCardBroadcastView(
    private val context: Context,
    private val bind: RoomViewRunWayBinding,
    private val defaultConstraintSet: ConstraintSet,
    private val commonFun: IRoomBroadcastCommonFun,
) : IRoomBroadcastView {

    private fun display(bcData: TopCardBroadcastModel) {
        bind.flBroadcast.showView()

        GlideUtil.loadCircleAvatar(context, bcData.UserImage.resolveUrl(), bind.ivBroadcastHead, null)
        // The title is the room_id string with RoomIdx substituted, wrapped in square brackets and
        // drawn with a black stroke.
        bind.tvBroadcastTitle.setStrokeText(
            "[" + getString3(R.string.room_id).replaceX(bcData.RoomIdx.toString()) + "]",
            strokeColor = Color.BLACK
        )

        val fromName = bcData.UserName
        // Text direction follows the app locale, not the content: RTL for Arabic, LTR otherwise.
        bind.tvNoticeContent.textDirection = if (LocaleUtils.isArabic()) {
            View.TEXT_DIRECTION_RTL
        } else {
            View.TEXT_DIRECTION_LTR
        }

        // content is the template with the name substituted, and colorTxt is the same template
        // with the placeholder removed. For a name Ann, the two span targets are Ann and the
        // remaining template words, both found inside content.
        val text = getString3(R.string.C_1400_075)
        val content = text.replaceX(fromName)
        val colorTxt = text.replaceX("")
        bind.tvNoticeContent.setSpanTextWithBlock(
            content,
            listOf(
                fromName,
                colorTxt,
            ),
        ) { _, index ->
            when (index) {
                // Index 0 is the nickname: it gets a royal name span when createRoyalNameSpan
                // returns one, otherwise the common stroke span. Every other index gets a 1dp
                // black stroke.
                0 -> {
                    //处理昵称
                    createRoyalNameSpan(bcData.RoyalLevel, bcData.NameAnimation, bcData.UserId)
                        ?: commonFun.strokeTxtSpan(index, context)
                }

                else -> {
                    //处理其余文本
                    StrokeTxtSpan(1f.dpToPx(), Color.BLACK)
                }
            }
        }
        bind.flBroadcast.clickWithTrigger {
            // The room is joined by RoomId, a different field from the RoomIdx shown in the title,
            // and the change is tagged as TOP_CARD.
            commonFun.changeRoom(RoomLoginModel(bcData.RoomId), RoomRunwayView.BroadcastType.TOP_CARD)
        }
        commonFun.displayBroadcastAnimator(0) {
            bind.viewBroadcastBody.background = null
        }
    }

    /**
     * The green avatar ring and red go icon set this style apart from the yellow-ringed site-wide
     * gift styles.
     */
    private fun setView() {
        bind.tvBroadcastTitle.background = getDrawable(R.drawable.bg_broadcast_gift_title)
        bind.viewBroadcastBody.background = getDrawable(R.drawable.bg_broadcast_gift).apply {
            this.setAutoMirrored(true)
        }
        bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.GREEN)
        bind.ivBigGiftGo.setImageResource(R.drawable.icon_go_red)
    }

    override fun show(bcData: Prioritized) {
        if (bcData !is TopCardBroadcastModel) {
            return
        }
        setView()
        display(bcData)
    }
}
