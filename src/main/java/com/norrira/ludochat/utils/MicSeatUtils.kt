/*
 * Reports whether the room has a free, usable mic seat by scanning the first micCount entries of
 * the shared seat list.
 */
package com.norrira.ludochat.utils

import app.manager.micro.getPendingModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.service.RoomStateStore

object MicSeatUtils {
    fun hasOpenMicSeat(): Boolean {
        val micSeat = RoomStateStore.micSeatLives
        val n = getPendingModel().micCount
        for (idx in 0 until n) {
            // A missing entry or a null value counts as open, because only a known seat with a
            // user or a state of 0 or 2 is skipped.
            val seatState: MicInfo? = micSeat.getOrNull(idx)?.value
            val user = seatState?.user
            if (user != null) continue
            // an empty seat only counts when its mic state is neither 0 nor 2
            if (seatState != null) {
                if (seatState.micState == 0 || seatState.micState == 2) {
                    continue
                }
            }
            return true
        }
        return false
    }
}
