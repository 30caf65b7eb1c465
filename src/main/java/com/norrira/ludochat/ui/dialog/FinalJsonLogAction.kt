/*
 * Wraps an ApiResponse as a no-argument function that, when invoked, logs the response serialized
 * to JSON, so it can be handed to runInContext.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.LogUtil
import app.util2.JsonUtils
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel

internal class FinalJsonLogAction(
    private val response: ApiResponse<out GetKnapsackReplyDataModel>,
) : () -> Unit {
    override fun invoke() {
        LogUtil.d("LudoBeanWithProtoResponseBodyConverter", "finalJson:${JsonUtils.toJson(response)}")
    }
}
