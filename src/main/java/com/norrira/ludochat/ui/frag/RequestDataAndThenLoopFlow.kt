/*
 * Forwards a top-card result with the flag true, then chooses the flow that follows it.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomTopCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class RequestDataAndThenLoopFlow (
    val fragment: PurchaseTopCardFragment
) {
     suspend inline operator fun invoke(
        result: Result<RoomTopCardModel?>
    ): Flow<Result<RoomTopCardModel>> {
        fragment.forwardCardResult(result,true)
        // Success continues into topCardResultFlowOf; failure yields an empty flow, so nothing
        // follows.
        return if (result.isSuccess) fragment.topCardResultFlowOf
        else emptyFlow()
    }
}
