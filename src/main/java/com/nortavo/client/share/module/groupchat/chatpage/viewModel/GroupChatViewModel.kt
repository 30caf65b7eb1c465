/*
 * Holds the screen state for one group's chat page and turns user input into send, reply, report,
 * delete and scroll actions. At construction it gets a message observer bound to groupId from the
 * group chat module, then launches collectors on that observer's flows and a listener for
 * reply-click events. Incoming message lists are mirrored into messageList, and list changes reach
 * the view as numbered PartialUpdate actions carried in the state. The shared flags isRefreshing
 * and isJumping decide whether a new list scrolls to the bottom or keeps the reader's position.
 * When the group is found disbanded or the user is no longer a member, checkGroupStatus ends the
 * session once and the state update for that emission is skipped.
 */
package com.nortavo.client.share.module.groupchat.chatpage.viewModel

import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.common.data.NativeInputResp
import com.nortavo.client.share.common.data.NativeReportMessage
import com.nortavo.client.share.common.data.NativeReportReq
import com.nortavo.client.share.di.groupChatDB
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.chatpage.data.ChatReplyMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.client.share.module.groupchat.chatpage.data.SystemChatKickMsg
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatMessageObserver
import com.nortavo.client.share.module.groupchat.datacenter.MessageItemChange
import com.nortavo.groupchat.proto.FaceContent
import com.nortavo.groupchat.proto.GetGroupChatInfoReplyData
import com.nortavo.groupchat.proto.GroupChatMessageContent
import com.nortavo.groupchat.proto.GroupMemberData
import com.nortavo.groupchat.proto.MsgExtra
import com.nortavo.groupchat.proto.ReplyMessageContent
import com.nortavo.groupchat.proto.TextContent

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.Clock

import okio.ByteString

class GroupChatViewModel(private val groupId: Long) : BaseViewModel<GroupChatViewState>() {

    /**
     * Source of every flow this view model collects; it has to be assigned in init before
     * setupObservers runs, because each observer reads it.
     */
    private val messageObserver: GroupChatMessageObserver

    /**
     * Mirrors messageObserver.isLoadingMore. While it is true, loadMore calls are ignored, and a
     * new message list keeps the reader's position instead of scrolling to the bottom.
     */
    private var isRefreshing = false
    /**
     * Set when a reply click targets a message outside the loaded list and a jump is requested
     * from the data center; cleared when scrollToMessageId emits. While set, list refreshes
     * neither scroll to the bottom nor restore the pre-load position.
     */
    private var isJumping = false

    /**
     * Local copy of the filtered message list; the indices sent in ScrollTo and FlushItem actions
     * are positions in this list.
     */
    private val messageList = mutableListOf<GroupChatMsg>()

    /**
     * Makes the leave/disband handling in checkGroupStatus run only once per view model, even
     * though several collectors can detect the same condition.
     */
    private var didToast = false

    // 用于追踪局部更新的序号
    private var partialUpdateSeq = 0L

    /**
     * The initial state carries only the group id; group info, members and messages arrive later
     * through the collectors.
     */
    override fun initialViewState() = GroupChatViewState(groupId)

    init {
        messageObserver = LudoShareUnit.getGroupChatModule().observeGroupChatMessages(groupId, DEFAULT_PAGE_SIZE, this)
        setupObservers()
    }

    // region ==================== Public API ====================
    fun handleInputText(content: String?) {
        // A null content is parsed as an empty string, and a null parse result drops the input.
        // Type -1 only mirrors the typed text into state, 1 sends text, 2 sends a face message,
        // and 3 sets the list's bottom padding.
        val input = NativeInputResp.fromJsonString(content ?: "") ?: return
        when (input.type) {
            -1 -> updateState { copy(inputText = input.value) }
            1 -> handleSendTextMessage(input.value)
            2 -> handleSendEmojiMessage(input.value)
            3 -> handleListPadding(input.value)
            else -> logger.d(TAG, "handleInputText: unknown type ${input.type}")
        }
    }

