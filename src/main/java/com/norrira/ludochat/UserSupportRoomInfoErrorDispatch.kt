/*
 * Passes an optional API error, together with a special handler, to the global error dispatcher,
 * and does nothing when no error is given.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class UserSupportRoomInfoErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    fun run() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
