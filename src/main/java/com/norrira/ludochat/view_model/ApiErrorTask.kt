/*
 * Holds a shared reference to a possibly absent API error and, when dispatched, hands any error
 * present to the global handler along with the special listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

class ApiErrorTask(private val apiError: Ref.ObjectRef<ApiError?>, private val specialHandler: ApiErrorListener) {

    fun dispatchApiError() {
        apiError.element?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