    /**
     * Replaces the whole keyboard state, so a call that omits isEmoji resets the emoji flag to
     * false.
     */
    fun updateKeyboardState(isActive: Boolean, isEmoji: Boolean = false) {
        updateState { copy(keyboardState = KeyboardState(isActive, isEmoji)) }
    }

    fun loadMore() {
        if (isRefreshing) return // 加载中直接返回
        // The first message with a positive msg_id is the oldest server-confirmed one. With none
        // there is nothing to page back from, so the flag is cleared and no load starts.
        val msg = messageList.firstOrNull { it.msg_id > 0L }
        if (msg == null) {
            isRefreshing = false
            return
        }
        // Set before the request so a second call returns early; observeLoadingState later
        // overwrites it from isLoadingMore.
        isRefreshing = true
        messageObserver.loadMore()
    }

    fun pullMsg() {
        // The call runs in the view model scope and its result is not used here; any list change
        // arrives through the observer flows.
        scope.launch { GroupChatDataCenter.receiveGroupChatMsg(groupId) }
    }

    fun resendMessage(message: GroupChatMsg) {
        try {
            // Rebuilds the content from the stored raw bytes and sends it again with isRetry set
            // and the original client_msg_id. A decode or send failure is only logged.
            val messageContent = GroupChatMessageContent.ADAPTER.decode(message.rawContent)
            sendMessage(true, message.msg_type, messageContent, message.client_msg_id)
        } catch (e: Exception) {
            logger.e(TAG, "Error resending message ${message.msg_id}: ${e.message}")
        }
    }

    fun loadGroupInfo(targetGroupId: Long) {
        // Requests for another group are ignored. A fetched info with groupStatus 1 goes through
        // checkGroupStatus as disbanded and is not stored. Otherwise it replaces groupChatInfo
        // entirely, and a null result leaves the state unchanged.
        if(targetGroupId != this.groupId) return
        scope.launch {
            val groupChatInfo = GroupChatDataCenter.getGroupInfo(targetGroupId)
            groupChatInfo?.let {
                logger.d(TAG, "loadGroupInfo: groupId=$targetGroupId, info=$it")
                val isDisbanded = groupChatInfo.groupStatus == 1
                if (checkGroupStatus(isDisbanded = isDisbanded)) return@launch
                updateState { val state = this; state.copy(groupChatInfo = it) }
            }
        }
    }

    fun replyMessage(message: GroupChatMsg?) {
        // A non-null message activates the keyboard and keeps its emoji flag; clearing the reply
        // with null leaves the keyboard state as it is.
        updateState { val state = this;
            state.copy(
                replyMessage = message,
                keyboardState = if (message != null) state.keyboardState.copy(isActive = true) else state.keyboardState
            )
        }
    }

    fun deleteMessage(msg: GroupChatMsg) {
        scope.launch {
            // messageList is not touched here; it changes only when the observer flows emit a new
            // list.
            GroupChatDataCenter.deleteGroupChatMsg(groupId, msg.msg_id, msg.client_msg_id)
        }
    }

    fun reportMessage(message: GroupChatMsg) {
        // The report context keeps only messages with status 1 and a positive seq. Of those, it
        // keeps text messages plus the reported message itself, whatever that message's type.
        val sourceList = messageList.filter { msg ->
            msg.status == 1 &&
                    msg.seq > 0L &&
                    (msg.msg_type == GroupChatMsg.TYPE_TEXT || msg.msg_id == message.msg_id)
        }
        // Group name and avatar fall back to empty strings when group info has not been loaded
        // yet.
        val req = NativeReportReq(
            source = REPORT_SOURCE_GROUP_CHAT,
            groupId = message.group_id,
            groupName = stateValue.groupChatInfo?.groupName ?: "",
            groupAvatar = stateValue.groupChatInfo?.groupAvatar ?: "",
            groupMessageList = getReportContextList(sourceList, message.msg_id),
            reportUserId = ludoPlatform.getMe().idx.toInt(),
            beReportedUserId = message.sender_id.toInt(),
            beReportedUserName = message.userInfo?.name ?: "",
            beReportedUserAvatar = message.userInfo?.headImg ?: "",
        )
        // The keyboard-hide event goes out before the report page is shown, and the request is
        // handed to the platform as a JSON string.
        sendEvent(EventConst.EVENT_GROUP_CHAT_HIDE_KEYBOARD, groupId)
        ludoPlatform.showGroupChatReport(REPORT_SOURCE_GROUP_CHAT, req.toJsonString())
    }

