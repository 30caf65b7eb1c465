/*
 * Extension functions that render one room chat system message into a shared text and icon row.
 * bindMessage cancels any pending Glide load, then dispatches on messageType to a per-type binder.
 * Each binder sets the icon, text colour, templated text and clickable or highlighted fragments.
 * Click handlers reach the live room fragment through the adapter's mediator to open the gift
 * dialog, the red packet panel or the member panel.
 */
package com.norrira.ludochat.ext_fun

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.model.CommonChatMessage
import com.norrira.ludochat.model.HiddenPelnoVel
import com.norrira.ludochat.model.RecommendRoom
import com.norrira.ludochat.model.RedPacketChatData
import com.norrira.ludochat.model.RoomMemberBasicDto
import com.norrira.ludochat.model.TopCardMessage
import com.norrira.ludochat.model.chat.MicModelChangeMessage
import com.norrira.ludochat.model.countgift.CountGiftSystemModel
import com.norrira.ludochat.ui.dialog.RoomGiftDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.adapter.RedPacketChatMessageBinder
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import com.norrira.ludochat.view_model.holder.biz.selection.SendNumModel
import app.util2.AppContextHolder

/**
 * 群聊消息渲染器
 * 用于将 ChatMessage 数据渲染到 UI 组件上
 *
 * 支持的消息类型：
 * - MIC_MODEL_CHANGE: 麦位模式变更
 * - TOP_CARD: 置顶卡片
 * - RED_PACKET: 红包
 * - RECOMMENDED_ROOM: 推荐房间
 * - HiddenPelnoVel: 隐藏盲盒
 * - MEMBER_LEVEL_LIGHT_UP: 成员等级点亮
 * - COUNT_GIFT: 计数礼物
 */

/**
 * 渲染消息内容到 UI
 *
 * @param adapter 消息适配器，用于回调
 * @param tvContent 文本内容 TextView
 * @param ivIcon 图标 ImageView
 */
fun CommonChatMessage.bindMessage(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView
) {
    // Rows are reused, so a Glide request started for an earlier message is cancelled first;
    // otherwise its image could land after this row sets its own icon.
    Glide.with(AppContextHolder.getContext()).clear(ivIcon)
    // When the payload for the chosen type is null its binder is skipped, and the views keep what
    // the previous row set, apart from the Glide clear.
    when (messageType) {
        CommonChatMessage.CommonMessageType.MIC_MODEL_CHANGE -> {
            micModelChange?.bindMicModelChange(adapter, tvContent, ivIcon)
        }

        CommonChatMessage.CommonMessageType.TOP_CARD -> {
            topCardMessage?.bindTopCard(adapter, tvContent, ivIcon)
        }

        CommonChatMessage.CommonMessageType.RED_PACKET -> {
            redPacketChat?.bindRedPacket(adapter, tvContent, ivIcon, this)
        }

        CommonChatMessage.CommonMessageType.RECOMMENDED_ROOM -> {
            recommendRoom?.bindRecommendRoom(adapter, tvContent, ivIcon)
        }

        CommonChatMessage.CommonMessageType.HiddenPelnoVel -> {
            hiddenPelnoVel?.bindHiddenPelnoVel(adapter, tvContent, ivIcon)
        }

        CommonChatMessage.CommonMessageType.MEMBER_LEVEL_LIGHT_UP -> {
            // No null check is needed here because the extension takes a nullable receiver, and
            // that renderer never reads the dto.
            roomMemberBasicDto.bindMemberLevelLightUp(adapter, tvContent, ivIcon)
        }

        CommonChatMessage.CommonMessageType.COUNT_GIFT -> {
            countGift?.bindCountGift(adapter, tvContent, ivIcon)
        }
    }
}

// ============================================
// 各类消息渲染方法
// ============================================


/**
 * 麦位模式变更消息
 */
fun MicModelChangeMessage.bindMicModelChange(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView
) {
    // 更换麦位图标
    ivIcon.showView()
    ivIcon.setImageResource(R.drawable.room_mic_model_change_icon)

    // 文字内容设置
    tvContent.setTextColor(Color.WHITE)
    // getTxtStyle builds the styled text from this message, using the row's context and the
    // adapter.
    val showSpanTxtString = getTxtStyle(tvContent.context,adapter)

    tvContent.setText(showSpanTxtString)
}


