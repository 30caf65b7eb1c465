/*
 * Turns raw socket frames into protobuf Message objects and passes each one through a chain of
 * room handlers. parseAndDispatch parses the bytes and calls dispatchMessage. dispatchMessage
 * hides the room loading UI, then builds a new CaseChain over the shared handler list. Errors
 * during parsing or dispatch are printed, sent to SailfishLogger as a warning and written to
 * Logger2, so a bad frame is logged rather than thrown to the caller.
 */
package com.norrira.ludochat.network.socket

import analytics.RoomTag2
import analytics.SailfishLogger
import app.util2.Logger2
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import com.norrira.ludochat.roomchat.CaseChain
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.cmdsubscribe.RelayCommandSubscriber
import com.norrira.ludochat.roomchat.dispatch.MicRelatedCase
import com.norrira.ludochat.roomchat.dispatch.RoomErrorMessageCase
import com.norrira.ludochat.roomchat.dispatch.RoomInfoRelatedCase
import com.norrira.ludochat.roomchat.dispatch.RoomLoginRelatedCase
import com.norrira.ludochat.roomchat.dispatch.RoomMessageDispatcher
import com.norrira.ludochat.roomchat.dispatch.RoomMessageHandler
import com.norrira.ludochat.roomchat.dispatch.RoomMessageHandler2
import com.norrira.ludochat.roomchat.dispatch.RoomMessageHandler3
import com.norrira.ludochat.roomchat.dispatch.RoomPasswordRelatedCase
import com.norrira.ludochat.roomchat.dispatch.RoomPermissionRelatedCase
import com.norrira.ludochat.roomchat.dispatch.MineLorHandler
import com.norrira.ludochat.roomchat.dispatch.RoomUserMessageCase
import com.norrira.proto.Message
import okio.ByteString
import org.json.JSONException

/**
 * 房间消息路由器
 */
object RoomMessageRouter {
    private val TAG = RoomMessageRouter::class.java.simpleName
    /**
     * The list is built once in init and shared by every message. Its order is the order handed to
     * CaseChain, so moving an entry changes the order the chain receives.
     */
    private val handlers = ArrayList<CaseHandler>()

    init {
        handlers.add(MicRelatedCase())                  // 房间麦位相关
        handlers.add(RoomMessageHandler2())
        handlers.add(RoomMessageHandler())
        handlers.add(RoomPermissionRelatedCase())       // 房间权限相关
        handlers.add(RoomMessageDispatcher())
        handlers.add(MineLorHandler())
        handlers.add(RoomUserMessageCase())
        handlers.add(RoomMessageHandler3())
        handlers.add(RoomInfoRelatedCase())             // 房间信息相关
        handlers.add(RoomLoginRelatedCase())            // 房间登陆结果
        handlers.add(RoomPasswordRelatedCase())         // 房间密码相关
        handlers.add(RelayCommandSubscriber)
        handlers.add(RoomErrorMessageCase())
    }

    /**
     * 处理错误
     */
    private fun handleErrorMessage(e:Throwable):String{
        // Falls back to fixed text when the throwable has no message, so message-less errors still
        // produce a readable warning.
        return e.message ?: "handleReply unknown handle error"
    }
    /**
     * 解析错误
     */
    private fun parseErrorMessage(e:Throwable):String{
        return e.message ?: "parserReply unknown parse error"
    }

    @Throws(JSONException::class)
    fun dispatchMessage(replyMessage: Message) {
        // In debug builds any throwable from handling is caught and logged here. In other builds
        // it propagates to parseAndDispatch, whose catch then logs it.
        if (isDebugBuild()) {
            try {
                RoomLoadingUiManager.updateUiState(RoomLoadingUiState.HIDE)
                // A fresh chain per message, called with the message head, the message and the
                // chain itself.
                val chain = CaseChain(handlers)
                chain.handle(replyMessage.head, replyMessage, chain)
            } catch (e: Throwable) {
                e.printStackTrace()
                SailfishLogger.warn(RoomTag2.socketParse) { handleErrorMessage(e) }
                Logger2.error(TAG,e.message.toString())
            }
        } else {
            RoomLoadingUiManager.updateUiState(RoomLoadingUiState.HIDE)
            val chain = CaseChain(handlers)
            chain.handle(replyMessage.head, replyMessage, chain)
        }

    }

    fun parseAndDispatch(bytes: ByteString) {
        try {//解析消息
            // Message.parseFrom throws on bytes that aren't a valid protobuf Message, and that
            // exception lands in the catch below.
            val replyMessage = Message.parseFrom(bytes.toByteArray())
            Logger2.info(
                TAG,
                "当前线程: ${Thread.currentThread().name}" + ", socket" + "解析 parserReply:-------------->" + replyMessage.head
            )
            // 消息分发处理
            dispatchMessage(replyMessage)
        } catch (e: Throwable) {
            e.printStackTrace()

            // The warning text is built in a lambda, from the throwable's message or from a fixed
            // fallback when it has none.
            SailfishLogger.warn(RoomTag2.socketParse) { parseErrorMessage(e) }
            Logger2.error(TAG,e.message.toString())
        }

    }

}
