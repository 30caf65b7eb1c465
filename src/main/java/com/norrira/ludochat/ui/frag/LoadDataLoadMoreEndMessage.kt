/*
 * Builds debug log text for a finished load-more request from the response's success flag, the raw
 * item count and the count left after duplicates are removed.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPreviewEntity

// 上拉加载完成
internal class LoadDataLoadMoreEndMessage(
    private val response: ApiResponse<List<RoomPreviewEntity>>,
    private val originalResponseDataSize: Int,
    private val noneDuplicatesLoadDataList: List<RoomPreviewEntity>?
) : () -> String {
    /**
     * A null deduplicated list is logged as size 0, so the message never prints null for that
     * count.
     */
    override fun invoke(): String = 
        "======> loadMore end success:${response.isSuccess()} dataSize:$originalResponseDataSize noneDuplicatesSize:${noneDuplicatesLoadDataList?.size ?: 0}"
}
