/*
 * Sends the search error held in the Ref.ObjectRef to the given special handler, and does nothing
 * when the reference holds null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

internal fun SearchResultViewModel.dispatchSearchRoomsApiError(
    apiError: Ref.ObjectRef<ApiError?>,
    specialHandler: ApiErrorListener,
) {
    apiError.element?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
