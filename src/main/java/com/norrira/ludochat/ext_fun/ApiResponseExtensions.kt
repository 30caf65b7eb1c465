package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse

/**
 * Matches only when code is exactly 4062.
 */
fun <T> ApiResponse<out T>.isCode4062(): Boolean {
    return code == 4062
}
