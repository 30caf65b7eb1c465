/*
 * Builds the cache-miss log message lazily. It embeds the response's data, which prints as null
 * when the response has none.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig

internal class ObtainCacheMissLog(private val apiResponse: ApiResponse<ParamConfig>) : () -> String {
    override fun invoke() =
        "obtainCache cache not hit form net apiResponse.date:${apiResponse.data}"
}
