/*
 * Returns a fixed log line noting receipt of the HOOK_ROOM event.
 */
package com.norrira.ludochat.ui.frag

internal object HookRoomMessage : Function0<String> {
    override fun invoke(): String {
        return "Event.HOOK_ROOM received"
    }
}
