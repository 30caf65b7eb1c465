/*
 * Decides whether a chat message may be sent now and, if not, how many milliseconds remain. Each
 * call compares the time since the last allowed send against a cooldown: a fixed 10 s while a
 * penalty is active, and otherwise a value picked from room-population bands. Allowed sends are
 * appended to a shared ascending timestamp list, which is pruned to the longest rule window and
 * checked against each rate rule. A rule hit stores a penalty end time 30 minutes ahead in
 * RoomPrefs. Bands and rules come from remote config read after login, so before that only the
 * 1500 ms default applies.
 */
package com.norrira.ludochat.manager.component.msgrate

import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.SystemClock
import com.norrira.ludochat.utils.newExtParamMap
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.lifecycle.ext.launchWhenLoginSuccessIfAvailable
import com.norrira.ludochat.model.RateLimitRule
import com.norrira.ludochat.model.RefreshChatCd
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import tracking.EventReporter
import app.domain.config.CachePrefs
import debug.DebugFlags
import app.room.socket.RoomPlatformObserver
import app.room.socket.addLifecycleObserver
import app.room.socket.onRoomIdChangedDefault
import app.room.socket.removeLifecycleObserver
import app.room.RoomPlatform

/**
 * 房间消息发送频率限制组件
 * 采用时间戳滑动窗口算法实现，支持冷却时间和惩罚机制
 */
