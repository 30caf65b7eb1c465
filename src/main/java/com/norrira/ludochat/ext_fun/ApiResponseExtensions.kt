package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse

/**
 * Matches only when code is exactly 4062.
 */
fun <T> ApiResponse<out T>.isCode4062(): Boolean {
    return code == 4062
}

/**
 * Hands the data of a successful response that carries data to [block]; a failed or empty
 * response runs nothing.
 */
inline fun <T> ApiResponse<T>.onSuccessData(block: (T) -> Unit) {
    val value = data
    if (isSuccess() && value != null) block(value)
}
