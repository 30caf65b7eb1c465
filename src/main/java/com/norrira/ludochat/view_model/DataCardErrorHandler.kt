/*
 * Sends an optional API error through the shared dispatcher using the given special handler;
 * invoking returns null and does nothing when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class DataCardErrorHandler(
        private val apiError: ApiError?,
        private val specialErrorHandler: ApiErrorListener,
) {
    operator fun invoke(): Unit? {
        return apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialErrorHandler)
        }
    }
}
