/*
 * Passes a room member list error, if present, to the shared ApiErrorDispatcher with a special
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchRoomMemberListError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