    fun clearUnread() {
        scope.launch { GroupChatDataCenter.clearGroupUnread(groupId) }
    }
    // endregion

    // region ==================== Partial Update ====================
    private fun notifyPartialUpdate(action: PartialUpdate) {
        // The counter rises on every call, so two equal actions still produce different state
        // values, and the view can tell a repeated action from one it has already handled.
        val seq = ++partialUpdateSeq
        updateState { val state = this; state.copy(partialUpdateAction = seq to action) }
    }
    // endregion

    // region ==================== Observers ====================
    private fun setupObservers() {
        // Each collector is launched in scope during init; they run side by side and share
        // messageList, isRefreshing, isJumping and didToast.
        observeGroupInfo()
        observeGroupMembers()
        observeMessages()
        observeMessageItemChanges()
        observeReplyEvents()
        observeScrollToMessage()
        observeLoadingState()
    }

    private fun observeLoadingState() {
        scope.launch {
            // Each false emission ends the view's refresh through an EndRefresh action; a true
            // emission only updates isRefreshing.
            messageObserver.isLoadingMore.collect { isLoading ->
                isRefreshing = isLoading
                if (!isLoading) {
                    notifyPartialUpdate(PartialUpdate.EndRefresh)
                }
            }
        }
    }

    private fun observeGroupInfo() {
        scope.launch {
            // collectLatest abandons work on an older info once a newer one arrives. Null infos
            // are skipped.
            messageObserver.groupInfo.collectLatest { info ->
                if (info == null) return@collectLatest
                val groupInfo = info.groupChatEntity
                val relation = info.userGroupChatEntity
                logger.d(TAG, "Received group info update: group=$groupInfo, relation=$relation")
                // A groupStatus of 1 is treated as disbanded and ends processing before the state
                // changes.
                val isDisbanded = groupInfo?.groupStatus == 1
                if (checkGroupStatus(isDisbanded = isDisbanded)) return@collectLatest
                updateState { val state = this;
                    // If no info is stored yet, a blank one holding only groupId is the base. Each
                    // field keeps its current value when the entity or that field is null.
                    val curInfo = state.groupChatInfo ?: GetGroupChatInfoReplyData(groupId = state.groupId)
                    state.copy(
                        groupChatInfo = curInfo.copy(
                            groupId = groupInfo?.groupId ?: curInfo.groupId,
                            groupName = groupInfo?.name?.takeIf { groupInfo != null } ?: curInfo.groupName,
                            groupAvatar = groupInfo?.avatar?.takeIf { groupInfo != null } ?: curInfo.groupAvatar,
                            groupMemberCount = groupInfo?.memberCount ?: curInfo.groupMemberCount,
                            ownerId = groupInfo?.ownerId ?: curInfo.ownerId,
                            isownerinvitation = groupInfo?.isOwnerInvitation ?: curInfo.isownerinvitation,
                            groupStatus = when {
                                // A relation role of -1 forces groupStatus 1 whatever the group
                                // entity says; otherwise status comes from the entity, or 0 when
                                // there is none.
                                relation?.role == -1 -> 1
                                else -> groupInfo?.groupStatus ?: 0
                            },
                            userMuteendtime = relation?.muteUntil ?: curInfo.userMuteendtime,
                            muteendtime = groupInfo?.muteEndTime ?: curInfo.muteendtime,
                            isnotdisturb = relation?.isNotDisturb?.let { it == 1 } ?: curInfo.isnotdisturb,
                        )
                    )
                }
            }
        }
    }

