/*
 * Hands the first top card result to the fragment, then switches to its polling flow if that
 * result succeeded.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomTopCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class RequestDataAndThenLoopFlowHandler internal constructor(
    private val fragment: PurchaseTopCardFragment
) : suspend (Result<RoomTopCardModel>) -> Flow<Result<RoomTopCardModel>> {
  override suspend fun invoke(
    value: Result<RoomTopCardModel>
  ): Flow<Result<RoomTopCardModel>> {
    // Runs before branching, so failed results reach the fragment too.
    fragment.handleResultOf(result = value, isSkipCache = true)
    // Only start polling after the first request succeeded.
    return if (value.isSuccess) fragment.getLoopFlowOf() else emptyFlow()
  }
}
