/*
 * Bridges OkHttp's asynchronous callback to a suspended coroutine. A network failure resumes the
 * coroutine with the converter's result for null; a received response resumes it with the
 * converted response.
 */
package com.norrira.games.common.manager

import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback<T>(
    private val continuation: CancellableContinuation<T>,
    private val converter: (Response?) -> T,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(converter(null))
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            continuation.resume(converter(response))
        } catch (_: Exception) {
            continuation.resume(converter(null))
        }
    }
}
