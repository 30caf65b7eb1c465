/*
 * Logs the object in response.element, converted through ok2, as finalJson under a converter tag.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.ok2
import kotlin.jvm.internal.Ref

class FinalJsonLogger(
    private val response: Ref.ObjectRef<*>
) : () -> Unit {

    override fun invoke() {
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${ok2.OooO00o(response.element)}")
    }
}
