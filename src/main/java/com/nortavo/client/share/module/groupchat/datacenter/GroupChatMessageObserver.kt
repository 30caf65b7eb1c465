package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.base.lifecycle.IBaseLifeCycle
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import com.nortavo.client.share.database.entity.GroupMemberEntity
import com.nortavo.client.share.di.groupChatDB
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import lifecyclebridge.PageLifeCycleBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GroupChatMessageObserver(
    private val groupId: Long,
    private val pageSize: Int = 5,
    private val lifeCycle: IBaseLifeCycle,
    scope: CoroutineScope
) : IPageLifeCycleObserver {

    /**
     * Adding a fresh Job detaches this scope from the caller's Job, so cancelling it on destroy
     * stops only these collectors and leaves the passed scope running.
     */
    private val observerScope = CoroutineScope(scope.coroutineContext + Job())
    /**
     * With one buffer slot and tryEmit, repeated loadMore calls made before the collector picks
     * one up collapse into a single pending request.
     */
    private val loadMoreRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Each (low, high) gap triggers a fill at most once for the life of this observer, even if
     * later emissions still show the same gap.
     */
    private val holeAttemptedSet = mutableSetOf<Pair<Long, Long>>()

    private var messagesList: MutableList<GroupChatMsg> = mutableListOf()
    private val _messages = MutableStateFlow<List<GroupChatMsg>>(messagesList)
    val messages: StateFlow<List<GroupChatMsg>> = _messages.asStateFlow()

    private val _isLoadingMore = MutableStateFlow(false)
    /**
     * Dropping one value skips the value current at subscription, so collectors see only later
     * changes of the loading flag.
     */
    val isLoadingMore: Flow<Boolean> = _isLoadingMore.drop(1)

    private val _messageItemChanged = MutableSharedFlow<MessageItemChange>(extraBufferCapacity = 16)
    val messageItemChanged: SharedFlow<MessageItemChange> = _messageItemChanged.asSharedFlow()

    private val _scrollToMessageId = MutableSharedFlow<Long>(extraBufferCapacity = 16)
    val scrollToMessageId: SharedFlow<Long> = _scrollToMessageId.asSharedFlow()

    private val _groupInfo = MutableStateFlow<GroupInfoWithRelation?>(null)
    val groupInfo: StateFlow<GroupInfoWithRelation?> = _groupInfo.asStateFlow()

    private val _groupMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    val groupMembers: StateFlow<List<GroupMember>> = _groupMembers.asStateFlow()

    fun loadMore() {
        loadMoreRequests.tryEmit(Unit)
    }

    init {
        lifeCycle.addObserver(this)

        observerScope.launch {
            val currentUserIdx = ludoPlatform.getMe().idx
            combine(
                groupChatDB.observeGroupInfo(groupId),
                groupChatDB.observeGroupMembers(groupId)
            ) { entity, members ->
                if (entity == null) return@combine null
                var ownerEntity: GroupMemberEntity? = null
                var myMember: GroupMemberEntity? = null
                for (member in members) {
                    // When several members have role 2, the last one in the list is kept.
                    if (member.role == 2) {
                        ownerEntity = member
                    }
                    if (member.userIdx == currentUserIdx) {
                        myMember = member
                    }
                }
                // When no matching member is found, ownerMsgId and role default to 0 and isMuted
                // to false.
                GroupInfoWithRelation(
                    entity = entity,
                    ownerMsgId = ownerEntity?.msgId ?: 0L,
                    role = myMember?.role ?: 0,
                    isMuted = myMember?.muted == true
                )
            }.collect { groupInfo ->
                _groupInfo.value = groupInfo
            }
        }

        observerScope.launch {
            groupChatDB.observeGroupMembers(groupId)
                .collect {
                    _groupMembers.value = it.map { entity -> entity.toGroupMember() }
                }
        }

        observerScope.launch {
            // Stays null for the first emission, so the initial load never shows a foreground
            // notice.
            var previous: List<GroupChatMessageEntity>? = null
            groupChatDB.observeGroupMessages(groupId, pageSize)
                .map { messages ->
                    if (messages.isEmpty()) return@map messages
                    val hole = findHoleInWindow(messages)
                    // add returns false for a gap already attempted, so the same gap never
                    // launches a second fill.
                    if (hole != null && holeAttemptedSet.add(hole)) {
                        val (low, high) = hole
                        // The fill runs in its own coroutine so the message stream keeps flowing
                        // while it works.
                        observerScope.launch {
                            logger.d(
                                "GroupChatMessageObserver",
                                "Triggering hole fill: low=$low, high=$high, groupId=$groupId"
                            )
                            ensureMessages(low, high)
                        }
                    }
                    messages
                }
                .collect { messages ->
                    messagesList = messages.map { it.toGroupChatMsg() }.toMutableList()
                    if (previous != null) {
                        // Of the entities that filterNewEntities returns, only the last is passed
                        // to tryShow.
                        GroupChatForegroundNoticeController.filterNewEntities(messages)
                            .lastOrNull()
                            ?.let(GroupChatForegroundNoticeController::tryShow)
                    }
                    previous = messages
                    _messages.value = messagesList
                    GroupChatForegroundNoticeController.sendIfNeeded(messages)
                }
        }

        observerScope.launch {
            GroupChatDataCenter.pulledMessages.collect { batch ->
                logger.d(
                    "GroupChatMessageObserver",
                    "pulledMessages: groupId=$groupId, count=${batch.size}"
                )
            }
        }

        observerScope.launch {
            GroupChatDataCenter.deletedMessages.collect { batch ->
                logger.d(
                    "GroupChatMessageObserver",
                    "deletedMessages: groupId=$groupId, count=${batch.size}"
                )
            }
        }

        observerScope.launch {
            GroupChatDataCenter.messageChanged.collect { groupId ->
                if (groupId != this@GroupChatMessageObserver.groupId) return@collect
                logger.d(
                    "GroupChatMessageObserver",
                    "messageChanged: groupId=$groupId, currentGroupId=${this@GroupChatMessageObserver.groupId}"
                )
                _messages.value = messagesList
            }
        }

        observerScope.launch {
            loadMoreRequests.collect {
                // pageBackToMessage also raises this flag, so loadMore requests arriving during a
                // scroll-back are dropped.
                if (_isLoadingMore.value) return@collect
                // Messages with msg_id not above zero are never used as the paging anchor; with no
                // such message, nothing is loaded.
                val oldest = messagesList.firstOrNull { it.msg_id > 0 } ?: return@collect
                _isLoadingMore.value = true
                try {
                    val entities = groupChatDB.getGroupMessagesPaged(
                        groupId = groupId,
                        beforeMsgId = oldest.msg_id,
                        limit = pageSize
                    )
                    logger.d(
                        "GroupChatMessageObserver",
                        "loadMore result: entities=${entities.size}, oldest.msg_id=${oldest.msg_id}"
                    )
                    if (entities.isNotEmpty()) {
                        val more = entities.map { it.toGroupChatMsg() }
                        // The older page is placed in front of the loaded messages.
                        _messages.value = more + messagesList
                        messagesList = (more + messagesList).toMutableList()
                    }
                } catch (e: Exception) {
                    logger.e("GroupChatMessageObserver", "loadMore error: ${e.message}")
                } finally {
                    _isLoadingMore.value = false
                }
            }
        }

        observerScope.launch {
            GroupChatDataCenter.scrollToMessageRequests.collect { request ->
                if (request.groupId != groupId) return@collect
                pageBackToMessage(request.msgId, request.cMsgId)
            }
        }
    }

    override fun onCreate() {
        PageLifeCycleBridge.attach(this)
    }

    /**
     * Cancelling ends every collector started in init; this observer does not restart afterwards.
     */
    override fun onDestroy() {
        observerScope.cancel()
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) {

    }

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {

    }

    private suspend fun findHoleInWindow(recent: List<GroupChatMessageEntity>): Pair<Long, Long>? {
        val seqs = recent.map { it.seq }
            .filter { it > 0L }
            .sorted()
        // At least two positive seqs are needed to form a range to search for gaps.
        if (seqs.size < 2) return null
        val minSeq = seqs.first()
        val maxSeq = seqs.last()
        val localSeqs = groupChatDB.getLocalSeqs(groupId)
        var previous: Long? = null
        for (seq in localSeqs) {
            // This relies on getLocalSeqs returning seqs in ascending order; the break on seqs
            // above the window assumes it.
            if (seq < minSeq) continue
            if (seq > maxSeq) break
            // For window seqs 10..15 with local seqs 10, 11, 14, 15, the gap (11, 14) is returned;
            // only the first gap is reported.
            if (previous != null && seq > previous + 1L) {
                return previous to seq
            }
            previous = seq
        }
        return null
    }

    private suspend fun pageBackToMessage(msgId: Long, clientMsgId: String?) {
        // Holding the loading flag for the whole scroll-back makes loadMore requests wait it out
        // rather than page concurrently.
        _isLoadingMore.value = true
        try {
            var lastBoundaryMsgId = -1L
            // Keep paging back until the target is loaded or the oldest loaded message stops moving
            while (true) {
                if (messagesList.any { it.msg_id == msgId }) {
                    _scrollToMessageId.tryEmit(msgId)
                    return
                }
                val boundary = messagesList.firstOrNull { it.msg_id > 0L } ?: return
                val boundaryMsgId = boundary.msg_id
                // If the oldest loaded message did not move after a pass, paging has stalled and
                // the loop ends instead of spinning.
                if (boundaryMsgId == lastBoundaryMsgId) return
                if (!groupChatDB.existsGroupMessage(groupId, msgId, clientMsgId)) {
                    logger.v(
                        "GroupChatMessageObserver",
                        "scrollToMessage: 消息不存在 msgId=$msgId clientMsgId=$clientMsgId"
                    )
                    return
                }
                val rawMessagesBetween = groupChatDB.getMessagesBetween(groupId, msgId, boundaryMsgId)
                if (rawMessagesBetween.isEmpty()) return
                val messages = rawMessagesBetween.map { it.toGroupChatMsg() }
                replaceMessages { loaded ->
                    val currentBoundary = loaded.firstOrNull { it.msg_id > 0L }
                    // The batch is prepended only if the oldest message is still the one it was
                    // fetched against; otherwise it is dropped and the next pass starts from the
                    // new boundary.
                    if (currentBoundary?.msg_id == boundaryMsgId) {
                        messages + loaded
                    } else {
                        loaded
                    }
                }
                lastBoundaryMsgId = boundaryMsgId
            }
        } catch (e: Exception) {
            logger.e("GroupChatMessageObserver", "scrollToMessage failed: ${e.message}")
        } finally {
            _isLoadingMore.value = false
        }
    }

    private fun replaceMessages(transform: (List<GroupChatMsg>) -> List<GroupChatMsg>) {
        val newList = transform(messagesList)
        messagesList = newList.toMutableList()
        _messages.value = messagesList
    }
}
