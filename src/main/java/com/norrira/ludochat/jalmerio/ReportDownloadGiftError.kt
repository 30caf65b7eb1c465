/*
 * Forwards a non-null API error, together with the caller's listener, to the shared dispatcher's
 * handler; a null error is ignored.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * 将接口错误交给错误分发器处理
 */
 suspend fun reportDownloadGiftError(apiError: ApiError?, specialHandler: ApiErrorListener) {
     apiError?.let {
         ApiErrorDispatcher.Instance.handler.handle(error = it, externalHandler = specialHandler)
     }
}