/**
 * 置顶卡片消息
 */
fun TopCardMessage.bindTopCard(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView
) {
    ivIcon.showView()
    // 更新置顶卡片图标
    ivIcon.setImageResource(R.drawable.room_chat_top_icon)
    tvContent.setTextColor(Color.WHITE)

    // The same UserName is filled into the template and paired with UserId, so setAtUserText can
    // link that name in the text to its user.
    val content = getString3(R.string.C_1400_076).replaceX(UserName)
    val mentions = arrayOf(UserName to UserId)

    tvContent.setAtUserText(mentions, content)
}

/**
 * 红包消息
 */
fun RedPacketChatData.bindRedPacket(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView,
    messageData: CommonChatMessage
) {
    // A new binder is built on every bind; its callback forwards the packet and the winner list to
    // onRedPacketWinners.
    RedPacketChatMessageBinder { redPacket, winnerUsers ->
        onRedPacketWinners(adapter, redPacket, winnerUsers)
    }.bind(ivIcon, tvContent, this)

}

/**
 * 推荐房间消息
 */
fun RecommendRoom.bindRecommendRoom(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView
) {
    // This type shows no icon; hiding the view keeps a recycled row from showing the previous
    // message's drawable.
    ivIcon.hideView()
    tvContent.setTextColor(getColor(R.color.color_4ca))
    val content = getString3(R.string.C_1430_0105).replaceX(userName)
    tvContent.text = content
    // Clicking the user name dispatches a user action for the recommended room's userId; the
    // clicked view itself is not used.
    tvContent.setClickableText(
        string = userName,
        clickListener = { onRecommendRoomClick(this, it) }
    )
    tvContent.highlightStrings(
        strings = arrayOf(userName ?: ""),
        textColor = getColor(R.color.room_color_d55),
    )
}

private fun onRecommendRoomClick(recommendRoom: RecommendRoom, view: View) {
    dispatchUserAction(recommendRoom.userId)
}

/**
 * 隐藏盲盒消息
 */
fun HiddenPelnoVel.bindHiddenPelnoVel(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView
) {
    // Forces a 35dp square icon for this type; assigning layoutParams back makes the view lay
    // itself out again at the new size.
    ivIcon.showView()
    val gp = ivIcon.layoutParams
    gp.width = dpToPxInt(35)
    gp.height = dpToPxInt(35)
    ivIcon.layoutParams = gp

    tvContent.setTextColor(Color.WHITE)
    // Loads giftIcon into the icon, with gift_default shown as the placeholder.
    GlideUtil.loadImage(
        tvContent.context,
        giftIcon,
        holderResourceId = R.drawable.gift_default,
        imageView = ivIcon,
        true,
    )
    // content3 is the second line and also the exact string made clickable and highlighted below,
    // so all three uses must share this one value.
    val content2 = getString3(R.string.C_1470_0010).replaceAllTargets(fName, tName, giftName)
    val content3 = getString3(R.string.C_1470_0011)
    tvContent.text = content2 + "\n" + content3
    // Only the gift name in the first line gets the room_F9E439 colour.
    tvContent.highlightStringsWithWidth(
        strings = arrayOf(this.giftName),
        textColor = getColor(R.color.room_F9E439),
    )
    tvContent.setClickableText(
        string = content3,
        clickListener = { onHiddenPelnoVelClick(adapter, this, it) }
    )
    tvContent.highlightStrings(
        strings = arrayOf(content3),
        textColor = getColor(R.color.room_72c),
    )
}

/**
 * Opens the gift dialog through the fragment's mediator with nothing preselected and
 * SendNumModel(1, true), then selects this message's giftId.
 */
private fun onHiddenPelnoVelClick(
    adapter: RoomChatAdapter,
    hiddenPelnoVel: HiddenPelnoVel,
    view: View
) {
    adapter.liveRoomFragment.getUiControllerMediator().withGiftDialog {
        showHiddenPelnoVel(hiddenPelnoVel, it)
    }
}

private fun showHiddenPelnoVel(
    hiddenPelnoVel: HiddenPelnoVel,
    it: RoomGiftDialog
) {
    it.showGiftDialog(
        SelectionState.SelectedNone,
        SendNumModel(1, true),
    ) {
        sendHiddenPelnoVel(it, hiddenPelnoVel)
    }
}

