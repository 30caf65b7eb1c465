/*
 * Passes the ApiError held in a Ref to the shared dispatcher along with a special handler, and a
 * null element is ignored.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

fun Ref.ObjectRef<ApiError?>.dispatchApiError(specialHandler: ApiErrorListener) {
    element?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
