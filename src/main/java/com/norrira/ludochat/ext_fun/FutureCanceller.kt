/*
 * Invoked with a cancellation cause, cancels the future held in a shared reference and clears it,
 * so repeat calls do nothing.
 */
package com.norrira.ludochat.ext_fun

import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

class FutureCanceller<T>(private val ref: Ref.ObjectRef<Future<T>>, private val mayInterrupt: Boolean): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) = cancelFuture(cause)
    fun cancelFuture(e: Throwable?) {
        ref.element?.cancel(mayInterrupt)
        ref.element = null
    }
}
