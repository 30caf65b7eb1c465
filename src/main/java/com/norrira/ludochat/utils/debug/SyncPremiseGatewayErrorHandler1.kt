/*
 * Sends a non-null error, together with its special handler, to the shared ApiErrorDispatcher. A
 * null error does nothing and returns null.
 */
package com.norrira.ludochat.utils.debug

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
// 有错误时交给全局错误分发器处理
internal fun syncPremiseGatewayErrorHandler1(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) = apiError?.let {
    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
}
