/*
 * Lazily builds the failure log message. It reads the response code through the shared reference
 * at invoke time, so it shows whatever response was assigned last.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.base.ApiResponse
import kotlin.jvm.internal.Ref

class SyncFailLog(private val apiName: String, private val response: Ref.ObjectRef<ApiResponse<*>>) : () -> String {
    override fun invoke() = "sync($apiName) response fail error code:${response.element.code}"

}
