/*
 * Contract for chat messages that build their own styled text and keep a weakly held cached copy
 * of it.
 */
package com.norrira.ludochat.model

import android.content.Context
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import java.lang.ref.WeakReference

interface BaseChatMessage {
    /**
     * Held weakly, so the garbage collector may clear the cached text.
     */
    var cachedBaseSpannable: WeakReference<CharSequence>
    fun buildBaseSpannable(context: Context): CharSequence

    @Deprecated(
        "后续status可能要随着List变化而改变样式，所以将在Adapter里面设置",
        ReplaceWith("")
    )
    /**
     * Delegates to ChatMessageSpannables.getChatText with this message.
     */
    fun getTxtStyle(context: Context, chatAdapter: RoomChatAdapter): CharSequence =
        ChatMessageSpannables.getChatText(this, context, chatAdapter)
}
