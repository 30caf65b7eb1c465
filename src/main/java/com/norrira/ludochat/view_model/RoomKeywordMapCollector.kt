/*
 * Turns each upstream keyword-list reply into one list and emits it downstream. The list starts
 * with a count header, which uses the reply's additional data as page size and also stores it on
 * the view model. The header is followed by each keyword converted by the view model.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.IRoomKeyword
import com.norrira.ludochat.model.RoomKeywordCountModel
import com.norrira.proto.GetRoomKeyWordListReplyData
import kotlinx.coroutines.flow.FlowCollector

internal class RoomKeywordMapCollector<T>(
    private val collector: FlowCollector<List<IRoomKeyword>>,
    private val model: RoomKeyWordBlackViewModel
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        val outList = ArrayList<IRoomKeyword>()

        val data = value as GetRoomKeyWordListReplyData?
        val mapList = data?.dataList
        // A null reply or an empty list still emits an empty list, so collectors receive a cleared
        // list.
        if (data != null && mapList?.isNotEmpty() == true) {
            model.pageSize = data.additionalData

            outList += RoomKeywordCountModel(data.currentCount, data.additionalData)

            data.dataList.forEach { model ->
                val item = this.model.toRoomKeywordModel(model)
                outList += item
            }
        }
        collector.emit(outList)
    }
}
