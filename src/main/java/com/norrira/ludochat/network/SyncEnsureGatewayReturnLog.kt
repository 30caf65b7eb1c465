/*
 * Builds a lazy log message of the returned response code, read from the shared ref only when
 * invoked.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse
import kotlin.jvm.internal.Ref

internal class SyncEnsureGatewayReturnLog(
    private val apiName:String,
    private val response: Ref.ObjectRef<ApiResponse<Any>>,
) : () -> String {
    override fun invoke(): String = "syncEnsureGateway($apiName) return response code:${response.element.code}"
}
