package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse

/**
 * Whether a failed gateway call is worth one more try once the gateway login is refreshed:
 * the gateway logged the app out, or the call was refused as unauthorised (400 / 401).
 */
fun needsGatewayRetry(response: ApiResponse<*>): Boolean =
    !response.isSuccess() &&
        (response.code == ApiResponse.GatewayErrorAppLoginOut.code || isAuthErrorCode(response.code))
