/*
 * Forwards a possibly null ApiError, with an optional special listener, to the shared
 * ApiErrorDispatcher handler; a null error dispatches nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.IntReply

internal class DeleteRoomKeyWordErrorAction(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?
) {
    fun dispatch() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
