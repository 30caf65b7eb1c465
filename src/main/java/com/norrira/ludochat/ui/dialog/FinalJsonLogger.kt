/*
 * Logs the object in response.element, converted through ok2, as finalJson under a converter tag.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.ka1
import com.hihonor.iap.sdk.ok2
import kotlin.jvm.internal.Ref

class FinalJsonLogger(
    private val response: Ref.ObjectRef<*>
) : () -> Unit {

    override fun invoke() {
        ka1.OooO0Oo("LudoBeanWithProtoResponseBodyConverter", "finalJson:${ok2.OooO00o(response.element)}")
    }
}
