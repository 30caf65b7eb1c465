/*
 * Wraps the recommended room list fetch for FriendMultipleViewModel, always requesting page 1 and
 * passing pullToRefresh through.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomListDetailModel

private suspend fun FriendMultipleViewModel.recommendApiDeferred(pullToRefresh: Boolean): ApiResponse<RoomListDetailModel> =
    fetchRecommendRoomList(1, pullToRefresh)
