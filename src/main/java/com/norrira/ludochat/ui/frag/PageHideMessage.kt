/*
 * Holds a room id, a selected room id and the formOnHide flag from construction, and joins them
 * into one hide log line when invoked.
 */
package com.norrira.ludochat.ui.frag

/**
 * 页面隐藏的日志输出
 */
internal class PageHideMessage(
    private val pageRoomId: Long,
    private val pageSelectRoomId: Long,
    private val formOnHide: Boolean
) : () -> String {

    override fun invoke(): String {
        return "======> currentPageRoomId:$pageRoomId " +
            "pageSelectRoomId:$pageSelectRoomId " +
            "formOnHide:$formOnHide"
    }
}