    private fun observeGroupMembers() {
        scope.launch {
            messageObserver.groupMembers.collectLatest { groupMembers ->
                if (groupMembers.isNotEmpty()) {
                    // Membership is checked only for a non-empty list. An empty list skips the
                    // check and still writes a member count of 0 and an empty member list.
                    val selfIdx = ludoPlatform.getMe().idx
                    val isInGroup = groupMembers.any { it.userInfoEntity.userId == selfIdx }
                    // Disband status is read from the observer's current group info value, so it
                    // reflects whichever info arrived last.
                    val groupInfo = messageObserver.groupInfo.value
                    val isDisbanded = groupInfo?.groupChatEntity?.groupStatus == 1
                    logger.d(TAG, "Received group members update: ${groupMembers.size} members, isInGroup=$isInGroup, isDisbanded=$isDisbanded")
                    // If the user is no longer in the group or it is disbanded, the member list is
                    // not stored.
                    if (checkGroupStatus(isInGroup, isDisbanded)) return@collectLatest
                }
                updateState { val state = this;
                    val curInfo = state.groupChatInfo ?: GetGroupChatInfoReplyData(groupId = state.groupId)
                    state.copy(
                        groupChatInfo = curInfo.copy(
                            groupMemberCount = groupMembers.size,
                            groupMembers = groupMembers.map { member ->
                                GroupMemberData(
                                    user_id = member.userInfoEntity.userId,
                                    name = member.userInfoEntity.name ?: "",
                                    headImg = member.userInfoEntity.headImg ?: "",
                                    role = when (member.userGroupChatEntity.role) {
                                        // Stored role 1 stays 1 and 2 becomes 0; any other value,
                                        // for example 3, becomes 2.
                                        1 -> 1L
                                        2 -> 0L
                                        else -> 2L
                                    },
                                    pretty_id = member.userInfoEntity.prettyId,
                                    join_time = member.userGroupChatEntity.joinTime,
                                )
                            },
                        )
                    )
                }
            }
        }
    }

    private fun observeMessages() {
        scope.launch {
            messageObserver.messages.collectLatest { messages ->
                logger.d(TAG, "Received message list update: ${messages.size} messages, local: ${messageList.size}")
                // Captured before the list is replaced. It is the oldest confirmed message before
                // a page load and is used afterwards to keep the reader's position.
                val earliestId = messageList.firstOrNull { it.msg_id > 0L }?.msg_id
                val selfIdx = ludoPlatform.getMe().idx
                // Kick system messages the current user may not see are removed before comparison,
                // so both lists are compared in the same filtered form.
                val filteredMessages = messages.filter { it !is SystemChatKickMsg || it.canBeSeenBy(selfIdx) }
                // The comparison checks only the size and a few fields per position, so a change
                // to any other field of a message does not trigger an update.
                if (isSameMessageList(messageList, filteredMessages)) {
                    logger.d(TAG, "Message list is the same as local, skipping update")
                    return@collectLatest
                }

                // 更新本地缓存
                messageList.clear()
                messageList.addAll(filteredMessages)

                // A new list scrolls to the bottom only when it was caused neither by paging back
                // nor by a jump to a replied message.
                val shouldScrollToBottom = !isRefreshing && !isJumping
                // 局部更新
                notifyPartialUpdate(PartialUpdate.FlushData(messageList.toList(), shouldScrollToBottom))

                // 上拉加载历史时，滚动到加载前的第一条消息
                if (isRefreshing && !isJumping && earliestId != null) {
                    // Example: earliestId sits at index 0 of 50 loaded messages. If 50 older
                    // messages are placed before it, it is now at index 50, and the list is
                    // scrolled there with alignType 1 and no animation.
                    val index = messageList.indexOfFirst { it.msg_id == earliestId }
                    if (index >= 0) {
                        notifyPartialUpdate(PartialUpdate.ScrollTo(index = index, alignType = 1, animate = false))
                    }
                }
            }
        }
    }

