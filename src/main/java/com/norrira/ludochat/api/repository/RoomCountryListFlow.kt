/*
 * Wraps a flow of country replies so that collecting it turns each reply, through the
 * unconditional collector, into a true-flagged pair with the processed list.
 */
package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.proto.CountryDetailReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomCountryListFlow(
    private val flow: Flow<CountryDetailReply?>,
    private val repository: RoomCountryListRepository
) : Flow<Pair<Boolean, List<RoomCountryDBModel>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<RoomCountryDBModel>>>) {
        flow.collect(RoomCountryListCollector(collector, repository))
    }
}
