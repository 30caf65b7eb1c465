/*
 * Launches one coroutine per call that runs the builder's request and routes its StatefulResponse
 * to callbacks. The block sets the callbacks before start. Success sends dataNotNull to onSuccess,
 * a failed status sends a BizException to onFailure, and onFinally always runs last.
 */
package com.norrira.games.common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 协程请求执行封装，结合协程跟[StatefulResponse]
 */
fun <T> ViewModel.launchApiCall(
    block: RequestBuilder<T>.() -> Unit
) {
    // viewModelScope is cancelled when the ViewModel is cleared, and that cancellation then
    // reaches onException.
    viewModelScope.launchApiCallInScope(block)
}

/**
 * 协程请求执行封装，结合协程跟[StatefulResponse]
 */
fun <T> CoroutineScope.launchApiCallInScope(
    block: RequestBuilder<T>.() -> Unit
) {
    val builder = object : RequestBuilder<T>() {
        fun start() {
            launch {
                try {
                    // A null request block or null response calls neither onSuccess nor onFailure,
                    // only onFinally.
                    request?.invoke(this)?.apply {
                        if (this.isSucceed()) {
                            onSuccess?.invoke(this.dataNotNull())
                        } else {
                            onFailure?.invoke(BizException(this.status))
                        }
                    }
                } catch (e: CancellationException) {
                    // This branch must precede the Exception branch because CancellationException
                    // is itself an Exception, so it would otherwise reach onFailure.
                    onException?.invoke(e)
                } catch (e: Exception) {
                    onFailure?.invoke(e)
                } finally {
                    onFinally?.invoke()
                }
            }
        }
    }
    builder.block()
    builder.start()
}
