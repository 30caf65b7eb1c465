/*
 * Sends a stored error, if any, through the shared ApiErrorDispatcher with an optional special
 * handler; when the error is null, it does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class RoomHallViewModelFollowRoomErrorBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?
) {
    suspend operator fun invoke() {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
