/*
 * Handles three room socket messages about the room password and lock, and hands every other head
 * code to the given handler. For each known code the body is decompressed by its zip mode, parsed
 * as protobuf, and logged twice. If parsing succeeds, the message goes to
 * RoomMessageScopeInstance.handleMessage with a companion action as its trailing block. The 10039
 * and 10040 actions write RoomStateStore.seatCountLive on the main thread and show a toast only
 * when rankLive is 1. The 10080 action posts the password on the room event bus.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message
import com.norrira.proto.Message10039
import com.norrira.proto.Message10040
import com.norrira.proto.Message10080
import app.eventbus.EventBus2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import tracking.ToastUtil

class RoomPasswordRelatedCase:BaseCase() {
    @Throws(JSONException::class)
    override fun handle(
        headCode: Int,
        message: Message,
        iBaseCase: CaseHandler
    ) {
        // Unknown head codes fall through to iBaseCase, which is passed itself again as the
        // handler argument.
        when(headCode){
            10039->{
                // A failed parse is logged and yields null; the message is logged either way
                val result = runCatching {
                    Message10039.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                result.exceptionOrNull()?.let {
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }
                val m = result.getOrNull()
                logSocketMessage(message, m)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, m))
                m?.let {
                    // Here it is the parsed message: its code and the raw message go to
                    // handleMessage, and the action sits in the trailing block.
                    with(RoomMessageScopeInstance) { it.handleMessage(headCode,it.code,message) {
                        handlePasswordSet(m)
                    } }
                }
            }
            // Follows the same decode, log and dispatch sequence as 10039, but for the lock-type
            // message.
            10040 -> {
                val result = runCatching {
                    Message10040.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                result.exceptionOrNull()?.let {
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }
                val m = result.getOrNull()
                logSocketMessage(message, m)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, m))
                m?.let {
                    with(RoomMessageScopeInstance) { it.handleMessage(headCode,it.code,message) {
                        handleLockType(m)
                    } }
                }
            }
            // Follows the same decode, log and dispatch sequence again, with the
            // password-broadcast message.
            10080 -> {
                val result = runCatching {
                    Message10080.parseFrom(message.body.compressByZipMode(message.zipMode))
                }
                result.exceptionOrNull()?.let {
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }
                val m = result.getOrNull()
                logSocketMessage(message, m)
                LogTools.logInfo("RoomMessageDispatcher", MessageLogText(message, m))
                m?.let {
                    with(RoomMessageScopeInstance) { it.handleMessage(headCode,it.code,message) {
                        postPassword(m)
                    } }
                }
            }
            else->iBaseCase.handle(headCode,message, iBaseCase)
        }
    }

    companion object{
        /**
         * Launches on a new MainScope so the store writes and the toast run on the main thread.
         */
        private   fun handlePasswordSet(message: Message10039) {
            MainScope().launch(Dispatchers.Main) {
                // Keeps the previous seatCountLive value before forcing it to 1, so the toast can
                // tell a repeat from a change.
                val c = RoomStateStore.seatCountLive.value
                RoomStateStore.seatCountLive.value = 1
                // Only when rankLive is 1 is the password stored in notificationLive and a toast
                // shown. For example, a previous value of 1 picks C_1450_0271, and any other
                // value, including null, picks C_1450_0248.
                if (RoomStateStore.rankLive.value == 1) {
                    RoomStateStore.notificationLive.value = message.password
                    ToastUtil.showLong(
                if (c==1) getString3(R.string.C_1450_0271) else getString3(
                            R.string.C_1450_0248))
                }
            }
        }
        /**
         * Posts the password string unchanged to the room-typed event bus channel "109"; no state
         * is touched here.
         */
        private   fun postPassword(mg: Message10080 ){
            EventBus2.observeRoomTyped("109", String::class.java).post(mg.password)
        }
        private   fun handleLockType(messa: Message10040) {
            MainScope().launch(Dispatchers.Main) {
                // lockType 0 and 2 set seatCountLive to that same number, and any other lockType
                // changes nothing and shows nothing. For example, lockType 2 with rankLive 1
                // stores 2 and toasts C_1450_0249.
                if (messa.lockType == 0) {
                    RoomStateStore.seatCountLive.value = 0
                    if (RoomStateStore.rankLive.value == 1) {
                        ToastUtil.showLong(getString3(R.string.C_1450_0247))
                    }
                } else if (messa.lockType == 2) {
                    RoomStateStore.seatCountLive.value = 2
                    if (RoomStateStore.rankLive.value == 1) {
                        ToastUtil.showLong(getString3(R.string.C_1450_0249))
                    }
                }
            }
        }
    }
}
