/*
 * Forwards a non-null ApiError, together with an optional special handler, to the shared error
 * dispatcher; a null error is ignored.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal suspend fun dispatchUserSupportError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?
) {
    if (apiError == null) return

    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
