package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPreviewEntity

internal class RefreshEndSuccessMessage(val response: ApiResponse<List<RoomPreviewEntity>>) : Function0<String> {
    override fun invoke(): String {
        // Null data prints dataSize:0, the same as an empty list.
        return "======> refresh end success:true dataSize:" + (response.data?.size ?: 0)
    }
}
