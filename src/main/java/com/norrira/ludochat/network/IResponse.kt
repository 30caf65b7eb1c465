/*
 * Describes a result that reports success and yields a possibly null payload.
 */
package com.norrira.ludochat.network

interface IResponse<T> {
    fun isSuccess(): Boolean
    suspend fun getOrThrow(): T?
}
