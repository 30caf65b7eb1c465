/*
 * Holds one group's chat messages, group info and members as flows for a chat page, filled by
 * database observers that start at construction inside a private scope. Messages live in the
 * mutable messagesList, which is mirrored into _messages. Load-more requests and scroll-to-message
 * requests read older rows from the database, starting before the oldest message with a positive
 * msg_id, and put them in front of the list. The shared _isLoadingMore flag makes these two paths
 * exclude each other. onDestroy cancels the private scope, which ends every collector.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.base.lifecycle.IBaseLifeCycle
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import com.nortavo.client.share.database.entity.GroupChatMessageEntity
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
import kotlin.jvm.internal.Ref

class GroupChatMessageObserver(
    internal val groupId: Long,
    internal val pageSize: Int = 5,
    private val lifeCycle: IBaseLifeCycle,
    scope: CoroutineScope
) : IPageLifeCycleObserver {

    /**
     * Adding a new Job replaces the parent's Job, so cancelling this scope in onDestroy stops only
     * the coroutines launched here and leaves the passed scope running.
     */
    internal val observerScope = CoroutineScope(scope.coroutineContext + Job())
    /**
     * With no replay and a buffer of one, tryEmit never suspends, and a request made while another
     * is still buffered is dropped.
     */
    private val loadMoreRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    internal val holeAttemptedSet = mutableSetOf<Pair<Long, Long>>()

    internal var messagesList: MutableList<GroupChatMsg> = mutableListOf()
    /**
     * The initial value is the same list instance as messagesList.
     */
    internal val _messages = MutableStateFlow<List<GroupChatMsg>>(messagesList)
    val messages: StateFlow<List<GroupChatMsg>> = _messages.asStateFlow()

    internal val _isLoadingMore = MutableStateFlow(false)
    /**
     * drop(1) discards the current value each collector gets on subscribing, so collectors see
     * only later changes.
     */
    val isLoadingMore: Flow<Boolean> = _isLoadingMore.drop(1)

    internal val _messageItemChanged = MutableSharedFlow<MessageItemChange>(extraBufferCapacity = 16)
    val messageItemChanged: SharedFlow<MessageItemChange> = _messageItemChanged.asSharedFlow()

    internal val _scrollToMessageId = MutableSharedFlow<Long>(extraBufferCapacity = 16)
    val scrollToMessageId: SharedFlow<Long> = _scrollToMessageId.asSharedFlow()

    internal val _groupInfo = MutableStateFlow<GroupInfoWithRelation?>(null)
    val groupInfo: StateFlow<GroupInfoWithRelation?> = _groupInfo.asStateFlow()

    internal val _groupMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    val groupMembers: StateFlow<List<GroupMember>> = _groupMembers.asStateFlow()

    /**
     * The call returns at once and the request is handled on observerScope, so callers cannot
     * await the result.
     */
    fun loadMore() {
        loadMoreRequests.tryEmit(Unit)
    }

    init {
        // Registration happens before any collector is launched.
        lifeCycle.addObserver(this)

        observerScope.launch {
            // combine waits until both database flows have emitted once, then reruns the combiner
            // on each later emission; the current user's idx is read only once, at launch.
            combine(
                groupChatDB.observeGroupInfo(groupId),
                groupChatDB.observeGroupMembers(groupId),
                groupInfoCombiner(ludoPlatform.getMe().idx)
            ).collect(GroupInfoCollector(this@GroupChatMessageObserver))
        }

        observerScope.launch {
            groupChatDB.observeGroupMembers(groupId)
                .collect(GroupMembersCollector(this@GroupChatMessageObserver))
        }

        observerScope.launch {
            // The collector gets a new Ref.ObjectRef whose element starts null, and it can keep
            // state in it across emissions.
            groupChatDB.observeGroupMessages(groupId, pageSize)
                .collect(GroupMessageCollector(Ref.ObjectRef(), this@GroupChatMessageObserver))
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
            // The lambda parameter shadows the class's groupId, so the class value must be reached
            // through the qualified this.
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
                // Both loadMore and pageBackToMessage set this flag, so a request that arrives
                // during either one is ignored, not queued.
                if (_isLoadingMore.value) return@collect
                // Messages whose msg_id is 0 or negative are skipped as anchors; for ids [0, 120,
                // 121] the query asks for up to pageSize rows before 120, and if no positive id
                // exists nothing is loaded.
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
                        // The flow gets the prepended list, and messagesList becomes a separate
                        // mutable copy of the same contents.
                        _messages.value = more + messagesList
                        messagesList = (more + messagesList).toMutableList()
                    }
                } catch (e: Exception) {
                    logger.e("GroupChatMessageObserver", "loadMore error: ${e.message}")
                } finally {
                    // Resetting in finally clears the flag after errors and cancellation too, so
                    // later requests are not blocked forever.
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

    override fun onDestroy() {
        observerScope.cancel()
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    /**
     * Nested observers are not kept here, so both registration calls have no effect.
     */
    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) {

    }

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {

    }

    /**
     * Returns the first gap in the locally stored seqs within the seq range of the given window,
     * as (last present, next present). The loop's break assumes getLocalSeqs returns ascending
     * values. For window seqs 10..15 and local [8,10,11,14,15], 8 is skipped and 11 to 14 gives
     * (11, 14). Fewer than two positive window seqs, or no gap, gives null.
     */
    internal suspend fun findHoleInWindow(recent: List<GroupChatMessageEntity>): Pair<Long, Long>? {
        val seqs = recent.map { it.seq }
            .filter { it > 0L }
            .sorted()
        if (seqs.size < 2) return null
        val minSeq = seqs.first()
        val maxSeq = seqs.last()
        val localSeqs = groupChatDB.getLocalSeqs(groupId)
        var previous: Long? = null
        for (seq in localSeqs) {
            if (seq < minSeq) continue
            if (seq > maxSeq) break
            if (previous != null && seq > previous + 1L) {
                return previous to seq
            }
            previous = seq
        }
        return null
    }

    internal suspend fun pageBackToMessage(msgId: Long, clientMsgId: String?) {
        // Setting the flag stops loadMore from prepending while this loop is changing the list.
        _isLoadingMore.value = true
        try {
            var lastBoundaryMsgId = -1L
            // Keep paging back until the target is loaded or the oldest loaded message stops moving
            while (true) {
                // Each pass first checks whether the target has arrived, and only then asks the
                // page to scroll.
                if (messagesList.any { it.msg_id == msgId }) {
                    _scrollToMessageId.tryEmit(msgId)
                    return
                }
                val boundary = messagesList.firstOrNull { it.msg_id > 0L } ?: return
                val boundaryMsgId = boundary.msg_id
                // An unchanged boundary means the last batch added nothing older, so the loop
                // stops to avoid spinning.
                if (boundaryMsgId == lastBoundaryMsgId) return
                // Existence is checked against both ids on every pass; a missing target ends the
                // search without scrolling.
                if (!groupChatDB.existsGroupMessage(groupId, msgId, clientMsgId)) {
                    logger.v(
                        "GroupChatMessageObserver",
                        "scrollToMessage: 消息不存在 msgId=$msgId clientMsgId=$clientMsgId"
                    )
                    return
                }
                // This loads the rows between the target and the current oldest loaded message, so
                // one pass should normally be enough to reach the target.
                val rawMessagesBetween = groupChatDB.getMessagesBetween(groupId, msgId, boundaryMsgId)
                if (rawMessagesBetween.isEmpty()) return
                val messages = rawMessagesBetween.map { it.toGroupChatMsg() }
                replaceMessages { loaded ->
                    val currentBoundary = loaded.firstOrNull { it.msg_id > 0L }
                    // If the oldest positive message changed while the query ran, the batch is
                    // dropped, and the next pass works from the new boundary.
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

    /**
     * A fresh mutable copy is stored each time, so the StateFlow gets a new instance.
     */
    internal fun replaceMessages(transform: (List<GroupChatMsg>) -> List<GroupChatMsg>) {
        val newList = transform(messagesList)
        messagesList = newList.toMutableList()
        _messages.value = messagesList
    }
}
