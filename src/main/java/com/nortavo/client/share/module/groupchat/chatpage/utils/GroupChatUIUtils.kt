/*
 * Binds a quoted message onto a reply box made of a name label, a text view and an image view. A
 * null reply hides the box; otherwise the box is shown, and a click plays the click sound and
 * posts GROUP_MSG_REPLY_CLICK with the reply data. The content subtype decides whether the text or
 * the image view is shown. Content that is neither text nor emoji hides every part, including the
 * box.
 */
package com.nortavo.client.share.module.groupchat.chatpage.utils

import com.nortavo.client.share.base.isAndroid
import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.common.data.NativeTextMsg
import com.nortavo.client.share.common.data.NativeTextReq
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.chatpage.data.ChatReplyContent
import com.nortavo.client.share.module.groupchat.chatpage.data.ChatReplyMsg
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView

/**
 * 群聊UI工具类
 */
object GroupChatUIUtils {

    /**
     * 根据引用消息数据，绑定引用消息UI
     * @param replyData 引用消息数据
     * @param replyView 引用消息整体边框View
     * @param replyName 引用消息发送者名称
     * @param replyText 引用消息文本
     * @param replyImage 引用消息图片
     */
    fun bindReplyData(
        replyData: ChatReplyMsg?,
        replyView: IView,
        replyName: TextView,
        replyText: NativeView,
        replyImage: ImageView
    ) {
        // Replacing the listener with an empty one drops any handler left by an earlier bind of
        // the same views.
        if (replyData==null) {
            replyView.setVisible(false)
            replyView.setOnClickListener {}
            return
        }
        // Only on Android is the image set to 60 by 60; other platforms keep its existing size.
        if(isAndroid){
            replyImage.setWidth(60.0)
            replyImage.setHeight(60.0)
        }
        replyView.setVisible(true)
        replyView.setOnClickListener {
            playClickAudio()
            sendEvent(EventConst.GROUP_MSG_REPLY_CLICK, replyData)
        }
        // 优先使用好友昵称，没有时回退到消息中的发送者名称
        val friend = ludoPlatform.getFriend(replyData.senderId)
        val sender = friend?.nickName ?: replyData.senderName
        // Falls back to an empty string when both the friend nickname and senderName are null.
        replyName.setText(sender ?: "")
        if (replyData.content is ChatReplyContent.Text) {
            replyName.setVisible(true)
            replyText.setVisible(true)
            replyImage.setVisible(false)
            val text: String = replyData.content.text
            // The text reaches the native view as a JSON string built from NativeTextReq, drawn in
            // #777777 at font and emoji size 10.
            replyText.setParam(
                NativeTextReq(
                    3,
                    200.toFloat(),
                    0,
                    null,
                    NativeTextMsg(
                        text,
                        "#777777",
                        font = 10.0,
                        emojiFont = 10.0
                    )
                ).toJsonString()
            )
        } else if (replyData.content is ChatReplyContent.Emoji) {
            replyName.setVisible(true)
            replyText.setVisible(false)
            replyImage.setVisible(true)
            // Remote emoji load through setUrl and local ones through setGif; the other setter is
            // called with an empty string first.
            if(replyData.content.isRemote){
                replyImage.setGif("")
                replyImage.setUrl(replyData.content.url)
            }else{
                replyImage.setUrl("")
                replyImage.setGif(replyData.content.url)
            }
        } else {
            replyName.setVisible(false)
            replyText.setVisible(false)
            replyImage.setVisible(false)
            replyView.setVisible(false)
        }
    }
}
