/*
 * Builds a refresh-end message that prints success:true as fixed text and never reads
 * response.isSuccess; dataSize comes from response.data.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPreviewEntity

class RefreshSuccessLog(
    private val response: ApiResponse<List<RoomPreviewEntity>>,
    private val noneDuplicatesRefreshDataList: List<RoomPreviewEntity>?
) : () -> String {
    override fun invoke(): String {
        // A null response.data prints dataSize:0, and a null deduplicated list prints
        // noneDuplicatesSize:0.
        return "======> refresh end success:true dataSize:${response.data?.size ?: 0} noneDuplicatesSize:${noneDuplicatesRefreshDataList?.size ?: 0}"
    }
}
