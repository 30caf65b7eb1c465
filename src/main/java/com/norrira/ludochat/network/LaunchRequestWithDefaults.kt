package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Runs request in a main-thread scope of its own: a successful response goes to onSuccess; a failed
 * one, none at all or a thrown error goes to onError with its ApiError.
 */
fun <T> launchRequestWithDefaults(
    onSuccess: (ApiResponse<T>?) -> Unit,
    onError: (ApiError?) -> Unit,
    request: suspend () -> ApiResponse<T>?
): Job = MainScope().launch {
    val response = try {
        request()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        fromThrowable<T>(e)
    }
    if (response?.isSuccess == true) onSuccess(response) else onError(response?.apiError)
}
