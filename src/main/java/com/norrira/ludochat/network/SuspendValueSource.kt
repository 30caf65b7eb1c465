/*
 * Declares a value source whose suspending read returns or throws.
 */
package com.norrira.ludochat.network

interface SuspendValueSource<out T> {
    suspend fun getOrThrow(): T
}
