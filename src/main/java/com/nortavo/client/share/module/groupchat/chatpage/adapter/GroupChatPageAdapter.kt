/*
 * Adapts a list of group chat messages to a platform list view. It maps each message subclass to a
 * numeric view type and creates the root of the matching generated binding for it. On bind it
 * wraps the reused view in the same binding class and fills in the time, the sender-side layout,
 * the bubble, the send status and the long-press menu. Sender side is decided per item by
 * comparing sender_id with the platform's current user, and it selects between mirrored Ltr/Rtl
 * child views. Status taps and menu picks call into GroupChatViewModel, and the menu contents
 * depend on viewModel.stateValue as it is when the item is bound.
 */
package com.nortavo.client.share.module.groupchat.chatpage.adapter

import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.isAndroid
import com.nortavo.client.share.base.isIOS
import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.common.component.CPChatMsgView
import com.nortavo.client.share.common.data.NativeMenuItem
import com.nortavo.client.share.common.data.NativeMenuReq
import com.nortavo.client.share.common.data.NativeTextMsg
import com.nortavo.client.share.common.data.NativeTextReq
import com.nortavo.client.share.common.data.PageFromType
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.common.utils.DateTimeUtils
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.groupchat.GroupChatMsgImageBinding
import com.nortavo.client.share.gen.groupchat.GroupChatMsgSystemBinding
import com.nortavo.client.share.gen.groupchat.GroupChatMsgTextAndBinding
import com.nortavo.client.share.gen.groupchat.GroupChatMsgTextBinding
import com.nortavo.client.share.gen.groupchat.GroupChatMsgUnknownBinding
import com.nortavo.client.share.module.collection.startRotate
import com.nortavo.client.share.module.collection.stopRotate
import com.nortavo.client.share.module.groupchat.chatpage.data.EmojiChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.TextChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.utils.GroupChatUIUtils
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.GroupChatViewModel
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListViewAdapter
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView

/**
 * dataList is read afresh by every callback, so replacing it changes what later size, type, height
 * and bind calls see; a position past its end yields the unknown type, a fallback height on iOS,
 * and no binding at all.
 */