private fun sendHiddenPelnoVel(
    it: RoomGiftDialog,
    hiddenPelnoVel: HiddenPelnoVel
) {
    it.selectGift(hiddenPelnoVel.giftId, 0)
}

/**
 * Uses the same layout and click flow as the HiddenPelnoVel renderer, but the icon comes from
 * iconUrl and both giftName and countGiftName are highlighted.
 */
fun CountGiftSystemModel.bindCountGift(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView,
) {
    ivIcon.showView()
    val gp = ivIcon.layoutParams as ViewGroup.LayoutParams
    gp.width = dpToPxInt(35)
    gp.height = dpToPxInt(35)
    ivIcon.layoutParams = gp
    tvContent.setTextColor(Color.WHITE)
    GlideUtil.loadImage(
        tvContent.context,
        iconUrl,
        holderResourceId = R.drawable.gift_default,
        imageView = ivIcon,
        true,
    )
    // Fills the template with giftName and countGiftName; the second line reuses the C_1470_0011
    // action string from the HiddenPelnoVel renderer.
    val content2 = getString3(R.string.C_1480_0006).replaceAllTargets(giftName, countGiftName)
    val content3 = getString3(R.string.C_1470_0011)
    tvContent.text = content2 + "\n" + content3
    tvContent.highlightStringsWithWidth(
        strings = arrayOf(this.giftName, this.countGiftName),
        textColor = getColor(R.color.room_F9E439),
    )
    tvContent.setClickableText(
        string = content3,
        clickListener = { onCountGiftClick(adapter, this, it) }
    )
    tvContent.highlightStrings(
        strings = arrayOf(content3),
        textColor = getColor(R.color.room_72c),
    )
}

/**
 * Reaches the fragment through the adapter; the gift dialog opens with nothing selected, then
 * countGift.giftId is selected.
 */
private fun onCountGiftClick(
    adapter: RoomChatAdapter,
    countGift: CountGiftSystemModel,
    view: View
) {
    adapter.liveRoomFragment.getUiControllerMediator().withGiftDialog {
        showCountGift(countGift, it)
    }
}

private fun showCountGift(
    countGift: CountGiftSystemModel,
    it: RoomGiftDialog
) {
    it.showGiftDialog(
        SelectionState.SelectedNone,
        SendNumModel(1, true),
    ) {
        sendCountGift(it, countGift)
    }
}

private fun sendCountGift(
    it: RoomGiftDialog,
    countGift: CountGiftSystemModel
) {
    it.selectGift(countGift.giftId, 0)
}

/**
 * A null packet returns here without showing anything; an empty winner list is still passed on to
 * showRedPacket.
 */
private fun onRedPacketWinners(
    adapter: RoomChatAdapter,
    redPacket: RedPacketModel?,
    winnerUsers: List<GiftPacketUserModel>
) {
    if (redPacket == null)return
    adapter.liveRoomFragment.getUiControllerMediator().showRedPacket(redPacket, winnerUsers)
}
/**
 * 成员等级点亮消息
 */
fun RoomMemberBasicDto?.bindMemberLevelLightUp(
    adapter: RoomChatAdapter,
    tvContent: TextView,
    ivIcon: ImageView
) {
    // The receiver is never read, so a null dto renders the same fixed two-line text.
    ivIcon.showView()
    ivIcon.setImageResource(R.drawable.room_member_group_icon)
    tvContent.setTextColor(Color.WHITE)
    // content3 is read first but placed second; it is the line that is made clickable and
    // highlighted.
    val content3 = getString3(R.string.C_1492_0007)
    val content2 = getString3(R.string.C_1492_0006)
    tvContent.text = content2 + "\n" + content3
    tvContent.setClickableText(
        string = content3,
        clickListener = { onMemberLevelClick(adapter, it) }
    )
    tvContent.highlightStrings(
        strings = arrayOf(content3),
        textColor = getColor(R.color.room_72c),
    )
}

private fun onMemberLevelClick(adapter: RoomChatAdapter, view: View) {
    // Clicking the action line hides the member panel rather than opening it.
    adapter.liveRoomFragment.getUiControllerMediator().setMemberPanelVisible(false)
}
