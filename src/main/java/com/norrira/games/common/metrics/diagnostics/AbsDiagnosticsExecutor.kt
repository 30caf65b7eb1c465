/*
 * Runs one diagnostic per target concurrently on the IO dispatcher and gathers the outcomes into
 * one list. diagnoseTargets hands off to the companion's startDiagnostics, which starts one async
 * task per target and bounds each diagnoseTarget call by timeoutMillis, using diagnoseTargetSync
 * as the result when that time runs out. Once every task finishes, values implementing BatchResult
 * are replaced by their non-null items, while other values are added unless null. A target whose
 * task throws is logged and left out.
 */
package com.norrira.games.common.metrics.diagnostics

import app.collect.BatchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.util2.Logger2

/**
 * 通用的并发诊断执行框架
 * @param T 单次独立测试产出的模型类型，若实现 BatchResult 则其列表会被展开合并
 */
abstract class AbsDiagnosticsExecutor<T> : DiagnosticsBatchRunner<T> {
    /**
     * Per-target limit in milliseconds, read once per batch by startDiagnostics; subclasses may
     * override it.
     */
    open val timeoutMillis: Long = 10333L

    override suspend fun diagnoseTargets(
        targets: List<String>,
        params: Map<String, String>
    ): List<T> = startDiagnostics(this, targets, params)

    /**
     * 挂起的单目标诊断实现
     */
    abstract suspend fun diagnoseTarget(target: String, params: Map<String, String>): T

    /**
     * 超时时使用的兜底结果
     */
    abstract fun diagnoseTargetSync(target: String, params: Map<String, String>, timeout: Long): T

    companion object {
        suspend fun <T> startDiagnostics(
            executor: AbsDiagnosticsExecutor<T>,
            targets: List<String>,
            params: Map<String, String>
        ): List<T> =
            withContext(Dispatchers.IO) {
                val timeoutMs = executor.timeoutMillis

                val deferredTasks = targets.map { target ->
                    async {
                        try {
                            // withTimeoutOrNull yields null when the limit elapses, so the
                            // fallback runs; a diagnoseTarget that itself returns null also
                            // reaches the fallback.
                            withTimeoutOrNull(timeoutMs) {
                                executor.diagnoseTarget(target, params)
                            } ?: executor.diagnoseTargetSync(target, params, timeoutMs)
                        } catch (e: Exception) {
                            Logger2.error(
                                "NetworkDiagnosticReport",
                                "$this task for $target failed with exception: ${e.message}"
                            )
                            // Null marks a failed target; it is dropped below, so the output can
                            // hold fewer entries than targets.
                            null
                        }
                    }
                }

                val batchResults = deferredTasks.awaitAll()
                val result = mutableListOf<T>()
                batchResults.forEach {
                    // A batch value is unpacked, e.g. one holding three resolutions adds three
                    // items, and the wrapper itself is not added.
                    if (it is BatchResult<*>) {
                        @Suppress("UNCHECKED_CAST")
                        result.addAll(it.getItems().filterNotNull() as List<T>)
                    } else {
                        result.addAll(listOfNotNull(it))
                    }
                }
                // awaitAll keeps the order of targets, so items appear grouped per target in input
                // order.
                result
            }
    }
}
