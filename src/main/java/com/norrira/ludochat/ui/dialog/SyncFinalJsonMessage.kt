/*
 * Logs the response holder's current element as JSON under a fixed converter tag.
 */
package com.norrira.ludochat.ui.dialog

import com.raldelor.logtools.LogTools
import app.util2.JsonUtils
import kotlin.jvm.internal.Ref

class SyncFinalJsonMessage(
    private val response: Ref.ObjectRef<*>
) : () -> Unit {
    override fun invoke() {
        // The holder is read only when this message lambda runs, not when the object is built.
        LogTools.logInfo("LudoBeanWithProtoResponseBodyConverter") {
            "finalJson:${JsonUtils.toJson(response.element)}"
        }
    }
}
