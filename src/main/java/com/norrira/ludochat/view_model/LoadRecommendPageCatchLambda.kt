/*
 * Flow catch handler: any error becomes one emitted default room-list response, so collection
 * finishes without rethrowing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel

import kotlinx.coroutines.flow.FlowCollector

class LoadRecommendPageCatchLambda : suspend (FlowCollector<ApiResponse<List<RoomInfoModel>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<List<RoomInfoModel>>>, throwable: Throwable) {
        // The throwable is ignored, so the emitted response carries no details of the failure.
        collector.emit(ApiResponse<List<RoomInfoModel>>())
    }
}
