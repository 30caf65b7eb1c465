/*
 * Works out from decoded system-message content whether a message concerns, refreshes or removes
 * the current user, and turns stored entities and server protobuf messages into chat-page messages
 * or JSON. GroupChatDataCenter ties the server calls, the database and the observers together.
 * Pulled messages go through saveReceived and saveMessages into the database, and the
 * conversation's pullSeq, unread count and last message are updated along the way. Sends write a
 * pending row first, post it, mark it sent or failed, then pull it back. The listener list, the
 * open-page group id and the shared flows are process-wide state that every caller shares.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import com.nortavo.client.share.database.entity.UserInfoEntity
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.module.groupchat.chatpage.data.ChatReplyContent
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.toChatReplyMsg
import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.GroupMessage
import com.nortavo.groupchat.proto.GroupSystemMessageContent
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import com.nortavo.client.share.base.net.ApiPostCancelCallback
import com.nortavo.client.share.base.net.ApiPostCancellation
import com.nortavo.client.share.base.net.ApiResult
import com.nortavo.client.share.base.net.http.ApiRequestInfo
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.database.DeleteConversationBlock
import com.nortavo.client.share.database.DismissGroupLocalBlock
import com.nortavo.client.share.database.LeaveGroupBlock
import com.nortavo.client.share.database.SaveGroupMemberUserInfosTransaction
import com.nortavo.client.share.database.entity.GroupChatConversationEntity
import com.nortavo.client.share.database.entity.GroupChatEntity
import com.nortavo.client.share.database.entity.processServerGroupName
import com.nortavo.client.share.database.sendMessage
import com.nortavo.client.share.database.syncGroupMembers
import com.nortavo.client.share.di.groupChatDB
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.di.repository
import com.nortavo.client.share.module.groupchat.inf.IGroupChatEventListener
import com.nortavo.groupchat.proto.ChangeGroupMemberReplyData
import com.nortavo.groupchat.proto.CreateGroupChatReplyData
import com.nortavo.groupchat.proto.DismissGroupChatReply
import com.nortavo.groupchat.proto.ExitGroupChatReply
import com.nortavo.groupchat.proto.GetGroupChatInfoReplyData
import com.nortavo.groupchat.proto.GetGroupMessagesBatchRequest
import com.nortavo.groupchat.proto.GetGroupMessagesBatchResponse
import com.nortavo.groupchat.proto.GetGroupMessagesRequest
import com.nortavo.groupchat.proto.GetGroupMessagesResponse
import com.nortavo.groupchat.proto.GroupBatchPullItem
import com.nortavo.groupchat.proto.GroupConfirmRequest
import com.nortavo.groupchat.proto.GroupConfirmResponse
import com.nortavo.groupchat.proto.SendGroupMessageRequest
import com.nortavo.groupchat.proto.SendGroupMessageResponse
import com.squareup.wire.ProtoAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okio.ByteString.Companion.toByteString

/** 系统消息是否与当前用户无关（仅系统踢人 TYPE_SYSTEM_KICK 可判断 users / operator_） */
fun GroupMessage.isKickNotInvolvingMe(meId: Long): Boolean {
    // Only kick messages carry data that can be checked, so any other type returns false. A
    // content that fails to decode also gives false.
    if (msg_type != GroupChatMsg.TYPE_SYSTEM_KICK) return false
    return runCatching {
        GroupSystemMessageContent.ADAPTER.decode(content.toByteArray()).let {
            // True when no kicked user is meId and the operator is absent or someone else. For
            // example, users [5, 7], operator 9 and meId 3 give true, while operator 3 gives
            // false.
            val notInvolving =
                !it.users.any { it.user_id == meId } &&
                        (it.operator_ == null || it.operator_?.user_id != meId)
            notInvolving
        }
    }.getOrElse { false }
}

