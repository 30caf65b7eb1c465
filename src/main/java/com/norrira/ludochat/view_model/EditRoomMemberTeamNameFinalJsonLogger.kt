/*
 * Wraps an ApiResponse as a no-argument function that passes LogJson.toJson of that response to
 * DebugLogger.logDebug under the converter tag.
 */
package com.norrira.ludochat.view_model

import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.base.ApiResponse

class EditRoomMemberTeamNameFinalJsonLogger(
    private val response: ApiResponse<*>
) : () -> Unit {
    override fun invoke() {
        DebugLogger.logDebug(
            "LudoBeanWithProtoResponseBodyConverter",
            "finalJson:${LogJson.toJson(response)}"
        )
    }
}
