/*
 * Formats, on invocation, the selected page position and its room id for the onPageSelected debug
 * log.
 */
package com.norrira.ludochat.ui.frag

// onPageSelected 日志
internal class PageSelectedMessage(
    private val position: Int,
    private val selectedPageRoomId: Long
) : () -> String {
    override fun invoke(): String = "onPageSelected position:$position selectedPageRoomId:$selectedPageRoomId"
}
