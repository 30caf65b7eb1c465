/*
 * Decides after layout whether a chat text message needs its view-more label, storing the answer
 * on the message and showing or hiding the label. The work runs only while the text view's tag
 * under the adapter's textMessageTagKey holds a message with the same non-empty msgId, so a
 * recycled view is never judged against a different message. Both build types apply the same rule;
 * debug builds wrap it in runCatching.
 */
package com.norrira.ludochat.view.adapter

import android.view.View
import android.widget.TextView
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomChatModel

/**
 * 设置文本是否需要展示viewmore的逻辑
 */
class ViewMorePreDrawRunnable(private val targetView: View,
                              private val adapter: RoomChatAdapter,
                              private val textMessage: RoomChatModel.TextMessage,
                              private val viewMoreTextView: TextView) : Runnable {

    override fun run() {
        // The safe cast gives null when the tag is missing or of another type, and then nothing
        // happens.
        val msgIdInTag = targetView.getTag(adapter.textMessageTagKey) as? RoomChatModel.TextMessage?
        if (msgIdInTag?.msgId?.isNotEmpty() == true && textMessage.msgId.isNotEmpty() && msgIdInTag.msgId == textMessage.msgId) {
            // 检测文本line count
            if (isDebugBuild()) {
                // Any exception here is swallowed, leaving showViewMore and the label as they
                // were.
                runCatching {
                    val innerTextStr = (targetView as? TextView)?.layout?.text?.toString()?.lowercase()?.trim() ?: ""
                    val originMsg = textMessage.message.lowercase().trim()

                    // Without a layout the count is -1 and the text is empty, so the label ends up
                    // hidden.
                    val currentLineCount = (targetView as? TextView)?.layout?.lineCount ?: -1
                    val maxLineCount = (targetView as? TextView)?.maxLines
                    // The label shows only when the laid-out text is non-empty, differs from the
                    // message after lowercasing and trimming, and the layout has exactly maxLines
                    // lines. With maxLines 3, a message laid out in two lines fails the line check
                    // and the label is hidden.
                    if (innerTextStr.isNotEmpty() && originMsg.isNotEmpty() && innerTextStr != originMsg && maxLineCount != null && currentLineCount == maxLineCount) {
                        textMessage.showViewMore = true
                        viewMoreTextView.showView()
                    } else {
                        textMessage.showViewMore = false
                        viewMoreTextView.hideView()
                    }
                }
            } else {
                val innerTextStr = (targetView as? TextView)?.layout?.text?.toString()?.lowercase()?.trim() ?: ""
                val originMsg = textMessage.message.lowercase().trim()
                val currentLineCount = (targetView as? TextView)?.layout?.lineCount ?: -1
                val maxLineCount = (targetView as? TextView)?.maxLines
                // Same rule as the debug branch, but here an exception reaches whoever runs this
                // runnable.
                if (innerTextStr.isNotEmpty() && originMsg.isNotEmpty() && innerTextStr != originMsg && maxLineCount != null && currentLineCount == maxLineCount) {
                    textMessage.showViewMore = true
                    viewMoreTextView.showView()
                } else {
                    textMessage.showViewMore = false
                    viewMoreTextView.hideView()
                }
            }
        }
    }
}
