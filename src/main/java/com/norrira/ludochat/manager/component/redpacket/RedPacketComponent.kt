/*
 * Keeps a room's red packet state in one snapshot flow and derives from it the sorted list of
 * visible packets and the per-packet detail map that observers read. Outgoing calls build a
 * GiftPacketRequest and send it under code 10112. Replies and broadcasts on that code come back
 * through subscribeCommand and are routed by operate to handlers. Each handler rewrites the
 * snapshot with update and, where needed, emits winner lists or events on the shared flows. A room
 * init event replaces the whole snapshot, or clears it when it carries no packets. The two
 * collectors feeding redPacketsState and detailsState start only in onCreate, so neither derived
 * flow changes before that call.
 */
package com.norrira.ludochat.manager.component.redpacket

import app.eventbus.EventBus2
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.component.scaffolds.room.BaseRoomComponent
import com.norrira.ludochat.model.CommonChatMessage
import com.norrira.ludochat.model.RedPacketChatData
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.proto.GiftPacketDetail
import com.norrira.proto.GiftPacketOperate
import com.norrira.proto.GiftPacketRequest
import com.norrira.proto.Message10112
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlin.math.max
import androidx.collection.LruCache
import debug.DebugFlags
import com.raldelor.logtools.LogTools
import app.room.SpecialRoom as LudoRoom

