/*
 * Keeps one lazily created FlowEventBus per event class and sends each reified call to it, so
 * senders and observers using the same class meet on one bus. Type arguments are erased, so
 * Event<A> and Event<B> share a bus.
 */
package com.nortavo.client.share.base.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

object EventBus {
    private val channels: MutableMap<KClass<*>, FlowEventBus<*>> = mutableMapOf()

    fun <T : Any> busFor(eventType: KClass<T>): FlowEventBus<T> {
        // The cast holds because each key is only filled by a bus built for that class.
        @Suppress("UNCHECKED_CAST")
        return channels.getOrPut(eventType) {
            FlowEventBus<T>()
        } as FlowEventBus<T>
    }

    inline fun <reified T : Any> observe(
        scope: CoroutineScope,
        noinline action: suspend (T) -> Unit
    ) = busFor(T::class).observe(scope, action)

    inline fun <reified T : Any> post(event: T) = busFor(T::class).post(event)

    suspend inline fun <reified T : Any> emit(event: T) = busFor(T::class).emit(event)

    inline fun <reified T : Any> consume(event: T): Boolean =
        busFor(T::class).consume(event)

    inline fun <reified T : Any> consume(
        noinline predicate: (T) -> Boolean
    ): Boolean =
        busFor(T::class).consume(predicate)
}