    private fun observeMessageItemChanges() {
        scope.launch {
            messageObserver.messageItemChanged.collect { change ->
                logger.d(TAG, "Received message item change: $change")
                // Inserted messages are appended to the list, while status updates touch a single
                // row.
                when (change) {
                    is MessageItemChange.Inserted -> handleMessageInserted(change.message)
                    is MessageItemChange.StatusUpdated -> handleMessageStatusChanged(change.clientMsgId, change.status)
                }
            }
        }
    }

    private fun observeReplyEvents() {
        observeEvent<ChatReplyMsg>(EventConst.GROUP_MSG_REPLY_CLICK, scope = scope) { res ->
            logger.d(TAG, "Received reply click event for msgId: $res.")
            res?.let { replyData ->
                val targetMsgId = replyData.msgId
                val targetClientMsgId = replyData.clientMsgId
                // A non-empty clientMsgId is matched first; msg_id is used only when clientMsgId
                // is empty.
                val index = messageList.indexOfFirst {
                    if (targetClientMsgId.isNotEmpty()) it.client_msg_id == targetClientMsgId else it.msg_id == targetMsgId
                }
                if (index >= 0) {
                    // 消息在当前列表中，直接滚动到该消息
                    notifyPartialUpdate(PartialUpdate.ScrollTo(index = index, alignType = 2, animate = false, suppressAutoScrollToBottom = true))
                    return@observeEvent
                }
                // When the message is not loaded, the database is checked first. Only an existing
                // message sets isJumping and asks the data center to scroll; a missing one does
                // nothing.
                scope.launch {
                    val exists = groupChatDB.existsGroupMessage(groupId, targetMsgId, targetClientMsgId)
                    if (exists) {
                        isJumping = true
                        GroupChatDataCenter.scrollToMessage(groupId, targetMsgId, targetClientMsgId)
                    }
                }
            }
        }
    }

    private fun observeScrollToMessage() {
        scope.launch {
            messageObserver.scrollToMessageId.collect { targetMsgId ->
                val index = messageList.indexOfFirst { it.msg_id == targetMsgId }
                logger.d(TAG, "scrollToMessageId: $targetMsgId, index: $index")
                // isJumping is cleared on every emission, even when the target is still not in
                // messageList and no scroll is sent.
                isJumping = false
                if (index >= 0) {
                    notifyPartialUpdate(PartialUpdate.ScrollTo(index = index, alignType = 2, animate = false, suppressAutoScrollToBottom = true))
                }
            }
        }
    }
    // endregion

    // region ==================== Message Handlers ====================
    private fun handleSendTextMessage(text: String) {
        // Blank text is not sent. The pending reply is read before the state clears the input and
        // the reply, so it still goes into the content.
        if (text.isBlank()) return
        val replyMessage = stateValue.replyMessage
        val messageContent = GroupChatMessageContent(
            text = TextContent(
                extra = MsgExtra(bubbleId = ludoPlatform.getMe().bubbleId),
                text = text,
                reply = replyMessage?.toReplyContent(),
            )
        )
        updateState { copy(inputText = "", replyMessage = null) }
        sendMessage(false, 1, messageContent)
    }

    private fun handleSendEmojiMessage(emoji: String) {
        if (emoji.isBlank()) return
        // Content starting with http is sent as a remote face and anything else as a local one,
        // both with msgType 2.
        val isUrl = emoji.startsWith("http")
        val messageContent = GroupChatMessageContent(
            image = FaceContent(
                url = emoji,
                isRemote = isUrl,
            )
        )
        sendMessage(false, 2, messageContent)
    }

