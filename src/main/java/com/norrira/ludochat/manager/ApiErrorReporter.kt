/*
 * Passes a non-null API error, with its listener, to the shared dispatcher's handler; a null error
 * is ignored.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ApiErrorReporter(private val apiError: ApiError?, private val specialHandler: ApiErrorListener) {

    fun report() {
        // The local copy lets the null check smart-cast the constructor property.
        val error = apiError
        if (error != null) {
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }

}
