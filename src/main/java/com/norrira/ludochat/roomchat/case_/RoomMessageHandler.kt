/*
 * Routes room socket packets by command number. Each of the four known commands has its body
 * decompressed and parsed into its protobuf type. The packet is reported to PacketCodec and the
 * debug log, and handling stops quietly if parsing failed; any other command is passed to
 * caseBase.handle. Command 10003 posts a converted user list, 10002 replaces the shared roomUsers
 * list in RoomService2.Instance, 10001 applies one join or leave to that list and to the mic
 * seats, and 10117 forwards a search result. Both list paths keep roomUsers at 50 entries or fewer
 * and call notifyRoomUsersChanged after every change.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.DecompressFailureLog
import com.norrira.ludochat.ext_fun.DispatchLog
import com.norrira.ludochat.model.ComparatorSort
import com.norrira.ludochat.model.InOutRoomModel
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.OnlineListEvent
import com.norrira.ludochat.model.OnlineSearchEvent
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.roomchat.ActivityEntry
import com.norrira.ludochat.service.RoomService2
import com.norrira.proto.Message
import com.norrira.proto.Message10001
import com.norrira.proto.Message10002
import com.norrira.proto.Message10003
import com.norrira.proto.Message10117
import app.eventbus.EventBus2
import org.json.JSONException
import java.util.Collections
import com.norrira.ludochat.ext_fun.compressByZipMode

class RoomMessageHandler : AppConfig2() {

    /**
     * Unknown commands pass the same msg and caseBase on unchanged, so caseBase is both the
     * handler and its own argument.
     */
    @Throws(JSONException::class)
    override fun dispatch(cmd: Int, msg: Message, caseBase: ActivityEntry) {
        when (cmd) {
            10003 -> {
                // Decode the body; a failed parse is logged and yields null
                val parsed = runCatching {
                    Message10003.parseFrom(msg.body.compressByZipMode(msg.zipMode))
                }
                parsed.exceptionOrNull()?.let {
                    LogTools.logError("MineLorDecompress", DecompressFailureLog(msg, it))
                }
                val decoded = parsed.getOrNull()
                // onMessageParsed and the debug log receive decoded even when it is null, so
                // failed packets are still reported before the early return.
                PacketCodec.onMessageParsed(msg, decoded)
                LogTools.logDebug("RoomMessageDispatcher", DispatchLog(msg, decoded))
                val message = decoded ?: return
                // Unlike command 10002, this list has no 50-user cap; every proto user is
                // converted in server order.
                val users = message.usersList.map { it.convertToRoomUser() }.toMutableList()
                when (message.listType) {
                    // Only listType 0, 1 and 2 have a channel here; any other value posts nothing,
                    // and the combined event below is skipped as well.
                    0 -> LiveEventBus.get("room" + "31", List::class.java).postOrderly(users)
                    1 -> EventBus2.observeRoom("123").postOrderly(users)
                    2 -> EventBus2.observeRoom("149").postOrderly(users)
                }
                // The same users list object already posted above is sent again here, together
                // with the message id and list type, so one listener can receive all three kinds.
                if (message.listType in 0..2) {
                    LiveEventBus.get("room" + "199", OnlineListEvent::class.java).postOrderly(
                        OnlineListEvent(
                            msg.ext.msgId,
                            message.listType,
                            users
                        )
                    )
                }
            }

            10002 -> {
                // Decode the body; a failed parse is logged and yields null
                val parsed = runCatching {
                    Message10002.parseFrom(msg.body.compressByZipMode(msg.zipMode))
                }
                parsed.exceptionOrNull()?.let {
                    LogTools.logError("MineLorDecompress", DecompressFailureLog(msg, it))
                }
                val decoded = parsed.getOrNull()
                PacketCodec.onMessageParsed(msg, decoded)
                LogTools.logDebug("RoomMessageDispatcher", DispatchLog(msg, decoded))
                val message = decoded ?: return
                val users = arrayListOf<RoomUserModel>()
                for (user in message.usersList) {
                    users.add(user.convertToRoomUser())
                    // The size check runs after each add, so 80 incoming users leave exactly the
                    // first 50 in server order.
                    if (users.size >= 50) {
                        break
                    }
                }
                // Sorting happens after the cut, so the comparator orders the 50 users kept but
                // does not decide which 50 they are.
                Collections.sort(users, ComparatorSort())

                val roomService2 = RoomService2.Instance
                // Clearing and refilling keeps the same list object, which the 10001 branch later
                // edits in place.
                roomService2.roomUsers.clear()
                roomService2.roomUsers.addAll(users)
                // The online count comes from the server, not from the list, so it can be above
                // 50.
                roomService2.onlineLiveData.postValue(message.online)
                roomService2.notifyRoomUsersChanged()
            }

            10001 -> {
                // Decode the body; a failed parse is logged and yields null
                val parsed = runCatching {
                    Message10001.parseFrom(msg.body.compressByZipMode(msg.zipMode))
                }
                parsed.exceptionOrNull()?.let {
                    LogTools.logError("MineLorDecompress", DecompressFailureLog(msg, it))
                }
                val decoded = parsed.getOrNull()
                PacketCodec.onMessageParsed(msg, decoded)
                LogTools.logDebug("RoomMessageDispatcher", DispatchLog(msg, decoded))
                val message = decoded ?: return
                val onlineCountAfter = message.online
                val micOpt = message.kind
                val roomUserModelUpOrDown = message.user.convertToRoomUser()
                val InOutRoomModel = InOutRoomModel().apply {
                    this.kind = micOpt
                    this.user = roomUserModelUpOrDown
                }
                val roomService2 = RoomService2.Instance
                // The count is posted before any list change, so it also updates for joins that
                // return early below.
                roomService2.onlineLiveData.postValue(onlineCountAfter)
                val users = roomService2.roomUsers
                // Only kind 0 is treated as a join; every other kind value takes the leave path.
                if (InOutRoomModel.kind == 0) {
                    // 进入房间
                    // 1)不是这个人自己
                    // 2)当前用户列表里面还没有这个人
                    // 3)达到50个以后，移除最后一个，将新进房间的加入

                    val myUid = AccountManager.selfUid
                    // A joining user with a null uid is treated as someone other than the current
                    // account.
                    if (roomUserModelUpOrDown.uid == null || roomUserModelUpOrDown.uid != myUid) {
                        // The join notice goes out before the position and duplicate checks, so a
                        // user who is never added to the list can still produce it.
                        if (shouldNotifyJoin(msg)) {
                            EventBus2.observeRoom("25").postOrderly(InOutRoomModel)
                        }
                        // Users whose position is 4 are never added to roomUsers.
                        if (InOutRoomModel.user!!.position == 4) {
                            return
                        }
                        // A null uid is looked up as 0, and a user already present is not inserted
                        // a second time.
                        if (findUserIndex(InOutRoomModel.user!!.uid ?: 0) >= 0) {
                            return
                        }

                        // A negative index means no insert and no change notification.
                        val index = findInsertIndex(InOutRoomModel)
                        if (index >= 0) {
                            // When the list is full, the last entry is dropped first, so 50 users
                            // plus one join still gives 50.
                            if (users.size >= 50) {
                                users.removeAt(users.size - 1)
                            }
                            users.add(index, InOutRoomModel.user!!)
                            roomService2.notifyRoomUsersChanged()
                        }
                    }
                } else {
                    // 离开房间
                    val index = findUserIndex(InOutRoomModel.user?.uid ?: 0)
                    // A leaving user who is not in the list still goes on to the mic seat check
                    // below.
                    if (index >= 0) {
                        users.removeAt(index)
                        roomService2.notifyRoomUsersChanged()
                    }

                    val micIndex = roomService2.findMicIndexByUid(InOutRoomModel.user?.uid ?: 0)
                    if (micIndex > -1) {
                        // The uid removed from roomMicUsers is read from the seat's current
                        // MicInfo before the seat is reset.
                        roomService2.roomMicList.getOrNull(micIndex)?.value?.user?.uid?.let {
                            roomService2.roomMicUsers.remove(it)
                        }
                        // The seat is reset to a MicInfo that carries only its index.
                        roomService2.roomMicList[micIndex].postValue(MicInfo(micIndex))
                        // micorder is one-based, so seat index 0 is sent as micorder 1.
                        EventBus2.observeRoom("28").post(
                            MIC().apply {
                                this.user = message.user.convertToRoomUser()
                                this.userid = message.user.userid
                                this.reason = 0
                                this.micorder = micIndex + 1
                            }
                        )
                    }
                }
            }

            10117 -> {
                // Decode the body; a failed parse is logged and yields null
                val parsed = runCatching {
                    Message10117.parseFrom(msg.body.compressByZipMode(msg.zipMode))
                }
                parsed.exceptionOrNull()?.let {
                    LogTools.logError("MineLorDecompress", DecompressFailureLog(msg, it))
                }
                val decoded = parsed.getOrNull()
                PacketCodec.onMessageParsed(msg, decoded)
                LogTools.logDebug("RoomMessageDispatcher", DispatchLog(msg, decoded))
                val message = decoded ?: return
                // The parsed message is forwarded whole, without conversion, together with the
                // packet's message id.
                LiveEventBus.get("room" + "198", OnlineSearchEvent::class.java).postOrderly(
                    OnlineSearchEvent(
                        msg.ext.msgId,
                        message
                    )
                )
            }

            else -> caseBase.handle(cmd, msg, caseBase)
        }
    }
}
