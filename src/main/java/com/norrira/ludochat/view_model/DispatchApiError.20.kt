/*
 * Forwards an API error, with an optional special handler, to the shared dispatcher instance,
 * ignoring a null error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/** 把异常派发给中控 */
fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener?) {
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
