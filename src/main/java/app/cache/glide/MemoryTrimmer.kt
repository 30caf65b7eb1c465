/*
 * Frees Glide memory while the app is in the background and a room foreground service exists.
 * trimMemory posts a one-time setup to the main looper that registers an app-state listener. Going
 * to the background trims at level 20 at once and schedules a level 40 trim 60 seconds later.
 * Returning to the foreground cancels that pending trim, and the delayed task checks the
 * optimization switch, background state and service again before trimming.
 */
package app.cache.glide

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.norrira.games.common.manager.AppBackgroundStateObserver
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.ludochat.ext_fun.ForegroundServiceHolder
import debug.DebugFlags
import room.RoomRepo
import trace.TraceLogger

/**
 * 应用切到后台时，释放Glide的内存
 */
object MemoryTrimmer {
    /**
     * The tag is empty in non-debug builds.
     */
    private val TAG = if (DebugFlags.isDebug()) "GlideBackground" else ""

    /**
     * Set by the listener and read by runTrimTask, so a delayed trim is skipped if the app came
     * back.
     */
    private var isBackground = false  // 标记应用是否在后台
    /**
     * Ensures the state listener is registered only once.
     */
    private var trimScheduled = false  // 防止重复初始化
    private val mainHandler = Handler(Looper.getMainLooper())
    private val trimRunnable = Runnable { runTrimTask() }
    private var appContext: Context? = null

    fun manualTrimMessage(count: Int) = "manual trim glide level:$count"

    fun trimFailedMessage(e: Exception) = "trim failed: ${e.message}"

    fun trimTaskMessage() = "trimBackgroundTask run() call isVitalsBitmapGlideEnabled:${isVitalsBitmapGlideEnabled()} isBackground:$isBackground hasRoomForegroundService:${hasForegroundService()}"

    /**
     * 在主线程初始化，只会初始化一次
     */
    @JvmStatic
    fun trimMemory(context: Context) {
        // Only the application context is kept, so the stored appContext never holds an Activity.
        val capturedContext = context.applicationContext
        // Posting runs initTrim on the main thread, so trimScheduled is checked and set on one
        // thread whatever thread calls this.
        mainHandler.post {
            initTrim(capturedContext)
        }
    }

    private fun initTrim(context: Context) {
        if (trimScheduled) {
            return
        }
        trimScheduled = true
        appContext = context
        // 初次调用时，注册前后台监听器
        AppBackgroundStateObserver.addListener(AppStateListener())
    }

    private fun runTrimTask() {
        TraceLogger.logDebug(TAG) { trimTaskMessage() }
        // For example, if the room closes during the 60-second wait, hasForegroundService is false
        // and no trim happens.
        if (isVitalsBitmapGlideEnabled() && isBackground && hasForegroundService()) {
            // 当应用一直在后台时执行
            trimGlideMemory(40)
        }
    }

    private fun hasForegroundService(): Boolean {
        // 检查是否有前台服务，需要房间存在
        return !RoomRepo.isRoomAbsent() && ForegroundServiceHolder.instance.service != null
    }

    private fun isVitalsBitmapGlideEnabled(): Boolean {
        // 检查优化开关
        return OptimizationSwitchConfig.isEnabled()
    }

    private fun trimGlideMemory(level: Int) {
        // Does nothing until initTrim has stored the context.
        appContext?.let { context ->
            try {
                TraceLogger.logDebug(TAG) { manualTrimMessage(level) }
                Glide.get(context).onTrimMemory(level)
            } catch (e: Exception) {
                // Glide exceptions are caught and logged so the handler callback does not throw.
                TraceLogger.logError(TAG) { trimFailedMessage(e) }
            }
        }
    }

    private class AppStateListener : appstate.AppStateListener {
        override fun onForeground() {
            TraceLogger.logDebug(TAG) { "onForeground call" }
            isBackground = false
            // 移除所有待执行的回调
            mainHandler.removeCallbacks(trimRunnable)
        }

        override fun onBackground() {
            TraceLogger.logDebug(TAG) { "onBackground call isVitalsBitmapGlideEnabled:${isVitalsBitmapGlideEnabled()} hasRoomForegroundService:${hasForegroundService()}" }
            isBackground = true
            // isBackground is set even on this early return, but no trim is scheduled.
            if (!isVitalsBitmapGlideEnabled() || !hasForegroundService()) {
                return
            }

            trimGlideMemory(20)
            // Removing before posting leaves at most one pending trim, so repeated background
            // events restart the 60-second countdown.
            mainHandler.removeCallbacks(trimRunnable)
            // 六十秒后执行内存释放
            mainHandler.postDelayed(trimRunnable, 60000L)
        }
    }
}
