/*
 * Passes a welcome-message error that the caller already holds to the dispatcher with the given
 * special handler. A null error does nothing, and this function makes no request and switches no
 * thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Dispatches the welcome-message request's gateway error, if any, to the special handler.
 */
suspend fun RoomSettingViewModel.setRoomWelcomeMessageSync(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
