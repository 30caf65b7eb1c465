/*
 * Carries loaded rooms plus flags for end of data and API error.
 */
package com.norrira.ludochat.view_model

import androidx.annotation.Keep
import com.norrira.ludochat.model.RoomInfoModel

@Keep
class LoadMoreResult(
    val noMoreData: Boolean,
    val apiError: Boolean,
    val listData: List<RoomInfoModel>
)
