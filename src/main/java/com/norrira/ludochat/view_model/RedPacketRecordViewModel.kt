/*
 * Loads one page of red packet send records and maps each proto entry into a
 * RedPacketSendRecordModel. Request failures stay inside the Result, while a null reply or missing
 * list gives an empty list.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import com.norrira.ludochat.manager.component.redpacket.RedPacketGiftMapper
import com.norrira.ludochat.model.RedPacketSendRecordModel
import com.norrira.proto.GetGiftRedPacketListByUserData
import com.norrira.proto.GetGiftRedPacketListByUserReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RedPacketRecordViewModel : RoomViewModel2() {

    fun getRecords(page: Int, pageSize: Int): Flow<Result<List<RedPacketSendRecordModel>>> {
        return flowOfPremiseGateway {
            fetchRecords(page, pageSize)
        }.map { r ->
            r.map { response ->
                val dataList = (response as ApiResponse<GetGiftRedPacketListByUserReply?>).data?.dataList ?: emptyList()
                // Each entry is converted by toSendRecordModel below, so the list keeps the
                // reply's order.
                val models = dataList.map { it.toSendRecordModel() }
                models
            }
        }
    }

    private suspend fun fetchRecords(page: Int, pageSize: Int) =
        RoomGatewayProtoRepository.getGiftRedPacketListByUser(page, pageSize)

    private fun GetGiftRedPacketListByUserData.toSendRecordModel(): RedPacketSendRecordModel {
        // Without red packet info, the model gets id 0, amount 0 and an empty gift list.
        val info = if (hasERedPacketInfo()) eRedPacketInfo else null
        val gifts = info?.giftsList?.map { RedPacketGiftMapper.fromProto(it) }.orEmpty()
        // The arguments are positional, so their order must match the RedPacketSendRecordModel
        // constructor.
        return RedPacketSendRecordModel(
            redPacketId,
            roomName,
            sendTime,
            giftPrice,
            giftNum,
            returnedNum,
            info?.id ?: 0L,
            info?.amount ?: 0L,
            gifts
        )
    }
}
