/*
 * Measures per-frame render time for a page from start(tag) until stop(tag) on API 24 and later,
 * keeping one PageTracker per tag in a concurrent map. Each tracker attaches a frame-metrics
 * listener to the Activity's window. It skips 10 warmup frames, then keeps every third frame's
 * total duration, rounded to milliseconds, in a growable IntArray buffer. Collection ends when
 * stop is called or 5000 samples are reached. The average is then reported through
 * HallMetricTrace, and percentiles are logged when the debug switch is not disabled.
 */
package com.norrira.ludochat.techtrace.performance

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window
import com.norrira.ludochat.techtrace.metric.HallMetricTrace
import com.norrira.ludochat.utils.TraceLogger
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * 基于 Window.OnFrameMetricsAvailableListener 的逐帧耗时采集器（API 24+）。
 *
 * 线程模型：OnFrameMetricsAvailableListener 在传入的 Handler 线程回调，
 *          我们传 MainHandler 保证与 UI 同线程，无需额外同步。
 */
object FrameMetricsMonitor {

    // ─── 状态 ────────────────────────────────────────────────────────────────────

    /** Tag -> 采集任务，一个 Tag 同时只允许一个活跃采集 */
    private val trackers = ConcurrentHashMap<String, PageTracker>()

    /**
     * Passed as the listener's Handler, so handleFrame runs on the main thread and PageTracker's
     * counters need no locking.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // ─── 公开 API ─────────────────────────────────────────────────────────────────

    /**
     * 开始监听指定页面的帧耗时。
     *
     * @param activity 宿主 Activity
     * @param tag      页面标识
     */
    fun start(activity: Activity, tag: String) {
        if (TraceSwitches.DebugConfig.disabled) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            TraceLogger.log("FrameMetricsMonitor") { "FrameMetricsMonitor not support API < 24" }
            return // API < 24 降级：此处不做任何事
        }
        // A tag already being tracked keeps its first tracker, and the new Activity is ignored.
        if (trackers.containsKey(tag)) return // 已在监听中，避免重复注册
        val tracker = PageTracker(tag, activity)
        trackers[tag] = tracker
        tracker.startListening()
        TraceLogger.log("FrameMetricsMonitor") { "start() tag=$tag" }
    }

    /**
     * 停止监听并上报汇总数据。
     *
     * @param tag 与 [start] 时传入的 tag 一致
     */
    fun stop(tag: String) {
        if (TraceSwitches.DebugConfig.disabled) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        try {
            // The entry leaves the map before reporting, so it is dropped even if stopAndReport
            // throws. An unknown tag does nothing.
            trackers.remove(tag)?.stopAndReport()
        } catch (e: Throwable) {
            // stop 异常不影响主流程
        }
        TraceLogger.log("FrameMetricsMonitor") { "stop() tag=$tag" }
    }

    // ─── 内部实现 ─────────────────────────────────────────────────────────────────

    /**
     * 每个 Tag 对应一次完整的采集会话（start → stop）。
     * 仅在 API 24+ 下实例化。
     */
    private class PageTracker(
        private val tag: String,
        activity: Activity
    ) {
        /** 帧样本缓冲区，初始容量 5002，满时自动翻倍 */
        private val buffer = FrameSampleBuffer(5002)
        /**
         * A weak reference keeps the tracker from holding the Activity. If the Activity is already
         * collected, startListening registers nothing and stopAndReport skips removal but still
         * reports.
         */
        private val activityRef = WeakReference(activity)
        private var frameListener: Window.OnFrameMetricsAvailableListener? = null
        private var warmupFrames = 0  // 预热帧数达到 10 后才开始写入
        private var totalCollected = 0 // 本次采集总帧数（不含 warmup）
        /** 预热后已处理的帧数（含跳过的帧），用于均匀步进采样 */
        private var frameCounter = 0
        /** 采样步长：每 3 帧取 1 帧 */
        private val sampleInterval = 3

        /**
         * Checks run in a fixed order: the 5000 cap, then warmup, then the stride, then
         * conversion. After warmup, frames 3, 6, 9 and so on are kept.
         */
        private fun handleFrame(metrics: FrameMetrics) {
            // 总样本已满（最多 5000），无需继续处理
            if (totalCollected >= 5000) return
            // 预热阶段：跳过前 10 帧
            if (warmupFrames < 10) {
                warmupFrames++
                return
            }
            // 步进采样：每 sampleInterval 帧取 1 帧
            if (++frameCounter % sampleInterval != 0) return
            val durationNs = metrics.getMetric(FrameMetrics.TOTAL_DURATION)
            // Non-positive durations are dropped without counting, but frameCounter has already
            // advanced, so the stride is unchanged.
            if (durationNs <= 0L) return
            // Rounds nanoseconds to the nearest millisecond, for example 16_600_000 + 500_000
            // gives 17_100_000, which becomes 17, and 8_400_000 becomes 8.
            val durationMs = ((durationNs + 500_000L) / 1_000_000L).toInt()
            buffer.add(durationMs)
            totalCollected++
            if (totalCollected >= 5000) {
                // 自适应停止：无需等 stop() 调用
                TraceLogger.log("FrameMetricsMonitor") { "tag=$tag totalCollected >= MAX_FRAME_SAMPLES" }
                // The tracker stays in the map here. A later stop() calls stopAndReport again,
                // finds an empty buffer and reports nothing.
                stopAndReport()
            }
        }

        fun startListening() {
            val activity = activityRef.get() ?: return
            /**
             * OnFrameMetricsAvailableListener 回调（在 MainHandler 线程执行）。
             *
             * FrameMetrics.TOTAL_DURATION = 帧的总耗时（ns）。
             */
            val listener = Window.OnFrameMetricsAvailableListener { _, metrics, _ ->
                try {
                    handleFrame(metrics)
                } catch (_: Throwable) {
                    TraceLogger.log("FrameMetricsMonitor") { "OnFrameMetricsAvailableListener Exception tag=$tag" }
                }
            }
            // Kept so stopAndReport can remove this exact listener instance.
            frameListener = listener
            try {
                // A failed registration is swallowed. frameListener stays set, and no frames
                // arrive.
                activity.window.addOnFrameMetricsAvailableListener(listener, mainHandler)
            } catch (_: Throwable) {
                // 注册失败时忽略
            }
        }

        fun stopAndReport() {
            val activity = activityRef.get()
            val listener = frameListener

            if (activity != null && listener != null) {
                try {
                    // 移除监听
                    activity.window.removeOnFrameMetricsAvailableListener(listener)
                } catch (_: Throwable) {
                    TraceLogger.log("FrameMetricsMonitor") { "removeOnFrameMetricsAvailableListener Exception tag=$tag" }
                }
            }
            frameListener = null
            flushAndReport()
            // Clearing after the report makes a second stopAndReport a no-op, because
            // flushAndReport returns on count 0.
            buffer.clear()
        }

        private fun flushAndReport() {
            val count = buffer.size()
            if (count == 0) return // 没有帧数据，跳过上报

            val avgMs = buffer.average()
            if (!TraceSwitches.DebugConfig.disabled) {
                val snapshot = buffer.toArray()
                snapshot.sort()
                val p50 = percentile(snapshot, 50)
                val p95 = percentile(snapshot, 95)
                val p99 = percentile(snapshot, 99)
                val max = snapshot[snapshot.size - 1]
                // Counts frames longer than 16 ms, roughly one 60 fps frame budget.
                val jankCount = buffer.countMatching { it > 16 } // > 1 frame @ 60fps

                val result = mapOf(
                    "tag" to tag,
                    "samples" to count,
                    "avg_ms" to roundTo(avgMs, 2),
                    "p50_ms" to p50,
                    "p95_ms" to p95,
                    "p99_ms" to p99,
                    "max_ms" to max,
                    "jank_count" to jankCount,
                    "total_collected" to totalCollected,
                )
                TraceLogger.log("FrameMetricsMonitor") { " result : $result" }
            }
            // Only the average and tag leave this class. The percentiles exist only in the log.
            HallMetricTrace.reportRoomFrame(avgMs,tag)
        }

        private fun percentile(sortedSnapshot: IntArray, p: Int): Int {
            if (sortedSnapshot.isEmpty()) return 0
            // Nearest-rank index: for 5000 samples and p95, ceil(0.95*5000)-1 = 4749. For 3
            // samples and p50, ceil(1.5)-1 = 1, the middle value. coerceIn keeps p=0 from yielding
            // -1.
            val index = Math.ceil(p / 100.0 * sortedSnapshot.size).toInt() - 1
            return sortedSnapshot[index.coerceIn(0, sortedSnapshot.lastIndex)]
        }
    }


    private fun roundTo(value: Double, decimals: Int): Double {
        // 精度问题：直接用 BigDecimal 更准确（这里用简单乘除，对上报数据影响可接受）
        val p = Math.pow(10.0, decimals.toDouble())
        // Scales, rounds and unscales: 12.3456 with 2 decimals gives 1234.56, which becomes 1235
        // and then 12.35.
        return (value * p).roundToInt() / p
    }

    /**
     * 可增长的帧耗时缓冲区，避免 MutableList<Int>.add() 产生装箱开销。
     * 使用 IntArray 直接存原始值，内存紧凑。
     *
     * 容量不足时自动翻倍。
     */
    private class FrameSampleBuffer(initialCapacity: Int) {
        private var samples = IntArray(initialCapacity)
        private var count = 0

        fun add(valueMs: Int) {
            if (count >= samples.size) {
                // Doubles the capacity and copies the existing values, so add never fails for lack
                // of space.
                samples = samples.copyOf(samples.size * 2)
            }
            samples[count++] = valueMs
        }

        fun size() = count

        fun average(): Double {
            if (count == 0) return 0.0
            var sum = 0L
            for (i in 0 until count) sum += samples[i]
            // The sum is accumulated in a Long so that many large Int samples cannot overflow
            // before dividing.
            return sum.toDouble() / count
        }

        /** 返回已采集帧耗时的副本（未排序） */
        fun toArray(): IntArray = samples.copyOf(count)

        fun countMatching(predicate: (Int) -> Boolean): Int {
            var n = 0
            for (i in 0 until count) if (predicate(samples[i])) n++
            return n
        }

        /**
         * Only the count resets. Old values stay in the array but lie beyond count, so add
         * overwrites them and no reader sees them.
         */
        fun clear() { count = 0 }
    }
}
