/*
 * Measures rendered frame durations per tag, in non-release builds on API 24 and up. start4 stores
 * a new FrameSession and registers a frame-metrics listener on the main looper. Each callback runs
 * recordFrame, which skips warm-up frames and buffers every third frame's total duration up to a
 * cap. stop4 removes and detaches the session, which unregisters the listener, logs percentile
 * statistics, passes the average to RoomFrameReporter and clears the buffer.
 */
package app.framemetrics

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window
import com.raldelor.logtools.LogTools
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt
import jalbenix.RoomFrameReporter
import ui.FeatureFlags

/**
 * 帧渲染耗时监控工具
 *
 * 使用 OnFrameMetricsAvailableListener 采集帧的 TOTAL_DURATION，
 * 统计平均耗时、分位数、超 16ms 卡顿帧数与最大帧耗时。
 *
 * 使用：
 *   FrameMetricsMonitor.start4(activity, "chat-scroll")
 *   // ... 滚动/交互 ...
 *   FrameMetricsMonitor.stop4("chat-scroll")
 * */
object FrameMetricsMonitor {

    private val sessions = ConcurrentHashMap<String, FrameSession>()
    /**
     * Frame-metrics callbacks are posted to this handler, so recordFrame and the session counters
     * are updated on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 开始采集。若同 tag 已存在则忽略。
     */
    fun start4(activity: Activity, tag: String) {
        if (FeatureFlags.isRelease) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LogTools.warn("FrameMetricsMonitor") { "FrameMetricsMonitor not support API < 24" }
            return
        }
        // A second start4 for a running tag keeps the existing session and its counts unchanged.
        if (sessions.containsKey(tag)) {
            return
        }
        val session = FrameSession(tag, activity)
        sessions[tag] = session
        session.attach()
        LogTools.warn("FrameMetricsMonitor") { "start() tag=$tag" }
    }

    fun stop4(tag: String) {
        if (FeatureFlags.isRelease) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        // Any exception thrown while detaching or reporting is dropped, and the stop log below is
        // still written.
        runCatching {
            sessions.remove(tag)?.detach()
        }
        LogTools.warn("FrameMetricsMonitor") { "stop() tag=$tag" }
    }

    private class FrameSession(
        private val tag: String,
        activity: Activity
    ) {

        companion object {
            private const val FRAME_DEADLINE_MS = 16
            private const val WARMUP_SKIP_COUNT = 10
            private const val MAX_FRAME_SAMPLES = 5000
        }

        /**
         * Held weakly: if the activity is gone, attach registers nothing, and detach skips
         * unregistering but still reports.
         */
        private val activityRef = WeakReference(activity)

        /**
         * 每 N 帧采 1 帧, 预热期 (WARMUP_SKIP_COUNT) 之后才开始计数。
         */
        private val sampleInterval = 3

        /**
         * 采样到的帧耗时（ms）。
         */
        private val buffer = FrameBuffer(MAX_FRAME_SAMPLES + 2)

        private var warmupSkipped = 0

        private var frameCounter = 0

        /**
         * 累计已采样数
         */
        private var collectedCount = 0

        private var listener: Window.OnFrameMetricsAvailableListener? = null

        fun attach() {
            val activity = activityRef.get() ?: return
            val l = Window.OnFrameMetricsAvailableListener { _, frameMetrics, _ ->
                // 主线程回调
                runCatching {
                    recordFrame(frameMetrics)
                }.onFailure {
                    LogTools.warn("FrameMetricsMonitor") { "OnFrameMetricsAvailableListener Exception tag=$tag" }
                }
            }
            listener = l
            runCatching {
                activity.window.addOnFrameMetricsAvailableListener(l, mainHandler)
            }
        }

        fun detach() {
            val activity = activityRef.get()
            val l = listener
            if (activity != null && l != null) {
                runCatching {
                    activity.window.removeOnFrameMetricsAvailableListener(l)
                }.onFailure { LogTools.warn("FrameMetricsMonitor") { "removeOnFrameMetricsAvailableListener Exception tag=$tag" } }
            }
            listener = null
            // 上报并清空
            reportResults()
            buffer.clear()
        }

        /**
         * 解析 TOTAL_DURATION 并按 [sampleInterval] 稀疏入缓冲, 跳过预热期。
         */
        private fun recordFrame(frameMetrics: FrameMetrics) {
            // Once the cap is reached, every further frame returns here, including after the
            // session detached itself.
            if (collectedCount >= MAX_FRAME_SAMPLES) return
            // 跳过前 N 帧预热期
            if (warmupSkipped < WARMUP_SKIP_COUNT) {
                warmupSkipped += 1
                return
            }
            frameCounter += 1
            // With 10 warm-up frames skipped and an interval of 3, the 13th, 16th and 19th frames
            // and so on are sampled.
            if (frameCounter % sampleInterval != 0) return
            val totalNs = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
            if (totalNs > 0) {
                // Rounds nanoseconds to the nearest millisecond: 16_400_000 ns gives 16 ms and
                // 16_600_000 ns gives 17 ms.
                val ms = ((totalNs + 500_000) / 1_000_000).toInt()
                buffer.add(ms)
                collectedCount += 1
            }
            // The session stays in sessions after this self-detach. A later stop4 finds the buffer
            // empty, so reportResults returns before reporting again.
            if (collectedCount >= MAX_FRAME_SAMPLES) {
                // 达到最大样本数上限后停止采样
                LogTools.warn("FrameMetricsMonitor") { "tag=$tag totalCollected >= MAX_FRAME_SAMPLES" }
                // 主动触发 detach, 它会触发最后一次 reportResults
                detach()
            }
        }

        private fun reportResults() {
            val n = buffer.size()
            // An empty buffer produces no log and no report call.
            if (n == 0) return
            val avg = buffer.average()
            // Only the detailed statistics depend on this flag; the average reaches
            // RoomFrameReporter whenever the buffer is non-empty.
            if (!FeatureFlags.isRelease) {
                // 复制到 IntArray 排序以计算分位数 (不影响原始缓冲区)
                val sorted = buffer.toArray().also { it.sort() }
                val p50 = sorted.percentile(50)
                val p95 = sorted.percentile(95)
                val p99 = sorted.percentile(99)
                // n > 0 here, so the sorted copy is non-empty and its last element is the largest
                // sample.
                val max = sorted.last()
                // Counted on the unsorted buffer, which holds the same values; 17 ms counts as
                // jank, 16 ms does not.
                val jank = buffer.countMatching { it > FRAME_DEADLINE_MS }
                val result = mapOf(
                    "tag" to tag,
                    "samples" to n,
                    "avg_ms" to round(avg, 2),
                    "p50_ms" to p50,
                    "p95_ms" to p95,
                    "p99_ms" to p99,
                    "max_ms" to max,
                    "jank_count" to jank,
                    "total_collected" to collectedCount
                )
                LogTools.warn("FrameMetricsMonitor") { " result : $result" }
            }
            RoomFrameReporter.instance.reportRoomFrame(avg, tag)
        }

        private fun IntArray.percentile(p: Int): Int {
            if (isEmpty()) return 0
            // Nearest-rank percentile: with 10 samples, p50 gives rank ceil(5.0)-1 = 4, and p95
            // gives ceil(9.5)-1 = 9, the last index.
            val rank = ceil(p / 100.0 * size).toInt() - 1
            return this[rank.coerceIn(0, lastIndex)]
        }

        private fun round(value: Double, digits: Int): Double {
            val factor = 10.0.pow(digits)
            // For example, 16.6667 with 2 digits becomes 1666.67, rounds to 1667 and divides back
            // to 16.67.
            return (value * factor).roundToInt() / factor
        }
    }

    /**
     * IntArray 自动扩容缓冲区, 避免 ArrayList<Int> 的装箱开销。
     */
    private class FrameBuffer(initialCapacity: Int) {
        private var samples = IntArray(initialCapacity)
        private var count = 0

        fun size(): Int = count

        fun add(value: Int) {
            if (count >= samples.size) {
                samples = samples.copyOf(samples.size * 2)
            }
            samples[count++] = value
        }

        fun average(): Double {
            if (count == 0) return 0.0
            // Summed in a Long so many large samples cannot overflow before the division.
            var s = 0L
            for (i in 0 until count) s += samples[i]
            return s.toDouble() / count
        }

        /**
         * Reads stop at count, so old values left in the array stay hidden until they are
         * overwritten.
         */
        fun clear() {
            // 不裁 capacity
            count = 0
        }

        fun countMatching(predicate: (Int) -> Boolean): Int {
            var n = 0
            for (i in 0 until count) {
                if (predicate(samples[i])) n += 1
            }
            return n
        }

        /**
         * 写入 size 个样本到一个新的 IntArray（用于分位数排序）。
         */
        fun toArray(): IntArray = samples.copyOf(count)
    }
}
