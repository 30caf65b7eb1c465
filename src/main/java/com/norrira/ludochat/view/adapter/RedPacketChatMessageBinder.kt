/*
 * Fills a chat line for a red packet event. The icon is always the red packet drawable, and the
 * text comes from one of three localized templates chosen by sub type, with the sender name and
 * diamond amount substituted in, plus the winner count for instant results. Result messages add a
 * second line of clickable, highlighted hint text. Tapping it hands the packet model and the
 * winner list to the redpacketSeeLuck callback supplied by the owner.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.Color
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceLiterals
import com.norrira.ludochat.ext_fun.setClickableText
import com.norrira.ludochat.ext_fun.highlightStrings
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.model.RedPacketChatData
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil

/**
 * 红包聊天消息绑定器
 */
class RedPacketChatMessageBinder(
    val redpacketSeeLuck: (model: RedPacketModel, users: List<GiftPacketUserModel>) -> Unit
) {
    fun bind(
        ivIcon: ImageView,
        tvContent: TextView,
        data: RedPacketChatData
    ) {
        ivIcon.showView()
        ivIcon.setImageResource(R.drawable.room_icon_msg_red_packet)
        // The when is used as an expression over SubType, so any new sub type needs its own
        // template branch here before this compiles.
        val base = when (data.subType) {
            RedPacketChatData.SubType.SEND -> getString3(R.string.C_1500_0042)
                .replaceLiterals(data.senderName, data.diamondAmount.toString())

            RedPacketChatData.SubType.RESULT_COUNTDOWN -> getString3(R.string.C_1500_0043)
                .replaceLiterals(data.senderName, data.diamondAmount.toString())

            RedPacketChatData.SubType.RESULT_INSTANT -> getString3(R.string.C_1500_0044)
                .replaceLiterals(
                    data.senderName, data.diamondAmount.toString(), data.winnerCount.toString()
                )
        }
        tvContent.setTextColor(Color.WHITE)

        if (data.isResult()) {
            val checkStr: String
            val hintStr = getString3(R.string.C_1500_0045)
            tvContent.text = "$base\n$hintStr"
            checkStr = hintStr
            tvContent.setClickableText(checkStr) {
                // The tap runs through NoMultiTouchClickUtil, and the callback is not invoked when
                // redPacketModel is null.
                NoMultiTouchClickUtil.noMultiTouchClick {
                    data.redPacketModel?.let { redpacketSeeLuck(it, data.winnerUsers) }
                }
            }
            // The same hint string that was made clickable is then coloured with room_72c, so the
            // highlighted span and the tappable span coincide.
            tvContent.highlightStrings(
                arrayOf(checkStr),
                getColor(R.color.room_72c)
            )
        } else {
            tvContent.text = base
        }
    }
}
