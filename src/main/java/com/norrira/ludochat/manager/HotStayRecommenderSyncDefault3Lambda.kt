/*
 * Wraps a shared reference in a no-argument function so its contents can be logged later as JSON.
 */
package com.norrira.ludochat.manager

import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.LogJson
import kotlin.jvm.internal.Ref

/**
 * Logs the final response held by [response] as JSON.
 */
class HotStayRecommenderSyncDefault3Lambda(val response: Ref.ObjectRef<Any?>) :
    () -> Unit {
    /**
     * The element is read when invoke runs, not at construction, so the latest assigned value is
     * logged.
     */
    override fun invoke(): Unit {
        DebugLogger.logDebug(
            "LudoBeanWithProtoResponseBodyConverter", "finalJson:" + LogJson.toJson(
                response.element
            )
        )
    }
}
