/*
 * Turns each polling tick into a fresh room top card flow from the fragment's view model.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomTopCardModel
import kotlinx.coroutines.flow.Flow

class LoopRequestFlowSource internal constructor(
    private val fragment: PurchaseTopCardFragment
) : suspend (Int) -> Flow<RoomTopCardModel> {
  override suspend fun invoke(
    value: Int
  ): Flow<RoomTopCardModel> {
    // The tick value is ignored, and cached data is allowed.
    val flow: Flow<RoomTopCardModel> = fragment.viewModel.roomTopCardFlow(skipCache = false)
    return flow
  }
}
