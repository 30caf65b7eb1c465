/*
 * Passes the held error, if any, to the shared dispatcher along with the given special listener;
 * an empty reference does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

internal fun handleUpgradeApiError(
    apiError: Ref.ObjectRef<ApiError?>,
    specialHandler: ApiErrorListener,
) {
    apiError.element?.let { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
