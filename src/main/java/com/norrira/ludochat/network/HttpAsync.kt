/*
 * Runs suspending requests on the IO dispatcher and hands their outcomes to optional callbacks on
 * the main thread. async launches the request in the given scope with a shared exception handler.
 * If the result is a SuspendValueSource, it calls getOrThrow so a thrown failure takes the error
 * path. Any failure is turned into an ApiError, and callbacks pass through invokeCallback, which
 * checks a weakly held lifecycle owner. liveDataApi wraps a request as LiveData that emits its one
 * result.
 */
package com.norrira.ludochat.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.util2.Logger2
import retrofit2.HttpException
import ui.FeatureFlags
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class ErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Stack traces print only while featureC is off; otherwise exceptions reaching this
        // handler are dropped silently.
        if (!FeatureFlags.featureC)
            exception.printStackTrace()
    }

}

/**
 * Using the handler's companion Key makes this element replace any other exception handler when
 * contexts are combined.
 */
val exceptionHandler: CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler)


fun <T> async(
    success: (suspend (T) -> Unit)? = {},
    error: (suspend (ApiError) -> Unit)? = {},
    cancel: (suspend () -> Unit)? = {},
    scope: CoroutineScope = MainScope(),
    lifecycleOwner: WeakReference<LifecycleOwner>? = null,
    request: suspend () -> T
) = scope.launch(exceptionHandler + Dispatchers.IO) {
    try {
        val result = request.invoke()
        if (result is SuspendValueSource<*>) {
            result.getOrThrow()
        }
        success?.let { s ->
            invokeCallback(lifecycleOwner) {
                withContext(Dispatchers.Main) {
                    s.invoke(result)
                }
            }
        }
    } catch (e: Throwable) {
        Logger2.error(
            "OkHttp", "exception occurred, error is : " +
                    "${e.javaClass.name} messages is : ${e.message}"
        )
        if (e is CancellationException) {
            Logger2.error("OkHttp", "job cancelled")
            // The cancel callback runs on the IO dispatcher with no lifecycle check, unlike the
            // success and error callbacks.
            cancel?.invoke()
            return@launch
        }
        // For example, an HTTP 404 becomes ApiError(404, its message), and an exception without a
        // message becomes ApiError(-1, "").
        val apiError = when (e) {
            is HttpException -> ApiError(e.code(), e.message())
            is ApiError -> e
            else -> ApiError(-1, e.message ?: "")
        }
        error?.let {
            invokeCallback(lifecycleOwner) {
                withContext(Dispatchers.Main) {
                    it.invoke(apiError)
                }

            }

        }
    }
}

// Runs the callback unless an owner is present whose state check fails; a missing owner still runs it
private suspend fun invokeCallback(
    lifecycleOwner: WeakReference<LifecycleOwner>?,
    callback: suspend () -> Unit
) {
    lifecycleOwner?.get()?.let {
        // The if yields Unit rather than null when the check fails, so the elvis branch does not
        // run the callback.
        if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            callback()
        }
    } ?: callback.invoke()
}

fun <T> liveDataApi(
    context: CoroutineContext = Dispatchers.IO,
    request: suspend () -> T
): LiveData<T> {
    return liveData(context) {
        emit(request())
    }
}
