/*
 * A deferred action that, when invoked, logs the shared reference's current element as JSON at
 * debug level under a fixed converter tag.
 */
package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import app.util2.JsonUtils
import kotlin.jvm.internal.Ref

class SyncResponseLogger(private val response: Ref.ObjectRef<*>) : () -> Unit {
    override fun invoke() {
        LogTools.logDebug(tag = "LudoBeanWithProtoResponseBodyConverter") { "finalJson:${JsonUtils.toJson(response.element)}" }

    }
}
