/*
 * Measures per-page frame durations with Android's FrameMetrics API and reports an average per
 * tag. start creates a PageTracker keyed by tag. The tracker registers a window listener that runs
 * on the main-thread handler, skips warm-up frames, and stores every third frame's total duration
 * in milliseconds. stop removes the tracker, which unregisters, logs percentile stats and passes
 * the mean to HallMetrics. A tracker also stops itself at MAX_FRAME_SAMPLES.
 */
package com.norrira.ludochat.techtrace.performance

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.techtrace.metric.HallMetrics
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * 基于 API 24+ [android.view.FrameMetrics] 的页面级帧率监测器：
 *  - [OnFrameMetricsAvailableListener] 主线程回调；**每 3 帧采 1 帧**
 *  - 记录完整帧总时长 [FrameMetrics.TOTAL_DURATION]
 *  - 跳过 [WARM_UP_FRAME_COUNT] 个启动期帧
 *  - 采样上限 [MAX_FRAME_SAMPLES] 后自动 stop
 */
object SailfishFrameMetricsMonitor {

    private const val MAX_FRAME_SAMPLES = 5_000
    private const val WARM_UP_FRAME_COUNT = 10
    /** 每 N 帧记录 1 帧。 */
    private const val FRAME_SAMPLE_INTERVAL = 3

    /**
     * Listener callbacks are delivered here, so handleFrame updates its counters on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A tag stays here until stop removes it, and start's duplicate check relies on that.
     */
    private val activeTrackers = ConcurrentHashMap<String, PageTracker>()

