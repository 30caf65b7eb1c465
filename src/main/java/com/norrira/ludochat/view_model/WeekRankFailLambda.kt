/*
 * Builds the failure log message and reads the shared response reference when invoked, so it shows
 * the latest response's code.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

private class WeekRankFailLambda(
    private val apiName: String,
    private val response: Ref.ObjectRef<ApiResponse<out Any?>>,
) : Function0<String> {
    override fun invoke() = "sync($apiName) response fail error code:${response.element.code}"
}
