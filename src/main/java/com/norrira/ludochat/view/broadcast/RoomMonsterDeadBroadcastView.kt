/*
 * Renders a monster-dead broadcast banner in the room runway. show first calls setView for this
 * type's title and body backgrounds, avatar ring and go icon, then calls display. display reads
 * the host avatar, room-id title and notice text from message101151, makes a click switch to that
 * room, and starts the shared animator. The animator's lambda clears the body background.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.createRoyalNameSpan
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MonsterDeadBroadcastModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.BroadcastImageView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import app.util2.LocaleUtils
import app.broadcast.Prioritized

internal class RoomMonsterDeadBroadcastView(
    private val context: Context,
    private val bind: RoomViewRunWayBinding,
    private val defaultConstraintSet: ConstraintSet,
    private val commonFun: IRoomBroadcastCommonFun
) : IRoomBroadcastView {

    private fun display(data: MonsterDeadBroadcastModel) {
        // This shadows the parameter, so every later data reference means message101151.
        val data = data.message101151
        bind.flBroadcast.showView()
        GlideUtil.loadDrawable(context, data.hostUser.photo.resolveUrl(), R.drawable.user_default, true)
            ?.into(bind.ivBroadcastHead)

        bind.tvBroadcastTitle.setStrokeText("["+ getString3(R.string.room_id).replaceX(data.roomidx.toString()) +"]", strokeColor = Color.BLACK)

        //内容

        val name = data.hostUser.name

        bind.tvNoticeContent.setTextDirection(if(LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR)
        val template = getString3(R.string.C_1520_0087)
        // The host name must be non-null; the same name becomes block 0 of the styled text.
        val str = template.replaceX(name!!)
        // Block 1 is the template with its placeholder filled by an empty string.
        bind.tvNoticeContent.setSpanTextWithBlock(str, listOf(name, template.replaceX(""))) { _, index ->
            when (index) {
                0-> {
                    // The royal span uses the host's royalLevel, nameAnimation and id widened to
                    // Long, and falls back to commonFun's stroke span when none is returned.
                    data.hostUser.run {  createRoyalNameSpan(royalLevel, nameAnimation, id.toLong())}
                        ?:commonFun.strokeTxtSpan(index,context)
                }
                else -> {
                    // Non-name blocks get a fixed 1dp black stroke rather than commonFun's span.
                    StrokeTxtSpan(1f.dpToPx(), Color.BLACK)
                }
            }
        }

        bind.flBroadcast.clickWithTrigger {
            // Only the room id is passed, unlike the gift banner, which also sets name, index,
            // image and ip.
            commonFun.changeRoom(RoomLoginModel(data.roomid), RoomRunwayView.BroadcastType.MONSTER_DEAD)
        }
        commonFun.displayBroadcastAnimator(0) {
            //清空背景
            bind.viewBroadcastBody.background = null
        }
    }

    private fun setView() {
        bind.tvBroadcastTitle.background = getMirroredDrawable(R.drawable.bg_broadcast_monster_title)
        // isAutoMirrored lets the body background flip in right-to-left layouts. setView
        // re-applies these visuals on every show.
        bind.viewBroadcastBody.background =  getMirroredDrawable(R.drawable.bg_broadcast_monster).apply {
            isAutoMirrored = true
        }
        bind.ivBroadcastHead.setCircleType(BroadcastImageView.CircleType.YELLOW_GREY)
        bind.ivBigGiftGo.setImageResource(R.drawable.icon_go_red)
    }

    override fun show(bcData: Prioritized) {
        if (bcData !is MonsterDeadBroadcastModel) {
            return
        }
        setView()
        display(bcData)
    }
}