class MsgSendRateComponent(
    private val ludoRoomPlatform: RoomPlatform
) : RoomPlatformObserver, SendRateGate {

    /**
     * Empty when debug logging is off.
     */
    private val tag = if (DebugFlags.isDebug()) {
        "MsgSendRateComponent"
    } else {
        ""
    }

    /**
     * Elapsed realtime of the last allowed send; at 0 the first check passes unless the device
     * booted less than one cooldown ago.
     */
    private var lastSendTime: Long = 0

    /**
     * 限流规则中最长的时间窗口（毫秒）
     */
    private var longestWindowMs: Long = 0L
    /**
     * Population bands; they are replaced only when remote config supplies a non-empty list, so
     * otherwise the earlier bands stay.
     */
    private val refreshChatCds = mutableListOf<RefreshChatCd>()
    /**
     * Kept sorted by ascending window, so the shortest window is checked first.
     */
    private val rateLimitRules = mutableListOf<RateLimitRule>()
    /**
     * 惩罚机制的冷却时间（毫秒）
     * 当触发惩罚时生效
     */
    private val PENALTY_COOLDOWN_MS = 10_000L
    /**
     * 惩罚持续时间（毫秒）
     * 触发惩罚后在此时间内使用惩罚冷却时间
     */
    private val PENALTY_TRIGGER_WINDOW_MS = 1_800_000L // 30分钟
    /**
     * Cooldown for the next send, recomputed after each allowed send, so a population change takes
     * effect one message late.
     */
    private var defaultCooldownMs = 1500L
    /**
     * 尝试发送消息，检查频率限制
     * 包含惩罚机制、冷却检查和滑动窗口算法
     *
     * @return SendBlocked 表示在冷却中，返回剩余冷却时间；否则返回 SendAllowed
     */
    override fun trySendMessage(): SendResult {
        val currentTime = SystemClock.elapsedRealtime()
        // 检查是否在冷却期内
        val cdTime = currentCooldown()
        // Example: cooldown 1500, last send at 10_000 and now 10_900 give 600, so
        // SendBlocked(600) is returned and nothing is recorded.
        val remainingMs = cdTime - (currentTime - lastSendTime)
        LogTools.logDebug(tag) { "canSendMessage call currentTime:$currentTime cooldown:$cdTime remainingMs:$remainingMs" }
        if (remainingMs > 0) {
            LogTools.logDebug(tag) { "==> can`t send message remainingMs:${remainingMs}" }
            return SendBlocked(remainingMs)
        }
        // Recorded only on the allowed path, so refused attempts never count toward rate rules.
        lastSendTime = currentTime
        messageTimestamps.add(currentTime)
        // 根据房间人数决定冷却时间
        defaultCooldownMs = calculateRoomCooldown(RoomService2.onlineCount().value ?: 0)
        // 检查惩罚触发
        if (!isPenaltyActive()) {
            // While a penalty runs, timestamps are neither pruned nor checked, so the penalty
            // cannot be re-triggered or extended until it ends.
            cleanupTimestamps(currentTime)
        }
        LogTools.logDebug(tag) { "==> can send message" }
        return SendAllowed

    }

    override fun getPlatform(): RoomPlatform {
        return ludoRoomPlatform
    }

    override fun attachLifecycle(roomLifecycleOwner: LifecycleOwner) = addLifecycleObserver(roomLifecycleOwner)

    override fun detachLifecycle(roomLifecycleOwner: LifecycleOwner) = removeLifecycleObserver(roomLifecycleOwner)

    override fun onRoomIdChanged(oldRoomId: Long, newRoomId: Long) = onRoomIdChangedDefault(oldRoomId, newRoomId)

    /**
     * 获取当前冷却时间
     * 如果处于惩罚期，返回惩罚冷却时间，否则返回基于房间人数的冷却时间
     */
    private fun currentCooldown(): Long {
        return if (isPenaltyActive()) PENALTY_COOLDOWN_MS else defaultCooldownMs
    }
    /**
     * [startInterval, endInterval] 闭区间，单位：人
     * 根据房间人数找到对应的 cdTime
     */
    private fun calculateRoomCooldown(population:Int): Long {
        var cooldownMs = 1500L;
            if (population > 0) {
                for (refreshChatCd in refreshChatCds) {
                    val lower = refreshChatCd.startInterval
                    val upper = refreshChatCd.endInterval
                    // A band counts only when 0 <= start < end, and the first matching band wins.
                    // Example: bands 0..10 → 1000 and 11..50 → 2000 with 30 people give 2000; a
                    // population of 0, a null population or one outside every band gives 1500.
                    if (lower >= 0 && upper > 0 && upper > lower && population in lower..upper) {
                        cooldownMs = refreshChatCd.cdTime.toLong()
                        break
                    }
                }
            }
        LogTools.logDebug(tag) { "calculateRoomBasedCooldown call population:${population} result:${cooldownMs}" }
        return cooldownMs
    }

    /**
     * 清理过期时间戳并检查惩罚触发
     *
     * @param currentTime 当前时间戳
     */
    private fun cleanupTimestamps(currentTime: Long) {
        LogTools.logDebug(tag) { "checkAndApplyPenalty call currentTime:$currentTime" }
        // 清理最长时间窗口之外的旧时间戳
        if (longestWindowMs > 0) {
            val cleanupBoundary = currentTime - longestWindowMs
            // 二分法找到该边界在有序列表中的窗口起点下标
            val cleanupIndex = findWindowIndex(cleanupBoundary)
            // 窗口起点之前的时间戳均已过期，从列表头部批量清除
            if (cleanupIndex > 0 && cleanupIndex < messageTimestamps.size) {
                // Example: a longest window of 60_000 at now 100_000 gives boundary 40_000; with
                // [30_000, 45_000, 90_000] the index is 1, so only 30_000 is dropped.
                messageTimestamps.subList(0, cleanupIndex).clear()
            }
            LogTools.logDebug(tag) { "==> cleanupBoundary:$cleanupBoundary cleanupIndex:$cleanupIndex \n messageTimestamps:${messageTimestamps.joinToString(",","[","]")}" }
        }
        // 检查每个限流规则，判断是否需要应用惩罚
        for (rule in rateLimitRules) {
            // 当前规则时间窗口的起点
            val startBoundary = currentTime - rule.timeWindowMs
            // 精确找到起点时间戳在列表中的下标，用于区间计数
            val endIndex = findWindowIndex(startBoundary)
            // Example: a window of 5_000 at now 10_000 gives boundary 5_000; with [2_000, 6_000,
            // 9_000, 10_000] the index is 1 and the count is 3, which trips a rule with
            // messageCount 3.
            val countInWindow = messageTimestamps.size - endIndex
            // 窗口内消息数达到或超过阈值，触发惩罚并立即终止后续检测
            if (countInWindow >= rule.messageCount) {
                // The end is measured on the same elapsed-realtime clock that isPenaltyActive
                // reads.
                val penaltyEndTime = currentTime  + PENALTY_TRIGGER_WINDOW_MS
                CachePrefs.msgSendPenaltyEndElapsedRealtime = penaltyEndTime
                LogTools.logDebug(tag) { "==> trigger penalty penaltyEndTime:$penaltyEndTime windowBoundary:$startBoundary countInWindow:$countInWindow" }
                // 上报限流埋点
                newExtParamMap(500012).let {
                    with(RoomIdMapExt) { it.putRoomId() }
                    EventReporter.reportEvent(
                        500012,
                        null,
                        it
                    )
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(500012, null, it))
                }
                // Returning after the first hit means later, longer rules go unchecked and only
                // one tracking event is reported.
                return
            } else {
                LogTools.logDebug(tag) { "==> none penalty windowBoundary:$startBoundary countInWindow:$countInWindow" }
            }
        }
    }

    /**
     * 检查是否处于惩罚状态
     * 根据存储的惩罚结束时间判断当前时间是否在惩罚结束时间之前
     *
     * @return 是否处于惩罚期
     */
    private fun isPenaltyActive(): Boolean {
        val penaltyEndTime = CachePrefs.msgSendPenaltyEndElapsedRealtime
        val currentTime = SystemClock.elapsedRealtime()
        var duringPenaltyState = penaltyEndTime > 0 && currentTime < penaltyEndTime
        // elapsedRealtime 在系统重启后会重置，此时存储的惩罚结束时间不再可信
        if (penaltyEndTime > 0 && currentTime <= (penaltyEndTime - PENALTY_TRIGGER_WINDOW_MS)) {
            LogTools.logDebug(tag) { "==> reset msgSendPenaltyEndElapsedRealtime 0L by restart system" }
            CachePrefs.msgSendPenaltyEndElapsedRealtime = 0L
            return false
        }
        LogTools.logDebug(tag) { "isPenaltyActive call penaltyEndTime:$penaltyEndTime duringPenaltyState:$duringPenaltyState " }
        //惩罚状态已结束
        if (penaltyEndTime > 0L && !duringPenaltyState) {
            LogTools.logDebug(tag) { "==> reset msgSendPenaltyEndElapsedRealtime 0L by penalty end" }
            CachePrefs.msgSendPenaltyEndElapsedRealtime = 0L
        }
        return duringPenaltyState
    }

    /**
     * 处理登录成功事件
     * 从配置中读取限流参数
     */
    private suspend fun loginSuccess() {
        // 读取发送频率限流配置
        val data = ParamConfigReader.readMessageRate()
        val remoteMsgSendCds = data.refreshData
        val remoteRateLimitRule = data.punishThresholdData
        // 更新基于房间人数的冷却配置
        if (remoteMsgSendCds.isNotEmpty()) {
            refreshChatCds.clear()
            refreshChatCds.addAll(remoteMsgSendCds)
        }
        // 排序后最后一个规则即最长时间窗口
        val sortRate = sortRules(remoteRateLimitRule)
        // An empty or missing rule list leaves the existing rules and longestWindowMs untouched.
        if (sortRate.isNotEmpty()) {
            // Example: windows 60_000 and 10_000 sort to [10_000, 60_000], so longestWindowMs
            // becomes 60_000.
            longestWindowMs = sortRate.lastOrNull()?.timeWindowMs ?: 0L
            rateLimitRules.clear()
            rateLimitRules.addAll(sortRate)
        }
        LogTools.logDebug(tag) { "loginSuccess longestWindowMs:$longestWindowMs \n remoteMsgSendCds:${refreshChatCds.joinToString(",","[","]")} \n remoteRateLimitRule:${rateLimitRules.joinToString(",","[","]")}" }
    }
    /**
     * 对限流规则按时间窗口大小升序排序
     * 排序后以便正确识别最长时间窗口（即排序后列表的最后一个元素）
     *
     * @param sortRate 待排序的限流规则列表
     * @return 排序后的新列表，入参为空时返回空列表
     */
    private fun sortRules(sortRate: List<RateLimitRule>?): List<RateLimitRule> {
        return if (sortRate.isNullOrEmpty()) ArrayList<RateLimitRule>() else {
            sortRate.sortedBy { it.timeWindowMs }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 登录成功后读取限流配置
        getPlatform().launchWhenLoginSuccessIfAvailable {
            loginSuccess()
        }
    }

    /**
     * The timestamp list belongs to the companion, so every instance shares one send history.
     */
    companion object {
        // 存储消息发送时间戳（升序）
        private val messageTimestamps = mutableListOf<Long>()

        /**
         * 二分法定位 timestamp 在有序列表中的位置（即窗口起点下标）。
         *
         * @return 完全匹配时为 timestamp 的索引，否则为应插入的位置；
         *         该下标起的时间戳均不早于 timestamp。
         */
        private fun findWindowIndex(timestamp: Long): Int {
            // binarySearch needs the list ascending, which holds because entries are appended from
            // a monotonic clock. Example: [100, 200, 300] searched for 150 returns -2, which gives
            // insertion point 1.
            val index = messageTimestamps.binarySearch(timestamp)
            return if (index >= 0) {
                index
            } else {
                val insertionPoint = -index - 1
                insertionPoint
            }
        }

        /**
         * 重置所有时间戳记录
         */
        fun resetTimestamps() {
            LogTools.logDebug("MsgSendRateComponent") { "resetSendRateMessageTimestamps call" }
            // Only the history is cleared; lastSendTime and any stored penalty stay as they are.
            messageTimestamps.clear()
        }
    }


}