    private fun handleListPadding(value: String) {
        // A non-numeric padding value becomes 0.
        val padding = value.toIntOrNull() ?: 0
        updateState { copy(listPaddingBottom = padding) }
    }

    private fun handleMessageInserted(message: GroupChatMsg) {
        // 检查踢人系统消息的可见性
        if (message is SystemChatKickMsg && !message.canBeSeenBy(ludoPlatform.getMe().idx)) {
            return
        }
        // Messages are de-duplicated by client_msg_id, so an insert for a message already listed
        // is ignored. A new one is appended at the end, and the view gets a full flush that
        // scrolls to the bottom.
        if (messageList?.none { it.client_msg_id == message.client_msg_id } != false) {
            messageList.add(message)
            notifyPartialUpdate(PartialUpdate.FlushData(messageList.toList(), true))
            logger.d(TAG, "Inserted new message at index=${messageList.size - 1}, scrolling without flushData")

        }
    }

    private fun handleMessageStatusChanged(clientMsgId: String, newStatus: Int) {
        val index = messageList.indexOfFirst { it.client_msg_id == clientMsgId }
        if (index < 0) return
        // The status is written into the list element itself, so later isSameMessageList checks
        // see it. The view receives only the index, the new status and the client id.
        messageList[index].status = newStatus
        // 仅更新单条消息状态
        notifyPartialUpdate(PartialUpdate.FlushItem(index, newStatus, clientMsgId))
    }
    // endregion

    // region ==================== Helper Methods ====================
    private fun checkGroupStatus(
        isInGroup: Boolean = true, // 用户是否还在该群内
        isDisbanded: Boolean = false
    ): Boolean {
        logger.d(TAG, "checkGroupStatus: isInGroup=$isInGroup, isDisbanded=$isDisbanded, didToast=$didToast")
        // Returns false only when the user is in the group and it is not disbanded. Otherwise it
        // returns true; on the first such call it also deletes the local session, shows a
        // translated toast and sends the disband event.
        if (!isDisbanded && isInGroup) {
            return false
        }
        if (didToast) {
            return true
        }
        didToast = true
        scope.launch { GroupChatDataCenter.deleteGroupChatSession(groupId) }
        // The toast key depends only on isDisbanded, so a disbanded group takes precedence over
        // the user having left.
        val errorMsg = if (isDisbanded) "G_1520_0295" else "G_1520_0293"
        ludoPlatform.toast(ludoPlatform.translateLanguage(errorMsg))
        sendEvent(EventConst.DISBAND_GROUP_CHAT, groupId)
        return true
    }

    private fun sendMessage(isRetry: Boolean, msgType: Int, content: GroupChatMessageContent, clientMsgId: String = "") {
        val now = Clock.System.now().toEpochMilliseconds()
        // Sends less than 1500 ms apart are refused with a toast, retries included. Example: a
        // send at t=1000 passes, and one at t=2000 is refused because 1000 < 1500. The refused
        // send leaves lastSendTime at 1000, so a send at t=2600 passes.
        if (now - lastSendTime < SEND_INTERVAL_LIMIT) {
            ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0299"))
            return
        }
        lastSendTime = now
        // Without a network only a toast is shown; the send still goes ahead.
        if (!ludoPlatform.isNetworkAvailable()) {
            ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0078"))
        }
        GroupChatDataCenter.sendGroupChatMsg(isRetry, groupId, msgType, content, clientMsgId) { response ->
            val code = response?.code ?: -1
            // A null response counts as code -1. Codes 1000 and 0 count as success. Any other code
            // shows a toast only if ERROR_MAPPINGS holds a non-empty key for it, so -1 shows
            // nothing.
            if (code != CODE_GCHAT_SUCCESS && code != CODE_GCHAT_SUCCESS_ALT) {
                val m = ERROR_MAPPINGS[code]
                if (!m.isNullOrEmpty()) {
                    ludoPlatform.toast(ludoPlatform.translateLanguage(m))
                }
            }
        }
    }

