/*
 * Passes a non-null leave-room error and the given listener to the shared dispatcher's handler; a
 * null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/** 将离开房间接口的错误分发给 ApiErrorDispatcher 处理。 */
internal fun handleUnJoinApiError(
  apiError: ApiError?,
  specialHandler: ApiErrorListener
) {
  apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
