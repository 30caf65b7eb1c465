/*
 * Collects a suspend request that yields a StatefulResponse, plus success, failure, exception and
 * finally callbacks, as nullable properties. The functions only assign their block; onException
 * and onFinally have no such function.
 */
package com.norrira.games.common.ext

import kotlinx.coroutines.CoroutineScope

abstract class RequestBuilder<T> {

    var request: (suspend CoroutineScope.() -> StatefulResponse<T>)? = null

    var onSuccess: ((T) -> Unit)? = null

    var onFailure: ((Throwable) -> Unit)? = null

    var onException: ((Throwable) -> Unit)? = null

    var onFinally: (() -> Unit)? = null

    fun onFailure(block: (Throwable) -> Unit) {
        onFailure = block
    }

    fun onSuccess(block: (T) -> Unit) {
        onSuccess = block
    }

    fun request(block: suspend CoroutineScope.() -> StatefulResponse<T>) {
        request = block
    }
}
