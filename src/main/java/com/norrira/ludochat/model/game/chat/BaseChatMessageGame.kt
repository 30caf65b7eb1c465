/*
 * Bases game chat messages on a fixed game type and a weak text cache that starts empty. It builds
 * the displayed text through ChatMessageSpannables from the message, the context and the chat
 * adapter.
 */
package com.norrira.ludochat.model.game.chat

import android.content.Context
import com.norrira.ludochat.model.BaseChatMessage
import com.norrira.ludochat.model.ChatMessageSpannables
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IGameType
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import java.lang.ref.WeakReference

abstract class BaseChatMessageGame(final override val gameType: Game.GameType) : IGameType,
    BaseChatMessage {
    /**
     * Because the reference is weak, the garbage collector can reclaim the cached text; it starts
     * out holding nothing.
     */
    override var cachedBaseSpannable: WeakReference<CharSequence> = WeakReference(null)

    override fun getTxtStyle(context: Context, adapter: RoomChatAdapter): CharSequence {
        return ChatMessageSpannables.buildChatText(
            message = this,
            context = context,
            chatAdapter = adapter
        )
    }
}