    /**
     * Builds the reply reference embedded in an outgoing text message. It carries the quoted
     * message's raw content bytes, with an empty sender name when user info is missing.
     */
    private fun GroupChatMsg.toReplyContent() = ReplyMessageContent(
        msg_id = msg_id,
        sender_id = sender_id,
        sender_name = userInfo?.name ?: "",
        msg_type = msg_type,
        content = ByteString.of(*rawContent),
        client_msg_id = client_msg_id,
    )

    private fun getReportContextList(list: List<GroupChatMsg>, targetMsgId: Long): List<NativeReportMessage> {
        // Takes up to 10 messages before and 5 after the reported one, clipped to the list.
        // Example: a target at index 3 in 30 messages gives 0 until min(29, 8) + 1 = 9, so indices
        // 0 to 8. If the target is absent, the last 20 messages are used.
        val targetIndex = list.indexOfFirst { it.msg_id == targetMsgId }
        val subList = when {
            targetIndex != -1 -> list.subList(
                max(0, targetIndex - 10),
                min(list.size - 1, targetIndex + 5) + 1
            )

            else -> list.takeLast(20)
        }
        // Only the reported message is flagged with isReport 1; reportPreview supplies each
        // entry's content and type value.
        return subList.map { msg ->
            val (content, clearId) = msg.reportPreview()
            NativeReportMessage(
                type = clearId,
                isReport = if (msg.msg_id == targetMsgId) 1 else 0,
                accountId = msg.sender_id.toInt(),
                msgContent = content,
                msgId = msg.msg_id.toString(),
                targetAccountName = msg.userInfo?.name ?: "",
            )
        }
    }

    private fun isSameMessageList(localList: List<GroupChatMsg>, remoteList: List<GroupChatMsg>): Boolean {
        // Lists of different length always differ. Otherwise each position must match on
        // client_msg_id, status, showTime, privacyWordFlag and the sender's idx.
        return localList.size == remoteList.size &&
                localList.indices.all { i ->
                    val local = localList[i]
                    val remote = remoteList[i]
                    local.client_msg_id == remote.client_msg_id &&
                            local.status == remote.status &&
                            local.showTime == remote.showTime &&
                            local.privacyWordFlag == remote.privacyWordFlag &&
                            local.userInfo?.idx == remote.userInfo?.idx
                }
    }
    // endregion

    companion object {
        private const val TAG = "GroupChatViewModel"
        /**
         * Passed to the observer in init as its page size.
         */
        private const val DEFAULT_PAGE_SIZE = 50
        private const val REPORT_SOURCE_GROUP_CHAT = 14
        private const val SEND_INTERVAL_LIMIT = 1500L // 发送消息间隔限制
        /**
         * Either success code suppresses the error toast in sendMessage's callback.
         */
        private const val CODE_GCHAT_SUCCESS = 1000
        private const val CODE_GCHAT_SUCCESS_ALT = 0
        /**
         * Maps failure codes from sendGroupChatMsg to translation keys that are shown as toasts;
         * unmapped codes show nothing.
         */
        private val ERROR_MAPPINGS = mapOf(
            -1401 to "G_1520_0291", -1402 to "G_1520_0292", -1403 to "G_1520_0293",
            -1404 to "G_1520_0294", -1405 to "G_1520_0295", -1406 to "G_1520_0296",
            -1407 to "G_1520_0297", -1408 to "G_1520_0298", -1409 to "G_1520_0299",
            -1410 to "G_1520_0300", -1411 to "G_1520_0301", -1412 to "G_1520_0302"
        )
    }

    /**
     * Epoch milliseconds of the last send that passed the interval check; the initial 0 lets the
     * first send through.
     */
    private var lastSendTime = 0L
}
