/*
 * Returns a fixed log line for the app-to-background callback when invoked.
 */
package com.norrira.ludochat.ui.frag

/**
 * 记录切到后台的回调日志
 *
 * @see RoomPreviewFragment.onAppBackground
 */
internal object AppBackgroundMessage : () -> String {
    override fun invoke(): String = "onAppBackground call"
}
