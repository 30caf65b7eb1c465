/*
 * Uploads log files periodically in a loop on Sailfish.sailfishScope: each round calls upload(),
 * then waits on delayJob, an async delay whose length depends on the last reported network state.
 * Network changes observed through LiveData update isUploadWhenConnected, and a reconnect cancels
 * the pending delay so the next upload runs at once. flush() either cancels the current delay or,
 * if none is active, sets flushFlag so the loop skips its next wait. The mutex serialises flush()
 * and the loop's access to flushFlag and delayJob.
 */
package com.common.support.apm.uploader

import com.common.support.apm.MonitorManager
import com.common.support.apm.Sailfish
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.Configuration
import com.common.support.networkstate.NetworkState
import com.common.support.networkstate.NetworkStateUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 日志文件定时上报
 *
 * 有网络时按配置的频率上传日志，无网络时以 2 小时为间隔上传日志。
 *
 */
internal class NormalUploader(
        engineConfig: SailfishEngineConfig,
        logDir: String,
        logCacheDir: String,
        namePrefix: String,
        logPolicy: () -> Configuration.LogCategoryPolicy,
        isDeleteLogWhenUploadSucceeded: Boolean,
        beforeUpload: (() -> Unit)? = null
) : BaseLogFileUploader(
        engineConfig.appId,
        engineConfig,
        logDir,
        logCacheDir,
        namePrefix,
        logPolicy,
        isDeleteLogWhenUploadSucceeded,
        beforeUpload
) {
    // read/write delay job only in coroutines of Sailfish.sailfishScope
    internal var delayJob: Deferred<Unit>? = null

    /**
     * Duplicate flushes before the loop consumes this flag collapse into one skipped wait.
     */
    @Volatile
    private var flushFlag = false

    private var task: Job? = null

    private val mutex = Mutex()

    // 2 小时（秒）
    private val reportFrequencyWhenDisconnected = 7200L

    /**
     * Starts true, so the configured frequency is used until a disconnected state arrives or if no
     * observer is registered.
     */
    internal var isUploadWhenConnected = true


    /**
     * Cancelling an active delay makes the loop's await throw CancellationException, which the
     * loop catches, so the next upload starts immediately instead of after the remaining wait.
     */
    internal fun onNetworkStateChanged(state: NetworkState) {
        sdkLogger.logD { "NetworkState isConnected: ${state.isConnected}" }
        Sailfish.sailfishScope.launch {
            if (state.isConnected) {
                isUploadWhenConnected = true
                if ((delayJob != null) && delayJob!!.isActive) {
                    delayJob?.cancel()
                }
            } else {
                isUploadWhenConnected = false
            }
        }
    }

    /**
     * Example: logRegularReportFrequencySec of 300 gives 300_000 ms when connected, and 7_200_000
     * ms when disconnected.
     */
    internal fun delayedTime() = if (isUploadWhenConnected) {
        logPolicy().logRegularReportFrequencySec * 1_000L
    } else {
        reportFrequencyWhenDisconnected * 1_000L
    }

    /**
     * LiveData.observeForever must be called on the main thread, hence Dispatchers.Main; a null
     * context leaves network updates unobserved.
     */
    init {
        val context = Sailfish.contextRef.get()
        context?.let {
            Sailfish.sailfishScope.launch(Dispatchers.Main) {
                NetworkStateUtil.networkStateLiveData(it).observeForever { state ->
                    onNetworkStateChanged(state)
                }
            }
        }
    }

    /**
     * Launched on the scope, so the flag and delayJob are read and written only in its coroutines.
     */
    override fun flush() {
        Sailfish.sailfishScope.launch {
            mutex.withLock(this) {
                if (flushFlag) {
                    return@launch
                }
                if ((delayJob != null) && delayJob!!.isActive) {
                    delayJob!!.cancel()
                } else {
                    flushFlag = true
                }
            }
        }
    }

    /**
     * 启动上报任务
     *
     * 有网络：按配置的频率上报，网络恢复时立刻上报
     * 无网络：每两个小时进行上传
     */
    override fun start() {
        task = Sailfish.sailfishScope.launch {
            try {
                while (true) {
                    // Cancelling the task during await is swallowed by the inner catch, so the
                    // loop ends here with status -450; cancellation thrown elsewhere, such as
                    // inside upload(), reaches the outer catch with -440.
                    if (!isActive) {
                        // 状态对齐
                        MonitorManager(appId).updateUploadStatusMetric(
                                count = -1,
                                statusCode = -450,
                                msg = "",
                                isNormal = true
                        )
                        return@launch
                    }
                    upload()
                    mutex.withLock(this) {

                        if (flushFlag) {
                            delayJob = null
                            flushFlag = false
                        } else {
                            // The delay length is read when this coroutine runs, so a network
                            // change only affects later waits unless it cancels this one.
                            delayJob = Sailfish.sailfishScope.async {
                                val delay = delayedTime()
                                delay(delay)
                            }
                        }
                    }
                    // Awaiting a null delayJob after a flush returns at once, starting the next
                    // round without waiting.
                    try {
                        delayJob?.await()
                    } catch (e1: CancellationException) {
                        logD { "NormalUploader delayed job canceled!" }
                    }
                }
            } catch (e: CancellationException) {
                logE { "NormalUploader task cancelled." }
                // 状态对齐
                MonitorManager(appId).updateUploadStatusMetric(
                        count = -1,
                        statusCode = -440,
                        msg = "",
                        isNormal = true
                )
            }
        }
    }

    /**
     * Cancellation reaches the loop, which records one of the two status metrics.
     */
    override fun stop() {
        logE { "NormalUploader task stopped." }
        task?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }
}
