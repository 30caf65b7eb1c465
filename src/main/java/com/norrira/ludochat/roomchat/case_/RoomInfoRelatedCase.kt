/*
 * Queries the order activity status for a room activity's owner through syncPremiseGateway. When
 * the call reports success and carries a non-null inner payload, it builds a room chat message
 * from the activity fields plus that payload and hands it to sendRoomChat with chatTarget(). On
 * failure or a null payload nothing is sent.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.coroutineScope

class RoomInfoRelatedCase {
    /**
     * 查询预约活动状态，成功后发送活动消息
     */
    suspend fun getOrderActivityStatus(roomActivityTempModel: RoomActivityTempModel) {
        // coroutineScope suspends until the block finishes, so sending completes before this
        // function returns.
        coroutineScope {
            syncPremiseGateway {
                // Only ownerID goes into the query; the other activity fields are used solely to
                // build the message.
                OrderService.getInstance().queryOrderActivityStatus(roomActivityTempModel.ownerID)
            }.apply {
                if (isSuccess()) {
                    // Both the response data and its inner data must be non-null; the inner value
                    // becomes the last constructor argument below.
                    data?.data?.let {
                        RoomChatModel()
                            .apply {
                                type = 18
                                // The sender carries only the owner's uid; other user fields keep
                                // their defaults.
                                from = RoomUserModel().apply {
                                    uid = roomActivityTempModel.ownerID
                                }
                                // Arguments are positional, so their order must match the
                                // RoomActivityInfoModel constructor.
                                roomActivityInfoModel = RoomChatModel.RoomActivityInfoModel(
                                    roomActivityTempModel.ownerID,
                                    roomActivityTempModel.barIdx,
                                    roomActivityTempModel.barImage,
                                    roomActivityTempModel.fBarName,
                                    roomActivityTempModel.fDesc,
                                    roomActivityTempModel.countryId,
                                    roomActivityTempModel.roomServerIP,
                                    roomActivityTempModel.fActivityID,
                                    roomActivityTempModel.fEndTime,
                                    roomActivityTempModel.fImage,
                                    roomActivityTempModel.fRoomId,
                                    roomActivityTempModel.fStartTime,
                                    roomActivityTempModel.fSubscribeNum,
                                    roomActivityTempModel.fTitle,
                                    roomActivityTempModel.fType,
                                    roomActivityTempModel.fTypeID,
                                    it
                                )
                            }.run {
                                sendRoomChat(this, chatTarget())
                            }
                    }
                }
            }
        }
    }
}
