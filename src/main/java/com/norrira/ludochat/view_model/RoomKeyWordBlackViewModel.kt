/*
 * Wraps the room keyword blacklist requests in cold flows. Each request runs through
 * syncPremiseGateway when the flow is collected, checkResponse validates the reply, and toResult
 * wraps the outcome. Listing maps proto items to RoomKeywordModel, while setting and deleting emit
 * the reply payload as it is.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.IRoomKeyword
import com.norrira.ludochat.model.RoomKeywordModel
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.GetRoomKeyWordListReplyData
import com.norrira.proto.GetRoomKeyWordListReplyDataItem
import com.norrira.proto.SetRoomKeyWordReplyData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoomKeyWordBlackViewModel : RoomViewModel2() {
    var pageSize = 50

    /**
     * Passes the item's six fields by position, so their order must match the RoomKeywordModel
     * constructor.
     */
    fun toRoomKeywordModel(data: GetRoomKeyWordListReplyDataItem): RoomKeywordModel = RoomKeywordModel(
        data.id,
        data.keyWord,
        data.identityType,
        data.idx,
        data.userName,
        data.userId,
    )

    fun getRoomKeyWordListFlow(): Flow<Result<List<IRoomKeyword>>> {
        return flow<GetRoomKeyWordListReplyData?> {
            // Waits for the gateway, logs in when needed and retries the request once after a re-login
            val response = syncPremiseGateway { sendGetRoomKeyWordList() }
            // A missing reply payload is emitted as null, and RoomKeywordListFlow turns it into an
            // empty list rather than an error.
            emit(response.throwException().data?.data)
        }.let { RoomKeywordListFlow(it, this) }.toResult()
    }

    fun setRoomKeyWordFlow(keyWord:String): Flow<Result<SetRoomKeyWordReplyData>>{
        return flow<SetRoomKeyWordReplyData> {
            val response = syncPremiseGateway { sendSetRoomKeyWord(keyWord) }
            // Unlike the list call, a reply without data throws NullPointerException here instead
            // of emitting null.
            emit(response.throwException().data!!.data)
        }.toResult()
    }

    fun deleteRoomKeyWordFlow(id:Long): Flow<Result<Int?>>{
        return flow {
            val response = syncPremiseGateway { sendDeleteRoomKeyWord(id) }
            emit(response.throwException().data?.data)
        }.toResult()
    }

    fun getRoomId(): Long = RoomService2.currentRoomId().value ?: 0L

    private suspend fun sendGetRoomKeyWordList() = RoomGatewayProtoRepository.getRoomKeyWordList(getRoomId())

    private suspend fun sendSetRoomKeyWord(keyWord: String) =
        RoomGatewayProtoRepository.setRoomKeyWord(getRoomId(), keyWord)

    private suspend fun sendDeleteRoomKeyWord(id: Long) = RoomGatewayProtoRepository.deleteRoomKeyWord(getRoomId(), id)

}