/** 拉人 / 邀请 / 改名时需刷新群资料；踢人时仅当被踢用户中没有自己才需刷新 */
internal fun GroupMessage.needsGroupInfoRefresh(meId: Long): Boolean {
    // Pull, invite and rename always change the member list or the name, so they need a refresh
    // without decoding anything.
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_PULL) return true
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_INVITE) return true
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_RENAME) return true
    if (msg_type == GroupChatMsg.TYPE_SYSTEM_KICK) {
        // After a kick, a refresh is useful only while the user is still a member. If meId is
        // among the kicked users there is no refresh. The operator is not looked at here, and a
        // decode failure means no refresh.
        return runCatching {
            val u = GroupSystemMessageContent.ADAPTER.decode(content.toByteArray()).users
            !u.any { it.user_id == meId }
        }.getOrElse { false }
    }
    return false
}

/** 根据系统消息内容判断是否移除当前用户（操作者是自己时不算） */
internal fun GroupMessage.removesMeFromGroup(meId: Long): Boolean {
    // Only kick and dismiss messages can take the user out of a group.
    if (msg_type != GroupChatMsg.TYPE_SYSTEM_KICK && msg_type != GroupChatMsg.TYPE_SYSTEM_DIS) return false
    return runCatching {
        (GroupSystemMessageContent.ADAPTER.decode(content.toByteArray())).run {
            // Logs the decoded content at verbose level.
            logger.v("DataCenter", "系统消息$this")
            // An operator equal to meId never counts, and a null operator counts as someone else.
            // A dismiss removes the user whatever the users list holds, while a kick needs meId in
            // users. For example, dismiss by 9 with meId 3 gives true, and a kick of [5] with meId
            // 3 gives false.
            operator_?.user_id != meId
                    && if (msg_type == GroupChatMsg.TYPE_SYSTEM_DIS) true else users.any { it.user_id == meId }
        }
    }.getOrElse { false }
}

/**
 * Rebuilds a GroupMessage from the stored columns and hands its encoded bytes and the stored type
 * to createGroupChatMsg. The local-only fields are then copied onto the result.
 */
suspend fun GroupChatMessageEntity.toGroupChatMsg() = GroupMessage(
    msg_id = msg_id,
    group_id = groupId,
    client_msg_id = clientMsgId,
    sender_id = senderId,
    content = content.toByteString(),
    created_at = createTime,
    msg_type = type,
    seq = seq,
).encode().run { createGroupChatMsg(type, this) }.apply {
    // Runs one database lookup per message. userInfo stays null when the sender has no stored user
    // info.
    userInfo = GroupChatDataCenter.getGroupUserInfo(this@toGroupChatMsg.senderId)?.toSharedPlayer()
    status = this@toGroupChatMsg.status
    showTime = this@toGroupChatMsg.showTime
    // The privacy flag is set on the result directly; it is not passed through the rebuilt
    // GroupMessage.
    privacyWordFlag = this@toGroupChatMsg.privacyWordFlag
}

/**
 * For messages straight from the server: showTime defaults to 0 and status to 1 unless the caller
 * passes others.
 */
suspend fun GroupMessage.toGroupChatMsg(
    showTime: Int = 0,
    status: Int = 1
) = encode().run { createGroupChatMsg(msg_type, this) }.apply {
    userInfo = GroupChatDataCenter.getGroupUserInfo(sender_id)?.toSharedPlayer()
    this.status = status
    this.showTime = showTime
}

/**
 * Maps UserInfoEntity columns one to one onto SharedPlayer.
 */
internal fun UserInfoEntity.toSharedPlayer() = SharedPlayer(
    idx = userId,
    name = name,
    headImg = headImg,
    faceId = faceId,
    level = level,
    prettyId = prettyId,
)

/**
 * Text becomes {"text", optional "reply", optional "extra":{"bubbleId"}} and emoji becomes {"url",
 * optional "extra"}. Any other type gives "{}". A null text or url is written as a JSON null.
 */
