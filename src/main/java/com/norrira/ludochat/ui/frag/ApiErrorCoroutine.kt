/*
 * Passes a non-null ApiError to the shared dispatcher's handler, along with any special handler.
 * It returns null for a null error, so callers can chain a fallback with ?:.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

inline fun CoroutineScope.ApiErrorCoroutine(
    apiError: ApiError?,
    specialHandler: ApiErrorListener? = null
): Unit? {
    val element = apiError ?: return null
    ApiErrorDispatcher.Instance.handler.handle(element, specialHandler)
    return Unit
}
