/*
 * forwards an API error, with the handler for special cases, to the dispatcher obtained from
 * ApiErrorDispatcher.holder.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
//use at SubmitTaskApiSyncCall, dispatches the error only when it is not null
fun dispatchApiError(apiError: ApiError?,specialHandler: ApiErrorListener) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
