/*
 * Forwards an error to the ApiErrorDispatcher singleton with the given special handler. If the
 * error is null, nothing is dispatched.
 */
package com.norrira.ludochat.utils.debug

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
// 有错误时交给全局错误分发器处理
internal fun syncPremiseGatewayErrorHandler2(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) = apiError?.let {
    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
}
