/*
 * Forwards a non-null card theme ApiError, with the optional special handler, to the shared
 * ApiErrorDispatcher; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 统一的卡片主题设置错误处理。
 */
internal fun notifyCardThemeApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
