/*
 * Converts each country reply into database models without any version check, saves non-empty
 * results, and emits true paired with the region-filtered, sorted list.
 */
package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.proto.CountryDetailReply
import kotlinx.coroutines.flow.FlowCollector

internal class RoomCountryListCollector(
    private val collector: FlowCollector<Pair<Boolean, List<RoomCountryDBModel>>>,
    private val repository: RoomCountryListRepository
) : FlowCollector<CountryDetailReply?> {
    override suspend fun emit(value: CountryDetailReply?) {
        val roomCountryList = mutableListOf<RoomCountryDBModel>()
        // A null reply, or one without data, leaves the list empty, so nothing is saved.
        value?.dataList?.forEach {
            roomCountryList += repository.run { it.toRoomCountryDBModelOf(value.version) }
        }
        if (roomCountryList.isNotEmpty()) {
            repository.saveRoomCountryListOf(roomCountryList)
        }
        collector.emit(true to repository.filterAndSortByRegionOf(roomCountryList))
    }
}
