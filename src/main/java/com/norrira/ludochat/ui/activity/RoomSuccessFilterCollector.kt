/*
 * Collector decorator that passes a RoomSuccessState downstream only when its roomId is positive;
 * zero or negative ids are dropped silently.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.RoomSuccessState
import kotlinx.coroutines.flow.FlowCollector

class RoomSuccessFilterCollector(private val collector: FlowCollector<RoomSuccessState>) :
    FlowCollector<RoomSuccessState> {

    override suspend fun emit(value: RoomSuccessState) {
        if (value.roomId > 0) {
            collector.emit(value)
        }
    }
}
