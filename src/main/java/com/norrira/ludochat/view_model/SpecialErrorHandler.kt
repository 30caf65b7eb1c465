/*
 * Passes an API error, when one is present, to the shared dispatcher together with the
 * caller-supplied listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/** 将非空的 API 错误交给分发器，由特殊处理器处理 */
fun specialErrorHandler(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
