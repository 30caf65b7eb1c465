/*
 * Turns each upstream future into its value by a blocking get inside a cancellable suspension, or
 * emits null for a null future. Each item builds fresh FutureOptions from the block, giving an
 * optional timeout and the interrupt flag. The future sits in a reference shared with a
 * FutureCanceller, so coroutine cancellation and the finally step cancel and clear the same slot.
 */
package com.norrira.ludochat.ext_fun

import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

// Waits for each future's value, cancelling the future when done or when the coroutine is cancelled.
class FutureGetCollector<T>(private val collector: FlowCollector<T?>, private val block: TimeoutConfig.() -> Unit): FlowCollector<Future<T>?> {
    override suspend fun emit(value: Future<T>?) {
        val data = if(value != null) {
            suspendCancellableCoroutine<T?> {
                val ref = Ref.ObjectRef<Future<T>>()
                ref.element = value
                val options = FutureOptions().apply(block)
                val mayInterrupt = options.mayInterrupt
                val timeout = options.timeout
                it.invokeOnCancellation(FutureCanceller(ref, mayInterrupt))
                val got = try{
                    if(timeout != null) ref.element?.get(timeout.first, timeout.second)
                    else ref.element?.get()
                }finally {
                    // Runs whether get returned or threw, so the future is always cancelled and
                    // released.
                    ref.element?.cancel(mayInterrupt)
                    ref.element = null
                }
                it.resume(got)
            }
        } else null
        collector.emit(data)
    }
}
