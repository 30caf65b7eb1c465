/*
 * Forwards a held API error, if there is one, to the shared dispatcher together with a special
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class ApiErrorNotifier(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {

    suspend fun invoke() {
        val err = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
    }
}
