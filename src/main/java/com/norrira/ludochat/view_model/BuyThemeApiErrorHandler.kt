/*
 * Sends an optional API error to the shared dispatcher along with a special-case handler, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class BuyThemeApiErrorHandler(
    val apiError: ApiError?,
    val specialHandler: ApiErrorListener
) {
    fun handle() {
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
