/*
 * Wraps a source flow so that each collection goes through RoomSuccessFilterCollector and delivers
 * only states whose roomId is positive.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.RoomSuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomSuccessFlow(private val source: Flow<RoomSuccessState>) : Flow<RoomSuccessState> {

    override suspend fun collect(collector: FlowCollector<RoomSuccessState>) {
        source.collect(RoomSuccessFilterCollector(collector))
    }
}
