/*
 * Forwards a delete-blacklist-member error, when present, to the shared error dispatcher with the
 * given special handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * 处理删除黑名单成员的错误
 *
 * @param apiError API错误信息，可能为null
 * @param specialHandler 特殊错误处理器
 */
private suspend fun handleDeleteBlackMemberError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