class RedPacketComponent(
    override val ludoRoom: LudoRoom,
) : BaseRoomComponent(), RedPacketManager {

    /**
     * When DebugFlags is off, every log line from this class is written with an empty tag.
     */
    private val tag = if (DebugFlags.isDebug()) "RedPacketComponent" else ""

    /**
     * Single source of truth: items are the packets currently listed, states map packet id to its
     * RedPacketUiState2. Handlers change it only through update or whole replacement, never through
     * the derived flows.
     */
    private val snapshotFlow = ludoRoom.platform.getOrCreateStateFlow("redPacket_snapshot") {
        MutableStateFlow(RedPacketSnapshot())
    }
    /**
     * Written in this class only by the second collector in onCreate, which copies snapshot.states
     * whenever the map changes.
     */
    override val detailsState: MutableStateFlow<Map<Long, RedPacketUiState2>> =
        ludoRoom.platform.getOrCreateStateFlow("redPacket_uiStates") {
            MutableStateFlow<Map<Long, RedPacketUiState2>>(emptyMap())
        }
    /**
     * Filtered and sorted view of snapshot.items, rewritten by the first collector in onCreate on
     * every snapshot emission.
     */
    override val redPacketsState: MutableStateFlow<List<RedPacketModel>> =
        ludoRoom.platform.getOrCreateStateFlow("redPacket_active") {
            MutableStateFlow<List<RedPacketModel>>(emptyList())
        }
    /**
     * Built with no replay and no extra buffer, so emit waits for current collectors, and an event
     * emitted while nobody collects is dropped.
     */
    override val eventFlow: MutableSharedFlow<RedPacketDialogState> =
        ludoRoom.platform.getOrCreateSharedFlow("redPacket_event") {
            MutableSharedFlow<RedPacketDialogState>()
        }
    override val updateFlow: MutableSharedFlow<WinnerListResult> =
        ludoRoom.platform.getOrCreateSharedFlow<WinnerListResult>("redPacket_winnerList") {
            MutableSharedFlow()
        }

    /**
     * Winner lists for a bounded number of packets (5), filled only by onRedPacketResult.
     */
    private val winnersByPacket = LruCache<Long, List<GiftPacketUserModel>>(5)

    /**
     * Returns an empty list both for a packet that never had a result here and for one whose entry
     * the cache no longer holds.
     */
    override fun getGrabRecords(packetId: Long): List<GiftPacketUserModel> = winnersByPacket.get(packetId) ?: emptyList()

    /**
     * Looks only at items, never at states: a packet id absent from items counts as opened.
     * Example: with items [7, 9], isOpened(8) is true and isOpened(7) is false; with no items
     * every id is true.
     */
    override fun isOpened(packetId: Long): Boolean {
        val items = snapshotFlow.value.getRawPacketList()
        if (items.isEmpty()) return true
        return items.none { it.id == packetId }
    }

    override fun markOpened(packetId: Long) {
        // Writes Pending only when the current state is not already an Opened subtype, so an
        // existing Claimed keeps its gift.
        snapshotFlow.update { s ->
            if (s.getUiStateMap()[packetId] !is RedPacketUiState2.FinishedState) {
                s.copy(uiStates = s.getUiStateMap() + (packetId to RedPacketUiState2.FinishedState.NotWonState))
            } else {
                s
            }
        }
    }

    /**
     * Sends a grab operate for the id without touching local state. Changes arrive later, when the
     * GiftPacketGrab reply reaches onGrabSuccess or an error code reaches handleRedPacketError.
     */
    override fun removeRedPacket(redPacketId: Long) {
        LogTools.logDebug(tag) { describeGrabRequest(redPacketId) }
        val request = GiftPacketRequest.newBuilder()
            .setOperate(GiftPacketOperate.GiftPacketGrab)
            .setPacketId(redPacketId)
            .build()
        sendMessage(request, 10112)
    }

    /**
     * Suspends until a 10112 reply arrives or timeoutMs 5000 passes. The match keeps only
     * GiftPacketList replies, because broadcasts and other replies share the same code.
     * dispatchByOperate ignores GiftPacketList replies, so only this call consumes them.
     */
    override suspend fun fetchRedPackets(): List<GiftPacketConfigModel> {
        LogTools.logDebug(tag) { describeConfigRequest() }

        val parser = Message10112.parser()
        val response = awaitCommand(
            command = 10112,
            parser = parser,
            codeOf = { it.code },
            timeoutMs = 5_000L,
            filter = { it.operate == GiftPacketOperate.GiftPacketList },
            requestProto = {
                GiftPacketRequest.newBuilder()
                    .setOperate(GiftPacketOperate.GiftPacketList).build()
            },
        )
        // Each config is mapped through RedPacketGiftMapper.fromConfig, keeping the server order.
        val configs = response.configsList.map { it.toConfigModel() }
        LogTools.logDebug(tag) { describeConfigDone(configs) }
        return configs
    }

    /**
     * Sends a GiftPacketUserList request. Its reply reaches onWinnerListResult, which only emits
     * on updateFlow and leaves the snapshot unchanged.
     */
    override fun expireRedPacket(redPacketId: Long) {
        LogTools.logDebug(tag) { describeWinnerRequest(redPacketId) }
        val request = GiftPacketRequest.newBuilder()
            .setOperate(GiftPacketOperate.GiftPacketUserList)
            .setPacketId(redPacketId)
            .build()
        sendMessage(request, 10112)
    }

    override fun sendRedPacket(
        configId: Long,
        amount: Int,
        openType: RedPacketOpenType,
        targetType: RedPacketTargetType,
    ) {
        LogTools.logDebug(tag) {
            describeSendRedPacket(configId, amount, openType, targetType)
        }
        // configId travels in the packetId field; type comes from openType and member from
        // targetType. The snapshot is not touched here: the packet appears only once the
        // GiftPacketSend broadcast reaches onRedPacketBroadcast.
        val request = GiftPacketRequest.newBuilder()
            .setOperate(GiftPacketOperate.GiftPacketSend)
            .setType(openType.protoValue)
            .setMember(targetType.protoValue)
            .setAmount(amount)
            .setPacketId(configId)
            .build()

        sendMessage(request, 10112)
    }

    // ========== 生命周期 ==========

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // 排序联动：snapshotFlow 是单一主状态，items 决定 active、states 决定排序与 UI
        launchCoroutine {
            // An INSTANT item stays visible only while its state is missing or NoState, so it
            // drops out as soon as it is opened or claimed. A COUNTDOWN_5MIN item stays until it
            // leaves items. The when has no else branch, so a new open type must be handled here.
            snapshotFlow
                .map { snapshot ->
                    LogTools.logDebug(tag) { describeCollect() }
                    snapshot
                        .getRawPacketList()
                        .filter { item ->
                            when (item.openType) {
                                RedPacketOpenType.INSTANT ->
                                    snapshot.getUiStateMap()[item.id] == null ||
                                            snapshot.getUiStateMap()[item.id] is RedPacketUiState2.WaitingState.ClosedState
                                RedPacketOpenType.COUNTDOWN_5MIN -> true
                            }
                        }
                        .sortedWith(buildComparator(snapshot.getUiStateMap()))
                }
                .collect { redPacketsState.value = it }
        }
        // distinctUntilChanged compares the maps by equality, so snapshot changes that touch only
        // items do not re-emit detailsState.
        launchCoroutine {
            snapshotFlow
                .map { snapshot -> snapshot.getUiStateMap() }
                .distinctUntilChanged()
                .collect { detailsState.value = it }
        }

        // 房间初始化：从房间原始数据恢复状态
        EventBus2.observeRoomTyped("191", RedPacketInitEvent::class.java).observe(ludoRoom) { event ->
            LogTools.logDebug(tag) { describeRoomInit(event, ludoRoom.roomId) }
            // 其他房间的初始化事件不处理
            if (event.roomId > 0L && event.roomId != ludoRoom.roomId) {
                return@observe
            }
            val packets = event.packets
            // A null or empty packet list clears the snapshot instead of building an empty one
            // from packets.
            if (!packets.isNullOrEmpty()) {
                initFromRoomState(packets)
            } else {
                resetLocalData()
            }
        }

        // onFail forwards the Boolean from handleRedPacketError, which is true only for codes
        // 1129, 1130 and 1131.
        subscribeCommand(
            command = 10112,
            parser = Message10112.parser(),
            codeOf = { it.code },
            onFail = { msg, _, code, _ ->
                handleRedPacketError(msg, code)
            },
        ) { msg -> dispatchByOperate(msg) }
    }

    /**
     * Orders by openType in enum declaration order, then Won before everything else, then higher
     * id first. Example: two COUNTDOWN items, id 3 Won and id 8 not won, sort as 3 then 8; two
     * INSTANT items with no Won state, ids 5 and 9, sort as 9 then 5.
     */
    private fun buildComparator(states: Map<Long, RedPacketUiState2>): Comparator<RedPacketModel> =
        compareBy<RedPacketModel> { it.openType }
            .thenByDescending { item -> states[item.id].isWon() }
            .thenByDescending { item -> item.id }

    private fun dispatchByOperate(msg: Message10112) {
        LogTools.logDebug(tag) { describeDispatch(msg) }
        // GiftPacketList is deliberately a no-op here because fetchRedPackets consumes those
        // replies.
        when (msg.operate) {
            GiftPacketOperate.GiftPacketSend -> onRedPacketBroadcast(msg)
            GiftPacketOperate.GiftPacketGrab -> onGrabSuccess(msg)
            GiftPacketOperate.GiftPacketUserList -> onWinnerListResult(msg)
            GiftPacketOperate.GiftPacketResult -> onRedPacketResult(msg)
            GiftPacketOperate.GiftPacketList -> { }
            else -> LogTools.warn(tag) { describeUnknownOperate(msg) }
        }
    }

    private fun initFromRoomState(packets: List<GiftPacketDetail>) {
        val myUid = AccountManager.selfUid
        LogTools.logDebug(tag) { describeInit(packets, myUid) }

        // Packets whose type maps to no known open type are left out of both items and states. A
        // packet that fromDetail rejects still gets a state entry.
        val knownPackets = packets.filter { RedPacketOpenType.fromProto(it.type) != null }
        val items = knownPackets.mapNotNull { it.toRedPacketModel() }
        val states = mutableMapOf<Long, RedPacketUiState2>()

        for (packet in knownPackets) {
            val participated = RedPacketParticipation.fromProto(packet.userState) ==
                RedPacketParticipation.PARTICIPATED
            states[packet.id] = when {
                // Lefttime is in seconds and clamped at zero, then turned into an elapsedRealtime
                // deadline in milliseconds. Example: lefttime 90 at elapsedRealtime 1_000_000
                // gives Won(1_090_000); a negative lefttime gives a deadline of now.
                RedPacketOpenType.fromProto(packet.type) == RedPacketOpenType.COUNTDOWN_5MIN && participated -> {
                    val leftSeconds = max(0, packet.lefttime)
                    RedPacketUiState2.WaitingState.WaitingResult(SystemClock.elapsedRealtime() + leftSeconds * 1000L)
                }
                // For any other participated packet, the state is Claimed with this user's gift
                // when their uid is among the users, otherwise Pending.
                participated -> {
                    val winners = packet.usersList.map { it.toUserModel() }
                    val myGift = winners.firstOrNull { it.id == myUid }?.gift
                    if (myGift != null) RedPacketUiState2.FinishedState.Won(myGift) else RedPacketUiState2.FinishedState.NotWonState
                }
                else -> RedPacketUiState2.WaitingState.ClosedState
            }
        }
        // Replaces the snapshot wholesale, so any state set earlier, including Claimed, is
        // discarded.
        snapshotFlow.value = RedPacketSnapshot(rawPackets = items, uiStates = states)
    }

    private fun onRedPacketBroadcast(msg: Message10112) {
        val item = msg.packet.toRedPacketModel() ?: return
        LogTools.logDebug(tag) { describeBroadcast(item) }

        // Repeated broadcasts for the same id keep the existing item and state. Only a new id is
        // appended, with NoState.
        snapshotFlow.update { old ->
            val newItems = if (old.getRawPacketList().any { it.id == item.id }) old.getRawPacketList()
                else old.getRawPacketList() + item
            val newStates = if (old.getUiStateMap().containsKey(item.id)) old.getUiStateMap()
                else old.getUiStateMap() + (item.id to RedPacketUiState2.WaitingState.ClosedState)
            old.copy(rawPackets = newItems, uiStates = newStates)
        }

        // Runs after the update and on every broadcast, duplicates included, so each one posts a
        // chat message.
        buildSendChatModel(item).dispatchRoomChatMessage(ludoRoom)
    }

    private fun buildSendChatModel(packet: RedPacketModel): RoomChatModel {
        LogTools.logDebug(tag) { describeSend(packet) }
        // Uses the same model type, 28, as buildResultChatModel; only the SubType and the fields
        // set tell the two apart.
        val model = RoomChatModel().apply { type = 28 }
        val cmsg = CommonChatMessage(CommonChatMessage.CommonMessageType.RED_PACKET)
        cmsg.redPacketChat = RedPacketChatData(
                packetId = packet.id,
                subType = RedPacketChatData.SubType.SEND,
                senderName = packet.sender.name,
                diamondAmount = packet.amount,
            )
        model.commonMessage = cmsg
        return model
    }

    private fun onGrabSuccess(msg: Message10112) {
        val packetId = msg.packet.id
        val myUid = AccountManager.selfUid
        // For non-countdown packets the winners are emitted on updateFlow and the state becomes
        // Claimed or Pending. For countdown packets the state becomes Won with a deadline, clamped
        // the same way as in initFromRoomState.
        val newState = if (RedPacketOpenType.fromProto(msg.packet.type) != RedPacketOpenType.COUNTDOWN_5MIN) {
            val winners = msg.packet.usersList.map { it.toUserModel() }
            // The emit runs in its own coroutine, so a slow collector cannot hold up the state
            // write below.
            launchCoroutine {
                updateFlow.emit(WinnerListResult(packetId, winners))
            }
            val myGift = winners.firstOrNull { it.id == myUid }?.gift
            if (myGift != null) RedPacketUiState2.FinishedState.Won(myGift) else RedPacketUiState2.FinishedState.NotWonState
        } else {
            val leftSeconds = max(0, msg.packet.lefttime)
            RedPacketUiState2.WaitingState.WaitingResult(SystemClock.elapsedRealtime() + leftSeconds * 1000L)
        }

        // Overwrites any earlier state for the id and leaves items untouched; an INSTANT packet
        // leaves redPacketsState only through the filter in onCreate.
        snapshotFlow.update { old -> old.copy(uiStates = old.getUiStateMap() + (packetId to newState)) }
        LogTools.logDebug(tag) { describeGrabSuccess(packetId, newState) }
    }

    private fun onWinnerListResult(msg: Message10112) {
        val packetId = msg.packet.id
        val winners = msg.packet.usersList.map { it.toUserModel() }
        val update = WinnerListResult(packetId, winners, displayImmediately = true)
        launchCoroutine {
            updateFlow.emit(update)
        }
        LogTools.logDebug(tag) { describeWinnerList(update) }
    }

    private fun onRedPacketResult(msg: Message10112) {
        val packet = msg.packet
        val packetId = packet.id
        val myUid = AccountManager.selfUid
        val winners = packet.usersList.map { it.toUserModel() }
        val myGift = winners.find { it.id == myUid }?.gift

        // Captured inside update, whose lambda can rerun under contention; the last run is the one
        // committed, so these hold the committed values.
        var oldState: RedPacketUiState2? = null
        var newState: RedPacketUiState2? = null
        snapshotFlow.update { old ->
            val previous = old.getUiStateMap()[packetId]
            // This user's gift wins outright. Otherwise a Won or NoState previous state becomes
            // Pending, and an Opened or missing state is left as it was. Example: previous Claimed
            // and this user absent from winners keeps Claimed.
            val next = when {
                myGift != null -> RedPacketUiState2.FinishedState.Won(myGift)
                previous is RedPacketUiState2.WaitingState.WaitingResult -> RedPacketUiState2.FinishedState.NotWonState
                previous is RedPacketUiState2.WaitingState.ClosedState -> RedPacketUiState2.FinishedState.NotWonState
                else -> null
            }
            oldState = previous
            newState = next

            // The packet always leaves items, even when next is null and its state stays
            // unchanged.
            val newItems = old.getRawPacketList().filter { it.id != packetId }
            val newStates = if (next != null) old.getUiStateMap() + (packetId to next) else old.getUiStateMap()
            old.copy(rawPackets = newItems, uiStates = newStates)
        }

        // 存中奖者列表
        winnersByPacket.put(packetId, winners)
        // Emitted for both open types, after the winners are cached, so getGrabRecords already
        // returns them.
        launchCoroutine { updateFlow.emit(WinnerListResult(packetId, winners)) }

        LogTools.logDebug(tag) { describeResultState(packetId, packet, newState) }

        // 自动弹窗：5分钟拼手气 + 已中奖
        if (RedPacketOpenType.fromProto(packet.type) == RedPacketOpenType.COUNTDOWN_5MIN &&
            newState != null && (myGift != null || oldState is RedPacketUiState2.WaitingState.WaitingResult)
        ) {
            // The auto popup fires only for countdown packets that this user won now or that were
            // Won before. If fromDetail rejects the packet, no event is sent.
            val item = packet.toRedPacketModel()
            if (item != null) {
                LogTools.logInfo(tag) { describeAutoShow() }
                launchCoroutine {
                    eventFlow.emit(RedPacketDialogState.AutoShowResultDialog(item, winners))
                }
            }
        }

        // 有领取者时插入结果聊天消息
        if (packet.usersList.isNotEmpty()) {
            // Result chat messages are posted only when the packet lists at least one grabber.
            buildResultChatModel(packet, winners).dispatchRoomChatMessage(ludoRoom)
        }
    }

    private fun buildResultChatModel(
        packet: GiftPacketDetail,
        winners: List<GiftPacketUserModel>,
    ): RoomChatModel {
        // The sender name falls back to an empty string when the packet has no user.
        val senderName = if (packet.hasUser()) packet.user.name else ""
        val isCountdown = RedPacketOpenType.fromProto(packet.type) == RedPacketOpenType.COUNTDOWN_5MIN
        LogTools.logDebug(tag) { describeResult(senderName, isCountdown) }
        val model = RoomChatModel().apply { type = 28 }
        val cmsg = CommonChatMessage(CommonChatMessage.CommonMessageType.RED_PACKET)
        cmsg.redPacketChat = RedPacketChatData(
                packetId = packet.id,
                subType = if (isCountdown)
                    RedPacketChatData.SubType.RESULT_COUNTDOWN
                else
                    RedPacketChatData.SubType.RESULT_INSTANT,
                senderName = senderName,
                diamondAmount = packet.amount,
                winnerCount = packet.usersList.size,
                redPacketModel = packet.toRedPacketModel(),
                winnerUsers = winners,
            )
        model.commonMessage = cmsg
        return model
    }

    /**
     * Codes 1129 and 1130 both drop the item and set Pending; 1130 also emits its winners first.
     * Code 1131 only emits MemberOnly and leaves the snapshot alone. Any other code returns false.
     */
    private fun handleRedPacketError(msg: Message10112, code: Int): Boolean {
        LogTools.warn(tag) { describeError(msg, code) }
        when (code) {
            1129 -> {
                removeItem(msg.packet.id, RedPacketUiState2.FinishedState.NotWonState)
                LogTools.logInfo(tag) { describeExpired(msg) }
                return true
            }
            1130 -> {
                val winners = msg.packet.usersList.map { it.toUserModel() }
                val pid = msg.packet.id
                launchCoroutine {
                    updateFlow.emit(
                        WinnerListResult(pid, winners)
                    )
                }
                removeItem(msg.packet.id, RedPacketUiState2.FinishedState.NotWonState)
                LogTools.logInfo(tag) { describeEmpty(msg) }
                return true
            }
            1131 -> {
                LogTools.logInfo(tag) { describeOnlyMember(msg) }
                val pid = msg.packet.id
                launchCoroutine {
                    eventFlow.emit(RedPacketDialogState.MemberOnlyRestricted(pid))
                }
                return true
            }
        }
        return false
    }

    /**
     * Overwrites whatever state the id had, including Claimed, with the given value.
     */
    private fun removeItem(id: Long, settled: RedPacketUiState2) {
        snapshotFlow.update { old ->
            old.copy(
                rawPackets = old.getRawPacketList().filter { it.id != id },
                uiStates = old.getUiStateMap() + (id to settled),
            )
        }
    }

    // ========== 重置 ==========

    fun resetLocalData() {
        LogTools.logDebug(tag) { describeReset() }
        // The collectors then push an empty list and, if the map was not already empty, an empty
        // detail map.
        snapshotFlow.value = RedPacketSnapshot()
    }

    companion object
}

