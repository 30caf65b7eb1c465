/*
 * Returns the view model's top-card request flow, called with false; the index argument does not
 * affect the request.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomTopCardModel
import kotlinx.coroutines.flow.Flow

class LoopRequestFlow (
    val fragment: PurchaseTopCardFragment
) {
     suspend inline operator fun invoke(index: Int): Flow<RoomTopCardModel> {
        return fragment.roomViewModel.requestTopCardFlow(false)
    }
}
