/*
 * Wraps a knapsack response in a no-argument function; invoking it passes "finalJson:" plus LogJson's
 * rendering of that response to DebugLogger.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel

class MagicBackpackResponseLog3(private val response: ApiResponse<GetKnapsackReplyDataModel>): () -> Unit
{
    override fun invoke() {
        DebugLogger.logDebug("LudoBeanWithProtoResponseBodyConverter", "finalJson:${LogJson.toJson(response)}")
    }
}