/**
 * A null receiver counts as not won.
 */
private fun RedPacketUiState2?.isWon(): Boolean = this is RedPacketUiState2.WaitingState.WaitingResult

private fun describeUnknownOperate(msg: Message10112): String {
    return "==> unknown operate: ${msg.operate}"
}

private fun describeDispatch(msg: Message10112): String {
    return "dispatchByOperate call msgOperate:${msg.operate}"
}

private fun describeSend(packet: RedPacketModel): String {
    return "buildSendChatMessage call senderName:${packet.sender.name} diamondAmount:${packet.amount}"
}

private fun describeInit(packets: List<GiftPacketDetail>, myUid: Long): String {
    return "initFromRoomState call packetSize:${packets.size} myUid:$myUid"
}

private fun describeRoomInit(event: RedPacketInitEvent, roomId: Long): String {
    // Prints the full packet list through its toString, together with both room ids.
    return "ROOM_GIFT_RED_PACKET_INIT:\n  event.roomId:${event.roomId}\n  ludoRoom.roomId:$roomId\n  size:" +
        "${event.packets?.size ?: 0}\n  packets:${event.packets}"
}

private fun describeBroadcast(packet: RedPacketModel): String {
    return "onRedPacketBroadcast call id=${packet.id}, type=${packet.openType}"
}

