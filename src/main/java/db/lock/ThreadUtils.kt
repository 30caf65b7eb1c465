/*
 * Helpers that bind a ThreadLocal value into a coroutine context and read the current thread id.
 */
package db.lock

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asContextElement as coroutineContextElement

internal fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element {
    return coroutineContextElement(value)
}

public fun currentThreadId(): Long = Thread.currentThread().id
