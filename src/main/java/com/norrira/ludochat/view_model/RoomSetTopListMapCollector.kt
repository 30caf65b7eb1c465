/*
 * Emits exactly one RoomTopCardModel downstream for each upstream value. Each value is read as an
 * ApiResponse carrying an optional GetRoomSetTopListReply. Its additional data is copied with
 * defaults for absent fields. Its two card lists are merged into one list, with dataList entries
 * as RoomTopCardData first, followed by secondDataList entries as RoomTopCardReply. A failed
 * response with null data still yields a model, holding default extras and an empty card list.
 */
package com.norrira.ludochat.view_model

import android.os.SystemClock

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.AdditionalData
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.model.RoomTopCardModel
import com.norrira.ludochat.model.RoomTopCardDataWrapper
import com.norrira.ludochat.model.RoomTopCardReply
import com.norrira.proto.GetRoomSetTopListReply

import kotlinx.coroutines.flow.FlowCollector

class RoomSetTopListMapCollector<T>(
    private val collector: FlowCollector<RoomTopCardModel>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked at the generic level, and a value that is not an ApiResponse
        // throws ClassCastException here.
        val response = value as ApiResponse<*>
        val reply = response.data as GetRoomSetTopListReply?
        val replyData = reply?.data

        val sourceExtra = replyData?.additionalData
        // Missing fields fall back to false or zero, and responseTime is a boot-relative clock
        // read taken when this value is mapped.
        val extra = AdditionalData(
            isRoom = sourceExtra?.isRoom ?: false,
            isTop = sourceExtra?.isTop ?: 0L,
            responseTime = SystemClock.elapsedRealtime(),
            isSetTopToast = sourceExtra?.isSetTopToast ?: false,
            setTopToastType = sourceExtra?.setTopToastType ?: 0,
            setTopTimes = sourceExtra?.setTopTimes ?: 0,
        )

        // List order is kept: every first-list card precedes every second-list record.
        val cards = mutableListOf<RoomTopCardDataWrapper>()

        // Each card reads the clock separately, so timestamps may differ slightly from the one in
        // the extras.
        replyData?.dataList?.forEach { card ->
            cards += RoomTopCardData(
                setTopId = card.setTopId,
                price = card.price,
                expiryDateTime = card.expiryDateTime,
                expiryTime = card.expiryTime,
                purchaseState = card.purchaseState,
                biddingState = card.biddingState,
                setTopUserid = card.setTopUserid,
                bidderUserId = card.bidderUserId,
                nickName = card.nickName,
                headUrl = card.headUrl,
                idx = card.idx,
                times = card.times,
                responseTime = SystemClock.elapsedRealtime(),
            )
        }

        replyData?.secondDataList?.forEach { record ->
            cards += RoomTopCardReply(
                setTopId = record.setTopId,
                nickName = record.nickName,
                headUrl = record.headUrl,
                idx = record.idx,
                times = record.times,
                price = record.price,
                setTopStatus = record.setTopStatus,
                createTimeLong = record.createTimeLong,
            )
        }

        collector.emit(
            RoomTopCardModel(
                additionalData = extra,
                data = cards,
            )
        )
    }
}
