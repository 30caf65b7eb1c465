/*
 * Wraps a flow of country replies so that collecting it sends every reply through the
 * version-checking collector, yielding country lists.
 */
package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.proto.CountryDetailReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckRoomCountryListVersionFlow(
    private val flow: Flow<CountryDetailReply?>,
    private val cachedVersion: Long,
    private val repository: RoomCountryListRepository
) : Flow<List<RoomCountryDBModel>> {
    override suspend fun collect(collector: FlowCollector<List<RoomCountryDBModel>>) {
        // Each collect call collects the upstream again with a fresh collector.
        flow.collect(CheckRoomCountryListVersionCollector(collector, cachedVersion, repository))
    }
}
