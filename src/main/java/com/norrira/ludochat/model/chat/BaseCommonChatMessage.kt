/*
 * Gives common chat messages one shared rendering path: getTxtStyle passes this message, the
 * context and the adapter to ChatMessageSpannables.buildChatText.
 */
package com.norrira.ludochat.model.chat

import android.content.Context
import com.norrira.ludochat.model.BaseChatMessage
import com.norrira.ludochat.model.ChatMessageSpannables
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import java.lang.ref.WeakReference

abstract class BaseCommonChatMessage : BaseChatMessage {

    /**
     * Starts empty, and as a weak reference its cached text can be collected at any time.
     */
    override var cachedBaseSpannable: WeakReference<CharSequence> = WeakReference(null)

    override fun getTxtStyle(
        context: Context,
        adapter: RoomChatAdapter,
    ): CharSequence {
        return ChatMessageSpannables.buildChatText(this,context,adapter)
    }
}
