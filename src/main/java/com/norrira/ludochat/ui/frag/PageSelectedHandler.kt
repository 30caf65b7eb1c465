/*
 * Handles a page selection by passing the page's room id to the fragment's view model and toggling
 * refresh.
 */
package com.norrira.ludochat.ui.frag

import com.raldelor.logtools.LogTools

// 页面选中处理
internal class PageSelectedHandler(
    private val fragment: RoomFastPreviewListFragment
) : (Int, Long) -> Unit {
    override fun invoke(position: Int, roomId: Long) {
        fragment.getViewModelOf().selectRoomId(roomId)
        // Refresh is enabled only on the first page, position 0; any other position disables it.
        fragment.setRefreshEnable(position == 0)
        LogTools.logDebug(fragment.logTag, message = PageSelectedMessage(position, roomId))
    }
}
