/*
 * Hands a gateway error, with a special handler, to the shared dispatcher instance, doing nothing
 * when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Passes [apiError], if there is one, to the error dispatcher together with [specialHandler].
 */
internal class SpecialErrorNotifier(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun invoke() {
        // A null error ends the call before the dispatcher is looked up.
        val e = apiError ?: return
        val dispatcher = ApiErrorDispatcher.Instance.handler
        dispatcher.handle(e, specialHandler)
    }
}
