/*
 * Called by the weekly chart sync on the main dispatcher after every try has failed; a null error
 * is ignored, so it is safe to invoke without checking first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Passes the last gateway error, if there is one, to the shared error dispatcher
 * together with its [ApiErrorListener].
 */
class MemberTeamWeeklyChartsErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {

    operator fun invoke() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
