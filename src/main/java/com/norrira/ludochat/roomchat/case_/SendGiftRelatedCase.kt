/*
 * Routes incoming room socket messages about gifts and related actions to their handlers. For each
 * handled type code, the body is decompressed according to the message's zip mode and parsed into
 * its protobuf class. The result is then passed to RoomMessageScopeInstance.dispatch with its
 * result code and room id, and the dispatch callback calls the handler method chosen for that
 * type. A failed parse is logged and yields null, so nothing is dispatched for that message. For
 * some types the result code is first reported by reportSendGiftMetrics, which acts only for the
 * local account. Unlisted types fall through to the supplied CaseHandler, and two mappers copy
 * protobuf views into the GiftInfo and RoomInfo models.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.ext_fun.getString3
import com.raldelor.logtools.LogTools
import com.google.protobuf.AbstractMessage
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.RoomInfo
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.techtrace.metric.JalbeNix
import com.norrira.proto.DiamondView
import com.norrira.proto.Message
import com.norrira.proto.Message10007
import com.norrira.proto.Message10008
import com.norrira.proto.Message10037
import com.norrira.proto.Message10038
import com.norrira.proto.Message10071
import com.norrira.proto.Message10091
import com.norrira.proto.Message10097
import com.norrira.proto.Message10098
import com.norrira.proto.Message10102
import com.norrira.proto.Message10107
import com.norrira.proto.Message10108
import com.norrira.proto.RoomView
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.dispatch.BaseCase
import org.json.JSONException
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

class SendGiftRelatedCase : BaseCase() {

    /**
     * 赠送礼物相关的消息处理
     */
    @Throws(JSONException::class)
    override fun handle(messageType: Int, message: Message, baseCaseHandler: CaseHandler) {
        // Every branch follows the same order: parse, optionally report metrics, then dispatch
        // only if the parse gave a non-null message.
        when (messageType) {
            // Types 10007 and 10061 share the same parser and handler, but only 10007 reports
            // metrics, so a 10061 reaches handleSendGiftMessage without any metric tag.
            10007, 10061 ->{
                val message10007 = parseBody(message) { Message10007.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                if(messageType == 10007){
                    // This runs before the null check, so a failed parse passes null for both
                    // arguments, and reportSendGiftMetrics returns early on the null userId
                    // without marking a tag.
                    reportSendGiftMetrics(message10007?.code, message10007?.user?.userid)
                }
                message10007?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        handleSendGiftMessage(data, messageType)
                    }
                }
            }
            // Like the 10007 pair, 10008 and 10062 share the handler notifyLiauiFragment2, and
            // only 10008 reports metrics.
            10008, 10062 ->{
                val message10008 = parseBody(message) {
                    Message10008.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                if(messageType == 10008){
                    reportSendGiftMetrics(message10008?.code, message10008?.user?.userid)
                }
                message10008?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        notifyLiauiFragment2(messageType, data)
                    }
                }
            }
            10037 ->{
                val message10037 = parseBody(message) { Message10037.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                // Unlike the paired types above, 10037 and 10038 always report metrics before
                // dispatch.
                reportSendGiftMetrics(message10037?.code, message10037?.user?.userid)
                message10037?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        handleSendGiftMessage(data, messageType)
                    }
                }
            }
            10038 ->{
                val message10038 = parseBody(message) { Message10038.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                reportSendGiftMetrics(message10038?.code, message10038?.user?.userid)
                message10038?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        notifyLiauiFragment2(messageType, data)
                    }
                }
            }
            // Types 10071, 10091, 10097, 10098 and 10108 are dispatched without any metric report.
            10071 ->{
                val message10071 = parseBody(message) { Message10071.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                message10071?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        notifyLiauiFragment2(messageType, data)
                    }
                }
            }
            10091 ->{
                val message10091 = parseBody(message) { Message10091.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                message10091?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        ParserMessage10091(data)
                    }
                }
            }
            // This branch uses the dispatch overload that takes an extra callback receiving type,
            // subtype and room id ahead of the data callback.
            10102 ->{
                val message10102 = parseBody(message) {
                    Message10102.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                message10102?.let { data ->
                    RoomMessageScopeInstance.dispatch(
                        data,
                        messageType,
                        data.code,
                        message.roomid,
                        { type, subType, roomId ->
                            when (subType) {
                                // Subtype 1111 replaces the default error handling with its own
                                // handling, while every other subtype goes to
                                // RoomMessageScopeInstance.handleError.
                                1111 -> {
                                    // Because of the safe calls, the flag is left unset when there
                                    // is no presenter or room manager, but the toast below still
                                    // shows.
                                    getRoomChatMessagePresenter()?.roomManager?.mCanPickTheDice = true
                                    ToastUtil.showShort(R.string.C_1440_0127.getString3());
                                }
                                else -> {
                                    RoomMessageScopeInstance.handleError(type, subType, roomId)
                                }
                            }
                        },
                        {
                            ParserMessage10102(data)
                        }
                    )
                }
            }
            10097 ->{
                val message10097 = parseBody(message) { Message10097.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                message10097?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        ParserMessage10097(data)
                    }
                }
            }
            10098 ->{
                val message10098 = parseBody(message) { Message10098.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                message10098?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        parserMessage10098(data)
                    }
                }
            }
            10107 ->{
                val message10107 = parseBody(message) {
                    Message10107.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                // The uid passed is always the local one, so the user check in
                // reportSendGiftMetrics passes. If the parse fails, code is null and the else
                // branch marks tag "7".
                reportSendGiftMetrics(message10107?.code, AccountManager.selfUid)
                message10107?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        parserMessage10107(data)
                    }
                }
            }
            10108 ->{
                val message10108 = parseBody(message) { Message10108.parseFrom(message.body.compressByZipMode(message.zipMode)) }
                message10108?.let { data ->
                    RoomMessageScopeInstance.dispatch(data, messageType, data.code, message.roomid) {
                        // Unlike the other handlers, this one also receives the original Message
                        // and not only the parsed data.
                        parserMessage10108(data,
                            message
                        )
                    }
                }
            }
            else ->{// 其它消息交给 baseCaseHandler 处理
                // The handler is passed to its own parserMessage as the third argument.
                baseCaseHandler.parserMessage(messageType, message, baseCaseHandler);
            }
        }
    }

    /**
     * 解压并解析消息体，解析失败时记录日志并返回 null
     */
    private inline fun <T : AbstractMessage> parseBody(message: Message, parser: () -> T): T? {
        // runCatching turns any Throwable from decompression or parsing into a failed result
        // instead of letting it propagate out of handle.
        val result = runCatching(parser)
        result.exceptionOrNull()?.let { e ->
            LogTools.logError("MineLorDecompress") { "parse failed, roomid=${message.roomid}: $e" }
        }
        val data = result.getOrNull()
        // This is reached even when data is null, so failed parses are still passed to the socket
        // log.
        logSocketMessage(message, data)
        LogTools.logDebug("RoomMessageDispatcher") { "dispatch roomid=${message.roomid}, data=${data?.javaClass?.simpleName}" }
        return data
    }


    /**
     * 转礼物信息
     */
    fun toGiftInfo(it: DiamondView): GiftInfo {
        // Each !! below throws NullPointerException if that getter returns null. No field gets a
        // default, so one null aborts the whole conversion.
        val gift = GiftInfo()
        gift.id= (it.id)!!
        gift.name= (it.name)!!
        gift.image= (it.image)!!
        gift.gifttype= (it.gifttype)!!
        gift.price= (it.price)!!
        gift.giftuselevel=(it.giftuselevel)!!
        gift.giftconfigtype=(it.giftconfigtype)!!
        gift.iseffectsgift=(it.iseffectsgift)!!
        gift.ishasactivitygifteffects=(it.ishasactivitygifteffects)!!
        return gift
    }

    /**
     * 记录本人赠送的礼物
     */
    fun recordGiftHistory(messageType: Int, userId: Long, code: Int) {
        // 仅针对本人赠送礼物记录
        if (messageType in intArrayOf(
                10007, 10008,
                10037, 10038
            ) && userId == AccountManager.selfUid) {
            // A gift is recorded only when both conditions hold. For example, a 10061 from the
            // local uid is not recorded, and a 10007 from another user is not recorded either.
            GiftHistoryRepository.recordGift(code)
        }
    }

    /**
     * 礼物相关阶段分析上报
     */
    fun reportSendGiftMetrics(code: Int?, userId: Long?) {
        // Only the local account's results are tagged. A null or foreign userId returns without
        // marking anything.
        if (userId == null || userId != AccountManager.selfUid) return
        when {
            // Worked cases: code 1206 or 1207 marks "6", code 1000 marks "0", and any other value,
            // including null, marks "7".
            code == 1206 || code == 1207 -> {
                JalbeNix.markInsuffentTag("6")
            }

            code == 1000 -> {
                JalbeNix.markInsuffentTag("0")
            }

            else -> {
                JalbeNix.markInsuffentTag("7")
            }
        }
    }

    /**
     * 转房间信息
     */
    fun toRoomInfo(data: RoomView): RoomInfo {
        // Most fields are copied with !!, so a null from the view throws. Audio and channelkey are
        // copied as they are without that check.
        val roomInfo = RoomInfo()
        roomInfo.background= (data.background)!!
        roomInfo.dues= (data.dues)!!
        roomInfo.roomid= (data.roomid)!!
        roomInfo.roomidx= (data.roomidx)!!
        roomInfo.image= (data.image)!!
        roomInfo.level= (data.level)!!
        roomInfo.name= (data.name)!!
        roomInfo.notice= (data.notice)!!
        // The model's region takes its value from the view field spelled resion.
        roomInfo.region= (data.resion)!!
        roomInfo.mictype= (data.mictype)!!
        roomInfo.guestlive=(data.guestlive)!!
        roomInfo.audio= data.audio
        roomInfo.channelkey= data.channelkey
        return roomInfo
    }

}
