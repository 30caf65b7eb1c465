/*
 * Builds the card state for each red packet in a fixed snapshot by combining three inputs: the
 * manager's per-packet detail state, the local winner-list display state, and locally pending
 * grabs. initialize must run first. It stores the snapshot, starts collecting winner updates,
 * applies the opening mode and starts clearing pending grabs when the server responds. Winner
 * lists live in winnersByPacket for the ViewModel's whole life, while uiStates holds only what is
 * on screen. Every stored winner list has the current user moved to the front.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketResult
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.raldelor.logtools.LogTools
import app.config2.LogFacade

class RedPacketGalleryViewModel : RoomViewModel2() {

    private val TAG = if (LogFacade.isLoggable()) "RedPacketGalleryVM" else ""

    private var mode: RedPacketResult = RedPacketResult.IdleResult
    /**
     * This is the snapshot set by initialize. Ids outside it give an empty Flow or null from the
     * card-state methods, and update collection only accepts ids present at initialize time.
     */
    private var packets: List<RedPacketModel> = emptyList()

    // ---------------------------------------------------------------
    // 各包的 UI 状态集合: packetId -> WinnerListInternal
    // ---------------------------------------------------------------
    private val uiStates = MutableStateFlow<Map<Long, WinnerListInternal>>(emptyMap())

    // ---------------------------------------------------------------
    // 各包的最终抢到人记录: packetId -> List<GiftPacketUserModel>
    // 列表生命周期 = 整个 ViewModel 存活期间
    // ---------------------------------------------------------------
    private val winnersByPacket = mutableMapOf<Long, List<GiftPacketUserModel>>()

    // ---------------------------------------------------------------
    // Grab in-progress tracking (server callback pending)
    // ---------------------------------------------------------------

    private val pendingGrabIds = MutableStateFlow<Set<Long>>(emptySet())
    /**
     * Holds at most one timeout job per packet. The job is replaced on each mark, and removed and
     * cancelled when the pending mark is cleared.
     */
    private val grabTimeoutJobs = mutableMapOf<Long, Job>()

    /**
     * 初始化 ViewModel
     * @param mode RedPacketResult（IdleResult / SingleResult / SeeLuckFromChat）
     */
    fun initialize(mode: RedPacketResult, snapshotPackets: List<RedPacketModel>) {
        LogTools.logDebug(TAG) { "initialize mode=${mode::class.java.simpleName}, snapshotCount=${snapshotPackets.size}" }
        this.mode = mode
        this.packets = snapshotPackets

        // packets must already be assigned here, because the winner collection captures the
        // snapshot ids when it is set up.
        setupWinnerListCollection()
        applyMode(mode)
        setupPendingGrabCleanup()
    }

    // ---------------------------------------------------------------
    // 内部方法
    // ---------------------------------------------------------------

    private fun applyMode(mode: RedPacketResult) {
        // Without a manager nothing is applied, even in Opened mode, which does not otherwise use
        // the manager.
        val manager = redPacketManager ?: return

        when (mode) {
            is RedPacketResult.SingleResult -> {
                val id = mode.model.id
                val grabbers = moveSelfToFront(mode.winnerUsers)
                // 存入长期列表
                winnersByPacket[id] = grabbers
                // 首次打开：isShown=false + 已有 list
                uiStates.update { map ->
                    map + (id to WinnerListInternal(
                        isShown = false,
                        list = grabbers
                    ))
                }
            }

            is RedPacketResult.SeeLuckFromChat -> {
                val id = mode.model.id
                // Marking the packet opened here is what later makes refreshWinnerList take its
                // local-data branch for it.
                manager.markOpened(id)
                val grabbers = moveSelfToFront(mode.winnerUsers)
                // 存入长期列表
                winnersByPacket[id] = grabbers
                // 进入列表模式：isShown=true + 已有 list
                uiStates.update { map ->
                    map + (id to WinnerListInternal(
                        isShown = true,
                        list = grabbers
                    ))
                }
            }

            is RedPacketResult.IdleResult -> {
                // 无操作
            }
        }
    }

    /**
     * 监听 updateFlow，抢红包过程中持续更新 winnersByPacket 长期列表。
     * 如果列表已展示（isShown=true）且红包已结束，则同步更新展示。
     */
    private fun setupWinnerListCollection() {
        val packetIds = packets.map { it.id }.toSet()
        // The filter keeps updates for other packets out of winnersByPacket.
        val updateFlow = redPacketManager?.updateFlow?.filter { packetIds.contains(it.packetId) }

        observe(updateFlow) { update ->
            val list = moveSelfToFront(update.users)
            // 始终更新长期列表
            winnersByPacket[update.packetId] = list
            // 如果已展开，同步更新 UI 列表，红包结束刷新展示
            val current = uiStates.value[update.packetId]
            // When the list is hidden, only the long-lived list changes, so a later loadWinners
            // shows the newest data. When it is shown, the display is replaced only by an ended
            // update, so a list opened mid-grab keeps its old entries until the packet ends.
            if (current != null && current.isShown) {
                if (update.displayImmediately) {
                    uiStates.update { map ->
                        map + (update.packetId to WinnerListInternal(isShown = true, list = list))
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------
    // 观察指定 packetId 的当前卡片状态。
    // packetId 不在快照中 → 空 Flow。domain state、本地 UI、pending 任一变化都重新推导。
    // ---------------------------------------------------------------
    fun observeCardState(packetId: Long): Flow<RedPacketUiState> {
        val item = packets.find { it.id == packetId } ?: return emptyFlow()
        // Without a manager, an empty map is used, so every packet reads as NoState and renders as
        // an active card with a grab button.
        val stateFlow = (redPacketManager?.detailsState ?: MutableStateFlow(emptyMap()))
            .map { it[packetId] ?: RedPacketUiState2.WaitingState.ClosedState }
            .distinctUntilChanged()
        val winnersFlow = uiStates.map { it[packetId] }.distinctUntilChanged()
        val pendingFlow = pendingGrabIds
            .map { it.contains(packetId) }
            .distinctUntilChanged()

        // Each input is deduplicated and so is the combined result, so collectors see only real
        // changes in card state.
        return combine(stateFlow, winnersFlow, pendingFlow) { state, winners, isPending ->
            buildCardState(item, state, winners, isPending)
        }.distinctUntilChanged()
    }

    /**
     * 当前快照的卡片状态。packetId 不在快照中 → null。
     */
    fun getCardState(packetId: Long): RedPacketUiState? {
        val item = packets.find { it.id == packetId } ?: return null
        // Reads current values synchronously with the same NoState fallback as observeCardState,
        // giving the same result as its latest emission.
        val userState = redPacketManager?.detailsState?.value?.get(packetId)
            ?: RedPacketUiState2.WaitingState.ClosedState
        return buildCardState(item, userState, uiStates.value[packetId], pendingGrabIds.value.contains(packetId))
    }

    /**
     * 把 domain state + 本地展示状态映射成最终 ViewState。
     *
     *   NoState              → 活动卡片（领取按钮 / 等待按钮）
     *   Won                  → 活动卡片（显示已抢到）
     *   Pending + 列表已展开 → 结束卡片（带列表）
     *   Pending 其它         → 结束卡片（无列表）
     */
    private fun buildCardState(
        item: RedPacketModel,
        userState: RedPacketUiState2,
        winners: WinnerListInternal?,
        isPending: Boolean,
    ): RedPacketUiState = when (userState) {
        is RedPacketUiState2.WaitingState.ClosedState -> RedPacketUiState.Front(
            model = item,
            canGrab = !isPending,
            isGrabbing = isPending,
            deadlineMs = null
        )

        is RedPacketUiState2.WaitingState.WaitingResult -> RedPacketUiState.Front(
            model = item,
            canGrab = false,
            isGrabbing = false,
            deadlineMs = userState.deadlineMs
        )

        is RedPacketUiState2.FinishedState -> {
            // Only the Claimed variant carries a gift; any other Pending state yields a finished
            // card with a null gift.
            val gift = (userState as? RedPacketUiState2.FinishedState.Won)?.gift
            // A shown list yields WonCard even when the gift is null. For example, Pending with
            // uiStates holding isShown=true gives WonCard with that list.
            if (winners != null && winners.isShown) {
                RedPacketUiState.OpenedRedPacket.WinnerList(model = item, won = gift, users = winners.list)
            } else {
                RedPacketUiState.OpenedRedPacket.Content(model = item, won = gift)
            }
        }
    }

    /**
     * 标记某个包为"抢红包进行中"状态。
     * 通知 manager 移除该包，立即通知 UI 更新（等待态）。
     * 2 秒兜底：服务器无响应时自动清除。
     *
     * @return true 标记成功，false manager 不可用
     */
    fun markGrabPending(packetId: Long): Boolean {
        val manager = redPacketManager ?: return false

        // The pending id is added before the manager removes the packet, so observers switch to
        // the waiting button at once.
        pendingGrabIds.update { it + packetId }
        manager.removeRedPacket(packetId)

        // Cancelling the earlier job keeps a previous mark's timer from clearing a newer mark
        // early.
        grabTimeoutJobs[packetId]?.cancel()
        grabTimeoutJobs[packetId] = viewModelScope.launch {
            // If no non-NoState detail arrives within 2000 ms, the pending flag is dropped and the
            // grab button returns.
            delay(GRAB_PENDING_TIMEOUT_MS)
            LogTools.warn(TAG) { "onGrab timeout: packetId=$packetId, removing pending" }
            clearPendingGrab(packetId)
        }

        return true
    }

    private fun clearPendingGrab(packetId: Long) {
        // This is reached from the timeout job and from the domain cleanup. Whichever comes first
        // removes both the job entry and the pending id, and a second call finds nothing to
        // remove.
        grabTimeoutJobs.remove(packetId)?.cancel()
        pendingGrabIds.update { it - packetId }
    }

    // ---------------------------------------------------------------
    // domain 状态不再是 NoState 时清除 pending。
    // ---------------------------------------------------------------
    private fun setupPendingGrabCleanup() {
        val domainFlow = redPacketManager?.detailsState ?: return
        viewModelScope.launch {
            domainFlow.collect { map ->
                val pending = pendingGrabIds.value
                // The pending set is read at each emission, so ids marked after this collector
                // started are still checked.
                if (pending.isEmpty()) return@collect
                pending.forEach { packetId ->
                    val state = map[packetId]
                    // A missing entry or NoState means the server has not answered, so the mark
                    // stays. For example, with pending {7} and map[7] = Won, packet 7 is cleared.
                    if (state != null && state !is RedPacketUiState2.WaitingState.ClosedState) {
                        LogTools.logDebug(TAG) { "clearPendingGrab on server response: packetId=$packetId, state=$state" }
                        clearPendingGrab(packetId)
                    }
                }
            }
        }
    }

    /**
     * 展示指定包的抢到人列表；本地无数据时交给 manager 处理
     */
    fun loadWinners(packetId: Long) {
        val cached = winnersByPacket[packetId]
        // Manager grab records are consulted only when there is no cached list or the cached list
        // is empty, and they are stored only if non-empty.
        if (cached.isNullOrEmpty()) {
            val dbGrabbers = redPacketManager?.getGrabRecords(packetId)
            if (!dbGrabbers.isNullOrEmpty()) {
                winnersByPacket[packetId] = moveSelfToFront(dbGrabbers)
            }
        }
        val grabbers = winnersByPacket[packetId]
        if (!grabbers.isNullOrEmpty()) {
            uiStates.update { map ->
                map + (packetId to WinnerListInternal(isShown = true, list = grabbers))
            }
        } else {
            // With no winners from either source, an empty shown list is displayed and the manager
            // is asked to expire the packet.
            uiStates.update { map ->
                map + (packetId to WinnerListInternal(isShown = true, list = emptyList()))
            }
            redPacketManager?.expireRedPacket(packetId)
        }
    }

    fun refreshWinnerList(packetId: Long) {
        val manager = redPacketManager
        // For a packet the manager reports as opened, only local winners are used; if none exist,
        // the display is left unchanged. Any other packet, or a missing manager, goes to the
        // expire call.
        if (manager != null && manager.isOpened(packetId)) {
            LogTools.logDebug(TAG) { "onRefreshWinnerList: packet $packetId is server-ended, use local data" }
            val grabbers = winnersByPacket[packetId]
            if (grabbers.isNullOrEmpty()) return
            uiStates.update { map ->
                map + (packetId to WinnerListInternal(
                    isShown = true,
                    list = grabbers
                ))
            }
        } else {
            redPacketManager?.expireRedPacket(packetId)
        }
    }

    private fun moveSelfToFront(data: List<GiftPacketUserModel>): List<GiftPacketUserModel> {
        val me = AccountManager.selfUid
        val mine = data.indexOfFirst { it.id == me }
        // The current user's entry moves to index 0 in a copy, keeping everyone else's order. For
        // example, [A, me, B] gives mine=1 and returns [me, A, B]. An index of 0 or -1 returns the
        // input list itself.
        return if (mine > 0) data.toMutableList().also { l -> l.add(0, l.removeAt(mine)) }
        else data
    }

    override fun onCleared() {
        // Outstanding timeouts are cancelled so none fires after clearing; the pending id set
        // itself is not reset.
        grabTimeoutJobs.values.forEach { it.cancel() }
        grabTimeoutJobs.clear()
        super.onCleared()
        LogTools.logDebug(TAG) { "onCleared" }
    }

    companion object {
        private const val GRAB_PENDING_TIMEOUT_MS = 2000L
    }
}
