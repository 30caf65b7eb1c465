/*
 * Dispatches only a non-null error through ApiErrorDispatcher.getInstance() with the special
 * handler. A null error gives null and dispatches nothing.
 */
package com.norrira.ludochat.utils.debug

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
// 有错误时交给全局错误分发器处理
internal fun syncPremiseGatewayErrorHandler3(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) = apiError?.let {
    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
}
