/*
 * Forwards a non-null API error and optional special handler to the shared dispatcher; a null
 * error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.SpecialErrorHandler

internal fun dispatchApiError(apiError: ApiError?, handler: SpecialErrorHandler?) {
    apiError?.let { ApiErrorDispatcher.DispatcherHolder.instance().dispatch(it, handler) }
}
