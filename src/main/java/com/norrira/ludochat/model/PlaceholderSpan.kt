/*
 * Defers building a span object until a Context and RoomChatAdapter are supplied.
 */
package com.norrira.ludochat.model

import android.content.Context
import com.norrira.ludochat.view.adapter.RoomChatAdapter

class PlaceholderSpan(private val createSpanBlock: (Context, RoomChatAdapter) -> Any) {
    /**
     * Invokes the stored block on every call, and nothing is cached between calls.
     */
    fun getRealSpan(context: Context, chatAdapter: RoomChatAdapter):Any{
        return createSpanBlock(context,chatAdapter)
    }
}
