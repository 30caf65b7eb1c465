/*
 * Forwards an optional ApiError to the shared dispatcher together with the special handler; a null
 * error dispatches nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

/**
 * Both values are fixed at construction, so each invoke dispatches the same error again.
 */
class BatchDeleteRoomMemberErrorDispatch(
    
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
