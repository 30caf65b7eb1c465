/*
 * Emits the Boolean that ParamConfigReader reports for room auto-share into a flow collector.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitRoomAutoShareEnabled() {
    emit(ParamConfigReader.readRoomAutoShareEnabled())
}
