/*
 * Passes a refreshed unlock status list to observeGiftUnlockStatus without first writing it to
 * the shared state, unlike UnlockGiftListHandler.
 */
package com.norrira.ludochat.manager

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftUnlockStatus

class UnlockGiftRefreshHandler(private val business: NormalRoomBusiness) {

    suspend fun handle(res: List<GiftUnlockStatus>) {
        LogTools.logDebug(business.TAG) { "refreshUnlockGiftResource call unlockGiftRes:$res" }
        with(business) { res.observeGiftUnlockStatus() }
    }
}
