/*
 * Suspends until isRoomHalted emits true, then returns that true value.
 */
package com.norrira.ludochat.ui.activity

import kotlinx.coroutines.flow.first

suspend fun RoomRunwayUiController.awaitEnterVisible(): Boolean {
    return isRoomHalted.first { it }
}
