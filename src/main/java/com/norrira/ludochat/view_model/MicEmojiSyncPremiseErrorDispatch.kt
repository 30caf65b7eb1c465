/*
 * Sends an already built ApiError, together with an optional special handler, to the shared
 * ApiErrorDispatcher; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class MicEmojiSyncPremiseErrorDispatch(private val error: ApiError?, private val specialHandler: ApiErrorListener?) {
    suspend operator fun invoke() {
        error?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
