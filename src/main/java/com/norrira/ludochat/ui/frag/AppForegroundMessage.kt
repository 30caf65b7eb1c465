/*
 * Returns a fixed log line for the app-to-foreground callback when invoked.
 */
package com.norrira.ludochat.ui.frag

/**
 * 记录切回前台的回调日志
 *
 * @see RoomPreviewFragment.onAppForeground
 */
internal object AppForegroundMessage : () -> String {
    override fun invoke(): String = "onAppForeground call"
}
