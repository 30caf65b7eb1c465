/*
 * Adapts a flow of nullable keyword-list replies into a flow of keyword item lists by wrapping
 * each downstream collector in a mapping collector that uses the view model.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.IRoomKeyword
import com.norrira.proto.GetRoomKeyWordListReplyData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomKeywordListFlow(
    private val flow: Flow<GetRoomKeyWordListReplyData?>,
    private val model: RoomKeyWordBlackViewModel
) : Flow<List<IRoomKeyword>> {

    override suspend fun collect(collector: FlowCollector<List<IRoomKeyword>>) {
        flow.collect(RoomKeywordMapCollector(collector, model))
    }
}
