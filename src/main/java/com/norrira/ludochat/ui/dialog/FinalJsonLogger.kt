/*
 * Logs the object in response.element, converted through LogJson, as finalJson under a converter tag.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.LogJson
import kotlin.jvm.internal.Ref

class FinalJsonLogger(
    private val response: Ref.ObjectRef<*>
) : () -> Unit {

    override fun invoke() {
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${LogJson.toJson(response.element)}")
    }
}