class GroupChatPageAdapter(
    val viewModel: GroupChatViewModel,
    var dataList: List<GroupChatMsg> = emptyList(),
) :
    ListViewAdapter {

    /**
     * These ids are what dataType returns and what createView dispatches on, so they must stay
     * distinct; -1 covers any unrecognised subclass and out-of-range positions.
     */
    companion object {
        const val TYPE_IMAGE_MESSAGE = 2
        const val TYPE_SYSTEM_MESSAGE = 3
        const val TYPE_TEXT_MESSAGE = 1
        const val TYPE_UNKNOWN_MESSAGE = -1
    }


    override fun dataSize(): Int = dataList.size

    /**
     * getOrNull keeps an out-of-range position from throwing; the null falls through to the else
     * branch and becomes TYPE_UNKNOWN_MESSAGE.
     */
    override fun dataType(position: Int): Int {
        val data = dataList.getOrNull(position)
        return when (data) {
            is TextChatMsg -> TYPE_TEXT_MESSAGE
            is EmojiChatMsg -> TYPE_IMAGE_MESSAGE
            is SystemChatMsg -> TYPE_SYSTEM_MESSAGE
            else -> TYPE_UNKNOWN_MESSAGE
        }
    }



    /**
     * Width is always the full row; only on iOS is a height supplied, taken from the message's own
     * itemHeight() or 100.0 when the position has no message, while other platforms pass 0.0.
     */
    override fun itemPercent(position: Int, type: Int): ListItemSize =
        if (isIOS) {
            ListItemSize(
                widthPercent = 1.0,
                height = dataList.getOrNull(position)?.itemHeight() ?: 100.0
            )
        } else {
            ListItemSize(
                widthPercent = 1.0,
                height = 0.0
            )
        }

    /**
     * w and h are not used; the Android check for text rows must match the one in
     * bindViewWithData, because that method wraps the created view in a binding chosen by the same
     * test.
     */
    override fun createView(w: Number, h: Number, type: Int): IView =
        when (type) {
            TYPE_TEXT_MESSAGE -> if (isAndroid) GroupChatMsgTextAndBinding().root else GroupChatMsgTextBinding().root
            TYPE_IMAGE_MESSAGE -> GroupChatMsgImageBinding().root
            TYPE_SYSTEM_MESSAGE -> GroupChatMsgSystemBinding().root
            else -> GroupChatMsgUnknownBinding().root
        }

    /**
     * The binding is chosen by the message's runtime class rather than the type argument, which
     * agrees with dataType because both use the same checks; isMe is computed once and shared by
     * the branches that need it.
     */
    override fun bindViewWithData(position: Int, iView: IView, type: Int) {
        // With no message at this position the method returns without touching the view, so it
        // keeps whatever was bound to it before.
        val msg = dataList.getOrNull(position)?:return
        val isMe = msg.sender_id == ludoPlatform.getMe().idx
        when (msg) {
            is TextChatMsg -> {
                if (isAndroid) {
                    bindData(
                        binding = GroupChatMsgTextAndBinding(iView),
                        message = msg,
                        isMe = isMe
                    )
                } else {
                    bindData(
                        binding = GroupChatMsgTextBinding(iView),
                        message = msg,
                        isMe = isMe
                    )
                }
            }
            is EmojiChatMsg -> {
                bindData(
                    binding = GroupChatMsgImageBinding(iView),
                    message = msg,
                    isMe = isMe
                )
            }
            is SystemChatMsg -> {
                bindData(
                    binding = GroupChatMsgSystemBinding(iView),
                    message = msg,
                )
            }
            else -> {
                bindData(
                    binding = GroupChatMsgUnknownBinding(iView),
                    message = msg,
                )
            }
        }
    }

    override fun wrapItemContent(position: Int): Boolean = true

    //普通文字消息 - Android使用
    private fun bindData(binding: GroupChatMsgTextAndBinding, message: TextChatMsg, isMe: Boolean) {
        // Android text variant; an exception thrown by the embedded CPChatMsgView component is
        // swallowed so the rest of the row still gets bound.
        bindMessageTime(binding.chatMsgTime, message)
        if (binding.groupChatMsgView != null) {
            try {
                (binding.groupChatMsgView.getComponent() as? CPChatMsgView)?.bindData(message, isMe)
            } catch (e: Exception) {
            }
        }

        // Only one of the two mirrored containers is visible: bubbleLtr for other senders,
        // contentRtl for the current user.
        binding.bubbleLtr.setVisible(!isMe)
        binding.contentRtl.setVisible(isMe)

        // Every reply sub-view is taken from the same side as the visible container, so
        // GroupChatUIUtils fills the half that is actually shown.
        val replyLayout =
            if (isMe) binding.replyRtl else binding.replyLtr
        val replyNameTv =
            if (isMe) binding.replyNameRtl else binding.replyNameLtr
        val replyTextTv =
            if (isMe) binding.replyTextRtl else binding.replyTextLtr
        val replyImageView =
            if (isMe) binding.replyImageRtl else binding.replyImageLtr
        GroupChatUIUtils.bindReplyData(
            replyData = message.reply,
            replyView = replyLayout,
            replyName = replyNameTv,
            replyText = replyTextTv,
            replyImage = replyImageView,
        )

        val bubbleView = if (isMe) binding.bubbleRtl else binding.bubbleLtr
        val nativeMsgText = if (isMe) binding.chatMsgTextRtl else binding.chatMsgTextLtr

        val menuView = if (isMe) binding.nativeMenuViewRtl else binding.nativeMenuViewLtr

        // A 5.0 top padding separates the text from the reply block only when the message quotes
        // another one.
        nativeMsgText.setPaddingTop(if (message.reply != null) 5.0 else 0.0)

        // The request is serialised to JSON for the native text view, with the message text in
        // fixed gray at size 12 for both text and emoji.
        nativeMsgText.setParam(
            NativeTextReq(
                2,
                200f,
                0,
                null,
                NativeTextMsg(
                    text = message.text,      // 消息文本
                    color = "#666666",       // 文字颜色：灰色
                    font = 12.0,
                    emojiFont = 12.0
                )
            ).toJsonString()
        )
        // The local bubble resource suffix is 0 for own messages and 1 for others, e.g. isMe =
        // true gives "shared_chat_bubble_0".
        bubbleView.setBackgroundRes(
            "shared_chat_bubble_${if (isMe) 0 else 1}"
        )
        // A missing extra or bubbleId falls back to 0 for getBubbleUrl; the flag is inverted under
        // Arabic, so an own message there passes false and another sender's passes true.
        bubbleView.setBackgroundUrl(
            ludoPlatform.getBubbleUrl(message.extra?.bubbleId?.toInt() ?: 0),
            if (ludoPlatform.isArLanguage()) !isMe else isMe
        )
        // Text messages pass includeCopy = true, so a copy entry heads their menu.
        bindMsgStatus(binding.bubbleStatus, message, isMe)
        bindMenu(menuView, message, true, isMe)


        logger.d("GroupChatPageAdapter", "bindData:content=${message.preview()}  message.privacyWordFlag=${message.privacyWordFlag}")


        // Both branches set text and visibility, so a reused row never keeps the notice from an
        // earlier message; only the value 1 shows it.
        if (message.privacyWordFlag == 1) {
            binding.privacyWordFlag.setText("G_1520_0343")
            binding.privacyWordFlag.setVisible(true)
        } else {
            binding.privacyWordFlag.setText("")
            binding.privacyWordFlag.setVisible(false)
        }
    }

    /**
     * Follows the same steps as the Android variant, against GroupChatMsgTextBinding; since
     * bindViewWithData picks between the two by platform, a change to one usually belongs in both.
     */
    private fun bindData(binding: GroupChatMsgTextBinding, message: TextChatMsg, isMe: Boolean) {
        bindMessageTime(binding.chatMsgTime, message)
        if (binding.groupChatMsgView != null) {
            try {
                (binding.groupChatMsgView.getComponent() as? CPChatMsgView)?.bindData(message, isMe)
            } catch (e: Exception) {
            }
        }

        binding.bubbleLtr.setVisible(!isMe)
        binding.contentRtl.setVisible(isMe)

        val replyLayout =
            if (isMe) binding.replyRtl else binding.replyLtr
        val replyNameTv =
            if (isMe) binding.replyNameRtl else binding.replyNameLtr
        val replyTextTv =
            if (isMe) binding.replyTextRtl else binding.replyTextLtr
        val replyImageView =
            if (isMe) binding.replyImageRtl else binding.replyImageLtr
        GroupChatUIUtils.bindReplyData(
            replyData = message.reply,
            replyView = replyLayout,
            replyName = replyNameTv,
            replyText = replyTextTv,
            replyImage = replyImageView,
        )

        val bubbleView = if (isMe) binding.bubbleRtl else binding.bubbleLtr
        val nativeMsgText = if (isMe) binding.chatMsgTextRtl else binding.chatMsgTextLtr

        val menuView = if (isMe) binding.nativeMenuViewRtl else binding.nativeMenuViewLtr

        nativeMsgText.setPaddingTop(if (message.reply != null) 5.0 else 0.0)

        nativeMsgText.setParam(
            NativeTextReq(
                2,
                200f,
                0,
                null,
                NativeTextMsg(
                    text = message.text,      // 消息文本
                    color = "#666666",       // 文字颜色：灰色
                    font = 12.0,
                    emojiFont = 12.0
                )
            ).toJsonString()
        )
        bubbleView.setBackgroundRes(
            "shared_chat_bubble_${if (isMe) 0 else 1}"
        )
        bubbleView.setBackgroundUrl(
            ludoPlatform.getBubbleUrl(message.extra?.bubbleId?.toInt() ?: 0),
            if (ludoPlatform.isArLanguage()) !isMe else isMe
        )
        bindMsgStatus(binding.bubbleStatus, message, isMe)
        bindMenu(menuView, message, true, isMe)

        logger.d("GroupChatPageAdapter", "bindData:content=${message.preview()}  message.privacyWordFlag=${message.privacyWordFlag}")

        if (message.privacyWordFlag == 1) {
            binding.privacyWordFlag.setText("G_1520_0343")
            binding.privacyWordFlag.setVisible(true)
        } else {
            binding.privacyWordFlag.setText("")
            binding.privacyWordFlag.setVisible(false)
        }
    }

    // image消息
    private fun bindData(binding: GroupChatMsgImageBinding, message: EmojiChatMsg, isMe: Boolean) {
        // Unlike the text variants, the component bind here has no null check and no try, so an
        // exception from it propagates out of the bind.
        bindMessageTime(binding.chatMsgTime, message)
        (binding.groupChatMsgView.getComponent() as? CPChatMsgView)?.bindData(message, isMe)

        binding.msgViewLtr.setVisible(!isMe)
        binding.msgViewRtl.setVisible(isMe)

        val imageView = if (isMe) binding.imageRtl else binding.imageLtr
        // Exactly one image source is set and the other is cleared: remote messages load url as a
        // static image, local ones play it as a gif, with a null url turned into an empty string.
        if (message.isRemote) {
            imageView.setGif("")
            imageView.setUrl(message.url)
        } else {
            imageView.setUrl("")
            imageView.setGif(message.url ?: "")
        }

        val menuView = if (isMe) binding.nativeMenuViewRtl else binding.nativeMenuViewLtr

        bindMsgStatus(binding.bubbleStatus, message, isMe)
        // includeCopy is false, so image messages never get a copy entry.
        bindMenu(menuView, message, false, isMe)
    }

    //系统提示消息
    private fun bindData(binding: GroupChatMsgSystemBinding, message: SystemChatMsg) {
        // System messages always show their time and ignore showTime, unlike the rows that use
        // bindMessageTime.
        binding.msgSystemTime.setText(DateTimeUtils.formatGroupChatTime(
            message.created_at
        ))
        // The system text comes from nativeTextSysMsg, and the plain-text slot is left null.
        binding.msgSystemText.setParam(
            NativeTextReq(
                1,
                320f,
                0,
                message.nativeTextSysMsg,
                null,
            ).toJsonString()
        )
        // The callback JSON is parsed as a SharedPlayer; if parsing yields null the tap is
        // ignored, otherwise the keyboard-hide event for this group is sent before the user
        // profile opens.
        binding.msgSystemText.setCallback { json ->
            val player = SharedPlayer.fromJsonString(json?:"")
            if (player == null) {
                return@setCallback
            } else {
                sendEvent(EventConst.EVENT_GROUP_CHAT_HIDE_KEYBOARD, viewModel.stateValue.groupId)
                ludoPlatform.showUserProfile(
                    player = player,
                    jumpType = PageFromType.GROUP_CHAT,
                )
            }
        }
    }

    // unknown消息 - 用于显示不支持的消息类型
    private fun bindData(binding: GroupChatMsgUnknownBinding, message: GroupChatMsg) {
        // Unsupported messages are always drawn as another sender's, with isMe false and bubble
        // suffix 1, and their text set to the key G_1520_0344.
        bindMessageTime(binding.chatMsgTime, message)
        (binding.groupChatMsgView.getComponent() as? CPChatMsgView)?.bindData(message, false)
        // 设置未知消息的文本
        binding.sysText.setBackgroundRes("shared_chat_bubble_${1}")
        binding.sysText.setBackgroundUrl(" ", ludoPlatform.isArLanguage())
        binding.sysText.setText("G_1520_0344")
    }

    /**
     * 绑定消息时间显示
     *  根据消息的showTime字段决定是否显示时间
     */
    private fun bindMessageTime(chatMsgTime: TextView, message: GroupChatMsg) {
        // Only showTime == 1 shows the time label; any other value hides it.
        if (message.showTime == 1) {
            chatMsgTime.setText(DateTimeUtils.formatGroupChatTime(
                message.created_at
            ))
            chatMsgTime.setVisible(true)
        } else {
            chatMsgTime.setVisible(false, false)
        }
    }

    /**
     * 绑定消息状态显示
     *
     * 处理消息发送状态的UI显示和点击事件
     * 1. 根据消息发送状态显示不同图标
     * 2. 失败状态支持点击重发
     * 3. 等待状态显示旋转动画
     *
     */
    private fun bindMsgStatus(
        bubbleStatus: ImageView,
        message: GroupChatMsg,
        isMe: Boolean,
    ) {
        // Other senders' messages never show a status icon, and its rotation is stopped in case
        // the view last showed a pending own message.
        if (!isMe) {
            bubbleStatus.setVisible(false)
            bubbleStatus.stopRotate()
            return
        }
        // The listener captures this message and reads its status when tapped, so only a message
        // that is failed at that moment (status 2) is resent, with a click sound.
        bubbleStatus.setOnClickListener(fun(_: IView) {
            if (message.status == 2) {
                playClickAudio()
                viewModel.resendMessage(message)
            }
        })
        // 0 shows a spinning pending icon, 1 hides the icon, and 2 and 3 show a still icon; any
        // other value matches no branch, so the icon keeps its last state.
        when (message.status) {
            0 -> {
                bubbleStatus.setVisible(true)
                bubbleStatus.setSrc("shared_chat_msg_status_0")
                bubbleStatus.startRotate()
            }
            1 -> {
                bubbleStatus.setVisible(false)
                bubbleStatus.stopRotate()
            }
            2 -> {
                bubbleStatus.setVisible(true)
                bubbleStatus.setSrc("shared_chat_msg_status_2")
                bubbleStatus.stopRotate()
            }
            3 -> {
                bubbleStatus.setVisible(true)
                bubbleStatus.setSrc("shared_chat_msg_status_3")
                bubbleStatus.stopRotate()
            }
        }
    }


    private fun bindMenu(menuView: NativeView, message: GroupChatMsg, includeCopy: Boolean,isMe: Boolean) {
        // Any of disbanded, muted or user-muted counts as blocked, and being blocked only removes
        // the reply entry.
        val isBlock = viewModel.stateValue.isGroupDisbanded ||
                viewModel.stateValue.isMute ||
                viewModel.stateValue.isUserMute

        // Entries are appended in id order 1 to 4; e.g. another sender's delivered text in an open
        // group gets copy, reply, report and delete, while a pending own emoji (status 0) gets
        // only delete.
        val menuList = mutableListOf<NativeMenuItem>()
        if (includeCopy && message is TextChatMsg) menuList += NativeMenuItem(1, ludoPlatform.translateLanguage("G_1520_0178"))

        if (!isBlock && message.status == 1) menuList += NativeMenuItem(2, ludoPlatform.translateLanguage("G_1520_0176"))
        if (message is TextChatMsg && !isMe) {
            menuList += NativeMenuItem(3, ludoPlatform.translateLanguage("G_1520_0177"))
        }
        menuList += NativeMenuItem(4, ludoPlatform.translateLanguage("G_1520_0179"))

        menuView.setParam(
            NativeMenuReq(menuList).toJsonString()
        )

        // The selected item is parsed back from JSON and dispatched by the same ids used above; an
        // unparsable reply gives a null type and does nothing.
        menuView.setCallback { json ->
            val item = NativeMenuItem.fromJsonString(json?:"")
            when (item?.type) {
                // The text check is repeated because the copy id is only offered for text
                // messages, and copyText needs the text field.
                1 -> {
                    if (message is TextChatMsg) {
                        ludoPlatform.copyText(message.text)
                    }
                }
                2 -> {
                    viewModel.replyMessage(message)
                }
                3->{
                    viewModel.reportMessage(message)
                }
                4 -> {
                    viewModel.deleteMessage(message)
                }
            }
        }
    }

}
