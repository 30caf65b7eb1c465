/*
 * Maps integer codes onto the bus: each helper posts or observes Event objects, which all share
 * one bus because the class key ignores the type argument, and observers filter on what.
 */
package com.nortavo.client.share.base.eventbus

import kotlinx.coroutines.CoroutineScope

fun <T> observeEvent(
    what: Int,
    scope: CoroutineScope,
    consumeEvent: (T) -> Unit
) {
    EventBus.observe<Event<T>>(scope) {
        if (it.what == what) {
            @Suppress("UNCHECKED_CAST")
            consumeEvent(it.data as T)
        }
    }
}

fun <T> sendEvent(
    what: Int,
    data: T? = null,
) {
    EventBus.post(Event(what, data))
}

fun observeEvent(
    what: Int,
    scope: CoroutineScope,
    consumeEvent: () -> Unit
) {
    EventBus.observe<Event<Any?>>(scope) { event ->
        if (event.what == what) {
            consumeEvent()
        }
    }
}

fun sendEvent(
    what: Int,
) {
    // A fresh Any keeps the payload non-null; the no-argument observer ignores it.
    EventBus.post(Event(what, Any()))
}
