/*
 * Renders a gift broadcast banner in the room runway. show picks one of two lazily built
 * constraint sets, depending on whether the sender passes isRoyalLevel4To8. It then lets the sub
 * view keyed by horntype 1 or 2 prepare its parts, and finally calls display. display fills the
 * avatar, the room-id title, the styled notice text, the gift image and count. It also installs
 * the room-change click and starts the shared broadcast animation through commonFun. The layout is
 * applied before display, so the title view that display writes to matches the one made visible.
 */
package com.norrira.ludochat.view.broadcast

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRunWayBinding
import com.norrira.ludochat.ext_fun.createRoyalNameSpan
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.GiftBroadcastModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.util2.LocaleUtils
import app.broadcast.Prioritized
import com.norrira.ludochat.ext_fun.isRoyalLevel4To8

internal class RoomGiftBroadcastView(
    private val context: Context,
    private val bind: RoomViewRunWayBinding,
    private val defaultConstraintSet: ConstraintSet,
    private val commonFun: IRoomBroadcastCommonFun
) : IRoomBroadcastView {
    /**
     * Built once, on first use. Cloning leaves defaultConstraintSet untouched, so switching
     * between the normal and royal layouts never piles up edits.
     */
    private val normalConstraintSet by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintSet().apply {
            clone(defaultConstraintSet)
            //用礼物视图当做背景
            setVisibility(R.id.groupGiftView, ConstraintSet.VISIBLE)
        }
    }
    private val royalConstraintSet by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintSet().apply {
            clone(defaultConstraintSet)
            //显示动态背景，头像距左边11.5dp
            setVisibility(R.id.groupGiftView, ConstraintSet.VISIBLE)
            setMargin(R.id.ivBroadcastHead, ConstraintSet.START, 11.5f.dpToPx().toInt())
            setVisibility(R.id.svgaBroadcastTitleBg, ConstraintSet.VISIBLE)
            //隐藏标题背景
            setVisibility(R.id.tvBroadcastTitle, ConstraintSet.GONE)
            //改为皇冠动态文字
            setVisibility(R.id.tvBroadcastTitleRoyal, ConstraintSet.VISIBLE)
            //且不要在两行标题中间居中显示
            clear(R.id.spaceTopLine, ConstraintSet.TOP)
            // Both vertical constraints are cleared before reconnecting, so spaceTopLine ends up
            // anchored only to tvBroadcastTitleRoyal.
            clear(R.id.spaceTopLine, ConstraintSet.BOTTOM)
            //并且上下对齐到tvBroadcastTitleRoyal
            connect(R.id.spaceTopLine, ConstraintSet.TOP, R.id.tvBroadcastTitleRoyal, ConstraintSet.TOP)
            connect(R.id.spaceTopLine, ConstraintSet.BOTTOM,  R.id.tvBroadcastTitleRoyal, ConstraintSet.BOTTOM)
            //设置两行文字中间间距12dp
            setMargin(R.id.spaceTopLine, ConstraintSet.BOTTOM, dpToPxInt(12))
        }
    }

    /**
     * Each sub view is created only when the first broadcast of its horntype arrives, and both
     * write into the same binding.
     */
    private val bigGiftBroadcastSubView: IRoomBroadcastSubView by lazy {
        RoomBigGiftBroadcastSubView(context, bind)
    }
    private val siteWideGiftBroadcastSubView: IRoomBroadcastSubView by lazy {
        RoomSiteWideGiftBroadcastSubView(context, bind)
    }


    private fun display(data: GiftBroadcastModel) {
        val horntype = data.horntype
        bind.flBroadcast.showView()
        val fromUser = data.from
        GlideUtil.loadDrawable(context, fromUser?.headPhoto?.resolveUrl(), R.drawable.user_default, true)
            ?.into(bind.ivBroadcastHead)

        val roominfo = data.roominfo
        // Missing room info shows room id 0 in the title, while the click handler below then does
        // nothing.
        val ridx = roominfo?.roomidx ?: 0L
        val tmp = getString3(R.string.room_id).replaceX(ridx.toString())
        val texts = "[$tmp]"
        if (data.from.isRoyalLevel4To8) {
            //新标题内容
            bind.tvBroadcastTitleRoyal.setTextSize(if(ridx > 999999999) 9f else 10f)
            bind.tvBroadcastTitleRoyal.setStrokeText(texts, strokeColor = Color.BLACK)
        }else {
            bind.tvBroadcastTitle.setStrokeText(texts, strokeColor = Color.BLACK)
        }


        //内容
        bind.tvNoticeContent.setTextDirection(if(LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR)
        // Calling toString on a null name yields the text "null", so the notice still renders and
        // still has a block to match.
        val fromNick = data.from?.name.toString()
        if (data.isHiddenPelnoVelGift) {  //隐藏身世盲盒
            var str = getString3(R.string.C_1470_0012).replaceX(fromNick)
            // index is the position in the block list. Block 0 is the sender name, which gets a
            // royal name span when createRoyalNameSpan returns one and a stroke span otherwise.
            bind.tvNoticeContent.setSpanTextWithBlock(str, listOf(fromNick)) { _, index ->
                when (index) {
                    0 -> {
                        createRoyalNameSpan(data.from?.royallevel ?: 0, data.from?.nameAnimation ?: 0, data.from?.uid)
                            ?:commonFun.strokeTxtSpan(index,context)
                    }
                    else -> {
                        commonFun.strokeTxtSpan(index,context)
                    }
                }
            }
        } else {
            val to = data.to?.name.toString()
            // The template gets positional placeholders inserted, then String.format fills %1$s
            // with the sender and %2$s with the receiver, in that order.
            val noticeStr = getString3(R.string.C_1450_0284)
                .replaceX("%1\$s")
                .replaceX("%2\$s")
                .let {
                    String.format(it, fromNick, to)
                }
            val horntype2Str =
                if (horntype == 2) getString3(R.string.C_1440_0131) + "  " else ""
            val str = horntype2Str + noticeStr
            // Blocks 0 and 2 are the sender and receiver names and get per-user royal spans. Block
            // 1, a separate resource string, gets only a stroke span.
            val blocks = listOf(
                fromNick,
                getString3(R.string.C_1450_0276),
                to
            )

            bind.tvNoticeContent.setSpanTextWithBlock(str, blocks) { _, index ->
                when (index) {
                    0, 2 -> {
                        val user = if (index == 0) data.from else data.to
                        createRoyalNameSpan(user?.royallevel ?: 0, user?.nameAnimation ?: 0, user?.uid)
                            ?:commonFun.strokeTxtSpan(index,context)
                    }
                    else -> {
                        commonFun.strokeTxtSpan(index,context)
                    }
                }
            }
        }

        GlideUtil.loadImage(context, data.gift?.realImage, imageView = bind.ivBigGiftImage)
        // The gift must be non-null here; the !! throws a NullPointerException otherwise.
        bind.flBigGiftNumber.setDisplayNumber(data.gift!!.num)
        bind.flBroadcast.clickWithTrigger {
            data.roominfo?.let {
                val model = RoomLoginModel(it.roomid)
                model.name = it.name
                model.idx = it.roomidx
                model.image = it.image
                // Only the first address is used; when getIp_2 returns null, the model keeps its
                // default ip.
                it.getIp_2()?.let { ips -> model.ip = ips[0] }
                // horntype 2 reports SITE_WIDE_GIFTS; every other value reports BIG_GIFT.
                commonFun.changeRoom(model,
                    if (data.horntype == 2) RoomRunwayView.BroadcastType.SITE_WIDE_GIFTS else RoomRunwayView.BroadcastType.BIG_GIFT)
            }
        }

        // The animator gets 1 for horntype 2 and 0 otherwise. Its lambda clears the body and royal
        // dynamic backgrounds and resets the SVGA view.
        commonFun.displayBroadcastAnimator(if (data.horntype == 2) 1 else 0) {
            //清空背景
            bind.viewBroadcastBody.background = null
            bind.svgaGiftBgRoyalDynamic.background = null
            bind.svgaGiftBgRoyalDynamic.resetSvga()
            bind.viewGiftBgRoyalDynamic.background = null
        }
    }

    override fun show(bcData: Prioritized) {
        // Any other Prioritized subtype is ignored.
        if (bcData !is GiftBroadcastModel) {
            return
        }
        if (bcData.from.isRoyalLevel4To8) {
            royalConstraintSet.applyTo(bind.flBroadcast)
        } else {
            normalConstraintSet.applyTo(bind.flBroadcast)
        }
        // A horntype other than 1 or 2 skips sub-view setup but still displays the banner.
        when (bcData.horntype) {
            1 -> bigGiftBroadcastSubView.setView(bcData = bcData)
            2 -> siteWideGiftBroadcastSubView.setView(bcData = bcData)
            else -> {}
        }
        display(bcData)
    }
}
