package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse

/**
 * The response itself when it succeeded; otherwise the error behind it is thrown (its
 * [ApiError], or the exception that failed the request).
 */
fun <T> ApiResponse<T>.throwException(): ApiResponse<T> =
    if (isSuccess()) this else throw toThrowable()
