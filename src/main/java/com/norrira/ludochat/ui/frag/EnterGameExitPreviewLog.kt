/*
 * A stateless singleton that returns the same fixed ENTER_GAME_EXIT_PREVIEW received message on
 * every call.
 */
package com.norrira.ludochat.ui.frag

object EnterGameExitPreviewLog : () -> String {
    override fun invoke(): String {
        return "Event.ENTER_GAME_EXIT_PREVIEW received"
    }
}
