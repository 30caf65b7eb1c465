/*
 * Passes an ApiError held in a shared reference to the global dispatcher along with a special
 * listener, and does nothing when no error is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RankCountLimitErrorDispatch(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The reference is read when this is called, so an error stored after construction is
        // still dispatched.
        apiError.element?.let { err ->
            ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
        }
    }
}
