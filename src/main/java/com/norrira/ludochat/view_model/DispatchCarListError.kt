/*
 * Passes a car-list error to the shared dispatcher with the given special handler, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/** 车列表 UI 错误分发 */
internal fun dispatchCarListError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