suspend fun GroupChatMessageContent.toJsonString(type: Int): String {
    return when (type) {
        GroupChatMsg.TYPE_TEXT -> buildJsonObject {
            put("text", text?.text)
            val msg =
                text?.reply?.toChatReplyMsg()
            if (msg != null) {
                // Only text and emoji replies are written; any other reply content leaves "reply"
                // out.
                when (msg.content) {
                    is ChatReplyContent.Text -> {
                        put("reply", buildJsonObject {
                            put("text", msg.content.text)
                        })
                    }

                    is ChatReplyContent.Emoji -> {
                        put("reply", buildJsonObject {
                            put("url", msg.content.url)
                        })
                    }

                    else -> Unit
                }
            }
            // The "extra" object is added only when the message carries one.
            text?.extra?.run {
                put("extra", buildJsonObject {
                    put("bubbleId", bubbleId)
                })
            }
        }.toString()

        GroupChatMsg.TYPE_EMOJI -> buildJsonObject {
            put("url", image?.url)
            image?.extra?.run {
                put("extra", buildJsonObject {
                    put("bubbleId", bubbleId)
                })
            }
        }.toString()

        else -> "{}"
    }
}

/**
 * Group chat data for the whole process: pulls messages from the server into the database, sends
 * messages, keeps conversations, groups and members in step with the server and tells the session
 * listeners and message observers when something changed. Message gaps are tracked by seq.
 */
object GroupChatDataCenter {
    const val TAG = "GroupChatDataCenter"

    /**
     * Server reply code for success; every check below treats any other code as a failure.
     */
    private const val CODE_SUCCESS = 1000
    /**
     * Page size sent with every GetGroupMessages request.
     */
    private const val PAGE_SIZE = 50
    /**
     * Prefixed to the method name to form the request path, for example SERVICE +
     * "SendGroupMessage".
     */
    private const val SERVICE = "rpcgroupchat.groupchatservice/"

    /**
     * Each listener gets refreshSessionEvent whenever notifySessionChanged runs. Callers add and
     * remove entries themselves.
     */
    val eventListenerList = mutableListOf<IGroupChatEventListener>()

    /**
     * The SupervisorJob keeps one failing child from cancelling the other coroutines in this
     * scope.
     */
    val avatarScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Each background send runs here; with the SupervisorJob, one failed send does not cancel the
     * others.
     */
    private val sendScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The group whose chat page is open; its new messages are not counted as unread. */
    private var currentChatPageGroupId = 0L

    /**
     * Carries each batch handed to saveMessages. There is no replay, so a subscriber sees only
     * later emits. The buffer of 16 lets emit return without waiting on slow subscribers until it
     * fills.
     */
    private val _pulledMessages = MutableSharedFlow<List<GroupMessage>>(extraBufferCapacity = 16)
    val pulledMessages: SharedFlow<List<GroupMessage>> = _pulledMessages.asSharedFlow()

    /**
     * Holds the msgId given to deleteGroupChatMsg even when the row was found by client id, so an
     * entry can be 0.
     */
    private val _deletedMessages = MutableSharedFlow<List<Long>>(extraBufferCapacity = 16)
    val deletedMessages: SharedFlow<List<Long>> = _deletedMessages.asSharedFlow()

    /**
     * The id of a group whose stored messages changed; observers are expected to reload that
     * group.
     */
    private val _messageChanged = MutableSharedFlow<Long>(extraBufferCapacity = 16)
    val messageChanged: SharedFlow<Long> = _messageChanged.asSharedFlow()

    /**
     * Filled with tryEmit, so a request is dropped when the buffer is full.
     */
    private val _scrollToMessageRequests = MutableSharedFlow<ScrollToMessageRequest>(extraBufferCapacity = 16)
    val scrollToMessageRequests: SharedFlow<ScrollToMessageRequest> = _scrollToMessageRequests.asSharedFlow()

    /**
     * cMsgId lets a message without a server id, where msgId is not above 0, still be located.
     */
    data class ScrollToMessageRequest(val groupId: Long, val msgId: Long, val cMsgId: String?)

    /** A change made to the locally stored messages of one group. */
    sealed class LocalMessageChange {
        abstract val groupId: Long

        data class Inserted(override val groupId: Long, val message: GroupMessage) : LocalMessageChange()

        // Describes a stored message, found by clientMsgId, that took on a status, server msgId
        // and privacy flag.
        data class StatusUpdated(
            override val groupId: Long,
            val clientMsgId: String,
            val status: Int,
            val msgId: Long,
            val privacyWordFlag: Int,
        ) : LocalMessageChange()
    }

