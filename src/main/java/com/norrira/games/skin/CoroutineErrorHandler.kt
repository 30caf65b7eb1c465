/*
 * Logs any uncaught coroutine exception as an error under the CouponHelper tag. It is registered
 * under whatever key the caller passes in.
 */
package com.norrira.games.skin

import app.util2.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.error("CouponHelper", "FATAL EXCEPTION in $context: $exception")
    }
}
