/*
 * Pushes a refreshed unlock status list into the shared unlock state, replacing the previous list.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.GiftUnlockStatus

class UnlockGiftRefreshEmitter(private val business: NormalRoomBusiness) {

    suspend fun handle(list: List<GiftUnlockStatus>) {
        business.unlockGiftConfigState.emit(list)
    }
}
