/*
 * Runs a theme request through syncPremiseGateway, checks it with throwException, then emits the
 * filtered list to this collector.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<CustomThemeModel>?>.emitCustomThemeList(
    request: suspend () -> ApiResponse<List<CustomThemeModel>>
) {
    // Null response data is emitted as null, not an empty list.
    val body = syncPremiseGateway { request() }
    // Only themes with image status -1, 0 or 1 are emitted
    emit(body.throwException().data?.filter { it.imgStatus == -1 || it.imgStatus == 0 || it.imgStatus == 1 })
}
