/*
 * Handles server room messages that change a user's standing in a chat room, such as promotion,
 * demotion, joining, leaving, following and batch resets. Each command's body is decoded by
 * parseBody, and a null result skips the branch. Most branches then hand the decoded message, its
 * code and the room id to RoomMessageScopeInstance.dispatchResult, whose trailing block does the
 * room-state work. That work updates RoomLiveDataSource identity and followRoom, refreshes the
 * live list through MineLorManager, and posts to numbered AppEventBus channels. Some branches also
 * add a system chat line through sendSystemMessage, and commands not matched here go on to the
 * given CaseHandler.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.roomchat.dispatch.BaseCase
import bus.AppEventBus
import com.norrira.ludochat.roomchat.CaseHandler
import com.raldelor.logtools.LogTools
import com.google.protobuf.AbstractMessage
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.buildSystemContent
import com.norrira.ludochat.ext_fun.decompressBody
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.recordParsedMessage
import com.norrira.ludochat.model.JoinRoomResultALL
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomJoinFollowStateSyncModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.TrackingCommonParams
import com.norrira.ludochat.utils.buildEventParams
import com.norrira.proto.Message
import com.norrira.proto.Message10021
import com.norrira.proto.Message10022
import com.norrira.proto.Message10023
import com.norrira.proto.Message10024
import com.norrira.proto.Message100241
import com.norrira.proto.Message10025
import com.norrira.proto.Message10026
import com.norrira.proto.Message10027
import com.norrira.proto.Message10058
import com.norrira.proto.Message10083
import com.norrira.ludochat.R
import tracking.EventReporter
import tracking.ToastUtil

class UserRoleChangeRelatedCase : BaseCase() {

    /**
     * Picks a branch by cmd. Each branch decides which channel gets the event from three things:
     * whether the viewer owns the room (isMyRoom), whether the affected user is the local account
     * (selfUid), and whether the viewer is on mic. The else branch passes the same iBaseCase back
     * as the handler argument.
     */
    override fun handle(cmd: Int, message: Message, iBaseCase: CaseHandler) {
        when (cmd) {
            // Generic position change: payload.posid becomes the user's new position. The model
            // built here goes to the owner on channel "8", or to other listeners on channel "15".
            10083 -> message.parseBody { Message10083.parseFrom(it) }?.run {
                RoomMessageScopeInstance.dispatchResult(this, 10083, code, message.roomid) {
                    val payload = this
                    // The live list refresh is requested before any event is posted. In 10021 and
                    // 10027 it is requested after.
                    MineLorManager.getInstance().getUserLiveList()
                    val roomUserModel = RoomUserModel()
                    roomUserModel.uid = payload.userid
                    roomUserModel.name = payload.nick
                    roomUserModel.position = payload.posid
                    // Requires isMyRoom to hold a value, because a null makes this cast throw. The
                    // same holds for the other owner checks below.
                    val isCurrentRoomOwner = RoomLiveDataSource.isMyRoom.value as Boolean
                    if (isCurrentRoomOwner) {
                        if (payload.posid == 6) { // 房主设置房间副管理时打点
                            // Builds params for event 20258, appends the shared tracking params,
                            // reports the event and then logs the same params.
                            val params = buildEventParams(20258)
                            with(TrackingCommonParams) { params.appendCommon() }
                            EventReporter.reportEvent(20258, null, params)
                            LogTools.logInfo("ROOM_TRACKING", true) { "click 20258 $params" }
                        }

                        AppEventBus.instance.getChannel("8").post(roomUserModel)
                    } else {
                        // The local user gets a new identity plus a notice pair on channel "32".
                        // For example, posid 3 gives Pair(3, C_1380_101). A posid other than 2, 3
                        // or 6 pairs with an empty string.
                        if (payload.userid == AccountManager.selfUid) {
                            val currentIdentity = RoomLiveDataSource
                            currentIdentity.identity.postValue(payload.posid)
                            AppEventBus.instance.getChannel("32")
                                .post(
                                    Pair(
                                        payload.posid, when (payload.posid) {
                                            2 -> getStringById(R.string.room_you_are_inproved_admin)
                                            3 -> getStringById(R.string.C_1380_101)
                                            6 -> getStringById(R.string.C_1380_100)
                                            else -> ""
                                        }
                                    )
                                )

                            // The local user's own change goes to channel "15" only while they are
                            // on mic. Changes to other users are posted there unconditionally.
                            if (currentIdentity.isOnMic.value == true) {
                                AppEventBus.instance.getChannel("15").post(roomUserModel)
                            }
                        } else {
                            AppEventBus.instance.getChannel("15").post(roomUserModel)
                        }
                    }
                    // The sub-host system line is added for posid 6 whatever the viewer's role is.
                    // Other positions add no chat line in this branch.
                    if (payload.posid == 6) {
                        sendSystemMessage(
                            payload.nick,
                            payload.userid,
                            BecomeSpecialRole.SUB_HOST,
                            getStringById(R.string.C_1380_102)
                        )
                    }
                }
            }

            // Not routed through dispatchResult. Only the decoded position is posted, as an Int on
            // typed channel "3".
            100241 -> message.parseBody { Message100241.parseFrom(it) }?.run {
                AppEventBus.instance.getTypedChannel("3", Int::class.java).post(position)
            }

            // Demotion by user id. The owner hears about it on channel "9". Everyone else uses
            // channel "16", under the same on-mic rule as 10083.
            10021 -> message.parseBody { Message10021.parseFrom(it) }?.run {
                RoomMessageScopeInstance.dispatchResult(this, 10021, code, message.roomid) {
                    val isCurrentRoomOwner = RoomLiveDataSource.isMyRoom.value as Boolean

                    if (isCurrentRoomOwner) {
                        AppEventBus.instance.getChannel("9")
                            .post(userid)
                    } else {
                        if (userid == AccountManager.selfUid) {
                            val currentIdentity = RoomLiveDataSource
                            // The identity is fixed at 3 here rather than taken from the message,
                            // and channel "32" gets the matching demotion notice.
                            currentIdentity.identity.postValue(3)
                            AppEventBus.instance.getChannel("32").post(Pair(3, getStringById(R.string.room_you_are_degrade_member)))
                            if (currentIdentity.isOnMic.value == true) {
                                AppEventBus.instance.getChannel("16")
                                    .post(userid)
                            }
                        } else {
                            AppEventBus.instance.getChannel("16")
                                .post(userid)

                        }

                    }
                    MineLorManager.getInstance().getUserLiveList()
                }
            }

            // Same shape as 10083, but the position is fixed at 2. An ADMIN system line is always
            // added, not only for a particular position.
            10023 -> message.parseBody { Message10023.parseFrom(it) }?.run {
                RoomMessageScopeInstance.dispatchResult(this, 10023, code, message.roomid) {
                    MineLorManager.getInstance().getUserLiveList()
                    val roomUserModel = RoomUserModel()
                    roomUserModel.uid = userid
                    roomUserModel.name = nick
                    roomUserModel.position = 2
                    val isCurrentRoomOwner = RoomLiveDataSource.isMyRoom.value as Boolean
                    if (isCurrentRoomOwner) {
                        AppEventBus.instance.getChannel("8").post(roomUserModel)
                    } else {
                        if (userid == AccountManager.selfUid) {
                            val currentIdentity = RoomLiveDataSource
                            currentIdentity.identity.postValue(2)
                            AppEventBus.instance.getChannel("32").post(Pair(2, getStringById(R.string.room_you_are_inproved_admin)))
                            if (currentIdentity.isOnMic.value == true) {
                                AppEventBus.instance.getChannel("15").post(roomUserModel)
                            }
                        } else {
                            AppEventBus.instance.getChannel("15").post(roomUserModel)
                        }
                    }
                    sendSystemMessage(nick, userid, BecomeSpecialRole.ADMIN, getStringById(R.string.C_1380_103))
                }
            }

            // The user's role is cleared. If it is the local user, identity returns to 0 and
            // followRoom is set to true. Channel "1" is notified for every user.
            10025 -> message.parseBody { Message10025.parseFrom(it) }?.run {
                RoomMessageScopeInstance.dispatchResult(this, 10025, code, message.roomid) {
                    MineLorManager.getInstance().getUserLiveList()
                    AppEventBus.instance.getChannel("1").post(userid)
                    if (userid == AccountManager.selfUid) {
                        val currentIdentity = RoomLiveDataSource
                        currentIdentity.identity.postValue(0)
                        currentIdentity.followRoom.postValue(true)
                    }
                }
            }

            // Like 10025, except the owner also gets channel "2". The local reset happens before
            // the live list refresh and before the channel "1" post.
            10022 -> message.parseBody { Message10022.parseFrom(it) }?.run {
                RoomMessageScopeInstance.dispatchResult(this, 10022, code, message.roomid) {
                    val isCurrentRoomOwner = RoomLiveDataSource.isMyRoom.value as Boolean
                    if (isCurrentRoomOwner) {
                        AppEventBus.instance.getChannel("2").post(userid)
                    }
                    if (userid == AccountManager.selfUid) {
                        val currentIdentity = RoomLiveDataSource
                        currentIdentity.identity.postValue(0)
                        currentIdentity.followRoom.postValue(true)
                    }
                    MineLorManager.getInstance().getUserLiveList()
                    AppEventBus.instance.getChannel("1").post(userid)
                }
            }

            // Success here only shows a short toast. No state is changed.
            10024 -> message.parseBody { Message10024.parseFrom(it) }?.run {
                RoomMessageScopeInstance.dispatchResult(this, 10024, code, message.roomid) {
                    ToastUtil.showShort(getStringById(R.string.C_1400_066))
                }
            }

            10026 -> message.parseBody { Message10026.parseFrom(it) }?.run {
                val scope = RoomMessageScopeInstance
                // A custom error callback posts true on channel "102" and then hands the same
                // code, msg and type to parserErrorCode2. Success continues in the trailing block.
                scope.dispatchResult(this, 10026, code, message.roomid,
                    { code, msg, type ->
                        AppEventBus.instance.getChannel("102").post(true)
                        scope.parserErrorCode2(code, msg, type)
                    }
                ) {

                    // A join by the local user sets identity 3 and followRoom true, then reports
                    // the join-success event.
                    if (user.userid == AccountManager.selfUid) {
                        val currentIdentity = RoomLiveDataSource
                        currentIdentity.identity.postValue(3)

                        currentIdentity.followRoom.postValue(true)
                        EventReporter.reportEvent("InRoom_roomProfile_join_success", null)
                    }
                    // The MEMBER system line is added for any joining user, not only the local
                    // one.
                    sendSystemMessage(
                        user.name,
                        user.userid,
                        BecomeSpecialRole.MEMBER,
                        getStringById(R.string.C_1380_104)
                    )
                    MineLorManager.getInstance().getUserLiveList( )
                    // The diamond value is credited to selfUid whichever user joined. A refresh of
                    // zero or below leaves the balance untouched.
                    if (this.refresh > 0) {
                        AccountManager.addDiamondV2( AccountManager.selfUid, this.diamond )
                    }
                    if (user.userid == AccountManager.selfUid) {
                        val event = AppEventBus.instance.getChannel("7")
                        event.post(user.userid)
                        // Fills the welcome template with roommembernumber for the toast, which
                        // only the joining local user sees.
                        val joinedMsg = String.format(
                            getStringById(R.string.room_welcome_to_join_room),
                            this.roommembernumber
                        )
                        ToastUtil.showShort(joinedMsg)
                    }
                    // Every join, local or not, posts a result carrying the joiner's name and id
                    // on channel "14".
                    var item = JoinRoomResultALL()
                    item.nickname = user.name
                    item.userid = user.userid
                    AppEventBus.instance.getChannel("14").post(item)
                }
            }

            // op 1 means unfollow and any other op means unjoin. In both cases the local identity
            // falls back to 0.
            10027 -> message.parseBody { Message10027.parseFrom(it) }?.run {
                RoomMessageScopeInstance.dispatchResult(this, 10027, code, message.roomid) {

                    if (user.userid == AccountManager.selfUid) {
                        val currentIdentity = RoomLiveDataSource
                        currentIdentity.identity.postValue(0)
                        if (op == 1) {
                            EventReporter.reportEvent("InRoom_roomProfile_unfollow_success", null)
                            currentIdentity.followRoom.postValue(false)
                        } else {
                            EventReporter.reportEvent("InRoom_roomProfile_unjoin_success", null)
                            currentIdentity.followRoom.postValue(true)
                        }
                        // Prefers the message's own positive room id, then roomContext's id, then
                        // 0. For example, roomid 0 with a context room id of 88 gives 88. If the
                        // result is 0, no sync is posted.
                        val roomId = message.roomid.takeIf { it > 0 }
                            ?: roomContext?.roomId
                            ?: 0L
                        if (roomId > 0) {
                            // Maps op to the synced state: op 1 becomes 2 and op 0 becomes 1. Any
                            // other op becomes -1, so it still reports unjoin and sets followRoom
                            // to true, but posts nothing on "178".
                            val followState = when (op) {
                                1 -> 2
                                0 -> 1
                                else -> -1
                            }
                            if (followState > 0) {
                                AppEventBus.instance.getChannel("178").post(
                                    RoomJoinFollowStateSyncModel(roomId, followState)
                                )
                            }
                        }
                    }
                    // These two calls run for every user in the message, local or not.
                    MineLorManager.getInstance().getUserLiveList()
                    AppEventBus.instance.getChannel("1").post(user.userid)
                }
            }

            10058 -> message.parseBody { Message10058.parseFrom(it) }?.run {
                // Batch reset: each listed user posts on channel "1". A listed local user also
                // gets identity 0 and followRoom true.
                changeuserinfosList?.forEach { item ->
                    if (item.userid == AccountManager.selfUid) {
                        val currentIdentity = RoomLiveDataSource
                        currentIdentity.identity.postValue(0)
                        currentIdentity.followRoom.postValue(true)
                    }
                    AppEventBus.instance.getChannel("1").post(item.userid)
                }
                // The live list is refreshed once per message, not once per entry. A null or empty
                // list triggers no refresh.
                if (!changeuserinfosList.isNullOrEmpty()) {
                    MineLorManager.getInstance().getUserLiveList( )
                }
            }

            else -> iBaseCase.handle(cmd, message, iBaseCase)
        }
    }

    // Decodes the socket body; a failed decode is logged and yields null.
    private fun <T : AbstractMessage> Message.parseBody(parser: (ByteArray) -> T): T? {
        // The body is decompressed with zipMode before the parser runs. runCatching covers
        // exceptions from both steps.
        val result = runCatching { parser(decompressBody(body, zipMode)) }
        result.exceptionOrNull()?.let { e ->
            LogTools.logError("MineLorDecompress") { "decode failed, room $roomid: ${e.message}" }
        }
        val parsed = result.getOrNull()
        // The message is recorded even when parsing failed and parsed is null.
        recordParsedMessage(this, parsed)
        LogTools.logDebug("RoomMessageDispatcher") { "room $roomid: $parsed" }
        return parsed
    }

    /**
     * Posts a system line into the room chat. The display text comes from buildSystemContent
     * filling the template with nick, while nick, uid and role travel alongside it in
     * SystemMessage for later use. The message is sent with this case's roomContext.
     */
    private fun sendSystemMessage(
        nick: String,
        uid: Long,
        role: BecomeSpecialRole,
        template: String
    ) {
        val chat = RoomChatModel()
        chat.type = 3

        val display = buildSystemContent(template, nick)
        chat.systemMessage =
            RoomChatModel.SystemMessage(display, nick, uid, role)

        chat.sendChatModel(roomContext)
    }
}
