/*
 * Reads a shared error reference when invoked and forwards any set error, with the optional
 * listener, to the dispatcher's handler.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

class ApiErrorDisplayLambdaAlt(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener?
) {

    suspend operator fun invoke(){
        // A null reference means no error, so nothing is handled.
        val err = apiError.element ?: return
        ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
    }

}
