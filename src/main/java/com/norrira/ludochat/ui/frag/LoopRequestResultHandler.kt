/*
 * Hands a top-card result, success or failure, to forwardCardResult with the flag false.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomTopCardModel

class LoopRequestResultHandler (
    val fragment: PurchaseTopCardFragment
) {
     suspend inline operator fun invoke(
        result: Result<RoomTopCardModel?>
    ) {
        fragment.forwardCardResult(result,false)
    }
}
