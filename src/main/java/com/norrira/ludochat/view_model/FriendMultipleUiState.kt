/*
 * Immutable snapshot of a room list page with refresh, error and end-of-list flags.
 */
package com.norrira.ludochat.view_model

import androidx.annotation.Keep
import com.norrira.ludochat.model.RoomInfoModel

@Keep
class FriendMultipleUiState(
    val isRefresh: Boolean,
    val mainApiError: Boolean,
    val listData: List<RoomInfoModel>,
    val noMoreData: Boolean = false,
)
