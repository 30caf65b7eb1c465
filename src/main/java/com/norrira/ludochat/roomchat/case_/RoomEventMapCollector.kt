/*
 * Turns each Boolean API result into an emit of the same ActivityNoticeModel instance with
 * isSubscribed updated; a failed Result, null response or null data sets it to false.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ActivityNoticeModel
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class RoomEventMapCollector(
    private val collector: FlowCollector<ActivityNoticeModel>,
    private val model: ActivityNoticeModel
) : FlowCollector<Result<ApiResponse<Boolean>>> {
    override suspend fun emit(value: Result<ApiResponse<Boolean>>) {
        model.isSubscribed =
            value.getOrNull()?.data
                ?: false

        collector.emit(model)
    }
}
