/*
 * Returns a fixed log line noting receipt of ENTER_GAME_EXIT_PREVIEW.
 */
package com.norrira.ludochat.ui.frag

internal object EnterGameExitPreviewMessage : Function0<String> {
    override fun invoke(): String {
        return "Event.ENTER_GAME_EXIT_PREVIEW received"
    }
}
