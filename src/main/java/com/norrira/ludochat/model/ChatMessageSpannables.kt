/*
 * Turns a chat message into display text in two stages. First the message builds a base spannable,
 * which is cached on the message through a weak reference. Then a copy is made in which each
 * placeholder span is replaced by the real span it creates from the context and adapter. The base
 * is rebuilt only after the cache is cleared, but the replacement runs on every call. If
 * replacement throws outside debug builds, the base text is returned unchanged.
 */
package com.norrira.ludochat.model

import android.content.Context
import android.text.SpannableStringBuilder
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import java.lang.ref.WeakReference

object ChatMessageSpannables {

    fun buildChatText(
        message: BaseChatMessage,
        context: Context,
        chatAdapter: RoomChatAdapter
    ): CharSequence {
        val base = getBaseSpannable(message, context)
        return replacePlaceholderSpans(message, base, context, chatAdapter)
    }

    private fun getBaseSpannable(message: BaseChatMessage, context: Context): CharSequence {
        // The weak reference can be cleared by garbage collection, so null here simply means the
        // base must be built again.
        val cached = message.cachedBaseSpannable.get()
        if (cached != null) return cached
        val built = message.buildBaseSpannable(context)
        message.cachedBaseSpannable = WeakReference(built)
        return built
    }

    private fun replacePlaceholderSpans(
        message: BaseChatMessage,
        sequence: CharSequence,
        context: Context,
        adapter: RoomChatAdapter
    ): CharSequence {
        // Working on a copy leaves the cached base untouched, so its placeholders are still there
        // for the next call.
        val replace: () -> CharSequence = {
            val spannableString = SpannableStringBuilder(sequence)
            val placeholderSpans = spannableString.getSpans(
                0, spannableString.length, PlaceholderSpan::class.java
            )
            if (!placeholderSpans.isNullOrEmpty()) {
                // Each real span gets its placeholder's exact range and flags; a placeholder over
                // 3..8 becomes a real span over 3..8.
                placeholderSpans.forEach { placeholderSpan ->
                    val spanStart = spannableString.getSpanStart(placeholderSpan)
                    val spanEnd = spannableString.getSpanEnd(placeholderSpan)
                    val spanFlags = spannableString.getSpanFlags(placeholderSpan)
                    val realSpan = placeholderSpan.getRealSpan(context, adapter)
                    spannableString.setSpan(realSpan, spanStart, spanEnd, spanFlags)
                    spannableString.removeSpan(placeholderSpan)
                }
                spannableString
            } else {
                sequence
            }
        }
        // Failures propagate when the flag is set; otherwise they are caught
        val result = if (isDebugBuild()) Result.success(replace()) else runCatching(replace)
        // On failure the base text comes back with its placeholders still in it.
        return result.getOrElse { sequence }
    }

    fun getChatText(
        message: BaseChatMessage,
        context: Context,
        adapter: RoomChatAdapter
    ) = buildChatText(message, context, adapter)


}
