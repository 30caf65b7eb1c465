/*
 * Builds an ApiResult whose success flag is false and which carries this ApiError.
 */
package com.norrira.ludochat.network.socket

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiResult

/**
 * 将错误包装为失败结果
 */
internal fun ApiError.reportProfileError() {
    ApiResult<Any>(false, this)
}
