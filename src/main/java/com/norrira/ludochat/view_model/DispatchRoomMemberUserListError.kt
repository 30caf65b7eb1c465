/*
 * Forwards a non-null room member list error to the shared error dispatcher with a special
 * handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private fun dispatchRoomMemberUserListError(
    apiError: ApiError?,
    specialErrorHandler: ApiErrorListener
) {
    // A null error is dropped silently.
    val error = apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(error, specialErrorHandler)
}