    /**
     * 开始监测。同一 [tag] 已在监测时重复 start 直接忽略。
     */
    fun start(activity: Activity, tag: String) {
        if(RuntimeSwitches.DebugFlags.isDisabled){
            return
        }
        // 不支持 FrameMetrics SDK 直接跳过
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LogTools.logDebug("FrameMetricsMonitor") { "FrameMetricsMonitor not support API < 24" }
            return
        }
        if (activeTrackers.containsKey(tag)) {
            return
        }
        val tracker = PageTracker(tag, activity)
        activeTrackers[tag] = tracker
        tracker.start()
        LogTools.logDebug("FrameMetricsMonitor") { "start() tag=$tag" }
    }

    /** 结束监测并上报。幂等：未 start 或已 stop 调用无副作用。 */
    fun stop(tag: String) {
        if(RuntimeSwitches.DebugFlags.isDisabled){
            return
        }
        // 不支持 FrameMetrics SDK 直接跳过
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        // Exceptions from unregistering or reporting are swallowed, so stop never throws to its
        // caller. An unknown tag yields null, and nothing happens.
        runCatching {
            activeTrackers.remove(tag)?.stopAndReport()
        }
        LogTools.logDebug("FrameMetricsMonitor") { "stop() tag=$tag" }
    }

    /**
     * Rounds to a number of decimal places: round(16.666, 2) uses factor 100, so 1666.6 rounds to
     * 1667 and the result is 16.67.
     */
    private fun round(value: Double, digits: Int): Double {
        val factor = 10.0.pow(digits.toDouble())
        return (value * factor).roundToInt() / factor
    }

    private class PageTracker(
        private val tag: String,
        activity: Activity
    ) {

        /**
         * If the activity has been collected, start does nothing and stopAndReport skips
         * unregistering but still reports.
         */
        private val activityRef = WeakReference(activity)
        /**
         * The capacity is two above the cap, and collection stops at the cap, so add does not need
         * to grow the array.
         */
        private val samples = IntSampleBuffer(MAX_FRAME_SAMPLES + 2)
        private var totalCollected = 0
        private var warmupSkipped = 0
        private var frameCounter = 0

        private var frameListener: Window.OnFrameMetricsAvailableListener? = null

        fun start() {
            val activity = activityRef.get() ?: return
            // Any throwable from handleFrame is logged here instead of escaping the framework
            // callback.
            val listener = Window.OnFrameMetricsAvailableListener { _, metrics, _ ->
                try {
                    handleFrame(metrics)
                } catch (error: Throwable) {
                    LogTools.logDebug("FrameMetricsMonitor") { "OnFrameMetricsAvailableListener Exception tag=$tag" }
                }
            }
            frameListener = listener
            runCatching {
                activity.window.addOnFrameMetricsAvailableListener(listener, mainHandler)
            }
        }

        private fun handleFrame(metrics: FrameMetrics) {
            if (totalCollected >= MAX_FRAME_SAMPLES) return
            if (warmupSkipped < WARM_UP_FRAME_COUNT) {
                warmupSkipped++
                return
            }
            // Counting begins after warm-up: the 11th frame gives counter 1, so frames 13, 16, 19
            // and so on are sampled.
            frameCounter++
            if (frameCounter % FRAME_SAMPLE_INTERVAL != 0) return
            val totalNanos = metrics.getMetric(FrameMetrics.TOTAL_DURATION)
            // Non-positive durations are dropped and do not raise totalCollected, but they still
            // used up their slot in the every-third-frame interval.
            if (totalNanos > 0) {
                // 纳秒四舍五入为毫秒
                val totalMs = ((totalNanos + 500_000L) / 1_000_000L).toInt()
                samples.add(totalMs)
                totalCollected++
            }
            if (totalCollected >= MAX_FRAME_SAMPLES) {
                LogTools.logDebug("FrameMetricsMonitor") { "tag=$tag totalCollected >= MAX_FRAME_SAMPLES" }
                // Stopping here leaves the tag in activeTrackers. A later stop then finds a
                // cleared buffer, and flushAndReport returns at n == 0.
                stopAndReport()
            }
        }

        /**
         * Unregisters first so no further frames arrive, reports next, and clears last, so a
         * repeated call reports nothing.
         */
        fun stopAndReport() {
            val activity = activityRef.get()
            val listener = frameListener
            if (activity != null && listener != null) {
                runCatching {
                    activity.window.removeOnFrameMetricsAvailableListener(listener)
                }.onFailure {
                    LogTools.logDebug("FrameMetricsMonitor") { "removeOnFrameMetricsAvailableListener Exception tag=$tag" }
                }
            }
            frameListener = null
            flushAndReport()
            samples.clear()
        }

        private fun flushAndReport() {
            val n = samples.size()
            if (n == 0) return
            // The mean is computed outside the flag check because the HallMetrics report runs
            // either way.
            val avgMs = samples.mean()
            if(!RuntimeSwitches.DebugFlags.isDisabled){
                val result = samples.toArray()
                // The sort runs on a copy, so the buffer keeps its order. Percentiles and last()
                // as the maximum need ascending order.
                result.sort()
                val p50 = percentile(result, 50)
                val p95 = percentile(result, 95)
                val p99 = percentile(result, 99)
                val maxMs = result.last()
                // A frame counts as jank only above 16 ms: 17 counts, 16 does not.
                val jankCount = samples.countIf { frameMs -> frameMs > 16 }
                val stats: Map<String, Any> = buildMap {
                    put("tag", tag)
                    put("samples", n)
                    put("avg_ms", SailfishFrameMetricsMonitor.round(avgMs, 2))
                    put("p50_ms", p50)
                    put("p95_ms", p95)
                    put("p99_ms", p99)
                    put("max_ms", maxMs)
                    put("jank_count", jankCount)
                    put("total_collected", totalCollected)
                }
                LogTools.logDebug("FrameMetricsMonitor") { " result : $stats" }
            }
            HallMetrics.instance.reportFrame(frameTimeMs = avgMs, pageTag = tag)
        }

        /**
         * Nearest-rank percentile: rank = ceil(p/100 × n), clamped to 1..n, then used as a 1-based
         * index. With 200 samples, p95 gives rank 190, which is index 189.
         */
        private fun percentile(sorted: IntArray, percentile: Int): Int {
            if (sorted.isEmpty()) return 0
            val rank = ceil(percentile / 100.0 * sorted.size).toInt()
            val clampedRank = rank.coerceIn(1, sorted.size)
            return sorted[clampedRank - 1]
        }
    }

    /**
     * clear only resets count, and later adds overwrite the old slots.
     */
    private class IntSampleBuffer(initialCapacity: Int) {
        private var buffer = IntArray(initialCapacity)
        private var count = 0

        fun add(value: Int) {
            if (count >= buffer.size) {
                buffer = buffer.copyOf(buffer.size * 2)
            }
            buffer[count++] = value
        }

        fun size(): Int = count

        fun mean(): Double {
            if (count == 0) return 0.0
            // The sum is a Long, so adding up many values cannot overflow Int.
            var sum = 0L
            for (i in 0 until count) {
                sum += buffer[i]
            }
            return sum.toDouble() / count.toDouble()
        }

        fun clear() {
            count = 0
        }

        fun countIf(predicate: (Int) -> Boolean): Int {
            var hit = 0
            for (i in 0 until count) {
                if (predicate(buffer[i])) hit++
            }
            return hit
        }

        /**
         * Copies only the first count entries, so no stale slots are returned.
         */
        fun toArray(): IntArray = buffer.copyOf(count)
    }
}
