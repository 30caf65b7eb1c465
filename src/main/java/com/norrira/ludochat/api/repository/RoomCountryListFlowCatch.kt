/*
 * Turns a failure while loading the room country list into a null value emitted to the flow
 * collector.
 */
package com.norrira.ludochat.api.repository

import com.norrira.proto.CountryDetailReply
import kotlinx.coroutines.flow.FlowCollector

/** [RoomCountryListRepository.requestRoomCountryListFromServerFlow] 出错时发出 null。 */
private suspend fun onRoomCountryListError(collector: FlowCollector<CountryDetailReply?>, e: Throwable) {
    collector.emit(null)
}
