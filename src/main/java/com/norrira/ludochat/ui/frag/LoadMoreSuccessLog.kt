/*
 * Builds a loadMore-end message: success comes from response.isSuccess at call time, and dataSize
 * is the caller-supplied originalResponseDataSize rather than a size read from the response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPreviewEntity

class LoadMoreSuccessLog(
    private val response: ApiResponse<List<RoomPreviewEntity>>,
    private val originalResponseDataSize: Int,
    private val noneDuplicatesLoadDataList: List<RoomPreviewEntity>?
) : () -> String {
    override fun invoke(): String {
        // A null deduplicated list prints as noneDuplicatesSize:0, the same as an empty list, so
        // the two cases look alike in the output.
        return "======> loadMore end success:${response.isSuccess} dataSize:$originalResponseDataSize noneDuplicatesSize:${noneDuplicatesLoadDataList?.size ?: 0}"
    }
}
