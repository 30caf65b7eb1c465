/*
 * Upload counts are added into atomic counters, and the latest normal upload status is kept in an
 * atomic reference. A loop on sailfishScope wakes every configured number of seconds, takes and
 * resets all three, and writes one upload line. Init results and abnormal statuses bypass the loop
 * and are written at once. Each line goes to the appId's Sailfish instance as a monitor log and is
 * dropped when no instance exists.
 */
package com.common.support.apm.monitor

import com.common.support.apm.Sailfish
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.specific.MonitorConfig
import com.common.support.apm.monitor.entity.StatusMetricModel
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Counts the SDK's log uploads and writes them as a monitor log at the configured frequency; the
 * init result is written at once.
 */
class MonitorManager(
    private val engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient
) {
    private val uploadTotal = AtomicInteger()
    private val uploadFailed = AtomicInteger()
    private val lastUploadStatus = AtomicReference<StatusMetricModel?>(null)
    private var task: Job? = null

    fun start() {
        // A second start does nothing while the job exists, so one report loop runs.
        if (task != null) return
        task = Sailfish.sailfishScope.launch {
            while (isActive) {
                // The frequency is read again on each pass, so a changed config alters the next
                // wait; 60 gives a 60000 ms delay.
                delay(MonitorConfig(engineConfig.appId).monitorReportFrequency() * 1_000L)
                report()
            }
        }
    }

    fun writeMonitorLogForInit(model: StatusMetricModel, costMs: Long) {
        write(
            MonitorLogHelper.monitorLog(
                "type" to "init",
                "count" to model.count,
                "status_code" to model.statusCode,
                "cost_ms" to costMs
            )
        )
    }

    fun updateUploadOperatorDataMetric(uploadTotal: Int, uploadFailed: Int) {
        this.uploadTotal.addAndGet(uploadTotal)
        this.uploadFailed.addAndGet(uploadFailed)
    }

    /**
     * A status that is not normal is written at once; a normal one goes with the next report.
     */
    fun updateUploadStatusMetric(count: Int, statusCode: Int, msg: String, isNormal: Boolean) {
        val model = StatusMetricModel(count, statusCode, msg)
        if (isNormal) {
            lastUploadStatus.set(model)
        } else {
            write(
                MonitorLogHelper.monitorLog(
                    "type" to "upload_status", "count" to count, "status_code" to statusCode, "msg" to msg
                )
            )
        }
    }

    private fun report() {
        // getAndSet resets each value as it reads it, so counts added during this write go into
        // the next report.
        val total = uploadTotal.getAndSet(0)
        val failed = uploadFailed.getAndSet(0)
        val status = lastUploadStatus.getAndSet(null)
        // A quiet period with no uploads and no pending status writes nothing.
        if (total == 0 && status == null) return
        write(
            MonitorLogHelper.monitorLog(
                "type" to "upload",
                "upload_total" to total,
                "upload_failed" to failed,
                "status_code" to status?.statusCode,
                "msg" to status?.msg
            )
        )
    }

    private fun write(model: com.common.support.sailfish_commons.logmodels.CustomLogModel) {
        Sailfish.getInstanceOrNull(engineConfig.appId)?.writeMonitorLog(model)
    }
}