private fun describeGrabSuccess(packetId: Long, state: RedPacketUiState2): String {
    return "onGrabSuccess call packetId=$packetId, newState=${state.javaClass.simpleName}"
}

private fun describeWinnerList(update: WinnerListResult): String {
    return "onWinnerListResult call packetId=${update.packetId}, count=${update.users.size}"
}

private fun describeReset(): String {
    return "resetLocalData call"
}

private fun describeCollect(): String {
    return "==> collect triggered"
}

private fun describeConfigRequest(): String {
    return "requestConfigListAwait call"
}

private fun describeConfigDone(configs: List<GiftPacketConfigModel>): String {
    return "requestConfigListAwait done, ${configs.size} configs"
}

private fun describeWinnerRequest(redPacketId: Long): String {
    return "requestWinnerList call redPacketId:$redPacketId"
}

private fun describeSendRedPacket(
    configId: Long,
    amount: Int,
    openType: RedPacketOpenType,
    targetType: RedPacketTargetType,
): String {
    return "sendRedPacket call configId:$configId amount:$amount openType:$openType targetType:$targetType"
}

private fun describeGrabRequest(redPacketId: Long): String {
    return "sendGrabRequest call redPacketId:$redPacketId"
}

private fun describeError(msg: Message10112, code: Int): String {
    return "handleRedPacketError call operate:${msg.operate} packetId=${msg.packet.id} errorCode:$code"
}

private fun describeExpired(msg: Message10112): String {
    return "==> packetId=${msg.packet.id}, code=EXPIRED → removed from _raw + Lost"
}

private fun describeEmpty(msg: Message10112): String {
    return "==> packetId=${msg.packet.id}, code=EMPTY → removed from _raw + Lost"
}

private fun describeOnlyMember(msg: Message10112): String {
    return "==> packetId=${msg.packet.id}, code=ONLY_MEMBER → emit MemberOnlyRestricted"
}

private fun describeResultState(packetId: Long, packet: GiftPacketDetail, newState: RedPacketUiState2?): String {
    // A null newState, meaning the previous state was kept, prints as null.
    return "onRedPacketResult call packetId=$packetId, type=${packet.type}, newState=${newState?.javaClass?.simpleName}"
}

private fun describeAutoShow(): String {
    return "==> emit AutoShowResultDialog"
}

private fun describeResult(senderName: String, isCountdown: Boolean): String {
    return "buildResultChatMessage call senderName:$senderName isCountdown:$isCountdown"
}
