/*
 * Holds an optional API error and, when invoked, passes it with its listener to the shared
 * dispatcher's handler.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

class ApiErrorDispatchTask(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A null error makes the call a no-op.
        apiError?.let { api ->
            ApiErrorDispatcher.Instance.handler.handle(api, specialHandler)
        }
    }
}
