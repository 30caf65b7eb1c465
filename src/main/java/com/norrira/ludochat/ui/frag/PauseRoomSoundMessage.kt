package com.norrira.ludochat.ui.frag

/**
 * onAppForeground 中 isPauseRoomSound 为 true 时的日志
 */
internal object PauseRoomSoundMessage : () -> String {
    /**
     * The text hardcodes true; use it only when isPauseRoomSound is true.
     */
    override fun invoke(): String = "======> isPauseRoomSound:true"
}
