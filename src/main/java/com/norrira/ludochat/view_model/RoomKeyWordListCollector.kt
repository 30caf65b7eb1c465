/*
 * Turns each keyword list reply into the list the UI collects. A non-empty reply gives a count
 * header followed by one keyword model per entry, and it also updates the view model's page size.
 * A null or empty reply sends an empty list.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomKeywordCountModel
import com.norrira.proto.GetRoomKeyWordListReplyData
import kotlinx.coroutines.flow.FlowCollector

class RoomKeyWordListCollector<T>(
    private val collector: FlowCollector<List<Any>>,
    private val model: RoomKeyWordBlackViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as GetRoomKeyWordListReplyData?
        val dataList = mutableListOf<Any>()
        if (data?.dataList.isNullOrEmpty().not()) {
            model.pageSize = data?.additionalData ?: 0
            // additionalData sets both the page size and the header's second value, so the two
            // always match.
            dataList.add(RoomKeywordCountModel(data?.currentCount ?: 0, data?.additionalData ?: 0))
            val list = data?.dataList?.map { model.toRoomKeywordModel(it) } as MutableList<Any>
            dataList.addAll(list)
        }
        collector.emit(dataList)
    }

}
