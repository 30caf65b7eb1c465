/*
 * Adapts a stream of server country replies: a reply is converted and saved only when its version
 * exceeds the cached version, and the region-filtered, sorted result is passed downstream.
 */
package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.proto.CountryDetailReply
import kotlinx.coroutines.flow.FlowCollector

internal class CheckRoomCountryListVersionCollector(
    private val collector: FlowCollector<List<RoomCountryDBModel>>,
    private val cachedVersion: Long,
    private val repository: RoomCountryListRepository
) : FlowCollector<CountryDetailReply?> {
    override suspend fun emit(value: CountryDetailReply?) {
        val dataList = value?.dataList.orEmpty()
        // A null reply yields version 0 and no data, so it never passes the newer-version check.
        val version = value?.version ?: 0L
        val roomCountryList = mutableListOf<RoomCountryDBModel>()
        // Only convert and store the server list when it is newer than the cached one
        if (version > cachedVersion && dataList.isNotEmpty()) {
            dataList.forEach {
                roomCountryList += repository.run { it.toRoomCountryDBModelOf(version) }
            }
            if (roomCountryList.isNotEmpty()) {
                repository.saveRoomCountryListOf(roomCountryList)
            }
        }
        // When the reply is not newer, the list handed to the repository here is empty.
        collector.emit(repository.filterAndSortByRegionOf(roomCountryList))
    }
}