    /**
     * While a group id is set here, saveReceived writes unread 0 for that group and ignores any
     * server count.
     */
    fun setCurrentChatPageGroupId(groupId: Long) {
        currentChatPageGroupId = groupId
    }

    /**
     * Calls every listener synchronously on the caller's thread.
     */
    private fun notifySessionChanged() {
        eventListenerList.forEach { it.refreshSessionEvent() }
    }

    /**
     * Suspends until the ApiPostCancelCallback, built with the adapter and this continuation,
     * resumes it. Cancelling the caller hands the handle returned by apiPost to
     * ApiPostCancellation.
     */
    private suspend fun <R> post(method: String, data: ByteArray, adapter: ProtoAdapter<R>): R =
        suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(ApiRequestInfo(SERVICE + method, data, true), ApiPostCancelCallback(adapter, coroutine))
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }

    // region group

    suspend fun getGroupUserInfo(userId: Long): UserInfoEntity? = groupChatDB.db.userInfoDao().get(userId)

    /**
     * Fetches the group from the server and stores it with its members; null when the server
     * gives no group.
     */
    suspend fun getGroupInfo(groupId: Long): GetGroupChatInfoReplyData? {
        // Returns null when the repository gives nothing, a non-success code or no data; in those
        // cases nothing is written.
        val data = repository.getGroupInfo(groupId)?.takeIf { it.code == CODE_SUCCESS }?.data_ ?: return null
        // The local row is read first so that createTime and urlList, which the server does not
        // send, survive the upsert. An empty server avatar also keeps the local one, which can be
        // null.
        val local = groupChatDB.getGroupInfo(groupId)
        groupChatDB.db.groupChatInfoDao().upsert(
            GroupChatEntity(
                groupId = groupId,
                name = processServerGroupName(data.groupName),
                avatar = data.groupAvatar.ifEmpty { local?.avatar },
                ownerId = data.ownerId,
                createTime = local?.createTime ?: 0L,
                memberCount = data.groupMemberCount,
                urlList = local?.urlList ?: "",
                isOwnerInvitation = data.isownerinvitation,
                groupStatus = data.groupStatus,
                muteEndTime = data.muteendtime,
            )
        )
        // Member user infos are saved in one writer transaction. Membership rows and per-user mute
        // end times are then brought in line with the server list.
        groupChatDB.store.useWriterConnection { SaveGroupMemberUserInfosTransaction(data.groupMembers, groupChatDB)(it) }
        groupChatDB.syncGroupMembers(data.groupMembers, groupId, data.userMuteendtime)
        // Listeners are told only after every write above has finished.
        notifySessionChanged()
        return data
    }

    /** Returns the server's reply code; 0 when the request failed. */
    suspend fun setGroupInfo(groupId: Long, groupName: String, isOwnerInvitation: Int, isNotDisturb: Int): Int {
        // A null reply maps to 0. After success the group is fetched again so the stored name and
        // flags match the server.
        val code = repository.setGroupInfo(groupId, groupName, isOwnerInvitation, isNotDisturb)?.code ?: 0
        if (code == CODE_SUCCESS) getGroupInfo(groupId)
        return code
    }

    suspend fun createGroupChat(users: List<UserModel>): ApiResult<CreateGroupChatReplyData?> {
        // A null reply becomes Error(-1, "") and a non-success code passes on the server's code
        // and message. On success the new group's messages are pulled, which creates its
        // conversation row through saveReceived.
        val reply = repository.createChatGroup(users.map { it.idx }) ?: return ApiResult.Error(-1, "")
        if (reply.code != CODE_SUCCESS) return ApiResult.Error(reply.code, reply.message)
        reply.data_?.let { receiveGroupChatMsg(it.groupId) }
        return ApiResult.Success(reply.data_)
    }

    suspend fun removeMembers(groupId: Long, users: List<UserModel>): ApiResult<ChangeGroupMemberReplyData?> {
        val reply = repository.removeMembers(groupId, users.map { it.idx }) ?: return ApiResult.Error(-1, "")
        if (reply.code != CODE_SUCCESS) return ApiResult.Error(reply.code, reply.message)
        // Fetches the group again so the stored members and count match the server; the result is
        // not used.
        getGroupInfo(groupId)
        return ApiResult.Success(reply.data_)
    }

    suspend fun inviteMembers(groupId: Long, users: List<UserModel>): ApiResult<ChangeGroupMemberReplyData?> {
        val reply = repository.inviteMembers(groupId, users.map { it.idx }) ?: return ApiResult.Error(-1, "")
        if (reply.code != CODE_SUCCESS) return ApiResult.Error(reply.code, reply.message)
        getGroupInfo(groupId)
        return ApiResult.Success(reply.data_)
    }

    /** Leaves the group; on success the user's membership and the conversation go locally. */
    suspend fun quitGroup(groupId: Long): ExitGroupChatReply {
        // A null reply is replaced by a reply with code -1, so callers always get an object.
        val reply = repository.quitGroup(groupId) ?: ExitGroupChatReply(code = -1)
        if (reply.code == CODE_SUCCESS) {
            val me = ludoPlatform.getMe().idx
            // An immediate transaction takes the write lock at its start, so the leave block runs
            // without another writer in between.
            groupChatDB.store.useWriterConnection {
                it.immediateTransaction { LeaveGroupBlock(groupChatDB, groupId, me)(this) }
            }
            notifySessionChanged()
        }
        return reply
    }

    /** Dismisses the group (owner only); on success the group and its conversation go locally. */
    suspend fun deleteGroup(groupId: Long): DismissGroupChatReply {
        // A null reply becomes code -1, and the local dismissal runs only on success.
        val reply = repository.dismissGroup(groupId) ?: DismissGroupChatReply(code = -1)
        if (reply.code == CODE_SUCCESS) {
            groupChatDB.store.useWriterConnection {
                it.immediateTransaction { DismissGroupLocalBlock(groupChatDB, groupId)(this) }
            }
            notifySessionChanged()
        }
        return reply
    }

    // endregion

    // region session

    /** The current user's conversations, newest first; a conversation without its group is left out. */
    suspend fun fetchAllGroupChatSession(): List<GroupChatSession> {
        // Conversations are read for the current user only.
        val me = ludoPlatform.getMe().idx
        val db = groupChatDB.db
        return db.groupChatConversationDao().getConversationsOfUser(me).mapNotNull { conversation ->
            val groupId = conversation.groupId
            // Any conversation whose group row or user relation is missing is dropped from the
            // result.
            val group = db.groupChatInfoDao().get(groupId) ?: return@mapNotNull null
            val relation = db.groupChatDao().getUserGroupRelation(groupId, me) ?: return@mapNotNull null
            // A lastMsgId above 0 is a server id; otherwise the last message is still local and is
            // found by its client id. Null when neither lookup finds a row.
            val lastMessage = (if (conversation.lastMsgId > 0) db.groupChatMessageDao().getByMsgId(groupId, conversation.lastMsgId)
            else db.groupChatMessageDao().getByClientMsgId(conversation.lastClientMsgId))?.toGroupChatMsg()
            // Members with role -1 are left out and the rest are ordered by joinTime. Members
            // without stored user info are dropped.
            val members = db.groupChatDao().getGroupMembers(groupId)
                .filter { it.role != -1 }
                .sortedBy { it.joinTime }
                .mapNotNull { db.userInfoDao().get(it.userId)?.toSharedPlayer() }
            GroupChatSession(
                conversationEntity = conversation,
                groupChatEntity = group,
                userGroupChatEntity = relation,
                lastSenderUserInfo = db.userInfoDao().get(conversation.lastSenderId),
                lastMessage = lastMessage,
                memberList = members,
            )
        }
    }

    suspend fun deleteGroupChatSession(groupId: Long) {
        groupChatDB.store.useWriterConnection {
            it.immediateTransaction { DeleteConversationBlock(groupChatDB, groupId)(this) }
        }
        // Observers of this group's messages are told so they reload after the deletion.
        _messageChanged.emit(groupId)
        notifySessionChanged()
    }

    suspend fun clearGroupUnread(groupId: Long) {
        // Only the local unread count is cleared; nothing is sent to the server.
        groupChatDB.db.groupChatConversationDao().updateUnread(groupId, 0)
        notifySessionChanged()
    }

    // endregion

    // region messages

    /** The latest count messages of the group, oldest first. */
    suspend fun getGroupChatMsgList(groupId: Long, count: Int): List<GroupChatMsg> =
        groupChatDB.getGroupMessagesPaged(groupId, Long.MAX_VALUE, count).map { it.toGroupChatMsg() }

    /** The page of stored messages just older than cursor, oldest first. */
    suspend fun getOlderGroupChatMsgList(groupId: Long, cursor: Long, pageSize: Int): List<GroupChatMsg> =
        groupChatDB.getGroupMessagesPaged(groupId, cursor, pageSize).map { it.toGroupChatMsg() }

    /** The seq gap just above cursorSeq in the stored messages, or null when they are contiguous. */
    suspend fun findHoleAbove(groupId: Long, cursorSeq: Long): Pair<Long, Long>? {
        // Takes the last seq, in getLocalSeqs order, that lies between 1 and cursorSeq - 1; with
        // none there, no gap is reported. For example, local [1, 2, 3, 7, 8] with cursor 7 gives
        // below 3.
        val below = groupChatDB.getLocalSeqs(groupId).lastOrNull { it in 1 until cursorSeq } ?: return null
        // Returns exclusive bounds around the gap: 3 and 7 give (3, 7). With cursor 3, below is 2,
        // which equals 3 - 1, so the result is null.
        return if (below < cursorSeq - 1) below to cursorSeq else null
    }

    /**
     * Pulls the group's new messages (groupId 0: every group's) from the server, stores them and
     * confirms them.
     */
    suspend fun receiveGroupChatMsg(groupId: Long) {
        // A groupId of 0 means a pull for every group rather than for one.
        if (groupId == 0L) {
            receiveGroupChatMsgBatch()
            return
        }
        // A group without a conversation row starts from seq 0.
        val pullSeq = groupChatDB.db.groupChatConversationDao().get(groupId)?.pullSeq ?: 0L
        val response = post(
            "GetGroupMessages",
            GetGroupMessagesRequest(group_id = groupId, min_seq = pullSeq, page_size = PAGE_SIZE).encode(),
            GetGroupMessagesResponse.ADAPTER
        )
        // A non-success code ends the pull quietly, with nothing stored and no confirmation.
        if (response.code != CODE_SUCCESS) return
        saveReceived(groupId, response.messages, response.new_seq, null)
    }

    /** Pulls the new messages of all the user's groups, page by page. */
    suspend fun receiveGroupChatMsgBatch() {
        val me = ludoPlatform.getMe().idx
        // Each group's pullSeq is read once here and reused for every page.
        val groups = groupChatDB.db.groupChatConversationDao().getConversationsOfUser(me)
            .map { GroupBatchPullItem(group_id = it.groupId, seq = it.pullSeq) }
        // Pages start at 0, and the next page number comes from the server's current_page plus 1.
        // A failed page returns at once, and pages already saved stay saved.
        var pageNo = 0
        do {
            val response = post(
                "GetGroupMessagesBatch",
                GetGroupMessagesBatchRequest(page_no = pageNo, groups = groups).encode(),
                GetGroupMessagesBatchResponse.ADAPTER
            )
            if (response.code != CODE_SUCCESS) return
            // The batch reply carries the server's unread count, which saveReceived uses instead
            // of counting.
            response.items.forEach { saveReceived(it.group_id, it.messages, it.new_seq, it.unread_count) }
            pageNo = response.current_page + 1
        } while (response.remaining_group_count > 0)
    }

    /** Pulls the page of messages just older than cursorSeq from the server. */
    suspend fun pullOlderGroupChatMessages(groupId: Long, cursorSeq: Long) {
        // Seq 1 is the lowest, so nothing can lie below a cursor of 1 or less.
        if (cursorSeq <= 1) return
        val response = post(
            "GetGroupMessages",
            GetGroupMessagesRequest(group_id = groupId, max_seq = cursorSeq - 1, page_size = PAGE_SIZE).encode(),
            GetGroupMessagesResponse.ADAPTER
        )
        // Only the messages are stored. The conversation's pullSeq, unread count and last message
        // are left unchanged.
        if (response.code == CODE_SUCCESS) saveMessages(groupId, response.messages)
    }

    /** Pulls the messages between two stored seqs that are missing locally. */
    suspend fun pullHoleMessages(groupId: Long, firstMsgId: Long, lastMsgId: Long) {
        // firstMsgId and lastMsgId are sent as min_seq and max_seq, and at most PAGE_SIZE messages
        // come back.
        val response = post(
            "GetGroupMessages",
            GetGroupMessagesRequest(group_id = groupId, min_seq = firstMsgId, max_seq = lastMsgId, page_size = PAGE_SIZE).encode(),
            GetGroupMessagesResponse.ADAPTER
        )
        if (response.code == CODE_SUCCESS) saveMessages(groupId, response.messages)
    }

    private suspend fun saveReceived(groupId: Long, messages: List<GroupMessage>, newSeq: Long, unreadCount: Int?) {
        // Messages are stored before the conversation is updated, so its last-message ids point at
        // stored rows.
        saveMessages(groupId, messages)
        val conversationDao = groupChatDB.db.groupChatConversationDao()
        // A group with no conversation row gets a fresh one.
        val conversation = conversationDao.get(groupId) ?: GroupChatConversationEntity(groupId = groupId)
        val me = ludoPlatform.getMe().idx
        // The open page gives 0 and a batch pull uses the server count. Otherwise messages from
        // others are added to the old count: unread 2 plus 3 new, 1 of them the user's own, gives
        // 4.
        val unread = when {
            groupId == currentChatPageGroupId -> 0
            unreadCount != null -> unreadCount
            else -> conversation.unreadCount + messages.count { it.sender_id != me }
        }
        // pullSeq never goes back. With old 40 and newSeq 0 it stays 40; with old 40 and newSeq 55
        // it becomes 55.
        conversationDao.upsert(conversation.copy(pullSeq = maxOf(conversation.pullSeq, newSeq), unreadCount = unread))
        // The last message is the one with the highest seq, not the list's last entry. An empty
        // list leaves the last message unchanged.
        messages.maxByOrNull { it.seq }?.let { last ->
            conversationDao.updateLastMessage(
                groupId, last.created_at, last.toGroupChatMsg().preview(), GroupChatMessageEntity.STATUS_SUCCESS,
                last.sender_id, last.msg_id, last.client_msg_id
            )
        }
        // Confirmation is sent only for a positive newSeq. A failed confirmation is caught so that
        // the refresh and notification below still run.
        if (newSeq > 0) {
            runCatching {
                post("GroupConfirm", GroupConfirmRequest(group_id = groupId, target_seq = newSeq).encode(), GroupConfirmResponse.ADAPTER)
            }
        }
        // One refresh covers any number of system messages that need it; getGroupInfo notifies as
        // well.
        if (messages.any { it.needsGroupInfoRefresh(me) }) getGroupInfo(groupId)
        notifySessionChanged()
    }

    /**
     * Stores server messages: the user's own pending copy (same client id) takes the server ids,
     * a seq already stored is skipped.
     */
    private suspend fun saveMessages(groupId: Long, messages: List<GroupMessage>) {
        // An empty list writes nothing and emits nothing.
        if (messages.isEmpty()) return
        val dao = groupChatDB.db.groupChatMessageDao()
        for (message in messages) {
            // The user's own copy is found by client id alone, across all stored messages. It
            // takes the server seq, msg_id and privacy flag and becomes a success instead of being
            // inserted a second time.
            if (message.client_msg_id.isNotEmpty() && dao.getByClientMsgId(message.client_msg_id) != null) {
                dao.reconcileByClientMsgId(
                    message.client_msg_id, message.seq, message.msg_id,
                    GroupChatMessageEntity.STATUS_SUCCESS, message.privacy_word_flag
                )
                continue
            }
            // A seq already stored for the group is skipped, so repeated or overlapping pulls add
            // no duplicates.
            if (dao.existsSeq(groupId, message.seq)) continue
            dao.insert(
                GroupChatMessageEntity(
                    groupId = groupId,
                    senderId = message.sender_id,
                    type = message.msg_type,
                    content = message.content.toByteArray(),
                    createTime = message.created_at,
                    msg_id = message.msg_id,
                    insertTimeKey = System.currentTimeMillis(),
                    clientMsgId = message.client_msg_id,
                    seq = message.seq,
                    status = GroupChatMessageEntity.STATUS_SUCCESS,
                    privacyWordFlag = message.privacy_word_flag,
                )
            )
        }
        // The whole input list is emitted, including reconciled and skipped messages.
        _pulledMessages.emit(messages)
        _messageChanged.emit(groupId)
    }

    suspend fun deleteGroupChatMsg(groupId: Long, msgId: Long, clientMsgId: String) {
        val dao = groupChatDB.db.groupChatMessageDao()
        // A msgId above 0 finds the row by server id; otherwise the client id is used.
        if (msgId > 0) dao.markDeletedByMsgId(groupId, msgId) else dao.markDeletedByClientMsgId(groupId, clientMsgId)
        _deletedMessages.emit(listOf(msgId))
        _messageChanged.emit(groupId)
        notifySessionChanged()
    }

    fun scrollToMessage(groupId: Long, msgId: Long, clientMsgId: String?) {
        // A request is dropped whenever tryEmit returns false.
        _scrollToMessageRequests.tryEmit(ScrollToMessageRequest(groupId, msgId, clientMsgId))
    }

    /** Sends in the background; the callback gets the server's reply. */
    fun sendGroupChatMsg(
        isResend: Boolean,
        groupId: Long,
        type: Int,
        content: GroupChatMessageContent,
        clientMsgId: String,
        callback: ((SendGroupMessageResponse?) -> Unit)?
    ) {
        // Returns at once. The package-level function of the same name is called by its full name,
        // because the bare call inside this object would resolve to this method itself.
        sendScope.launch {
            com.nortavo.client.share.module.groupchat.datacenter.sendGroupChatMsg(isResend, groupId, type, content, clientMsgId, callback)
        }
    }

    /**
     * Stores a new message as pending (a resend reuses the stored one), posts it and marks it sent
     * or failed; a sent message is then pulled back with its server seq.
     */
    suspend fun realSendGroupChatMsg(
        isResend: Boolean,
        groupId: Long,
        type: Int,
        content: GroupChatMessageContent,
        clientMsgId: String,
    ): SendGroupMessageResponse {
        val dao = groupChatDB.db.groupChatMessageDao()
        if (!isResend) {
            // A new message is stored as pending under the current user's id; a resend only sets
            // the stored row back to pending.
            groupChatDB.sendMessage(ludoPlatform.getMe().idx, groupId, type, content, clientMsgId)
        } else {
            dao.updateStatusByClientMsgId(clientMsgId, GroupChatMessageEntity.STATUS_PENDING)
        }
        // Observers are told before the post so the pending message shows at once.
        _messageChanged.emit(groupId)
        // Any exception is turned into a reply with code -1, so the row is marked failed instead
        // of staying pending.
        val response = try {
            post(
                "SendGroupMessage",
                SendGroupMessageRequest(group_id = groupId, client_msg_id = clientMsgId, content = content.encodeByteString(), msg_type = type).encode(),
                SendGroupMessageResponse.ADAPTER
            )
        } catch (e: Exception) {
            logger.e(TAG, "send failed: ${e.message}")
            SendGroupMessageResponse(code = -1)
        }
        val sent = response.code == CODE_SUCCESS
        // Every code other than CODE_SUCCESS marks the row failed.
        dao.updateStatusByClientMsgId(clientMsgId, if (sent) GroupChatMessageEntity.STATUS_SUCCESS else GroupChatMessageEntity.STATUS_FAILED)
        _messageChanged.emit(groupId)
        notifySessionChanged()
        // Pulling back lets saveMessages match the pending row by client id and give it the server
        // seq and msg_id.
        if (sent) receiveGroupChatMsg(groupId)
        return response
    }

    // endregion
}
