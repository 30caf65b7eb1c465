/*
 * Turns room user socket messages into state in RoomStateStore and events on EventBus2. Code 10001
 * is a single user change: kind 0 for another user posts event "25" when isSameRoom holds and
 * inserts the user into the ordered roomUsers list, which is capped at 50; any other kind removes
 * the user from the list and empties their mic seat, posting a "28" MIC event. Code 10002 replaces
 * the whole list, 10003 forwards a user list to an event chosen by listType, and 10117 forwards a
 * search reply. Every branch decodes and logs the body, stops on a decode failure, and calls
 * resetRoomIdFlow after each change to roomUsers.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.model.ComparatorSort
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.OnlineListEvent
import com.norrira.ludochat.model.OnlineSearchEvent
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message
import com.norrira.proto.Message10001
import com.norrira.proto.Message10002
import com.norrira.proto.Message10003
import com.norrira.proto.Message10117
import app.eventbus.EventBus2
import java.util.Collections
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Handles codes 10001, 10002, 10003 and 10117 and hands every other code to next, which is passed itself
 * as the following handler.
 */
class RoomUserMessageCase : BaseCase() {
    override fun handle(code: Int, message: Message, next: CaseHandler) {
        when (code) {
            10001 -> {
                // Decode the body; a failure is logged and yields null
                val decoded = runCatching {
                    Message10001.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, decoded)
                LogTools.logDebug("RoomMessageDispatcher", MessageLogText(message, decoded))
                if (decoded == null) return

                // The online count is posted before kind is checked, so it is updated for both
                // paths.
                RoomStateStore.pkScoreLive.postValue(decoded.online)
                val roomUser = decoded.user.convertToRoomUser()
                val inOutRoomModel = InOutRoomModel()
                inOutRoomModel.kind = decoded.kind
                inOutRoomModel.user = roomUser
                val roomUsers = RoomStateStore.roomUsers
                // Kind 0 takes the insert path; every other kind takes the removal path.
                if (inOutRoomModel.kind == 0) {
                    // The current user's own entry is skipped completely: no event and no insert.
                    if (roomUser.uid != AccountManager.selfUid) {
                        // The event is posted before the position check, so a user at position 4
                        // still raises it but is never added to the list.
                        if (isSameRoom(message)) {
                            EventBus2.observeRoom("25").postOrderly(
                                inOutRoomModel
                            )
                        }
                        if (inOutRoomModel.user!!.position == 4) {
                            return
                        }
                        // A null uid is looked up as 0L. A user already in the list is not
                        // inserted again.
                        if (indexOfUser(inOutRoomModel.user!!.uid ?: 0L) < 0) {
                            // A negative index means no place was found, and the list is left
                            // unchanged.
                            val insertAt = findInsertIndex(inOutRoomModel)
                            if (insertAt >= 0) {
                                // The list holds at most 50 users
                                if (roomUsers.size >= 50) {
                                    // Dropping the last entry keeps the size at 50. For example,
                                    // with 50 users and insertAt 10, index 49 is removed and the
                                    // new user goes in at 10.
                                    roomUsers.removeAt(roomUsers.size - 1)
                                }
                                roomUsers.add(insertAt, inOutRoomModel.user!!)

                                RoomStateStore.resetRoomIdFlow()
                            }
                        }}
                } else {
                    // A null uid falls back to 0L here too.
                    val id = inOutRoomModel.user?.uid ?: 0L
                    val index = indexOfUser(id)
                    // Removing the list entry and clearing the seat are independent. A user who is
                    // seated but not listed still has their seat emptied.
                    if (index >= 0) {
                        roomUsers.removeAt(index)
                        RoomStateStore.resetRoomIdFlow()

                    }
                    val seatIndex =
                        RoomStateStore.findSeatIndex(inOutRoomModel.user?.uid ?: 0L)
                    if (seatIndex > -1) {
                        val micInfo = RoomStateStore.micSeatLives.getOrNull(seatIndex)?.value
                        if (micInfo != null) {
                            val uid = micInfo.user?.uid
                            if (uid != null) {
                                // The seat occupant's uid is taken off blockedUserIds before the
                                // seat is reset.
                                RoomStateStore.blockedUserIds.remove(uid)
                            }
                        }
                        // The seat is replaced by an empty MicInfo that keeps only its index.
                        RoomStateStore.micSeatLives[seatIndex].postValue(MicInfo(seatIndex))
                        EventBus2.observeRoom("28").post(
                            MIC().apply {
                                user = decoded.user.convertToRoomUser()
                                userid = decoded.user.userid
                                reason = 0
                                // micorder is one-based, so seatIndex 0 is sent as micorder 1.
                                micorder = seatIndex + 1
                            }
                        )
                    }
                }
            }

            10002 -> {
                val decoded = runCatching {
                    Message10002.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, decoded)
                LogTools.logDebug("RoomMessageDispatcher", MessageLogText(message, decoded))
                if (decoded == null) return

                // The 50-user cap is applied in the server's order, before sorting. Users beyond
                // the first 50 are dropped even if ComparatorSort would rank them higher.
                val all = decoded.usersList.asSequence()
                    .map { it.convertToRoomUser() }
                    .take(50)
                    .toCollection(ArrayList())
                Collections.sort(all, ComparatorSort())
                // Clearing before addAll makes this a full replacement of the list rather than a
                // merge.
                RoomStateStore.roomUsers.clear()
                RoomStateStore.roomUsers.addAll(all)
                RoomStateStore.pkScoreLive.postValue(decoded.online)
                RoomStateStore.resetRoomIdFlow()
            }

            10003 -> {
                val decoded = runCatching {
                    Message10003.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, decoded)
                LogTools.logDebug("RoomMessageDispatcher", MessageLogText(message, decoded))
                if (decoded == null) return

                // data is the converted list; list is a separate copy typed to allow nulls, which
                // the typed event receives.
                val data = ArrayList(decoded.usersList.map { it.convertToRoomUser() })
                val list: MutableList<RoomUserModel?> = data.toMutableList()

                // Each listType from 0 to 2 selects its own event, and any other value posts
                // nothing.
                when (decoded.listType) {
                    0 -> EventBus2.observeRoom("31").postOrderly(list)
                    1 -> EventBus2.observeRoom("123").postOrderly(list)
                    2 -> EventBus2.observeRoom("149").postOrderly(list)
                }
                // The same users again with the request's message id, for the online list sheet.
                if (decoded.listType in 0..2) {
                    // This event carries data, not the copy posted above.
                    EventBus2.observeRoom("199").postOrderly(OnlineListEvent(message.ext.msgId, decoded.listType, data))
                }
            }

            10117 -> {
                val decoded = runCatching {
                    Message10117.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                logSocketMessage(message, decoded)
                LogTools.logDebug("RoomMessageDispatcher", MessageLogText(message, decoded))
                if (decoded == null) return
                // The search reply goes on whole with the request's message id.
                EventBus2.observeRoom("198").postOrderly(OnlineSearchEvent(message.ext.msgId, decoded))
            }

            else -> next.handle(code,message,next)
        }
    }
}
