/*
 * Hands a non-null ApiError and an optional special handler to the shared ApiErrorDispatcher, and
 * drops null errors.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener?) {
    if(apiError!=null){
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
