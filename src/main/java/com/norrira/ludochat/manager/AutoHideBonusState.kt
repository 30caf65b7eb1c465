/*
 * Waits the given delay, then replaces the room's bonus state with an empty one.
 */
package com.norrira.ludochat.manager

import kotlinx.coroutines.delay

private suspend fun autoHideBonusState(bonusDelayDuration: Long, room: DoSomeThingWhenEnterRoom) {
    delay(bonusDelayDuration)
    room.propsState.value = room.emptyBonusState()
}
