/*
 * Collects gift unlock statuses from a flow. For each gift that is still locked, it suspends until
 * the remaining time has elapsed, then replaces that gift's entry in the shared unlock state list
 * with copyNew(). Because emit suspends for the whole wait, one collector handles items strictly
 * one after another.
 */
package com.norrira.ludochat.manager

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftUnlockStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GiftUnlockStatusCollector(private val business: NormalRoomBusiness) : FlowCollector<GiftUnlockStatus> {

    override suspend fun emit(value: GiftUnlockStatus) {
        onGiftUnlockStatus(value)
    }

    // Waits until the gift's unlock time has passed, then replaces its entry with a refreshed copy.
    suspend fun onGiftUnlockStatus(giftStatus: GiftUnlockStatus) {
        if (giftStatus.leftTime > 0) {
            // The wait never drops below one second, so a leftTime of 300 ms becomes a 1000 ms
            // delay.
            val duration = giftStatus.leftTime.coerceAtLeast(1000L).toDuration(DurationUnit.MILLISECONDS)
            LogTools.logDebug(
                business.TAG
            ) { "observeGiftUnlockStatus call notifyUnlockGiftTimeStateChangeEvent,leftTime:${giftStatus.leftTime}" }
            delay(duration)
            // The list is read after the delay, so changes made during the wait are kept, and a
            // new list is then assigned as a whole.
            val tempList: MutableList<GiftUnlockStatus> = business.unlockGiftConfigState.value.toMutableList()
            val index = tempList.indexOfFirst { it.data.giftId == giftStatus.data.giftId }
            if (index >= 0 && index < tempList.size) {
                tempList[index] = tempList[index].copyNew()
                LogTools.logDebug(
                    business.TAG
                ) { "observeGiftUnlockStatus call notifyUnlockGiftTimeStateChangeEvent,update unlockGiftRes:${tempList[index]}" }
                business.unlockGiftConfigState.value = tempList
            }
        }
    }
}
