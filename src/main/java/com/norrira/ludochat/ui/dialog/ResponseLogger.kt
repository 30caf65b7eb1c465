/*
 * When invoked, logs as JSON whatever the shared ObjectRef holds at that moment, under the proto
 * converter's debug tag.
 */
package com.norrira.ludochat.ui.dialog

import app.util2.JsonUtils
import com.hihonor.iap.sdk.LogUtil
import kotlin.jvm.internal.Ref

class ResponseLogger(private val response: Ref.ObjectRef<*>) : Function0<Unit> {

    override fun invoke() {
        LogUtil.debug("LudoBeanWithProtoResponseBodyConverter", "finalJson:" + JsonUtils.toJson(response.element))
    }

}
