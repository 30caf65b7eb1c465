/*
 * Builds a lazy log message for a gateway-caused failure, reading the response code from the
 * shared ref only when the message is produced.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse
import kotlin.jvm.internal.Ref

internal class SyncEnsureGatewayFailByGatewayLog(
    private val apiName:String,
    private val response: Ref.ObjectRef<ApiResponse<Any>>,
) : () -> String {
    override fun invoke(): String =  "syncEnsureGateway($apiName) response.failByGateway code:${response.element.code}"
}
