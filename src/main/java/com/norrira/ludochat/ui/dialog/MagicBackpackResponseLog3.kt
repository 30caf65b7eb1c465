/*
 * Wraps a knapsack response in a no-argument function; invoking it passes "finalJson:" plus ok2's
 * rendering of that response to ka1.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.ka1
import com.hihonor.iap.sdk.ok2
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel

class MagicBackpackResponseLog3(private val response: ApiResponse<GetKnapsackReplyDataModel>): () -> Unit
{
    override fun invoke() {
        ka1.OooO0Oo("LudoBeanWithProtoResponseBodyConverter", "finalJson:${ok2.OooO00o(response)}")
    }
}
