/*
 * Publishes a freshly fetched unlock status list to the shared state, then passes the same list to
 * observeGiftUnlockStatus so each gift's unlock timing is tracked.
 */
package com.norrira.ludochat.manager

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftUnlockStatus

class UnlockGiftListHandler(private val business: NormalRoomBusiness) {

    suspend fun handle(unlockGiftRes: List<GiftUnlockStatus>) {
        LogTools.logDebug(business.TAG) { "fetch unlockGiftRes:$unlockGiftRes" }
        business.unlockGiftConfigState.value = unlockGiftRes
        LogTools.logDebug(business.TAG) { "observeGiftUnlockStatus call unlockGiftRes:$unlockGiftRes" }
        with(business) { unlockGiftRes.observeGiftUnlockStatus() }
    }
}
