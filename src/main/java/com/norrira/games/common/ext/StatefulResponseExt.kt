package com.norrira.games.common.ext

/**
 * Status checks and casts shared by the StatefulResponse implementations: status 0 means success.
 */
fun <T> StatefulResponse<T>.isStatusOk(): Boolean = status == 0

fun <T> StatefulResponse<T>.isResponseSucceeded(): Boolean = isStatusOk()

/** The response itself as its data type; T is the implementing class. */
@Suppress("UNCHECKED_CAST")
fun <T> StatefulResponse<T>.asObject(): T = this as T

/** The response itself when it succeeded, else null. */
fun <T> StatefulResponse<T>.responseIfSucceeded(): T? = if (isSucceed()) asObject() else null

val <T> StatefulResponse<T>.asObject: T
    get() = asObject()

val <T> StatefulResponse<T>.responseIfSucceeded: T?
    get() = responseIfSucceeded()
