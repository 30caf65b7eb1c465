/*
 * Implements an error listener that claims only error code 1033 and does nothing when notified.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener

internal class IgnoreErrorCodeHandler : ApiErrorListener {
    override fun onApiError(apiError: ApiError) = Unit
    override fun shouldHandle(errorCode: Int): Boolean = errorCode == 1033
}
