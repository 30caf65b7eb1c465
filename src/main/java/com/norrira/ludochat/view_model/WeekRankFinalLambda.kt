/*
 * Logs the response held in the shared reference as JSON under the converter tag. The reference is
 * read when invoked, so any later reassignment is seen.
 */
package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import app.util2.JsonUtils
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

private class WeekRankFinalLambda(private val response: Ref.ObjectRef<ApiResponse<out Any?>>) : Function0<Unit> {
    override fun invoke() {
        LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(response.element)}" }
    }
}
