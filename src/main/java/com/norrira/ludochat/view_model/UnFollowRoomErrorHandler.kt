/*
 * Provides an error handler that ignores every error and treats only code 1033 as ignorable.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
internal class UnFollowRoomErrorHandler : ApiErrorListener {
    override fun onApiError(apiError: ApiError) = Unit

    override fun shouldHandle(errorCode: Int): Boolean = errorCode == 1033
}
