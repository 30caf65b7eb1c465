/*
 * Wraps an API response in a no-argument function object that, when invoked, passes LogJson.toJson's
 * result to DebugLogger.logDebug.
 */
package com.norrira.ludochat.view_model

import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.base.ApiResponse

class FinalJsonLog(private val response: ApiResponse<*>):() -> Unit{
    override fun invoke(){
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${LogJson.toJson(response)}")
    }
}
