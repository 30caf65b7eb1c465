/*
 * A stateless singleton that returns the same fixed HOOK_ROOM received message on every call.
 */
package com.norrira.ludochat.ui.frag

object HookRoomLog : () -> String {
    override fun invoke(): String {
        return "Event.HOOK_ROOM received"
    }
}
