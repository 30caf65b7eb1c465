/*
 * Builds a lazy log message for a failure not caused by the gateway, reading the response code
 * from the shared ref at call time.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse
import kotlin.jvm.internal.Ref

internal class SyncEnsureGatewayNotFailLog(
    private val apiName:String,
    private val response: Ref.ObjectRef<ApiResponse<Any>>,
) : () -> String {
    override fun invoke(): String = "syncEnsureGateway($apiName) response.notFailByGateway code:${response.element.code}"
}
